/*
 * Keeps every record of this backend in memory and answers form-posted requests with maps of
 * status, msg and res: "1" means success, "0" failure, and "-1" asks the app to log in again.
 * handle lowercases the path, finds the handler registered for it, and matches the caller by its
 * token and its data_en_id passed as uid. It refuses with "-1" when the caller doesn't match and
 * the path was not registered through free. If the request carries parseable latitude and
 * longitude, it stores them on the matched user before running the handler. Every new record takes
 * its id from one counter that starts after 1000. Likes are kept as "key:user" strings and follows
 * as "a>b" strings.
 */
package backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/** The replacement backend's data (in memory) and one handler per NetServerApi path. */
class Api {
    interface H { Map<String, Object> on(Q q); }

    static class Row extends LinkedHashMap<String, Object> {
        String s(String k) { Object v = get(k); return v == null ? "" : String.valueOf(v); }
        int i(String k) { return num(s(k)); }
        @SuppressWarnings("unchecked") <T> T o(String k) { return (T) get(k); }
    }

    static class Q {
        final Map<String, String> p;
        Row u;
        Q(Map<String, String> p) { this.p = p; }
        String s(String k) { String v = p.get(k); return v == null ? "" : v.trim(); }
        int i(String k, int d) { return s(k).isEmpty() ? d : num(s(k)); }
        double d(String k) { try { return Double.parseDouble(s(k)); } catch (NumberFormatException e) { return Double.NaN; } }
        String me() { return u == null ? "" : u.s("data_id"); }
    }

    static int num(String s) { try { return (int) Double.parseDouble(s); } catch (NumberFormatException e) { return 0; } }
    static Row row(Object... kv) { Row r = new Row(); for (int i = 0; i < kv.length; i += 2) r.put((String) kv[i], kv[i + 1]); return r; }
    static Map<String, Object> reply(String st, String msg, Object res) { Map<String, Object> m = new LinkedHashMap<>(); m.put("status", st); m.put("msg", msg); m.put("res", res); return m; }
    static Map<String, Object> ok(String msg, Object res) { return reply("1", msg, res); }
    static Map<String, Object> ok(Object res) { return reply("1", "请求成功", res); }
    static Map<String, Object> no(String msg) { return reply("0", msg, null); }
    static String or0(String s) { return s.isEmpty() ? "0" : s; }
    static long now() { return System.currentTimeMillis() / 1000; }
    static String today() { return new SimpleDateFormat("yyyy-MM-dd").format(new Date()); }
    static List<String> split(String s) { return Arrays.stream(s.split(",")).map(String::trim).filter(x -> !x.isEmpty()).collect(Collectors.toList()); }

    final Map<String, H> routes = new HashMap<>();
    final Set<String> open = new HashSet<>();
    final Random rnd = new Random();
    int seq = 1000;
    final Map<String, String> codes = new HashMap<>();
    final Map<String, Row> users = new LinkedHashMap<>(), moments = new LinkedHashMap<>(), comments = new LinkedHashMap<>(),
            activities = new LinkedHashMap<>(), clubs = new LinkedHashMap<>(), artists = new LinkedHashMap<>(), goods = new LinkedHashMap<>(),
            tpls = new LinkedHashMap<>(), coupons = new LinkedHashMap<>(), topics = new LinkedHashMap<>(), wishes = new LinkedHashMap<>(),
            addresses = new LinkedHashMap<>(), carts = new LinkedHashMap<>(), orders = new LinkedHashMap<>();
    final Map<String, Long> likes = new HashMap<>(), follows = new HashMap<>(), views = new HashMap<>();
    final Set<String> blocks = new HashSet<>(), signups = new HashSet<>(), topicFollows = new HashSet<>();
    final List<Row> events = new ArrayList<>(), coinLog = new ArrayList<>(), goodsComments = new ArrayList<>(), kept = new ArrayList<>();
    final List<Row> types = new ArrayList<>(), professions = new ArrayList<>(), hobbies = new ArrayList<>(), positions = new ArrayList<>(),
            banners = new ArrayList<>(), bulletins = new ArrayList<>();
    final Row android = row("versionNo", "1.0", "versionCode", 1, "description", "当前已是最新版本", "downloadUrl", "");
    final List<String> hotWords = Arrays.asList("美甲", "街拍", "夜潮", "穿搭");

