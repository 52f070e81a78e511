/*
 * Saved delivery address, Serializable so it can be handed between screens whole. istrue is text,
 * so test for the default with "1".equals(istrue), which returns false for null rather than
 * throwing.
 */
package com.lorvivan.ylzcustomer.Bean;

import java.io.Serializable;

/**
 * 收货地址
 */
public class MyInvoiceAddressBean implements Serializable {
    private long id;
    private String contacts;//收件人
    private String contactsnumber;//手机号
    private String area;//地区
    private String address;//详细地址
    private String istrue;//是否默认 1:默认

    public long getId() {
        return id;
    }

    public String getContacts() {
        return contacts;
    }

    public String getContactsnumber() {
        return contactsnumber;
    }

    public String getArea() {
        return area;
    }

    public String getAddress() {
        return address;
    }

    public String getIstrue() {
        return istrue;
    }
}
