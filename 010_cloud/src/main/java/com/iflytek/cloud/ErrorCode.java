package com.iflytek.cloud;

/**
 * 错误码常量类。
 * <p>
 * 里面包含所有错误码常量
 */
public class ErrorCode {
	/**
	 * 调用成功<br>
	 * 值含义：调用成功
	 */
	public static final int SUCCESS = 0;
	/**
	 * Negative values lie below every positive range in this class, so the sign alone separates
	 * the two generic failures from the categorised codes. SUCCESS is the only zero.
	 */
	public static final int MSP_ERROR_FAIL = -1;
	public static final int MSP_ERROR_EXCEPTION = -2;

	/**
	 * Each category from 10100 to 10999 owns one block of 100, and the block's first value is its
	 * general code. For example, 10205 falls in 10200-10299 and so is a net error.
	 */
	public static final int MSP_ERROR_GENERAL = 10100; // 通用错误类型
	public static final int MSP_ERROR_OUT_OF_MEMORY = 10101; // 内存不足
	public static final int MSP_ERROR_FILE_NOT_FOUND = 10102; // 文件没有找到
	public static final int MSP_ERROR_NOT_SUPPORT = 10103; // 不支持
	public static final int MSP_ERROR_NOT_IMPLEMENT = 10104; // 未实现
	public static final int MSP_ERROR_ACCESS = 10105; // 访问被拒绝
	public static final int MSP_ERROR_INVALID_PARA = 10106; // 无效的参数
	public static final int MSP_ERROR_INVALID_PARA_VALUE = 10107; // 无效的参数值
	public static final int MSP_ERROR_INVALID_HANDLE = 10108; // 无效的句柄
	public static final int MSP_ERROR_INVALID_DATA = 10109; // 无效的数据
	public static final int MSP_ERROR_NO_LICENSE = 10110; // 没有授权
	public static final int MSP_ERROR_NOT_INIT = 10111; // 没有初始化
	public static final int MSP_ERROR_NULL_HANDLE = 10112; // 无效的句柄，查找句柄返回为空
	public static final int MSP_ERROR_OVERFLOW = 10113; // 缓存越界或溢出
	public static final int MSP_ERROR_TIME_OUT = 10114; // 超时
	public static final int MSP_ERROR_OPEN_FILE = 10115; // 文件打开失败
	public static final int MSP_ERROR_NOT_FOUND = 10116; // 未查找到
	public static final int MSP_ERROR_NO_ENOUGH_BUFFER = 10117; // 没有足够的缓存
	public static final int MSP_ERROR_NO_DATA = 10118; // 没有数据
	public static final int MSP_ERROR_NO_MORE_DATA = 10119; // 没有更多数据
	public static final int MSP_ERROR_NO_RESPONSE_DATA = 10120; // 没有数据响应
	public static final int MSP_ERROR_ALREADY_EXIST = 10121; // 已经存在
	public static final int MSP_ERROR_LOAD_MODULE = 10122; // 载入模块失败
	public static final int MSP_ERROR_BUSY = 10123; // 系统繁忙（正在处理其他事务）
	public static final int MSP_ERROR_INVALID_CONFIG = 10124; // 无效的配置
	public static final int MSP_ERROR_VERSION_CHECK = 10125; // 版本校验错误
	public static final int MSP_ERROR_CANCELED = 10126; // 已取消
	public static final int MSP_ERROR_INVALID_MEDIA_TYPE = 10127; // 非法多媒体类型
	public static final int MSP_ERROR_CONFIG_INITIALIZE = 10128; // 配置初始化失败
	public static final int MSP_ERROR_CREATE_HANDLE = 10129; // 创建句柄失败
	public static final int MSP_ERROR_CODING_LIB_NOT_LOAD = 10130; // 编码库未加载
	public static final int MSP_ERROR_USER_CANCELLED = 10131; // 用户取消了操作
	public static final int MSP_ERROR_INVALID_OPERATION = 10132; // 非法的操作
	public static final int MSP_ERROR_MESSAGE_NOT_COMPLETE = 10133;
	/**
	 * 10134 and 10135 have no constant here, so the general codes are not contiguous. A lookup
	 * that expects every value from 10100 to 10138 to be named will hit gaps.
	 */
	public static final int MSP_ERROR_USER_ACTIVE_ABORT = 10136; // 被客户端取消
	public static final int MSP_ERROR_BUSY_GRMBUILDING = 10137;
	public static final int MSP_ERROR_BUSY_LEXUPDATING = 10138;

	// 10200-10299 : net error type
	public static final int MSP_ERROR_NET_GENERAL = 10200; // 网络通用错误类型
	/**
	 * Net codes run from 10201 to 10215, each one above the general value 10200.
	 */
	public static final int MSP_ERROR_NET_OPENSOCK = 10201; // 打开socket时出错

	public static final int MSP_ERROR_NET_CONNECTSOCK = 10202; // 连接socket时出错
	public static final int MSP_ERROR_NET_ACCEPTSOCK = 10203; // 接收socket时出错
	public static final int MSP_ERROR_NET_SENDSOCK = 10204; // 发送socket时出错
	public static final int MSP_ERROR_NET_RECVSOCK = 10205; // 接收数据时出错
	public static final int MSP_ERROR_NET_INVALIDSOCK = 10206; // 非法的socket描述符
	public static final int MSP_ERROR_NET_BADADDRESS = 10207; // 请求连接目标主机地址错误(Bad address Error)
	public static final int MSP_ERROR_NET_BINDSEQUENCE = 10208; // connect或者listen之前未进行bind操作
	public static final int MSP_ERROR_NET_NOTOPENSOCK = 10209; // 无效的socket
	public static final int MSP_ERROR_NET_NOTBIND = 10210; // 尝试进行listen时无bind操作
	public static final int MSP_ERROR_NET_NOTLISTEN = 10211; // 尝试进行accept时无listen操作
	public static final int MSP_ERROR_NET_CONNECTCLOSE = 10212; // 网络连接已经关闭
	public static final int MSP_ERROR_NET_NOTDGRAMSOCK = 10213; // ** 待定 ** 函数操作与所给socket类型不匹配
																// 仅支持UDPSOCK
	public static final int MSP_ERROR_NET_DNS = 10214; // DNS解析错误
	/**
	 * This is the last net code declared, and 10216 to 10299 are unused here.
	 */
	public static final int MSP_ERROR_NET_INIT = 10215;