    String id() { return String.valueOf(++seq); }

    Map<String, Object> handle(String path, Map<String, String> p) {
        String key = path.toLowerCase();
        H h = routes.get(key);
        if (h == null) return null;
        Q q = new Q(p);
        q.u = users.values().stream().filter(u -> !q.s("token").isEmpty() && u.s("userToken").equals(q.s("token")) && u.s("data_en_id").equals(q.s("uid"))).findFirst().orElse(null);
        if (!open.contains(key) && q.u == null) return reply("-1", "登录已失效，请重新登录", null);
        if (q.u != null && !Double.isNaN(q.d("latitude")) && !Double.isNaN(q.d("longitude"))) { q.u.put("lat", q.s("latitude")); q.u.put("lng", q.s("longitude")); }
        return h.on(q);
    }

    void on(String path, H h) { routes.put(path.toLowerCase(), h); }
    void free(String path, H h) { on(path, h); open.add(path.toLowerCase()); }

    // ---------- shared views ----------
    Row page(List<?> all, Q q) {
        int per = Math.max(1, q.i("per", 10)), pg = Math.max(1, q.i("page", 1)), last = Math.max(1, (all.size() + per - 1) / per);
        List<?> data = all.subList(Math.min(all.size(), (pg - 1) * per), Math.min(all.size(), pg * per));
        return row("current_page", pg, "last_page", last, "per_page", per, "total", all.size(), "data", new ArrayList<>(data));
    }

    Row user(String id) { Row u = users.get(id); return u != null ? u : row("data_id", id, "userName", "已注销用户", "userAvatar", ""); }
    int liked(String key, String me) { return likes.containsKey(key + ":" + me) ? 1 : 0; }
    int likeCount(String key) { String pre = key + ":"; return (int) likes.keySet().stream().filter(k -> k.startsWith(pre)).count(); }
    boolean follows(String a, String b) { return follows.containsKey(a + ">" + b); }
    int followStatus(String me, String other) { boolean i = follows(me, other), t = follows(other, me); return i && t ? 3 : i ? 1 : t ? 2 : 0; }
    List<String> followingOf(String u) { return follows.keySet().stream().filter(k -> k.startsWith(u + ">")).map(k -> k.substring(k.indexOf('>') + 1)).collect(Collectors.toList()); }
    List<String> fansOf(String u) { return follows.keySet().stream().filter(k -> k.endsWith(">" + u)).map(k -> k.substring(0, k.indexOf('>'))).collect(Collectors.toList()); }
    List<String> friendsOf(String u) { return followingOf(u).stream().filter(o -> follows(o, u)).collect(Collectors.toList()); }

    String distance(Q q, String lat, String lng) {
        double a = q.d("latitude"), b = q.d("longitude");
        if (Double.isNaN(a) || Double.isNaN(b) || lat.isEmpty() || lng.isEmpty()) return "0";
        double la = Math.toRadians(Double.parseDouble(lat)), lb = Math.toRadians(a), dl = Math.toRadians(Double.parseDouble(lng) - b);
        double km = 6371 * Math.acos(Math.min(1, Math.sin(la) * Math.sin(lb) + Math.cos(la) * Math.cos(lb) * Math.cos(dl)));
        return String.format("%.1f", km);
    }

    Row person(String id, Q q) {
        Row u = user(id);
        return row("userID", id, "userName", u.s("userName"), "userAvatar", u.s("userAvatar"), "followStatus", followStatus(q.me(), id),
                "hasFollowed", followStatus(q.me(), id) == 3 ? 1 : 0, "distance", distance(q, u.s("lat"), u.s("lng")));
    }

    Map<String, Object> toggle(String key, Q q, String on, String off) {
        String k = key + ":" + q.me();
        boolean now = likes.remove(k) == null;
        if (now) likes.put(k, now());
        return ok(now ? on : off, row("nowStatus", now ? 1 : 0, "likeCount", likeCount(key)));
    }

    void event(String to, String type, Q q, String key, String momentID, Row show) {
        if (!to.equals(q.me())) events.add(row("to", to, "type", type, "from", q.me(), "time", now(), "key", key, "momentID", momentID, "show", show, "read", 0));
    }

