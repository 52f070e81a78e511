/*
 * Holds one city row for CityAdapter and CityItemDecoration. The two group flags are set by
 * whoever builds the list and can be changed later. The decoration reads them to put a letter
 * header above a first row and to leave the divider off a last row.
 */
package com.lorvivan.ylzcustomer.utils;

/**
 * One city of the city list: its name, pinyin and group letter, and whether it opens or closes
 * its letter group.
 */
public class CityInfo {
    private String cityName;
    private String pinyin;
    private String group;
    private boolean isFirstInGroup;
    private boolean isLastInGroup;

    public CityInfo(String cityName, String pinyin, String group, boolean isFirstInGroup, boolean isLastInGroup) {
        this.cityName = cityName;
        this.pinyin = pinyin;
        this.group = group;
        this.isFirstInGroup = isFirstInGroup;
        this.isLastInGroup = isLastInGroup;
    }

    public String getCityName() {
        return cityName;
    }

    public String getGroup() {
        return group;
    }

    public boolean isFirstInGroup() {
        return isFirstInGroup;
    }

    public void setIsFirstInGroup(boolean isFirstInGroup) {
        this.isFirstInGroup = isFirstInGroup;
    }

    public boolean isLastInGroup() {
        return isLastInGroup;
    }

    public void setIsLastInGroup(boolean isLastInGroup) {
        this.isLastInGroup = isLastInGroup;
    }
}
