package com.iflytek.cloud;

/**
 * 语音错误码。<br>
 * <p>
 * ErrorCode 提供各模块错误码的详细定义。
 * </p>
 */

public class ErrorCode {
	/** 以下错误码为MSC/MSP错误 **/

	/** 操作成功 */
	public static final int SUCCESS = 0;
	/** 失败 */
	public static final int MSP_ERROR_FAIL = -1;
	/** 异常 */
	public static final int MSP_ERROR_EXCEPTION = -2;
	/** 一般性错误 */
	public static final int MSP_ERROR_GENERAL = 10100;
	/** 内存错误 */
	public static final int MSP_ERROR_OUT_OF_MEMORY = 10101;
	/** 文件未找到 */
	public static final int MSP_ERROR_FILE_NOT_FOUND = 10102;
	/** 不支持 */
	public static final int MSP_ERROR_NOT_SUPPORT = 10103;
	/** 未实现 */
	public static final int MSP_ERROR_NOT_IMPLEMENT = 10104;
	/** 访问权限错误 */
	public static final int MSP_ERROR_ACCESS = 10105;
	/** 无效的参数 */
	public static final int MSP_ERROR_INVALID_PARA = 10106;
	/** 无效的参数值 */
	public static final int MSP_ERROR_INVALID_PARA_VALUE = 10107;
	/** 无效句柄问题 */
	public static final int MSP_ERROR_INVALID_HANDLE = 10108;
	/** 无效的数据问题 */
	public static final int MSP_ERROR_INVALID_DATA = 10109;
	/** 无授权、无授权文件或者授权文件不正确 */
	public static final int MSP_ERROR_NO_LICENSE = 10110;
	/** 未初始化 */
	public static final int MSP_ERROR_NOT_INIT = 10111;
	/** 句柄为空 */
	public static final int MSP_ERROR_NULL_HANDLE = 10112;
	/** 溢出 */
	public static final int MSP_ERROR_OVERFLOW = 10113;
	/** 超时 */
	public static final int MSP_ERROR_TIME_OUT = 10114;
	/** 打开文件问题 */
	public static final int MSP_ERROR_OPEN_FILE = 10115;
	/** 没有发现 */
	public static final int MSP_ERROR_NOT_FOUND = 10116;
	/** 数据缓冲区不足 */
	public static final int MSP_ERROR_NO_ENOUGH_BUFFER = 10117;
	/** 请求的数据未找到 */
	public static final int MSP_ERROR_NO_DATA = 10118;
	/** 没有更多数据 */
	public static final int MSP_ERROR_NO_MORE_DATA = 10119;
	/** 请求数据没有返回 */
	public static final int MSP_ERROR_NO_RESPONSE_DATA = 10120;
	/** 已经存在 */
	public static final int MSP_ERROR_ALREADY_EXIST = 10121;
	/** 无法加载相应模块 */
	public static final int MSP_ERROR_LOAD_MODULE = 10122;
	/** 系统忙 */
	public static final int MSP_ERROR_BUSY = 10123;
	/** 配置文件错误 */
	public static final int MSP_ERROR_INVALID_CONFIG = 10124;
	/** 版本校验错误 */
	public static final int MSP_ERROR_VERSION_CHECK = 10125;
	/** 用户操作取消 */
	public static final int MSP_ERROR_CANCELED = 10126;
	/** 媒体格式无效或不支持 */
	public static final int MSP_ERROR_INVALID_MEDIA_TYPE = 10127;
	/** msc配置文件初始化失败 */
	public static final int MSP_ERROR_CONFIG_INITIALIZE = 10128;
	/** 创建句柄失败 */
	public static final int MSP_ERROR_CREATE_HANDLE = 10129;
	/** 无法加载编解码库 */
	public static final int MSP_ERROR_CODING_LIB_NOT_LOAD = 10130;
	/** 用户取消 */
	public static final int MSP_ERROR_USER_CANCELLED = 10131;
	/** 无效的操作 */
	public static final int MSP_ERROR_INVALID_OPERATION = 10132;
	/** 消息未处理完 */
	public static final int MSP_ERROR_MESSAGE_NOT_COMPLETE = 10133;
	/** 用户主动终止 */
	public static final int MSP_ERROR_USER_ACTIVE_ABORT = 10136;
	/** 引擎忙，GRM正在建立 */
	public static final int MSP_ERROR_BUSY_GRMBUILDING = 10137;
	/** 引擎忙，LEX正在更新 */
	public static final int MSP_ERROR_BUSY_LEXUPDATING = 10138;
	/** bos请求超时 */
	public static final int MSP_ERROR_BOS_TIMEOUT = 10140;
	/** 用户组数据为空 */
	public static final int MSP_ERROR_GROUP_EMPTY = 10141;
	/** 用户不存在/已删除 */
	public static final int MSP_ERROR_NO_USER = 10142;
	/** 群组不存在/已删除 */
	public static final int MSP_ERROR_NO_GROUP = 10143;
	/** 群组溢出 */
	public static final int MSP_ERROR_OVERFLOW_IN_GROUP = 10144;