    Row show(Row m) {
        List<String> imgs = m.o("imageUrls");
        return imgs != null && !imgs.isEmpty() ? row("type", 1, "content", imgs.get(0)) : row("type", 2, "content", m.s("content"));
    }

    // ---------- comments (kind: m moment, a activity, n night club, r artist, w wish) ----------
    Row comment(Row c, Q q) {
        Row u = user(c.s("userID"));
        Row r = row("commentID", c.s("commentID"), "userID", c.s("userID"), "userName", u.s("userName"), "userAvatar", u.s("userAvatar"),
                "showComment", c.s("text"), "addTime", c.s("addTime"), "likeCount", likeCount("c" + c.s("commentID")), "isLiked", liked("c" + c.s("commentID"), q.me()),
                "applyInfo", c.s("replyTo").isEmpty() ? "" : "回复 " + user(c.s("replyTo")).s("userName") + "：");
        if (c.s("parent").isEmpty()) r.put("children", comments.values().stream().filter(x -> x.s("parent").equals(c.s("commentID"))).map(x -> comment(x, q)).collect(Collectors.toList()));
        return r;
    }

    List<Row> tree(String kind, String target, Q q) {
        List<Row> roots = comments.values().stream().filter(c -> c.s("kind").equals(kind) && c.s("target").equals(target) && c.s("parent").isEmpty()).collect(Collectors.toList());
        Collections.reverse(roots);
        if (q.s("sort").equals("2")) roots.sort(Comparator.comparingInt((Row c) -> -likeCount("c" + c.s("commentID"))));
        return roots.stream().map(c -> comment(c, q)).collect(Collectors.toList());
    }

    int commentCount(String kind, String target) { return (int) comments.values().stream().filter(c -> c.s("kind").equals(kind) && c.s("target").equals(target)).count(); }

    Map<String, Object> addComment(String kind, String target, Row owner, Q q) {
        if (owner == null) return no("内容不存在");
        if (q.s("comment").isEmpty()) return no("评论内容不能为空");
        Row parent = comments.get(q.s("commentID"));
        if (!q.s("commentID").isEmpty() && parent == null) return no("评论不存在");
        String cid = id();
        comments.put(cid, row("commentID", cid, "kind", kind, "target", target, "userID", q.me(), "text", q.s("comment"), "addTime", now(),
                "parent", parent == null ? "" : parent.s("parent").isEmpty() ? parent.s("commentID") : parent.s("parent"),
                "replyTo", parent == null || parent.s("parent").isEmpty() ? "" : parent.s("userID")));
        if (kind.equals("m")) {
            event(owner.s("userID"), "4", q, "", target, show(owner));
            if (parent != null) event(parent.s("userID"), "8", q, "", target, show(owner));
        }
        return ok("评论成功", null);
    }

    Map<String, Object> delComment(Q q) {
        Row c = comments.get(q.s("commentID"));
        if (c == null) return no("评论不存在");
        if (!c.s("userID").equals(q.me())) return no("只能删除自己的评论");
        comments.values().removeIf(x -> x == c || x.s("parent").equals(c.s("commentID")));
        return ok("删除成功", null);
    }

    Map<String, Object> likeComment(Q q, String kind) {
        Row c = comments.get(q.s("commentID"));
        if (c == null || !c.s("kind").equals(kind)) return no("评论不存在");
        String key = "c" + c.s("commentID");
        Map<String, Object> r = toggle(key, q, "点赞成功", "已取消点赞");
        if (kind.equals("m")) {
            if (liked(key, q.me()) == 1) event(c.s("userID"), "3", q, key, c.s("target"), row("type", 2, "content", c.s("text")));
            else events.removeIf(e -> e.s("key").equals(key) && e.s("from").equals(q.me()));
        }
        return r;
    }

    // ---------- moments ----------
    boolean visible(Row m, Q q, boolean home) {
        String a = m.s("userID");
        return a.equals(q.me()) || !blocks.contains(q.me() + ">" + a) && (m.i("momentAuth") <= 1 || home && m.i("momentAuth") == 3);
    }

