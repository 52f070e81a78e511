/*
 * Defines the SDK's numeric error codes as integer constants and nothing else, with no methods and
 * no mutable state. The codes fall into numeric bands, each headed by a banner comment: zero and
 * small negatives for generic results, 101XX through 119XX for service-side areas, 12000 through
 * 18999 for server modules, and 20XXX through 27XXX for client, engine and offline errors. Several
 * bands are written as a base constant plus a fixed offset, so each code equals base + n. Callers
 * compare a returned int against these names instead of against literal numbers.
 */
package com.iflytek.cloud;

/**
 * Every field below is a static final int set by a constant expression, so each is a compile-time
 * constant. The compiler copies its value into any class that reads it, and it can serve as a case
 * label in a switch. Renumbering a code therefore reaches a caller only after that caller is
 * recompiled. No constructor is declared, so the default public one exists, though no field needs
 * an instance.
 */
public class ErrorCode
{
    /******************************************************************
     *  Routine Error Code
     *******************************************************************/
    /**
     * 成功
     */
    public static final int SUCCESS = 0;

    /**
     * 失败
     */
    public static final int MSP_ERROR_FAIL = -1;

    /**
     * 异常
     */
    public static final int MSP_ERROR_EXCEPTION = -2;

    /******************************************************************
     *  SDK: Content Error Code (101XX)
     *******************************************************************/
    /**
     * 一般错误
     */
    public static final int MSP_ERROR_GENERAL = 10100;

    /**
     * 内存低亏错误
     */
    public static final int MSP_ERROR_OUT_OF_MEMORY = 10101;

    /**
     * 文件找不到
     */
    public static final int MSP_ERROR_FILE_NOT_FOUND = 10102;

    /**
     * 不支持
     */
    public static final int MSP_ERROR_NOT_SUPPORT = 10103;

    /**
     * 不可执行
     */
    public static final int MSP_ERROR_NOT_IMPLEMENT = 10104;

    /**
     * 访问权限限制
     */
    public static final int MSP_ERROR_ACCESS = 10105;

    /**
     * 无效参数
     */
    public static final int MSP_ERROR_INVALID_PARA = 10106;

    /**
     * 无效参数值
     */
    public static final int MSP_ERROR_INVALID_PARA_VALUE = 10107;

    /**
     * 进入无效句柄错误
     */
    public static final int MSP_ERROR_INVALID_HANDLE = 10108;

    /**
     * 无效普通数据
     */
    public static final int MSP_ERROR_INVALID_DATA = 10109;

    /**
     * 无许可/未授权错误
     */
    public static final int MSP_ERROR_NO_LICENSE = 10110;

    /**
     * 模块没有初始化错误
     */
    public static final int MSP_ERROR_NOT_INIT = 10111;

    /**
     * 进入空的句柄错误
     */
    public static final int MSP_ERROR_NULL_HANDLE = 10112;

    /**
     * 缓冲溢出
     */
    public static final int MSP_ERROR_OVERFLOW = 10113;

    /**
     * 超时
     */
    public static final int MSP_ERROR_TIME_OUT = 10114;

    /**
     * 打开文件错误
     */
    public static final int MSP_ERROR_OPEN_FILE = 10115;

    /**
     * 找不到
     */
    public static final int MSP_ERROR_NOT_FOUND = 10116;

    /**
     * 没有足够的内存缓冲区错误
     */
    public static final int MSP_ERROR_NO_ENOUGH_BUFFER = 10117;

    /**
     * 没有数据错误
     */
    public static final int MSP_ERROR_NO_DATA = 10118;

    /**
     * 没有更多数据错误
     */
    public static final int MSP_ERROR_NO_MORE_DATA = 10119;

    /**
     * 没有相应数据
     */
    public static final int MSP_ERROR_NO_RESPONSE_DATA = 10120;

    /**
     * 数据已存在
     */
    public static final int MSP_ERROR_ALREADY_EXIST = 10121;

    /**
     * 模块加载错误
     */
    public static final int MSP_ERROR_LOAD_MODULE = 10122;

    /**
     * 模块忙
     */
    public static final int MSP_ERROR_BUSY = 10123;

    /**
     * 无效配置信息
     */
    public static final int MSP_ERROR_INVALID_CONFIG = 10124;

    /**
     * 版本校验错
     */
    public static final int MSP_ERROR_VERSION_CHECK = 10125;

    /**
     * 操作取消
     */
    public static final int MSP_ERROR_CANCELED = 10126;

    /**
     * 无效媒体类型
     */
    public static final int MSP_ERROR_INVALID_MEDIA_TYPE = 10127;

    /**
     * 配置项初始化错误
     */
    public static final int MSP_ERROR_CONFIG_INITIALIZE = 10128;

    /**
     * 创建句柄失败
     */
    public static final int MSP_ERROR_CREATE_HANDLE = 10129;

    /**
     * 调用编码库失败
     */
    public static final int MSP_ERROR_CODING_LIB_NOT_LOAD = 10130;

    /**
     * 用户主动取消错误
     */
    public static final int MSP_ERROR_USER_CANCELLED = 10131;

    /**
     * 无效的操作
     */
    public static final int MSP_ERROR_INVALID_OPERATION = 10132;

    /**
     * 消息不完整
     */
    public static final int MSP_ERROR_MESSAGE_NOT_COMPLETE = 10133;

    /**
     * 用户主动中止
     */
    public static final int MSP_ERROR_USER_ACTIVE_ABORT = 10136;

    /**
     * 正在构建语法，忙
     */
    public static final int MSP_ERROR_BUSY_GRMBUILDING = 10137;

    /**
     * 正在更新词典，忙
     */
    public static final int MSP_ERROR_BUSY_LEXUPDATING = 10138;

    /**
     * bos 等待超时
     */
    public static final int MSP_ERROR_BOS_TIMEOUT = 10140;

    /**
     * 组不存在
     */
    public static final int MSP_ERROR_NO_GROUP = 10143;

    /**
     * 组为空
     */
    public static final int MSP_ERROR_GROUP_EMPTY = 10141;

    /**
     * 无此用户(uid/groupid)
     */
    public static final int MSP_ERROR_NO_USER = 10142;

    /**
     * group超过最大个数错误
     */
    public static final int MSP_ERROR_OVERFLOW_IN_GROUP = 10144;

    /******************************************************************
     *  NET: Network Error Code (102XX)
     *******************************************************************/
    /**
     * 一般错误
     */
    public static final int MSP_ERROR_NET_GENERAL = 10200;

    /**
     * 打开socket错误
     */
    public static final int MSP_ERROR_NET_OPENSOCK = 10201;

    /**
     * 连结socket错误
     */
    public static final int MSP_ERROR_NET_CONNECTSOCK = 10202;

    /**
     * 接受socket上的连接错误
     */
    public static final int MSP_ERROR_NET_ACCEPTSOCK = 10203;

    /**
     * 发送socket上的数据错误
     */
    public static final int MSP_ERROR_NET_SENDSOCK = 10204;

    /**
     * 接收socket上的数据错误
     */
    public static final int MSP_ERROR_NET_RECVSOCK = 10205;

    /**
     * 无效socket
     */
    public static final int MSP_ERROR_NET_INVALIDSOCK = 10206;

    /**
     * 无效地址
     */
    public static final int MSP_ERROR_NET_BADADDRESS = 10207;

    /**
     * 错误的绑定顺序
     */
    public static final int MSP_ERROR_NET_BINDSEQUENCE = 10208;

    /**
     * socket没有打开错误
     */
    public static final int MSP_ERROR_NET_NOTOPENSOCK = 10209;

    /**
     * socket没有绑定错误
     */
    public static final int MSP_ERROR_NET_NOTBIND = 10210;

    /**
     * socket没有监听错误
     */
    public static final int MSP_ERROR_NET_NOTLISTEN = 10211;

    /**
     * 接受socket上的连接断开错误
     */
    public static final int MSP_ERROR_NET_CONNECTCLOSE = 10212;

    /**
     * Socket not dgram socket
     */
    public static final int MSP_ERROR_NET_NOTDGRAMSOCK = 10213;

    /**
     * dns查询失败
     */
    public static final int MSP_ERROR_NET_DNS = 10214;

    /**
     * winsock初始化错误
     */
    public static final int MSP_ERROR_NET_INIT = 10215;

    /**
     * net first level EP inner error
     */
    public static final int MSP_ERROR_NFL_INNER_ERROR = 10216;

    /**
     * wait audio data time out
     */
    public static final int MSP_ERROR_MSS_TIME_OUT = 10217;

    /**
     * net work time out
     */
    public static final int MSP_ERROT_CLIENT_TIME_OUT = 10218;

