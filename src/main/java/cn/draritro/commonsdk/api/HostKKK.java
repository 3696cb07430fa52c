/*
 * Holds the network addresses the SDK talks to as static String fields shared by the whole
 * process, plus a few fixed constants. A static initializer fills some channel payment-notify,
 * phone-binding and partner addresses once, when the class loads. Every other address field stays
 * null until one of the four switch methods runs. Each switch method overwrites its own set of
 * fields with one environment's hosts, so the last call wins. Fields a method does not assign keep
 * whatever an earlier call or the initializer left there, so reads belong after a switch, and
 * nothing here synchronizes the writes.
 */
package cn.draritro.commonsdk.api;

import cn.impl.common.util.b;

/**
 * All members are static, so callers read one shared set of values and never need an instance.
 */
public class HostKKK {
    /**
     * Being static final with a literal initializer, this is a compile-time constant that javac
     * copies into every class reading it, so changing it means rebuilding those callers too.
     */
    public static final String SERVER_VERSION = "1.3.11";

    /**
     * The same constant inlining as SERVER_VERSION applies, so editing only this line does not
     * change callers compiled earlier.
     */
    public static final String SDK_VERSION = "4.8.3";
    /**
     * 充电部分
     */
    public static String BASIC_URL_ORDER;// 创建订单
    /**
     * Like every field above and below without an initializer, this is null until changeHostDemo,
     * changeHostTest, changeHostOnline or changeHostMaJia assigns it.
     */
    public static String BASIC_URL_ORDER_INCOME_WAY;// 下单查询

    /**
     * 用户部网址
     */
    public static String BASIC_URL_USER_LOGIN;// sdk用户控制登录
    /**
     * All four switch methods set the three role fields on a role host with ct=role, varying only
     * ac: add, login and level.
     */
    public static String BASIC_URL_ROLD_ADD;// sdk创建角色
    public static String BASIC_URL_ROLD_LOGIN;// sdk登录角色
    public static String BASIC_URL_ROLD_LEVEL;// sdk角色等级

    /**
     * 错误上报
     */
    public static String BASIC_URL_ERRORAPI;

    /**
     * 服务器
     */
    public static String BASIC_URL_REFRESH_TOKEN;// 刷新token

    /**
     * 初始化部分
     */
    public static String BASIC_URL_INIT_SDK;// 游戏数据初始化
    /**
     * All four switch methods assign both of these; the downtime one is the only one pointing at a
     * static JSON file rather than a query endpoint.
     */
    public static String BASIC_URL_DOWN_STATISTICS;// sdk版本升级记录上报
    public static String BASIC_URL_DOWNTIME;// 公告通告，维护信息

    /**
     * 游戏角色相关接口
     */
    public static String BASIC_URL_GM_URL;
    /**
     * Every switch method points this at ac=get_channel_server_id on the role host of its
     * environment.
     */
    public static String BASIC_URL_GAME_SERVER_URL;
    /**
     * 其他
     */
    public static String BASIC_URL_CHECK_IMEI;
    /**
     * This field and BASIC_URL_CHECK_IMEI are assigned by the demo, test and online switches only;
     * after a lone changeHostMaJia call both are still null.
     */
    public static String BASIC_URL_MEDIA_SDK_CFG;// 媒体平台配置
    /**
     * These three payment callbacks are set by all four switch methods, and the two mixed ones
     * differ only in channel=qq3k versus channel=yyb3k, both with income_way=3k.
     */
    public static String BASIC_URL_TX_PAY;// 腾讯官方渠道支付回调地址
    public static String BASIC_URL_TX_HUNHE_3K_PAY;// 腾讯混合支付—— 为3k渠道回调地址
    public static String BASIC_URL_YYB_HUNHE_3K_PAY;// 应用宝混合支付—— 为3k渠道回调地址

    /**
     * Set at class load to the main user host; only changeHostMaJia replaces it, and no other
     * switch method sets it back.
     */
    public static String NOTIFI_URL_BIND_PHONE;
    public static String NOTIFI_URL_CHECK_BIND_PHONE;