    Row moment(Row m, Q q) {
        Row u = user(m.s("userID")), t = types.stream().filter(x -> x.s("data_id").equals(m.s("momentType"))).findFirst().orElse(new Row());
        String key = "m" + m.s("momentID");
        Row r = row("momentID", m.s("momentID"), "userID", m.s("userID"), "userName", u.s("userName"), "userAvatar", u.s("userAvatar"), "showContent", m.s("content"),
                "imageUrls", m.get("imageUrls"), "videoUrl", m.s("videoUrl"), "momentType", m.s("momentType"), "momentTypeName", t.s("typeName"), "momentTypeImgUrl", t.s("imgUrl"),
                "momentAuth", m.s("momentAuth"), "isTop", m.s("isTop"), "showLocation", m.s("showLocation"), "locationName", m.s("locationName"),
                "momentLatitude", or0(m.s("latitude")), "momentLongitude", or0(m.s("longitude")), "provinceName", m.s("provinceName"), "cityName", m.s("cityName"), "areaName", m.s("areaName"),
                "addTime", m.s("addTime"), "likeCount", likeCount(key), "hasLiked", liked(key, q.me()), "commentCount", commentCount("m", m.s("momentID")),
                "followStatus", followStatus(q.me(), m.s("userID")), "distance", distance(q, m.s("latitude"), m.s("longitude")));
        List<Row> cs = tree("m", m.s("momentID"), q);
        r.put("comment", q.s("needComment").equals("1") ? cs.subList(0, Math.min(3, cs.size())) : new ArrayList<>());
        return r;
    }

    int age(Row u) { String b = u.s("birthDate"); return b.length() >= 4 ? Integer.parseInt(new SimpleDateFormat("yyyy").format(new Date())) - num(b.substring(0, 4)) : -1; }

    List<Row> momentList(Q q, Predicate<Row> extra) {
        long since = q.s("timeSort").equals("2") ? now() - 7 * 86400 : q.s("timeSort").equals("1") ? now() - 30 * 86400 : 0;
        double dist = q.d("distance");
        Row me = q.u;
        Set<String> circles = new HashSet<>(split(q.s("circleIDs")));
        List<Row> list = moments.values().stream().filter(extra).filter(m -> m.i("addTime") >= since)
                .filter(m -> q.s("keywords").isEmpty() || m.s("content").contains(q.s("keywords")))
                .filter(m -> q.s("momentType").isEmpty() || m.s("momentType").equals(q.s("momentType")))
                .filter(m -> circles.isEmpty() || circles.contains(m.s("momentType")))
                .filter(m -> q.s("topicID").isEmpty() || m.<List<String>>o("topics").contains(q.s("topicID")))
                .filter(m -> !q.s("myFollowed").equals("1") || follows(q.me(), m.s("userID")))
                .filter(m -> q.s("locationName").isEmpty() || m.s("locationName").equals(q.s("locationName")))
                .filter(m -> q.s("userGender").isEmpty() || user(m.s("userID")).s("userGender").equals(q.s("userGender")))
                .filter(m -> q.s("ageStart").isEmpty() || age(user(m.s("userID"))) >= q.i("ageStart", 0) && age(user(m.s("userID"))) <= q.i("ageEnd", 200))
                .filter(m -> !q.s("isSameHobby").equals("1") || split(user(m.s("userID")).s("hobbyIDs")).stream().anyMatch(split(me.s("hobbyIDs"))::contains))
                .filter(m -> !(dist > 0 && dist < 100000) || !m.s("latitude").isEmpty() && Double.parseDouble(distance(q, m.s("latitude"), m.s("longitude"))) <= dist)
                .collect(Collectors.toList());
        Collections.reverse(list);
        String by = q.s("sortBy").isEmpty() && q.s("isRecommend").equals("1") ? "sumCount" : q.s("sortBy");
        if (!by.isEmpty()) list.sort(Comparator.comparingInt((Row m) -> -((by.equals("commentCount") ? 0 : likeCount("m" + m.s("momentID"))) + (by.equals("likeCount") ? 0 : commentCount("m", m.s("momentID"))))));
        return list.stream().map(m -> moment(m, q)).collect(Collectors.toList());
    }

