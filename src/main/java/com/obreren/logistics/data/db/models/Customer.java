/*
 * Holds the customer's profile and company details as a plain mutable object with no JSON
 * annotations, filled through its constructors and setters. The no-argument constructor fills
 * defaults for an empty profile, and the long constructor takes most fields in one call. The login
 * flag is stored as an integer and read back as a boolean. The customer's coordinates are boxed
 * Doubles that can be null.
 */
package com.obreren.logistics.data.db.models;

public class Customer {
    private int customerId;
    private int userType;
    private int addressId;
    private String email;
    private String phoneNumber;
    private String fullName;
    private String referenceCode;
    private String lang;
    private int payMethod;
    private String countryIsoCode;
    private String industry;
    private String companyId;
    private String companyName;
    private String companyPhone;
    private String companyAddress;
    private String companyDesc;
    private String ntn;
    private String cNic ;
    /**
     * Stored as an integer. isLogin() is true only when it equals 1, and isLogin(int) writes it.
     */
    private int isLogin;
    private int cityId;
    private String accountType;
    private String companyVerifyStatus;
    /**
     * Boxed, so it stays null until set, and unboxing a null into a double throws a
     * NullPointerException. cLongitude follows the same rule.
     */
    private Double cLatitude;
    private Double cLongitude;

    /**
     * Defaults for a blank profile are language "en", pay method 3 and company id as the text "0".
     * cityId, accountType, companyVerifyStatus and the two coordinates are not set here, so they
     * keep 0 or null.
     */
    public Customer() {
        this.customerId = 0;
        this.userType = 0;
        this.addressId = 0;
        this.email = "";
        this.phoneNumber = "";
        this.fullName = "";
        this.referenceCode = "";
        this.lang = "en";
        this.payMethod = 3;
        this.countryIsoCode = "";
        this.industry = "";
        this.companyId = "0";
        this.companyName = "";
        this.companyPhone = "";
        this.companyAddress = "";
        this.companyDesc = "";
        this.ntn = "";
        this.cNic = "";
        this.isLogin = 0;
    }

    /**
     * Takes nineteen arguments, several of the same type, such as the run of Strings from
     * accountType to ntn. Swapping two neighbouring arguments of one type still compiles but
     * stores the values in the wrong fields. cNic and the login flag are not parameters and start
     * as an empty string and 0. companyVerifyStatus and the coordinates stay null.
     */
    public Customer(int customerId, String email, String phoneNumber, String fullName, String referenceCode, String lang,
                    int payMethod, String countryIsoCode, int cityId, String accountType, String companyId, String companyName,
                    String companyPhone, String companyAddress, String companyDesc, String ntn, int userType, int addressId, String industry) {
        this.cNic = "";
        this.isLogin = 0;
        this.customerId = customerId;
        this.email = email;
        this.phoneNumber = phoneNumber;
        this.fullName = fullName;
        this.referenceCode = referenceCode;
        this.lang = lang;
        this.payMethod = payMethod;
        this.countryIsoCode = countryIsoCode;
        this.cityId = cityId;
        this.accountType = accountType;
        this.companyId= companyId;
        this.companyName = companyName;
        this.companyPhone = companyPhone;
        this.companyAddress = companyAddress;
        this.companyDesc = companyDesc;
        this.ntn = ntn;
        this.userType = userType;
        this.addressId = addressId;
        this.industry = industry;
    }

    public String getEmail() {
        return email;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getFullName() {
        return fullName;
    }

    public int getCustomerId() {
        return customerId;
    }

    public String getReferenceCode() {
        return referenceCode;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getLang() {
        return lang;
    }

    public int getPayMethod() {
        return payMethod;
    }

    public String getCountryIsoCode() {
        return countryIsoCode;
    }

    public int getCityId() {
        return cityId;
    }

    public String getAccountType() {
        return accountType;
    }

    /**
     * True only when the stored flag is exactly 1.
     */
    public boolean isLogin() {
        return this.isLogin == 1;
    }

    /**
     * Shares its name with the boolean reader. It accepts and stores any int, but only 1 later
     * reads as logged in.
     */
    public void isLogin(int isLogin) {
        this.isLogin = isLogin;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyPhone() {
        return companyPhone;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public String getCompanydesc() {
        return companyDesc;
    }

    public String getNtn() {
        return ntn;
    }

    public void setEmail(String email) {
        this.email= email;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setCompanyPhone(String companyPhone) {
        this.companyPhone = companyPhone;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    public void setCompanyDesc(String companyDesc) {
        this.companyDesc = companyDesc;
    }

    public String getcNic() {
        return cNic;
    }

    public void setcNic(String cNic) {
        this.cNic = cNic;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setNtn(String ntn) {
        this.ntn = ntn;
    }

    public void setCustomerId(int customerId) {
        this.customerId= customerId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public int getAddressId() {
        return addressId;
    }

    public String getCompanyVerifyStatus() {
        return companyVerifyStatus;
    }

    public void setCompanyVerifyStatus(String companyVerifyStatus) {
        this.companyVerifyStatus = companyVerifyStatus;
    }

    public Double getcLatitude() {
        return cLatitude;
    }

    public void setcLatitude(Double cLatitude) {
        this.cLatitude = cLatitude;
    }

    public Double getcLongitude() {
        return cLongitude;
    }

    public void setcLongitude(Double cLongitude) {
        this.cLongitude = cLongitude;
    }

    public String getIndustry() {
        return industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }
}