    // 渠道支付回调地址
    public static String NOTIFI_URL_360;
    /**
     * The channel notify fields from here through NOTIFY_URL_htc are assigned only in the static
     * block, to the production pay host, and none of the switch methods touches them.
     */
    public static String NOTIFI_URL_ANFAN;
    public static String NOTIFI_URL_UC;
    public static String NOTIFI_URL_WANDOUJIA;
    public static String NOTIFY_URL_LENOVO;
    public static String NOTIFY_URL_letv;
    public static String NOTIFY_URL_samsung;
    public static String NOTIFY_URL_samsungyx;
    public static String NOTIFY_URL_MOMO;
    public static String NOTIFY_URL_LEWAN;
    public static String NOTIFY_URL_htc;
    /**
     * Every switch method sets this, always on its environment's pay host with
     * ct=notify&channel=3k.
     */
    public static String NOTIFI_URL_KKK;// 3k支付通用通知地址
    /**
     * Another compile-time constant, inlined into callers like the version strings.
     */
    public static final String HUAWEI_COMPANY_NAME = "Example Company";

    /**
     * Both are fixed in the static block on the production pay host regardless of which switch
     * runs.
     */
    public static String NOTIFI_URL_3K_FISH;
    public static String NOTIFI_URL_3K_JCPlay;

    /**
     * The five fields here are set only in the static block, over plain http to partner hosts, and
     * no switch method changes them.
     */
    public static String BASIC_URL_QUXUAN_SVIP;
    public static String BASIC_URL_QUXUAN_QRCODE_STATE;
    public static String BASIC_URL_QUXUAN_WECHAT_STATE;
    public static String BASIC_URL_QUXUAN_INVITE_STATE;
    public static String BASIC_URL_QUXUAN_INVITE_FUNC;

    /**
     * Assigned by the demo, test and online switches but not by changeHostMaJia, which leaves any
     * earlier value in place.
     */
    public static String NOTIFI_URL_BAIDU_3K_CPS;// sdk通知服务端(渠道百度CPS)

    /**
     * Same coverage as the Baidu field: demo, test and online only.
     */
    public static String NOTIFI_URL_BILIBILI;// sdk通知服务端(渠道bilibili)
    /**
     * The only address with an inline initializer; its percent-encoded query ends with an empty k
     * parameter, so a value appended to this string completes the link.
     */
    public static String BASIC_URI_QQ_GROUP = "mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D";

    /**
     * The shiyue, bluestacks and yeshen fields are set by demo, test and online, never by
     * changeHostMaJia.
     */
    public static String NOTIFI_URL_SHIYUE;// sdk通知服务端(渠道shiyue)
    public static String NOTIFI_URL_BLUESTACKS;// sdk通知服务端(渠道小BS)
    public static String NOTIFI_URL_YESHEN;// sdk通知服务端(渠道yeshen)
    /**
     * Only changeHostDemo and changeHostOnline set this, so after a lone changeHostTest or
     * changeHostMaJia call it is still null.
     */
    public static String NOTIFI_URL_YXF;// sdk通知服务端(渠道小游匣)
    /**
     * Set by demo, test and online; after changeHostOnline followed by changeHostMaJia it still
     * points at the main pay host.
     */
    public static String NOTIFI_URL_ORDER_STATUS;

    static {
        // Runs once when the class is first initialized, before any switch method can execute, so
        // these values are the baseline every environment switch starts from.
        NOTIFI_URL_360 = "https://yipay.sdk.example/?channel=360&ac=notify";
        NOTIFI_URL_ANFAN = "https://yipay.sdk.example/?channel=anfan&ac=notify";
        NOTIFI_URL_UC = "https://yipay.sdk.example/?channel=uc&ac=notify";
        NOTIFI_URL_WANDOUJIA = "https://yipay.sdk.example/?channel=wandou&ac=notify&api_type=uc";
        NOTIFY_URL_LENOVO = "https://yipay.sdk.example/lenovo_notify.php";
        NOTIFY_URL_htc = "https://yipay.sdk.example/?channel=jolo&ac=notify";
        NOTIFY_URL_LEWAN = "https://yipay.sdk.example/?channel=lewan&ac=notify";
        NOTIFY_URL_MOMO = "https://yipay.sdk.example/?channel=momo&ac=notify";
        NOTIFY_URL_samsungyx = "https://yipay.sdk.example/samsungyx_notify.php";
        NOTIFY_URL_samsung = "https://yipay.sdk.example/samsung_notify.php";
        NOTIFY_URL_letv = "https://yipay.sdk.example/letv_notify.php";
        NOTIFI_URL_3K_FISH = "https://yipay.sdk.example/?channel=fish&ac=notify";
        NOTIFI_URL_3K_JCPlay = "https://yipay.sdk.example/?channel=jc&ac=notify";
        // These two are the only fields that both this block and a switch method (changeHostMaJia)
        // assign.
        NOTIFI_URL_CHECK_BIND_PHONE = "https://yiuser.sdk.example/?ct=user&ac=check_bind_phone";
        NOTIFI_URL_BIND_PHONE = "https://yiuser.sdk.example/?ct=user&ac=bind_phone";

        // These partner addresses use plain http and do not vary with the selected environment.
        BASIC_URL_QUXUAN_SVIP = "http://sdk.support.partner.example/api/check_svip.php";
        BASIC_URL_QUXUAN_WECHAT_STATE = "http://wechat.user.partner.example/api/check_subscribe.php";
        BASIC_URL_QUXUAN_QRCODE_STATE = "http://wechat.user.partner.example/api/create_qrcode.php";
        BASIC_URL_QUXUAN_INVITE_STATE = "http://sdk.common.partner.example/api/check_invite_status.php";
        BASIC_URL_QUXUAN_INVITE_FUNC = "http://sdk.common.partner.example/account_invite/index.php";
    }