	/** 网络错误 */
	public static final int MSP_ERROR_NET_GENERAL = 10200;
	/** 打开套接字失败 */
	public static final int MSP_ERROR_NET_OPENSOCK = 10201;
	/** 连接套接字失败 */
	public static final int MSP_ERROR_NET_CONNECTSOCK = 10202;
	/** 接受套接字失败 */
	public static final int MSP_ERROR_NET_ACCEPTSOCK = 10203;
	/** 发送套接字失败 */
	public static final int MSP_ERROR_NET_SENDSOCK = 10204;
	/** 接收套接字失败 */
	public static final int MSP_ERROR_NET_RECVSOCK = 10205;
	/** 无效的套接字连接 */
	public static final int MSP_ERROR_NET_INVALIDSOCK = 10206;
	/** 无效的Internet地址 */
	public static final int MSP_ERROR_NET_BADADDRESS = 10207;
	/** 套接字操作流程错误 */
	public static final int MSP_ERROR_NET_BINDSEQUENCE = 10208;
	/** 套接字未打开 */
	public static final int MSP_ERROR_NET_NOTOPENSOCK = 10209;
	/** 套接字没有绑定 */
	public static final int MSP_ERROR_NET_NOTBIND = 10210;
	/** 套接字没在监听 */
	public static final int MSP_ERROR_NET_NOTLISTEN = 10211;
	/** 套接字连接被关闭 */
	public static final int MSP_ERROR_NET_CONNECTCLOSE = 10212;
	/** 操作的套接字不是数据报类型 */
	public static final int MSP_ERROR_NET_NOTDGRAMSOCK = 10213;
	/** DNS域名解析错误 */
	public static final int MSP_ERROR_NET_DNS = 10214;
	/** 网络初始化失败 */
	public static final int MSP_ERROR_NET_INIT = 10215;
	/** 分片上传错误 */
	public static final int MSP_ERROR_NFL_INNER_ERROR = 10216;
	/** 服务端主控进程中的mss接口超时。 */
	public static final int MSP_ERROR_MSS_TIME_OUT = 10217;
	/** 客户端超时 */
	public static final int MSP_ERROT_CLIENT_TIME_OUT = 10218;
	/** 客户端连接异常断开 */
	public static final int MSP_ERROR_CLIENT_CLOSE = 10219;
	/** 客户端连接切换房间 */
	public static final int MSP_ERROR_CLIENT_AREA_CHANGE = 10220;
	/** ssl 连接握手失败 */
	public static final int MSP_ERROR_NET_SSL_HANDSHAKE = 10221;
	/** ssl 加载根证书失败 */
	public static final int MSP_ERROR_NET_INVALID_ROOT_CERT = 10222;
	/** ssl 加载客户端证书失败 */
	public static final int MSP_ERROR_NET_INVALID_CLIENT_CERT = 10223;
	/** ssl 加载服务端证书失败 */
	public static final int MSP_ERROR_NET_INVALID_SERVER_CERT = 10224;
	/** Ssl 无效私钥 */
	public static final int MSP_ERROR_NET_INVALID_KEY = 10225;

	/** 普通消息错误 */
	public static final int MSP_ERROR_MSG_GENERAL = 10300;
	/** 消息解析失败 */
	public static final int MSP_ERROR_MSG_PARSE_ERROR = 10301;
	/** 消息组装失败 */
	public static final int MSP_ERROR_MSG_BUILD_ERROR = 10302;
	/** 非法的消息参数 */
	public static final int MSP_ERROR_MSG_PARAM_ERROR = 10303;
	/** 消息内容为空 */
	public static final int MSP_ERROR_MSG_CONTENT_EMPTY = 10304;
	/** 非法的消息内容类型，不支持 */
	public static final int MSP_ERROR_MSG_INVALID_CONTENT_TYPE = 10305;
	/** 消息体长度无效 */
	public static final int MSP_ERROR_MSG_INVALID_CONTENT_LENGTH = 10306;
	/** 消息体编码无效 */
	public static final int MSP_ERROR_MSG_INVALID_CONTENT_ENCODE = 10307;
	/** 消息MSSP key 不存在 */
	public static final int MSP_ERROR_MSG_INVALID_KEY = 10308;
	/** 消息MSSP key 字段为空 */
	public static final int MSP_ERROR_MSG_KEY_EMPTY = 10309;
	/** 消息MSSP session-id 字段为空 */
	public static final int MSP_ERROR_MSG_SESSION_ID_EMPTY = 10310;
	/** 消息MSSP loginid 字段为空 */
	public static final int MSP_ERROR_MSG_LOGIN_ID_EMPTY = 10311;
	/** 消息MSSP synid 字段为空 */
	public static final int MSP_ERROR_MSG_SYNC_ID_EMPTY = 10312;
	/** 消息MSSP appid 字段为空 */
	public static final int MSP_ERROR_MSG_APP_ID_EMPTY = 10313;
	/** 消息MSSP extern-id 字段为空 */
	public static final int MSP_ERROR_MSG_EXTERN_ID_EMPTY = 10314;
	/** 消息MSSP cmd 字段无效 */
	public static final int MSP_ERROR_MSG_INVALID_CMD = 10315;
	/** 消息MSSP sub 字段无效 */
	public static final int MSP_ERROR_MSG_INVALID_SUBJECT = 10316;
	/** 消息MSSP ver 字段无效 */
	public static final int MSP_ERROR_MSG_INVALID_VERSION = 10317;
	/** 消息MSSP cmd 字段无 */
	public static final int MSP_ERROR_MSG_NO_CMD = 10318;
	/** 消息MSSP sub 字段无 */
	public static final int MSP_ERROR_MSG_NO_SUBJECT = 10319;
	/** 消息MSSP ver 字段无 */
	public static final int MSP_ERROR_MSG_NO_VERSION = 10320;
	/** 消息MSSP字段为空 */
	public static final int MSP_ERROR_MSG_MSSP_EMPTY = 10321;
	/** 指定的内部服务回答消息 */
	public static final int MSP_ERROR_MSG_NEW_RESPONSE = 10322;
	/** 指定的内部服务请求消息 */
	public static final int MSP_ERROR_MSG_NEW_CONTENT = 10323;
	/** 无效的session ID */
	public static final int MSP_ERROR_MSG_INVALID_SESSION_ID = 10324;
	/** 无效的消息内容 */
	public static final int MSP_ERROR_MSG_INVALID_CONTENT = 10325;

	/** DB数据库错误 */
	public static final int MSP_ERROR_DB_GENERAL = 10400;
	/** 数据库操作异常 */
	public static final int MSP_ERROR_DB_EXCEPTION = 10401;
	/** 查询结果为空 */
	public static final int MSP_ERROR_DB_NO_RESULT = 10402;
	/** 无效的用户名错误,用户不存在 */
	public static final int MSP_ERROR_DB_INVALID_USER = 10403;
	/** 无效的用户口令，密码错误 */
	public static final int MSP_ERROR_DB_INVALID_PWD = 10404;
	/** 连接数据库失败 */
	public static final int MSP_ERROR_DB_CONNECT = 10405;
	/** 无效的sql语句 */
	public static final int MSP_ERROR_DB_INVALID_SQL = 10406;
	/** 无效的 appid */
	public static final int MSP_ERROR_DB_INVALID_APPID = 10407;
	/** 无效 uid 值 */
	public static final int MSP_ERROR_DB_NO_UID = 10408;

