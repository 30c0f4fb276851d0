package com.evrilix.smallnail.network;

import com.evrilix.smallnail.bean.UpdateBean;
import com.evrilix.smallnail.bean.editdata.HobbyBean;
import com.evrilix.smallnail.bean.editdata.PerfectDataBean;
import com.evrilix.smallnail.bean.home.ActivitListBean;
import com.evrilix.smallnail.bean.home.DesignListBean;
import com.evrilix.smallnail.bean.home.HomeBannerBean;
import com.evrilix.smallnail.bean.home.HonggCouponBean;
import com.evrilix.smallnail.bean.home.HuodongDetails;
import com.evrilix.smallnail.bean.home.HuodongListBean;
import com.evrilix.smallnail.bean.home.NightTideListBean;
import com.evrilix.smallnail.bean.home.PopularSearchBean;
import com.evrilix.smallnail.bean.home.ReportTypeBean;
import com.evrilix.smallnail.bean.home.YedianCommentBean;
import com.evrilix.smallnail.bean.home.YirenDetaBean;
import com.evrilix.smallnail.bean.home.YirenListBean;
import com.evrilix.smallnail.bean.login.LoginBean;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.bean.market.ClickZanBean;
import com.evrilix.smallnail.bean.market.DynamicDetailsBean;
import com.evrilix.smallnail.bean.market.FollowMarketBean;
import com.evrilix.smallnail.bean.market.MoreCommentBean;
import com.evrilix.smallnail.bean.market.NightDetailsBean;
import com.evrilix.smallnail.bean.market.PagerPersonBean;
import com.evrilix.smallnail.bean.market.ZanCommentBean;
import com.evrilix.smallnail.bean.my.BlacklistBean;
import com.evrilix.smallnail.bean.my.CancelFollowBean;
import com.evrilix.smallnail.bean.my.CouponDetaBean;
import com.evrilix.smallnail.bean.my.FollowsListBean;
import com.evrilix.smallnail.bean.my.InvitationRecordBean;
import com.evrilix.smallnail.bean.my.MyCouponBean;
import com.evrilix.smallnail.bean.my.MyDynamicBean;
import com.evrilix.smallnail.bean.my.MyFriendBean;
import com.evrilix.smallnail.bean.my.MyInfoBean;
import com.evrilix.smallnail.bean.my.MyRenzTypeBean;
import com.evrilix.smallnail.bean.my.MyWishBean;
import com.evrilix.smallnail.bean.my.NewsShareBean;
import com.evrilix.smallnail.bean.my.PassByBean;
import com.evrilix.smallnail.bean.my.RectivingAddressBean;
import com.evrilix.smallnail.bean.my.WishDetailsBean;
import com.evrilix.smallnail.bean.my.ZanMeBean;
import com.evrilix.smallnail.bean.my.ZanTooBean;
import com.evrilix.smallnail.bean.my.dime.DimeRecordBean;
import com.evrilix.smallnail.bean.my.dime.ExchangeRecordBean;
import com.evrilix.smallnail.bean.my.dime.MyDimeBean;
import com.evrilix.smallnail.bean.my.dime.SingInSuccBean;
import com.evrilix.smallnail.bean.my.topic.MyTopicBean;
import com.evrilix.smallnail.bean.my.topic.TopicDetailsBean;
import com.evrilix.smallnail.bean.news.CommListBean;
import com.evrilix.smallnail.bean.news.MyNewsBean;
import com.evrilix.smallnail.bean.news.NoticeListBean;
import com.evrilix.smallnail.bean.news.SearchMailBean;
import com.evrilix.smallnail.bean.news.SearchPersonBean;
import com.evrilix.smallnail.bean.order.LookExpressBean;
import com.evrilix.smallnail.bean.order.OrderDetailsBean;
import com.evrilix.smallnail.bean.order.OrderListBean;
import com.evrilix.smallnail.bean.release.NewsTopicBean;
import com.evrilix.smallnail.bean.shop.CommitOrderBean;
import com.evrilix.smallnail.bean.shop.EvaluateBean;
import com.evrilix.smallnail.bean.shop.HomeShopBean;
import com.evrilix.smallnail.bean.shop.OrderBuyBean;
import com.evrilix.smallnail.bean.shop.ShopCardBean;
import com.evrilix.smallnail.bean.shop.ShopDetailsBean;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * 描述：retrofit接口类
 */

