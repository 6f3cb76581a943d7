// Stand-in for the app's backend (not the real server): config, PIN, account, address, voice-note, app-log and billing endpoints.
package com.obreren.logistics.stub.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.obreren.logistics.stub.api.ApiStandIn.Handler;
import com.obreren.logistics.stub.api.ApiStandIn.Request;
import com.obreren.logistics.stub.api.Store.Account;
import com.obreren.logistics.stub.api.Store.Address;
import com.obreren.logistics.stub.api.Store.Refusal;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static com.obreren.logistics.stub.api.Store.ok;
import static com.obreren.logistics.stub.api.Store.obj;
import static com.obreren.logistics.stub.api.Store.reply;

/**
 * Stand-in for the app's backend (not the real server): the API stand-in's endpoints for the config,
 * PIN codes, sign-up and sign-in, the profile, company details, language, addresses and their users,
 * voice notes, app logs, and billing (the wallet and card endpoints, which answer unpaid/declined).
 */
final class Accounts {

    private final Store store;

    Accounts(Store store) {
        this.store = store;
    }

    void addRoutes(Map<String, Handler> routes) {
        routes.put("user/getData", this::getData);
        routes.put("user/getAppData", this::getAppData);
        routes.put("user/customerSendCodeV1", r -> sendPin(r, false));
        routes.put("user/customerCheckNumberSendCodeV1", this::checkNumberSendPin);
        routes.put("user/customerResendCodeV1", this::resendPin);
        routes.put("user/resendPinCode", this::resendPin);
        routes.put("user/pinVerification", this::verifyPin);
        routes.put("user/checkPhoneNumber", this::checkPhoneNumber);
        routes.put("user/login", this::login);
        routes.put("user/registration", this::register);
        routes.put("user/forgotPassword", this::forgotPassword);
        routes.put("user/updatePasswordCust", this::resetPassword);
        routes.put("user/updatePassword", this::changePassword);
        routes.put("user/checkLoginStatus", this::checkLoginStatus);
        routes.put("user/logout", r -> {
            customer(r).loggedIn = false;
            return ok("You have been logged out");
        });
        routes.put("user/deleteAccount", this::deleteAccount);
        routes.put("user/updateLanguage", this::updateLanguage);
        routes.put("user/updateFullName", this::updateFullName);
        routes.put("user/updateEmail", this::updateEmail);
        routes.put("user/updatePhone", this::updatePhone);
        routes.put("user/numberVerification", this::verifyNewNumber);
        routes.put("user/updateIndustry", r -> {
            customer(r).industry = r.str("industry");
            return ok("Your industry has been updated");
        });
        routes.put("user/addOrgName", r -> {
            customer(r).orgName = r.str("org_id");
            return ok("Your organisation has been saved");
        });
        routes.put("user/addCompanyProfile", this::addCompany);
        routes.put("user/updateCompanyDesc", r -> {
            company(r).cDescription = r.str("description");
            return ok("Your company description has been updated");
        });
        routes.put("user/updateCompanyNumber", r -> {
            company(r).cPhone = r.str("phone_number");
            return ok("Your company number has been updated");
        });
        routes.put("user/updateCompanyAddress", r -> {
            Account a = company(r);
            a.cAddress = r.str("address");
            a.cLatitude = r.opt("latitude");
            a.cLongitude = r.opt("longitude");
            return ok("Your company address has been updated");
        });
        routes.put("user/addAddress", this::addAddress);
        routes.put("user/getAddress", this::getAddresses);
        routes.put("user/updateAddress", this::updateAddress);
        routes.put("user/addAddressUser", this::addAddressUser);
        routes.put("user/addressDetail", this::addressUsers);
        routes.put("user/updateAddressUserStatus", this::updateAddressUserStatus);
        routes.put("user/checkUser", this::checkUser);
        routes.put("user/addVoiceNote", this::addVoiceNote);
        routes.put("user/addAppLog", this::addAppLog);
        routes.put("user/orderProgress", r -> {
            customer(r).orderProgress = r.integer("type");
            return ok("");
        });
        routes.put("user/getEncryptedAmount", r -> {
            customer(r);
            return reply(0, "Online payment is not available", "data", obj("amount", ""));
        });
        routes.put("payments/performEasyPayPayment", r -> walletPayment(r, "payments/performEasyPayPayment"));
        routes.put("payments/doJazzCashPayment", r -> walletPayment(r, "payments/doJazzCashPayment"));
        routes.put("payments/getCardChargesAmount", this::cardCharges);
        routes.put("payments/getPaymentTokenStp", r -> {
            store.payments.add(fieldsOf(r, "payments/getPaymentTokenStp"));
            return reply(0, "Your card payment was declined");
        });
    }

