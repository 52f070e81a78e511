/*
 * Mutable order stop, filled through setters when an order is built and read back when it is
 * shown. It is Serializable so the orders that hold a list of these stay serializable. address
 * holds the city-district-place line and area holds the detail, so show both for a full address.
 */
package com.lorvivan.ylzcustomer.Bean;

import java.io.Serializable;

/**
 * 订单地址（装货/卸货）
 */
public class OrderAddressList implements Serializable {
    private String addressType;//1:装货地址 2:卸货地址
    private String province;//省
    private String address;//城市-区县-地点
    private String area;//详细地址
    private String lat;
    private String lon;

    public String getAddressType() {
        return addressType;
    }

    public void setAddressType(String addressType) {
        this.addressType = addressType;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }

    /**
     * lat and lon are strings, so pass numbers as text, e.g. setLat(String.valueOf(30.5)).
     */
    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }
}
