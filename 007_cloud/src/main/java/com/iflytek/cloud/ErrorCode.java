/*
 * Defines the program's error codes as public static final int constants, with no methods and no
 * instance state. SUCCESS is 0, and two small negatives stand for a generic failure and a caught
 * exception. Most of the remaining codes fall into numeric bands by subsystem: 10100 to 11712 plus
 * some base-derived bands from 13000 to 18000, then 20001 to 26999. Some bands are written as
 * literals, and others as a base constant plus an offset, so moving such a base shifts every code
 * derived from it. Each initializer is a constant expression, so the Java compiler copies the
 * value into every class that uses it. A renumbered code therefore reaches a caller only after
 * that caller is recompiled.
 */
package com.iflytek.cloud;

/**
 * 描述了所有的错误码<br>
 * <p>
 * 错误号分为本地的和云端的。
 * </p>
 */
public class ErrorCode {
    /**
     * 移动支持错误代码基址
     */
    public static final int MSP_ERROR_HTTP_BASE = 12000;

    /**
     * ISV接口错误
     */
    public static final int MSP_ERROR_ISV_NO_USER = MSP_ERROR_HTTP_BASE + 1000;

    /**
     * LUA服务错误代码基址
     */
    public static final int MSP_ERROR_LUA_BASE = 14000;

    /**
     * LUA异常
     */

    public static final int MSP_ERROR_LUA_YIELD = MSP_ERROR_LUA_BASE + 1;
    /**
     * The LUA codes are MSP_ERROR_LUA_BASE plus a small offset. With the base at 14000, YIELD is
     * 14001 and this code is 14002. Changing the base moves all six LUA codes together, and each
     * keeps its offset.
     */
    public static final int MSP_ERROR_LUA_ERRRUN = MSP_ERROR_LUA_BASE + 2;
    /**
     * Resolves to 14000 + 3 = 14003. Each LUA offset must stay distinct, because two constants
     * with equal values cannot be told apart by an int comparison.
     */
    public static final int MSP_ERROR_LUA_ERRSYNTAX = MSP_ERROR_LUA_BASE + 3;
    /**
     * Resolves to 14004, the fourth offset from MSP_ERROR_LUA_BASE.
     */
    public static final int MSP_ERROR_LUA_ERRMEM = MSP_ERROR_LUA_BASE + 4;
    /**
     * Resolves to 14005. The similar spelling to ERRRUN above is easy to misread, so check the
     * offset rather than the name when matching a returned value.
     */
    public static final int MSP_ERROR_LUA_ERRERR = MSP_ERROR_LUA_BASE + 5;
    /**
     * Resolves to 14006, the highest LUA offset. The values from 14007 up to MSP_ERROR_MMP_BASE
     * (15000) are not assigned by any constant in this class.
     */
    public static final int MSP_ERROR_LUA_INVALID_PARAM = MSP_ERROR_LUA_BASE + 6;

    /**
     * 数据管理错误代码基址
     */
    public static final int MSP_ERROR_MMP_BASE = 15000;

    /*
     * 数据库操作错误
     */
    public static final int MSP_ERROR_MMP_MYSQL_INITFAIL = MSP_ERROR_MMP_BASE + 1;
    /**
     * The MMP codes are MSP_ERROR_MMP_BASE (15000) plus an offset, so this one is 15002. The
     * offsets are spread across several commented groups instead of running in declaration order.
     */
    public static final int MSP_ERROR_MMP_REDIS_INITFAIL = MSP_ERROR_MMP_BASE + 2;
    /**
     * Resolves to 15003, the third MMP offset.
     */
    public static final int MSP_ERROR_MMP_NETDSS_INITFAIL = MSP_ERROR_MMP_BASE + 3;
    /**
     * Resolves to 15004. No MMP constant in this class uses offset 5, so 15005 has no name here.
     */
    public static final int MSP_ERROR_MMP_TAIR_INITFAIL = MSP_ERROR_MMP_BASE + 4;
    /**
     * Declared in the database-operation group, but offset 26 gives 15026. That places it
     * numerically between MSP_ERROR_MMP_PMA_NOT_FOUND_STRATEGY (15025) and
     * MSP_ERROR_MMP_PMC_SERVINFO_INVALID (15027), not next to the other init codes at 15001 to
     * 15004.
     */
    public static final int MSP_ERROR_MMP_TAIR_CONNECT = MSP_ERROR_MMP_BASE + 26;

    /*
     * 邮件告警错误
     */
    public static final int MSP_ERROR_MMP_MAIL_SESSION_FAIL = MSP_ERROR_MMP_BASE + 6;
    /**
     * The mail alarm group runs from offset 6 to offset 11. This one is 15007, directly after
     * MSP_ERROR_MMP_MAIL_SESSION_FAIL at 15006.
     */
    public static final int MSP_ERROR_MMP_MAIL_LOGON_FAIL = MSP_ERROR_MMP_BASE + 7;
    /**
     * Resolves to 15008.
     */
    public static final int MSP_ERROR_MMP_MAIL_USER_ILLEGAL = MSP_ERROR_MMP_BASE + 8;
    /**
     * Resolves to 15009.
     */
    public static final int MSP_ERROR_MMP_MAIL_PWD_ERR = MSP_ERROR_MMP_BASE + 9;
    /**
     * Resolves to 15010.
     */
    public static final int MSP_ERROR_MMP_MAIL_SOCKET_ERR = MSP_ERROR_MMP_BASE + 10;
    /**
     * Resolves to 15011, the last mail alarm code. The model-storage group continues at offset 12.
     */
    public static final int MSP_ERROR_MMP_MAIL_INIT_FAIL = MSP_ERROR_MMP_BASE + 11;

    /*
     * 模型存储器错误
     */
    public static final int MSP_ERROR_MMP_STORE_MNR_NO_INIT = MSP_ERROR_MMP_BASE + 12;
    /**
     * Resolves to 15013. It pairs with MSP_ERROR_MMP_STORE_MNR_NO_INIT at 15012 as the two
     * model-storage codes.
     */
    public static final int MSP_ERROR_MMP_STORE_MNR_POOL_FULL = MSP_ERROR_MMP_BASE + 13;

    /*
     * 参数错误
     */
    public static final int MSP_ERROR_MMP_STRATGY_PARAM_ILLEGAL = MSP_ERROR_MMP_BASE + 14;
    /**
     * Parameter-error group, offset 15, giving 15015. The group spans offsets 14 to 17.
     */
    public static final int MSP_ERROR_MMP_STRATGY_PARAM_TOOLOOG = MSP_ERROR_MMP_BASE + 15;
    /**
     * Resolves to 15016.
     */
    public static final int MSP_ERROR_MMP_PARAM_NULL = MSP_ERROR_MMP_BASE + 16;
    /**
     * Resolves to 15017, the end of the parameter-error group.
     */
    public static final int MSP_ERROR_MMP_ERR_MORE_TOTAL = MSP_ERROR_MMP_BASE + 17;

    /*
     * 处理器错误
     */
    public static final int MSP_ERROR_MMP_PROC_THRESHOLD = MSP_ERROR_MMP_BASE + 18;
    /**
     * The processor-error group covers offsets 18 to 22. This one is 15019.
     */
    public static final int MSP_ERROR_MMP_SERVER_THRESHOLD = MSP_ERROR_MMP_BASE + 19;
    /**
     * Resolves to 15020.
     */
    public static final int MSP_ERROR_MMP_PYTHON_NO_EXIST = MSP_ERROR_MMP_BASE + 20;
    /**
     * Resolves to 15021.
     */
    public static final int MSP_ERROR_MMP_PYTHON_IMPORT_FAILED = MSP_ERROR_MMP_BASE + 21;
    /**
     * Resolves to 15022. The data-error group picks up at offset 23.
     */
    public static final int MSP_ERROR_MMP_PYTHON_BAD_FUNC = MSP_ERROR_MMP_BASE + 22;

