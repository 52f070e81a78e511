/*
 * Result of the hint lookup: a count and a list of place entries. Each entry holds names,
 * administrative parts and a nested lat/lng point. The nested classes are Serializable, which lets
 * a chosen entry, location included, travel in an Intent or Bundle; the outer class is not.
 */
package com.lorvivan.ylzcustomer.callback.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 地图关键词输入提示结果
 */
public class SiteBean {
    /**
     * Integer rather than int, so it stays null when absent instead of reading as 0.
     */
    private Integer count;//结果总数
    private List<DataDTO> data;

    public Integer getCount() {
        return count;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO implements Serializable {
        private String title;//地点名称
        private String address;//地址
        private String province;//省
        private String city;//市
        private String district;//区县
        private LocationDTO location;//坐标

        public String getTitle() {
            return title;
        }

        public String getAddress() {
            return address;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getDistrict() {
            return district;
        }

        public LocationDTO getLocation() {
            return location;
        }

        /**
         * Must be Serializable as well, or serializing a DataDTO would fail on its location field.
         */
        public static class LocationDTO implements Serializable {
            private double lat;//纬度
            private double lng;//经度

            public double getLat() {
                return lat;
            }

            public double getLng() {
                return lng;
            }
        }
    }
}
