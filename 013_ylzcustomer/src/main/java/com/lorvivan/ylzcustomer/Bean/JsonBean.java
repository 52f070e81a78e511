/*
 * Three-level region tree for a picker: province i, city j, area k is
 * get(i).getCityList().get(j).getArea().get(k). getCityList reads the field named city.
 */
package com.lorvivan.ylzcustomer.Bean;

import java.util.List;

/**
 * 省市区数据（assets/province.json）
 */
public class JsonBean {
    private String name;//省份名称
    private List<CityBean> city;//城市列表

    public String getName() {
        return name;
    }

    public List<CityBean> getCityList() {
        return city;
    }

    public static class CityBean {
        private String name;//城市名称
        private List<String> area;//区县列表

        public String getName() {
            return name;
        }

        public List<String> getArea() {
            return area;
        }
    }
}