public interface NetServerApi {
    //登陆
    @FormUrlEncoded
    @POST("/api/user/appLogin")
    Flowable<LoginBean> login(@FieldMap Map<String, String> params);

    //获取升级信息
    @GET("/api/Index/checkAppUpdate")
    Flowable<UpdateBean> update(@QueryMap Map<String, String> params);

    //首页banner
    @GET("/api/Index/getAppBanners")
    Flowable<HomeBannerBean> homeBanner(@QueryMap Map<String, String> params);

    //首页商城
    @GET("/shop/Shop/getGoodsList")
    Flowable<HomeShopBean> homeShop(@QueryMap Map<String, String> params);

    //设计师列表
    @GET("/api/User/getCheckedPositionUserList")
    Flowable<DesignListBean> designList(@QueryMap Map<String, String> params);

    //活动列表
    @GET("/api/User/getActivityList")
    Flowable<HuodongListBean> kingHuod(@QueryMap Map<String, String> params);

    //夜店列表
    @GET("/api/User/nightClubList")
    Flowable<NightTideListBean> nightTideList(@QueryMap Map<String, String> params);

    //艺人列表
    @GET("/api/User/getArtistList")
    Flowable<YirenListBean> yirenList(@QueryMap Map<String, String> params);

    //热门搜索
    @GET("/api/Index/getHotSearch")
    Flowable<PopularSearchBean> popularSearch(@QueryMap Map<String, String> params);

    //获取分享商品二维码
    @GET("/shop/Shop/getSharedGoodsQrCode")
    Flowable<NewsShareBean> shareShop(@QueryMap Map<String, String> params);

    //获取购物车列表
    @GET("/shop/User/getCartList")
    Flowable<ShopCardBean> shopCard(@QueryMap Map<String, String> params);

    //把商品放入购物车
    @FormUrlEncoded
    @POST("/shop/User/addCart")
    Flowable<SmsCodeBean> addShopCard(@FieldMap Map<String, String> params);

    //艺人详情
    @GET("/api/User/getArtistInfo")
    Flowable<YirenDetaBean> yirenDeta(@QueryMap Map<String, String> params);

    //艺人点赞
    @FormUrlEncoded
    @POST("/api/User/addArtistLike")
    Flowable<SmsCodeBean> zanYIren(@FieldMap Map<String, String> params);

    //取消订单
    @FormUrlEncoded
    @POST("/shop/Order/orderCancel")
    Flowable<SmsCodeBean> cancelOrder(@FieldMap Map<String, String> params);

    //删除订单
    @FormUrlEncoded
    @POST("/shop/Order/delOrderSub")
    Flowable<SmsCodeBean> deteleOrder(@FieldMap Map<String, String> params);

    //订单列表
    @GET("/shop/Order/orderList")
    Flowable<OrderListBean> orderList(@QueryMap Map<String, String> params);

    //添加评论
    @FormUrlEncoded
    @POST("/api/User/addArtistComment")
    Flowable<SmsCodeBean> commentYiren(@FieldMap Map<String, String> params);

    //支付订单
    @FormUrlEncoded
    @POST("/shop/Order/orderPay")
    Flowable<OrderBuyBean> orderBuy(@FieldMap Map<String, String> params);

    //添加地址
    @FormUrlEncoded
    @POST("/shop/User/addAddress")
    Flowable<SmsCodeBean> addAddress(@FieldMap Map<String, String> params);

    //获取收货地址列表
    @GET("/shop/User/addressList")
    Flowable<RectivingAddressBean> rectiAddress(@QueryMap Map<String, String> params);

    //删除地址
    @FormUrlEncoded
    @POST("/shop/User/delAddress")
    Flowable<SmsCodeBean> delAddress(@FieldMap Map<String, String> params);

    //设为默认地址
    @FormUrlEncoded
    @POST("/shop/User/setDefaultAddress")
    Flowable<SmsCodeBean> rectiDefault(@FieldMap Map<String, String> params);

