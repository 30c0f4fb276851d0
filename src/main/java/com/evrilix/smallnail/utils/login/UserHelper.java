/*
 * Static accessors that map app settings and the logged-in user's details onto fixed keys in the
 * shared config preferences. Every call fetches the SharedPref singleton with the context from
 * BassApplication, so that context must exist before any method here runs. login copies the token,
 * ids, phone, name and avatar from a LoginBean in one pass. The single-field setters overwrite the
 * same keys one at a time. The getters return empty strings, or fixed boolean defaults, when
 * nothing has been stored.
 */
package com.evrilix.smallnail.utils.login;

import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.bean.login.LoginBean;

public class UserHelper {
    public static void setLocation(boolean switch_location) {
        SharedPref.getInstance(BassApplication.getContext()).putBoolean("bass_location", switch_location);
    }

    public static boolean getLocation() {
        // Returns false until setLocation has stored a value.
        return SharedPref.getInstance(BassApplication.getContext()).getBoolean("bass_location", false);
    }

    public static void setNight(boolean switch_location) {
        // The key is spelled "bass_nighe", and getNight reads the same spelling, so the two must
        // change together.
        SharedPref.getInstance(BassApplication.getContext()).putBoolean("bass_nighe", switch_location);
    }

    public static boolean getNight() {
        return SharedPref.getInstance(BassApplication.getContext()).getBoolean("bass_nighe", false);
    }

    public static void setTipMain(boolean tip) {
        SharedPref.getInstance(BassApplication.getContext()).putBoolean("tip_main", tip);
    }

    public static boolean getTipMain() {
        // Returns true until a value has been stored.
        return SharedPref.getInstance(BassApplication.getContext()).getBoolean("tip_main", true);
    }

    public static void setTipGif(boolean tip) {
        // Stored under "tip_gid", and getTipGif reads that same key, so the two must change
        // together.
        SharedPref.getInstance(BassApplication.getContext()).putBoolean("tip_gid", tip);
    }

    public static boolean getTipGif() {
        // Returns true until setTipGif has stored a value.
        return SharedPref.getInstance(BassApplication.getContext()).getBoolean("tip_gid", true);
    }

    /**
     * 设置用户登录状态和登录信息
     */
    public static void  login(LoginBean loginBean){
        // isLogin is written first and each field is applied on its own. If getRes() returns null,
        // the next line throws after isLogin is already stored as true.
        SharedPref.getInstance(BassApplication.getContext()).putBoolean("isLogin", true);
        SharedPref.getInstance(BassApplication.getContext()).putString("token", loginBean.getRes().getUserToken());
        // Two different ids are kept: getData_en_id goes to "userId", read by getUserid, and
        // getData_id goes to "user_id", read by getUser_id.
        SharedPref.getInstance(BassApplication.getContext()).putString("userId", String.valueOf(loginBean.getRes().getData_en_id()));
        SharedPref.getInstance(BassApplication.getContext()).putString("u_phone", loginBean.getRes().getUserPhone());
        SharedPref.getInstance(BassApplication.getContext()).putString("user_id", String.valueOf(loginBean.getRes().getData_id()));
        SharedPref.getInstance(BassApplication.getContext()).putString("userName", loginBean.getRes().getUserName());
        SharedPref.getInstance(BassApplication.getContext()).putString("userAvatar", loginBean.getRes().getUserAvatar());
    }

    /**
     * get Token
     */
    public static String getToken(){
        // Returns "" rather than null when no token has been stored, so callers should test for an
        // empty string.
        return SharedPref.getInstance(BassApplication.getContext()).getString("token", "");
    }

    /**
     * getUserid
     */
    public static String getUserid() {

        return SharedPref.getInstance(BassApplication.getContext()).getString("userId", "");
    }

    /**
     * 设置Token
     */
    public static void setToken(String token){
        // Overwrites only the token and leaves isLogin and the other login fields as they are.
        SharedPref.getInstance(BassApplication.getContext()).putString("token", token);
    }

    /**
     * 设置账号
     */
    public static void setPhone(String phone){
        SharedPref.getInstance(BassApplication.getContext()).putString("u_phone", phone);
    }

    /**
     * 获取账号
     */
    public static String getPhone() {

        return SharedPref.getInstance(BassApplication.getContext()).getString("u_phone", "");
    }

    /**
     * getIdUser
     */
    public static String getUser_id() {

        // Reads "user_id", which is a different key from the "userId" returned by getUserid.
        return  SharedPref.getInstance(BassApplication.getContext()).getString("user_id", "");
    }

    /**
     * 设置IdUser
     */
    public static void setUser_id(String user_id){
        SharedPref.getInstance(BassApplication.getContext()).putString("user_id", user_id);
    }

    /**
     * 设置用户名头像
     */
    public static void userName(String userAvatar, String userName){
        // Takes the avatar as the first argument and the name as the second.
        SharedPref.getInstance(BassApplication.getContext()).putString("userName", userName);
        SharedPref.getInstance(BassApplication.getContext()).putString("userAvatar", userAvatar);
    }

    /**
     * getUserName
     */
    public static String getUserName() {

        return SharedPref.getInstance(BassApplication.getContext()).getString("userName", "");
    }

    /**
     * getUserAvatar
     */
    public static String getUserAvatar() {

        return SharedPref.getInstance(BassApplication.getContext()).getString("userAvatar", "");
    }

    /**
     * 设置搜索
     */
    public static void setHistorySearch(String search){
        // Stores the whole search history as a single string, so any splitting or joining of
        // entries is up to the caller.
        SharedPref.getInstance(BassApplication.getContext()).putString("history_search", search);
    }

    public static String getHistorySearch(){
        return SharedPref.getInstance(BassApplication.getContext()).getString("history_search", "");
    }

    /**
     * 设置搜索
     */
    public static void setNewsSearch(String search){
        // Uses its own key, "news_search", separate from "history_search".
        SharedPref.getInstance(BassApplication.getContext()).putString("news_search", search);
    }

    public static String getNewsSearch(){
        return SharedPref.getInstance(BassApplication.getContext()).getString("news_search", "");
    }

    /**
     * 设置消息推送
     */
    public static void setJPushUPS(boolean istrue){
        SharedPref.getInstance(BassApplication.getContext()).putBoolean("set_jpush", istrue);
    }

    public static boolean getJPushUPS(){
        // Returns true until a false value has been stored.
        return SharedPref.getInstance(BassApplication.getContext()).getBoolean("set_jpush", true);
    }
}
