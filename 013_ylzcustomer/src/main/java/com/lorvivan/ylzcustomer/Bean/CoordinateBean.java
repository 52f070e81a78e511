package com.lorvivan.ylzcustomer.Bean;

/**
 * 司机最新位置
 */
public class CoordinateBean {
    /**
     * Split on the comma: "30.5,114.3" gives latitude 30.5 and longitude 114.3.
     */
    private String coordinate;//"纬度,经度"

    public String getCoordinate() {
        return coordinate;
    }
}