    //编辑收货地址
    @FormUrlEncoded
    @POST("/shop/User/editAddress")
    Flowable<SmsCodeBean> editAddress(@FieldMap Map<String, String> params);

    //购物车删除商品
    @FormUrlEncoded
    @POST("/shop/User/delCarts")
    Flowable<SmsCodeBean> shopCardDel(@FieldMap Map<String, String> params);

    //提交订单
    @FormUrlEncoded
    @POST("/shop/Order/confirmOrder")
    Flowable<CommitOrderBean> commitOrder(@FieldMap Map<String, String> params);

    //创建活动点赞
    @FormUrlEncoded
    @POST("/api/User/addActivityLike")
    Flowable<SmsCodeBean> zanHuod(@FieldMap Map<String, String> params);

    //获取活动详情
    @GET("/api/User/getActivityInfo")
    Flowable<HuodongDetails> huodDeta(@QueryMap Map<String, String> params);

    //创建活动评论
    @FormUrlEncoded
    @POST("/api/User/addActivityComment")
    Flowable<SmsCodeBean> commentHuod(@FieldMap Map<String, String> params);

    //删除活动评论
    @FormUrlEncoded
    @POST("/api/User/delActivityComment")
    Flowable<SmsCodeBean> delHuodComm(@FieldMap Map<String, String> params);

    //创建活动评论点赞
    @FormUrlEncoded
    @POST("/api/User/addActivityCommentLike")
    Flowable<SmsCodeBean> zanHuodComm(@FieldMap Map<String, String> params);

    //报名
    @FormUrlEncoded
    @POST("/api/User/signUp")
    Flowable<SmsCodeBean> baoMing(@FieldMap Map<String, String> params);

    //获取商品详情
    @FormUrlEncoded
    @POST("/shop/Shop/getGoodsInfo")
    Flowable<ShopDetailsBean> shopDetails(@FieldMap Map<String, String> params);

    //添加意见簿
    @FormUrlEncoded
    @POST("/api/User/addOpinion")
    Flowable<SmsCodeBean> feedback(@FieldMap Map<String, String> params);

    //获取商品评价列表
    @GET("/shop/Shop/getGoodsComments")
    Flowable<EvaluateBean> evaluateList(@QueryMap Map<String, String> params);

    //夜店详情
    @FormUrlEncoded
    @POST("/api/User/nightClubInfo")
    Flowable<NightDetailsBean> nightDetails(@FieldMap Map<String, String> params);

    //红梗优惠券列表
    @GET("/api/User/getCouponTplList")
    Flowable<HonggCouponBean> honggCoup(@QueryMap Map<String, String> params);

    //领取优惠券
    @FormUrlEncoded
    @POST("/api/User/userGetCoupon")
    Flowable<SmsCodeBean> lingjCoup(@FieldMap Map<String, String> params);

    //创建夜店评论
    @FormUrlEncoded
    @POST("/api/User/addNightClubComment")
    Flowable<SmsCodeBean> commentHongg(@FieldMap Map<String, String> params);

    //删除夜店评论
    @FormUrlEncoded
    @POST("/api/User/delNightClubComment")
    Flowable<SmsCodeBean> delHonggComm(@FieldMap Map<String, String> params);

    //夜店评论点赞
    @FormUrlEncoded
    @POST("/api/User/addNightClubCommentLike")
    Flowable<SmsCodeBean> zanHonggComm(@FieldMap Map<String, String> params);

    //夜店点赞
    @FormUrlEncoded
    @POST("/api/User/addNightClubLike")
    Flowable<ClickZanBean> zanNight(@FieldMap Map<String, String> params);

    //创建动态点赞
    @FormUrlEncoded
    @POST("/api/Moment/addLike")
    Flowable<ClickZanBean> clickZan(@FieldMap Map<String, String> params);

    //查快递
    @GET("/shop/Order/logisticsSearch")
    Flowable<LookExpressBean> lookExpress(@QueryMap Map<String, String> params);

