/*
 * Defines integer status codes as compile-time constants, with no methods and no state. Zero means
 * success, minus one and minus two are general failures, and the other values are grouped into
 * numeric bands. Codes from 10100 to 18000 form the MSP, MSS and MSCS bands, and codes from 20001
 * upwards form the client-side ERROR_ bands. Most values are written as literals. Only the AISound
 * codes are computed, as ERROR_AISOUND_BASE plus offsets 0 to 14, which gives 24100 to 24114.
 * Because that block starts at offset 0, ERROR_AISOUND_UNIMPEMENTED and ERROR_AISOUND_BASE share
 * the value 24100.
 */
package com.iflytek.cloud;

/**
 * 错误码定义
 */

public class ErrorCode {
	/**
	 * 无错误
	 */
	public static final int SUCCESS = 0;

	/**
	 * 未知错误
	 */
	public static final int MSP_ERROR_FAIL = -1;

	/**
	 * 抛出异常
	 */
	public static final int MSP_ERROR_EXCEPTION = -2;

	/**
	 * 一般错误
	 */
	public static final int MSP_ERROR_GENERAL = 10100;

	/**
	 * 内存不足
	 */
	public static final int MSP_ERROR_OUT_OF_MEMORY = 10101;

	/**
	 * 文件没有找到
	 */
	public static final int MSP_ERROR_FILE_NOT_FOUND = 10102;

	/**
	 * 不支持
	 */
	public static final int MSP_ERROR_NOT_SUPPORT = 10103;

	/**
	 * 没有实现
	 */
	public static final int MSP_ERROR_NOT_IMPLEMENT = 10104;

	/**
	 * 禁止访问
	 */
	public static final int MSP_ERROR_ACCESS = 10105;

	/**
	 * 无效的参数
	 */
	public static final int MSP_ERROR_INVALID_PARA = 10106;

	/**
	 * 无效的参数值
	 */
	public static final int MSP_ERROR_INVALID_PARA_VALUE = 10107;

	/**
	 * 无效的句柄
	 */
	public static final int MSP_ERROR_INVALID_HANDLE = 10108;

	/**
	 * 无效的数据
	 */
	public static final int MSP_ERROR_INVALID_DATA = 10109;

	/**
	 * 无效许可
	 */
	public static final int MSP_ERROR_NO_LICENSE = 10110;

	/**
	 * 没有初始化
	 */
	public static final int MSP_ERROR_NOT_INIT = 10111;

	/**
	 * 空的句柄
	 */
	public static final int MSP_ERROR_NULL_HANDLE = 10112;

	/**
	 * 溢出
	 */
	public static final int MSP_ERROR_OVERFLOW = 10113;

	/**
	 * 超时
	 */
	public static final int MSP_ERROR_TIME_OUT = 10114;

	/**
	 * 打开文件失败
	 */
	public static final int MSP_ERROR_OPEN_FILE = 10115;

	/**
	 * 没有找到
	 */
	public static final int MSP_ERROR_NOT_FOUND = 10116;

	/**
	 * 没有足够的缓冲区
	 */
	public static final int MSP_ERROR_NO_ENOUGH_BUFFER = 10117;

	/**
	 * 没有数据
	 */
	public static final int MSP_ERROR_NO_DATA = 10118;

	/**
	 * 没有更多数据
	 */
	public static final int MSP_ERROR_NO_MORE_DATA = 10119;

	/**
	 * 没有回应数据
	 */
	public static final int MSP_ERROR_NO_RESPONSE_DATA = 10120;

	/**
	 * 已经存在
	 */
	public static final int MSP_ERROR_ALREADY_EXIST = 10121;

	/**
	 * 加载模块失败
	 */
	public static final int MSP_ERROR_LOAD_MODULE = 10122;

	/**
	 * 系统忙
	 */
	public static final int MSP_ERROR_BUSY = 10123;

	/**
	 * 配置错误
	 */
	public static final int MSP_ERROR_INVALID_CONFIG = 10124;

	/**
	 * 版本校验错误
	 */
	public static final int MSP_ERROR_VERSION_CHECK = 10125;

	/**
	 * 用户操作取消
	 */
	public static final int MSP_ERROR_CANCELED = 10126;

	/**
	 * 无效媒体编码
	 */
	public static final int MSP_ERROR_INVALID_MEDIA_TYPE = 10127;

	/**
	 * 配置初始化错误
	 */
	public static final int MSP_ERROR_CONFIG_INITIALIZE = 10128;

	/**
	 * 句柄创建错误
	 */
	public static final int MSP_ERROR_CREATE_HANDLE = 10129;

	/**
	 * 未找到编解码库
	 */
	public static final int MSP_ERROR_CODING_LIB_NOT_LOAD = 10130;

	/**
	 * 用户取消操作
	 */
	public static final int MSP_ERROR_USER_CANCELLED = 10131;

	/**
	 * 无效操作
	 */
	public static final int MSP_ERROR_INVALID_OPERATION = 10132;

	/**
	 * 消息不完整
	 */
	public static final int MSP_ERROR_MESSAGE_NOT_COMPLETE = 10133;
	
	/**
	 * 用户终止
	 */
	public static final int MSP_ERROR_USER_ACTIVE_ABORT = 10136;
	
	/**
	 * 语法正在编译
	 */
	public static final int MSP_ERROR_BUSY_GRMBUILDING = 10137;
	/**
	 * 词典正在更新
	 */
	public static final int MSP_ERROR_BUSY_LEXUPDATING = 10138;

	/**
	 * 一般错误
	 */
	public static final int MSP_ERROR_NET_GENERAL = 10200;

	/**
	 * 打开Socket错误
	 */
	public static final int MSP_ERROR_NET_OPENSOCK = 10201;

	/**
	 * 服务器连接错误
	 */
	public static final int MSP_ERROR_NET_CONNECTSOCK = 10202;