    /**
     * 切换域名测试用
     */
    public static void changeHostDemo() {
        // Points almost every field at a single demo host on port 8002, with the service chosen in
        // the query string, e.g. ct=pay&ac=make_order here. CHECK_IMEI and ORDER_STATUS use a
        // sibling pay demo host, and DOWNTIME reads a file.
        BASIC_URL_ORDER = "http://yisdkdemo.sdk-dev.example:8002/?ct=pay&ac=make_order";// 创建订单
        BASIC_URL_ORDER_INCOME_WAY = "http://yisdkdemo.sdk-dev.example:8002/?ct=pay&ac=income_way";// 下单查询

        BASIC_URL_USER_LOGIN = "http://yisdkdemo.sdk-dev.example:8002/?ct=user&ac=login";// sdk用户控制登录
        BASIC_URL_ROLD_ADD = "http://yisdkdemo.sdk-dev.example:8002/?ct=role&ac=add";//sdk游戏创建角色前通知服务器
        BASIC_URL_ROLD_LOGIN = "http://yisdkdemo.sdk-dev.example:8002/?ct=role&ac=login";//sdk游戏登录角色通知SDK

        BASIC_URL_ROLD_LEVEL = "http://yisdkdemo.sdk-dev.example:8002/?ct=role&ac=level";//角色等级上报
        BASIC_URL_ERRORAPI = "http://yisdkdemo.sdk-dev.example:8002/?ct=monitor&ac=error";//客户端错误日志上报

        BASIC_URL_REFRESH_TOKEN = "http://yisdkdemo.sdk-dev.example:8002/?ct=init&ac=refresh_token";// 刷新token

        BASIC_URL_INIT_SDK = "http://yisdkdemo.sdk-dev.example:8002/?ct=init";// 游戏数据初始化
        BASIC_URL_DOWN_STATISTICS = "http://yisdkdemo.sdk-dev.example:8002/?ct=monitor&ac=sdk_update";
        // Across environments the notice file differs by name: notice.demo.json here,
        // notice.test.json for test and notice.json for online.
        BASIC_URL_DOWNTIME = "https://yxfile.sdk.example/yisdk/notice.demo.json";

        /**
         * 游戏用户接口
         */
        BASIC_URL_GM_URL = "http://yisdkdemo.sdk-dev.example:8002/?ct=role&ac=csc";//获取游戏GM地址
        BASIC_URL_GAME_SERVER_URL = "http://yisdkdemo.sdk-dev.example:8002/?ct=role&ac=get_channel_server_id";//获取游戏服务器id

        BASIC_URL_CHECK_IMEI = "http://yipaydemo.sdk-dev.example:8002?ct=init&ac=check_imei";
        BASIC_URL_MEDIA_SDK_CFG = "http://yisdkdemo.sdk-dev.example:8002?ct=init&ac=tf_media_sdk_cfg";// 媒体平台配置

        NOTIFI_URL_ORDER_STATUS = "http://yipaydemo.sdk-dev.example:8002?ct=pay&ac=order_status";

        BASIC_URL_TX_PAY = "http://yisdkdemo.sdk-dev.example:8002/?ct=pay&ac=notify";// 官方渠道支付回调地址
        NOTIFI_URL_KKK = "http://yisdkdemo.sdk-dev.example:8002/?ct=notify&channel=3k";// 3k的默认回调地址

        BASIC_URL_TX_HUNHE_3K_PAY = "http://yisdkdemo.sdk-dev.example:8002/?ct=notify&channel=qq3k&income_way=3k";// 腾讯混合支付—— 为3k渠道回调地址
        BASIC_URL_YYB_HUNHE_3K_PAY = "http://yisdkdemo.sdk-dev.example:8002/?ct=notify&channel=yyb3k&income_way=3k";// 应用宝混合支付—— 为3k渠道回调地址

        NOTIFI_URL_BAIDU_3K_CPS = "http://yisdkdemo.sdk-dev.example:8002/?channel=bdcps&ac=notify";//百度CPS

        NOTIFI_URL_BILIBILI = "http://yisdkdemo.sdk-dev.example:8002/?channel=bilibili&ct=notify";//bilibili联盟

        NOTIFI_URL_SHIYUE = "https://yisdkdemo.sdk-dev.example:8002/?channel=shiyue&ct=notify";

        NOTIFI_URL_BLUESTACKS = "http://yisdkdemo.sdk-dev.example:8002/?channel=bluestacks&ct=notify";// 小BS联运服

        NOTIFI_URL_YESHEN = "http://yisdkdemo.sdk-dev.example:8002/?channel=yeshen&ct=notify";// yeshen联运服

        NOTIFI_URL_YXF = "http://yisdkdemo.sdk-dev.example:8002/?channel=yxf&ct=notify";// 小游匣
    }