	// 10300-10399 : msg error type
	public static final int MSP_ERROR_MSG_GENERAL = 10300; // 消息处理通用错误类型
	public static final int MSP_ERROR_MSG_PARSE_ERROR = 10301; // 解析消息错误
	public static final int MSP_ERROR_MSG_BUILD_ERROR = 10302; // 生成消息错误
	public static final int MSP_ERROR_MSG_PARAM_ERROR = 10303; // 消息参数错误
	public static final int MSP_ERROR_MSG_CONTENT_EMPTY = 10304; // 消息内容为空
	public static final int MSP_ERROR_MSG_INVALID_CONTENT_TYPE = 10305; // 非法的消息内容类型
	public static final int MSP_ERROR_MSG_INVALID_CONTENT_LENGTH = 10306; // 非法的消息内容长度
	public static final int MSP_ERROR_MSG_INVALID_CONTENT_ENCODE = 10307; // 非法的消息内容编码
	public static final int MSP_ERROR_MSG_INVALID_KEY = 10308; // 非法的密钥
	public static final int MSP_ERROR_MSG_KEY_EMPTY = 10309; // 密钥为空值
	public static final int MSP_ERROR_MSG_SESSION_ID_EMPTY = 10310; // 会话ID为空值
	public static final int MSP_ERROR_MSG_LOGIN_ID_EMPTY = 10311;
	public static final int MSP_ERROR_MSG_SYNC_ID_EMPTY = 10312;
	public static final int MSP_ERROR_MSG_APP_ID_EMPTY = 10313;
	public static final int MSP_ERROR_MSG_EXTERN_ID_EMPTY = 10314;
	public static final int MSP_ERROR_MSG_INVALID_CMD = 10315; // 非法的CMD
	public static final int MSP_ERROR_MSG_INVALID_SUBJECT = 10316; // 非法的SUBJECT
	public static final int MSP_ERROR_MSG_INVALID_VERSION = 10317; // 非法的版本
	public static final int MSP_ERROR_MSG_NO_CMD = 10318; // 无CMD
	public static final int MSP_ERROR_MSG_NO_SUBJECT = 10319; // 无SUBJECT
	public static final int MSP_ERROR_MSG_NO_VERSION = 10320; // 无版本
	public static final int MSP_ERROR_MSG_MSSP_EMPTY = 10321; // MSSP为空
	public static final int MSP_ERROR_MSG_NEW_RESPONSE = 10322; // 生成响应消息对象失败
	public static final int MSP_ERROR_MSG_NEW_CONTENT = 10323; // 生成消息内容对象失败
	public static final int MSP_ERROR_MSG_INVALID_SESSION_ID = 10324; // 非法的session
																		// id
	public static final int MSP_ERROR_MSG_INVALID_CONTENT = 10325; // 非法的消息内容

	// 10400-10499 : db error type
	public static final int MSP_ERROR_DB_GENERAL = 10400; // 数据库通用错误类型
	public static final int MSP_ERROR_DB_EXCEPTION = 10401; // 数据库异常
	public static final int MSP_ERROR_DB_NO_RESULT = 10402; // 数据库无结果
	public static final int MSP_ERROR_DB_INVALID_USER = 10403; // 无效的用户
	public static final int MSP_ERROR_DB_INVALID_PWD = 10404; // 无效的密码
	public static final int MSP_ERROR_DB_CONNECT = 10405; // 数据库连接失败
	public static final int MSP_ERROR_DB_INVALID_SQL = 10406; // 非法的SQL语句
	public static final int MSP_ERROR_DB_INVALID_APPID = 10407; // 无效的appid

	// 10500-10599 : res error type
	public static final int MSP_ERROR_RES_GENERAL = 10500; // 资源通用错误类型
	public static final int MSP_ERROR_RES_LOAD = 10501; // 资源加载失败
	public static final int MSP_ERROR_RES_FREE = 10502; // 资源释放失败
	public static final int MSP_ERROR_RES_MISSING = 10503; // 资源缺失
	public static final int MSP_ERROR_RES_INVALID_NAME = 10504; // 无效的资源名称
	public static final int MSP_ERROR_RES_INVALID_ID = 10505; // 无效的资源ID
	public static final int MSP_ERROR_RES_INVALID_IMG = 10506; // 无效的资源映像
	public static final int MSP_ERROR_RES_WRITE = 10507; // 资源写入失败
	public static final int MSP_ERROR_RES_LEAK = 10508; // 资源泄漏
	public static final int MSP_ERROR_RES_HEAD = 10509; // 资源头部错误
	public static final int MSP_ERROR_RES_DATA = 10510; // 资源数据错误
	public static final int MSP_ERROR_RES_SKIP = 10511; // 资源跳过

	// 10600-10699 : tts error type
	public static final int MSP_ERROR_TTS_GENERAL = 10600; // 语音合成通用错误类型
	public static final int MSP_ERROR_TTS_TEXTEND = 10601; // 该段文字已经合成结束
	public static final int MSP_ERROR_TTS_TEXT_EMPTY = 10602; // 合成文字为空
	public static final int MSP_ERROR_TTS_LTTS_ERROR = 10603;