    /** The customer a request is made for: customer_id must name an account, and auth must be sent (the multipart voice note carries none). */
    Account customer(Request r) {
        Account a = store.account(r.integer("customer_id"));
        if (a == null) throw new Refusal("Unknown customer");
        if (!r.multipart && !r.has("auth")) throw new Refusal("Not authorised");
        return a;
    }

    private Account company(Request r) {
        Account a = customer(r);
        if ("0".equals(a.companyId)) throw new Refusal("Add your company details first");
        return a;
    }

    // ---- config

    private JsonObject getData(Request r) {
        String code = r.opt("token");
        if (!store.authCodes.contains(code)) {
            code = Long.toHexString(store.random.nextLong() & Long.MAX_VALUE);
            store.authCodes.add(code);
        }
        JsonObject result = store.config.deepCopy();
        result.addProperty("code", code);
        return ok("", "result", result);
    }

    private JsonObject getAppData(Request r) {
        Account a = customer(r);
        if (a.ownerId != 0 && a.status == Store.USER_INACTIVE) throw new Refusal("Your account is inactive");
        return ok("", "result", store.config.deepCopy());
    }

    // ---- PIN codes

    private JsonObject sendPin(Request r, boolean mustBeRegistered) {
        String phone = r.str("phone_number");
        if (Store.digits(phone).length() < 7) return reply(0, "Enter a valid phone number");
        if (mustBeRegistered && store.accountByPhone(phone) == null) {
            return reply(0, "No account is registered with this number");
        }
        return ok("A PIN code has been sent to " + phone, "pin", store.issuePin(phone));
    }

    /**
     * Type 2 (forgot password) needs an account. Type 1 (sign-in) answers status 2 for a number with an account
     * (its password is asked next) and sends a PIN otherwise; type 4 (a new user of an address) refuses one.
     */
    private JsonObject checkNumberSendPin(Request r) {
        String type = r.opt("type");
        boolean known = store.accountByPhone(r.str("phone_number")) != null;
        if (known && "1".equals(type)) return reply(2, "Enter your password");
        if (known && "4".equals(type)) return reply(0, "This number is already registered");
        return sendPin(r, "2".equals(type));
    }

    private JsonObject resendPin(Request r) {
        String phone = r.str("phone_number");
        if (store.pinFor(phone) == null) return reply(0, "Ask for a PIN code first");
        return ok("A new PIN code has been sent to " + phone, "pin", store.issuePin(phone));
    }

    private JsonObject verifyPin(Request r) {
        String pin = store.pinFor(r.str("phone_number"));
        return pin != null && pin.equals(r.str("pin_code")) ? ok("Your number has been verified")
                : reply(0, "The PIN code is not correct");
    }

    // ---- sign-in and sign-up

    /** Status 1: the number has no account (sign up). Status 2: signed in. Only for a number sent a PIN. */
    private JsonObject checkPhoneNumber(Request r) {
        String phone = r.str("phone_number");
        if (store.pinFor(phone) == null) return reply(0, "Verify this number with a PIN code first");
        Account a = store.accountByPhone(phone);
        if (a == null) return ok("This number is not registered");
        return signIn(r, a, 2);
    }

    private JsonObject login(Request r) {
        String id = r.str("email");
        Account a = id.contains("@") ? store.accountByEmail(id) : store.accountByPhone(id);
        if (a == null) return reply(0, "No account is registered with " + id);
        if (!a.password.equals(r.str("password"))) return reply(0, "The password is not correct");
        return signIn(r, a, 1);
    }

    private JsonObject signIn(Request r, Account a, int status) {
        if (a.ownerId != 0 && a.status == Store.USER_INACTIVE) return reply(0, "Your account is inactive");
        if (a.status == Store.USER_NOT_VERIFIED) a.status = Store.USER_ACTIVE;
        a.loggedIn = true;
        if (!r.opt("device_id").isEmpty()) a.deviceId = r.opt("device_id");
        if (r.has("device_token")) a.deviceToken = r.opt("device_token");
        a.appVersion = r.opt("app_version");
        return reply(status, "Welcome back, " + a.fullName, "result", customerJson(a));
    }