    //申请退款
    @FormUrlEncoded
    @POST("/shop/Order/orderRefund")
    Flowable<SmsCodeBean> applyTuik(@FieldMap Map<String, String> params);

    //获取订单详情
    @FormUrlEncoded
    @POST("/shop/Order/orderSubInfo")
    Flowable<OrderDetailsBean> orderDetails(@FieldMap Map<String, String> params);

    //确认收货
    @FormUrlEncoded
    @POST("/shop/Order/confirmReceipt")
    Flowable<SmsCodeBean> confirmReceipt(@FieldMap Map<String, String> params);

    //确认评价
    @FormUrlEncoded
    @POST("/shop/Order/commentAdd")
    Flowable<SmsCodeBean> orderAssess(@FieldMap Map<String, String> params);

    //获取夜店评论列表
    @GET("/api/User/getNightClubCommentList")
    Flowable<YedianCommentBean> yedianComm(@QueryMap Map<String, String> params);

    //获取用户主页数据
    @GET("/api/User/getUserHomePageData")
    Flowable<PagerPersonBean> pagerPerson(@QueryMap Map<String, String> params);

    //关注
    @FormUrlEncoded
    @POST("/api/User/followUser")
    Flowable<CancelFollowBean> cancelFollow(@FieldMap Map<String, String> params);

    //获取动态列表
    @GET("/api/Moment/getMomentList")
    Flowable<MyDynamicBean> myDynamic(@QueryMap Map<String, String> params);

    //获取动态类型列表
    @GET("/api/Moment/getMomentTypeList")
    Flowable<String> releaseType(@QueryMap Map<String, String> params);

    //获取动态详情
    @GET("/api/Moment/getMomentInfo")
    Flowable<DynamicDetailsBean> dynamicDetails(@QueryMap Map<String, String> params);

    //删除我的发布
    @FormUrlEncoded
    @POST("/api/Moment/delMoment")
    Flowable<SmsCodeBean> delDynamic(@FieldMap Map<String, String> params);

    //拉黑
    @FormUrlEncoded
    @POST("/api/User/addBlock")
    Flowable<SmsCodeBean> blacklist(@FieldMap Map<String, String> params);

    //查看我的分享二维码
    @GET("/api/user/getQrCode")
    Flowable<NewsShareBean> newsShare(@QueryMap Map<String, String> params);

    //创建动态
    @FormUrlEncoded
    @POST("/api/Moment/addMoment")
    Flowable<SmsCodeBean> releaseContent(@FieldMap Map<String, String> params);

    //关注话题
    @FormUrlEncoded
    @POST("/api/Moment/followTopic")
    Flowable<SmsCodeBean> guanzTopic(@FieldMap Map<String, String> params);

    //获取分享动态二维码
    @GET("/api/moment/getSharedMomentQrCode")
    Flowable<NewsShareBean> dynamicShare(@QueryMap Map<String, String> params);

    //关注圈子
    @FormUrlEncoded
    @POST("/api/User/followCircle")
    Flowable<FollowMarketBean> followMarket(@FieldMap Map<String, String> params);

    //获取动态评论列表
    @GET("/api/Moment/getMomentCommentList")
    Flowable<MoreCommentBean> moreComment(@QueryMap Map<String, String> params);

    //点赞动态评论
    @FormUrlEncoded
    @POST("/api/Moment/addCommentLike")
    Flowable<ZanCommentBean> zanComment(@FieldMap Map<String, String> params);

    //删除动态评论
    @FormUrlEncoded
    @POST("/api/Moment/delComment")
    Flowable<SmsCodeBean> delComment(@FieldMap Map<String, String> params);

    //创建动态评论
    @FormUrlEncoded
    @POST("/api/Moment/addComment")
    Flowable<SmsCodeBean> commentCont(@FieldMap Map<String, String> params);

    //检查文字
    @GET("/api/Index/checkText")
    Flowable<SmsCodeBean> checkText(@QueryMap Map<String, String> params);

    //置顶动态
    @FormUrlEncoded
    @POST("/api/Moment/momentSetTop")
    Flowable<SmsCodeBean> zhidingDynamic(@FieldMap Map<String, String> params);

