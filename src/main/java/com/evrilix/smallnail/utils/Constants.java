/*
 * Holds the app's shared static constants: string keys, one file name, one folder path and int
 * codes, with no methods, and each string value appears only once. The literal strings and ints
 * are compile-time constants, so the compiler copies them into every class that reads them, and a
 * changed value needs those classes recompiled. IMAGE_DIR is the exception: it is computed once
 * from the external storage directory when the class is first initialized. Lookups match values,
 * not constant names, so two keys with the same value would be interchangeable.
 */
package com.evrilix.smallnail.utils;

import android.os.Environment;

import java.io.File;

/**
 * Has only static members, so the implicit public constructor creates an object that holds no
 * state.
 */
public class Constants {

    /**
     * 路径
     */
    public static final String IMAGE_DIR = Environment.getExternalStorageDirectory() + File.separator + "Android截屏";

    /**
     * 切换网络token为-1
     */
    public static final String OUT_TOKEN = "-1";
    /**
     * 登录openId存取
     */
    public static final String LOGIN_OPENID = "login_openid";
    /**
     * 三方登录存取
     */
    public static final String WX_OPENID = "wx_openid";
    /**
     * 从首界面传eventbus总值
     */
    public static final String HOME_DATA = "dt_deta";
    /**
     * 存储筛选帖子类型
     */
    public static final String HOME_TYPE = "home_type";
    /**
     * 存储点赞信息
     */
    public static final String HOME_DZH = "home_dzh";
    /**
     * 存储预测大挑
     */
    public static final String YC_ZAN = "yc_zan";
    /**
     * 封装预测OR大挑
     */
    public static final String HOME_YC = "home_yc";
    /**
     * 删除地址回调key
     */
    public static final String DELECT_ADD_CON = "select_add_con";
    /**
     * 编辑址回调key
     */
    public static final String EDIT_ADDRE_CON = "edit_addre_con";
    /**
     * 添加好友返回
     */
    public static final String MAIL_LIST = "mail_list";
    /**
     * webview连接
     */
    public static final String WEBVIEW_URL = "webview_url";
    /**
     * webviewName
     */
    public static final String WEBVIEW_NAME = "webview_name";
    /**
     * 分享好友返回
     */
    public static final String QUANZ_LIST = "quanz_list";