    /**
     * client close
     */
    public static final int MSP_ERROR_CLIENT_CLOSE = 10219;

    /**
     * MSP_ERROR_CLIENT_AREA_CHANGE
     */
    public static final int MSP_ERROR_CLIENT_AREA_CHANGE = 10220;

    /**
     * SSL Handshake错误
     */
    public static final int MSP_ERROR_NET_SSL_HANDSHAKE = 10221;

    /**
     * ssl root 证书错误
     */
    public static final int MSP_ERROR_NET_INVALID_ROOT_CERT = 10222;

    /**
     * ssl client 证书错误
     */
    public static final int MSP_ERROR_NET_INVALID_CLIENT_CERT = 10223;

    /**
     * ssl server 证书错误
     */
    public static final int MSP_ERROR_NET_INVALID_SERVER_CERT = 10224;

    /**
     * ssl key 证书错误
     */
    public static final int MSP_ERROR_NET_INVALID_KEY = 10225;

    /******************************************************************
     *  MC: message component (103XX)
     *******************************************************************/
    /**
     * 一般错误
     */
    public static final int MSP_ERROR_MSG_GENERAL = 10300;

    /**
     * 消息解析错
     */
    public static final int MSP_ERROR_MSG_PARSE_ERROR = 10301;

    /**
     * 消息构造错误
     */
    public static final int MSP_ERROR_MSG_BUILD_ERROR = 10302;

    /**
     * 消息参数错误
     */
    public static final int MSP_ERROR_MSG_PARAM_ERROR = 10303;

    /**
     * 消息内容空错误
     */
    public static final int MSP_ERROR_MSG_CONTENT_EMPTY = 10304;

    /**
     * 消息Content-Type错误
     */
    public static final int MSP_ERROR_MSG_INVALID_CONTENT_TYPE = 10305;

    /**
     * 消息Content-Length错误
     */
    public static final int MSP_ERROR_MSG_INVALID_CONTENT_LENGTH = 10306;

    /**
     * 消息Content-Encode错误
     */
    public static final int MSP_ERROR_MSG_INVALID_CONTENT_ENCODE = 10307;

    /**
     * 消息Key错误
     */
    public static final int MSP_ERROR_MSG_INVALID_KEY = 10308;

    /**
     * 消息Key为空
     */
    public static final int MSP_ERROR_MSG_KEY_EMPTY = 10309;

    /**
     * 消息session_id错误
     */
    public static final int MSP_ERROR_MSG_SESSION_ID_EMPTY = 10310;

    /**
     * 消息login_id错误
     */
    public static final int MSP_ERROR_MSG_LOGIN_ID_EMPTY = 10311;

    /**
     * 消息sync_id错误
     */
    public static final int MSP_ERROR_MSG_SYNC_ID_EMPTY = 10312;

    /**
     * 消息appid错误
     */
    public static final int MSP_ERROR_MSG_APP_ID_EMPTY = 10313;

    /**
     * 消息extern_id错误
     */
    public static final int MSP_ERROR_MSG_EXTERN_ID_EMPTY = 10314;

    /**
     * 消息cmd错误
     */
    public static final int MSP_ERROR_MSG_INVALID_CMD = 10315;

    /**
     * 消息subject错误
     */
    public static final int MSP_ERROR_MSG_INVALID_SUBJECT = 10316;

    /**
     * 消息version错误
     */
    public static final int MSP_ERROR_MSG_INVALID_VERSION = 10317;

    /**
     * 消息cmd不存在
     */
    public static final int MSP_ERROR_MSG_NO_CMD = 10318;

    /**
     * 消息subject不存在
     */
    public static final int MSP_ERROR_MSG_NO_SUBJECT = 10319;

    /**
     * 消息version不存在
     */
    public static final int MSP_ERROR_MSG_NO_VERSION = 10320;

    /**
     * 消息mssp为空
     */
    public static final int MSP_ERROR_MSG_MSSP_EMPTY = 10321;

    /**
     * 消息重新初始化response失败
     */
    public static final int MSP_ERROR_MSG_NEW_RESPONSE = 10322;

    /**
     * 消息重新初始化content失败
     */
    public static final int MSP_ERROR_MSG_NEW_CONTENT = 10323;

    /**
     * 消息session_id不合法
     */
    public static final int MSP_ERROR_MSG_INVALID_SESSION_ID = 10324;

    /**
     * 消息内容不合法
     */
    public static final int MSP_ERROR_MSG_INVALID_CONTENT = 10325;

    /******************************************************************
     *   local database: DB (104XX)
     *  -- database connection and database operation error
     *******************************************************************/
    /**
     * 一般错误
     */
    public static final int MSP_ERROR_DB_GENERAL = 10400;

    /**
     * 数据库异常错误
     */
    public static final int MSP_ERROR_DB_EXCEPTION = 10401;

    /**
     * 数据库无结果错误
     */
    public static final int MSP_ERROR_DB_NO_RESULT = 10402;

    /**
     * 数据库无效用户名
     */
    public static final int MSP_ERROR_DB_INVALID_USER = 10403;

    /**
     * 数据库无效密码
     */
    public static final int MSP_ERROR_DB_INVALID_PWD = 10404;

    /**
     * 连接数据库错
     */
    public static final int MSP_ERROR_DB_CONNECT = 10405;

    /**
     * 无效的数据库SQL
     */
    public static final int MSP_ERROR_DB_INVALID_SQL = 10406;

    /**
     * 数据库无效appid
     */
    public static final int MSP_ERROR_DB_INVALID_APPID = 10407;

    /**
     * 无效的UID
     */
    public static final int MSP_ERROR_DB_NO_UID = 10408;


    /******************************************************************
     *  resource center: RES (105XX)
     *******************************************************************/
    /**
     * 一般错误
     */
    public static final int MSP_ERROR_RES_GENERAL = 10500;

    /**
     * 资源加载失败错误
     */
    public static final int MSP_ERROR_RES_LOAD = 10501;

    /**
     * 资源释放失败允许
     */
    public static final int MSP_ERROR_RES_FREE = 10502;

    /**
     * 资源没有找到错误
     */
    public static final int MSP_ERROR_RES_MISSING = 10503;

    /**
     * 无效的资源名错
     */
    public static final int MSP_ERROR_RES_INVALID_NAME = 10504;

    /**
     * 无效的资源ID错误
     */
    public static final int MSP_ERROR_RES_INVALID_ID = 10505;

    /**
     * 无效的资源格式错误
     */
    public static final int MSP_ERROR_RES_INVALID_IMG = 10506;

    /**
     * 写入资源错
     */
    public static final int MSP_ERROR_RES_WRITE = 10507;

    /**
     * 资源泄漏错误
     */
    public static final int MSP_ERROR_RES_LEAK = 10508;

    /**
     * 读取资源header错误
     */
    public static final int MSP_ERROR_RES_HEAD = 10509;

    /**
     * 读取资源data错误
     */
    public static final int MSP_ERROR_RES_DATA = 10510;

    /**
     * 跳过资源数据错误
     */
    public static final int MSP_ERROR_RES_SKIP = 10511;


    /******************************************************************
     *  TTS
     *******************************************************************/
    /**
     * tts 通用错
     */
    public static final int MSP_ERROR_TTS_GENERAL = 10600;

    /**
     * tts 长度越界错误
     */
    public static final int MSP_ERROR_TTS_TEXTEND = 10601;

    /**
     * tts 无有效文本可合成错
     */
    public static final int MSP_ERROR_TTS_TEXT_EMPTY = 10602;

    /**
     * tts 合成链路错误
     */
    public static final int MSP_ERROR_TTS_LTTS_ERROR = 10603;

    /**
     * REC: 语音识别错误码
     */
    public static final int MSP_ERROR_REC_GENERAL = 10700;

    /**
     * 识别未激活
     */
    public static final int MSP_ERROR_REC_INACTIVE = 10701;

    /**
     * 语法错误
     */
    public static final int MSP_ERROR_REC_GRAMMAR_ERROR = 10702;

    /**
     * 无激活语法
     */
    public static final int MSP_ERROR_REC_NO_ACTIVE_GRAMMARS = 10703;

    /**
     * 重复语法名字
     */
    public static final int MSP_ERROR_REC_DUPLICATE_GRAMMAR = 10704;

    /**
     * 无效的媒体类型
     */
    public static final int MSP_ERROR_REC_INVALID_MEDIA_TYPE = 10705;

    /**
     * 无效的语言类型
     */
    public static final int MSP_ERROR_REC_INVALID_LANGUAGE = 10706;