    //拉黑列表
    @GET("/api/User/getBlockList")
    Flowable<BlacklistBean> getBlackList(@QueryMap Map<String, String> params);

    //取消拉黑
    @FormUrlEncoded
    @POST("/api/User/removeBlock")
    Flowable<SmsCodeBean> removeBlack(@FieldMap Map<String, String> params);

    //修改动态权限
    @FormUrlEncoded
    @POST("/api/Moment/changeMomentAuth")
    Flowable<SmsCodeBean> quanXianDynamic(@FieldMap Map<String, String> params);

    //获取我的话题列表
    @GET("/api/Moment/getMyLikedTopics")
    Flowable<MyTopicBean> myTopic(@QueryMap Map<String, String> params);

    //话题详情
    @GET("/api/Moment/getTopicInfo")
    Flowable<TopicDetailsBean> topicDetails(@QueryMap Map<String, String> params);

    //获取动态话题
    @GET("/api/Moment/getTopics")
    Flowable<NewsTopicBean> newsTopic(@QueryMap Map<String, String> params);

    //艺人评论点赞
    @FormUrlEncoded
    @POST("/api/User/addNArtistCommentLike")
    Flowable<ZanCommentBean> zanYIrenComm(@FieldMap Map<String, String> params);

    //删除艺人评论
    @FormUrlEncoded
    @POST("/api/User/delArtistComment")
    Flowable<SmsCodeBean> delYIrenComm(@FieldMap Map<String, String> params);

    //艺人订座
    @FormUrlEncoded
    @POST("/api/User/seatReserve")
    Flowable<SmsCodeBean> dingzuoYir(@FieldMap Map<String, String> params);

    //获取我的信息
    @GET("/api/user/getUser")
    Flowable<MyInfoBean> myInfo(@QueryMap Map<String, String> params);

    //编辑信息
    @FormUrlEncoded
    @POST("/api/user/setInfo")
    Flowable<SmsCodeBean> perfectDta(@FieldMap Map<String, String> params);

    //发送验证码
    @GET("/api/User/getSmsCode")
    Flowable<SmsCodeBean> requestSmsCode(@QueryMap Map<String, String> params);

    //注销账号
    @FormUrlEncoded
    @POST("/api/User/selfDestroy")
    Flowable<SmsCodeBean> selfDestroy(@FieldMap Map<String, String> params);

    //创建许愿
    @FormUrlEncoded
    @POST("/api/Wish/addWish")
    Flowable<SmsCodeBean> xuyuan(@FieldMap Map<String, String> params);

    //许愿评论点赞
    @FormUrlEncoded
    @POST("/api/Wish/addWishCommentLike")
    Flowable<SmsCodeBean> zanWishComm(@FieldMap Map<String, String> params);

    //获取我的许愿
    @GET("/api/Wish/getWishList")
    Flowable<MyWishBean> myWish(@QueryMap Map<String, String> params);

    //许愿详情
    @GET("/api/Wish/getWishInfo")
    Flowable<WishDetailsBean> wishDetails(@QueryMap Map<String, String> params);

    //删除许愿评论
    @FormUrlEncoded
    @POST("/api/Wish/delWishComment")
    Flowable<SmsCodeBean> delWishComm(@FieldMap Map<String, String> params);

    //获取我的粉丝
    @GET("/api/User/myFollowerList")
    Flowable<FollowsListBean> fansList(@QueryMap Map<String, String> params);

    //获取我的关注
    @GET("/api/User/myFollowList")
    Flowable<FollowsListBean> followsList(@QueryMap Map<String, String> params);

    //添加许愿评论
    @FormUrlEncoded
    @POST("/api/Wish/addWishComment")
    Flowable<SmsCodeBean> commentWish(@FieldMap Map<String, String> params);

    //许愿点赞
    @FormUrlEncoded
    @POST("/api/Wish/addWishLike")
    Flowable<SmsCodeBean> zanWish(@FieldMap Map<String, String> params);

    //获取我的好友
    @GET("/api/User/myFriendsList")
    Flowable<MyFriendBean> myFriend(@QueryMap Map<String, String> params);