	/** 资源错误 */
	public static final int MSP_ERROR_RES_GENERAL = 10500;
	/** 调用者加载资源出错 */
	public static final int MSP_ERROR_RES_LOAD = 10501;
	/** 释放资源出错（调用者释放资源时） */
	public static final int MSP_ERROR_RES_FREE = 10502;
	/** 未找到所需资源 */
	public static final int MSP_ERROR_RES_MISSING = 10503;
	/** 无效的资源名称 */
	public static final int MSP_ERROR_RES_INVALID_NAME = 10504;
	/** 无效的资源id */
	public static final int MSP_ERROR_RES_INVALID_ID = 10505;
	/** 无效的图像(资源图像) */
	public static final int MSP_ERROR_RES_INVALID_IMG = 10506;
	/** 写资源出错 */
	public static final int MSP_ERROR_RES_WRITE = 10507;
	/** 资源泄漏 */
	public static final int MSP_ERROR_RES_LEAK = 10508;
	/** 文件头错误 */
	public static final int MSP_ERROR_RES_HEAD = 10509;
	/** 文件数据错误 */
	public static final int MSP_ERROR_RES_DATA = 10510;
	/** 资源加载需要跳过 */
	public static final int MSP_ERROR_RES_SKIP = 10511;

	/** 合成错误 */
	public static final int MSP_ERROR_TTS_GENERAL = 10600;
	/** 合成文本溢出 */
	public static final int MSP_ERROR_TTS_TEXTEND = 10601;
	/** 无合成文本 */
	public static final int MSP_ERROR_TTS_TEXT_EMPTY = 10602;
	/** 合成模块错误 */
	public static final int MSP_ERROR_TTS_LTTS_ERROR = 10603;

	/** 识别错误 */
	public static final int MSP_ERROR_REC_GENERAL = 10700;
	/** 引擎没有监听 */
	public static final int MSP_ERROR_REC_INACTIVE = 10701;
	/** 无效的语法，语法不被接受，语法加载失败或不支持 */
	public static final int MSP_ERROR_REC_GRAMMAR_ERROR = 10702;
	/** 无激活的语法表 */
	public static final int MSP_ERROR_REC_NO_ACTIVE_GRAMMARS = 10703;
	/** 重复的语法名 */
	public static final int MSP_ERROR_REC_DUPLICATE_GRAMMAR = 10704;
	/** 无效的媒体格式 */
	public static final int MSP_ERROR_REC_INVALID_MEDIA_TYPE = 10705;
	/** 无效的语言，语言加载失败或不支持 */
	public static final int MSP_ERROR_REC_INVALID_LANGUAGE = 10706;
	/** 语法链接未找到 */
	public static final int MSP_ERROR_REC_URI_NOT_FOUND = 10707;
	/** 获取语法链接超时 */
	public static final int MSP_ERROR_REC_URI_TIMEOUT = 10708;
	/** 获取语法链接失败 */
	public static final int MSP_ERROR_REC_URI_FETCH_ERROR = 10709;
	/** 识别处理模块错误 */
	public static final int MSP_ERROR_REC_PROC_MOD = 10710;

	/** EP错误 */
	public static final int MSP_ERROR_EP_GENERAL = 10800;
	/** 没有会话名。 */
	public static final int MSP_ERROR_EP_NO_SESSION_NAME = 10801;
	/** EP引擎没有监听。 */
	public static final int MSP_ERROR_EP_INACTIVE = 10802;
	/** EP已初始化。 */
	public static final int MSP_ERROR_EP_INITIALIZED = 10803;

	/** 三方用户验证错误码 */
	/** 一般错误 */
	public static final int MSP_ERROR_TUV_GENERAL = 10900;
	/** 获取hid函数调用失败 */
	public static final int MSP_ERROR_TUV_GETHIDPARAM = 10901;
	/** token验证失败 */
	public static final int MSP_ERROR_TUV_TOKEN = 10902;
	/** 配置文件错误 */
	public static final int MSP_ERROR_TUV_CFGFILE = 10903;
	/** 三方返回内容非法 */
	public static final int MSP_ERROR_TUV_RECV_CONTENT = 10904;
	/** 验证失败 */
	public static final int MSP_ERROR_TUV_VERFAIL = 10905;

	/** Login异常信息 */
	/** 登录成功 */
	public static final int MSP_ERROR_LOGIN_SUCCESS = 11000;
	/** 没有授权、无授权文件或者授权文件不正确 */
	public static final int MSP_ERROR_LOGIN_NO_LICENSE = 11001;
	/** 会话 ID 非法（已经过期） */
	public static final int MSP_ERROR_LOGIN_SESSIONID_INVALID = 11002;
	/** 会话 ID 错误（找不到此次登录对应的会话） */
	public static final int MSP_ERROR_LOGIN_SESSIONID_ERROR = 11003;
	/** 用户尚未登录 */
	public static final int MSP_ERROR_LOGIN_UNLOGIN = 11004;
	/** 用户账号为空或非法 */
	public static final int MSP_ERROR_LOGIN_INVALID_USER = 11005;
	/** 密码为空，非法或与账号不匹配 */
	public static final int MSP_ERROR_LOGIN_INVALID_PWD = 11006;
	/** 服务器内部系统错误 */
	public static final int MSP_ERROR_LOGIN_SYSTEM_ERROR = 11099;