    /**
     * 切换测试域名
     */
    public static void changeHostTest() {
        // Spreads services over separate test hosts per area (pay, user, role, log, sdk) instead
        // of one. It assigns the same fields as changeHostDemo except NOTIFI_URL_YXF.
        BASIC_URL_ORDER = "https://yipaytest.sdk-dev.example?ct=pay&ac=make_order";
        BASIC_URL_ORDER_INCOME_WAY = "https://yipaytest.sdk-dev.example/?ct=pay&ac=income_way";

        BASIC_URL_USER_LOGIN = "https://yiusertest.sdk-dev.example/?ct=user&ac=login";
        BASIC_URL_ROLD_ADD = "https://yiroletest.sdk-dev.example/?ct=role&ac=add";
        BASIC_URL_ROLD_LOGIN = "https://yiroletest.sdk-dev.example/?ct=role&ac=login";

        BASIC_URL_ROLD_LEVEL = "https://yiroletest.sdk-dev.example/?ct=role&ac=level";//角色等级上报
        BASIC_URL_ERRORAPI = "https://yilogtest.sdk-dev.example/?ct=monitor&ac=error";//客户端错误日志上报

        BASIC_URL_REFRESH_TOKEN = "https://yisdktest.sdk-dev.example/?ct=init&ac=refresh_token";// 刷新token

        BASIC_URL_INIT_SDK = "https://yisdktest.sdk-dev.example/?ct=init";
        BASIC_URL_DOWN_STATISTICS = "https://yilogtest.sdk-dev.example/?ct=monitor&ac=sdk_update";
        BASIC_URL_DOWNTIME = "https://yxfile.sdk.example/yisdk/notice.test.json";

        BASIC_URL_GM_URL = "https://yiroletest.sdk-dev.example/?ct=role&ac=csc";
        BASIC_URL_GAME_SERVER_URL = "https://yiroletest.sdk-dev.example/?ct=role&ac=get_channel_server_id";

        BASIC_URL_CHECK_IMEI = "https://yipaytest.sdk-dev.example?ct=init&ac=check_imei";
        BASIC_URL_MEDIA_SDK_CFG = "https://yisdktest.sdk-dev.example?ct=init&ac=tf_media_sdk_cfg";

        NOTIFI_URL_ORDER_STATUS = "https://yipaytest.sdk-dev.example?ct=pay&ac=order_status";

        BASIC_URL_TX_PAY = "https://yipaytest.sdk-dev.example/?ct=pay&ac=notify";// 腾讯官方渠道支付回调地址
        NOTIFI_URL_KKK = "https://yipaytest.sdk-dev.example/?ct=notify&channel=3k";// 3k的默认测试地址

        BASIC_URL_TX_HUNHE_3K_PAY = "https://yipaytest.sdk-dev.example/?ct=notify&channel=qq3k&income_way=3k";// 腾讯混合支付—— 为3k渠道回调地址
        BASIC_URL_YYB_HUNHE_3K_PAY = "https://yipaytest.sdk-dev.example/?ct=notify&channel=yyb3k&income_way=3k";// 应用宝混合支付—— 为3k渠道回调地址

        NOTIFI_URL_BAIDU_3K_CPS = "https://yipaytest.sdk-dev.example/?channel=bdcps&ac=notify";//百度CPS
        NOTIFI_URL_BILIBILI = "https://yipaytest.sdk-dev.example/?channel=bilibili&ct=notify";//bilibili联盟
        NOTIFI_URL_SHIYUE = "https://yipaytest.sdk-dev.example/?channel=shiyue&ct=notify";

        NOTIFI_URL_BLUESTACKS = "https://yipaytest.sdk-dev.example/?channel=bluestacks&ct=notify"; // 小BS联运服
        NOTIFI_URL_YESHEN = "https://yipaytest.sdk-dev.example/?channel=yeshen&ct=notify"; //yeshen联运服
    }