    Map<String, Object> addMoment(Q q) {
        if (q.s("content").isEmpty() && q.s("imageUrls").isEmpty() && q.s("videoUrl").isEmpty()) return no("请输入发布内容");
        String mid = id();
        List<String> tids = new ArrayList<>();
        java.util.regex.Matcher mt = java.util.regex.Pattern.compile("#([^#]+)#").matcher(q.s("content"));
        while (mt.find()) {
            String name = mt.group(1).trim();
            Row t = topics.values().stream().filter(x -> x.s("topic").equals(name)).findFirst().orElse(null);
            if (t == null) { t = row("topicID", id(), "topic", name, "topicImage", "", "viewNum", 0); topics.put(t.s("topicID"), t); }
            tids.add(t.s("topicID"));
        }
        boolean loc = q.s("showLocation").equals("1");
        moments.put(mid, row("momentID", mid, "userID", q.me(), "content", q.s("content"), "imageUrls", split(q.s("imageUrls")), "videoUrl", q.s("videoUrl"),
                "momentType", q.s("momentType"), "momentAuth", q.s("momentAuth").isEmpty() ? "1" : q.s("momentAuth"), "isTop", 0, "showLocation", loc ? 1 : 0,
                "locationName", loc ? q.s("locationName") : "", "latitude", loc ? q.s("latitude") : "", "longitude", loc ? q.s("longitude") : "",
                "provinceName", q.s("provinceName"), "cityName", q.s("cityName"), "areaName", q.s("areaName"), "areaCode", q.s("areaCode"), "addTime", now(), "topics", tids));
        return ok("发布成功", null);
    }

    Row myMoment(Q q) {
        Row m = moments.get(q.s("momentID"));
        return m != null && m.s("userID").equals(q.me()) ? m : null;
    }

    // ---------- venues, activities, artists ----------
    Row club(Row n, Q q) {
        String key = "n" + n.s("dataID");
        return row("dataID", n.s("dataID"), "name", n.s("name"), "address", n.s("address"), "coverImage", n.s("coverImage"), "distance", distance(q, n.s("latitude"), n.s("longitude")),
                "likeCount", likeCount(key), "hasLiked", liked(key, q.me()), "commentCount", commentCount("n", n.s("dataID")), "momentType", n.s("momentType"));
    }

    Row activity(Row a, Q q) {
        long t = now();
        String key = "a" + a.s("dataID");
        Row n = clubs.getOrDefault(a.s("nightClubID"), new Row());
        return row("dataID", a.s("dataID"), "name", a.s("name"), "des", a.s("des"), "titleImage", a.s("titleImage"), "timeRange", a.s("timeRange"), "nightClubID", a.s("nightClubID"),
                "address", n.s("address"), "distance", distance(q, n.s("latitude"), n.s("longitude")), "viewNum", a.i("viewNum"),
                "joinNum", signups.stream().filter(x -> x.startsWith(a.s("dataID") + ":")).count(),
                "activityStatus", t > a.i("endTime") ? 3 : t >= a.i("startTime") ? 2 : 1, "likeCount", likeCount(key), "hasLiked", liked(key, q.me()),
                "commentCount", commentCount("a", a.s("dataID")), "hasSigned", signups.contains(a.s("dataID") + ":" + q.me()) ? 1 : 0);
    }

    Row artist(Row r, Q q) {
        String key = "r" + r.s("artistID");
        return row("artistID", r.s("artistID"), "dataID", r.s("artistID"), "nightClubID", r.s("nightClubID"), "artistName", r.s("artistName"), "titleImage", r.s("titleImage"),
                "likeCount", likeCount(key), "hasLiked", liked(key, q.me()), "commentCount", commentCount("r", r.s("artistID")));
    }

    // ---------- coupons, coins ----------
    Row tpl(Row t, Q q) {
        Row r = new Row();
        r.putAll(t);
        r.put("hasGot", coupons.values().stream().anyMatch(c -> c.s("tplID").equals(t.s("dataID")) && c.s("uid").equals(q.me())) ? 1 : 0);
        r.put("status", 1);
        return r;
    }

    Row coupon(Row c) {
        Row t = tpls.get(c.s("tplID"));
        int st = c.i("status") == 1 && now() > t.i("endTime") ? 3 : c.i("status");
        return row("dataID", c.s("dataID"), "id", c.s("dataID"), "couponID", c.s("dataID"), "couponNo", c.s("couponNo"), "startTime", t.s("startTime"), "expireTime", t.s("endTime"), "status", st, "addTime", c.s("addTime"),
                "couponInfo", row("name", t.s("name"), "price", t.s("price"), "usePrice", t.s("usePrice"), "couponType", t.s("couponType"), "dingCoinNum", t.s("dingCoinNum"), "gysID", t.s("gysID")));
    }

