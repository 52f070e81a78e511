/*
 * Response with a status code and a list of address rows, all read-only. Each DataBean keeps the
 * address split into province, city, area and detail, plus contact and phone. getData returns null
 * when no list was set, because none is created by default.
 */
package com.lorvivan.ylzcustomer.callback.entity;

import java.util.List;

/**
 * 我的地址列表
 */
public class MyAddressEntity {
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private long id;
        private String contact;//联系人
        private String phone;//电话
        private String province;//省
        private String city;//市
        private String area;//区县
        private String addDetail;//详细地址

        public long getId() {
            return id;
        }

        public String getContact() {
            return contact;
        }

        public String getPhone() {
            return phone;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getArea() {
            return area;
        }

        public String getAddDetail() {
            return addDetail;
        }
    }
}