	/**
	 * 接受连接错误
	 */
	public static final int MSP_ERROR_NET_ACCEPTSOCK = 10203;

	/**
	 * 发送错误
	 */
	public static final int MSP_ERROR_NET_SENDSOCK = 10204;

	/**
	 * 接收错误
	 */
	public static final int MSP_ERROR_NET_RECVSOCK = 10205;

	/**
	 * 无效Socket
	 */
	public static final int MSP_ERROR_NET_INVALIDSOCK = 10206;

	/**
	 * 错误的地址
	 */
	public static final int MSP_ERROR_NET_BADADDRESS = 10207;

	/**
	 * 绑定错误
	 */
	public static final int MSP_ERROR_NET_BINDSEQUENCE = 10208;

	/**
	 * 不能打开Socket
	 */
	public static final int MSP_ERROR_NET_NOTOPENSOCK = 10209;

	/**
	 * 没有绑定
	 */
	public static final int MSP_ERROR_NET_NOTBIND = 10210;

	/**
	 * 没有被监听
	 */
	public static final int MSP_ERROR_NET_NOTLISTEN = 10211;

	/**
	 * 连接被关闭
	 */
	public static final int MSP_ERROR_NET_CONNECTCLOSE = 10212;

	/**
	 * Socket类型不是数据报类型
	 */
	public static final int MSP_ERROR_NET_NOTDGRAMSOCK = 10213;

	/**
	 * DNS未知主机
	 */
	public static final int MSP_ERROR_NET_DNS = 10214;

	/**
	 * net初始化失败
	 */
	public static final int MSP_ERROR_NET_INIT = 10215;

	/**
	 * 一般错误
	 */
	public static final int MSP_ERROR_MSG_GENERAL = 10300;

	/**
	 * 消息解析错误
	 */
	public static final int MSP_ERROR_MSG_PARSE_ERROR = 10301;

	/**
	 * 创建消息错误
	 */
	public static final int MSP_ERROR_MSG_BUILD_ERROR = 10302;

	/**
	 * 消息参数错误
	 */
	public static final int MSP_ERROR_MSG_PARAM_ERROR = 10303;

	/**
	 * 消息内容为空
	 */
	public static final int MSP_ERROR_MSG_CONTENT_EMPTY = 10304;

	/**
	 * 无效的媒体编码类型
	 */
	public static final int MSP_ERROR_MSG_INVALID_CONTENT_TYPE = 10305;

	/**
	 * 无效的内容长度
	 */
	public static final int MSP_ERROR_MSG_INVALID_CONTENT_LENGTH = 10306;

	/**
	 * 无效的内容编码
	 */
	public static final int MSP_ERROR_MSG_INVALID_CONTENT_ENCODE = 10307;

	/**
	 * 无效的消息密匙
	 */
	public static final int MSP_ERROR_MSG_INVALID_KEY = 10308;

	/**
	 * 消息密匙为空
	 */
	public static final int MSP_ERROR_MSG_KEY_EMPTY = 10309;

	/**
	 * 消息会话ID为空
	 */
	public static final int MSP_ERROR_MSG_SESSION_ID_EMPTY = 10310;

	/**
	 * 消息登录ID为空
	 */
	public static final int MSP_ERROR_MSG_LOGIN_ID_EMPTY = 10311;

	/**
	 * 消息同步ID为空
	 */
	public static final int MSP_ERROR_MSG_SYNC_ID_EMPTY = 10312;

	/**
	 * 消息应用ID为空
	 */
	public static final int MSP_ERROR_MSG_APP_ID_EMPTY = 10313;

	/**
	 * 消息外部ID为空
	 */
	public static final int MSP_ERROR_MSG_EXTERN_ID_EMPTY = 10314;

	/**
	 * 消息命令字错误（请求消息）
	 */
	public static final int MSP_ERROR_MSG_INVALID_CMD = 10315;

	/**
	 * 消息命令主题错误（请求消息）
	 */
	public static final int MSP_ERROR_MSG_INVALID_SUBJECT = 10316;

	/**
	 * 消息版本号错误（请求消息）
	 */
	public static final int MSP_ERROR_MSG_INVALID_VERSION = 10317;

	/**
	 * 消息无命令字（请求消息）
	 */
	public static final int MSP_ERROR_MSG_NO_CMD = 10318;

	/**
	 * 消息无主题（请求消息）
	 */
	public static final int MSP_ERROR_MSG_NO_SUBJECT = 10319;

	/**
	 * 消息无版本号（请求消息）
	 */
	public static final int MSP_ERROR_MSG_NO_VERSION = 10320;

	/**
	 * MSSP为空（请求消息）
	 */
	public static final int MSP_ERROR_MSG_MSSP_EMPTY = 10321;

	/**
	 * 不能创建回应消息
	 */
	public static final int MSP_ERROR_MSG_NEW_RESPONSE = 10322;

	/**
	 * 不能创建内容消息
	 */
	public static final int MSP_ERROR_MSG_NEW_CONTENT = 10323;

	/**
	 * 无效会话ID
	 */
	public static final int MSP_ERROR_MSG_INVALID_SESSION_ID = 10324;

	/**
	 * 无效内容
	 */
	public static final int MSP_ERROR_MSG_INVALID_CONTENT = 10325;

	/**
	 * 一般错误
	 */
	public static final int MSP_ERROR_DB_GENERAL = 10400;

	/**
	 * 数据库连接异常
	 */
	public static final int MSP_ERROR_DB_EXCEPTION = 10401;

	/**
	 * 查询结果为空
	 */
	public static final int MSP_ERROR_DB_NO_RESULT = 10402;

	/**
	 * 无效的用户名
	 */
	public static final int MSP_ERROR_DB_INVALID_USER = 10403;

	/**
	 * 无效的用户密码
	 */
	public static final int MSP_ERROR_DB_INVALID_PWD = 10404;