    private JsonObject register(Request r) {
        String phone = r.str("phone_number");
        if (store.pinFor(phone) == null) return reply(0, "Verify this number with a PIN code first");
        if (store.accountByPhone(phone) != null) return reply(0, "This number is already registered");
        String email = r.opt("email");
        if (!email.isEmpty() && store.accountByEmail(email) != null) return reply(0, "This email is already registered");
        if (r.opt("full_name").isEmpty() || r.opt("password").isEmpty()) {
            return reply(0, "Your name and a password are required");
        }
        Account a = newAccount(store, r.opt("full_name"), phone, email, r.opt("password"), r.opt("country"),
                r.opt("industry"), r.opt("lang"));
        a.loggedIn = true;
        a.accountType = r.opt("account_type");
        a.deviceId = r.opt("device_id");
        a.deviceToken = r.opt("device_token");
        a.appVersion = r.opt("app_version");
        return ok("Your account has been created", "result", customerJson(a));
    }

    static Account newAccount(Store store, String fullName, String phone, String email, String password,
                              String countryIso, String industry, String lang) {
        Account a = new Account();
        a.id = store.nextCustomer++;
        a.fullName = fullName;
        a.phone = phone;
        a.email = email.isEmpty() ? Store.digits(phone) + "@noemail.com" : email;
        a.password = password;
        JsonObject country = store.country(countryIso);
        if (country == null) country = store.defaultCountry();
        a.country = country.get("iso_code").getAsString();
        a.city = country.get("default_city").getAsInt();
        a.industry = industry;
        a.lang = store.knownLanguage(lang) ? lang : store.config.get("default_language").getAsString();
        a.reference = "REF" + a.id;
        store.accounts.put(a.id, a);
        return a;
    }

    /** The customer object of login, registration and checkPhoneNumber (JsonParseUtils.getLoginResponse). */
    private JsonObject customerJson(Account a) {
        Account c = store.companyOf(a);
        return obj("id", a.id, "email", a.email, "phone_number", a.phone, "full_name", a.fullName,
                "reference", a.reference, "lang", a.lang, "pay_method", 1, "country", a.country, "city", a.city,
                "account_type", a.accountType, "company_id", c.companyId, "c_name", c.cName, "c_phone", c.cPhone,
                "c_address", c.cAddress, "c_description", c.cDescription, "c_ntn", c.cNtn,
                "user_type", a.userType, "address_id", a.addressId, "industry", a.industry, "c_cnic", c.cCnic,
                "c_latitude", c.cLatitude, "c_longitude", c.cLongitude, "c_status", c.cStatus, "is_login", 1,
                "organization_id", c.organizationId, "organization_name", c.organizationName, "org_name", c.orgName);
    }

    private JsonObject forgotPassword(Request r) {
        String id = r.str("email");
        Account a = id.contains("@") ? store.accountByEmail(id) : store.accountByPhone(id);
        if (a == null) return reply(0, "No account is registered with " + id);
        return ok("Password reset instructions have been sent to " + a.email);
    }

    private JsonObject resetPassword(Request r) {
        Account a = customer(r);
        if (r.str("password").isEmpty()) return reply(0, "Enter a new password");
        a.password = r.str("password");
        return ok("Your password has been updated");
    }

    private JsonObject changePassword(Request r) {
        Account a = customer(r);
        if (!a.password.equals(r.str("old_password"))) return reply(0, "Your current password is not correct");
        if (r.str("new_password").isEmpty()) return reply(0, "Enter a new password");
        a.password = r.str("new_password");
        return ok("Your password has been changed");
    }

    /** Status 1 with the account's company and organisation; status 2 ends a session whose account is gone or inactive. */
    private JsonObject checkLoginStatus(Request r) {
        Account a = store.account(r.integer("customer_id"));
        if (a == null || (a.ownerId != 0 && a.status == Store.USER_INACTIVE)) return reply(2, "Your session has ended");
        a.deviceId = r.opt("device_id");
        a.appVersion = r.opt("app_version");
        Account c = store.companyOf(a);
        int pending = 0;
        for (Store.Order o : store.orders.values()) {
            if (o.customerId == a.id && (o.status == Store.PENDING || o.status == Store.ACCEPTED)) pending++;
        }
        return ok("", "company_status", c.cStatus, "organization_id", c.organizationId,
                "organization_name", c.organizationName, "str_keys", new JsonObject(), "org_name", c.orgName,
                "pending_orders", String.valueOf(pending));
    }

    private JsonObject deleteAccount(Request r) {
        Account a = customer(r);
        if (!a.password.equals(r.str("password"))) return reply(0, "The password is not correct");
        a.deleted = true;
        a.loggedIn = false;
        return ok("Your account has been deleted");
    }

    private JsonObject updateLanguage(Request r) {
        Account a = customer(r);
        if (!store.knownLanguage(r.str("lang"))) return reply(0, "This language is not offered");
        a.lang = r.str("lang");
        return ok("Your language has been updated");
    }

