/*
 * Plain int constants for the result codes of IM client operations; nothing here maps a code to a
 * message.
 */
package com.iflytek.cloud.im;

/**
 * Result codes of the IM client. Codes below 20000 come from the server in a response's "ret";
 * codes from 20001 are the client's own.
 */
public class IMClientError {

    /**
     * The server group: a response's ret is compared with these, and any other value below 20000
     * has no name here.
     */
    public static final int SERVER_SUCCESS = 0;
    public static final int USER_HAS_IMPORTED = 10001;
    public static final int ERROR_TOKEN = 10002;

    /**
     * Client codes run consecutively from 20001 to 20018; keeping new ones above 20000 keeps them
     * apart from server codes.
     */
    public static final int ERROR_NETWORK = 20001;
    public static final int ERROR_HTTP_REQUEST = 20002;
    public static final int ERROR_NULL_HTTP_RESP = 20003;
    public static final int ERROR_JSON_SERVER = 20004;
    public static final int ERROR_JSON_SDK = 20005;
    public static final int ERROR_NULL_PARAMETER = 20006;
    public static final int ERROR_PARAMETER = 20007;
    public static final int ERROR_LOGIN_PARAMETER = 20008;
    public static final int ERROR_NO_CONNECT_TO_SERVER = 20009;
    public static final int ERROR_SEND_MSG_OVERTIME = 20010;
    public static final int ERROR_DB_CORE_NULL = 20011;
    public static final int ERROR_NO_GROUPLIST = 20012;
    public static final int ERROR_NO_FILE_OR_DATA = 20013;
    public static final int ERROR_FILE_TOO_BIG = 20014;
    public static final int ERROR_UPLOAD_IMG = 20015;
    public static final int ERROR_UPLOAD_AUDIO = 20016;
    public static final int ERROR_UPLOAD_VIDEO = 20017;
    public static final int ERROR_DOWNLOAD_FAIL = 20018;
}