	// 10700-10799 : rec error type
	public static final int MSP_ERROR_REC_GENERAL = 10700; // 语音识别通用错误类型
	public static final int MSP_ERROR_REC_INACTIVE = 10701; // 未激活的语法能力
	public static final int MSP_ERROR_REC_GRAMMAR_ERROR = 10702; // 语法错误
	public static final int MSP_ERROR_REC_NO_ACTIVE_GRAMMARS = 10703; // 无有效的语法（解析后无有效文本）
	public static final int MSP_ERROR_REC_DUPLICATE_GRAMMAR = 10704; // 重名的语法
	public static final int MSP_ERROR_REC_INVALID_MEDIA_TYPE = 10705; // 非法的参数类型
	public static final int MSP_ERROR_REC_INVALID_LANGUAGE = 10706; // 语言指定错误
	public static final int MSP_ERROR_REC_URI_NOT_FOUND = 10707; // 服务无响应
	public static final int MSP_ERROR_REC_URI_TIMEOUT = 10708; // 服务超时
	public static final int MSP_ERROR_REC_URI_FETCH_ERROR = 10709; // 拉取文件失败

	// 10800-10899 : ep error type
	public static final int MSP_ERROR_EP_GENERAL = 10800; // 终点检测通用错误类型
	public static final int MSP_ERROR_EP_NO_SESSION_NAME = 10801; // 获取终点检测会话名称失败
	public static final int MSP_ERROR_EP_INACTIVE = 10802; // 终点检测能力未激活
	public static final int MSP_ERROR_EP_INITIALIZED = 10803; // 终点检测能力已经初始化

	// 10900-10999 : tune error type
	public static final int MSP_ERROR_TUV_GENERAL = 10900; // 训练通用错误类型
	public static final int MSP_ERROR_TUV_GETHIDPARAM = 10901;
	public static final int MSP_ERROR_TUV_TOKEN = 10902;
	public static final int MSP_ERROR_TUV_CFGFILE = 10903;
	public static final int MSP_ERROR_TUV_RECV_CONTENT = 10904;
	public static final int MSP_ERROR_TUV_VERFAIL = 10905;

	// 11000-11099 : login error type
	public static final int MSP_ERROR_LOGIN_SUCCESS = 11000; // 成功登陆
	public static final int MSP_ERROR_LOGIN_NO_LICENSE = 11001; // 离线授权文件不存在或过期
	public static final int MSP_ERROR_LOGIN_SESSIONID_INVALID = 11002; // 请求的用户登陆sessionID无效
	public static final int MSP_ERROR_LOGIN_SESSIONID_ERROR = 11003; // 登录sessionID
	public static final int MSP_ERROR_LOGIN_UNLOGIN = 11004; // 离线授权未获取授权或已过期
	public static final int MSP_ERROR_LOGIN_INVALID_USER = 11005; // 用户名或者密码错误
	public static final int MSP_ERROR_LOGIN_INVALID_PWD = 11006; // 密码错误
	/**
	 * The login system error takes the top of the 11000-11099 block, and 11007 to 11098 have no
	 * constant.
	 */
	public static final int MSP_ERROR_LOGIN_SYSTEM_ERROR = 11099; // 登录过程中系统错误

	// 11200-11209 : auth error type
	/**
	 * 初次使用必须联网<br>
	 * 值含义：初次使用必须联网
	 */
	public static final int MSP_ERROR_AUTH_NO_LICENSE = 11200;
	/**
	 * 授权已经用完，请联系商务<br>
	 * 值含义：授权已经用完，请联系商务
	 */
	public static final int MSP_ERROR_AUTH_NO_ENOUGH_LICENSE = 11201;
	/**
	 * 非法的授权文件，请联系商务<br>
	 * 值含义：非法的授权文件，请联系商务
	 */
	public static final int MSP_ERROR_AUTH_INVALID_LICENSE = 11202;
	/**
	 * 授权已过期，请联系商务<br>
	 * 值含义：授权已过期，请联系商务
	 */
	public static final int MSP_ERROR_AUTH_LICENSE_EXPIRED = 11203;
	/**
	 * 设备绑定成功，请补充用户信息<br>
	 * 值含义：设备绑定成功，请补充用户信息
	 */
	public static final int MSP_ERROR_AUTH_NEED_MORE_DATA = 11204;
	/**
	 * 即将过期，请续费<br>
	 * 值含义：即将过期，请续费
	 */
	public static final int MSP_ERROR_AUTH_LICENSE_TO_BE_EXPIRED = 11205;

	/**
	 * machineID无效<br>
	 * 值含义：machineID无效
	 */
	public static final int MSP_ERROR_AUTH_INVALID_MACHINE_ID = 11206;

	/**
	 * asr内核的许可证校验失败<br>
	 * 值含义：没有asr本地能力授权
	 */
	public static final int MSP_ERROR_AUTH_LOCAL_ASR_FORBIDDEN = 11207;

	/**
	 * tts内核的许可证校验失败<br>
	 * 值含义：没有tts本地能力授权
	 */
	public static final int MSP_ERROR_AUTH_LOCAL_TTS_FORBIDDEN = 11208;

	/**
	 * ivw内核的许可证校验失败<br>
	 * 值含义：没有ivw本地能力授权
	 */
	public static final int MSP_ERROR_AUTH_LOCAL_IVW_FORBIDDEN = 11209;

	/**
	 * 授权错误码范围的结束值
	 */
	public static final int MSP_ERROR_AUTH_ERROR_END = 11250;