	/** HCR手写识别模块 */
	/** 一般性错误 */
	public static final int MSP_ERROR_HCR_GENERAL = 11100;
	/** 请求的资源不存在，或虽创建过但目前已经被释放 */
	public static final int MSP_ERROR_HCR_RESOURCE_NOT_EXIST = 11101;
	/** 无法创建资源 */
	public static final int MSP_ERROR_HCR_CREATE = 11102;
	/** 不能销毁资源 */
	public static final int MSP_ERROR_HCR_DESTROY = 11103;
	/** 无法初始化识别会话 */
	public static final int MSP_ERROR_HCR_START = 11104;
	/** 无法添加笔画 */
	public static final int MSP_ERROR_HCR_APPEND_STROKES = 11105;
	/** 识别初始化错误 */
	public static final int MSP_ERROR_HCR_INIT = 11106;
	/** 发现非法笔点 */
	public static final int MSP_ERROR_HCR_POINT_DECODE = 11107;
	/** 内部分发错误 */
	public static final int MSP_ERROR_HCR_DISPATCH = 11108;
	/** 获取结果失败 */
	public static final int MSP_ERROR_HCR_GETRESULT = 11109;
	/** 没有加载HCR资源 */
	public static final int MSP_ERROR_HCR_RESOURCE = 11110;

	/** auth错误码 */
	/** 没有授权、无授权文件或者授权文件不正确 */
	public static final int MSP_ERROR_AUTH_NO_LICENSE = 11200;
	/** 没有足够的授权 */
	public static final int MSP_ERROR_AUTH_NO_ENOUGH_LICENSE = 11201;
	/** 授权非法 */
	public static final int MSP_ERROR_AUTH_INVALID_LICENSE = 11202;
	/** 授权过期 */
	public static final int MSP_ERROR_AUTH_LICENSE_EXPIRED = 11203;
	/** 需要更多数据 */
	public static final int MSP_ERROR_AUTH_NEED_MORE_DATA = 11204;
	/** 授权即将过期 */
	public static final int MSP_ERROR_AUTH_LICENSE_TO_BE_EXPIRED = 11205;
	/** 无法获取机器码 */
	public static final int MSP_ERROR_AUTH_INVALID_MACHINE_ID = 11206;
	/** 离线语法识别被禁用 */
	public static final int MSP_ERROR_AUTH_LOCAL_ASR_FORBIDDEN = 11207;
	/** 离线合成功能被禁用 */
	public static final int MSP_ERROR_AUTH_LOCAL_TTS_FORBIDDEN = 11208;
	/** 离线唤醒被禁用 */
	public static final int MSP_ERROR_AUTH_LOCAL_IVW_FORBIDDEN = 11209;
	/** 授权文件与APPID不匹配 */
	public static final int MSP_ERROR_AUTH_APPID_NOT_MATCH = 11210;
	/** 授权文件与uid不匹配 */
	public static final int MSP_ERROR_AUTH_UID_NOT_MATCH = 11211;
	/** 试用已过期 */
	public static final int MSP_ERROR_AUTH_TRIAL_EXPIRED = 11212;
	/** ERROR_END */
	public static final int MSP_ERROR_AUTH_ERROR_END = 11250;
	/** DVC错误码 */
	/** 没有授权、无授权文件或者授权文件不正确 */
	public static final int MSP_ERROR_AUTH_DVC_NO_LICENSE = 11300;
	/** 没有足够的授权 */
	public static final int MSP_ERROR_AUTH_DVC_NO_ENOUGH_LICENSE = 11301;
	/** 授权非法 */
	public static final int MSP_ERROR_AUTH_DVC_INVALID_LICENSE = 11302;
	/** 授权过期 */
	public static final int MSP_ERROR_AUTH_DVC_LICENSE_EXPIRED = 11303;
	/** 需要更多数据 */
	public static final int MSP_ERROR_AUTH_DVC_NEED_MORE_DATA = 11304;
	/** 授权即将过期 */
	public static final int MSP_ERROR_AUTH_DVC_LICENSE_TO_BE_EXPIRED = 11305;
	/** 超授权量 */
	public static final int MSP_ERROR_AUTH_DVC_EXCEED_LICENSE = 11306;

	/** ASE错误码 */
	/** 静音（静音或音量过小）。 */
	public static final int MSP_ERROR_ASE_EXCEP_SILENCE = 11401;
	/** 信噪比低 */
	public static final int MSP_ERROR_ASE_EXCEP_SNRATIO = 11402;
	/** 试卷数据错误 */
	public static final int MSP_ERROR_ASE_EXCEP_PAPERDATA = 11403;
	/** 试卷内容错误 */
	public static final int MSP_ERROR_ASE_EXCEP_PAPERCONTENTS = 11404;
	/** 声道错误（非单声道录音）。 */
	public static final int MSP_ERROR_ASE_EXCEP_NOTMONO = 11405;
	/** 其他错误 */
	public static final int MSP_ERROR_ASE_EXCEP_OTHERS = 11406;
	/** 试卷格式错误 */
	public static final int MSP_ERROR_ASE_EXCEP_PAPERFMT = 11407;
	/** 列表数据（内部数据错误） */
	public static final int MSP_ERROR_ASE_EXCEP_ULISTWORD = 11408;

	/** ivw错误码 */
	/** 模型训练 */
	public static final int MSP_ERROR_IVW_MODEL_TRAINING = 11501;
	/** 没找到模型 */
	public static final int MSP_ERROR_IVW_MODEL_NO_FOUND = 11502;
	/** engine busy */
	public static final int MSP_ERROR_IVW_BUSY = 11503;

	/** ivp错误码 */
	/** 一般错误 */
	public static final int MSP_ERROR_IVP_GENERAL = 11600;
	/** 额外的区域支持 */
	public static final int MSP_ERROR_IVP_EXTRA_RGN_SOPPORT = 11601;
	/** 音频被截断 */
	public static final int MSP_ERROR_IVP_TRUNCATED = 11602;
	/** 噪音太多 */
	public static final int MSP_ERROR_IVP_MUCH_NOISE = 11603;
	/** 音频太弱 */
	public static final int MSP_ERROR_IVP_TOO_LOW = 11604;
	/** 音频无数据 */
	public static final int MSP_ERROR_IVP_ZERO_AUDIO = 11605;
	/** 音频中的有效内容太短 */
	public static final int MSP_ERROR_IVP_UTTER_TOO_SHORT = 11606;
	/** 文本不匹配 */
	public static final int MSP_ERROR_IVP_TEXT_NOT_MATCH = 11607;
	/** 没有足够的音频 */
	public static final int MSP_ERROR_IVP_NO_ENOUGH_AUDIO = 11608;
	/** 在HBase中没有找到模型 */
	public static final int MSP_ERROR_IVP_MODEL_NOT_FOUND_IN_HBASE = 11610;