    /**
     * The value is the lowercase form of the name, as for most keys here. Code that writes key
     * text by hand must match the value exactly, because lookups compare strings.
     */
    public static final String ORDER_POSI = "order_posi";
    /**
     * 跳转购物车类别
     */
    public static final String TYPE_POSI = "type_posi";
    /**
     * 发布的帖子
     */
    public static final String RELESE_ID = "relese_id";
    /**
     * 分类帖子
     */
    public static final String RELESE_TYPENAME = "relese_typename";
    /**
     * 个人中心传过去的页码
     */
    public static final String RELESE_POSI = "relese_posi";
    /**
     * 回调成就发布上地址名字
     */
    public static final String RELESE_NAME = "relese_name";
    /**
     * 用户的账户余额
     */
    public static final String CARD_MONEY = "card_money";
    public static final String REFRESH_DB = "refresh_db";
    /**
     * 回调商铺提交数据
     */
    public static final String ADD_SHOP_CARD = "add_shop_card";
    /**
     * 红黑榜等级
     */
    public static final String LAHEI_MESS = "lahei_mess";
    public static final String REPORT_ID = "report_id";
    public static final String REPORT_NAME = "report_name";
    /**
     * 编辑个人资料修改
     */
    public static final String EDIT_NAME = "edit_name";
    public static final String PING_NUM = "ping_num";
    /**
     * 编辑个人资料修改
     */
    public static final String EDIT_RXBUS = "edit_rxbus";
    /**
     * 首页刷新
     */
    public static final String HD_REFRESH = "hd_refresh";
    public static final String HD_ID = "hd_id";
    public static final String NIGHT_ADD = "night_add";
    /**
     * 消息来源
     */
    public static final String SYSTEM_NEWS = "system_news";
    /**
     * 评论 回复列表
     */
    public static final String CONTENT_ID = "content_id";
    /**
     * 地理位置
     */
    public static final String LOCA_TYPE = "loca_type";
    /**
     * 搜索地区
     */
    public static final String SEE_NAME = "see_name";
    /**
     * 位置
     */
    public static final String SEE_WZ = "see_wz";
    /**
     * EDIT_IMAGE joins the edit_ string keys (EDIT_NAME, EDIT_RXBUS, EDIT_ADDRE_CON,
     * EDIT_BRITHDAY, EDIT_GENDER, EDIT_XB, EDIT_PERFECT_NAME, EDIT_TYPE, EDIT_HEIGHT,
     * EDIT_WEIGHT). EDIT_DATA and EDIT_ADDRESS share the prefix in name only, since they are int
     * codes.
     */
    public static final String EDIT_IMAGE = "edit_image";
    /**
     * 编辑生日
     */
    public static final String EDIT_BRITHDAY = "edit_brithday";
    /**
     * 编辑性别
     */
    public static final String EDIT_GENDER = "edit_gender";
    /**
     * 编辑性别
     */
    public static final String EDIT_XB = "edit_xb";
    /**
     * 编辑认证名字
     */
    public static final String EDIT_PERFECT_NAME = "edit_perfect_name";
    /**
     * 1 推荐 2 最新 3 关注 4 热门
     */
    public static final String MESS_ONE = "1";
    /**
     * The MESS values are strings, not ints, so they must be compared with equals and parsed where
     * a number is needed; "2" and 2 are never equal in Java.
     */
    public static final String MESS_TWO = "2";
    public static final String MESS_THREE = "3";
    public static final String MESS_FOUR = "4";
    /**
     * 跳商铺日历传guig
     */
    public static final String LOOK_GS_CODE = "look_gs_code";
    /**
     * 跳商铺日历传nuber
     */
    public static final String LOOK_WL_CODE = "look_wl_code";
    /**
     * 商铺类型
     */
    public static final String SHOP_TYPE = "shop_type";