	// 11100-11199 : hcr error type
	public static final int MSP_ERROR_HCR_GENERAL = 11100; // 手写识别通用错误类型
	/**
	 * The hcr block 11100-11199 is declared after the auth block, but its values fall between
	 * login (11000-11099) and auth (11200-11209). A check against the auth span up to
	 * MSP_ERROR_AUTH_ERROR_END (11250) never matches these codes.
	 */
	public static final int MSP_ERROR_HCR_RESOURCE_NOT_EXIST = 11101; // 手写识别资源不存在
	public static final int MSP_ERROR_HCR_CREATE = 11102;
	public static final int MSP_ERROR_HCR_DESTROY = 11103;
	public static final int MSP_ERROR_HCR_START = 11104;
	public static final int MSP_ERROR_HCR_APPEND_STROKES = 11105;
	public static final int MSP_ERROR_HCR_INIT = 11106; // 手写识别初始化失败
	public static final int MSP_ERROR_HCR_POINT_DECODE = 11107;
	public static final int MSP_ERROR_HCR_DISPATCH = 11108;
	public static final int MSP_ERROR_HCR_GETRESULT = 11109;
	public static final int MSP_ERROR_HCR_RESOURCE = 11110;

	// *** 11400 - 11499 for ase
	public static final int MSP_ERROR_ASE_EXCEP_SILENCE = 11401; // 试卷空白
	public static final int MSP_ERROR_ASE_EXCEP_SNRATIO = 11402; // 信噪比太低
	public static final int MSP_ERROR_ASE_EXCEP_PAPERDATA = 11403; // 试卷读取失败
	public static final int MSP_ERROR_ASE_EXCEP_PAPERCONTENTS = 11404; // 试卷内容不存在
	public static final int MSP_ERROR_ASE_EXCEP_NOTMONO = 11405; // 音频不是单声道
	public static final int MSP_ERROR_ASE_EXCEP_OTHERS = 11406; // 没有找到静音检测库、打分
																// lib 等等
	public static final int MSP_ERROR_ASE_EXCEP_PAPERFMT = 11407; // 试卷格式错误
	public static final int MSP_ERROR_ASE_EXCEP_ULISTWORD = 11408; // 包含词典之外的词

	// *** 11600 - 11699 for ivp
	public static final int MSS_ERROR_IVP_MODEL_NOT_FOUND_IN_HBASE = 11610; // 关键词模型不在服务端

	/**
	 * 12000 - 16000
	 */

	public static final int MSP_ERROR_HTTP_BASE = 12000;

	/**
	 * 13000 is the only value declared between MSP_ERROR_HTTP_BASE (12000) and MSP_ERROR_LUA_BASE
	 * (14000).
	 */
	public static final int MSP_ERROR_ISV_NO_USER = 13000;

	/********************** LUA相关错误码 **********************/
	public static final int MSP_ERROR_LUA_BASE = 14000;
	/**
	 * Each Lua code is MSP_ERROR_LUA_BASE plus a small offset, from 14001 = 14000 + 1 up to 14006
	 * = 14000 + 6.
	 */
	public static final int MSP_ERROR_LUA_YIELD = 14001; // lua coroutine yield
	public static final int MSP_ERROR_LUA_ERRRUN = 14002; // lua runtime error
	public static final int MSP_ERROR_LUA_ERRSYNTAX = 14003; // lua syntax error
	public static final int MSP_ERROR_LUA_ERRMEM = 14004; // lua memory malloc
															// failed
	public static final int MSP_ERROR_LUA_ERRERR = 14005; // lua error message
															// handle error
	public static final int MSP_ERROR_LUA_INVALID_PARAM = 14006; // lua param
																	// is
																	// error

	/********************** 内部框架模块错误码 **********************/
	public static final int MSP_ERROR_MMP_BASE = 15000;
	/**
	 * MMP codes are offsets from MSP_ERROR_MMP_BASE, e.g. 15001 = 15000 + 1. 15005 has no
	 * constant, so the mail codes begin at 15006.
	 */
	public static final int MSP_ERROR_MMP_MYSQL_INITFAIL = 15001; // mysql init
																	// fail
	public static final int MSP_ERROR_MMP_REDIS_INITFAIL = 15002; // redis init
																	// fail
	public static final int MSP_ERROR_MMP_NETDSS_INITFAIL = 15003; // netdss init
																	// fail
	public static final int MSP_ERROR_MMP_TAIR_INITFAIL = 15004; // tair init
																	// fail

	public static final int MSP_ERROR_MMP_MAIL_SESSION_FAIL = 15006; // mail session fail
	public static final int MSP_ERROR_MMP_MAIL_LOGON_FAIL = 15007; // mail logon fail
	public static final int MSP_ERROR_MMP_MAIL_USER_ILLEGAL = 15008; // mail user illegal
	public static final int MSP_ERROR_MMP_MAIL_PWD_ERR = 15009; // mail password error
	public static final int MSP_ERROR_MMP_MAIL_SOCKET_ERR = 15010; // mail socket error
	public static final int MSP_ERROR_MMP_MAIL_INIT_FAIL = 15011; // mail init fail

	public static final int MSP_ERROR_MMP_STORE_MNR_NO_INIT = 15012;
	public static final int MSP_ERROR_MMP_STORE_MNR_POOL_FULL = 15013;

	public static final int MSP_ERROR_MMP_STRATGY_PARAM_ILLEGAL = 15014;
	public static final int MSP_ERROR_MMP_STRATGY_PARAM_TOOLOOG = 15015;

	public static final int MSP_ERROR_MMP_PARAM_NULL = 15016;
	public static final int MSP_ERROR_MMP_ERR_MORE_TOTAL = 15017;
	public static final int MSP_ERROR_MMP_PROC_THRESHOLD = 15018;
	public static final int MSP_ERROR_MMP_SERVER_THRESHOLD = 15019;