    void coins(Q q, int n, String why) {
        q.u.put("coin", q.u.i("coin") + n);
        coinLog.add(row("dataID", id(), "uid", q.me(), "coinNum", Math.abs(n), "incOrDec", n >= 0 ? 1 : 2, "showTypeName", why, "addTime", now()));
    }

    Row coinInfo(Q q) {
        List<Row> signs = coinLog.stream().filter(c -> c.s("uid").equals(q.me()) && c.s("showTypeName").equals("签到")).map(c -> row("dataID", c.s("dataID"),
                "date", new SimpleDateFormat("yyyy-MM-dd").format(new Date(c.i("addTime") * 1000L)), "coinNum", c.s("coinNum"))).collect(Collectors.toList());
        List<Row> sys = tpls.values().stream().filter(t -> t.i("dingCoinNum") > 0).map(t -> tpl(t, q)).collect(Collectors.toList());
        return row("dingCoinInfo", row("coinNum", q.u.i("coin")), "signRecord", signs, "systemCouponTpl", row("data", sys));
    }

    // ---------- shop ----------
    Row gys(String id) {
        Row n = clubs.get(id);
        return n != null ? row("gysID", id, "gysName", n.s("name"), "gysAvatar", n.s("coverImage"), "address", n.s("address"))
                : row("gysID", "1", "gysName", "官方商城", "gysAvatar", "seed/shop.png", "address", "");
    }

    Row sku(Row g, String skuID) {
        List<Row> skus = g.o("skuList");
        return skus.stream().filter(s -> s.s("skuID").equals(skuID)).findFirst().orElse(null);
    }

    Row line(Row g, Row sku, int n) {
        return row("goodsID", g.s("goodsID"), "goodsName", g.s("goodsName"), "goodsMainImage", g.s("goodsMainImage"), "goodsNumber", n,
                "goodsPrice", sku != null ? sku.s("specPrice") : g.s("price"), "goodsPriceMarket", sku != null ? sku.s("marketPrice") : g.s("marketPrice"),
                "skuStr", sku != null ? sku.s("specItem") : "", "skuID", sku != null ? sku.s("skuID") : "", "isDingCoinGoods", g.s("isDingCoinGoods"), "imageList", new ArrayList<>(), "pinglun", "");
    }

    Row address(String uid, String id) {
        return addresses.values().stream().filter(a -> a.s("uid").equals(uid) && (id.isEmpty() ? a.i("isDefault") == 1 : a.s("addressID").equals(id))).findFirst().orElse(null);
    }

    Map<String, Object> saveAddress(Q q, Row a) {
        if (q.s("consignee").isEmpty() || q.s("mobile").isEmpty() || q.s("address").isEmpty()) return no("请完善收货信息");
        for (String k : new String[]{"consignee", "mobile", "province", "city", "area", "provinceID", "cityID", "areaID", "address"}) a.put(k, q.s(k));
        boolean first = addresses.values().stream().noneMatch(x -> x.s("uid").equals(q.me()) && x != a);
        if (q.s("isDefault").equals("1") || first) { addresses.values().forEach(x -> { if (x.s("uid").equals(q.me())) x.put("isDefault", 0); }); a.put("isDefault", 1); }
        else a.put("isDefault", 0);
        addresses.put(a.s("addressID"), a);
        return null;
    }

    Row order(String no, Q q) {
        Row o = orders.get(no);
        return o != null && o.s("uid").equals(q.me()) ? o : null;
    }

