/*
 * Fills an Api with fixed rows that no endpoint creates: nine moment types with one banner each,
 * professions, hobbies, positions, bulletins, three clubs with two artists, an activity and a
 * coupon template each, one finished activity, two platform coupons, three goods with two colour
 * SKUs each, and two topics. Ids come from a.id() in call order. Each recommended club points its
 * type's banner (link type 3) at its own activity. reportCats builds the report categories
 * separately.
 */
package backend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static backend.Api.now;
import static backend.Api.row;

/** The replacement backend's fixed data: what no endpoint creates (channels, venues, goods, ...). */
final class Seed {
    /** Words the text check refuses. */
    static final List<String> BANNED = Arrays.asList("赌博", "毒品", "诈骗");

    private Seed() {
    }

    static void fill(Api a) {
        String[] types = {"3街拍", "2红馆", "1夜潮", "4活动", "5设计", "6许愿", "7市集", "8美甲", "9占卜"};
        for (String t : types) {
            String id = t.substring(0, 1), name = t.substring(1);
            a.types.add(row("data_id", id, "typeName", name, "imgUrl", "seed/type_" + id + ".png"));
            a.banners.add(row("momentType", id, "bannerImage", "seed/banner_" + id + ".png", "bannerLinkType", 5, "bannerLink", "今日美甲"));
        }
        String[] prof = {"学生", "设计师", "美甲师", "摄影师", "其他"};
        for (int i = 0; i < prof.length; i++) a.professions.add(row("data_id", i + 1, "professionName", prof[i], "type", i == prof.length - 1 ? 2 : 1));
        String[] hob = {"美甲", "摄影", "旅行", "音乐", "健身", "美食"};
        for (int i = 0; i < hob.length; i++) a.hobbies.add(row("data_id", i + 1, "hobbyName", hob[i], "hobbyImage", "seed/hobby_" + (i + 1) + ".png", "type", 0));
        a.positions.add(row("key", "设计师", "value", "1"));
        a.positions.add(row("key", "占卜师", "value", "2"));
        a.bulletins.add(row("dataID", 1, "title", "平台新功能上线", "addTime", now()));
        a.bulletins.add(row("dataID", 2, "title", "周末签到领丁币", "addTime", now()));

        long t = now(), day = 86400;
        String[][] clubs = {{"1", "星光夜潮", "1", "1", "中山路88号", "32.05", "118.78"}, {"1", "蓝调酒吧", "1", "0", "湖南路12号", "32.06", "118.79"},
                {"2", "红馆一号", "2", "1", "新街口3号", "32.04", "118.77"}};
        for (String[] c : clubs) {
            String id = a.id();
            a.clubs.put(id, row("dataID", id, "name", c[1], "momentType", c[2], "isRecommend", c[3], "address", c[4], "latitude", c[5], "longitude", c[6], "coverImage", "seed/club_" + id + ".png"));
            String r1 = a.id(), r2 = a.id();
            a.artists.put(r1, row("artistID", r1, "nightClubID", id, "artistName", "歌手" + r1, "titleImage", "seed/artist_" + r1 + ".png"));
            a.artists.put(r2, row("artistID", r2, "nightClubID", id, "artistName", "DJ" + r2, "titleImage", "seed/artist_" + r2 + ".png"));
            String x = a.id();
            a.activities.put(x, row("dataID", x, "nightClubID", id, "name", c[1] + "周末派对", "des", "周末狂欢，凭券入场", "titleImage", "seed/act_" + x + ".png",
                    "startTime", t - day, "endTime", t + 7 * day, "timeRange", "本周五至周日 20:00-02:00"));
            if (c[3].equals("1")) a.banners.stream().filter(b -> b.s("momentType").equals(c[2])).forEach(b -> { b.put("bannerLinkType", 3); b.put("bannerLink", x); });
            String tp = a.id();
            a.tpls.put(tp, row("dataID", tp, "name", c[1] + "满100减20", "price", "20", "usePrice", "100", "couponType", 2, "gysID", id, "dingCoinNum", 0,
                    "startTime", t - day, "endTime", t + 30 * day));
        }
        String old = a.id();
        a.activities.put(old, row("dataID", old, "nightClubID", "", "name", "春季街拍大赛", "des", "已结束的往期活动", "titleImage", "seed/act_" + old + ".png",
                "startTime", t - 60 * day, "endTime", t - 30 * day, "timeRange", "往期活动"));
        for (int i = 0; i < 2; i++) {
            String tp = a.id();
            a.tpls.put(tp, row("dataID", tp, "name", "平台通用券" + (i + 1), "price", i == 0 ? "5" : "10", "usePrice", i == 0 ? "50" : "99", "couponType", 1, "gysID", "1",
                    "dingCoinNum", i == 0 ? 10 : 60, "startTime", t - day, "endTime", t + 30 * day));
        }
        goods(a, "0", "法式美甲套装", "含甲油胶、工具", "99.00", "129.00");
        goods(a, "0", "手部护理霜", "温和保湿", "39.00", "59.00");
        goods(a, "1", "丁币兑换·甲片", "丁币专享", "50", "80");
        for (String n : new String[]{"今日美甲", "周末街拍"}) {
            String id = a.id();
            a.topics.put(id, row("topicID", id, "topic", n, "topicImage", "seed/topic_" + id + ".png", "viewNum", 0));
        }
    }

    private static void goods(Api a, String coin, String name, String des, String price, String market) {
        String id = a.id(), c1 = a.id(), c2 = a.id(), s1 = a.id(), s2 = a.id();
        List<Api.Row> spec = new ArrayList<>(Arrays.asList(row("specName", "颜色", "items", Arrays.asList(row("id", c1, "specName", "裸粉", "selectType", false),
                row("id", c2, "specName", "酒红", "selectType", false)))));
        List<Api.Row> skus = new ArrayList<>(Arrays.asList(row("skuID", s1, "skuSpec", c1, "specItem", "裸粉", "specPrice", price, "marketPrice", market, "stockNum", 50),
                row("skuID", s2, "skuSpec", c2, "specItem", "酒红", "specPrice", price, "marketPrice", market, "stockNum", 50)));
        a.goods.put(id, row("goodsID", id, "goodsName", name, "goodsDes", des, "goodsMainImage", "seed/goods_" + id + ".png",
                "goodsImages", Arrays.asList("seed/goods_" + id + ".png"), "price", price, "marketPrice", market, "isDingCoinGoods", coin, "gysID", "1", "specArr", spec, "skuList", skus));
    }

    static Api.Row reportCats() {
        return row("momentCategories", cats(10, "动态", "色情低俗", "广告营销", "违法违规"), "commentCategories", cats(20, "评论", "人身攻击", "垃圾广告", "其他"),
                "userCategories", cats(30, "用户", "冒充他人", "骚扰", "其他"));
    }

    private static List<Api.Row> cats(int base, String type, String... names) {
        List<Api.Row> children = new ArrayList<>();
        for (int i = 0; i < names.length; i++) children.add(row("catID", base + i + 1, "catName", names[i]));
        return Arrays.asList(row("typeName", type + "举报", "children", children));
    }
}
