/*
 * Maps numeric direction and status codes to fixed display text by array index, and gives one
 * fixed suffix text.
 */
package com.calvaza.epathmap.service;

public final class NavStrings {
    private static final String[] DIRECTIONS = {"直行", "左转", "右转", "左前方", "右前方", "掉头", "上行至", "下行至", "左后方", "右后方"};
    private static final String[] STATUSES = {"定位中", "已定位", "路线规划中", "开始导航"};

    private NavStrings() {
    }

    public static String getDirectionText(int direction) {
        // Valid codes are 0 to 9; any other value throws ArrayIndexOutOfBoundsException.
        return DIRECTIONS[direction];
    }

    public static String getStatusText(int status) {
        // Valid codes are 0 to 3; any other value throws ArrayIndexOutOfBoundsException.
        return STATUSES[status];
    }

    public static String getSuffix() {
        return "后继续前行";
    }
}