    // ---- profile

    private JsonObject updateFullName(Request r) {
        Account a = customer(r);
        if (r.str("full_name").isEmpty()) return reply(0, "Enter your name");
        a.fullName = r.str("full_name");
        return ok("Your name has been updated");
    }

    private JsonObject updateEmail(Request r) {
        Account a = customer(r);
        String email = r.str("email");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return reply(0, "Enter a valid email address");
        Account other = store.accountByEmail(email);
        if (other != null && other != a) return reply(0, "This email is already registered");
        a.email = email;
        return ok("Your email has been updated");
    }

    /** Sends a PIN code to the new number; user/numberVerification makes the change. */
    private JsonObject updatePhone(Request r) {
        Account a = customer(r);
        String phone = r.str("phone_number");
        if (Store.digits(phone).length() < 7) return reply(0, "Enter a valid phone number");
        Account other = store.accountByPhone(phone);
        if (other != null && other != a) return reply(0, "This number is already registered");
        a.pendingPhone = phone;
        return ok("A PIN code has been sent to " + phone, "pin", store.issuePin(phone));
    }

    private JsonObject verifyNewNumber(Request r) {
        Account a = customer(r);
        String phone = r.str("phone_number");
        String pin = store.pinFor(phone);
        if (!Store.digits(a.pendingPhone).equals(Store.digits(phone)) || pin == null || !pin.equals(r.str("pin"))) {
            return reply(0, "The PIN code is not correct");
        }
        a.phone = a.pendingPhone; // the number as asked for in user/updatePhone
        a.pendingPhone = "";
        return ok("Your phone number has been updated", "pin", pin);
    }

    private JsonObject addCompany(Request r) {
        Account a = customer(r);
        if (r.str("name").isEmpty()) return reply(0, "Enter your company's name");
        if ("0".equals(a.companyId)) a.companyId = String.valueOf(store.nextCompany++);
        a.cName = r.str("name");
        a.cNtn = r.opt("ntn");
        a.cAddress = r.opt("address");
        a.cDescription = r.opt("description");
        a.cLatitude = r.opt("latitude");
        a.cLongitude = r.opt("longitude");
        a.cPhone = r.opt("number");
        a.cCnic = r.opt("cnic");
        a.cStatus = "0";
        return ok("Your company details have been sent for verification", "company", a.companyId);
    }

    // ---- addresses and their users

    private JsonObject addAddress(Request r) {
        Account a = customer(r);
        if (r.str("title").isEmpty() || r.str("address").isEmpty()) return reply(0, "Enter a title and an address");
        Address ad = new Address();
        ad.id = store.nextAddress++;
        ad.ownerId = store.companyOf(a).id;
        fill(ad, r);
        store.addresses.put(ad.id, ad);
        return ok("Your address has been added");
    }

    private void fill(Address ad, Request r) {
        ad.title = r.opt("title");
        ad.address = r.opt("address");
        ad.detail = r.opt("address_detail");
        ad.latitude = r.number("latitude", 0);
        ad.longitude = r.number("longitude", 0);
        ad.number = r.opt("number");
        ad.city = (int) r.number("city", 0);
        ad.cityName = r.opt("city_name");
        ad.countryCode = r.opt("country_code");
    }

    private JsonObject getAddresses(Request r) {
        Account a = customer(r);
        int owner = store.companyOf(a).id, offset = (int) r.number("offset", 0), size = store.pageSize();
        List<JsonObject> page = new ArrayList<>();
        int i = 0;
        for (Address ad : store.addresses.values()) {
            if (ad.ownerId != owner || i++ < offset || page.size() >= size) continue;
            page.add(obj("address_id", ad.id, "status", ad.status, "latitude", ad.latitude, "longitude", ad.longitude,
                    "title", ad.title, "address", ad.address, "address_detail", ad.detail, "number", ad.number,
                    "city", String.valueOf(ad.city), "city_name", ad.cityName));
        }
        return ok("", "address", Store.array(page));
    }

    private Address ownAddress(Account a, int addressId) {
        Address ad = store.addresses.get(addressId);
        if (ad == null || ad.ownerId != store.companyOf(a).id) throw new Refusal("Address not found");
        return ad;
    }

    private JsonObject updateAddress(Request r) {
        Address ad = ownAddress(customer(r), r.integer("address_id"));
        if (r.str("title").isEmpty() || r.str("address").isEmpty()) return reply(0, "Enter a title and an address");
        fill(ad, r);
        ad.status = (int) r.number("status", ad.status);
        return ok("Your address has been updated");
    }