	/**
	 * 连接失败
	 */
	public static final int MSP_ERROR_DB_CONNECT = 10405;

	/**
	 * 无效的SQL语句
	 */
	public static final int MSP_ERROR_DB_INVALID_SQL = 10406;

	/**
	 * 无效的APPID
	 */
	public static final int MSP_ERROR_DB_INVALID_APPID = 10407;

	/**
	 * 一般错误
	 */
	public static final int MSP_ERROR_RES_GENERAL = 10500;

	/**
	 * 资源未加载
	 */
	public static final int MSP_ERROR_RES_LOAD = 10501;

	/**
	 * 资源释放错误
	 */
	public static final int MSP_ERROR_RES_FREE = 10502;

	/**
	 * 语音识别资源丢失
	 */
	public static final int MSP_ERROR_RES_MISSING = 10503;

	/**
	 * 无效的资源名称
	 */
	public static final int MSP_ERROR_RES_INVALID_NAME = 10504;

	/**
	 * 无效的资源ID号
	 */
	public static final int MSP_ERROR_RES_INVALID_ID = 10505;

	/**
	 * 无效的资源图像
	 */
	public static final int MSP_ERROR_RES_INVALID_IMG = 10506;

	/**
	 * 资源不可写
	 */
	public static final int MSP_ERROR_RES_WRITE = 10507;

	/**
	 * 资源释放内存泄露
	 */
	public static final int MSP_ERROR_RES_LEAK = 10508;

	/**
	 * 资源文件头错误
	 */
	public static final int MSP_ERROR_RES_HEAD = 10509;

	/**
	 * 资源数据错误
	 */
	public static final int MSP_ERROR_RES_DATA = 10510;

	/**
	 * 资源跳过
	 */
	public static final int MSP_ERROR_RES_SKIP = 10511;

	/**
	 * 一般错误
	 */
	public static final int MSP_ERROR_TTS_GENERAL = 10600;

	/**
	 * 合成文本结束
	 */
	public static final int MSP_ERROR_TTS_TEXTEND = 10601;

	/**
	 * 合成文本为空
	 */
	public static final int MSP_ERROR_TTS_TEXT_EMPTY = 10602;

	/**
	 * 本地合成引擎出错
	 */
	public static final int MSP_ERROR_TTS_LTTS_ERROR = 10603;

	/**
	 * 一般错误
	 */
	public static final int MSP_ERROR_REC_GENERAL = 10700;

	/**
	 * 识别未处于激活状态
	 */
	public static final int MSP_ERROR_REC_INACTIVE = 10701;

	/**
	 * 语法错误（不支持）
	 */
	public static final int MSP_ERROR_REC_GRAMMAR_ERROR = 10702;

	/**
	 * 非激活的语法网络
	 */
	public static final int MSP_ERROR_REC_NO_ACTIVE_GRAMMARS = 10703;

	/**
	 * 语法网络重复加载
	 */
	public static final int MSP_ERROR_REC_DUPLICATE_GRAMMAR = 10704;

	/**
	 * 无效的媒体类型
	 */
	public static final int MSP_ERROR_REC_INVALID_MEDIA_TYPE = 10705;

	/**
	 * 无效的语言
	 */
	public static final int MSP_ERROR_REC_INVALID_LANGUAGE = 10706;

	/**
	 * URI未找到
	 */
	public static final int MSP_ERROR_REC_URI_NOT_FOUND = 10707;

	/**
	 * URI访问超时
	 */
	public static final int MSP_ERROR_REC_URI_TIMEOUT = 10708;

	/**
	 * URI访问错误
	 */
	public static final int MSP_ERROR_REC_URI_FETCH_ERROR = 10709;

	/**
	 * 一般错误
	 */
	public static final int MSP_ERROR_EP_GENERAL = 10800;

	/**
	 * 无效会话名称
	 */
	public static final int MSP_ERROR_EP_NO_SESSION_NAME = 10801;

	/**
	 * 会话没有激活
	 */
	public static final int MSP_ERROR_EP_INACTIVE = 10802;

	/**
	 * 事件管理器重复初始化
	 */
	public static final int MSP_ERROR_EP_INITIALIZED = 10803;

	/**
	 * 一般错误
	 */
	public static final int MSP_ERROR_TUV_GENERAL = 10900;

	/**
	 * 获取隐藏参数
	 */
	public static final int MSP_ERROR_TUV_GETHIDPARAM = 10901;

	/**
	 * 无效Token
	 */
	public static final int MSP_ERROR_TUV_TOKEN = 10902;

	/**
	 * 证书文件读取错误
	 */
	public static final int MSP_ERROR_TUV_CFGFILE = 10903;

	/**
	 * 接受内容错误
	 */
	public static final int MSP_ERROR_TUV_RECV_CONTENT = 10904;

	/**
	 * 验证失败
	 */
	public static final int MSP_ERROR_TUV_VERFAIL = 10905;

	/**
	 * 登录错误时成功返回
	 */
	public static final int MSP_ERROR_LOGIN_SUCCESS = 11000;

	/**
	 * 用户没有开通权限
	 */
	public static final int MSP_ERROR_LOGIN_NO_LICENSE = 11001;

	/**
	 * SessionID无效
	 */
	public static final int MSP_ERROR_LOGIN_SESSIONID_INVALID = 11002;

	/**
	 * SessionID错误
	 */
	public static final int MSP_ERROR_LOGIN_SESSIONID_ERROR = 11003;

	/**
	 * SessionID错误，服务器未登录用户
	 */
	public static final int MSP_ERROR_LOGIN_UNLOGIN = 11004;

	/**
	 * 无效的用户
	 */
	public static final int MSP_ERROR_LOGIN_INVALID_USER = 11005;

	/**
	 * 无效的密码
	 */
	public static final int MSP_ERROR_LOGIN_INVALID_PWD = 11006;