    /**
     * URI找不到
     */
    public static final int MSP_ERROR_REC_URI_NOT_FOUND = 10707;

    /**
     * URI超时
     */
    public static final int MSP_ERROR_REC_URI_TIMEOUT = 10708;

    /**
     * URI获取错误
     */
    public static final int MSP_ERROR_REC_URI_FETCH_ERROR = 10709;

    /**
     * 处理模式错误
     */
    public static final int MSP_ERROR_REC_PROC_MOD = 10710;

    /******************************************************************
     *  EP:音频端点检测(End point)相关错误码
     *******************************************************************/
    /**
     * EP: 音频端点检测(End point)相关错误-- 通用错误
     */
    public static final int MSP_ERROR_EP_GENERAL = 10800;

    /**
     * 没有指定session name
     */
    public static final int MSP_ERROR_EP_NO_SESSION_NAME = 10801;

    /**
     * filter 末激活
     */
    public static final int MSP_ERROR_EP_INACTIVE = 10802;

    /**
     * filter 已初始化
     */
    public static final int MSP_ERROR_EP_INITIALIZED = 10803;

    /******************************************************************
     *  TUV: cloud tuning(云调优)
     *******************************************************************/
    /**
     * TUV: 云调优错误-- 通用错误
     */
    public static final int MSP_ERROR_TUV_GENERAL = 10900;

    /**
     * 获取隐藏参数错误
     */
    public static final int MSP_ERROR_TUV_GETHIDPARAM = 10901;

    /**
     * TUV:调优token 错误
     */
    public static final int MSP_ERROR_TUV_TOKEN = 10902;

    /**
     * TUV:调优请求配置错误
     */
    public static final int MSP_ERROR_TUV_CFGFILE = 10903;

    /**
     * TUV_接受应答错误
     */
    public static final int MSP_ERROR_TUV_RECV_CONTENT = 10904;

    /**
     * TUV_ 数据校验错误
     */
    public static final int MSP_ERROR_TUV_VERFAIL = 10905;


    /******************************************************************
     *  SS:Service Session（业务会话）相关错误
     *******************************************************************/
    /**
     * SS:login_success
     */
    public static final int MSP_ERROR_LOGIN_SUCCESS = 11000;

    /**
     * SS:login_no license
     */
    public static final int MSP_ERROR_LOGIN_NO_LICENSE = 11001;

    /**
     * SS:注册session_id不合法
     */
    public static final int MSP_ERROR_LOGIN_SESSIONID_INVALID = 11002;

    /**
     * SS:注册session_id不存在
     */
    public static final int MSP_ERROR_LOGIN_SESSIONID_ERROR = 11003;

    /**
     * SS:未登录错
     */
    public static final int MSP_ERROR_LOGIN_UNLOGIN = 11004;

    /**
     * 登录用户名无效
     */
    public static final int MSP_ERROR_LOGIN_INVALID_USER = 11005;

    /**
     * 登录密码无效
     */
    public static final int MSP_ERROR_LOGIN_INVALID_PWD = 11006;

    /**
     * 登录系统错误
     */
    public static final int MSP_ERROR_LOGIN_SYSTEM_ERROR = 11099;

    /******************************************************************
     * HCR: handwrite recognition -- 手写识别服务
     * *******************************************************************/

    /**
     * 一般错误
     */
    public static final int MSP_ERROR_HCR_GENERAL = 11100;

    /**
     * 资源不存在
     */
    public static final int MSP_ERROR_HCR_RESOURCE_NOT_EXIST = 11101;

    /**
     * 创建手写识别引擎错误
     */
    public static final int MSP_ERROR_HCR_CREATE = 11102;

    /**
     * 销毁手写识别引擎错误
     */
    public static final int MSP_ERROR_HCR_DESTROY = 11103;

    /**
     * 录入手写字开始错误
     */
    public static final int MSP_ERROR_HCR_START = 11104;

    /**
     * 输入笔迹落点信息错误
     */
    public static final int MSP_ERROR_HCR_APPEND_STROKES = 11105;

    /**
     * 初始化错误
     */
    public static final int MSP_ERROR_HCR_INIT = 11106;

    /**
     * 点信息解码错误
     */
    public static final int MSP_ERROR_HCR_POINT_DECODE = 11107;

    /**
     * 识别请求分发错误
     */
    public static final int MSP_ERROR_HCR_DISPATCH = 11108;

    /**
     * 得到识别结果错误
     */
    public static final int MSP_ERROR_HCR_GETRESULT = 11109;

    /**
     * 资源错误
     */
    public static final int MSP_ERROR_HCR_RESOURCE = 11110;

    /******************************************************************
     * AUTH: authorization, 关于授权认证相关的错误码
     * *******************************************************************/
    /**
     * 无授权
     */
    public static final int MSP_ERROR_AUTH_NO_LICENSE = 11200;

    /**
     * 授权费用不足
     */
    public static final int MSP_ERROR_AUTH_NO_ENOUGH_LICENSE = 11201;

    /**
     * 无效授权
     */
    public static final int MSP_ERROR_AUTH_INVALID_LICENSE = 11202;

    /**
     * 授权已到期
     */
    public static final int MSP_ERROR_AUTH_LICENSE_EXPIRED = 11203;

    /**
     * 授权数据不完整
     */
    public static final int MSP_ERROR_AUTH_NEED_MORE_DATA = 11204;

    /**
     * 授权即将过期
     */
    public static final int MSP_ERROR_AUTH_LICENSE_TO_BE_EXPIRED = 11205;

    /**
     * 错误机器码id
     */
    public static final int MSP_ERROR_AUTH_INVALID_MACHINE_ID = 11206;

    /**
     * 终端设备没有可用的离线语音识别授权
     */
    public static final int MSP_ERROR_AUTH_LOCAL_ASR_FORBIDDEN = 11207;

    /**
     * 没有可用的离线语音合成授权
     */
    public static final int MSP_ERROR_AUTH_LOCAL_TTS_FORBIDDEN = 11208;

    /**
     * 终端设备没有可用的离线唤醒授权
     */
    public static final int MSP_ERROR_AUTH_LOCAL_IVW_FORBIDDEN = 11209;

    /**
     * appid不匹配
     */
    public static final int MSP_ERROR_AUTH_APPID_NOT_MATCH = 11210;

    /**
     * uid不匹配
     */
    public static final int MSP_ERROR_AUTH_UID_NOT_MATCH = 11211;

    /**
     * 试用时间过期
     */
    public static final int MSP_ERROR_AUTH_TRIAL_EXPIRED = 11212;
    /**
     * AUTH结束
     */
    public static final int MSP_ERROR_AUTH_ERROR_END = 11250;
    /******************************************************************
     * DVC: device authorization, 关于设备授权认证相关的错误码
     * *******************************************************************/
    /**
     * 本机没有任何授权信息
     */
    public static final int MSP_ERROR_AUTH_DVC_NO_LICENSE = 11300;
    /**
     * 授权费用不足
     */
    public static final int MSP_ERROR_AUTH_DVC_NO_ENOUGH_LICENSE = 11301;
    /**
     * 无效授权
     */
    public static final int MSP_ERROR_AUTH_DVC_INVALID_LICENSE = 11302;
    /**
     * 授权已到期
     */
    public static final int MSP_ERROR_AUTH_DVC_LICENSE_EXPIRED = 11303;
    /**
     * 授权数据不完整
     */
    public static final int MSP_ERROR_AUTH_DVC_NEED_MORE_DATA = 11304;
    /**
     * 授权即将过期
     */
    public static final int MSP_ERROR_AUTH_DVC_LICENSE_TO_BE_EXPIRED = 11305;
    /**
     * 超出授权范围
     */
    public static final int MSP_ERROR_AUTH_DVC_EXCEED_LICENSE = 11306;
    /******************************************************************
     * ASE: 语音评测
     * *******************************************************************/
    /**
     * 静音
     */
    public static final int MSP_ERROR_ASE_EXCEP_SILENCE = 11401;

    /**
     * SNR过低
     */
    public static final int MSP_ERROR_ASE_EXCEP_SNRATIO = 11402;

    /**
     * 打分错误
     */
    public static final int MSP_ERROR_ASE_EXCEP_PAPERDATA = 11403;

    /**
     * 待评测文本和所评测语音内容不一致
     */
    public static final int MSP_ERROR_ASE_EXCEP_PAPERCONTENTS = 11404;

    /**
     * 非单通道
     */
    public static final int MSP_ERROR_ASE_EXCEP_NOTMONO = 11405;

    /**
     * 其他异常
     */
    public static final int MSP_ERROR_ASE_EXCEP_OTHERS = 11406;