    Map<String, Object> confirmOrder(Q q) {
        Row addr = address(q.me(), q.s("addressId"));
        if (addr == null) return no("请先选择送货地址");
        Map<String, List<Row>> byGys = new LinkedHashMap<>();
        List<String> cartIds = split(q.s("cartIds"));
        if (!cartIds.isEmpty()) {
            for (String c : cartIds) {
                Row l = carts.get(c), g = l == null ? null : goods.get(l.s("goodsID"));
                if (g == null || !l.s("uid").equals(q.me())) return no("购物车商品不存在");
                byGys.computeIfAbsent(g.s("gysID"), k -> new ArrayList<>()).add(line(g, sku(g, l.s("skuID")), l.i("number")));
            }
        } else {
            List<String> gs = split(q.s("goodsIds")), ss = split(q.s("skuIds")), ns = split(q.s("numbers"));
            for (int i = 0; i < gs.size(); i++) {
                Row g = goods.get(gs.get(i));
                if (g == null) return no("商品不存在");
                byGys.computeIfAbsent(g.s("gysID"), k -> new ArrayList<>()).add(line(g, i < ss.size() ? sku(g, ss.get(i)) : null, i < ns.size() ? Math.max(1, num(ns.get(i))) : 1));
            }
        }
        if (byGys.isEmpty()) return no("请选择商品");
        Map<String, String> couponOf = new HashMap<>(), remarkOf = new HashMap<>();
        for (String s : q.s("couponInfoStr").split(";")) if (s.contains("-")) couponOf.put(s.substring(0, s.indexOf('-')), s.substring(s.indexOf('-') + 1));
        for (String s : q.s("remarkStr").split(";")) if (s.contains("-")) remarkOf.put(s.substring(0, s.indexOf('-')), s.substring(s.indexOf('-') + 1));
        String orderNo = "SN" + now() + id();
        int k = 0;
        double pay = 0;
        for (Map.Entry<String, List<Row>> e : byGys.entrySet()) {
            double total = e.getValue().stream().mapToDouble(l -> Double.parseDouble(l.s("goodsPrice")) * l.i("goodsNumber")).sum(), off = 0;
            Row c = coupons.get(couponOf.getOrDefault(e.getKey(), ""));
            if (c != null && c.s("uid").equals(q.me()) && c.i("status") == 1 && total >= Double.parseDouble(tpls.get(c.s("tplID")).s("usePrice"))) {
                off = Double.parseDouble(tpls.get(c.s("tplID")).s("price"));
                c.put("status", 2);
            }
            String sub = orderNo + "-" + (++k);
            pay += Math.max(0, total - off);
            orders.put(sub, row("orderSubNo", sub, "orderNo", orderNo, "uid", q.me(), "gysID", e.getKey(), "goodsArr", e.getValue(), "totalPrice", String.format("%.2f", total),
                    "discountPrice", String.format("%.2f", off), "payPrice", String.format("%.2f", Math.max(0, total - off)), "remark", remarkOf.getOrDefault(e.getKey(), ""),
                    "consignee", addr.s("consignee"), "mobile", addr.s("mobile"), "address", addr.s("province") + addr.s("city") + addr.s("area") + addr.s("address"),
                    "addTime", now(), "subStatus", 1, "refundStatus", 0, "cancelTime", 0, "transactionID", "", "logisticsCode", "", "logisticsNo", "", "payType", q.s("payType")));
        }
        cartIds.forEach(carts::remove);
        return ok("下单成功", row("orderNo", orderNo, "payPrice", String.format("%.2f", pay)));
    }

    void ship(String no) {
        Row o = orders.get(no);
        if (o == null || o.i("subStatus") != 2) return;
        o.put("subStatus", 3);
        o.put("logisticsCode", "SF");
        o.put("logisticsNo", "SF" + no.replaceAll("\\D", ""));
        o.put("shipTime", now());
    }

    Map<String, Object> orderPay(Q q) {
        String no = q.s("orderNoOrOrderSubNo");
        List<Row> subs = orders.values().stream().filter(o -> o.s("uid").equals(q.me()) && o.i("subStatus") == 1 && (o.s("orderNo").equals(no) || o.s("orderSubNo").equals(no))).collect(Collectors.toList());
        if (subs.isEmpty()) return no("订单不存在或已支付");
        boolean coinGoods = subs.stream().allMatch(o -> o.<List<Row>>o("goodsArr").stream().allMatch(l -> l.i("isDingCoinGoods") == 1));
        if (!coinGoods) return no("支付服务不可用，订单未支付");
        int cost = (int) subs.stream().mapToDouble(o -> Double.parseDouble(o.s("payPrice"))).sum();
        if (q.u.i("coin") < cost) return no("丁币不足");
        coins(q, -cost, "兑换商品");
        subs.forEach(o -> { o.put("subStatus", 2); o.put("transactionID", "DC" + o.s("orderSubNo")); });
        return ok("兑换成功", row("ali", "", "wechat", null));
    }