    /*
     * 数据错误
     */
    public static final int MSP_ERROR_MMP_DB_DATA_ILLEGAL = MSP_ERROR_MMP_BASE + 23;
    /**
     * Resolves to 15024. It is filed under data errors even though its name refers to a
     * connection.
     */
    public static final int MSP_ERROR_MMP_REDIS_NOT_CONN = MSP_ERROR_MMP_BASE + 24;
    /**
     * Resolves to 15025. The next MMP offset, 26, is taken by MSP_ERROR_MMP_TAIR_CONNECT in the
     * database group.
     */
    public static final int MSP_ERROR_MMP_PMA_NOT_FOUND_STRATEGY = MSP_ERROR_MMP_BASE + 25;

    /**
     * Offset 27 gives 15027. Declaration order skips from 25 to 27 because offset 26 is assigned
     * earlier in the class.
     */
    public static final int MSP_ERROR_MMP_PMC_SERVINFO_INVALID = MSP_ERROR_MMP_BASE + 27;

    /**
     * Resolves to 15028.
     */
    public static final int MSP_ERROR_MMP_ALARM_GROUP_NULL = MSP_ERROR_MMP_BASE + 28;
    /**
     * Resolves to 15029, the highest MMP offset in use. Everything from 15030 to
     * MSP_ERROR_LMOD_BASE (16000) is unassigned.
     */
    public static final int MSP_ERROR_MMP_ALARM_CONTXT_NULL = MSP_ERROR_MMP_BASE + 29;

    /**
     * 模型管理错误代码基址
     */
    public static final int MSP_ERROR_LMOD_BASE = 16000;

    /*
     * 模型管理执行错误
     */
    public static final int MSP_ERROR_LMOD_NOT_FOUND = MSP_ERROR_LMOD_BASE + 1;
    /**
     * The LMOD codes are MSP_ERROR_LMOD_BASE (16000) plus offsets 1 to 6. This one is 16002, after
     * MSP_ERROR_LMOD_NOT_FOUND at 16001.
     */
    public static final int MSP_ERROR_LMOD_UNEXPECTED_BIN = MSP_ERROR_LMOD_BASE + 2;
    /**
     * Resolves to 16003.
     */
    public static final int MSP_ERROR_LMOD_LOADCODE = MSP_ERROR_LMOD_BASE + 3;
    /**
     * Resolves to 16004.
     */
    public static final int MSP_ERROR_LMOD_PRECALL = MSP_ERROR_LMOD_BASE + 4;
    /**
     * Resolves to 16005.
     */
    public static final int MSP_ERROR_LMOD_RUNTIME_EXCEPTION = MSP_ERROR_LMOD_BASE + 5;
    /**
     * Resolves to 16006, the last LMOD code. MSP_ERROR_BIZ_BASE begins the next band at 17000.
     */
    public static final int MSP_ERROR_LMOD_ALREADY_LOADED = MSP_ERROR_LMOD_BASE + 6;

    /**
     * 业务错误代码基址
     */
    public static final int MSP_ERROR_BIZ_BASE = 17000;

    /**
     * 日志服务聚合错误
     */
    public static final int MSP_ERROR_NGX_LOG_MORE_TOTEL_SIZE = 18000;

    // 运行时错误
    /**
     * 返回成功。
     */
    public static final int SUCCESS = 0;
    /**
     * 返回失败。
     */
    public static final int MSP_ERROR_FAIL = -1;
    /**
     * 捕获异常。
     */
    public static final int MSP_ERROR_EXCEPTION = -2;
    /**
     * 一般性错误。
     */
    public static final int MSP_ERROR_GENERAL = 10100;
    /**
     * 内存错误，内存不足。
     */
    public static final int MSP_ERROR_OUT_OF_MEMORY = 10101;
    /**
     * 找不到指定的文件。
     */
    public static final int MSP_ERROR_FILE_NOT_FOUND = 10102;
    /**
     * 不支持。
     */
    public static final int MSP_ERROR_NOT_SUPPORT = 10103;
    /**
     * 没有实现。
     */
    public static final int MSP_ERROR_NOT_IMPLEMENT = 10104;
    /**
     * 访问错误。
     */
    public static final int MSP_ERROR_ACCESS = 10105;
    /**
     * 无效的参数。
     */
    public static final int MSP_ERROR_INVALID_PARA = 10106;
    /**
     * 无效的参数值。
     */
    public static final int MSP_ERROR_INVALID_PARA_VALUE = 10107;
    /**
     * 无效的句柄。
     */
    public static final int MSP_ERROR_INVALID_HANDLE = 10108;
    /**
     * 无效的数据。
     */
    public static final int MSP_ERROR_INVALID_DATA = 10109;
    /**
     * 没有 License。
     */
    public static final int MSP_ERROR_NO_LICENSE = 10110;

    /**
     * MSP 服务没有初始化。
     */
    public static final int MSP_ERROR_NOT_INIT = 10111;
    /**
     * 空句柄。
     */
    public static final int MSP_ERROR_NULL_HANDLE = 10112;
    /**
     * 溢出。
     */
    public static final int MSP_ERROR_OVERFLOW = 10113;
    /**
     * 句柄在指定时间内没有得到处理。
     */
    public static final int MSP_ERROR_TIME_OUT = 10114;
    /**
     * 打开指定的文件错误。
     */
    public static final int MSP_ERROR_OPEN_FILE = 10115;
    /**
     * 未找到。
     */
    public static final int MSP_ERROR_NOT_FOUND = 10116;
    /**
     * 缓冲区太小。
     */
    public static final int MSP_ERROR_NO_ENOUGH_BUFFER = 10117;
    /**
     * 没有相关的数据。
     */
    public static final int MSP_ERROR_NO_DATA = 10118;
    /**
     * 没有更多的数据。
     */
    public static final int MSP_ERROR_NO_MORE_DATA = 10119;
    /**
     * 没有回应的数据。
     */
    public static final int MSP_ERROR_NO_RESPONSE_DATA = 10120;
    /**
     * 该项已经存在。
     */
    public static final int MSP_ERROR_ALREADY_EXIST = 10121;
    /**
     * 装载模块错误。
     */
    public static final int MSP_ERROR_LOAD_MODULE = 10122;
    /**
     * 系统繁忙。
     */
    public static final int MSP_ERROR_BUSY = 10123;
    /**
     * 无效的配置。
     */
    public static final int MSP_ERROR_INVALID_CONFIG = 10124;
    /**
     * 版本检查错误。
     */
    public static final int MSP_ERROR_VERSION_CHECK = 10125;
    /**
     * 操作被取消。
     */
    public static final int MSP_ERROR_CANCELED = 10126;
    /**
     * 无效的媒体类型。
     */
    public static final int MSP_ERROR_INVALID_MEDIA_TYPE = 10127;
    /**
     * 配置初始化错误。
     */
    public static final int MSP_ERROR_CONFIG_INITIALIZE = 10128;
    /**
     * 创建句柄错误。
     */
    public static final int MSP_ERROR_CREATE_HANDLE = 10129;
    /**
     * 编码库没有正确加载。
     */
    public static final int MSP_ERROR_CODING_LIB_NOT_LOAD = 10130;
    /**
     * 用户取消。
     */
    public static final int MSP_ERROR_USER_CANCELLED = 10131;
    /**
     * 无效的操作。
     */
    public static final int MSP_ERROR_INVALID_OPERATION = 10132;
    /**
     * 消息没有完成。
     */
    public static final int MSP_ERROR_MESSAGE_NOT_COMPLETE = 10133;
    /**
     * 用户主动退出。
     */
    public static final int MSP_ERROR_USER_ACTIVE_ABORT	= 10136;
    /**
     * 构建语法繁忙。
     */
    public static final int MSP_ERROR_BUSY_GRMBUILDING = 10137;
    /**
     * 词语更新繁忙。
     */
    public static final int MSP_ERROR_BUSY_LEXUPDATING = 10138;
    /**
     * bos超时
     */
    public static final int MSP_ERROR_BOS_TIMEOUT = 10140;
    /**
     * 分组为空
     */
    public static final int MSP_ERROR_GROUP_EMPTY = 10141;
    /**
     * 组中没有用户
     */
    public static final int MSP_ERROR_NO_USER = 10142;
    