	public static final int MSP_ERROR_MMP_PYTHON_NO_EXIST = 15020;
	public static final int MSP_ERROR_MMP_PYTHON_IMPORT_FAILED = 15021;
	public static final int MSP_ERROR_MMP_PYTHON_BAD_FUNC = 15022;

	public static final int MSP_ERROR_MMP_DB_DATA_ILLEGAL = 15023;

	public static final int MSP_ERROR_MMP_REDIS_NOT_CONN = 15024;
	public static final int MSP_ERROR_MMP_PMA_NOT_FOUND_STRATEGY = 15025;

	public static final int MSP_ERROR_MMP_TAIR_CONNECT = 15026;

	public static final int MSP_ERROR_MMP_PMC_SERVINFO_INVALID = 15027;

	public static final int MSP_ERROR_MMP_ALARM_GROUP_NULL = 15028;
	public static final int MSP_ERROR_MMP_ALARM_CONTXT_NULL = 15029;

	/********************** 动态加载模块相关错误码 **********************/
	public static final int MSP_ERROR_LMOD_BASE = 16000;
	/**
	 * Module-loading codes follow the same base-plus-offset rule, from 16001 = MSP_ERROR_LMOD_BASE
	 * + 1 up to 16006.
	 */
	public static final int MSP_ERROR_LMOD_NOT_FOUND = 16001;
	public static final int MSP_ERROR_LMOD_UNEXPECTED_BIN = 16002;
	public static final int MSP_ERROR_LMOD_LOADCODE = 16003;
	public static final int MSP_ERROR_LMOD_PRECALL = 16004;
	public static final int MSP_ERROR_LMOD_RUNTIME_EXCEPTION = 16005;
	public static final int MSP_ERROR_LMOD_ALREADY_LOADED = 16006;

	/**
	 * Only the base value is declared for the 17000 block.
	 */
	public final static int MSP_ERROR_BIZ_BASE = 17000;
	
	/**
	 * This is the sole constant declared in the 18000 block.
	 */
	public final static int MSP_ERROR_NGX_LOG_MORE_TOTEL_SIZE = 18000;

	/*
	 * Android动态版本错误码
	 */
	// 20001-20099 AdvError
	/**
	 * 无网络连接<br>
	 * 值含义：网络异常,请检查网络连接
	 */
	public static final int ERROR_NO_NETWORK = 20001;
	/**
	 * 网络请求超时<br>
	 * 值含义：网络连接不稳定,请重试
	 */
	public static final int ERROR_NETWORK_TIMEOUT = 20002;
	/**
	 * 网络异常<br>
	 * 值含义：网络异常,请检查网络连接
	 */
	public static final int ERROR_NET_EXPECTION = 20003;
	/**
	 * 无效的返回结果<br>
	 * 值含义: 返回无效的结果
	 */
	public static final int ERROR_INVALID_RESULT = 20004;

	/**
	 * 未匹配<br>
	 * 值含义: 未匹配
	 */
	public static final int ERROR_NO_MATCH = 20005;

	/**
	 * 录音失败<br>
	 * 值含义: 录音失败
	 */
	public static final int ERROR_AUDIO_RECORD = 20006;

	/**
	 * 没有语音输入<br>
	 * 值含义: 没有检测到语音输入,请重新开始识别
	 */
	public static final int ERROR_NO_SPPECH = 20007;

	/**
	 * 输入超时<br>
	 * 值含义:输入超时,请重试
	 */
	public static final int ERROR_SPEECH_TIMEOUT = 20008;
	/**
	 * 识别结果为空或者文本里无可发音的文字<br>
	 * 值含义 尝试重新输入文本
	 */
	public static final int ERROR_EMPTY_UTTERANCE = 20009;

	/**
	 * 文件读取失败<br>
	 * 值含义:文件读取失败
	 */
	public static final int ERROR_FILE_ACCESS = 20010;
	/**
	 * 播放控件有问题<br>
	 * 值含义:播放控件有问题
	 */
	public static final int ERROR_PLAY_MEDIA = 20011;
	/**
	 * 参数无效<br>
	 * 值含义:参数无效
	 */
	public static final int ERROR_INVALID_PARAM = 20012;

	/**
	 *  文本超长<br>
	 * 值含义 文本超长,请减短合成文本
	 */
	public static final int ERROR_TEXT_OVERFLOW = 20013;

	/**
	 * 无效的数据<br>
	 * 值含义:无效的数据
	 */
	public static final int ERROR_INVALID_DATA = 20014;
	/**
	 *  登录失败<br>
	 * 值含义: 登录失败
	 */
	public static final int ERROR_LOGIN = 20015;
	/**
	 * 权限被拒绝<br>
	 * 值含义: 权限被拒绝
	 */
	public static final int ERROR_PERMISSION_DENIED = 20016;
	/**
	 * 被其他应用打断<br>
	 * 值含义: 被其他应用打断
	 */
	public static final int ERROR_INTERRUPT = 20017;
	/**
	 * JAR包版本过低<br>
	 * 值含义: JAR包版本过低,请下载最新版SDK
	 */
	public static final int ERROR_VERSION_LOWER = 20018;
	/**
	 * 未知错误<br>
	 * 值含义:未知错误
	 */
	public static final int ERROR_UNKNOWN = 20999;

	// 21001-21099 AdvEngineError
	/**
	 * 引擎未安装<br>
	 * 值含义:相应引擎未安装,请安装后重试。
	 */
	public static final int ERROR_COMPONENT_NOT_INSTALLED = 21001;

	/**
	 * 引擎不支持<br>
	 * 值含义: 引擎不支持。
	 */
	public static final int ERROR_ENGINE_NOT_SUPPORTED = 21002;

	/**
	 * 引擎初始化失败<br>
	 * 值含义:引擎初始化失败
	 */
	public static final int ERROR_ENGINE_INIT_FAIL = 21003;