    /**
     * 切换正式域名
     */
    public static void changeHostOnline() {
        // Assigns exactly the 26 fields changeHostDemo does, on production hosts split by area
        // like the test environment.
        BASIC_URL_ORDER = "https://yipay.sdk.example/?ct=pay&ac=make_order";// 创建订单
        BASIC_URL_ORDER_INCOME_WAY = "https://yipay.sdk.example/?ct=pay&ac=income_way";// 下单查询

        BASIC_URL_USER_LOGIN = "https://yiuser.sdk.example/?ct=user&ac=login";// sdk用户控制登录
        BASIC_URL_ROLD_ADD = "https://yirole.sdk.example/?ct=role&ac=add";//sdk游戏创建角色前通知服务器
        BASIC_URL_ROLD_LOGIN = "https://yirole.sdk.example/?ct=role&ac=login";//sdk游戏登录角色通知SDK

        BASIC_URL_ROLD_LEVEL = "https://yirole.sdk.example/?ct=role&ac=level";//角色等级上报
        BASIC_URL_ERRORAPI = "https://yilog.sdk.example/?ct=monitor&ac=error";//客户端错误日志上报

        BASIC_URL_REFRESH_TOKEN = "https://yisdk.sdk.example/?ct=init&ac=refresh_token";// 刷新token

        BASIC_URL_INIT_SDK = "https://yisdk.sdk.example/?ct=init";
        BASIC_URL_DOWN_STATISTICS = "https://yilog.sdk.example/?ct=monitor&ac=sdk_update";
        BASIC_URL_DOWNTIME = "https://yxfile.sdk.example/yisdk/notice.json";

        BASIC_URL_GM_URL = "https://yirole.sdk.example/?ct=role&ac=csc";//获取游戏GM地址
        BASIC_URL_GAME_SERVER_URL = "https://yirole.sdk.example/?ct=role&ac=get_channel_server_id";//获取游戏服务器id

        // CHECK_IMEI sits on the pay host here, while MEDIA_SDK_CFG goes to the sdk host.
        BASIC_URL_CHECK_IMEI = "https://yipay.sdk.example/?ct=init&ac=check_imei";
        BASIC_URL_MEDIA_SDK_CFG = "https://yisdk.sdk.example?ct=init&ac=tf_media_sdk_cfg";

        NOTIFI_URL_ORDER_STATUS = "https://yipay.sdk.example?ct=pay&ac=order_status";

        BASIC_URL_TX_PAY = "https://yipay.sdk.example/?ct=pay&ac=notify";// 官方渠道支付回调地址
        NOTIFI_URL_KKK = "https://yipay.sdk.example/?ct=notify&channel=3k";// 3k的默认回调地址

        BASIC_URL_TX_HUNHE_3K_PAY = "https://yipay.sdk.example/?ct=notify&channel=qq3k&income_way=3k";// 腾讯混合支付—— 为3k渠道回调地址
        BASIC_URL_YYB_HUNHE_3K_PAY = "https://yipay.sdk.example/?ct=notify&channel=yyb3k&income_way=3k";// 应用宝混合支付—— 为3k渠道回调地址

        NOTIFI_URL_BAIDU_3K_CPS = "https://yipay.sdk.example/?channel=bdcps&ac=notify";//百度CPS
        NOTIFI_URL_BILIBILI = "https://yipay.sdk.example/?channel=bilibili&ct=notify";//bilibili联盟
        NOTIFI_URL_SHIYUE = "https://yipay.sdk.example/?channel=shiyue&ct=notify";

        NOTIFI_URL_BLUESTACKS = "https://yipay.sdk.example/?channel=bluestacks&ct=notify";// 小BS
        NOTIFI_URL_YESHEN = "https://yipay.sdk.example/?channel=yeshen&ct=notify";// yeshen
        NOTIFI_URL_YXF = "https://yipay.sdk.example/?channel=yxf&ct=notify";// 小游匣

    }