    /**
     * 分组不存在
     */
    public static final int MSP_ERROR_NO_GROUP = 10143;

    /**
     * 组中用户数超出上限
     */
    public static final int MSP_ERROR_OVERFLOW_IN_GROUP = 10144;

    /**
     * 一般网络错误。
     */
    public static final int MSP_ERROR_NET_GENERAL = 10200;
    /**
     * 打开 Socket 错误。
     */
    public static final int MSP_ERROR_NET_OPENSOCK = 10201;
    /**
     * 连接 Socket 错误。
     */
    public static final int MSP_ERROR_NET_CONNECTSOCK = 10202;
    /**
     * 没有接收到。
     */
    public static final int MSP_ERROR_NET_ACCEPTSOCK = 10203;
    /**
     * 发送数据错误。
     */
    public static final int MSP_ERROR_NET_SENDSOCK = 10204;
    /**
     * 接收数据错误。
     */
    public static final int MSP_ERROR_NET_RECVSOCK = 10205;
    /**
     * 无效的 Socket。
     */
    public static final int MSP_ERROR_NET_INVALIDSOCK = 10206;
    /**
     * 错误的地址。
     */
    public static final int MSP_ERROR_NET_BADADDRESS = 10207;
    /**
     * 绑定序列。
     */
    public static final int MSP_ERROR_NET_BINDSEQUENCE = 10208;
    /**
     * Socket 没有打开。
     */
    public static final int MSP_ERROR_NET_NOTOPENSOCK = 10209;
    /**
     * Socket 没有绑定。
     */
    public static final int MSP_ERROR_NET_NOTBIND = 10210;
    /**
     * Socket 没有监听。
     */
    public static final int MSP_ERROR_NET_NOTLISTEN = 10211;
    /**
     * 连接断开。
     */
    public static final int MSP_ERROR_NET_CONNECTCLOSE = 10212;
    /**
     * 不是数据报 Socket。
     */
    public static final int MSP_ERROR_NET_NOTDGRAMSOCK = 10213;
    /**
     * DNS 解析错误。
     */
    public static final int MSP_ERROR_NET_DNS = 10214;
    /**
     * 网络初始化错误。
     */
    public static final int MSP_ERROR_NET_INIT = 10215;
    /**
     * NFL 内部错误。
     */
    public static final int MSP_ERROR_NFL_INNER_ERROR = 10216;
    /**
     * MSP 服务器返回超时。
     */
    public static final int MSP_ERROR_MSS_TIME_OUT = 10217;
    /**
     * 客户端发包超时。
     */
    public static final int MSP_ERROT_CLIENT_TIME_OUT = 10218;
    /**
     * 客户端已关闭连接。
     */
    public static final int MSP_ERROR_CLIENT_CLOSE = 10219;
    /**
     * 管理服务器发送地区发生改变。
     */
    public static final int MSP_ERROR_CLIENT_AREA_CHANGE = 10220;
    /**
     * SSL握手失败。
     */
    public static final int MSP_ERROR_NET_SSL_HANDSHAKE = 10221;
    /**
     * SSL根证书错误。
     */
    public static final int MSP_ERROR_NET_INVALID_ROOT_CERT = 10222;
    /**
     * SSL客户端证书错误。
     */
    public static final int MSP_ERROR_NET_INVALID_CLIENT_CERT = 10223;
    /**
     * SSL服务器证书错误。
     */
    public static final int MSP_ERROR_NET_INVALID_SERVER_CERT = 10224;
    /**
     * SSL密钥错误。
     */
    public static final int MSP_ERROR_NET_INVALID_KEY = 10225;
    /**
     * 消息一般错误。
     */
    public static final int MSP_ERROR_MSG_GENERAL = 10300;

    /**
     * 解析错误。传入的参数解析错误或服务端解析错误。
     */
    public static final int MSP_ERROR_MSG_PARSE_ERROR = 10301;

    /**
     * 构造错误。
     */
    public static final int MSP_ERROR_MSG_BUILD_ERROR = 10302;

    /**
     * 消息参数错误。必须的参数字段缺失或填写错误或不支持的功能。
     */
    public static final int MSP_ERROR_MSG_PARAM_ERROR = 10303;

    /**
     * 内容数据为空或长度为0。
     */
    public static final int MSP_ERROR_MSG_CONTENT_EMPTY = 10304;

    /**
     * 无效的内容格式。
     */
    public static final int MSP_ERROR_MSG_INVALID_CONTENT_TYPE = 10305;

    /**
     * 无效内容的长度。
     */
    public static final int MSP_ERROR_MSG_INVALID_CONTENT_LENGTH = 10306;

    /**
     * 无效的内容编码。
     */
    public static final int MSP_ERROR_MSG_INVALID_CONTENT_ENCODE = 10307;

    /**
     * 无效的关键字。
     */
    public static final int MSP_ERROR_MSG_INVALID_KEY = 10308;

    /**
     * 空关键字。
     */
    public static final int MSP_ERROR_MSG_KEY_EMPTY = 10309;

    /**
     * 会话ID为空。
     */
    public static final int MSP_ERROR_MSG_SESSION_ID_EMPTY = 10310;

    /**
     * 登录ID为空。
     */
    public static final int MSP_ERROR_MSG_LOGIN_ID_EMPTY = 10311;

    /**
     * 同步ID为空。
     */
    public static final int MSP_ERROR_MSG_SYNC_ID_EMPTY = 10312;

    /**
     * 应用程序ID为空。
     */
    public static final int MSP_ERROR_MSG_APP_ID_EMPTY = 10313;

    /**
     * 外部id为空。
     */
    public static final int MSP_ERROR_MSG_EXTERN_ID_EMPTY = 10314;

    /**
     * 无效的命令。
     */
    public static final int MSP_ERROR_MSG_INVALID_CMD = 10315;

    /**
     * 无效的主题。
     */
    public static final int MSP_ERROR_MSG_INVALID_SUBJECT = 10316;

    /**
     * 无效的版本号。
     */
    public static final int MSP_ERROR_MSG_INVALID_VERSION = 10317;

    /**
     * 消息中没有cmd
     */
    public static final int MSP_ERROR_MSG_NO_CMD = 10318;

    /**
     * 没有subject
     */
    public static final int MSP_ERROR_MSG_NO_SUBJECT = 10319;

    /**
     * 没有version
     */
    public static final int MSP_ERROR_MSG_NO_VERSION = 10320;