	/**
	 * 引擎调用异常<br>
	 * 值含义:引擎调用异常
	 */
	public static final int ERROR_ENGINE_CALL_FAIL = 21004;
	
	/**
	 * 正在发音,无法重复调用<br>
	 * 值含义: 正在发音,无法重复调用
	 */
	public static final int ERROR_ENGINE_BUSY = 21005;

	// 22001-22099 本地识别,合成错误码
	/**
	 * 本地未初始化<br>
	 * 值含义: 本地未初始化
	 */
	public static final int ERROR_LOCAL_NO_INIT = 22001;

	/**
	 * 本地资源有问题<br>
	 * 值含义: 本地资源有问题
	 */
	public static final int ERROR_LOCAL_RESOURCE = 22002;

	/**
	 * 本地引擎调用异常 <br>
	 * 值含义:本地引擎调用异常
	 */
	public static final int ERROR_LOCAL_ENGINE = 22003;
	
	/**
	 * 被离线语义打断<br>
	 * 值含义:被离线语义打断
	 */
	public static final int ERROR_IVW_INTERRUPT = 22004;

	// 23xxx-23399 AITALK_ASR
	/**
	 * 识别服务--基本错误值<br>
	 * 值含义: 识别服务--基本错误值
	 */
	public static final int ERROR_ASR_CLIENT = 23000;
	/**
	 * 识别服务--无效参数<br>
	 * 值含义:识别服务--无效参数
	 */
	public static final int ERROR_ASR_INVALID_PARA = 23001;
	/**
	 * 识别服务--无效参数值<br>
	 * 值含义: 识别服务--无效参数值
	 */
	public static final int ERROR_ASR_INVALID_PARA_VALUE = 23002;
	/**
	 * 识别服务--内存不足<br>
	 * 值含义:识别服务--内存不足
	 */
	public static final int ERROR_ASR_OUT_OF_MEMORY = 23003;
	/**
	 * 识别服务--创建句柄失败<br>
	 * 值含义: 识别服务--创建句柄失败
	 */
	public static final int ERROR_ASR_CREATE_HANDLE_FAILED = 23004;
	/**
	 * 识别服务--引擎初始化失败<br>
	 * 值含义: 识别服务--引擎初始化失败
	 */
	public static final int ERROR_ASR_ENGINE_INIT_FAILED = 23005;
	/**
	 * 识别服务--引擎已开启<br>
	 * 值含义: 识别服务--引擎已开启
	 */
	public static final int ERROR_ASR_ENGINE_STARTED = 23006;
	/**
	 * 识别服务--引擎未初始化<br>
	 * 值含义: 识别服务--引擎未初始化
	 */
	public static final int ERROR_ASR_ENGINE_UNINIT = 23007;
	/**
	 * 识别服务--说话后未及时响应<br>
	 * 值含义: 识别服务--说话后未及时响应
	 */
	public static final int ERROR_ASR_SPEECH_TIMEOUT = 23008;
	/**
	 * 识别服务--未识别到结果<br>
	 * 值含义: 识别服务--未识别到结果
	 */
	public static final int ERROR_ASR_NO_RECOGNIZED_RESULT = 23009;
	/**
	 * 识别服务--无效的句柄<br>
	 * 值含义: 识别服务--无效的句柄
	 */
	public static final int ERROR_ASR_INVALID_HANDLE = 23010;
	/**
	 * 识别服务--文件访问错误<br>
	 * 值含义: 识别服务--文件访问错误
	 */
	public static final int ERROR_ASR_FILE_ACCESS = 23011;