    /**
     * 待评测文本格式错
     */
    public static final int MSP_ERROR_ASE_EXCEP_PAPERFMT = 11407;

    /**
     * 待评测文本多候选列表错误
     */
    public static final int MSP_ERROR_ASE_EXCEP_ULISTWORD = 11408;

    /******************************************************************
     * IVW: 语音唤醒错误码
     * *******************************************************************/
    /**
     * 唤醒词正在训练中
     */
    public static final int MSP_ERROR_IVW_MODEL_TRAINING = 11501;

    /**
     * 训练模型丢失
     */
    public static final int MSP_ERROR_IVW_MODEL_NO_FOUND = 11502;

    /**
     * 训练忙
     */
    public static final int MSP_ERROR_IVW_BUSY = 11503;

    /******************************************************************
     * IVP: voice print recognition -- 声纹创建和声纹验证服务
     * *******************************************************************/
    /**
     * 一般错误
     */
    public static final int MSP_ERROR_IVP_GENERAL = 11600;

    /**
     * 不支持多语言模型
     */
    public static final int MSP_ERROR_IVP_EXTRA_RGN_SOPPORT = 11601;

    /**
     * 音频长度过短
     */
    public static final int MSP_ERROR_IVP_TRUNCATED = 11602;

    /**
     * 太多的噪音
     */
    public static final int MSP_ERROR_IVP_MUCH_NOISE = 11603;

    /**
     * 音频能量太低
     */
    public static final int MSP_ERROR_IVP_TOO_LOW = 11604;

    /**
     * 上传的音频是空音频
     */
    public static final int MSP_ERROR_IVP_ZERO_AUDIO = 11605;

    /**
     * 单句语音太短
     */
    public static final int MSP_ERROR_IVP_UTTER_TOO_SHORT = 11606;

    /**
     * 验证注册文本不一致
     */
    public static final int MSP_ERROR_IVP_TEXT_NOT_MATCH = 11607;

    /**
     * 声纹注册音频或验证音频数量不足
     */
    public static final int MSP_ERROR_IVP_NO_ENOUGH_AUDIO = 11608;

    /**
     * 声纹模型在模型中心没有找到
     */
    public static final int MSP_ERROR_IVP_MODEL_NOT_FOUND_IN_HBASE = 11610;

    /**
     * 模型需要更新
     */
    public static final int MSP_MODEL_NEED_UPDATE = 10031;

    /**********************************************
     * IFR: image_recognition -- 图像识别
     * *******************************************************************/
    /**
     * 非人脸图像
     */
    public static final int MSP_ERROR_IFR_NOT_FACE_IMAGE = 11700;
    /**
     * 脸部太靠近图像左边界
     */
    public static final int MSP_ERROR_FACE_IMAGE_FULL_LEFT = 11701;
    /**
     * 脸部太靠近图像右边界
     */
    public static final int MSP_ERROR_FACE_IMAGE_FULL_RIGHT = 11702;
    /**
     * 脸部顺时针旋转太多
     */
    public static final int MSP_ERROR_IMAGE_CLOCKWISE_WHIRL = 11703;
    /**
     * 脸部逆时针旋转太多
     */
    public static final int MSP_ERROR_IMAGE_COUNTET_CLOCKWISE_WHIRL = 11704;
    /**
     * 图像分辨率过高或过低
     */
    public static final int MSP_ERROR_VALID_IMAGE_SIZE = 11705;
    /**
     * 光照问题
     */
    public static final int MSP_ERROR_ILLUMINATION = 11706;
    /**
     * 人脸遮挡
     */
    public static final int MSP_ERROR_FACE_OCCULTATION = 11707;
    /**
     * 无效的人脸模型数据
     */
    public static final int MSP_ERROR_FACE_INVALID_MODEL = 11708;
    /**
     * 人脸模型在模型中心没有找到
     */
    public static final int MSP_ERROR_FACE_MODEL_NOT_FOUND_IN_HBASE = 11712;
    /**
     * 融合模块输入非法数据
     */
    public static final int MSP_ERROR_FUSION_INVALID_INPUT_TYPE = 11709;
    /**
     * 融合模块模型数据不足
     */
    public static final int MSP_ERROR_FUSION_NO_ENOUGH_DATA = 11710;
    /**
     * 融合模块已经存在数据
     */
    public static final int MSP_ERROR_FUSION_ENOUGH_DATA = 11711;


    /********
     * LMOD (from 16000 to 16999)
     *******/
    public static final int MSP_ERROR_LMOD_BASE = 16000;
    /**
     * Evaluates to 16000 + 1 = 16001. Because the sum is a constant expression, editing
     * MSP_ERROR_LMOD_BASE moves all six LMOD codes together and keeps their offsets. This value
     * differs from MSP_ERROR_NOT_FOUND (10116), so a caller checking for either must compare
     * against both.
     */
    public static final int MSP_ERROR_LMOD_NOT_FOUND = MSP_ERROR_LMOD_BASE + 1;
    /**
     * Evaluates to 16000 + 2 = 16002. Offsets in this run rise by one per line. Reusing an offset
     * would give two names one number, and the two could not then both appear as case labels in a
     * single switch, since Java rejects duplicate case constants.
     */
    public static final int MSP_ERROR_LMOD_UNEXPECTED_BIN = MSP_ERROR_LMOD_BASE + 2;
    /**
     * Evaluates to 16000 + 3 = 16003. The banner reserves 16000 to 16999, and offsets 1 through 6
     * use only the bottom of that band. New LMOD codes can take offsets 7 up to 999 without
     * reaching the BIZ base at 17000.
     */
    public static final int MSP_ERROR_LMOD_LOADCODE = MSP_ERROR_LMOD_BASE + 3;
    /**
     * Evaluates to 16000 + 4 = 16004. It sits between MSP_ERROR_LMOD_LOADCODE (16003) and
     * MSP_ERROR_LMOD_RUNTIME_EXCEPTION (16005), following the one-step order of this run.
     */
    public static final int MSP_ERROR_LMOD_PRECALL = MSP_ERROR_LMOD_BASE + 4;
    /**
     * Evaluates to 16000 + 5 = 16005. It is a different number from the generic
     * MSP_ERROR_EXCEPTION (-2), so a caller that handles exceptions in general has to test both
     * values.
     */
    public static final int MSP_ERROR_LMOD_RUNTIME_EXCEPTION = MSP_ERROR_LMOD_BASE + 5;
    /**
     * Evaluates to 16000 + 6 = 16006, the highest LMOD offset in use. The next band, BIZ, names
     * only its base 17000, and NGXLOG starts at 18000.
     */
    public static final int MSP_ERROR_LMOD_ALREADY_LOADED = MSP_ERROR_LMOD_BASE + 6;

    /********
     * BIZ (from 17000 to 17999)
     *******/
    public static final int MSP_ERROR_BIZ_BASE = 17000;

    /********
     * NGXLOG (from 18000 to 18999)
     *******/
    public static final int MSP_ERROR_NGX_LOG_MORE_TOTEL_SIZE = 18000;


    /******************************************************************
     * HTTP 上传错误, 错误时从12000起步
     * *******************************************************************/
    public static final int MSP_ERROR_HTTP_BASE = 12000;

    /**
     * ISV: no user
     */
    public static final int MSP_ERROR_ISV_NO_USER = 13000;

    /********
     * LUA (from 14000)
     *******/
    public static final int MSP_ERROR_LUA_BASE = 14000;
    /**
     * Evaluates to 14000 + 1 = 14001. The LUA banner gives only a start. The next base declared
     * above it is MSP_ERROR_MMP_BASE at 15000, so LUA offsets must stay below 1000 or they collide
     * with MMP codes.
     */
    public static final int MSP_ERROR_LUA_YIELD = MSP_ERROR_LUA_BASE + 1;
    /**
     * Evaluates to 14000 + 2 = 14002. Like every LUA code, it moves if MSP_ERROR_LUA_BASE changes,
     * because the value is computed from the base at compile time.
     */
    public static final int MSP_ERROR_LUA_ERRRUN = MSP_ERROR_LUA_BASE + 2;
    /**
     * Evaluates to 14000 + 3 = 14003. It is one above MSP_ERROR_LUA_ERRRUN and one below
     * MSP_ERROR_LUA_ERRMEM, keeping the run contiguous.
     */
    public static final int MSP_ERROR_LUA_ERRSYNTAX = MSP_ERROR_LUA_BASE + 3;
    /**
     * Evaluates to 14000 + 4 = 14004. It is distinct from MSP_ERROR_OUT_OF_MEMORY (10101),
     * ERROR_ASR_OUT_OF_MEMORY (23003) and ERROR_TTS_OUT_OF_MEMORY (24002). Each band carries its
     * own number, so a memory check across bands needs every one of them.
     */
    public static final int MSP_ERROR_LUA_ERRMEM = MSP_ERROR_LUA_BASE + 4;
    /**
     * Evaluates to 14000 + 5 = 14005, the fifth consecutive LUA code after the base.
     */
    public static final int MSP_ERROR_LUA_ERRERR = MSP_ERROR_LUA_BASE + 5;
    /**
     * Evaluates to 14000 + 6 = 14006, the last LUA offset. The parameter-error codes of other
     * bands differ from it, for example MSP_ERROR_INVALID_PARA (10106) and ERROR_INVALID_PARAM
     * (20012).
     */
    public static final int MSP_ERROR_LUA_INVALID_PARAM = MSP_ERROR_LUA_BASE + 6;