	/**
	 * 系统内部错误
	 */
	public static final int MSP_ERROR_LOGIN_SYSTEM_ERROR = 11099;

	/**
	 * 无效的应用
	 */
	public static final int MSP_ERROR_AUTH_NO_LICENSE = 11200;

	/**
	 * 应用数量到达上限
	 */
	public static final int MSP_ERROR_AUTH_NO_ENOUGH_LICENSE = 11201;

	/**
	 * 无效的许可
	 */
	public static final int MSP_ERROR_AUTH_INVALID_LICENSE = 11202;

	/**
	 * 许可已经过期
	 */
	public static final int MSP_ERROR_AUTH_LICENSE_EXPIRED = 11203;

	/**
	 * 需要更多数据
	 */
	public static final int MSP_ERROR_AUTH_NEED_MORE_DATA = 11204;

	/**
	 * 许可即将过期
	 */
	public static final int MSP_ERROR_AUTH_LICENSE_TO_BE_EXPIRED = 11205;

	/**
	 * 不是一台有效机器
	 */
	public static final int MSP_ERROR_AUTH_INVALID_MACHINE_ID = 11206;
	
	/**
	 * 没有本地语音识别使用权限
	 */
	public static final int MSP_ERROR_AUTH_LOCAL_ASR_FORBIDDEN = 11207;
	
	/**
	 * 没有本地语音合成使用权限
	 */
	public static final int MSP_ERROR_AUTH_LOCAL_TTS_FORBIDDEN = 11208;
	
	/**
	 * 没有本地唤醒使用权限
	 */
	public static final int MSP_ERROR_AUTH_LOCAL_IVW_FORBIDDEN = 11209;
	
	/**
	 * 授权错误结束标记
	 */
	public static final int MSP_ERROR_AUTH_ERROR_END = 11250;

	/**
	 * Opens the eleven HCR constants, which run in steps of one from 11100 to 11110. This band is
	 * declared after MSP_ERROR_AUTH_ERROR_END (11250), but its values fall below the auth band,
	 * which starts at 11200. A range test such as code >= MSP_ERROR_AUTH_NO_LICENSE and code <
	 * MSP_ERROR_AUTH_ERROR_END therefore rejects 11105, because 11105 < 11200. Where a constant is
	 * written in the class has no effect on its value. Only the literal decides which band a code
	 * belongs to.
	 */
	public static final int MSP_ERROR_HCR_GENERAL = 11100;

	/**
	 * 11101 is MSP_ERROR_HCR_GENERAL plus one, but it is written as a literal, not as an
	 * expression on the general code. Unlike the AISound block at the end of the class, changing
	 * the value of MSP_ERROR_HCR_GENERAL does not move this constant or any other HCR constant.
	 * Renumbering the band means editing all eleven literals, from 11100 to 11110, so that they
	 * stay consecutive and do not collide with the login band (11000 to 11099) or the auth band
	 * (11200 to 11250).
	 */
	public static final int MSP_ERROR_HCR_RESOURCE_NOT_EXIST = 11101;

	/**
	 * 11102 is a constant variable under the Java language rules, because it is static, final, of
	 * primitive type and initialised with a constant expression. Classes that compare a result
	 * against it get the number 11102 copied into their own compiled code. If this literal is
	 * changed, every class that uses it must be recompiled, or it will keep testing against 11102.
	 */
	public static final int MSP_ERROR_HCR_CREATE = 11102;

	/**
	 * 11103 is declared right after the create code, so the two values differ by exactly one,
	 * 11103 - 11102 = 1. No other constant in the class holds 11103, so a returned 11103 maps back
	 * to this one name. The same holds for every value in the HCR band, since no other band in the
	 * class reaches into 11100 to 11110.
	 */
	public static final int MSP_ERROR_HCR_DESTROY = 11103;

	/**
	 * 11104 can be used directly as a case label in a switch statement, because it is a
	 * compile-time constant. Java rejects a switch that has two case labels with the same value.
	 * Labels from this band can share one switch with any other codes from the class, except that
	 * ERROR_AISOUND_UNIMPEMENTED and ERROR_AISOUND_BASE cannot both appear, since both equal
	 * 24100.
	 */
	public static final int MSP_ERROR_HCR_START = 11104;

	/**
	 * 11105 sits in the middle of the band. Under integer division, 11105 / 100 = 111 and 11105 %
	 * 100 = 5, so dividing by 100 gives the band prefix 111 for every HCR constant and the
	 * remainder gives its place, 0 to 10. The same split gives 112 for the auth band and 110 for
	 * the login band. This division is only arithmetic that the literals allow; nothing in this
	 * class performs it.
	 */
	public static final int MSP_ERROR_HCR_APPEND_STROKES = 11105;

	/**
	 * 11106 is only one of several codes in the class whose names contain INIT. The others are
	 * MSP_ERROR_NOT_INIT (10111), MSP_ERROR_NET_INIT (10215), ERROR_LOCAL_NO_INIT (22001),
	 * ERROR_ASR_ENGINE_UNINIT (23007) and ERROR_TTS_ENGINE_UNINIT (24007). Each has its own value,
	 * so testing a result for equality with one of them never matches the others. A caller that
	 * wants to catch all of them must list each value separately.
	 */
	public static final int MSP_ERROR_HCR_INIT = 11106;

	/**
	 * 11107 is the eighth HCR value, 11100 + 7. Like the other HCR names and the literals from 733
	 * to 753, it has no doc comment in the class. The only information this file gives about it is
	 * its value and its place in the 111xx band.
	 */
	public static final int MSP_ERROR_HCR_POINT_DECODE = 11107;