    //获取我的优惠券
    @GET("/api/User/getMyCommonCouponList")
    Flowable<MyCouponBean> myCoupon(@QueryMap Map<String, String> params);

    //获取我的鼎币余额
    @GET("/api/User/getUserSignRecord")
    Flowable<MyDimeBean> myDime(@QueryMap Map<String, String> params);

    //判断资料是否完善
    @GET("/api/user/getUsersData")
    Flowable<String> judgeData(@QueryMap Map<String, String> params);

    //获取职业列表
    @GET("/api/user/getProfession")
    Flowable<PerfectDataBean> getPerfect(@QueryMap Map<String, String> params);

    //获取爱好列表
    @GET("/api/user/getHobbies")
    Flowable<HobbyBean> getHobby(@QueryMap Map<String, String> params);

    //设置全部已读
    @FormUrlEncoded
    @POST("/api/User/setTypeAllRead")
    Flowable<SmsCodeBean> setAllRead(@FieldMap Map<String, String> params);

    //修改购物车商品数量
    @FormUrlEncoded
    @POST("/shop/User/modifyCartGoodsNum")
    Flowable<SmsCodeBean> setNumber(@FieldMap Map<String, String> params);

    //获取我的消息列表
    @GET("/api/User/getMsgTypeList")
    Flowable<MyNewsBean> myNews(@QueryMap Map<String, String> params);

    //获取评论消息列表
    @GET("/api/User/getCommentMsgList")
    Flowable<CommListBean> commList(@QueryMap Map<String, String> params);

    //获取举报类型列表
    @GET("/api/Index/getTipOffCat")
    Flowable<ReportTypeBean> reprotType(@QueryMap Map<String, String> params);

    //提交举报信息
    @FormUrlEncoded
    @POST("/api/Index/addTipOff")
    Flowable<SmsCodeBean> reprotCon(@FieldMap Map<String, String> params);

    //点赞我的
    @GET("/api/User/beLiked")
    Flowable<ZanMeBean> zanMe(@QueryMap Map<String, String> params);

    //我的点赞
    @GET("/api/User/getMyLiked")
    Flowable<ZanTooBean> zanToo(@QueryMap Map<String, String> params);

    //最近浏览
    @GET("/api/User/getViewerHistory")
    Flowable<PassByBean> passBy(@QueryMap Map<String, String> params);

    //搜索用户
    @GET("/api/User/searchPerson")
    Flowable<SearchMailBean> searchPerson(@QueryMap Map<String, String> params);

    //搜索全部用户
    @GET("/api/User/searchAllPerson")
    Flowable<SearchPersonBean> searchMail(@QueryMap Map<String, String> params);

    //优惠券详情
    @GET("/api/User/getCouponInfo")
    Flowable<CouponDetaBean> couponDeta(@QueryMap Map<String, String> params);

    //提交认证
    @FormUrlEncoded
    @POST("/api/User/sendPositionCheck")
    Flowable<SmsCodeBean> renzheng(@FieldMap Map<String, String> params);

    //获取认证类型
    @GET("/api/User/getPositionType")
    Flowable<MyRenzTypeBean> renzhType(@QueryMap Map<String, String> params);

    //签到
    @FormUrlEncoded
    @POST("/api/User/addSignRecord")
    Flowable<SingInSuccBean> signInSucc(@FieldMap Map<String, String> params);

    //获取通知消息
    @GET("/api/User/getSystemMsgList")
    Flowable<NoticeListBean> noticeList(@QueryMap Map<String, String> params);

    //快讯列表
    @GET("/api/User/getBulletinList")
    Flowable<ActivitListBean> activitList(@QueryMap Map<String, String> params);

    //鼎币变更记录
    @GET("/api/User/getDingCoinChangeLog")
    Flowable<DimeRecordBean> dimeRecord(@QueryMap Map<String, String> params);

    //鼎币兑换优惠券记录
    @GET("/api/User/getDingCoinGetCouponLog")
    Flowable<ExchangeRecordBean> exchangeRecord(@QueryMap Map<String, String> params);
    //邀请记录
    @GET("/api/User/getMySons")
    Flowable<InvitationRecordBean> invitationRecord(@QueryMap Map<String, String> params);
}