    /**
     * 切换正式域名(环境为：马甲)
     */
    public static void changeHostMaJia() {
        b.a((Object) "changeHostMaJia");
        // Uses alt-sdk hosts with the same paths and queries as changeHostOnline but assigns only
        // 19 fields. For example, calling changeHostOnline first and then this leaves
        // NOTIFI_URL_ORDER_STATUS, CHECK_IMEI and the Baidu, bilibili, shiyue, bluestacks, yeshen
        // and yxf notify fields on the main hosts.
        BASIC_URL_ORDER = "https://yipay.alt-sdk.example/?ct=pay&ac=make_order";
        BASIC_URL_ORDER_INCOME_WAY = "https://yipay.alt-sdk.example/?ct=pay&ac=income_way";// 下单查询渠道支付情况

        BASIC_URL_USER_LOGIN = "https://yiuser.alt-sdk.example/?ct=user&ac=login";// sdk用户控制登录
        BASIC_URL_ROLD_ADD = "https://yirole.alt-sdk.example/?ct=role&ac=add";//sdk游戏创建角色前通知服务器
        BASIC_URL_ROLD_LOGIN = "https://yirole.alt-sdk.example/?ct=role&ac=login";//sdk游戏登录角色通知SDK

        BASIC_URL_ROLD_LEVEL = "https://yirole.alt-sdk.example/?ct=role&ac=level";//角色等级上报
        BASIC_URL_ERRORAPI = "https://yilog.alt-sdk.example/?ct=monitor&ac=error";//客户端错误日志上报

        BASIC_URL_REFRESH_TOKEN = "https://yisdk.alt-sdk.example/?ct=init&ac=refresh_token";// 刷新token

        BASIC_URL_INIT_SDK = "https://yisdk.alt-sdk.example/?ct=init";
        BASIC_URL_DOWN_STATISTICS = "https://yilog.alt-sdk.example/?ct=monitor&ac=sdk_update";
        BASIC_URL_DOWNTIME = "https://yxfile.alt-sdk.example/yisdk/notice.json";

        BASIC_URL_GM_URL = "https://yirole.alt-sdk.example/?ct=role&ac=csc";//获取游戏GM地址
        BASIC_URL_GAME_SERVER_URL = "https://yirole.alt-sdk.example/?ct=role&ac=get_channel_server_id";//获取游戏服务器id

        BASIC_URL_TX_PAY = "https://yipay.alt-sdk.example/?ct=pay&ac=notify";// 官方渠道支付回调地址
        NOTIFI_URL_KKK = "https://yipay.alt-sdk.example/?ct=notify&channel=3k";// 3k的默认回调地址

        BASIC_URL_TX_HUNHE_3K_PAY = "https://yipay.alt-sdk.example/?ct=notify&channel=qq3k&income_way=3k";// 腾讯混合支付—— 为3k渠道回调地址
        BASIC_URL_YYB_HUNHE_3K_PAY = "https://yipay.alt-sdk.example/?ct=notify&channel=yyb3k&income_way=3k";// 应用宝混合支付—— 为3k渠道回调地址

        // Once these run, the phone-binding addresses stay on the alt host even if
        // changeHostOnline, changeHostTest or changeHostDemo is called afterward, because none of
        // them reassigns these two.
        NOTIFI_URL_CHECK_BIND_PHONE = "https://yiuser.alt-sdk.example/?ct=user&ac=check_bind_phone";
        NOTIFI_URL_BIND_PHONE = "https://yiuser.alt-sdk.example/?ct=user&ac=bind_phone";
    }
}