	/** 模型需要更新 */
	public static final int MSP_MODEL_NEED_UPDATE = 10031;
	/** IFR Error */
	/** 非人脸图像 */
	public static final int MSP_ERROR_IFR_NOT_FACE_IMAGE = 11700;
	/** 人脸偏左 */
	public static final int MSP_ERROR_FACE_IMAGE_FULL_LEFT = 11701;
	/** 人脸偏右 */
	public static final int MSP_ERROR_FACE_IMAGE_FULL_RIGHT = 11702;
	/** 顺时针旋转 */
	public static final int MSP_ERROR_IMAGE_CLOCKWISE_WHIRL = 11703;
	/** 逆时针旋转 */
	public static final int MSP_ERROR_IMAGE_COUNTET_CLOCKWISE_WHIRL = 11704;
	/** 图像尺寸无效 */
	public static final int MSP_ERROR_VALID_IMAGE_SIZE = 11705;
	/** 光照异常 */
	public static final int MSP_ERROR_ILLUMINATION = 11706;
	/** 遮挡 */
	public static final int MSP_ERROR_FACE_OCCULTATION = 11707;
	/** 无效模型 */
	public static final int MSP_ERROR_FACE_INVALID_MODEL = 11708;
	/** 融合无效输入 */
	public static final int MSP_ERROR_FUSION_INVALID_INPUT_TYPE = 11709;
	/** 融合数据不足 */
	public static final int MSP_ERROR_FUSION_NO_ENOUGH_DATA = 11710;
	/** Fusion 已获取足够数据 */
	public static final int MSP_ERROR_FUSION_ENOUGH_DATA = 11711;
	/** 模板不存在 */
	public static final int MSP_ERROR_FACE_MODEL_NOT_FOUND_IN_HBASE = 11712;

	/** HTTP Error */
	/** 基本 */
	public static final int MSP_ERROR_HTTP_BASE = 12000;

	/** ISV错误码 */
	public static final int MSP_ERROR_ISV_NO_USER = 13000;

	/** LUA错误码 */
	/** 基本 */
	public static final int MSP_ERROR_LUA_BASE = 14000;
	/** 执行lua脚本模块让出的错误码 */
	public static final int MSP_ERROR_LUA_YIELD = 14001;
	/** 运行时错误码 */
	public static final int MSP_ERROR_LUA_ERRRUN = 14002;
	/** 语法错误码 */
	public static final int MSP_ERROR_LUA_ERRSYNTAX = 14003;
	/** 内存错误码 */
	public static final int MSP_ERROR_LUA_ERRMEM = 14004;
	/** 错误处理函数出错 */
	public static final int MSP_ERROR_LUA_ERRERR = 14005;
	/** 参数错误码 */
	public static final int MSP_ERROR_LUA_INVALID_PARAM = 14006;

	/** MMP错误码 */
	/** 基本 */
	public static final int MSP_ERROR_MMP_BASE = 15000;
	/** Mysql连接池初始化失败，或mysql检查失败 */
	public static final int MSP_ERROR_MMP_MYSQL_INITFAIL = 15001;
	/** Redis初始化失败，或Redis检查失败 */
	public static final int MSP_ERROR_MMP_REDIS_INITFAIL = 15002;
	/** Netdss初始化失败，或Netdss检查失败 */
	public static final int MSP_ERROR_MMP_NETDSS_INITFAIL = 15003;
	/** tair检查失败 */
	public static final int MSP_ERROR_MMP_TAIR_INITFAIL = 15004;
	/** mail session 失败 */
	public static final int MSP_ERROR_MMP_MAIL_SESSION_FAIL = 15006;
	/** mail logon 失败 */
	public static final int MSP_ERROR_MMP_MAIL_LOGON_FAIL = 15007;
	/** mail logon 用户错误 */
	public static final int MSP_ERROR_MMP_MAIL_USER_ILLEGAL = 15008;
	/** mail logon 密码错误 */
	public static final int MSP_ERROR_MMP_MAIL_PWD_ERR = 15009;
	/** mail socket 连接错误 */
	public static final int MSP_ERROR_MMP_MAIL_SOCKET_ERR = 15010;
	/** mail 初始化失败 */
	public static final int MSP_ERROR_MMP_MAIL_INIT_FAIL = 15011;
	/** 存储管理器没有初始化 */
	public static final int MSP_ERROR_MMP_STORE_MNR_NO_INIT = 15012;
	/** 存储管理器的pool满 */
	public static final int MSP_ERROR_MMP_STORE_MNR_POOL_FULL = 15013;
	/** 非法的策略参数 */
	public static final int MSP_ERROR_MMP_STRATGY_PARAM_ILLEGAL = 15014;
	/** 策略参数过长 */
	public static final int MSP_ERROR_MMP_STRATGY_PARAM_TOOLOOG = 15015;
	/** 参数为空 */
	public static final int MSP_ERROR_MMP_PARAM_NULL = 15016;
	/** 错误窗口内的错误次数超过设定值 */
	public static final int MSP_ERROR_MMP_ERR_MORE_TOTAL = 15017;
	/** 某一进程的错误数超过设定值 */
	public static final int MSP_ERROR_MMP_PROC_THRESHOLD = 15018;
	/** 整个服务集群的错误数超过设定值 */
	public static final int MSP_ERROR_MMP_SERVER_THRESHOLD = 15019;
	/** python脚本不存在 */
	public static final int MSP_ERROR_MMP_PYTHON_NO_EXIST = 15020;
	/** python模块包导入失败 */
	public static final int MSP_ERROR_MMP_PYTHON_IMPORT_FAILED = 15021;
	/** python模块导入的不正确的函数 */
	public static final int MSP_ERROR_MMP_PYTHON_BAD_FUNC = 15022;
	/** db获取的数据存在非法字段 */
	public static final int MSP_ERROR_MMP_DB_DATA_ILLEGAL = 15023;
	/** redis下线 */
	public static final int MSP_ERROR_MMP_REDIS_NOT_CONN = 15024;
	/** Pma未找到可允许的策略 */
	public static final int MSP_ERROR_MMP_PMA_NOT_FOUND_STRATEGY = 15025;
	/** Tair下线 */
	public static final int MSP_ERROR_MMP_TAIR_CONNECT = 15026;
	/** Pmc获取当前进程信息查找到非法字段 */
	public static final int MSP_ERROR_MMP_PMC_SERVINFO_INVALID = 15027;
	/** 告警组不存在 */
	public static final int MSP_ERROR_MMP_ALARM_GROUP_NULL = 15028;
	/** 告警内容为空 */
	public static final int MSP_ERROR_MMP_ALARM_CONTXT_NULL = 15029;