	// 23100-23299 AITALK_MSC
	/**
	 * AITalk 子服务返回错误<br>
	 * 值含义:返回通用的失败值
	 */
	public static final int ERROR_AITALK_FALSE = 23100;
	/**
	 * AITalk 子服务返回错误<br>
	 * 值含义:访问拒绝，没有权限
	 */
	public static final int ERROR_AITALK_PERMISSION_DENIED = 23101;
	/**
	 * AITalk 子服务返回错误<br>
	 * 值含义:无效的请求
	 */
	public static final int ERROR_AITALK_INVALID_PARA = 23102;
	/**
	 * AITalk 子服务返回错误<br>
	 * 值含义:缓冲区溢出
	 */
	public static final int ERROR_AITALK_BUFFER_OVERFLOW = 23103;
	/**
	 * AITalk 子服务返回错误<br>
	 * 值含义:处理失败
	 */
	public static final int ERROR_AITALK_FAILED = 23104;
	/**
	 * AITalk 子服务返回错误<br>
	 * 值含义: 返回不支持
	 */
	public static final int ERROR_AITALK_NOT_SUPPORTED = 23105;
	/**
	 * AITalk 子服务返回错误<br>
	 * 值含义:返回错误内存不足
	 */
	public static final int ERROR_AITALK_OUT_OF_MEMORY = 23106;
	/**
	 * AITalk 子服务返回错误<br>
	 * 值含义:返回错误无效的资源
	 */
	public static final int ERROR_AITALK_INVALID_RESOURCE = 23107;
	/**
	 * AITalk 子服务返回错误<br>
	 * 值含义:找不到服务
	 */
	public static final int ERROR_AITALK_NOT_FOUND = 23108;
	/**
	 * AITalk 子服务返回错误<br>
	 * 值含义:返回错误无效的语法
	 */
	public static final int ERROR_AITALK_INVALID_GRAMMAR = 23109;
	/**
	 * AITalk Swi 子服务在某状态下不能执行指令<br>
	 * 值含义:返回错误无法执行的状态转换
	 */
	public static final int ERROR_AITALK_INVALID_CALL = 23110;
	/**
	 * AITalk Swi 子服务资源语法错误<br>
	 * 值含义:返回错误IVW资源语法错误
	 */
	public static final int ERROR_AITALK_SYNTAX_ERROR = 23111;
	/**
	 * AITalk Swi 子服务内部错误<br>
	 * 值含义:引擎异常，引擎复位
	 */
	public static final int ERROR_AITALK_RESET = 23112;
	/**
	 * AITalk Swi 子服务已经被close<br>
	 * 值含义:引擎已经关闭
	 */
	public static final int ERROR_AITALK_ENDED = 23113;
	/**
	 * AITalk Swi 子服务当前没有识别任务<br>
	 * 值含义:引擎空闲
	 */
	public static final int ERROR_AITALK_IDLE = 23114;
	/**
	 * AITalk Swi 子服务内部错误<br>
	 * 值含义:保存文件错误
	 */
	public static final int ERROR_AITALK_CANNOT_SAVE_FILE = 23115;
	/**
	 * AITalk Swi 子服务语法资源命名错误<br>
	 * 值含义:语法资源ID值无效或者重复。
	 */
	public static final int ERROR_AITALK_INVALID_GRAMMAR_NAME = 23116;
	/**
	 * AITalk Swi 子服务语音识别子服务内部错误<br>
	 * 值含义:识别语音文本信息不足
	 */
	public static final int ERROR_AITALK_BUFFER_EMPTY = 23117;
	/**
	 * AITalk Swi 子服务语音识别子服务内部错误<br>
	 * 值含义:获取识别结果错误
	 */
	public static final int ERROR_AITALK_GET_RESULT = 23118;
	/**
	 * AITalk Swi 子服务语音识别子服务内部错误<br>
	 * 值含义:语音识别响应超时
	 */
	public static final int ERROR_AITALK_REACT_OUT_TIME = 23119;
	/**
	 * AITalk Swi 子服务语音识别子服务内部错误<br>
	 * 值含义:说话开始超时
	 */
	public static final int ERROR_AITALK_SPEECH_OUT_TIME = 23120;
	/**
	 * AITalk Swi 子服务语音识别内部错误<br>
	 * 值含义:录音时间太短，过滤后的长度不足
	 */
	public static final int ERROR_AITALK_AUDIO_CUT = 23121;
	/**
	 * AITalk Swi 子服务语音识别内部错误<br>
	 * 值含义:识别音频响度太低
	 */
	public static final int ERROR_AITALK_AUDIO_LOWER = 23122;
	/**
	 * AITalk Swi 子服务语音识别内部错误<br>
	 * 值含义:识别权限不足
	 */
	public static final int ERROR_AITALK_INSUFFICIENT_PERMISSIONS = 23123;
	/**
	 * AITalk Swi 子服务语法识别内部错误<br>
	 * 值含义:语法识别错误
	 */
	public static final int ERROR_AITALK_RESULT_ERROR = 23124;
	/**
	 * AITalk Swi 子服务语法识别内部错误<br>
	 * 值含义:断句错误
	 */
	public static final int ERROR_AITALK_SHORT_PAUSE = 23125;
	/**
	 * AITalk Swi 子服务语法识别内部错误<br>
	 * 值含义: 识别引擎忙
	 */
	public static final int ERROR_AITALK_BUSY = 23126;
	/**
	 * AITalk Swi语法文件未更新，请重新调用MscGrammarUpdateSync接口<br>
	 * 值含义:语法文件未更新，请重新调用MscGrammarUpdateSync接口
	 */
	public static final int ERROR_AITALK_GRM_NOT_UPDATE = 23127;
	/**
	 * AITalk Swi开始指令已经被执行<br>
	 * 值含义:已经被执行start
	 */
	public static final int ERROR_AITALK_STARTED = 23128;
	/**
	 * AITalk 识别错误<br>
	 * 值含义:停止字停止错误(传入错误的停止词或许已经停止),重新开始录音识别
	 */
	public static final int ERROR_AITALK_STOPPED = 23129;
	/**
	 * AITalk 识别错误<br>
	 * 值含义:重复开启录音识别
	 */
	public static final int ERROR_AITALK_ALREADY_STARTED = 23130;
	/**
	 * AITalk 识别错误<br>
	 * 值含义:重复停止录音识别
	 */
	public static final int ERROR_AITALK_ALREADY_STOPPED = 23131;
	/**
	 * IVW 识别错误<br>
	 * 值含义:消息处理过多-------IVW长度不够，拒绝录音
	 */
	public static final int ERROR_AITALK_TOO_MANY_COMMAND = 23132;
	/**
	 * 新增子服务的唤醒弹框，正在纠错中<br>
	 * 值含义:当前服务正在纠错，请先处理纠错。
	 */
	public static final int ERROR_AITALK_WAIT = 23133;
	/**
	 * 服务密钥参数，appID的格式错误<br>
	 * 值含义:服务密钥参数异常
	 */
	public static final int ERROR_AITALK_MAE_RIGHT = 23134;
	/**
	 * 23136 up to 23299 have no constant here. The next AITALK code is ERROR_AITALK_GRM_ERR at
	 * 23300.
	 */
	public static final int ERROR_AITALK_MAE_WRONG = 23135;
	/**
	 * IFlygramma引擎返回值--未更新语法,请重新上传(error)<br>
	 * 值含义:未更新语法,请重新上传(error)
	 */
	public static final int ERROR_AITALK_GRM_ERR = 23300;

