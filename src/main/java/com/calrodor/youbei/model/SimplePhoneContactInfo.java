package com.calrodor.youbei.model;

/**
 * A name and a phone number from the phone's contacts.
 */
public class SimplePhoneContactInfo {
    private String name;
    private String phone;

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