    /**
     * 消息中的MSSP字段为空
     */
    public static final int MSP_ERROR_MSG_MSSP_EMPTY = 10321;

    /**
     * 新建响应消息错误
     */
    public static final int MSP_ERROR_MSG_NEW_RESPONSE = 10322;

    /**
     * 新建消息内容错误
     */
    public static final int MSP_ERROR_MSG_NEW_CONTENT = 10323;

    /**
     * 无效的sessionID
     */
    public static final int MSP_ERROR_MSG_INVALID_SESSION_ID = 10324;

    /**
     * 无效的内容
     */
    public static final int MSP_ERROR_MSG_INVALID_CONTENT = 10325;

    /**
     * ///////////////////////////////////////////////////////////////////
     * 数据库错误码
     * ///////////////////////////////////////////////////////////////////
     */
    /**
     * 数据库一般错误。
     */
    public static final int MSP_ERROR_DB_GENERAL = 10400;

    /**
     * 执行 SQL 语句错误。
     */
    public static final int MSP_ERROR_DB_EXCEPTION = 10401;
    /**
     * 没有数据。
     */
    public static final int MSP_ERROR_DB_NO_RESULT = 10402;
    /**
     * 无效的用户名。
     */
    public static final int MSP_ERROR_DB_INVALID_USER = 10403;
    /**
     * 无效的密码。
     */
    public static final int MSP_ERROR_DB_INVALID_PWD = 10404;
    /**
     * 连接数据库错误。
     */
    public static final int MSP_ERROR_DB_CONNECT = 10405;
    /**
     * 无效的 SQL 语句。
     */
    public static final int MSP_ERROR_DB_INVALID_SQL = 10406;
    /**
     * 无效的 APPID。
     */
    public static final int MSP_ERROR_DB_INVALID_APPID = 10407;
    /**
     * 没有此用户。
     */
    public static final int MSP_ERROR_DB_NO_UID = 10408;

    /**
     * ///////////////////////////////////////////////////////////////////
     * 资源加载错误码 ///////////////////////////////////////////////////////////////////
     */
    /**
     * 资源一般错误。
     */
    public static final int MSP_ERROR_RES_GENERAL = 10500;
    /**
     * 加载资源错误。
     */
    public static final int MSP_ERROR_RES_LOAD = 10501;
    /**
     * 释放资源错误。
     */
    public static final int MSP_ERROR_RES_FREE = 10502;
    /**
     * 丢失资源。
     */
    public static final int MSP_ERROR_RES_MISSING = 10503;
    /**
     * 无效的资源名字。
     */
    public static final int MSP_ERROR_RES_INVALID_NAME = 10504;
    /**
     * 无效的资源 ID。
     */
    public static final int MSP_ERROR_RES_INVALID_ID = 10505;
    /**
     * 无效的图像。
     */
    public static final int MSP_ERROR_RES_INVALID_IMG = 10506;
    /**
     * 资源写入错误。
     */
    public static final int MSP_ERROR_RES_WRITE = 10507;
    /**
     * 资源泄露。
     */
    public static final int MSP_ERROR_RES_LEAK = 10508;
    /**
     * 资源头部错误。
     */
    public static final int MSP_ERROR_RES_HEAD = 10509;
    /**
     * 资源数据错误。
     */
    public static final int MSP_ERROR_RES_DATA = 10510;
    /**
     * 跳过资源。
     */
    public static final int MSP_ERROR_RES_SKIP = 10511;

    /**
     * ///////////////////////////////////////////////////////////////////
     * 语音合成错误码///////////////////////////////////////////////////////////////////
     */
    /** TTS 一般性错误。 */
    public static final int MSP_ERROR_TTS_GENERAL = 10600;
    /** 合成文本超长。 */
    public static final int MSP_ERROR_TTS_TEXTEND = 10601;
    /** 合成文本为空。 */
    public static final int MSP_ERROR_TTS_TEXT_EMPTY = 10602;
    /** 本地合成错误。 */
    public static final int MSP_ERROR_TTS_LTTS_ERROR = 10603;

    /**
     * ///////////////////////////////////////////////////////////////////
     * 语音识别错误码///////////////////////////////////////////////////////////////////
     */
    /** 识别一般性错误。 */
    public static final int MSP_ERROR_REC_GENERAL = 10700;
    /** 非法的识别状态。 */
    public static final int MSP_ERROR_REC_INACTIVE = 10701;
    /** 语法错误。 */
    public static final int MSP_ERROR_REC_GRAMMAR_ERROR = 10702;
    /** 没有激活的语法。 */
    public static final int MSP_ERROR_REC_NO_ACTIVE_GRAMMARS = 10703;
    /** 重复的语法。 */
    public static final int MSP_ERROR_REC_DUPLICATE_GRAMMAR = 10704;
    /** 无效的媒体类型。 */
    public static final int MSP_ERROR_REC_INVALID_MEDIA_TYPE = 10705;
    /** 无效的语言。 */
    public static final int MSP_ERROR_REC_INVALID_LANGUAGE = 10706;
    /** URI链接没有找到。 */
    public static final int MSP_ERROR_REC_URI_NOT_FOUND = 10707;
    /** URI链接超时。 */
    public static final int MSP_ERROR_REC_URI_TIMEOUT = 10708;
    /** 获取URI链接错误。 */
    public static final int MSP_ERROR_REC_URI_FETCH_ERROR = 10709;
    /** Proc mod失败。 */
    public static final int MSP_ERROR_REC_PROC_MOD = 10710;

    /**
     * ///////////////////////////////////////////////////////////////////
     * 端点检测错误码///////////////////////////////////////////////////////////////////
     */
    /** EP 一般性错误。 */
    public static final int MSP_ERROR_EP_GENERAL = 10800;
    /** 没有设置 Session 的 name。 */
    public static final int MSP_ERROR_EP_NO_SESSION_NAME = 10801;
    /** 会话状态不是激活的。 */
    public static final int MSP_ERROR_EP_INACTIVE = 10802;
    /** 会话状态不是初始化的。 */
    public static final int MSP_ERROR_EP_INITIALIZED = 10803;

    /*
     * ///////////////////////////////////////////////////////////////////
     * 个性化参数优化 ///////////////////////////////////////////////////////////////////
     */
    /**
     * 个性化参数优化异常
     */
    public static final int MSP_ERROR_TUV_GENERAL = 10900; // 一般性错误
    /**
     * The TUV codes are plain literals, not offsets from MSP_ERROR_TUV_GENERAL. Changing 10900
     * alone therefore leaves 10901 to 10905 where they are. The band sits between the EP codes
     * (10800s) and the login codes starting at 11000.
     */
    public static final int MSP_ERROR_TUV_GETHIDPARAM = 10901; // 获取隐藏参数错误
    /**
     * 10902. The inline note is the only description of this code in the class.
     */
    public static final int MSP_ERROR_TUV_TOKEN = 10902; // 无效的TOKEN
    /**
     * 10903.
     */
    public static final int MSP_ERROR_TUV_CFGFILE = 10903; // 打开配置文件出错
    /**
     * 10904.
     */
    public static final int MSP_ERROR_TUV_RECV_CONTENT = 10904; // 接收内容错误
    /**
     * 10905, the last TUV code. The login band follows at 11000.
     */
    public static final int MSP_ERROR_TUV_VERFAIL = 10905; // 版本校验失败