    /******************************************************************
     * MMP: Mailer Message Processor and system fault
     * 邮件处理器和系统错误
     * *******************************************************************/
    /**
     * MMP三级错误从15000开始
     */
    public static final int MSP_ERROR_MMP_BASE = 15000;

    /**
     * MySql database initial failed
     */
    public static final int MSP_ERROR_MMP_MYSQL_INITFAIL = MSP_ERROR_MMP_BASE + 1;

    /**
     * Redis database initial failed, not alive or config error.
     */
    public static final int MSP_ERROR_MMP_REDIS_INITFAIL = MSP_ERROR_MMP_BASE + 2;

    /**
     * NetDSS installtion error, not found driver
     */
    public static final int MSP_ERROR_MMP_NETDSS_INITFAIL = MSP_ERROR_MMP_BASE + 3;

    /**
     * TAIR Store initialize failed
     */
    public static final int MSP_ERROR_MMP_TAIR_INITFAIL = MSP_ERROR_MMP_BASE + 4;

    /**
     * init mail protocol session fail
     */
    public static final int MSP_ERROR_MMP_MAIL_SESSION_FAIL = MSP_ERROR_MMP_BASE + 6;

    /**
     * mail logon failed, check the mail setting
     */
    public static final int MSP_ERROR_MMP_MAIL_LOGON_FAIL = MSP_ERROR_MMP_BASE + 7;

    /**
     * set mail account or password null or not in white list
     */
    public static final int MSP_ERROR_MMP_MAIL_USER_ILLEGAL = MSP_ERROR_MMP_BASE + 8;

    /**
     * maildemon server base password is empty
     */
    public static final int MSP_ERROR_MMP_MAIL_PWD_ERR = MSP_ERROR_MMP_BASE + 9;

    /**
     * open socket desc error
     */
    public static final int MSP_ERROR_MMP_MAIL_SOCKET_ERR = MSP_ERROR_MMP_BASE + 10;

    /**
     * no mail account or password or senttime , initializ fail
     */
    public static final int MSP_ERROR_MMP_MAIL_INIT_FAIL = MSP_ERROR_MMP_BASE + 11;

    /**
     * the store manager no init
     */
    public static final int MSP_ERROR_MMP_STORE_MNR_NO_INIT = MSP_ERROR_MMP_BASE + 12;

    /**
     * store manager pool full
     */
    public static final int MSP_ERROR_MMP_STORE_MNR_POOL_FULL = MSP_ERROR_MMP_BASE + 13;

    /**
     * strategy parameter illegal
     */
    public static final int MSP_ERROR_MMP_STRATGY_PARAM_ILLEGAL = MSP_ERROR_MMP_BASE + 14;

    /**
     * strategy parameter is too long
     */
    public static final int MSP_ERROR_MMP_STRATGY_PARAM_TOOLOOG = MSP_ERROR_MMP_BASE + 15;

    /**
     * some parameter is Null in processing progress
     */
    public static final int MSP_ERROR_MMP_PARAM_NULL = MSP_ERROR_MMP_BASE + 16;

    /**
     * read redis record more than total
     */
    public static final int MSP_ERROR_MMP_ERR_MORE_TOTAL = MSP_ERROR_MMP_BASE + 17;

    /**
     * process request over threshold
     */
    public static final int MSP_ERROR_MMP_PROC_THRESHOLD = MSP_ERROR_MMP_BASE + 18;

    /**
     * server request over threshold
     */
    public static final int MSP_ERROR_MMP_SERVER_THRESHOLD = MSP_ERROR_MMP_BASE + 19;

    /**
     * python file no exits
     */
    public static final int MSP_ERROR_MMP_PYTHON_NO_EXIST = MSP_ERROR_MMP_BASE + 20;

    /**
     * import python module failed
     */
    public static final int MSP_ERROR_MMP_PYTHON_IMPORT_FAILED = MSP_ERROR_MMP_BASE + 21;

    /**
     * access python func failed
     */
    public static final int MSP_ERROR_MMP_PYTHON_BAD_FUNC = MSP_ERROR_MMP_BASE + 22;

    /**
     * read database data illegal
     */
    public static final int MSP_ERROR_MMP_DB_DATA_ILLEGAL = MSP_ERROR_MMP_BASE + 23;

    /**
     * redis database is not connected
     */
    public static final int MSP_ERROR_MMP_REDIS_NOT_CONN = MSP_ERROR_MMP_BASE + 24;

    /**
     * GetProcedureStrategy no found strategy
     */
    public static final int MSP_ERROR_MMP_PMA_NOT_FOUND_STRATEGY = MSP_ERROR_MMP_BASE + 25;

    /**
     * tair database is not connected
     */
    public static final int MSP_ERROR_MMP_TAIR_CONNECT = MSP_ERROR_MMP_BASE + 26;

    /**
     * parsing server information list failed
     */
    public static final int MSP_ERROR_MMP_PMC_SERVINFO_INVALID = MSP_ERROR_MMP_BASE + 27;

    /**
     * the alarm strategy object is null
     */
    public static final int MSP_ERROR_MMP_ALARM_GROUP_NULL = MSP_ERROR_MMP_BASE + 28;

    /**
     * the alarm request context is null
     */
    public static final int MSP_ERROR_MMP_ALARM_CONTXT_NULL = MSP_ERROR_MMP_BASE + 29;


    /******************************************************************
     * Client error code (20001~20999)
     * *******************************************************************/
	/**
	 * 没有网络连接
	 */
	public static final int ERROR_NO_NETWORK = 20001;
	
	/**
	 * 网络连接超时
	 */
	public static final int ERROR_NETWORK_TIMEOUT = 20002;

	/**
	 * 网络连接异常
     */
	public static final int ERROR_NET_EXCEPTION = 20003;

    /**
     * 无效的返回结果
     */
	public static final int ERROR_INVALID_RESULT = 20004;

    /**
     * 无匹配结果
     */
	public static final int ERROR_NO_MATCH = 20005;

    /**
     * 录音错误
     */
	public static final int ERROR_AUDIO_RECORD = 20006;

    /**
     * 未检测到语音
     */
	public static final int ERROR_NO_SPEECH = 20007;

    /**
     *  听写超时
     */
	public static final int ERROR_SPEECH_TIMEOUT = 20008;

    /**
     * 听写结果为空
     */
	public static final int ERROR_EMPTY_UTTERANCE = 20009;

    /**
     * 文件访问错误
     */
	public static final int ERROR_FILE_ACCESS = 20010;
			
	/**
	 * 播放失败
	 **/
	public static final int ERROR_PLAY_MEDIA = 20011;

    /**
     * 无效参数
     */
	public static final int ERROR_INVALID_PARAM = 20012;

    /**
     * 文本溢出
     */
	public static final int ERROR_TEXT_OVERFLOW = 20013;

    /**
     * 无效数据
     */
	public static final int ERROR_INVALID_DATA = 20014;

    /**
     * 登录错误
     */
	public static final int ERROR_LOGIN = 20015;
    /**
     * 权限拒绝
     */
	public static final int ERROR_PERMISSION_DENIED = 20016;

	/**
	 * 中断错误
	 */
	public static final int ERROR_INTERRUPT = 20017;
	
	/**
	 * 系统版本过低
	 */
	public static final int ERROR_VERSION_LOWER = 20018;
	
	/**
	 * 需要先安装系统组件。
	 */
	public static final int ERROR_SYSTEM_PREINSTALL = 20020;
	
	/**
	 * so库找不到
	 */
	public static final int ERROR_UNSATISFIED_LINK = 20021;

    /**
     * 未知错误
     */
	public static final int ERROR_UNKNOWN = 20999;

	
	/******************************************************************
	 *  open designing error (21XXX)
	 *******************************************************************/
	/**
	 * 组件未安装
	 */
	public static final int ERROR_COMPONENT_NOT_INSTALLED = 21001;
	
