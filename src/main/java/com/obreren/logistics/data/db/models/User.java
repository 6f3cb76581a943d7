/*
 * Holds a user in one of two shapes. The company constructor leaves phone and email null, and the
 * contact constructor leaves company null. status is the only field with a setter.
 */
package com.obreren.logistics.data.db.models;

public class User {
    private String fullName;
    private String company;
    private int id, status;
    private String phone, email;

    /**
     * getPhone and getEmail return null for users built this way.
     */
    public User(String fullName, String company, int id, int status) {
        this.fullName = fullName;
        this.company = company;
        this.id = id;
        this.status = status;
    }

    /**
     * getCompany returns null for users built this way.
     */
    public User(String fullName, String phone, String email, int id, int status) {
        this.fullName = fullName;
        this.phone = phone;
        this.email = email;
        this.id = id;
        this.status = status;
    }

    public String getFullName() {
        return fullName;
    }

    public String getCompany() {
        return company;
    }

    public int getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    /**
     * The only mutator. It replaces status in place.
     */
    public void setStatus(int status) {
        this.status = status;
    }
}