    /**
     * Login 服务错误代码基址。
     */
    public static final int MSP_ERROR_LOGIN_SUCCESS = 11000;
    /**
     * 用户无 MSC 权限。
     */
    public static final int MSP_ERROR_LOGIN_NO_LICENSE = 11001;
    /**
     * 不存在的 Session。
     */
    public static final int MSP_ERROR_LOGIN_SESSIONID_INVALID = 11002;
    /**
     * Session ID 错误。
     */
    public static final int MSP_ERROR_LOGIN_SESSIONID_ERROR = 11003;
    /**
     * 用户未登录。
     */
    public static final int MSP_ERROR_LOGIN_UNLOGIN = 11004;
    /**
     * 用户名输入错误。
     */
    public static final int MSP_ERROR_LOGIN_INVALID_USER = 11005;
    /**
     * 密码输入错误。
     */
    public static final int MSP_ERROR_LOGIN_INVALID_PWD = 11006;

    /**
     * 登录系统错误。
     */
    public static final int MSP_ERROR_LOGIN_SYSTEM_ERROR = 11099;

    /**
     * HCR 在线手写识别引擎
     */

    // 一般性错误
    public static final int MSP_ERROR_HCR_GENERAL = 11100;
    // 资源不存在
    public static final int MSP_ERROR_HCR_RESOURCE_NOT_EXIST = 11101;
    // 创建错误
    public static final int MSP_ERROR_HCR_CREATE = 11102;
    // 销毁错误
    public static final int MSP_ERROR_HCR_DESTROY = 11103;
    // 启动错误
    public static final int MSP_ERROR_HCR_START = 11104;
    // 追加笔迹错误
    public static final int MSP_ERROR_HCR_APPEND_STROKES = 11105;
    // 初始化错误
    public static final int MSP_ERROR_HCR_INIT = 11106;
    // 坐标点解码错误
    public static final int MSP_ERROR_HCR_POINT_DECODE = 11107;
    // dispatch错误
    public static final int MSP_ERROR_HCR_DISPATCH = 11108;
    // 获取结果错误
    public static final int MSP_ERROR_HCR_GETRESULT = 11109;
    // 无效的资源文件
    public static final int MSP_ERROR_HCR_RESOURCE = 11110;

    /**
     * AUTH
     */
    /**
     * 没有授权。
     */
    public static final int MSP_ERROR_AUTH_NO_LICENSE = 11200;
    /**
     * 没有授权点。
     */
    public static final int MSP_ERROR_AUTH_NO_ENOUGH_LICENSE = 11201;
    /**
     * 无效的 License。
     */
    public static final int MSP_ERROR_AUTH_INVALID_LICENSE = 11202;
    /**
     * License 过期。
     */
    public static final int MSP_ERROR_AUTH_LICENSE_EXPIRED = 11203;
    /**
     * 缺少请求数据。
     */
    public static final int MSP_ERROR_AUTH_NEED_MORE_DATA = 11204;
    /**
     * 许可证快过期，警告。
     */
    public static final int MSP_ERROR_AUTH_LICENSE_TO_BE_EXPIRED = 11205;
    /**
     * 无效的机器码。
     */
    public static final int MSP_ERROR_AUTH_INVALID_MACHINE_ID = 11206;
    /**
     * 本地语音识别授权禁用。
     */
    public static final int MSP_ERROR_AUTH_LOCAL_ASR_FORBIDDEN = 11207;
    /**
     * 本地语音合成授权禁用。
     */
    public static final int MSP_ERROR_AUTH_LOCAL_TTS_FORBIDDEN = 11208;
    /**
     * 本地语音唤醒授权禁用。
     */
    public static final int MSP_ERROR_AUTH_LOCAL_IVW_FORBIDDEN = 11209;
    /**
     * 开发者appid与解密需要的appid不匹配
     */
    public static final int MSP_ERROR_AUTH_APPID_NOT_MATCH = 11210;
    /**
     * 评测uid与授权uid不一致。
     */
    public static final int MSP_ERROR_AUTH_UID_NOT_MATCH = 11211;
    /**
     * 评测试用到期。
     */
    public static final int MSP_ERROR_AUTH_TRIAL_EXPIRED = 11212;

    /**
     * 授权错误码结束。
     */
    public static final int MSP_ERROR_AUTH_ERROR_END = 11250;

    /**
     * 动态能力授权错误:非动态服务用户
     */
    public static final int MSP_ERROR_AUTH_DVC_NO_LICENSE = 11300;
    /**
     * 动态能力授权错误:授权点不足
     */
    public static final int MSP_ERROR_AUTH_DVC_NO_ENOUGH_LICENSE = 11301;
    /**
     * 无效的动态能力License
     */
    public static final int MSP_ERROR_AUTH_DVC_INVALID_LICENSE = 11302;
    /**
     * 动态服务过期
     */
    public static final int MSP_ERROR_AUTH_DVC_LICENSE_EXPIRED = 11303;
    /**
     * 动态能力申请请求数据不足
     */
    public static final int MSP_ERROR_AUTH_DVC_NEED_MORE_DATA = 11304;
    /**
     * 动态能力授权即将过期
     */
    public static final int MSP_ERROR_AUTH_DVC_LICENSE_TO_BE_EXPIRED = 11305;
    /**
     * 申请次数超限
     */
    public static final int MSP_ERROR_AUTH_DVC_EXCEED_LICENSE = 11306;

    /**
     * ASE ERROR 本地报错
     */
    public static final int MSP_ERROR_ASE_EXCEP_SILENCE = 11401;
    /**
     * The ASE codes are literals running from 11401 to 11408 with no shared base constant, and
     * 11400 itself has no name. This one is 11402.
     */
    public static final int MSP_ERROR_ASE_EXCEP_SNRATIO = 11402;
    /**
     * 11403.
     */
    public static final int MSP_ERROR_ASE_EXCEP_PAPERDATA = 11403;
    /**
     * 11404.
     */
    public static final int MSP_ERROR_ASE_EXCEP_PAPERCONTENTS = 11404;
    /**
     * 11405.
     */
    public static final int MSP_ERROR_ASE_EXCEP_NOTMONO = 11405;
    /**
     * 11406. It sits between NOTMONO and PAPERFMT rather than at the end of the run, so "others"
     * is not the highest ASE value.
     */
    public static final int MSP_ERROR_ASE_EXCEP_OTHERS = 11406;
    /**
     * 11407.
     */
    public static final int MSP_ERROR_ASE_EXCEP_PAPERFMT = 11407;
    /**
     * 11408, the last ASE code. The IVW training codes start at 11501.
     */
    public static final int MSP_ERROR_ASE_EXCEP_ULISTWORD = 11408;

    /**
     * IVW 唤醒训练
     */
    public static final int MSP_ERROR_IVW_MODEL_TRAINING = 11501;
    // 没有找到唤醒词模型。
    public static final int MSP_ERROR_IVW_MODEL_NO_FOUND = 11502;
    // 系统繁忙，引擎繁忙。
    public static final int MSP_ERROR_IVW_BUSY = 11503;