	/**
	 * 引擎不支持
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
	 * 引擎忙碌中
     */
	public static final int ERROR_ENGINE_BUSY = 21005;
	
	/******************************************************************
	 * 离线语音错误码（22XXX）
	 *******************************************************************/
	/**
	 * 离线语音 : 没有初始化
	 */
	public static final int ERROR_LOCAL_NO_INIT = 22001;
	
	
	/**
	 * 离线语音 : 离线识别引擎资源文件错误
	 */
	public static final int ERROR_LOCAL_RESOURCE = 22002;
	
	/**
	 * 离线语音 : 离线识别引擎错误
	 */
	public static final int ERROR_LOCAL_ENGINE = 22003;

	/**
	 * 离线语音唤醒：中断识别
	 */
	public static final int ERROR_IVW_INTERRUPT = 22004;


	/**
	 * 一般错误
	 */
	public static final int ERROR_ASR_CLIENT = 23000;

	/**
	 * 无效参数
	 */
	public static final int ERROR_ASR_INVALID_PARA = 23001;

	/**
	 * 无效参数值
	 */
	public static final int ERROR_ASR_INVALID_PARA_VALUE = 23002;

	/**
	 * 内存不足
	 */
	public static final int ERROR_ASR_OUT_OF_MEMORY = 23003;

	/**
	 * 创建句柄失败
	 */
	public static final int ERROR_ASR_CREATE_HANDLE_FAILED = 23004;

	/**
	 * 语音引擎初始化出错
	 */
	public static final int ERROR_ASR_ENGINE_INIT_FAILED = 23005;

	/**
	 * 引擎已经启动
	 */
	public static final int ERROR_ASR_ENGINE_STARTED = 23006;

	/**
	 * 语音引擎没有初始化
	 */
	public static final int ERROR_ASR_ENGINE_UNINIT = 23007;

	/**
	 * 语音超时
	 */
	public static final int ERROR_ASR_SPEECH_TIMEOUT = 23008;

	/**
	 * 无语音识别结果
	 */
	public static final int ERROR_ASR_NO_RECOGNIZED_RESULT = 23009;

	/**
	 * 无效句柄
	 */
	public static final int ERROR_ASR_INVALID_HANDLE = 23010;

	/**
	 * 文件访问错误
	 */
	public static final int ERROR_ASR_FILE_ACCESS = 23011;

	/******************************************************************
	 *  语义理解错误（231XX）
	 *******************************************************************/
	/**
	 * 一般错误
	 */
	public static final int ERROR_AITALK_FALSE = 23100;
	
	/**
	 * Holds 23101, one above ERROR_AITALK_FALSE (23100). From ERROR_AITALK_FALSE through
	 * ERROR_AITALK_MAE_WRONG, the values run without gaps from 23100 to 23135, one per name, in
	 * declaration order. It differs from the client-band ERROR_PERMISSION_DENIED (20016).
	 */
	public static final int ERROR_AITALK_PERMISSION_DENIED = 23101;
	/**
	 * Holds 23102. Other bands give a parameter error their own values: ERROR_ASR_INVALID_PARA is
	 * 23001, ERROR_TTS_INVALID_PARA is 24000 and ERROR_AISOUND_INVALID_PARA is 24103. A caller
	 * needs each constant for the band it handles.
	 */
	public static final int ERROR_AITALK_INVALID_PARA = 23102;
	/**
	 * Holds 23103. ERROR_AISOUND_BUFFER_OVERFLOW (24112) and MSP_ERROR_OVERFLOW (10113) are
	 * separate numbers for the same kind of condition in other bands.
	 */
	public static final int ERROR_AITALK_BUFFER_OVERFLOW = 23103;
	/**
	 * Holds 23104. It is not the same number as ERROR_AITALK_FALSE (23100), which heads this band,
	 * so the two cannot be treated as one value in comparisons.
	 */
	public static final int ERROR_AITALK_FAILED = 23104;
	/**
	 * Holds 23105. It differs from MSP_ERROR_NOT_SUPPORT (10103), ERROR_ENGINE_NOT_SUPPORTED
	 * (21002), ERROR_AISOUND_UNSUPPORTED (24101) and ERROR_IVW_NOT_SUPPORT (25109).
	 */
	public static final int ERROR_AITALK_NOT_SUPPORTED = 23105;
	/**
	 * Holds 23106, which is not ERROR_ASR_OUT_OF_MEMORY (23003) even though both codes belong to
	 * the speech bands around 23XXX.
	 */
	public static final int ERROR_AITALK_OUT_OF_MEMORY = 23106;
	/**
	 * Holds 23107. It differs from ERROR_TTS_INVALID_RESOURCE (24005) and
	 * ERROR_IVW_INVALID_RESOURCE (25107). The blank line after it does not break the numbering,
	 * since the next value is 23108.
	 */
	public static final int ERROR_AITALK_INVALID_RESOURCE = 23107;
	
	/**
	 * Holds 23108. MSP_ERROR_NOT_FOUND (10116), ERROR_IVW_NOT_FOUND (25110) and
	 * MSP_ERROR_LMOD_NOT_FOUND (16001) are separate values for similarly named conditions.
	 */
	public static final int ERROR_AITALK_NOT_FOUND = 23108;
	/**
	 * Holds 23109. It differs from ERROR_AITALK_INVALID_GRAMMAR_NAME (23116) and from
	 * ERROR_AITALK_GRM_ERR (23300), which lies outside the contiguous 23100 to 23135 run.
	 */
	public static final int ERROR_AITALK_INVALID_GRAMMAR = 23109;
	/**
	 * Holds 23110. Its counterparts in other bands carry their own numbers: ERROR_IVW_INVALID_CALL
	 * is 25101 and ERROR_AIMIC_INVALID_CALL is 27017.
	 */
	public static final int ERROR_AITALK_INVALID_CALL = 23110;
	/**
	 * Holds 23111. It is a separate value from ERROR_AITALK_GRM_ERR (23300), so a switch may list
	 * both as case labels.
	 */
	public static final int ERROR_AITALK_SYNTAX_ERROR = 23111;
	/**
	 * Holds 23112, one below ERROR_AITALK_ENDED and ERROR_AITALK_IDLE, which take 23113 and 23114.
	 */
	public static final int ERROR_AITALK_RESET = 23112;
	/**
	 * Holds 23113. The run continues to 23128 and 23129, used by ERROR_AITALK_STARTED and
	 * ERROR_AITALK_STOPPED, and to 23130 and 23131 for the ALREADY variants. Each of these names
	 * has its own number.
	 */
	public static final int ERROR_AITALK_ENDED = 23113;
	/**
	 * Holds 23114, the last of the group of seven before the blank line; the numbering resumes at
	 * 23115.
	 */
	public static final int ERROR_AITALK_IDLE = 23114;
	
	/**
	 * Holds 23115. It is a separate number from ERROR_FILE_ACCESS (20010) and
	 * ERROR_ASR_FILE_ACCESS (23011).
	 */
	public static final int ERROR_AITALK_CANNOT_SAVE_FILE = 23115;
	/**
	 * Holds 23116, seven above ERROR_AITALK_INVALID_GRAMMAR (23109). Both names can serve as
	 * distinct case labels.
	 */
	public static final int ERROR_AITALK_INVALID_GRAMMAR_NAME = 23116;
	
	/**
	 * Holds 23117, the last code in this band without a doc comment; values from 23118 on carry
	 * one. It differs from ERROR_IVW_OUT_BUFFER_EMPTY (25106).
	 */
	public static final int ERROR_AITALK_BUFFER_EMPTY = 23117;
	
	/**
	 * 获取结果失败
	 */
	public static final int ERROR_AITALK_GET_RESULT = 23118;
	
	/**
	 *  等待超时
	 */
	public static final int ERROR_AITALK_REACT_OUT_TIME = 23119;
	
	/**
	 * 语音超时
	 */
	public static final int ERROR_AITALK_SPEECH_OUT_TIME = 23120;

	/**
	 * 语音截断
	 */
	public static final int ERROR_AITALK_AUDIO_CUT = 23121;

	/**
	 * 音量过低
	 */
	public static final int ERROR_AITALK_AUDIO_LOWER = 23122;

	/**
	 *  没有许可
	 */
	public static final int ERROR_AITALK_INSUFFICIENT_PERMISSIONS = 23123;

	/**
	 * 返回结果错误
	 */
	public static final int ERROR_AITALK_RESULT_ERROR = 23124;
	