	/**
	 * 11108 is 11100 + 8. Because the HCR literals follow one another in steps of one, a caller
	 * can test whether a code belongs to this group with the range check 11100 <= code <= 11110.
	 * That check is exact only as long as no constant from another band is given a value inside
	 * that range.
	 */
	public static final int MSP_ERROR_HCR_DISPATCH = 11108;

	/**
	 * 11109 is separate from ERROR_AITALK_GET_RESULT (23118), even though the two names are alike.
	 * The HCR value lies in the 111xx band and the AITalk value in the 231xx band, 23118 / 100 =
	 * 231. Code that handles one of them does not receive the other through an equality test.
	 */
	public static final int MSP_ERROR_HCR_GETRESULT = 11109;

	/**
	 * 11110 closes the HCR band. The next constant written in the class,
	 * MSS_ERROR_IVP_MODEL_NOT_FOUND_IN_HBASE, jumps to 11610, so no name in the class holds a
	 * value from 11111 to 11609. A number in that range has no matching name here, and a lookup
	 * from code to name built from this class would find nothing for it.
	 */
	public static final int MSP_ERROR_HCR_RESOURCE = 11110;
	
	/**
	 * 请求的模型数据在HBase中未找到
	 */
	public static final int MSS_ERROR_IVP_MODEL_NOT_FOUND_IN_HBASE = 11610;
	

	/**
	 * Like MSP_ERROR_LUA_BASE, MSP_ERROR_MMP_BASE, MSP_ERROR_LMOD_BASE and MSP_ERROR_BIZ_BASE,
	 * this constant is called a base, but no expression in this class adds an offset to it. Only
	 * ERROR_AISOUND_BASE is used that way, to derive 24101 to 24114. No other constant in the
	 * class lies between 12001 and 12999, so 12000 is the single named value of its band. It is
	 * ordered between 11610 and MSP_ERROR_ISV_NO_USER (13000).
	 */
	public static final int MSP_ERROR_HTTP_BASE = 12000;


	/**
	 * 无ISV授权用户信息
	 */
	public static final int MSP_ERROR_ISV_NO_USER = 13000;
	
	/*
	 * MSCS扩展错误码
	 */

	/**
	 * MSCS扩展错误码 Lua脚本执行出错码基数
	 */
	public static final int MSP_ERROR_LUA_BASE = 14000;

	/**
	 * MSCS扩展错误码 Lua执行状态，尚未执行完毕
	 */
	public static final int MSP_ERROR_LUA_YIELD = 14001;

	/**
	 * MSCS扩展错误码 Lua执行时发现错误
	 */
	public static final int MSP_ERROR_LUA_ERRRUN = 14002;

	/**
	 * MSCS扩展错误码 Lua脚本存在语法错误
	 */
	public static final int MSP_ERROR_LUA_ERRSYNTAX = 14003;

	/**
	 * MSCS扩展错误码 Lua运行时内存不足 
	 */
	public static final int MSP_ERROR_LUA_ERRMEM = 14004;

	/**
	 * MSCS扩展错误码 Lua执行错误处理函数时发生错误
	 */
	public static final int MSP_ERROR_LUA_ERRERR = 14005;

	/**
	 * MSCS扩展错误码 Lua脚本参数错误 
	 */
	public static final int MSP_ERROR_LUA_INVALID_PARAM = 14006;

	/**
	 * MSCS扩展错误码 MMP错误码基数
	 */
	public static final int MSP_ERROR_MMP_BASE = 15000;

	/**
	 * MSCS扩展错误码 MMP mysql操作失败
	 */
	public static final int MSP_ERROR_MMP_MYSQL_INITFAIL = 15001;

	/**
	 * MSCS扩展错误码 MMP redis操作失败 
	 */
	public static final int MSP_ERROR_MMP_REDIS_INITFAIL = 15002;

	/**
	 * MSCS扩展错误码 MMP netdss操作失败 
	 */
	public static final int MSP_ERROR_MMP_NETDSS_INITFAIL = 15003;