    /**
     * 声纹识别。
     */
    public static final int MSP_ERROR_IVP_GENERAL = 11600; // 一般性错误
    /**
     * Voiceprint codes are literals from 11600 upward, each with a short inline note. This one is
     * 11601.
     */
    public static final int MSP_ERROR_IVP_EXTRA_RGN_SOPPORT = 11601; // 不支持的语料长度
    /**
     * 11602.
     */
    public static final int MSP_ERROR_IVP_TRUNCATED = 11602; // 音频截幅
    /**
     * 11603.
     */
    public static final int MSP_ERROR_IVP_MUCH_NOISE = 11603; // 太多噪音
    /**
     * 11604.
     */
    public static final int MSP_ERROR_IVP_TOO_LOW = 11604; // 音量太低
    /**
     * 11605.
     */
    public static final int MSP_ERROR_IVP_ZERO_AUDIO = 11605; // 零音频
    /**
     * 11606.
     */
    public static final int MSP_ERROR_IVP_UTTER_TOO_SHORT = 11606; // 音频太短
    /**
     * 11607.
     */
    public static final int MSP_ERROR_IVP_TEXT_NOT_MATCH = 11607; // 音频文本不匹配
    /**
     * 11608, the last of the consecutive voiceprint codes. It is the only one in this run without
     * an inline note.
     */
    public static final int MSP_ERROR_IVP_NO_ENOUGH_AUDIO = 11608;
    /**
     * 11610. No constant here uses 11609, so the voiceprint run has a one-value gap before this
     * code.
     */
    public static final int MSP_ERROR_IVP_MODEL_NOT_FOUND_IN_HBASE = 11610;
    /**
     * Declared among the voiceprint codes, but its value 10031 lies below MSP_ERROR_GENERAL
     * (10100) and outside the 11600 band. A test on the range 11600 to 11699 would not match it.
     * Its name also lacks the MSP_ERROR_ prefix that its neighbours share.
     */
    public static final int MSP_MODEL_NEED_UPDATE = 10031;

    /**
     * 图像识别
     */
    /***
     * 非人脸图像
     */
    public static final int MSP_ERROR_IFR_NOT_FACE_IMAGE = 11700;
    /**
     * 人脸左半边残缺
     */
    public static final int MSP_ERROR_FACE_IMAGE_FULL_LEFT = 11701;
    /**
     * 人脸右半边残缺
     */
    public static final int MSP_ERROR_FACE_IMAGE_FULL_RIGHT = 11702;
    /***
     * 顺时针旋转
     */
    public static final int MSP_ERROR_IMAGE_CLOCKWISE_WHIRL = 11703;
    /***
     * 逆时针旋转
     */
    public static final int MSP_ERROR_IMAGE_COUNTET_CLOCKWISE_WHIRL = 11704;
    /***
     * 有效图像大小.
     */
    public static final int MSP_ERROR_VALID_IMAGE_SIZE = 11705;
    /***
     * 光照
     */
    public static final int MSP_ERROR_ILLUMINATION = 11706;
    /**
     * 遮挡
     */
    public static final int MSP_ERROR_FACE_OCCULTATION = 11707;
    /**
     * 模型错误
     */
    public static final int MSP_ERROR_FACE_INVALID_MODEL = 11708;
    /**
     * 11712, declared before the fusion codes but numerically after them (11709 to 11711).
     * Together they fill 11700 to 11712 without a gap.
     */
    public static final int MSP_ERROR_FACE_MODEL_NOT_FOUND_IN_HBASE = 11712;

    /**
     * fusion错误
     */
    public static final int MSP_ERROR_FUSION_INVALID_INPUT_TYPE = 11709; // 无效的输入类型
    /**
     * 11710, between MSP_ERROR_FUSION_INVALID_INPUT_TYPE at 11709 and the sufficient-data code at
     * 11711.
     */
    public static final int MSP_ERROR_FUSION_NO_ENOUGH_DATA = 11710; // 数据量不足
    /**
     * 11711. Its inline note marks enough data as present, yet it is numbered in the same run as
     * the failure codes around it. Any caller that branches on this value must match it exactly
     * rather than treat every non-zero code alike.
     */
    public static final int MSP_ERROR_FUSION_ENOUGH_DATA = 11711; // 数据量足够

    /**
     * ///////////////////////////////////////////////////////////////////
     * 客户端错误码///////////////////////////////////////////////////////////////////
     */
    /** 无网络连接。 */
    public static final int ERROR_NO_NETWORK = 20001;
    /** 网络连接超时。 */
    public static final int ERROR_NETWORK_TIMEOUT = 20002;
    /** 网络连接异常。 */
    public static final int ERROR_NET_EXCEPTION = 20003;
    /** 返回结果异常。 */
    public static final int ERROR_INVALID_RESULT = 20004;
    /** 未识别到满足条件的结果。 */
    public static final int ERROR_NO_MATCH = 20005;
    /** 录音错误。 */
    public static final int ERROR_AUDIO_RECORD = 20006;
    /** 没有检测到语音。 */
    public static final int ERROR_NO_SPEECH = 20007;
    /** 语音识别超时。 */
    public static final int ERROR_SPEECH_TIMEOUT = 20008;
    /** 传入空文本。 */
    public static final int ERROR_EMPTY_UTTERANCE = 20009;
    /** 文件读写失败。 */
    public static final int ERROR_FILE_ACCESS = 20010;
    /** 播放音频错误。 */
    public static final int ERROR_PLAY_MEDIA = 20011;
    /** 传入非法参数。 */
    public static final int ERROR_INVALID_PARAM = 20012;
    /** 云端合成超长文本。 */
    public static final int ERROR_TEXT_OVERFLOW = 20013;
    /** 返回数据异常。 */
    public static final int ERROR_INVALID_DATA = 20014;
    /** 登录失败。 */
    public static final int ERROR_LOGIN = 20015;
    /** 用户权限不足。 */
    public static final int ERROR_PERMISSION_DENIED = 20016;
    /** 识别结果被用户中断。 */
    public static final int ERROR_INTERRUPT = 20017;
    /** 版本过低。 */
    public static final int ERROR_VERSION_LOWER = 20018;
    /** 系统预置版本错误。 */
    public static final int ERROR_SYSTEM_PREINSTALL = 20020;
    /** 本地库加载失败。 */
    public static final int ERROR_UNSATISFIED_LINK = 20021;
    /** 未知错误。 */
    public static final int ERROR_UNKNOWN = 20999;
    /** 未安装语音引擎组件。 */
    public static final int ERROR_COMPONENT_NOT_INSTALLED = 21001;
    /** 不支持的语言。 */
    public static final int ERROR_ENGINE_NOT_SUPPORTED = 21002;
    /** 引擎初始化失败。 */
    public static final int ERROR_ENGINE_INIT_FAIL = 21003;
    /** 引擎调用失败。 */
    public static final int ERROR_ENGINE_CALL_FAIL = 21004;
    /** 资源繁忙。 */
    public static final int ERROR_ENGINE_BUSY = 21005;
    /** 本地引擎未初始化。 */
    public static final int ERROR_LOCAL_NO_INIT = 22001;
    /** 本地资源初始化错误 */
    public static final int ERROR_LOCAL_RESOURCE = 22002;
    /** 本地引擎错误 */
    public static final int ERROR_LOCAL_ENGINE = 22003;
    /** 唤醒被中断 */
    public static final int ERROR_IVW_INTERRUPT = 22004;

    /**
     * 语音识别客户端错误码。
     */
    public static final int ERROR_ASR_CLIENT = 23000;
    /** 传入或者设置参数不正确*/
    public static final int ERROR_ASR_INVALID_PARA = 23001;
    /** 参数的取值范围不正确*/
    public static final int ERROR_ASR_INVALID_PARA_VALUE = 23002;
    /** 内存不足。 */
    public static final int ERROR_ASR_OUT_OF_MEMORY = 23003;
    /** 创建识别句柄失败。 */
    public static final int ERROR_ASR_CREATE_HANDLE_FAILED = 23004;
    /** 识别引擎初始化失败。 */
    public static final int ERROR_ASR_ENGINE_INIT_FAILED = 23005;
    /** 识别引擎处于繁忙状态。 */
    public static final int ERROR_ASR_ENGINE_STARTED = 23006;
    /** 识别引擎为未初始化状态。 */
    public static final int ERROR_ASR_ENGINE_UNINIT = 23007;
    /** 识别的语音超过最大时长。 */
    public static final int ERROR_ASR_SPEECH_TIMEOUT = 23008;
    /** 识别的结果为空。或者结果不正确。 */
    public static final int ERROR_ASR_NO_RECOGNIZED_RESULT = 23009;
    /** 错误的识别句柄。 */
    public static final int ERROR_ASR_INVALID_HANDLE = 23010;
    /** 文件的读取，写入错误或文件不能创建。 */
    public static final int ERROR_ASR_FILE_ACCESS = 23011;