	/** LMOD错误码 */
	/** 基本 */
	public static final int MSP_ERROR_LMOD_BASE = 16000;
	/** 未找到lua模块 */
	public static final int MSP_ERROR_LMOD_NOT_FOUND = 16001;
	/** unexpected bin */
	public static final int MSP_ERROR_LMOD_UNEXPECTED_BIN = 16002;
	/** code执行失败 */
	public static final int MSP_ERROR_LMOD_LOADCODE = 16003;
	/** precall失败 */
	public static final int MSP_ERROR_LMOD_PRECALL = 16004;
	/** runtime exception */
	public static final int MSP_ERROR_LMOD_RUNTIME_EXCEPTION = 16005;
	/** 重复加载lua模块 */
	public static final int MSP_ERROR_LMOD_ALREADY_LOADED = 16006;

	/** BIZ service错误码 */
	/** 基本 */
	public static final int MSP_ERROR_BIZ_BASE = 17000;

	/** NGX错误码 */
	public static final int MSP_ERROR_NGX_LOG_MORE_TOTEL_SIZE = 18000;

	/** 以下错误码为ERR_USC 错误类型定义 */
	/** 无网络 */
	public static final int ERROR_NO_NETWORK = 20001;
	/** 网络连接超时 */
	public static final int ERROR_NETWORK_TIMEOUT = 20002;
	/** 网络连接异常 */
	public static final int ERROR_NET_EXCEPTION = 20003;
	/** 无效的结果 */
	public static final int ERROR_INVALID_RESULT = 20004;
	/** 没有匹配的识别结果 */
	public static final int ERROR_NO_MATCH = 20005;
	/** 录音失败，录音被占用或无录音权限 */
	public static final int ERROR_AUDIO_RECORD = 20006;
	/** 未检测到语音 */
	public static final int ERROR_NO_SPEECH = 20007;
	/** 语音超时 */
	public static final int ERROR_SPEECH_TIMEOUT = 20008;
	/** 音频内容为空，上传音频数据为空数据 */
	public static final int ERROR_EMPTY_UTTERANCE = 20009;
	/** 文件读写权限异常 */
	public static final int ERROR_FILE_ACCESS = 20010;
	/** 播放媒体失败 */
	public static final int ERROR_PLAY_MEDIA = 20011;
	/** 无效的参数 */
	public static final int ERROR_INVALID_PARAM = 20012;
	/** 合成文本超过上限 */
	public static final int ERROR_TEXT_OVERFLOW = 20013;
	/** 无效的服务器返回数据 */
	public static final int ERROR_INVALID_DATA = 20014;
	/** 登录失败 */
	public static final int ERROR_LOGIN = 20015;
	/** 没有权限以及权限受限 */
	public static final int ERROR_PERMISSION_DENIED = 20016;
	/** 调用被打断 */
	public static final int ERROR_INTERRUPT = 20017;
	/** 版本过低 */
	public static final int ERROR_VERSION_LOWER = 20018;
	/** 系统预装 */
	public static final int ERROR_SYSTEM_PREINSTALL = 20020;
	/** 动态库加载失败 */
	public static final int ERROR_UNSATISFIED_LINK = 20021;
	/** 未定义 */
	public static final int ERROR_UNKNOWN = 20999;
	/** 组件未安装 */
	public static final int ERROR_COMPONENT_NOT_INSTALLED = 21001;
	/** 引擎不可用 */
	public static final int ERROR_ENGINE_NOT_SUPPORTED = 21002;
	/** 引擎初始化失败 */
	public static final int ERROR_ENGINE_INIT_FAIL = 21003;
	/** 引擎调用失败 */
	public static final int ERROR_ENGINE_CALL_FAIL = 21004;
	/** 引擎忙 **/
	public static final int ERROR_ENGINE_BUSY = 21005;
	/** 没有初始化 */
	public static final int ERROR_LOCAL_NO_INIT = 22001;
	/** 引擎资源加载失败 */
	public static final int ERROR_LOCAL_RESOURCE = 22002;
	/** 本地引擎错误 */
	public static final int ERROR_LOCAL_ENGINE = 22003;
	/** IVW 任务被打断 */
	public static final int ERROR_IVW_INTERRUPT = 22004;
	/** asr : client error */
	public static final int ERROR_ASR_CLIENT = 23000;
	/** asr : invalid param */
	public static final int ERROR_ASR_INVALID_PARA = 23001;
	/** asr : invalid param value */
	public static final int ERROR_ASR_INVALID_PARA_VALUE = 23002;
	/** asr : out of memory */
	public static final int ERROR_ASR_OUT_OF_MEMORY = 23003;
	/** asr : create handle failed */
	public static final int ERROR_ASR_CREATE_HANDLE_FAILED = 23004;
	/** asr : engine init failed */
	public static final int ERROR_ASR_ENGINE_INIT_FAILED = 23005;
	/** asr : engine started */
	public static final int ERROR_ASR_ENGINE_STARTED = 23006;
	/** asr : engine uninited */
	public static final int ERROR_ASR_ENGINE_UNINIT = 23007;
	/** asr 识别超时 */
	public static final int ERROR_ASR_SPEECH_TIMEOUT = 23008;
	/** asr 无合适识别结果 */
	public static final int ERROR_ASR_NO_RECOGNIZED_RESULT = 23009;
	/** asr 无效句柄 */
	public static final int ERROR_ASR_INVALID_HANDLE = 23010;
	/** asr 文件访问错误 */
	public static final int ERROR_ASR_FILE_ACCESS = 23011;
	/** aitalk error : false */
	public static final int ERROR_AITALK_FALSE = 23100;
	/** aitalk error : permission denied */
	public static final int ERROR_AITALK_PERMISSION_DENIED = 23101;
	/** aitalk error : invalid para */
	public static final int ERROR_AITALK_INVALID_PARA = 23102;
	/** aitalk error : buffer overflow */
	public static final int ERROR_AITALK_BUFFER_OVERFLOW = 23103;
	/** aitalk error : failed */
	public static final int ERROR_AITALK_FAILED = 23104;
	/** aitalk error : not supported */
	public static final int ERROR_AITALK_NOT_SUPPORTED = 23105;
	/** aitalk error : out of memory */
	public static final int ERROR_AITALK_OUT_OF_MEMORY = 23106;
	/** aitalk error : invalid resource */
	public static final int ERROR_AITALK_INVALID_RESOURCE = 23107;
	/** aitalk error : not found */
	public static final int ERROR_AITALK_NOT_FOUND = 23108;
	/** aitalk error : invalid grammar */
	public static final int ERROR_AITALK_INVALID_GRAMMAR = 23109;
	/** aitalk error : invalid call */
	public static final int ERROR_AITALK_INVALID_CALL = 23110;
	/** aitalk error : syntax error */
	public static final int ERROR_AITALK_SYNTAX_ERROR = 23111;
	/** aitalk error : reset */
	public static final int ERROR_AITALK_RESET = 23112;
	/** aitalk error : ended */
	public static final int ERROR_AITALK_ENDED = 23113;
	/** aitalk error : idle */
	public static final int ERROR_AITALK_IDLE = 23114;
	/** aitalk error : cannot save file */
	public static final int ERROR_AITALK_CANNOT_SAVE_FILE = 23115;
	/** aitalk error : invalid grammar name */
	public static final int ERROR_AITALK_INVALID_GRAMMAR_NAME = 23116;
	/** aitalk error : buffer empty */
	public static final int ERROR_AITALK_BUFFER_EMPTY = 23117;
	/** aitalk error : aitalk get result; */
	public static final int ERROR_AITALK_GET_RESULT = 23118;
	/** aitalk error : react out time */
	public static final int ERROR_AITALK_REACT_OUT_TIME = 23119;
	/** aitalk error : speech out time */
	public static final int ERROR_AITALK_SPEECH_OUT_TIME = 23120;
	/** aitalk error : audio cut */
	public static final int ERROR_AITALK_AUDIO_CUT = 23121;
	/** aitalk error : audio lower */
	public static final int ERROR_AITALK_AUDIO_LOWER = 23122;
	/** aitalk error : insufficient permissions */
	public static final int ERROR_AITALK_INSUFFICIENT_PERMISSIONS = 23123;
	/** aitalk error : result error */
	public static final int ERROR_AITALK_RESULT_ERROR = 23124;
	/** aitalk error : short pause */
	public static final int ERROR_AITALK_SHORT_PAUSE = 23125;
	/** aitalk error : busy */
	public static final int ERROR_AITALK_BUSY = 23126;
	/** aitalk error : grm not update */
	public static final int ERROR_AITALK_GRM_NOT_UPDATE = 23127;
	/** aitalk error : msp started */
	public static final int ERROR_AITALK_STARTED = 23128;
	/** aitalk error : msp stopped */
	public static final int ERROR_AITALK_STOPPED = 23129;
	/** aitalk error : msp already started */
	public static final int ERROR_AITALK_ALREADY_STARTED = 23130;
	/** aitalk error : msp already stopped */
	public static final int ERROR_AITALK_ALREADY_STOPPED = 23131;
	/** aitalk error : too many command */
	public static final int ERROR_AITALK_TOO_MANY_COMMAND = 23132;
	/** aitalk error : msp wait */
	public static final int ERROR_AITALK_WAIT = 23133;
	/** aitalk error : mae right */
	public static final int ERROR_AITALK_MAE_RIGHT = 23134;
	/** aitalk error : mae wrong */
	public static final int ERROR_AITALK_MAE_WRONG = 23135;
	/** gram error :aitalk msp gram error */
	public static final int ERROR_AITALK_GRM_ERR = 23300;
	/** tts error : invalid param */
	public static final int ERROR_TTS_INVALID_PARA = 24000;
	/** tts error : invalid param-value */
	public static final int ERROR_TTS_INVALID_PARA_VALUE = 24001;
	/** tts error : out of memory */
	public static final int ERROR_TTS_OUT_OF_MEMORY = 24002;
	/** tts error : invalid handle */
	public static final int ERROR_TTS_INVALID_HANDLE = 24003;
	/** tts error : create handle failed */
	public static final int ERROR_TTS_CREATE_HANDLE_FAILED = 24004;
	/** tts error : invalid resource */
	public static final int ERROR_TTS_INVALID_RESOURCE = 24005;
	/** tts error : invalid voice name */
	public static final int ERROR_TTS_INVALID_VOICE_NAME = 24006;
	/** tts error : engine uninit */
	public static final int ERROR_TTS_ENGINE_UNINIT = 24007;
	/** tts error : init failed */
	public static final int ERROR_TTS_ENGINE_INIT_FAILED = 24008;
	/** tts error : engine busy */
	public static final int ERROR_TTS_ENGINE_BUSY = 24009;
	/** isound : unimpement */
	public static final int ERROR_AISOUND_BASE = 24100;
	/**
	 * Shares the value 24100 with ERROR_AISOUND_BASE, so a code equal to one is equal to the
	 * other. A switch cannot list both as case labels, because Java rejects duplicate case
	 * constants. As a compile-time constant, the value is inlined into every class that reads it,
	 * so changing it reaches those classes only after they are recompiled.
	 */
	public static final int ERROR_AISOUND_UNIMPEMENTED = 24100;
	/**
	 * From here to ERROR_AISOUND_INVALID_CSSML the codes run one apart from ERROR_AISOUND_BASE.
	 * This one is 24100 + 1 = 24101.
	 */
	public static final int ERROR_AISOUND_UNSUPPORTED = 24101;
	/**
	 * 24100 + 2 = 24102. The same condition has other values in other blocks:
	 * MSP_ERROR_INVALID_HANDLE is 10108, ERROR_ASR_INVALID_HANDLE is 23010 and
	 * ERROR_TTS_INVALID_HANDLE is 24003. A check must use the constant of the block that produced
	 * the code.
	 */
	public static final int ERROR_AISOUND_INVALID_HANDLE = 24102;
	/**
	 * 24100 + 3 = 24103. This is not interchangeable with ERROR_ASR_INVALID_PARA (23001),
	 * ERROR_AITALK_INVALID_PARA (23102) or ERROR_TTS_INVALID_PARA (24000), even though the names
	 * match.
	 */
	public static final int ERROR_AISOUND_INVALID_PARA = 24103;
	/**
	 * 24100 + 4 = 24104. The one-step run keeps the block contiguous.
	 */
	public static final int ERROR_AISOUND_INSUFFICIENT_HEAP = 24104;
	/**
	 * 24100 + 5 = 24105.
	 */
	public static final int ERROR_AISOUND_STATE_REFUSE = 24105;
	/**
	 * 24100 + 6 = 24106. This is one step above ERROR_AISOUND_STATE_REFUSE and three above
	 * ERROR_AISOUND_INVALID_PARA. An equality test against one of them never matches the others.
	 */
	public static final int ERROR_AISOUND_INVALID_PARA_ID = 24106;
	/**
	 * 24100 + 7 = 24107. This is distinct from ERROR_TTS_INVALID_PARA_VALUE (24001) and
	 * ERROR_ASR_INVALID_PARA_VALUE (23002).
	 */
	public static final int ERROR_AISOUND_INVALID_PARA_VALUE = 24107;
	/**
	 * 24100 + 8 = 24108. This is distinct from ERROR_TTS_INVALID_RESOURCE (24005),
	 * ERROR_AITALK_INVALID_RESOURCE (23107) and ERROR_IVW_INVALID_RESOURCE (25107).
	 */
	public static final int ERROR_AISOUND_RESOURCE = 24108;
	/**
	 * 24100 + 9 = 24109. The run continues without gaps up to 24114, so a range test from 24100 to
	 * 24114 covers every code in this block. That range stays above the tts codes (24000 to 24009)
	 * and below the ivw codes, which start at 25000.
	 */
	public static final int ERROR_AISOUND_RESOURCE_READ = 24109;
	/** isound : is big endian */
	public static final int ERROR_AISOUND_LBENDIAN = 24110;
	/** isound : invalid head file */
	public static final int ERROR_AISOUND_HEADFILE = 24111;
	/** isound : buffer overflow */
	public static final int ERROR_AISOUND_BUFFER_OVERFLOW = 24112;
	/** isound : invalid i-sampa */
	public static final int ERROR_AISOUND_INVALID_ISAMPA = 24113;
	/** isound : invalid css-ml */
	public static final int ERROR_AISOUND_INVALID_CSSML = 24114;
	/** ivw : engine uninit */
	public static final int ERROR_IVW_ENGINE_UNINI = 25000;
	/** ivw : res version not match */
	public static final int ERROR_IVW_RESVER_NOMATCH = 25001;
	/** ivw : invalid res type */
	public static final int SPEECH_ERROR_IVW_INVALID_RESTYPE = 25002;
	/** ivw error : invalid call */
	public static final int ERROR_IVW_INVALID_CALL = 25101;
	/** ivw error : invalid arg */
	public static final int ERROR_IVW_INVALID_ARG = 25102;
	/** ivw error : tell size */
	public static final int ERROR_IVW_TELL_SIZE = 25103;
	/** ivw error : out of memory */
	public static final int ERROR_IVW_OUT_OF_MEMORY = 25104;
	/**
	 * 25100 + 5 = 25105. It falls between ERROR_IVW_OUT_OF_MEMORY (25104) and
	 * ERROR_IVW_INVALID_RESOURCE (25107). The ivw error run from 25101 to 25121 has no gaps. It is
	 * separate from the ivw codes 25000 to 25002, so a range test on one group does not catch the
	 * other.
	 */
	public static final int ERROR_IVW_OUT_BUFFER_FULL = 25105;
	/**
	 * 25100 + 6 = 25106, one above ERROR_IVW_OUT_BUFFER_FULL. The full and empty buffer states are
	 * distinct codes and must each be compared against their own constant.
	 */
	public static final int ERROR_IVW_OUT_BUFFER_EMPTY = 25106;
	/** ivw error : invalid resource */
	public static final int ERROR_IVW_INVALID_RESOURCE = 25107;
	/** ivw error : repetition enter */
	public static final int ERROR_IVW_REPETITIOPN_ENTER = 25108;
	/** ivw error : not support */
	public static final int ERROR_IVW_NOT_SUPPORT = 25109;
	/** ivw error : not found */
	public static final int ERROR_IVW_NOT_FOUND = 25110;
	/** ivw error : invalid sn */
	public static final int ERROR_IVW_INVALID_SN = 25111;
	/** ivw error : ivw limitted */
	public static final int ERROR_IVW_LIMITTED = 25112;
	/** ivw error : ivw time out */
	public static final int ERROR_IVW_TIME_OUT = 25113;
	/** ivw error : ivw enroll1 sucess */
	public static final int ERROR_IVW_ENROLL1_SUCESS = 25114;
	/** ivw error : ivw enroll1 failed */
	public static final int ERROR_IVW_ENROLL1_FAILED = 25115;
	/** ivw error : ivw enroll2 sucess */
	public static final int ERROR_IVW_ENROLL2_SUCESS = 25116;
	/** ivw error : ivw enroll2 failed */
	public static final int ERROR_IVW_ENROLL2_FAILED = 25117;
	/** ivw error : ivw enroll3 sucess */
	public static final int ERROR_IVW_ENROLL3_SUCESS = 25118;
	/** ivw error : ivw enroll3 failed */
	public static final int ERROR_IVW_ENROLL3_FAILED = 25119;
	/** ivw error : ivw speech too short */
	public static final int ERROR_IVW_SPEECH_TOO_SHORT = 25120;
	/** ivw error : ivw speech stop */
	public static final int ERROR_IVW_SPEECH_STOP = 25121;

}