    // ---------- wishes ----------
    List<Row> tasks(Row w) {
        long since = w.i("addTime");
        int signs = (int) coinLog.stream().filter(c -> c.s("uid").equals(w.s("userID")) && c.s("showTypeName").equals("签到") && c.i("addTime") >= since).count();
        int posts = (int) moments.values().stream().filter(m -> m.s("userID").equals(w.s("userID")) && m.i("addTime") >= since).count();
        int sons = (int) sonsOf(w.s("userID")).stream().filter(s -> user(s).i("addTime") >= since).count();
        int[][] t = {{1, 1, sons}, {2, 3, signs}, {3, 1, posts}};
        String[] names = {"邀请好友", "签到", "发布动态"};
        List<Row> r = new ArrayList<>();
        for (int i = 0; i < t.length; i++) r.add(row("taskTplID", t[i][0], "taskName", names[i], "needDoneNum", t[i][1], "hasDoneNum", Math.min(t[i][1], t[i][2]), "hasDone", t[i][2] >= t[i][1] ? 1 : 0));
        return r;
    }

    Row wish(Row w, Q q) {
        List<Row> ts = tasks(w);
        long done = ts.stream().filter(t -> t.i("hasDone") == 1).count();
        Row u = user(w.s("userID"));
        String key = "w" + w.s("wishID");
        return row("wishID", w.s("wishID"), "userID", w.s("userID"), "userName", u.s("userName"), "userAvatar", u.s("userAvatar"), "wishContent", w.s("wishContent"),
                "wishImages", w.get("wishImages"), "addTime", w.s("addTime"), "status", done == ts.size() ? 3 : 1, "taskPercent", String.format("%.2f", done / (double) ts.size()),
                "likeCount", likeCount(key), "hasLiked", liked(key, q.me()), "commentCount", commentCount("w", w.s("wishID")), "taskInfo", ts);
    }

    // ---------- messages ----------
    Row msgGroup(String name, List<String> typeIDs, Q q) {
        List<Row> es = events.stream().filter(e -> e.s("to").equals(q.me()) && typeIDs.contains(e.s("type"))).collect(Collectors.toList());
        Row last = es.isEmpty() ? null : es.get(es.size() - 1);
        String text = last == null ? "暂无消息" : last.s("type").equals("1") ? last.<Row>o("show").s("content")
                : user(last.s("from")).s("userName") + (name.equals("comment") ? " 评论了你" : name.equals("beLiked") ? " 赞了你" : " 关注了你");
        return row("id", typeIDs.get(0), "typeName", name, "showText", text, "showTime", last == null ? q.u.s("addTime") : last.s("time"),
                "unreadCount", es.stream().filter(e -> e.i("read") == 0).count());
    }

    Row eventRow(Row e) {
        Row u = user(e.s("from"));
        return row("actionUserID", e.s("from"), "actionUserName", u.s("userName"), "actionUserAvatar", u.s("userAvatar"), "addTime", e.s("time"), "type", e.s("type"),
                "momentID", e.s("momentID"), "show", e.get("show"), "content", e.<Row>o("show").s("content"));
    }

    List<Row> eventsFor(Q q, String... types) {
        List<String> ts = Arrays.asList(types);
        List<Row> r = events.stream().filter(e -> e.s("to").equals(q.me()) && ts.contains(e.s("type"))).map(this::eventRow).collect(Collectors.toList());
        Collections.reverse(r);
        return r;
    }

    List<String> sonsOf(String id) {
        return users.values().stream().filter(u -> u.s("inviter").equals(id)).map(u -> u.s("data_id")).collect(Collectors.toList());
    }

    Row newUser(String phone) {
        String uid = id();
        Row u = row("data_id", uid, "data_en_id", Long.toHexString(rnd.nextLong() & Long.MAX_VALUE), "userPhone", phone, "userName", "用户" + phone.substring(phone.length() - 4),
                "userAvatar", "", "userGender", 0, "birthDate", "", "professionName", "", "hobbyIDs", "", "coin", 0, "addTime", now(), "circles", new ArrayList<String>(), "checks", new HashSet<String>());
        users.put(uid, u);
        events.add(row("to", uid, "type", "1", "from", "", "time", now(), "key", "", "momentID", "", "show", row("type", 2, "content", "欢迎加入，快去发布第一条动态吧"), "read", 0));
        return u;
    }

    Api() {
        Seed.fill(this);
        Routes.register(this);
    }
}