	// 24000-24099 ERROR_TTS
	/**
	 * TTS引擎返回值--参数无效<br>
	 * 值含义: TTS引擎返回值--参数无效
	 */
	public static final int ERROR_TTS_INVALID_PARA = 24000;
	/**
	 * TTS引擎返回值--参数值无效<br>
	 * 值含义: TTS引擎返回值--参数值无效
	 */
	public static final int ERROR_TTS_INVALID_PARA_VALUE = 24001;
	/**
	 * TTS引擎返回值--内存不足<br>
	 * 值含义:TTS引擎返回值--内存不足
	 */
	public static final int ERROR_TTS_OUT_OF_MEMORY = 24002;
	/**
	 * TTS引擎返回值--无效的句柄<br>
	 * 值含义: TTS引擎返回值--无效的句柄
	 */
	public static final int ERROR_TTS_INVALID_HANDLE = 24003;
	/**
	 * TTS引擎返回值--创建句柄失败<br>
	 * 值含义:TTS引擎返回值--创建句柄失败
	 */
	public static final int ERROR_TTS_CREATE_HANDLE_FAILED = 24004;
	/**
	 * TTS引擎返回值--音库资源无效<br>
	 * 值含义: TTS引擎返回值--音库资源无效
	 */
	public static final int ERROR_TTS_INVALID_RESOURCE = 24005;
	/**
	 * TTS引擎返回值--发音人无效<br>
	 * 值含义:TTS引擎返回值--发音人无效
	 */
	public static final int ERROR_TTS_INVALID_VOICE_NAME = 24006;
	/**
	 * TTS引擎返回值--引擎未初始化<br>
	 * 值含义: TTS引擎返回值--引擎未初始化
	 */
	public static final int ERROR_TTS_ENGINE_UNINIT = 24007;
	/**
	 * TTS引擎返回值--初始化引擎失败<br>
	 * 值含义: TTS引擎返回值--初始化引擎失败
	 */
	public static final int ERROR_TTS_ENGINE_INIT_FAILED = 24008;
	/**
	 * TTS引擎返回值--引擎忙<br>
	 * 值含义: TTS引擎返回值--引擎忙
	 */
	public static final int ERROR_TTS_ENGINE_BUSY = 24009;

	// 24100-24199 ERROR_AISOUND
	/**
	 * ezengine引擎返回值的基准值
	 */
	public static final int ERROR_AISOUND_BASE = 24100;
	/**
	 * ezengine引擎返回值--UNIMPLEMENTED<br>
	 * 值含义: ezengine引擎返回值--UNIMPLEMENTED
	 */
	public static final int ERROR_AISOUND_UNIMPEMENTED = 24100;
	/**
	 * ezengine引擎返回值--UNSUPPORTED<br>
	 * 值含义: ezengine引擎返回值--UNSUPPORTED
	 */
	public static final int ERROR_AISOUND_UNSUPPORTED = 24101;
	/**
	 * ezengine引擎返回值--INVALID_HANDLE<br>
	 * 值含义: ezengine引擎返回值--INVALID_HANDLE
	 */
	public static final int ERROR_AISOUND_INVALID_HANDLE = 24102;
	/**
	 * ezengine引擎返回值--INVALID_PARA<br>
	 * 值含义: ezengine引擎返回值--INVALID_PARA
	 */
	public static final int ERROR_AISOUND_INVALID_PARA = 24103;
	/**
	 * ezengine引擎返回值--INSUFFICIENT_HEAP<br>
	 * 值含义: ezengine引擎返回值--INSUFFICIENT_HEAP
	 */
	public static final int ERROR_AISOUND_INSUFFICIENT_HEAP = 24104;
	/**
	 * ezengine引擎返回值--STATE_REFUSE<br>
	 * 值含义: ezengine引擎返回值--STATE_REFUSE
	 */
	public static final int ERROR_AISOUND_STATE_REFUSE = 24105;
	/**
	 * ezengine引擎返回值--INVALID_PARA_ID<br>
	 * 值含义: ezengine引擎返回值--INVALID_PARA_ID
	 */
	public static final int ERROR_AISOUND_INVALID_PARA_ID = 24106;
	/**
	 * ezengine引擎返回值--INVALID_PARA_VALUE<br>
	 * 值含义: ezengine引擎返回值--INVALID_PARA_VALUE
	 */
	public static final int ERROR_AISOUND_INVALID_PARA_VALUE = 24107;
	/**
	 * ezengine引擎返回值--RESOURCE<br>
	 * 值含义: ezengine引擎返回值--RESOURCE
	 */
	public static final int ERROR_AISOUND_RESOURCE = 24108;
	/**
	 * ezengine引擎返回值--RESOURCE_READ<br>
	 * 值含义: ezengine引擎返回值--RESOURCE_READ
	 */
	public static final int ERROR_AISOUND_RESOURCE_READ = 24109;
	/**
	 * ezengine引擎返回值--LBENDIAN<br>
	 * 值含义: ezengine引擎返回值--LBENDIAN
	 */
	public static final int ERROR_AISOUND_LBENDIAN = 24110;
	/**
	 * ezengine引擎返回值--HEADFILE<br>
	 * 值含义: ezengine引擎返回值--HEADFILE
	 */
	public static final int ERROR_AISOUND_HEADFILE = 24111;
	/**
	 * ezengine引擎返回值--BUFFER_OVERFLOW<br>
	 * 值含义: ezengine引擎返回值--BUFFER_OVERFLOW
	 */
	public static final int ERROR_AISOUND_BUFFER_OVERFLOW = 24112;
	/**
	 * ezengine引擎返回值--TVI_TOOL_ERROR_INVALID_ISAMPA<br>
	 * 值含义: ezengine引擎返回值--TVI_TOOL_ERROR_INVALID_ISAMPA
	 */
	public static final int ERROR_AISOUND_INVALID_ISAMPA = 24113;
	/**
	 * ezengine引擎返回值--TVI_TOOL_ERROR_INVALID_CSSML<br>
	 * 值含义: ezengine引擎返回值--TVI_TOOL_ERROR_INVALID_CSSML
	 */
	public static final int ERROR_AISOUND_INVALID_CSSML = 24114;

}