    /**
     * AITalk 返回失败。
     */
    public static final int ERROR_AITALK_FALSE = 23100;
    /** 没有权限。 */
    public static final int ERROR_AITALK_PERMISSION_DENIED = 23101;
    /** 无效的参数。 */
    public static final int ERROR_AITALK_INVALID_PARA = 23102;
    /** 缓冲区溢出。 */
    public static final int ERROR_AITALK_BUFFER_OVERFLOW = 23103;
    /** 失败。 */
    public static final int ERROR_AITALK_FAILED = 23104;
    /** 不支持的操作。 */
    public static final int ERROR_AITALK_NOT_SUPPORTED = 23105;
    /** 内存耗尽。 */
    public static final int ERROR_AITALK_OUT_OF_MEMORY = 23106;
    /** 无效的资源。 */
    public static final int ERROR_AITALK_INVALID_RESOURCE = 23107;
    /** 未找到。 */
    public static final int ERROR_AITALK_NOT_FOUND = 23108;
    /** 无效的语法。 */
    public static final int ERROR_AITALK_INVALID_GRAMMAR = 23109;
    /** 无效的调用。 */
    public static final int ERROR_AITALK_INVALID_CALL = 23110;
    /** 语法错误。 */
    public static final int ERROR_AITALK_SYNTAX_ERROR = 23111;
    /** 语音识别引擎被重置。 */
    public static final int ERROR_AITALK_RESET = 23112;
    /** 语音识别会话已结束。 */
    public static final int ERROR_AITALK_ENDED = 23113;
    /** 语音识别会话处于空闲状态(没有启动或 者上一次会话已被停止)。 */
    public static final int ERROR_AITALK_IDLE = 23114;
    /** 无法保存语音识别结果。 */
    public static final int ERROR_AITALK_CANNOT_SAVE_FILE = 23115;
    /** 无效的语法名。 */
    public static final int ERROR_AITALK_INVALID_GRAMMAR_NAME = 23116;
    /** 空音频输入缓冲区。 */
    public static final int ERROR_AITALK_BUFFER_EMPTY = 23117;
    /** 正在获取结果中。 */
    public static final int ERROR_AITALK_GET_RESULT = 23118;
    /** 响应超时。 */
    public static final int ERROR_AITALK_REACT_OUT_TIME = 23119;
    /** 语音超时。 */
    public static final int ERROR_AITALK_SPEECH_OUT_TIME = 23120;
    /** 语音超出最大值。 */
    public static final int ERROR_AITALK_AUDIO_CUT = 23121;
    /** 音量过低。 */
    public static final int ERROR_AITALK_AUDIO_LOWER = 23122;
    /** 没有权限。 */
    public static final int ERROR_AITALK_INSUFFICIENT_PERMISSIONS = 23123;
    /** 最终结果不可用。 */
    public static final int ERROR_AITALK_RESULT_ERROR = 23124;
    /** 一句话分段。 */
    public static final int ERROR_AITALK_SHORT_PAUSE = 23125;
    /** 正在识别中。 */
    public static final int ERROR_AITALK_BUSY = 23126;
    /** 语法没有更新。 */
    public static final int ERROR_AITALK_GRM_NOT_UPDATE = 23127;
    /** 识别已启动*/
    public static final int ERROR_AITALK_STARTED = 23128;
    /** 识别已停止*/
    public static final int ERROR_AITALK_STOPPED = 23129;
    /** 识别已经启动*/
    public static final int ERROR_AITALK_ALREADY_STARTED = 23130;
    /** 识别已经停止*/
    public static final int ERROR_AITALK_ALREADY_STOPPED = 23131;
    /** too many end appear*/
    public static final int ERROR_AITALK_TOO_MANY_COMMAND = 23132;
    /** sr is waiting result*/
    public static final int ERROR_AITALK_WAIT = 23133;
    /** sr mae copyright check error.*/
    public static final int ERROR_AITALK_MAE_RIGHT = 23134;
    /** sr mae run error.*/
    public static final int ERROR_AITALK_MAE_WRONG = 23135;
    /**
     * 语法错误。
     */
    public static final int ERROR_AITALK_GRM_ERR = 23300;
    

    /**
     * 语音合成客户端错误码。
     */
    /** 语音合成传入非法参数 */
    public static final int ERROR_TTS_INVALID_PARA = 24000;
    /** 语音合成参数取值范围不正确 */
    public static final int ERROR_TTS_INVALID_PARA_VALUE = 24001;
    /** 语音合成内存不足 */
    public static final int ERROR_TTS_OUT_OF_MEMORY = 24002;
    /** 语音合成句柄无效 */
    public static final int ERROR_TTS_INVALID_HANDLE = 24003;
    /** 语音合成创建句柄失败 */
    public static final int ERROR_TTS_CREATE_HANDLE_FAILED = 24004;
    /** 语音合成无效的资源（资源被篡改） */
    public static final int ERROR_TTS_INVALID_RESOURCE = 24005;
    /** 语音合成无效的voice名 */
    public static final int ERROR_TTS_INVALID_VOICE_NAME = 24006;
    /** 语音合成引擎未初始化 */
    public static final int ERROR_TTS_ENGINE_UNINIT = 24007;
    /** 语音合成引擎初始化失败 */
    public static final int ERROR_TTS_ENGINE_INIT_FAILED = 24008;
    /** 语音合成引擎繁忙 */
    public static final int ERROR_TTS_ENGINE_BUSY = 24009;

    /**
     * AISound TTS错误码
     */
    /** AISound 错误码基址。*/
	public static final int ERROR_AISOUND_BASE = 24100;
    /** 调用了一个未实现的功能。*/
	public static final int ERROR_AISOUND_UNIMPEMENTED = ERROR_AISOUND_BASE;
    /** 调用了一个不支持的功能。*/
	public static final int ERROR_AISOUND_UNSUPPORTED = ERROR_AISOUND_BASE + 1;
    /** 传入的句柄非法。*/
	public static final int ERROR_AISOUND_INVALID_HANDLE = ERROR_AISOUND_BASE + 2;
    /** 传入的参数非法。*/
	public static final int ERROR_AISOUND_INVALID_PARA = ERROR_AISOUND_BASE + 3;
    /** 堆内存不足。*/
	public static final int ERROR_AISOUND_INSUFFICIENT_HEAP = ERROR_AISOUND_BASE + 4;
    /** 引擎处于无效状态，拒绝执行请求。*/
	public static final int ERROR_AISOUND_STATE_REFUSE = ERROR_AISOUND_BASE + 5;
    /** 无效的参数ID。*/
	public static final int ERROR_AISOUND_INVALID_PARA_ID = ERROR_AISOUND_BASE + 6;
    /** 无效的参数值。*/
	public static final int ERROR_AISOUND_INVALID_PARA_VALUE = ERROR_AISOUND_BASE + 7;
    /** 无效的资源类型。*/
	public static final int ERROR_AISOUND_RESOURCE = ERROR_AISOUND_BASE + 8;
    /** 读取资源时出错。*/
	public static final int ERROR_AISOUND_RESOURCE_READ = ERROR_AISOUND_BASE + 9;
    /** 不合法的高低位。*/
	public static final int ERROR_AISOUND_LBENDIAN = ERROR_AISOUND_BASE + 10;
    /** 调用时头文件不匹配*/
	public static final int ERROR_AISOUND_HEADFILE = ERROR_AISOUND_BASE + 11;
    /** 传入的缓冲区溢出。*/
	public static final int ERROR_AISOUND_BUFFER_OVERFLOW = ERROR_AISOUND_BASE + 12;
    /** 不合法的 ISAMPA。*/
	public static final int ERROR_AISOUND_INVALID_ISAMPA = ERROR_AISOUND_BASE + 13;
    /** 不合法的 CSSML。*/
	public static final int ERROR_AISOUND_INVALID_CSSML = ERROR_AISOUND_BASE + 14;