	/**
	 * 语音停顿过短
	 */
	public static final int ERROR_AITALK_SHORT_PAUSE = 23125;

	/**
	 * 引擎忙
	 */
	public static final int ERROR_AITALK_BUSY = 23126;

	/**
	 * 语法未更新
	 */
	public static final int ERROR_AITALK_GRM_NOT_UPDATE = 23127;

	/**
	 *  已启动
	 */
	public static final int ERROR_AITALK_STARTED = 23128;

	/**
	 * 已停止
	 */
	public static final int ERROR_AITALK_STOPPED = 23129;

	/**
	 * 已启动
	 */
	public static final int ERROR_AITALK_ALREADY_STARTED = 23130;

	/**
	 * 已停止
	 */
	public static final int ERROR_AITALK_ALREADY_STOPPED = 23131;

	/**
	 * 命令过多
	 */
	public static final int ERROR_AITALK_TOO_MANY_COMMAND = 23132;
	
	/**
	 * 请求正忙，后续处理中
	 */
	public static final int ERROR_AITALK_WAIT = 23133;
	
	/**
	 * Holds 23134, the second-to-last value in the contiguous run that begins at
	 * ERROR_AITALK_FALSE.
	 */
	public static final int ERROR_AITALK_MAE_RIGHT = 23134;
	/**
	 * Holds 23135, the top of the run. Nothing in this class uses 23136 through 23299; the next
	 * declared value is ERROR_AITALK_GRM_ERR at 23300.
	 */
	public static final int ERROR_AITALK_MAE_WRONG = 23135;
	
	/**
	 * 语法错误
	 */
	public static final int ERROR_AITALK_GRM_ERR = 23300;

	
	/******************************************************************
	 *  语音合成错误（240XX）
	 *******************************************************************/
	/**
	 * 无效参数
	 */
	public static final int ERROR_TTS_INVALID_PARA = 24000;

	/**
	 * 无效参数值
	 */
	public static final int ERROR_TTS_INVALID_PARA_VALUE = 24001;
	
	/**
	 * 内存不足
	 */
	public static final int ERROR_TTS_OUT_OF_MEMORY = 24002;
	
	/**
	 * 无效句柄
	 */
	public static final int ERROR_TTS_INVALID_HANDLE = 24003;

	/**
	 * 创建句柄失败
	 */
	public static final int ERROR_TTS_CREATE_HANDLE_FAILED = 24004;

	/**
	 * 无效资源
	 */
	public static final int ERROR_TTS_INVALID_RESOURCE = 24005;
	
	/**
	 * 无效发音人名字
	 */
	public static final int ERROR_TTS_INVALID_VOICE_NAME = 24006;

	/**
	 * 语音合成引擎没有初始化
	 */
	public static final int ERROR_TTS_ENGINE_UNINIT = 24007;

	/**
	 * 语音合成引擎初始化出错
	 */
	public static final int ERROR_TTS_ENGINE_INIT_FAILED = 24008;

	/**
	 * 语音合成引擎忙
	 */
	public static final int ERROR_TTS_ENGINE_BUSY = 24009;

	
	/******************************************************************
	 *  语音合成错误（241XX）
	 *******************************************************************/
	public static final int ERROR_AISOUND_BASE = 24100;
	
	/**
	 * Evaluates to 24100 + 0 = 24100, the same number as ERROR_AISOUND_BASE. The two names
	 * therefore compare equal, and a single switch cannot list both as case labels.
	 */
	public static final int ERROR_AISOUND_UNIMPEMENTED	= ERROR_AISOUND_BASE + 0;	
	/**
	 * Evaluates to 24100 + 1 = 24101. Every AISOUND code follows ERROR_AISOUND_BASE, so changing
	 * the base shifts all fifteen codes in step.
	 */
	public static final int ERROR_AISOUND_UNSUPPORTED	= ERROR_AISOUND_BASE + 1;
	/**
	 * Evaluates to 24100 + 2 = 24102. This differs from ERROR_TTS_INVALID_HANDLE (24003) in the
	 * 240XX band just above, so a caller handling both synthesis bands must test each value.
	 */
	public static final int ERROR_AISOUND_INVALID_HANDLE	= ERROR_AISOUND_BASE + 2;
	/**
	 * Evaluates to 24100 + 3 = 24103. The matching 240XX code, ERROR_TTS_INVALID_PARA, is 24000.
	 */
	public static final int ERROR_AISOUND_INVALID_PARA	= ERROR_AISOUND_BASE + 3;
	/**
	 * Evaluates to 24100 + 4 = 24104. It differs from ERROR_TTS_OUT_OF_MEMORY (24002).
	 */
	public static final int ERROR_AISOUND_INSUFFICIENT_HEAP = ERROR_AISOUND_BASE + 4;
	/**
	 * Evaluates to 24100 + 5 = 24105, the fifth step above the base in this run.
	 */
	public static final int ERROR_AISOUND_STATE_REFUSE	= ERROR_AISOUND_BASE + 5;
	/**
	 * Evaluates to 24100 + 6 = 24106. It is one below ERROR_AISOUND_INVALID_PARA_VALUE, so the
	 * parameter-id and parameter-value codes sit next to each other.
	 */
	public static final int ERROR_AISOUND_INVALID_PARA_ID = ERROR_AISOUND_BASE + 6;
	/**
	 * Evaluates to 24100 + 7 = 24107. It differs from ERROR_TTS_INVALID_PARA_VALUE (24001) and
	 * MSP_ERROR_INVALID_PARA_VALUE (10107).
	 */
	public static final int ERROR_AISOUND_INVALID_PARA_VALUE = ERROR_AISOUND_BASE + 7;
	/**
	 * Evaluates to 24100 + 8 = 24108. It is not ERROR_TTS_INVALID_RESOURCE (24005), although both
	 * fall under the same synthesis heading.
	 */
	public static final int ERROR_AISOUND_RESOURCE	= ERROR_AISOUND_BASE + 8;
	/**
	 * Evaluates to 24100 + 9 = 24109, directly after ERROR_AISOUND_RESOURCE.
	 */
	public static final int ERROR_AISOUND_RESOURCE_READ	= ERROR_AISOUND_BASE + 9;
	/**
	 * Evaluates to 24100 + 10 = 24110. The name is kept exactly as declared, since callers refer
	 * to this spelling.
	 */
	public static final int ERROR_AISOUND_LBENDIAN = ERROR_AISOUND_BASE + 10;
	/**
	 * Evaluates to 24100 + 11 = 24111, following the one-step order of this run.
	 */
	public static final int ERROR_AISOUND_HEADFILE = ERROR_AISOUND_BASE + 11;
	/**
	 * Evaluates to 24100 + 12 = 24112. It differs from ERROR_AITALK_BUFFER_OVERFLOW (23103) and
	 * MSP_ERROR_OVERFLOW (10113).
	 */
	public static final int ERROR_AISOUND_BUFFER_OVERFLOW = ERROR_AISOUND_BASE + 12;
	/**
	 * Evaluates to 24100 + 13 = 24113, one below the last AISOUND code.
	 */
	public static final int ERROR_AISOUND_INVALID_ISAMPA = ERROR_AISOUND_BASE + 13;
	/**
	 * Evaluates to 24100 + 14 = 24114, the highest AISOUND offset. The banner labels the band
	 * 241XX, so offsets up to 99 stay inside it. The next declared value is ERROR_IVW_ENGINE_UNINI
	 * at 25000.
	 */
	public static final int ERROR_AISOUND_INVALID_CSSML	= ERROR_AISOUND_BASE + 14;

	
	/******************************************************************
	 *  语音唤醒错误（25XXX）
	 *******************************************************************/
	/**
	 * 语音唤醒 : 语音唤醒引擎没有初始化
	 */
	public static final int ERROR_IVW_ENGINE_UNINI = 25000;	
    

	/**
	 * 语音唤醒： 唤醒引擎资源与唤醒词不匹配
	 */
	public static final int ERROR_IVW_RESVER_NOMATCH = 25001;
	
	/**
	 * 语音唤醒：无效的资源类型
	 */
	public static final int SPEECH_ERROR_IVW_INVALID_RESTYPE = 25002;
	
	/**
	 * 语音唤醒：调用错误
	 */
	public static final int ERROR_IVW_INVALID_CALL = 25101;
	
	/**
	 * 语音唤醒：参数错误
	 */
	public static final int ERROR_IVW_INVALID_ARG = 25102;
	
	/**
	 * 语音唤醒：输入语音数据太短
	 */
	public static final int ERROR_IVW_TELL_SIZE = 25103;
	
	/**
	 * 语音唤醒：内存分配失败
	 */
	public static final int ERROR_IVW_OUT_OF_MEMORY = 25104;
	