    /**
     * 首页展开详情
     */
    public static final String DT_ZY = "dt_zy";
    /**
     * 接盘数量
     */
    public static final String JIEP_ZAN = "jiep_zan";
    /**
     * 日历
     */
    public static final String JIEP_RQ = "jiep_rq";
    /**
     * 评论数量
     */
    public static final String JIEP_PL = "jiep_pl";
    /**
     * 首页关注刷新话题
     */
    public static final String GZ_TOPIC = "gz_topic";
    public static final String DT_GZ = "dt_gz";
    public static final String YC_DT = "yc_dt";
    public static final String DT_QZ = "dt_qz";
    public static final String DT_TJ = "dt_tj";
    /**
     * 话题详情
     */
    public static final String HT_ZX = "ht_zx";
    public static final String HT_ZR = "ht_zr";
    /**
     * 附近筛选
     */
    public static final String DT_FJ = "dt_fj";
    /**
     * 接盘详情
     */
    public static final String DY_DETA = "dy_deta";
    public static final String YC_ID = "yc_id";
    /**
     * The value is spelled wx_massage, so code that matches this key by literal text must use that
     * spelling rather than one derived from the constant's name. BASS_MESSAGE below works the same
     * way.
     */
    public static final String WX_MESSAGE = "wx_massage";
    public static final String PLAY_VIDEO = "play_video";
    public static final String HG_REFER = "hg_refer";
    public static final String BASS_MESSAGE = "bass_massage";
    public static final String BASS_NEW = "bass_new";
    public static final String DYNAM_TYPE = "dynam_type";
    public static final String QIAN_D = "qian_d";
    public static final String MY_YQRS = "my_yqrs";
    /**
     * 心愿
     */
    public static final String WISH_RW = "wish_rw";
    /**
     * 心愿
     */
    public static final String WISH_ID = "wish_id";
    /**
     * 切换用户Id
     */
    public static final String FB_USERID = "fb_userid";
    /**
     * 选择话题取消关注重置
     */
    public static final String FOLLOW_CANCEL = "follow_cancel";
    /**
     * The keys from here to LOCA_QUCODE, plus LOCA_TYPE and LOCA_POSI elsewhere, all use the loca_
     * value prefix. FRI_WEIDU and FRI_JINGDU use fri_ instead, so the two sets never collide.
     */
    public static final String LOCA_SHENG = "loca_sheng";
    public static final String LOCA_SHI = "loca_shi";
    public static final String LOCA_QU = "loca_qu";
    public static final String LOCA_WEIDU = "loca_weidu";
    public static final String FRI_WEIDU = "fri_weidu";
    public static final String LOCA_JINGDU = "loca_jingdu";
    public static final String FRI_JINGDU = "fri_jingdu";
    public static final String LOCA_SHENGCODE = "loca_shengcode";
    public static final String LOCA_TITLE = "loca_title";
    public static final String LOCA_SHICODE = "loca_shicode";
    public static final String LOCA_QUCODE = "loca_qucode";
    /**
     * 判断是编辑还是删除
     */
    public static final String EDIT_TYPE = "edit_type";
    /**
     * 话题Id
     */
    public static final String TOPIC_ID = "topic_id";
    /**
     * 话题Name
     */
    public static final String TOPIC_NAME = "topic_name";
    /**
     * 话题地点
     */
    public static final String TOPIC_ADDRE = "topic_addre";
    /**
     * 导航传经纬度
     */
    public static final String ORDER_DATA = "order_data";
    /**
     * 跳转发布成就界面区别从哪里来
     */
    public static final String QZ_DATA = "qz_data";
    /**
     * 卡券传过值
     */
    public static final String CARD_DATA = "card_data";
    /**
     * Glide刷新加载数据
     */
    public static final String LOAC_DATA = "loac_data";
    /**
     * 导航最终地址
     */
    public static final String ORDER_ADDRE = "order_addre";
    public static final String SHI_NAME = "shi_name";
    public static final String OTHERS_INFO = "others_info";
    public static final String DONGT_POSI = "dongt_posi";
    public static final String DONGT_ID = "dongt_id";
    public static final String YHJ_TYPE = "yhj_type";
    /**
     * 更新用户资料
     */
    public static final String EDIT_HEIGHT = "edit_height";
    /**
     * 更新用户资料
     */
    public static final String EDIT_WEIGHT = "edit_weight";
    /**
     * NIGHT_POSI, NIGHT_ID and NIGHT_DETA share the night_ value prefix with NIGHT_ADD above.
     */
    public static final String NIGHT_POSI = "night_posi";
    public static final String NIGHT_ID = "night_id";
    public static final String NIGHT_DETA = "night_deta";
    /**
     * 商品详情来源
     */
    public static final String SHOP_DETA = "shop_deta";
    /**
     * 商城地址
     */
    public static final String SHOP_CARD = "shop_card";
    /**
     * 店铺消息
     */
    public static final String SHOP_DETA_SELE = "shop_deta_sele";
    public static final String SHOP_SELE_NUM = "shop_sele_num";
    /**
     * 商城给详情传guig
     */
    public static final String SHOP_SELE_GNUM = "shop_sele_gnum";
    /**
     * 区分选择地址是商城还是个人中心
     */
    public static final int DELECT_ADDRE = 1210;
    /**
     * 区分选择地址是商城还是个人中心
     */
    public static final int EDIT_ADDRESS = 1209;
    /**
     * SEE_FW is one of eleven int codes from 1201 to 1211, and each value in that run is used
     * exactly once across EDIT_DATA, MAP_LOCATION, DY_REPO, BIND_PHONE, CHOISE_SHI, SELE_TOPIC,
     * RZ_TYPE, SEE_FW, EDIT_ADDRESS, DELECT_ADDRE and CARD_SUCC. Keeping the values unique keeps
     * every comparison against them unambiguous.
     */
    public static final int SEE_FW = 1208;
    public static final String RECORD_GOODID = "record_goodid";
    public static final String ZAN_NUM = "zan_num";
    /**
     * 接盘动态商铺来源
     */
    public static final String SHOP_DETA_TYPE = "shop_deta_type";
    /**
     * 商铺详情传参小号
     */
    public static final String SHOP_TEXT_SELE = "shop_text_sele";
    /**
     * 动态来源跳转详情
     */
    public static final String DY_REPORT = "dy_report";
    /**
     * COMMENT_ID (comment_id) and CONTENT_ID (content_id) differ by only two letters, yet they are
     * distinct keys.
     */
    public static final String COMMENT_ID = "comment_id";
    /**
     * 接聘
     */
    public static final String YIREN_NAME = "yiren_name";
    /**
     * 接聘
     */
    public static final String YIREN_ID = "yiren_id";
    /**
     * 接聘
     */
    public static final String YIREN_PL = "yiren_pl";
    /**
     * SHARE_NAME through SHARE_IMAGE are six keys that differ only in suffix. Each must be read
     * with the same constant it was written with.
     */
    public static final String SHARE_NAME = "share_name";
    public static final String SHARE_TX = "share_tx";
    public static final String SHARE_ID = "share_id";
    public static final String SHARE_CON = "share_con";
    public static final String SHARE_TIME = "share_time";
    public static final String SHARE_IMAGE = "share_image";