    /**
     * 语音唤醒客户端错误码
     */
    public static final int ERROR_IVW_ENGINE_UNINI = 25000;
    /** 语音唤醒资源版本不匹配 */
    public static final int ERROR_IVW_RESVER_NOMATCH = 25001;
    /**
     * 25002, continuing the wake-word client run after ERROR_IVW_ENGINE_UNINI (25000) and
     * ERROR_IVW_RESVER_NOMATCH (25001). Its name begins with SPEECH_ instead of ERROR_, so a
     * search by the ERROR_IVW_ prefix will not find it. The next wake-word codes jump to 25101.
     */
    public static final int SPEECH_ERROR_IVW_INVALID_RESTYPE = 25002;
    /** 无效的调用 */
    public static final int ERROR_IVW_INVALID_CALL = 25101;
    /** 无效的参数 */
    public static final int ERROR_IVW_INVALID_ARG = 25102;
    /** 音频数据过短 */
    public static final int ERROR_IVW_TELL_SIZE = 25103;
    /** 内存不足 */
    public static final int ERROR_IVW_OUT_OF_MEMORY = 25104;
    /** 语音唤醒缓冲区已满 */
    public static final int ERROR_IVW_OUT_BUFFER_FULL = 25105;
    /** 语音唤醒缓冲区为空 */
    public static final int ERROR_IVW_OUT_BUFFER_EMPTY = 25106;
    /** 语音唤醒无效的资源 */
    public static final int ERROR_IVW_INVALID_RESOURCE = 25107;
    /** 重复进入 */
    public static final int ERROR_IVW_REPETITIOPN_ENTER = 25108;
    /** 函数不支持 */
    public static final int ERROR_IVW_NOT_SUPPORT = 25109;
    /** 资源没有找到 */
    public static final int ERROR_IVW_NOT_FOUND = 25110;
    /** 无效的序列号 */
    public static final int ERROR_IVW_INVALID_SN = 25111;
    /** 产生了限制 */
    public static final int ERROR_IVW_LIMITTED = 25112;
    /** 超时 */
    public static final int ERROR_IVW_TIME_OUT = 25113;
    /** 第1次注册成功 */
    public static final int ERROR_IVW_ENROLL1_SUCESS = 25114;
    /** 第1次注册失败 */
    public static final int ERROR_IVW_ENROLL1_FAILED = 25115;
    /** 第2次注册成功 */
    public static final int ERROR_IVW_ENROLL2_SUCESS = 25116;
    /** 第2次注册失败 */
    public static final int ERROR_IVW_ENROLL2_FAILED = 25117;
    /** 第3次注册成功 */
    public static final int ERROR_IVW_ENROLL3_SUCESS = 25118;
    /** 第3次注册失败 */
    public static final int ERROR_IVW_ENROLL3_FAILED = 25119;
    /** 音频过短 */
    public static final int ERROR_IVW_SPEECH_TOO_SHORT = 25120;
    /** 语音停止 */
    public static final int ERROR_IVW_SPEECH_STOP = 25121;
    
    
    /**
     * Base of the AIMIC band. ERROR_AIMIC_FILE_OPEN through ERROR_AIMIC_INVALID_RESULT are this
     * value plus 1 to 19, giving 26001 to 26019. ERROR_AIMIC_UNKNOWN is the literal 26999, so it
     * stays put if this base changes.
     */
    public static final int ERROR_AIMIC_BASE = 26000;
    /** 打开音频文件失败。*/
	public static final int ERROR_AIMIC_FILE_OPEN = ERROR_AIMIC_BASE + 1;
    /** 音频文件读写错误。*/
	public static final int ERROR_AIMIC_FILE_ACCESS = ERROR_AIMIC_BASE + 2;
    /** 资源文件被锁定。*/
	public static final int ERROR_AIMIC_LOCK = ERROR_AIMIC_BASE + 3;
    /** 内存不足。 */
	public static final int ERROR_AIMIC_OOM = ERROR_AIMIC_BASE + 4;
    /** 创建音频句柄失败。*/
	public static final int ERROR_AIMIC_CREATE_HANDLE = ERROR_AIMIC_BASE + 5;
    /** 无效的音频句柄。*/
	public static final int ERROR_AIMIC_NULL_HANDLE = ERROR_AIMIC_BASE + 6;
    /** 队列操作错误。*/
	public static final int ERROR_AIMIC_QUEUE = ERROR_AIMIC_BASE + 7;
    /** 没有执行初始化操作。*/
	public static final int ERROR_AIMIC_NOT_INIT = ERROR_AIMIC_BASE + 8;
    /** 字符串拷贝错误。 */
	public static final int ERROR_AIMIC_STR_COPY = ERROR_AIMIC_BASE + 9;
    /** 无效的数据。*/
	public static final int ERROR_AIMIC_INVALID_DATA = ERROR_AIMIC_BASE + 10;
    /** 读取缓冲区不足。 */
	public static final int ERROR_AIMIC_NOT_ENOUGH_BUF = ERROR_AIMIC_BASE + 11;
    /** 非法的参数值。*/
	public static final int ERROR_AIMIC_INVALID_PARA_VALUE = ERROR_AIMIC_BASE + 12;
    /** 无效的参数。*/
	public static final int ERROR_AIMIC_INVALID_PARA = ERROR_AIMIC_BASE + 13;
    /** 系统繁忙。*/
	public static final int ERROR_AIMIC_BUSY = ERROR_AIMIC_BASE + 14;
    /** JNI 通信错误。*/
	public static final int ERROR_AIMIC_JNIENV = ERROR_AIMIC_BASE + 15;
    /** 本地库加载失败。*/
	public static final int ERROR_AIMIC_UNSATISFIED_LINK = ERROR_AIMIC_BASE + 16;
    /** 函数调用错误。*/
	public static final int ERROR_AIMIC_INVALID_CALL = ERROR_AIMIC_BASE + 17;
    /** 消息未处理。*/
	public static final int ERROR_AIMIC_MSG_UNHANDLED = ERROR_AIMIC_BASE + 18;
    /**
     * 26000 + 19 = 26019, the highest base-derived AIMIC code. Everything from 26020 up to
     * ERROR_AIMIC_UNKNOWN at 26999 is unassigned in this class.
     */
    public static final int ERROR_AIMIC_INVALID_RESULT = ERROR_AIMIC_BASE + 19;
    /** 未知错误。*/
	public static final int ERROR_AIMIC_UNKNOWN = 26999;
}