	/**
	 * MSCS扩展错误码 MMP tair操作失败  
	 */
	public static final int MSP_ERROR_MMP_TAIR_INITFAIL = 15004;
	/**
	 * MSCS扩展错误码 邮箱连接失败
	 */
	public static final int MSP_ERROR_MMP_MAIL_SESSION_FAIL = 15006;
	/**
	 * MSCS扩展错误码 邮箱登录失败
	 */
	public static final int MSP_ERROR_MMP_MAIL_LOGON_FAIL = 15007;
	/**
	 * MSCS扩展错误码 邮箱账号非法
	 */
	public static final int MSP_ERROR_MMP_MAIL_USER_ILLEGAL = 15008;
	/**
	 * MSCS扩展错误码 邮箱密码错误
	 */
	public static final int MSP_ERROR_MMP_MAIL_PWD_ERR = 15009;  
	/**
	 * MSCS扩展错误码 邮箱socket连接错误
	 */
	public static final int MSP_ERROR_MMP_MAIL_SOCKET_ERR = 15010;
	/**
	 * MSCS扩展错误码 邮箱 MHelper 未初始化
	 */
	public static final int MSP_ERROR_MMP_MAIL_INIT_FAIL = 15011;
	/**
	 * MSCS扩展错误码 存储管理器未初始化
	 */
	public static final int MSP_ERROR_MMP_STORE_MNR_NO_INIT = 15012;
	/**
	 * MSCS扩展错误码 注册的邮箱个数过多
	 */
	public static final int MSP_ERROR_MMP_STORE_MNR_POOL_FULL = 15013;
	/**
	 * MSCS扩展错误码 策略参数非法
	 */
	public static final int MSP_ERROR_MMP_STRATGY_PARAM_ILLEGAL = 15014; 
	/**
	 * MSCS扩展错误码 策略参数太长
	 */
	public static final int MSP_ERROR_MMP_STRATGY_PARAM_TOOLOOG = 15015;
	/**
	 * MSCS扩展错误码 参数为空
	 */
	public static final int MSP_ERROR_MMP_PARAM_NULL = 15016;
	/**
	 * MSCS扩展错误码 总的策略个数过多
	 */
	public static final int MSP_ERROR_MMP_ERR_MORE_TOTAL = 15017;
	/**
	 * MSCS扩展错误码 进程级策略超过阈值
	 */
	public static final int MSP_ERROR_MMP_PROC_THRESHOLD = 15018;
	/**
	 * MSCS扩展错误码 服务级策略超过阈值
	 */
	public static final int MSP_ERROR_MMP_SERVER_THRESHOLD = 15019;
	/**
	 * MSCS扩展错误码 python文件没有找到
	 */
	public static final int MSP_ERROR_MMP_PYTHON_NO_EXIST = 15020;
	/**
	 * MSCS扩展错误码 python文件import 失败
	 */
	public static final int MSP_ERROR_MMP_PYTHON_IMPORT_FAILED = 15021;
	/**
	 * MSCS扩展错误码 python文件check_strategy_param没有找到
	 */
	public static final int MSP_ERROR_MMP_PYTHON_BAD_FUNC = 15022;
	/**
	 * MSCS扩展错误码 DB返回数据非法
	 */
	public static final int MSP_ERROR_MMP_DB_DATA_ILLEGAL = 15023;
	/**
	 * MSCS扩展错误码 redis未连接
	 */
	public static final int MSP_ERROR_MMP_REDIS_NOT_CONN = 15024;
	/**
	 * MSCS扩展错误码 PMA未找到策略
	 */  
	public static final int MSP_ERROR_MMP_PMA_NOT_FOUND_STRATEGY = 15025;
	/**
	 * MSCS扩展错误码 TAIR连接失败
	 */  
	public static final int MSP_ERROR_MMP_TAIR_CONNECT = 15026;
	/**
	 * MSCS扩展错误码 server的pmc空间的BackupVer字段无效
	 */  
	public static final int MSP_ERROR_MMP_PMC_SERVINFO_INVALID = 15027;
	/**
	 * MSCS扩展错误码 忽略报警组
	 */  
	public static final int MSP_ERROR_MMP_ALARM_GROUP_NULL = 15028;
	/**
	 * MSCS扩展错误码 忽略报警项
	 */  
	public static final int MSP_ERROR_MMP_ALARM_CONTXT_NULL = 15029;
	/**
	 * MSCS扩展错误码 LMOD加载基数
	 */  
	public static final int MSP_ERROR_LMOD_BASE = 16000;
	/**
	 * MSCS扩展错误码 LMOD未找到模块
	 */  
	public static final int MSP_ERROR_LMOD_NOT_FOUND = 16001;
	/**
	 * MSCS扩展错误码 LMOD 返回非预期的响应格式
	 */  
	public static final int MSP_ERROR_LMOD_UNEXPECTED_BIN = 16002;
	/**
	 * MSCS扩展错误码 LMOD 加载被调用的函数失败
	 */  
	public static final int MSP_ERROR_LMOD_LOADCODE = 16003;
	/**
	 * MSCS扩展错误码 LMOD 前置调用失败
	 */  
	public static final int MSP_ERROR_LMOD_PRECALL = 16004;
	/**
	 * MSCS扩展错误码 LMOD 在扩展被调用的函数运行时失败
	 */  
	public static final int MSP_ERROR_LMOD_RUNTIME_EXCEPTION = 16005;
	/**
	 * MSCS扩展错误码 LMOD 任务已被加载
	 */  
	public static final int MSP_ERROR_LMOD_ALREADY_LOADED = 16006;
	/**
	 * MSCS扩展错误码 BIZ业务错误码基准
	 */  
	public static final int MSP_ERROR_BIZ_BASE = 17000;

	
	/*
	 * 特殊性错误码
	 */
	/**
	 * MGW扩展错误码 加密文件大小属性大于文件大小
	 */  
	public static final int MSP_ERROR_NGX_LOG_MORE_TOTEL_SIZE = 18000;


	/**
	 * 未连接到网络
	 */
	public static final int ERROR_NO_NETWORK = 20001;

	/**
	 * 发送和接收的网络数据超时
	 */
	public static final int ERROR_NETWORK_TIMEOUT = 20002;
	/**
	 * 发送和接收异常
	 */
	public static final int ERROR_NET_EXPECTION = 20003;

	/**
	 * 服务器端返回结果为空
	 */
	public static final int ERROR_INVALID_RESULT = 20004;

	/**
	 * 录音无法匹配任何语法网络，没有返回结果
	 */
	public static final int ERROR_NO_MATCH = 20005;

	/**
	 * 无法录制或播放声音
	 */
	public static final int ERROR_AUDIO_RECORD = 20006;

	/**
	 * 没有有效的语音
	 */
	public static final int ERROR_NO_SPPECH = 20007;

	/**
	 * 说话超时，同VAD_EOS
	 */
	public static final int ERROR_SPEECH_TIMEOUT = 20008;

	/**
	 * 语音内容为空
	 */
	public static final int ERROR_EMPTY_UTTERANCE = 20009;

	/**
	 * 文件不能读取
	 */
	public static final int ERROR_FILE_ACCESS = 20010;

	/**
	 * 播放媒体文件错误
	 */
	public static final int ERROR_PLAY_MEDIA = 20011;

	/**
	 * 无效的参数
	 */
	public static final int ERROR_INVALID_PARAM = 20012;

	/**
	 * 要合成的文本过长
	 */
	public static final int ERROR_TEXT_OVERFLOW = 20013;

	/**
	 * 无效的音频数据
	 */
	public static final int ERROR_INVALID_DATA = 20014;

	/**
	 * 登录失败
	 */
	public static final int ERROR_LOGIN = 20015;

	/**
	 * 没有权限使用该服务
	 */
	public static final int ERROR_PERMISSION_DENIED = 20016;