    /** customer_id is the owner here; "add" is the address the new user belongs to. */
    private JsonObject addAddressUser(Request r) {
        Account owner = customer(r);
        Address ad = ownAddress(owner, r.integer("add"));
        if (store.accountByPhone(r.str("phone_number")) != null) return reply(0, "This number is already registered");
        if (r.opt("full_name").isEmpty() || r.opt("password").isEmpty()) return reply(0, "Enter a name and a password");
        Account u = newAccount(store, r.opt("full_name"), r.opt("phone_number"), r.opt("email"), r.opt("password"),
                r.opt("country_code"), owner.industry, owner.lang);
        u.userType = 3;
        u.ownerId = store.companyOf(owner).id;
        u.addressId = ad.id;
        u.status = Store.USER_NOT_VERIFIED;
        return ok("The user has been added");
    }

    private JsonObject addressUsers(Request r) {
        Address ad = ownAddress(customer(r), r.integer("address_id"));
        List<JsonObject> users = new ArrayList<>();
        for (Account u : store.accounts.values()) {
            if (!u.deleted && u.addressId == ad.id && u.ownerId == ad.ownerId) {
                users.add(obj("full_name", u.fullName, "phone_number", u.phone, "email", u.email, "id", u.id,
                        "status", u.status));
            }
        }
        return ok("", "users", Store.array(users));
    }

    private JsonObject updateAddressUserStatus(Request r) {
        Address ad = ownAddress(customer(r), r.integer("address_id"));
        Account u = store.account(r.integer("user_id"));
        if (u == null || u.addressId != ad.id || u.ownerId != ad.ownerId) return reply(0, "User not found");
        int status = r.integer("type");
        if (status != Store.USER_ACTIVE && status != Store.USER_INACTIVE) return reply(0, "Unknown user status");
        u.status = status;
        return ok(status == Store.USER_ACTIVE ? "The user has been activated" : "The user has been deactivated");
    }

    /** Status 1: the number's customer and their active addresses; status 0: no customer has that number. */
    private JsonObject checkUser(Request r) {
        customer(r);
        Account u = store.accountByPhone(r.str("number"));
        if (u == null) return reply(0, "No customer has this number");
        Account c = store.companyOf(u);
        JsonArray list = new JsonArray();
        for (Address ad : store.addresses.values()) {
            if (ad.ownerId == c.id && ad.status == 1 && (u.addressId == 0 || u.addressId == ad.id)) {
                list.add(obj("add_id", ad.id, "city", ad.city, "latitude", ad.latitude, "longitude", ad.longitude,
                        "address", ad.address));
            }
        }
        return ok("", "user", obj("full_name", u.fullName, "company", c.cName, "id", u.id, "status", u.status),
                "address", list);
    }

    // ---- voice notes, app logs

    private JsonObject addVoiceNote(Request r) {
        Account a = customer(r);
        byte[] data = r.files.get("file");
        if (data == null || data.length == 0) return reply(0, "The voice note is empty");
        Store.VoiceNote v = new Store.VoiceNote();
        v.customerId = a.id;
        v.fileName = r.fileNames.get("file");
        v.data = data;
        v.time = Store.now();
        store.voiceNotes.add(v);
        return ok("Your voice note has been sent. We will call you back shortly.");
    }

    private JsonObject addAppLog(Request r) {
        if (r.json == null || !r.json.has("session") || !r.json.get("session").isJsonObject()) {
            return reply(0, "The app log has no session");
        }
        customer(r);
        store.appLogs.add(r.json.deepCopy());
        return ok("");
    }

    // ---- billing: nothing is ever paid

    /** The app's own wallet payments: "success" 0, which the payment screen shows as a failed transaction. */
    private JsonObject walletPayment(Request r, String endpoint) {
        store.payments.add(fieldsOf(r, endpoint));
        return reply(0, "The payment was declined", "success", 0, "message", "The payment was declined");
    }

    private JsonObject cardCharges(Request r) {
        double amount = r.number("amount", 0);
        if (amount <= 0) return reply(0, "Enter an amount to pay");
        double fee = Store.round(amount * store.standInNumber("card_fee_percent") / 100, 2);
        return ok("", "currency", r.opt("currency").toUpperCase(Locale.US), "amount", amount, "fee", fee,
                "total", Store.round(amount + fee, 2));
    }

    private static JsonObject fieldsOf(Request r, String endpoint) {
        JsonObject o = new JsonObject();
        o.addProperty("endpoint", endpoint);
        for (Map.Entry<String, String> e : r.fields.entrySet()) o.addProperty(e.getKey(), e.getValue());
        return o;
    }
}