    /**
     * A new int code placed outside 1201 to 1211, 1901, 1902 and 1 keeps every int here distinct.
     */
    public static final int BIND_PHONE = 1204;
    /**
     * 账户管理实名认证
     */
    public static final String RZ_NAME = "rz_name";
    /**
     * DY_REPO is an int code, while DY_REPORT above is a string key; they are unrelated values of
     * different types.
     */
    public static final int DY_REPO = 1203;
    /**
     * 图库
     */
    public static final int RESULT_LOAD_IMAGE = 1;
    /**
     * 定位
     */
    public static final int MAP_LOCATION = 1202;
    /**
     * 编辑个人资料区分类型
     */
    public static final int EDIT_DATA = 1201;
    /**
     * SELE_TOPIC (1206) and CHOISE_SHI (1205) are declared out of numeric order. Declaration order
     * has no effect; only the values matter.
     */
    public static final int SELE_TOPIC = 1206;
    public static final int CHOISE_SHI = 1205;
    /**
     * 选择套餐
     */
    public static final int RZ_TYPE = 1207;
    public static final int CARD_SUCC = 1211;
    /**
     * Fragment截屏
     */
    public static final String SCREEN_SHOT = "code_me_s.png";
    /**
     * 1901 and 1902 form a separate pair outside the 12xx run and differ from every other int
     * here.
     */
    public static final int REAL_NAME_PAIZHAO = 1901;
    public static final int REAL_NAME_XIANGCE = 1902;
    public static final String PAGE_ER_S = "page_er_s";
    /**
     * The value page_er_x has an underscore that the constant name lacks, so code matching by text
     * must use the value.
     */
    public static final String PAGE_ERX = "page_er_x";
    public static final String PAGE_YI_S = "page_yi_s";
    public static final String PAGE_YI_X = "page_yi_x";

    /**
     * From here to the end, the constants are in alphabetical order by name, and all of them are
     * string keys.
     */
    public static final String COUPON_ID = "coupon_id";
    public static final String DH_DETA = "dh_deta";
    public static final String DH_JING = "dh_jing";
    public static final String DH_SSQ = "dh_ssq";
    public static final String DH_WEI = "dh_wei";
    /**
     * LAHEI (lahei) and LAHEI_MESS (lahei_mess) are different keys despite their shared start, so
     * a prefix match on lahei would hit both.
     */
    public static final String LAHEI = "lahei";
    public static final String LOCA_POSI = "loca_posi";
    public static final String ORDER_DETA = "order_deta";
    public static final String ORDER_LOOK = "order_look";
    public static final String SJS_DT = "sjs_dt";
    public static final String SJS_SJDK = "sjs_sjdk";
    public static final String SOUS_DT = "sous_dt";
    public static final String YHJ_FAN_ID = "yhj_fan_id";
    /**
     * Together with YHJ_TYPE, there are five distinct yhj_ keys, so a prefix match on yhj_ would
     * hit all of them.
     */
    public static final String YHJ_ID = "yhj_id";
    public static final String YHJ_PRICE = "yhj_price";
    public static final String YHJ_USE_PRICE = "yhj_use_price";
    public static final String ZAN_TYPE = "zan_type";

}