	/**
	 * 语音唤醒：输出缓冲区满
	 */
	public static final int ERROR_IVW_OUT_BUFFER_FULL = 25105;
	
	/**
	 * 语音唤醒：输出缓冲区空
	 */
	public static final int ERROR_IVW_OUT_BUFFER_EMPTY = 25106;
	
	/**
	 * 语音唤醒：无效资源
	 */
	public static final int ERROR_IVW_INVALID_RESOURCE = 25107;
	
	/**
	 * 语音唤醒：重入错误
	 */
	public static final int ERROR_IVW_REPETITIOPN_ENTER = 25108;
	
	/**
	 * 语音唤醒：不支持 
	 */
	public static final int ERROR_IVW_NOT_SUPPORT = 25109;
	
	/**
	 * 语音唤醒：没发现关键词 
	 */
	public static final int ERROR_IVW_NOT_FOUND = 25110;
	
	/**
	 * 语音唤醒：无效控制单元
	 */
	public static final int ERROR_IVW_INVALID_SN = 25111;
	
	/**
	 * 语音唤醒：语音训练次数过多
	 */
	public static final int ERROR_IVW_LIMITTED = 25112;
	
	/**
	 * 语音唤醒：操作超时
	 */
	public static final int ERROR_IVW_TIME_OUT = 25113;
	
	/**
	 * 唤醒词注册第一遍成功
	 */
	public static final int ERROR_IVW_ENROLL1_SUCESS = 25114;
	
	/**
	 * 唤醒词注册第一遍失败
	 */
	public static final int ERROR_IVW_ENROLL1_FAILED = 25115;
	
	/**
	 * 唤醒词注册第二遍成功
	 */
	public static final int ERROR_IVW_ENROLL2_SUCESS = 25116;
	
	/**
	 * 唤醒词注册第二遍失败
	 */
	public static final int ERROR_IVW_ENROLL2_FAILED = 25117;
	
	/**
	 * 唤醒词注册第三遍成功
	 */
	public static final int ERROR_IVW_ENROLL3_SUCESS = 25118;
	
	/**
	 * 唤醒词注册第三遍失败
	 */
	public static final int ERROR_IVW_ENROLL3_FAILED = 25119;
	
	/**
	 * 语音唤醒录音太短
	 */
	public static final int ERROR_IVW_SPEECH_TOO_SHORT = 25120;
	
	/**
	 * 语音唤醒停止
	 */
	public static final int ERROR_IVW_SPEECH_STOP = 25121 ;
	
	
	/******************************************************************
	 *  AIMIC 错误码（27XXX）
	 *******************************************************************/
	public static final int ERROR_AIMIC_BASE = 27000;
	
	/**
	 * Evaluates to 27000 + 1 = 27001; the base itself has no name apart from ERROR_AIMIC_BASE. It
	 * differs from MSP_ERROR_OPEN_FILE (10115).
	 */
	public static final int ERROR_AIMIC_FILE_OPEN = ERROR_AIMIC_BASE + 1;
	/**
	 * Evaluates to 27000 + 2 = 27002. ERROR_FILE_ACCESS (20010) and ERROR_ASR_FILE_ACCESS (23011)
	 * are separate numbers.
	 */
	public static final int ERROR_AIMIC_FILE_ACCESS = ERROR_AIMIC_BASE + 2;
	/**
	 * Evaluates to 27000 + 3 = 27003. Like the rest of the band, it is recomputed from
	 * ERROR_AIMIC_BASE when callers are recompiled.
	 */
	public static final int ERROR_AIMIC_LOCK = ERROR_AIMIC_BASE + 3;
	/**
	 * Evaluates to 27000 + 4 = 27004. It is one more out-of-memory code, alongside 10101, 14004,
	 * 23003, 23106, 24002, 24104 and 25104.
	 */
	public static final int ERROR_AIMIC_OOM = ERROR_AIMIC_BASE + 4;
	/**
	 * Evaluates to 27000 + 5 = 27005. It differs from MSP_ERROR_CREATE_HANDLE (10129),
	 * ERROR_ASR_CREATE_HANDLE_FAILED (23004) and ERROR_TTS_CREATE_HANDLE_FAILED (24004).
	 */
	public static final int ERROR_AIMIC_CREATE_HANDLE = ERROR_AIMIC_BASE + 5;
	/**
	 * Evaluates to 27000 + 6 = 27006. It differs from MSP_ERROR_NULL_HANDLE (10112).
	 */
	public static final int ERROR_AIMIC_NULL_HANDLE = ERROR_AIMIC_BASE + 6;
	/**
	 * Evaluates to 27000 + 7 = 27007, the seventh consecutive AIMIC offset.
	 */
	public static final int ERROR_AIMIC_QUEUE = ERROR_AIMIC_BASE + 7;
	/**
	 * Evaluates to 27000 + 8 = 27008. It differs from MSP_ERROR_NOT_INIT (10111) and
	 * ERROR_LOCAL_NO_INIT (22001).
	 */
	public static final int ERROR_AIMIC_NOT_INIT = ERROR_AIMIC_BASE + 8;
	/**
	 * Evaluates to 27000 + 9 = 27009, directly after ERROR_AIMIC_NOT_INIT.
	 */
	public static final int ERROR_AIMIC_STR_COPY = ERROR_AIMIC_BASE + 9;
	/**
	 * Evaluates to 27000 + 10 = 27010. It differs from MSP_ERROR_INVALID_DATA (10109) and
	 * ERROR_INVALID_DATA (20014).
	 */
	public static final int ERROR_AIMIC_INVALID_DATA = ERROR_AIMIC_BASE + 10;
	/**
	 * Evaluates to 27000 + 11 = 27011. It differs from MSP_ERROR_NO_ENOUGH_BUFFER (10117).
	 */
	public static final int ERROR_AIMIC_NOT_ENOUGH_BUF = ERROR_AIMIC_BASE + 11;
	/**
	 * Evaluates to 27000 + 12 = 27012. Here the parameter-value code comes before the plain
	 * parameter code, the reverse of the MSP, ASR and TTS bands. Read the offsets rather than
	 * assuming the order.
	 */
	public static final int ERROR_AIMIC_INVALID_PARA_VALUE = ERROR_AIMIC_BASE + 12;
	/**
	 * Evaluates to 27000 + 13 = 27013, one above ERROR_AIMIC_INVALID_PARA_VALUE.
	 */
	public static final int ERROR_AIMIC_INVALID_PARA = ERROR_AIMIC_BASE + 13;
	/**
	 * Evaluates to 27000 + 14 = 27014. It differs from MSP_ERROR_BUSY (10123), ERROR_ENGINE_BUSY
	 * (21005) and ERROR_TTS_ENGINE_BUSY (24009).
	 */
	public static final int ERROR_AIMIC_BUSY = ERROR_AIMIC_BASE + 14;
	
	/**
	 * Evaluates to 27000 + 15 = 27015. The blank line above it does not interrupt the numbering,
	 * which continues from offset 14.
	 */
	public static final int ERROR_AIMIC_JNIENV = ERROR_AIMIC_BASE + 15;
	/**
	 * Evaluates to 27000 + 16 = 27016. It differs from the client-band ERROR_UNSATISFIED_LINK
	 * (20021), so code handling that condition from both sources needs both values.
	 */
	public static final int ERROR_AIMIC_UNSATISFIED_LINK = ERROR_AIMIC_BASE + 16;
	/**
	 * Evaluates to 27000 + 17 = 27017. It differs from ERROR_AITALK_INVALID_CALL (23110) and
	 * ERROR_IVW_INVALID_CALL (25101).
	 */
	public static final int ERROR_AIMIC_INVALID_CALL = ERROR_AIMIC_BASE + 17;
	/**
	 * Evaluates to 27000 + 18 = 27018, one below the last consecutive AIMIC offset.
	 */
	public static final int ERROR_AIMIC_MSG_UNHANDLED = ERROR_AIMIC_BASE + 18;
	/**
	 * Evaluates to 27000 + 19 = 27019. It differs from ERROR_INVALID_RESULT (20004). Offsets 20
	 * through 98 are not declared in this class.
	 */
	public static final int ERROR_AIMIC_INVALID_RESULT = ERROR_AIMIC_BASE + 19;
	/**
	 * Evaluates to 27000 + 99 = 27099. It sits apart from the consecutive run and is a separate
	 * value from ERROR_UNKNOWN (20999), so a general unknown-error check must include both.
	 */
	public static final int ERROR_AIMIC_UNKNOWN = ERROR_AIMIC_BASE + 99;
}