	/**
	 * 操作被中断
	 */
	public static final int ERROR_INTERRUPT = 20017;

	/**
	 * 当前版本过低
	 */
	public static final int ERROR_VERSION_LOWER = 20018;

	/**
	 * 未知错误
	 */
	public static final int ERROR_UNKNOWN = 20999;

	/**
	 * 引擎未安装
	 */
	public static final int ERROR_COMPONENT_NOT_INSTALLED = 21001;

	/**
	 * 引擎版本过低，不支持
	 */
	public static final int ERROR_ENGINE_NOT_SUPPORTED = 21002;

	/**
	 * 引擎初始化失败
	 */
	public static final int ERROR_ENGINE_INIT_FAIL = 21003;

	/**
	 * 引擎调用失败
	 */
	public static final int ERROR_ENGINE_CALL_FAIL = 21004;
	/**
	 * 当前引擎繁忙，稍后再试
	 */
	public static final int ERROR_ENGINE_BUSY = 21005;

	/**
	 * 未初始化
	 */
	public static final int ERROR_LOCAL_NO_INIT = 22001;

	/**
	 * 本地资源错误
	 */
	public static final int ERROR_LOCAL_RESOURCE = 22002;

	/**
	 * 离线引擎错误
	 */
	public static final int ERROR_LOCAL_ENGINE = 22003;
	/**
	 * 唤醒被中断
	 */
	public static final int ERROR_IVW_INTERRUPT = 22004;

	/**
	 * 数据客户端错误
	 */
	public static final int ERROR_ASR_CLIENT = 23000;

	/**
	 * 无效的参数
	 */
	public static final int ERROR_ASR_INVALID_PARA = 23001;

	/**
	 * 无效的参数值
	 */
	public static final int ERROR_ASR_INVALID_PARA_VALUE = 23002;

	/**
	 * 内存不足
	 */
	public static final int ERROR_ASR_OUT_OF_MEMORY = 23003;

	/**
	 * 句柄创建失败
	 */
	public static final int ERROR_ASR_CREATE_HANDLE_FAILED = 23004;

	/**
	 * 引擎初始化失败
	 */
	public static final int ERROR_ASR_ENGINE_INIT_FAILED = 23005;

	/**
	 * 引擎已经开始识别
	 */
	public static final int ERROR_ASR_ENGINE_STARTED = 23006;

	/**
	 * 识别未初始化
	 */
	public static final int ERROR_ASR_ENGINE_UNINIT = 23007;
	
	/**
	 * 说话超时，同VAD_EOS 
	 */
	public final static int ERROR_ASR_SPEECH_TIMEOUT = 23008;
	
	/**
	 * 录音无法匹配任何语法网络，没有结果返回
	 */
	public static final int ERROR_ASR_NO_RECOGNIZED_RESULT = 23009;

	/**
	 * 无效的句柄
	 */
	public static final int ERROR_ASR_INVALID_HANDLE = 23010;

	/**
	 * 音频不能读取
	 */
	public static final int ERROR_ASR_FILE_ACCESS = 23011;

	/**
	 * AITalk操作返回失败
	 */
	public static final int ERROR_AITALK_FALSE = 23100;

	/**
	 * 没有权限
	 */
	public static final int ERROR_AITALK_PERMISSION_DENIED = 23101;

	/**
	 * 无效的参数
	 */
	public static final int ERROR_AITALK_INVALID_PARA = 23102;

	/**
	 * 缓冲区溢出
	 */
	public static final int ERROR_AITALK_BUFFER_OVERFLOW = 23103;

	/**
	 * 操作失败
	 */
	public static final int ERROR_AITALK_FAILED = 23104;

	/**
	 * 不支持
	 */
	public static final int ERROR_AITALK_NOT_SUPPORTED = 23105;

	/**
	 * 内存溢出
	 */
	public static final int ERROR_AITALK_OUT_OF_MEMORY = 23106;

	/**
	 * 无效资源
	 */
	public static final int ERROR_AITALK_INVALID_RESOURCE = 23107;

	/**
	 * 没有找到
	 */
	public static final int ERROR_AITALK_NOT_FOUND = 23108;

	/**
	 * 无效的语法
	 */
	public static final int ERROR_AITALK_INVALID_GRAMMAR = 23109;

	/**
	 * 无效的调用顺序
	 */
	public static final int ERROR_AITALK_INVALID_CALL = 23110;
	/**
	 * 语法网络语法错误 语法网络中存在语法错误
	 */
	public static final int ERROR_AITALK_SYNTAX_ERROR = 23111;

	/**
	 * 上下文被调用了 AISResetSession
	 */
	public static final int ERROR_AITALK_RESET = 23112;

	/**
	 * 上下文被调用了AISEndAudio
	 */
	public static final int ERROR_AITALK_ENDED = 23113;

	/**
	 * 上下文处于IDLE状态
	 */
	public static final int ERROR_AITALK_IDLE = 23114;

	/**
	 * 文件不能保存
	 */
	public static final int ERROR_AITALK_CANNOT_SAVE_FILE = 23115;

	/**
	 * 无效的语法名称
	 */
	public static final int ERROR_AITALK_INVALID_GRAMMAR_NAME = 23116;

	/**
	 * 缓冲区为空
	 */
	public static final int ERROR_AITALK_BUFFER_EMPTY = 23117;

	/**
	 * 获取返回结果失败
	 */
	public static final int ERROR_AITALK_GET_RESULT = 23118;
	
	/**
	 * 识别反应超时
	 */
	public static final int ERROR_AITALK_REACT_OUT_TIME = 23119;
	/**
	 * 识别总时间超时
	 */
	public static final int ERROR_AITALK_SPEECH_OUT_TIME= 23120;
	
	/**
	 * 传入音频被截断	
	 */
	public static final int ERROR_AITALK_AUDIO_CUT=23121;
	
	/**
	 * 音频音量较低，无法进行语音识别
	 */
	public static final int ERROR_AITALK_AUDIO_LOWER=23122;
	/**
	 * 没有使用权限，无法调用离线功能
	 */
	public static final int ERROR_AITALK_INSUFFICIENT_PERMISSIONS=23123;
	
	/**
	 * 识别结果出错
	 */
	public static final int ERROR_AITALK_RESULT_ERROR = 23124;
	
	/**
	 * 短暂停顿
	 */
	public static final int ERROR_AITALK_SHORT_PAUSE = 23125;
	
	/**
	 * 当前引擎繁忙，无法响应用户操作。
	 */
	public static final int ERROR_AITALK_BUSY = 23126;
	

	/**
	 * 语法未更新
	 */
	public static final int ERROR_AITALK_GRM_NOT_UPDATE = 23127;
	/**
	 * 引擎已启动
	 */
	public static final int ERROR_AITALK_STARTED = 23128;
	/**
	 * 引擎已停止
	 */
	public static final int ERROR_AITALK_STOPPED = 23129;
	/**
	 * 引擎已启动
	 */
	public static final int ERROR_AITALK_ALREADY_STARTED = 23130;
	/**
	 * 引擎已停止
	 */
	public static final int ERROR_AITALK_ALREADY_STOPPED = 23131;
	/**
	 * 请求内容过多
	 */
	public static final int ERROR_AITALK_TOO_MANY_COMMAND  = 23132;
	/**
	 * 等待服务调用返回
	 */
	public static final int ERROR_AITALK_WAIT  = 23133;
	
	/**
	 * 离线引擎鉴权相关
	 */
	public static final int ERROR_AITALK_MAE_RIGHT  = 23134;
	

	/**
	 * 离线引擎鉴权失败
	 */
	public static final int ERROR_AITALK_MAE_WRONG  = 23135;

	/**
	 * 语法错误
	 */
	public static final int ERROR_AITALK_GRM_ERR    = 23300;
	
	/**
	 * TTS无效的参数
	 */
	public final static int ERROR_TTS_INVALID_PARA = 24000;

	/**
	 * 无效的参数值
	 */
	public final static int ERROR_TTS_INVALID_PARA_VALUE = 24001;

	/**
	 * 内存不足
	 */
	public final static int ERROR_TTS_OUT_OF_MEMORY = 24002;

	/**
	 * 无效的句柄
	 */
	public final static int ERROR_TTS_INVALID_HANDLE = 24003;

	/**
	 * 句柄创建失败
	 */
	public final static int ERROR_TTS_CREATE_HANDLE_FAILED = 24004;

	/**
	 * 无效资源
	 */
	public final static int ERROR_TTS_INVALID_RESOURCE = 24005;

	/**
	 * 发音人不存在
	 */
	public final static int ERROR_TTS_INVALID_VOICE_NAME = 24006;

	/**
	 * 引擎未初始化
	 */
	public final static int ERROR_TTS_ENGINE_UNINIT = 24007;

	/**
	 * 引擎初始化失败
	 */
	public final static int ERROR_TTS_ENGINE_INIT_FAILED = 24008;

	/**
	 * 引擎繁忙
	 */
	public final static int ERROR_TTS_ENGINE_BUSY = 24009;

	/**
	 * AISound基础错误码
	 */
	public final static int ERROR_AISOUND_BASE = 24100;

	/**
	 * 功能未实现
	 */
	public final static int ERROR_AISOUND_UNIMPEMENTED = ERROR_AISOUND_BASE;

	/**
	 * 不支持的功能
	 */
	public final static int ERROR_AISOUND_UNSUPPORTED = ERROR_AISOUND_BASE + 1;

	/**
	 * 无效的句柄
	 */
	public final static int ERROR_AISOUND_INVALID_HANDLE = ERROR_AISOUND_BASE + 2;

	/**
	 * 无效的参数
	 */
	public final static int ERROR_AISOUND_INVALID_PARA = ERROR_AISOUND_BASE + 3;

	/**
	 * 内存不足
	 */
	public final static int ERROR_AISOUND_INSUFFICIENT_HEAP = ERROR_AISOUND_BASE
			+ 4;

	/**
	 * 非法调用状态
	 */
	public final static int ERROR_AISOUND_STATE_REFUSE = ERROR_AISOUND_BASE + 5;

	/**
	 * 无效的参数ID
	 */
	public final static int ERROR_AISOUND_INVALID_PARA_ID = ERROR_AISOUND_BASE + 6;

	/**
	 * 无效的参数值
	 */
	public final static int ERROR_AISOUND_INVALID_PARA_VALUE = ERROR_AISOUND_BASE + 7;

	/**
	 * 无效的资源
	 */
	public final static int ERROR_AISOUND_RESOURCE = ERROR_AISOUND_BASE + 8;

	/**
	 * 资源读取错误
	 */
	public final static int ERROR_AISOUND_RESOURCE_READ = ERROR_AISOUND_BASE + 9;

	/**
	 * 大尾资源与小尾平台
	 */
	public final static int ERROR_AISOUND_LBENDIAN = ERROR_AISOUND_BASE + 10;

	/**
	 * 文件头错误
	 */
	public final static int ERROR_AISOUND_HEADFILE = ERROR_AISOUND_BASE + 11;

	/**
	 * 缓冲区溢出
	 */
	public final static int ERROR_AISOUND_BUFFER_OVERFLOW = ERROR_AISOUND_BASE + 12;

	/**
	 * 无效的ISAMPA
	 */
	public final static int ERROR_AISOUND_INVALID_ISAMPA = ERROR_AISOUND_BASE + 13;

	/**
	 * 无效的CSSML
	 */
	public final static int ERROR_AISOUND_INVALID_CSSML = ERROR_AISOUND_BASE + 14;
}
