/*
 * Binds each request path to a handler that works on the in-memory data in Api. For WeChat's OAuth
 * access_token call, the stub answers only an openid built from the code, or errcode 40029 when
 * the code is empty. It ignores appid, secret and grant_type. WeChat checks those, also returns
 * access_token, expires_in, refresh_token and scope, and accepts each code only once. Here the
 * same code gives the same openid on every call.
 */
package backend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import static backend.Api.no;
import static backend.Api.now;
import static backend.Api.ok;
import static backend.Api.row;
import static backend.Api.split;
import static backend.Api.today;

/** The routing table: NetServerApi path -> handler. */
final class Routes {
    private Routes() {
    }

    static void register(Api a) {
        // ---------- WeChat OAuth (BaseUrl.WX_OAUTH_URL): WeChat's own JSON, the code's stand-in openid ----------
        a.free("/sns/oauth2/access_token", q -> q.s("code").isEmpty() ? row("errcode", 40029, "errmsg", "invalid code") : row("openid", "openid-" + q.s("code")));

        // ---------- login, profile ----------
        a.free("/api/User/getSmsCode", q -> {
            String phone = q.s("phone");
            if (!phone.matches("1\\d{10}")) return no("请输入正确的手机号");
            String code = String.valueOf(100000 + a.rnd.nextInt(900000));
            a.codes.put(phone, code);
            System.out.println("[短信] " + phone + "：您的验证码是 " + code + "，请勿泄露。");
            return ok("发送成功", null);
        });
        a.free("/api/user/appLogin", q -> {
            String phone = q.s("userPhone");
            if (q.s("smsCode").isEmpty()) return no("请输入验证码");
            if (!q.s("smsCode").equals(a.codes.get(phone))) return no("验证码错误");
            a.codes.remove(phone);
            Api.Row u = a.users.values().stream().filter(x -> x.s("userPhone").equals(phone)).findFirst().orElse(null);
            boolean fresh = u == null;
            if (fresh) u = a.newUser(phone);
            if (fresh && a.users.containsKey(q.s("inviterID"))) u.put("inviter", q.s("inviterID"));
            if (!q.s("openid").isEmpty()) u.put("openid", q.s("openid"));
            u.put("userToken", Long.toHexString(a.rnd.nextLong() & Long.MAX_VALUE) + Long.toHexString(a.rnd.nextLong() & Long.MAX_VALUE));
            return ok("登录成功", row("data_id", u.s("data_id"), "data_en_id", u.s("data_en_id"), "userToken", u.s("userToken"), "userPhone", phone,
                    "userName", u.s("userName"), "userAvatar", u.s("userAvatar"), "lastLogin", fresh ? "0" : "1"));
        });
        a.on("/api/user/getUser", q -> {
            Api.Row u = q.u;
            String me = q.me();
            String[] b = (u.s("birthDate") + "-0-0-0").split("-");
            List<Api.Row> subs = a.orders.values().stream().filter(o -> o.s("uid").equals(me)).collect(Collectors.toList());
            List<Integer> counts = new ArrayList<>();
            for (int st = 1; st <= 5; st++) { final int s = st; counts.add((int) subs.stream().filter(o -> o.i("subStatus") == s).count()); }
            counts.add(subs.size());
            List<String> circles = u.o("circles");
            java.util.Set<String> checks = u.o("checks");
            return ok(row("userID", me, "userName", u.s("userName"), "userAvatar", u.s("userAvatar"), "userGender", u.s("userGender"), "birthDate", u.s("birthDate"),
                    "birthYear", Api.or0(b[0]), "birthMonth", b[1], "birthDay", b[2],
                    "professionName", u.s("professionName"), "hobbyIDs", u.s("hobbyIDs"), "followCount", a.followingOf(me).size(), "followerCount", a.fansOf(me).size(),
                    "friendsCount", a.friendsOf(me).size(), "momentCount", a.moments.values().stream().filter(m -> m.s("userID").equals(me)).count(),
                    "couponCount", a.coupons.values().stream().filter(c -> c.s("uid").equals(me) && a.coupon(c).i("status") == 1).count(), "orderCount", counts, "mySonsCount", a.sonsOf(me).size(),
                    "hasSigned", a.coinInfo(q).<List<Api.Row>>o("signRecord").stream().anyMatch(s -> s.s("date").equals(today())) ? 1 : 0, "dingCoinInfo", row("coinNum", u.i("coin")),
                    "followedCircles", a.types.stream().filter(t -> circles.contains(t.s("data_id"))).map(t -> row("circleID", t.s("data_id"), "data_id", t.s("data_id"),
                            "typeName", t.s("typeName"), "imgUrl", t.s("imgUrl"))).collect(Collectors.toList()),
                    "positionTypeCheckInfo", a.positions.stream().map(p -> row("key", p.s("key"), "value", p.s("value"), "hasChecked", checks.contains(p.s("value")) ? 1 : 0)).collect(Collectors.toList())));
        });
        a.on("/api/user/setInfo", q -> {
            for (String k : new String[]{"userGender", "userAvatar", "userName", "birthDate", "professionName", "hobbyIDs"})
                if (q.p.containsKey(k)) q.u.put(k, q.s(k));
            return ok("保存成功", null);
        });
        a.on("/api/user/getUsersData", q -> ok(row("isPerfect", q.u.s("userName").isEmpty() || q.u.i("userGender") == 0 ? 0 : 1)));
        a.free("/api/user/getProfession", q -> ok(a.professions));
        a.free("/api/user/getHobbies", q -> ok(a.hobbies));
        a.free("/api/User/selfDestroy", q -> {
            Api.Row u = a.users.values().stream().filter(x -> !q.s("tokenUser").isEmpty() && x.s("userToken").equals(q.s("tokenUser")) && x.s("data_en_id").equals(q.s("userId"))).findFirst().orElse(null);
            if (u == null) return Api.reply("-1", "登录已失效，请重新登录", null);
            String me = u.s("data_id");
            a.users.remove(me);
            a.moments.values().removeIf(m -> m.s("userID").equals(me));
            a.follows.keySet().removeIf(k -> k.startsWith(me + ">") || k.endsWith(">" + me));
            a.likes.keySet().removeIf(k -> k.endsWith(":" + me));
            a.events.removeIf(e -> e.s("to").equals(me) || e.s("from").equals(me));
            return ok("注销成功", null);
        });
        a.on("/api/User/sendPositionCheck", q -> {
            if (q.s("name").isEmpty() || q.s("phone").isEmpty() || q.s("idFront").isEmpty() || q.s("idBack").isEmpty()) return no("请完善认证信息");
            if (a.positions.stream().noneMatch(p -> p.s("value").equals(q.s("positionType")))) return no("请选择认证类型");
            a.kept.add(row("kind", "positionCheck", "uid", q.me(), "params", new java.util.HashMap<>(q.p), "addTime", now()));
            q.u.<java.util.Set<String>>o("checks").add(q.s("positionType"));
            return ok("认证已提交", null);
        });
        a.on("/api/User/getPositionType", q -> ok(a.positions));
        a.on("/api/User/getCheckedPositionUserList", q -> ok(a.page(a.users.values().stream()
                .filter(u -> u.<java.util.Set<String>>o("checks").contains(q.s("positionType").isEmpty() ? "1" : q.s("positionType"))).map(u -> {
                    Api.Row r = a.person(u.s("data_id"), q);
                    List<Api.Row> ms = a.moments.values().stream().filter(m -> m.s("userID").equals(u.s("data_id")) && a.visible(m, q, false)).collect(Collectors.toList());
                    r.put("momentSumCount", ms.size());
                    r.put("momentList", ms.stream().limit(3).map(m -> row("momentID", m.s("momentID"), "imageUrls", m.get("imageUrls"), "videoUrl", m.s("videoUrl"))).collect(Collectors.toList()));
                    return r;
                }).collect(Collectors.toList()), q)));

        // ---------- index ----------
        a.free("/api/Index/checkAppUpdate", q -> ok(row("android", a.android, "updateRate", 0)));
        a.free("/api/Index/getAppBanners", q -> ok(row("momentTypeBanners", a.types.stream().map(t -> row("momentType", t.s("data_id"),
                "banners", a.banners.stream().filter(b -> b.s("momentType").equals(t.s("data_id"))).collect(Collectors.toList()))).collect(Collectors.toList()))));
        a.free("/api/Index/getHotSearch", q -> ok(a.hotWords));
        a.free("/api/Index/checkText", q -> Seed.BANNED.stream().anyMatch(q.s("text")::contains) ? no("内容含有违规词") : ok("检测通过", null));
        a.free("/api/Index/getTipOffCat", q -> ok(Seed.reportCats()));
        a.on("/api/Index/addTipOff", q -> {
            if (q.s("tipOffCatID").isEmpty()) return no("请选择举报理由");
            if (q.s("content").isEmpty()) return no("请输入举报描述");
            a.kept.add(row("kind", "tipOff", "uid", q.me(), "params", new java.util.HashMap<>(q.p), "addTime", now()));
            return ok("举报成功，我们会尽快处理", null);
        });
        a.on("/api/User/addOpinion", q -> {
            if (q.s("content").isEmpty()) return no("请输入反馈内容");
            a.kept.add(row("kind", "opinion", "uid", q.me(), "params", new java.util.HashMap<>(q.p), "addTime", now()));
            return ok("感谢您的反馈", null);
        });
        a.on("/api/User/getBulletinList", q -> ok(a.page(a.bulletins, q)));
        a.on("/api/user/getQrCode", q -> ok("ok", "qrcode/user_" + q.me() + ".png"));
        a.on("/api/moment/getSharedMomentQrCode", q -> ok("ok", "qrcode/moment_" + q.s("momentID") + ".png"));
        a.on("/shop/Shop/getSharedGoodsQrCode", q -> ok("ok", "qrcode/goods_" + q.s("goodsID") + ".png"));

        // ---------- moments ----------
        a.free("/api/Moment/getMomentTypeList", q -> ok(a.types));
        a.on("/api/User/followCircle", q -> {
            if (a.types.stream().noneMatch(t -> t.s("data_id").equals(q.s("circleID")))) return no("圈子不存在");
            List<String> c = q.u.o("circles");
            boolean on = !c.remove(q.s("circleID"));
            if (on) c.add(q.s("circleID"));
            return ok(on ? "关注成功" : "已取消关注", null);
        });
        a.on("/api/Moment/getMomentList", q -> {
            String mine = q.s("myMoment").equals("1") ? q.me() : "";
            List<Api.Row> list = a.momentList(q, m -> mine.isEmpty() ? a.visible(m, q, false) : m.s("userID").equals(mine) && a.visible(m, q, true));
            if (!mine.isEmpty()) list.sort(Comparator.comparingInt((Api.Row m) -> -m.i("isTop")));
            return ok(a.page(list, q));
        });
        a.on("/api/Moment/getMomentInfo", q -> {
            Api.Row m = a.moments.get(q.s("momentID"));
            if (m == null || !a.visible(m, q, true)) return no("动态不存在或已删除");
            Api.Row r = a.moment(m, q);
            r.put("comment", a.tree("m", m.s("momentID"), q));
            return ok(r);
        });
        a.on("/api/Moment/addMoment", a::addMoment);
        a.on("/api/Moment/delMoment", q -> {
            Api.Row m = a.myMoment(q);
            if (m == null) return no("动态不存在");
            a.moments.remove(m.s("momentID"));
            a.comments.values().removeIf(c -> c.s("kind").equals("m") && c.s("target").equals(m.s("momentID")));
            return ok("删除成功", null);
        });
        a.on("/api/Moment/momentSetTop", q -> {
            Api.Row m = a.myMoment(q);
            if (m == null) return no("动态不存在");
            boolean top = m.i("isTop") == 0;
            a.moments.values().forEach(x -> { if (x.s("userID").equals(q.me())) x.put("isTop", 0); });
            m.put("isTop", top ? 1 : 0);
            return ok(top ? "置顶成功" : "已取消置顶", null);
        });
        a.on("/api/Moment/changeMomentAuth", q -> {
            Api.Row m = a.myMoment(q);
            if (m == null) return no("动态不存在");
            if (!q.s("momentAuth").matches("[123]")) return no("权限参数错误");
            m.put("momentAuth", q.s("momentAuth"));
            return ok("修改成功", null);
        });
        a.on("/api/Moment/addLike", q -> {
            Api.Row m = a.moments.get(q.s("momentID"));
            if (m == null) return no("动态不存在");
            String key = "m" + m.s("momentID");
            java.util.Map<String, Object> r = a.toggle(key, q, "点赞成功", "已取消点赞");
            if (a.liked(key, q.me()) == 1) a.event(m.s("userID"), "2", q, key, m.s("momentID"), a.show(m));
            else a.events.removeIf(e -> e.s("key").equals(key) && e.s("from").equals(q.me()));
            return r;
        });
        a.on("/api/Moment/addComment", q -> a.addComment("m", q.s("momentID"), a.moments.get(q.s("momentID")), q));
        a.on("/api/Moment/delComment", a::delComment);
        a.on("/api/Moment/addCommentLike", q -> a.likeComment(q, "m"));
        a.on("/api/Moment/getMomentCommentList", q -> {
            Api.Row m = a.moments.get(q.s("momentID"));
            if (m == null) return no("动态不存在或已删除");
            List<Api.Row> list = a.tree("m", m.s("momentID"), q);
            list.forEach(c -> { c.put("showContent", m.s("content")); c.put("imageUrls", m.get("imageUrls")); });
            return ok(list);
        });
        a.free("/api/Moment/getTopics", q -> ok(a.topics.values().stream().filter(t -> t.s("topic").contains(q.s("keywords"))).limit(Math.max(1, q.i("per", 100)))
                .map(t -> topic(a, t, q)).collect(Collectors.toList())));
        a.on("/api/Moment/getTopicInfo", q -> {
            Api.Row t = a.topics.values().stream().filter(x -> x.s("topic").equals(q.s("topicName").replace("#", ""))).findFirst().orElse(null);
            if (t == null) return no("话题不存在");
            t.put("viewNum", t.i("viewNum") + 1);
            return ok(topic(a, t, q));
        });
        a.on("/api/Moment/followTopic", q -> {
            if (!a.topics.containsKey(q.s("topicID"))) return no("话题不存在");
            String k = q.s("topicID") + ":" + q.me();
            boolean on = a.topicFollows.add(k);
            if (!on) a.topicFollows.remove(k);
            return ok(on ? "关注成功" : "已取消关注", null);
        });
        a.on("/api/Moment/getMyLikedTopics", q -> ok(a.topics.values().stream().filter(t -> a.topicFollows.contains(t.s("topicID") + ":" + q.me())).map(t -> topic(a, t, q)).collect(Collectors.toList())));

        // ---------- people ----------
        a.on("/api/User/followUser", q -> {
            String other = q.s("userID");
            if (!a.users.containsKey(other)) return no("用户不存在");
            if (other.equals(q.me())) return no("不能关注自己");
            String k = q.me() + ">" + other;
            boolean on = a.follows.remove(k) == null;
            if (on) { a.follows.put(k, now()); a.event(other, "7", q, k, "", Api.row("type", 2, "content", "关注了你")); }
            else a.events.removeIf(e -> e.s("key").equals(k));
            return ok(on ? "关注成功" : "已取消关注", row("followStatus", a.followStatus(q.me(), other)));
        });
        a.on("/api/User/myFollowerList", q -> ok(a.page(people(a, a.fansOf(q.s("userID").isEmpty() ? q.me() : q.s("userID")), q), q)));
        a.on("/api/User/myFollowList", q -> ok(a.page(people(a, a.followingOf(q.s("userID").isEmpty() ? q.me() : q.s("userID")), q), q)));
        a.on("/api/User/myFriendsList", q -> {
            List<Api.Row> f = people(a, a.friendsOf(q.me()), q);
            f.forEach(r -> r.put("friendUserID", r.s("userID")));
            return ok(f.isEmpty() ? new ArrayList<>() : Collections.singletonList(row("letter", "#", "member", f)));
        });
        a.on("/api/User/getMySons", q -> ok(a.page(people(a, a.sonsOf(q.me()), q), q).get("data")));
        a.on("/api/User/getUserHomePageData", q -> {
            String id = q.s("userID").isEmpty() ? q.me() : q.s("userID");
            Api.Row u = a.users.get(id);
            if (u == null) return no("用户不存在");
            if (!id.equals(q.me())) a.views.put(q.me() + ">" + id, now());
            List<String> hob = split(u.s("hobbyIDs"));
            Api.Row head = a.person(id, q);
            head.put("followCount", a.followingOf(id).size());
            head.put("followerCount", a.fansOf(id).size());
            head.put("friendsCount", a.friendsOf(id).size());
            return ok(row("headerInfo", head,
                    "userData", row("userGender", u.i("userGender") == 1 ? "男" : u.i("userGender") == 2 ? "女" : "保密", "birthDate", u.s("birthDate"), "professionName", u.s("professionName"), "userPca", u.s("userPca"),
                            "hobbyNames", a.hobbies.stream().filter(h -> hob.contains(h.s("data_id"))).map(h -> h.s("hobbyName")).collect(Collectors.joining(" "))),
                    "userMoments", a.page(a.momentList(q, m -> m.s("userID").equals(id) && a.visible(m, q, true)), q)));
        });
        a.on("/api/User/getViewerHistory", q -> {
            List<Api.Row> list = a.views.entrySet().stream().filter(e -> e.getKey().endsWith(">" + q.me())).sorted((x, y) -> Long.compare(y.getValue(), x.getValue())).map(e -> {
                String v = e.getKey().substring(0, e.getKey().indexOf('>'));
                return row("viewerUserID", v, "viewerUserName", a.user(v).s("userName"), "viewerUserAvatar", a.user(v).s("userAvatar"), "viewTime", e.getValue(), "followStatus", a.followStatus(q.me(), v));
            }).collect(Collectors.toList());
            return ok(a.page(list, q));
        });
        a.on("/api/User/addBlock", q -> {
            List<String> ids = split(q.s("blockUserIDs"));
            if (ids.isEmpty() || ids.contains(q.me()) || !a.users.keySet().containsAll(ids)) return no("拉黑失败");
            ids.forEach(i -> a.blocks.add(q.me() + ">" + i));
            return ok("拉黑成功", null);
        });
        a.on("/api/User/removeBlock", q -> {
            split(q.s("blockUserIDs") + "," + q.s("userID")).forEach(i -> a.blocks.remove(q.me() + ">" + i));
            return ok("已移出黑名单", null);
        });
        a.on("/api/User/getBlockList", q -> ok(a.blocks.stream().filter(k -> k.startsWith(q.me() + ">"))
                .map(k -> a.person(k.substring(k.indexOf('>') + 1), q)).collect(Collectors.toList())));
        a.on("/api/User/searchPerson", q -> {
            String kw = q.s("keywords");
            return ok(row("friends", people(a, a.friendsOf(q.me()), q).stream().filter(r -> r.s("userName").contains(kw)).collect(Collectors.toList()),
                    "follows", people(a, a.followingOf(q.me()), q).stream().filter(r -> r.s("userName").contains(kw)).collect(Collectors.toList()),
                    "followers", people(a, a.fansOf(q.me()), q).stream().filter(r -> r.s("userName").contains(kw)).collect(Collectors.toList())));
        });
        a.on("/api/User/searchAllPerson", q -> ok(a.users.values().stream().filter(u -> !u.s("data_id").equals(q.me()) && !q.s("keywords").isEmpty()
                && (u.s("userName").contains(q.s("keywords")) || u.s("userPhone").equals(q.s("keywords")))).map(u -> a.person(u.s("data_id"), q)).collect(Collectors.toList())));

        // ---------- messages ----------
        a.on("/api/User/getMsgTypeList", q -> ok(java.util.Arrays.asList(a.msgGroup("system", java.util.Arrays.asList("1", "9", "10"), q),
                a.msgGroup("comment", java.util.Arrays.asList("4", "8"), q), a.msgGroup("beLiked", java.util.Arrays.asList("2", "3"), q),
                a.msgGroup("beFollowed", java.util.Collections.singletonList("7"), q))));
        a.on("/api/User/setTypeAllRead", q -> {
            List<String> ts = split(q.s("typeIDs"));
            a.events.stream().filter(e -> e.s("to").equals(q.me()) && ts.contains(e.s("type"))).forEach(e -> e.put("read", 1));
            return ok("操作成功", null);
        });
        a.on("/api/User/getCommentMsgList", q -> ok(a.page(a.eventsFor(q, "4", "8"), q)));
        a.on("/api/User/beLiked", q -> ok(a.page(a.eventsFor(q, "2", "3"), q)));
        a.on("/api/User/getSystemMsgList", q -> ok(a.page(a.eventsFor(q, "1", "9", "10"), q)));
        a.on("/api/User/getMyLiked", q -> {
            List<Api.Row> list = a.likes.entrySet().stream().filter(e -> e.getKey().endsWith(":" + q.me()) && (e.getKey().startsWith("m") || e.getKey().startsWith("c")))
                    .sorted((x, y) -> Long.compare(y.getValue(), x.getValue())).map(e -> {
                        String id = e.getKey().substring(1, e.getKey().indexOf(':'));
                        Api.Row c = e.getKey().startsWith("c") ? a.comments.get(id) : null, m = a.moments.get(c != null ? c.s("target") : id);
                        if (m == null || e.getKey().startsWith("c") && (c == null || !c.s("kind").equals("m"))) return null;
                        Api.Row author = a.user(c != null ? c.s("userID") : m.s("userID"));
                        return row("dataType", c != null ? 2 : 1, "momentID", m.s("momentID"), "showImage", a.show(m).s("content"), "showType", a.show(m).s("type"),
                                "userName", author.s("userName"), "userAvatar", author.s("userAvatar"), "addTime", e.getValue());
                    }).filter(java.util.Objects::nonNull).collect(Collectors.toList());
            return ok(a.page(list, q));
        });

        // ---------- venues, activities, artists ----------
        a.on("/api/User/nightClubList", q -> {
            List<Api.Row> list = a.clubs.values().stream().filter(n -> q.s("momentType").isEmpty() || n.s("momentType").equals(q.s("momentType")))
                    .filter(n -> !q.s("isRecommend").equals("1") || n.i("isRecommend") == 1).map(n -> a.club(n, q))
                    .filter(n -> !(q.d("distance") > 0 && q.d("distance") < 100000) || Double.parseDouble(n.s("distance")) <= q.d("distance")).collect(Collectors.toList());
            if (!Double.isNaN(q.d("latitude"))) list.sort(Comparator.comparingDouble((Api.Row n) -> Double.parseDouble(n.s("distance"))));
            return ok(a.page(list, q));
        });
        a.on("/api/User/nightClubInfo", q -> {
            Api.Row n = a.clubs.get(q.s("dataID"));
            return n == null ? no("场所不存在") : ok(a.club(n, q));
        });
        a.on("/api/User/addNightClubLike", q -> a.clubs.containsKey(q.s("dataID")) ? a.toggle("n" + q.s("dataID"), q, "点赞成功", "已取消点赞") : no("场所不存在"));
        a.on("/api/User/getNightClubCommentList", q -> ok(a.tree("n", q.s("nightClubID"), q)));
        a.on("/api/User/addNightClubComment", q -> a.addComment("n", q.s("nightClubID"), a.clubs.get(q.s("nightClubID")), q));
        a.on("/api/User/delNightClubComment", a::delComment);
        a.on("/api/User/addNightClubCommentLike", q -> a.likeComment(q, "n"));
        a.on("/api/User/getActivityList", q -> {
            List<Api.Row> list = a.activities.values().stream().filter(x -> q.s("nightClubID").isEmpty() || x.s("nightClubID").equals(q.s("nightClubID")))
                    .map(x -> a.activity(x, q)).collect(Collectors.toList());
            Collections.reverse(list);
            if (q.s("sortBy").equals("2")) list.sort(Comparator.comparingInt((Api.Row x) -> -(x.i("likeCount") + x.i("commentCount"))));
            return ok(a.page(list, q));
        });
        a.on("/api/User/getActivityInfo", q -> {
            Api.Row x = a.activities.get(q.s("dataID"));
            if (x == null) return no("活动不存在");
            x.put("viewNum", x.i("viewNum") + 1);
            Api.Row r = a.activity(x, q);
            r.put("commentList", a.tree("a", x.s("dataID"), q));
            return ok(r);
        });
        a.on("/api/User/addActivityLike", q -> a.activities.containsKey(q.s("dataID")) ? a.toggle("a" + q.s("dataID"), q, "点赞成功", "已取消点赞") : no("活动不存在"));
        a.on("/api/User/addActivityComment", q -> a.addComment("a", q.s("dataID"), a.activities.get(q.s("dataID")), q));
        a.on("/api/User/delActivityComment", a::delComment);
        a.on("/api/User/addActivityCommentLike", q -> a.likeComment(q, "a"));
        a.on("/api/User/signUp", q -> {
            Api.Row x = a.activities.get(q.s("dataID"));
            if (x == null) return no("活动不存在");
            if (q.s("name").isEmpty() || q.s("phone").isEmpty()) return no("内容不能为空");
            if (a.activity(x, q).i("activityStatus") == 3) return no("活动已结束");
            if (!a.signups.add(x.s("dataID") + ":" + q.me())) return no("您已报名");
            a.kept.add(row("kind", "signUp", "uid", q.me(), "params", new java.util.HashMap<>(q.p), "addTime", now()));
            return ok("报名成功", null);
        });
        a.on("/api/User/getArtistList", q -> ok(a.artists.values().stream().filter(r -> q.s("nightClubID").isEmpty() || r.s("nightClubID").equals(q.s("nightClubID")))
                .map(r -> a.artist(r, q)).collect(Collectors.toList())));
        a.on("/api/User/getArtistInfo", q -> {
            Api.Row r = a.artists.get(q.s("artistID"));
            if (r == null) return no("艺人不存在");
            Api.Row x = a.artist(r, q);
            x.put("commentList", a.tree("r", r.s("artistID"), q));
            return ok(x);
        });
        a.on("/api/User/addArtistLike", q -> a.artists.containsKey(q.s("artistID")) ? a.toggle("r" + q.s("artistID"), q, "点赞成功", "已取消点赞") : no("艺人不存在"));
        a.on("/api/User/addArtistComment", q -> a.addComment("r", q.s("artistID"), a.artists.get(q.s("artistID")), q));
        a.on("/api/User/delArtistComment", a::delComment);
        a.on("/api/User/addNArtistCommentLike", q -> a.likeComment(q, "r"));
        a.on("/api/User/seatReserve", q -> {
            if (!a.artists.containsKey(q.s("artistID"))) return no("请选择艺人");
            if (q.s("name").isEmpty() || q.s("phone").isEmpty() || q.s("date").isEmpty()) return no("请完善订座信息");
            a.kept.add(row("kind", "seatReserve", "uid", q.me(), "params", new java.util.HashMap<>(q.p), "addTime", now()));
            return ok("订座成功，商家会尽快与您联系", null);
        });

        // ---------- coupons, coins ----------
        a.on("/api/User/getCouponTplList", q -> ok(a.page(a.tpls.values().stream().filter(t -> q.s("couponType").isEmpty() || t.s("couponType").equals(q.s("couponType")))
                .filter(t -> q.s("gysID").isEmpty() || t.s("gysID").equals(q.s("gysID"))).map(t -> a.tpl(t, q)).collect(Collectors.toList()), q)));
        a.on("/api/User/userGetCoupon", q -> {
            Api.Row t = a.tpls.get(q.s("tplID"));
            if (t == null) return no("优惠券不存在");
            if (a.tpl(t, q).i("hasGot") == 1) return no("您已领取过该优惠券");
            if (now() > t.i("endTime")) return no("优惠券已过期");
            if (q.u.i("coin") < t.i("dingCoinNum")) return no("您的丁币不足，无法兑换");
            String cid = a.id();
            a.coupons.put(cid, row("dataID", cid, "couponNo", "CP" + now() + cid, "tplID", t.s("dataID"), "uid", q.me(), "status", 1, "addTime", now()));
            if (t.i("dingCoinNum") > 0) a.coins(q, -t.i("dingCoinNum"), "兑换优惠券");
            return ok(t.i("dingCoinNum") > 0 ? "兑换成功" : "领取成功", null);
        });
        a.on("/api/User/getMyCommonCouponList", q -> ok(row("allCoupons", a.coupons.values().stream().filter(c -> c.s("uid").equals(q.me())).map(a::coupon)
                .filter(c -> q.i("status", 0) == 0 || c.i("status") == q.i("status", 0))
                .filter(c -> !q.s("couponType").equals("1") || c.<Api.Row>o("couponInfo").s("gysID").equals(q.s("gysID"))).collect(Collectors.toList()))));
        a.on("/api/User/getCouponInfo", q -> {
            Api.Row c = a.coupons.get(q.s("dataID"));
            if (c == null || !c.s("uid").equals(q.me())) return no("优惠券不存在");
            Api.Row r = a.coupon(c), t = a.tpls.get(c.s("tplID")), g = a.gys(t.s("gysID"));
            g.put("likeCount", a.likeCount("n" + t.s("gysID")));
            g.put("hasLiked", a.liked("n" + t.s("gysID"), q.me()));
            r.put("moreInfo", g);
            return ok(r);
        });
        a.on("/api/User/getUserSignRecord", q -> ok(a.coinInfo(q)));
        a.on("/api/User/addSignRecord", q -> {
            if (a.coinInfo(q).<List<Api.Row>>o("signRecord").stream().anyMatch(s -> s.s("date").equals(today()))) return no("今日已签到");
            a.coins(q, 10, "签到");
            Api.Row r = a.coinInfo(q);
            r.put("signCoinNumToday", 10);
            return ok("签到成功", r);
        });
        a.on("/api/User/getDingCoinChangeLog", q -> {
            List<Api.Row> l = a.coinLog.stream().filter(c -> c.s("uid").equals(q.me())).collect(Collectors.toList());
            Collections.reverse(l);
            return ok(a.page(l, q));
        });
        a.on("/api/User/getDingCoinGetCouponLog", q -> ok(a.page(a.coupons.values().stream().filter(c -> c.s("uid").equals(q.me()) && a.tpls.get(c.s("tplID")).i("dingCoinNum") > 0)
                .map(c -> { Api.Row r = a.coupon(c); r.put("couponDataID", c.s("dataID")); return r; }).collect(Collectors.toList()), q)));

        // ---------- wishes ----------
        a.on("/api/Wish/addWish", q -> {
            if (q.s("wishContent").isEmpty()) return no("请输入许愿内容");
            if (split(q.s("wishImages")).isEmpty()) return no("请上传图片");
            String id = a.id();
            a.wishes.put(id, row("wishID", id, "userID", q.me(), "wishContent", q.s("wishContent"), "wishImages", split(q.s("wishImages")), "addTime", now()));
            return ok("许愿成功", null);
        });
        a.on("/api/Wish/getWishList", q -> {
            List<Api.Row> list = a.wishes.values().stream().filter(w -> q.s("userID").isEmpty() || w.s("userID").equals(q.s("userID"))).map(w -> a.wish(w, q))
                    .filter(w -> q.i("status", -1) == -1 || w.i("status") == q.i("status", -1)).collect(Collectors.toList());
            Collections.reverse(list);
            return ok(a.page(list, q));
        });
        a.on("/api/Wish/getWishInfo", q -> {
            Api.Row w = a.wishes.get(q.s("wishID"));
            if (w == null) return no("心愿不存在");
            Api.Row r = a.wish(w, q);
            r.put("followStatus", a.followStatus(q.me(), w.s("userID")));
            r.put("commentList", a.tree("w", w.s("wishID"), q));
            return ok(r);
        });
        a.on("/api/Wish/addWishLike", q -> a.wishes.containsKey(q.s("dataID")) ? a.toggle("w" + q.s("dataID"), q, "点赞成功", "已取消点赞") : no("心愿不存在"));
        a.on("/api/Wish/addWishComment", q -> a.addComment("w", q.s("dataID"), a.wishes.get(q.s("dataID")), q));
        a.on("/api/Wish/delWishComment", a::delComment);
        a.on("/api/Wish/addWishCommentLike", q -> a.likeComment(q, "w"));

        // ---------- shop ----------
        a.on("/shop/Shop/getGoodsList", q -> ok(a.page(a.goods.values().stream().filter(g -> q.s("isDingCoinGoods").isEmpty() || g.s("isDingCoinGoods").equals(q.s("isDingCoinGoods")))
                .map(g -> row("goodsID", g.s("goodsID"), "goodsName", g.s("goodsName"), "goodsDes", g.s("goodsDes"), "goodsMainImage", g.s("goodsMainImage"),
                        "price", g.s("price"), "marketPrice", g.s("marketPrice"), "isDingCoinGoods", g.s("isDingCoinGoods"))).collect(Collectors.toList()), q)));
        a.on("/shop/Shop/getGoodsInfo", q -> {
            Api.Row g = a.goods.get(q.s("goodsID"));
            if (g == null) return no("商品不存在");
            Api.Row r = new Api.Row();
            r.putAll(g);
            r.put("sumStockNum", g.<List<Api.Row>>o("skuList").stream().mapToInt(s -> s.i("stockNum")).sum());
            r.put("gysInfo", a.gys(g.s("gysID")));
            Api.Row ad = a.address(q.me(), "");
            for (String k : new String[]{"addressID", "consignee", "mobile", "province", "city", "area", "address", "isDefault"}) r.put(k, ad == null ? "" : ad.s(k));
            return ok(r);
        });
        a.on("/shop/Shop/getGoodsComments", q -> ok(row("list", a.page(a.goodsComments.stream().filter(c -> c.s("goodsID").equals(q.s("goodsID"))).map(c -> {
            Api.Row r = new Api.Row();
            r.putAll(c);
            r.put("userName", a.user(c.s("userID")).s("userName"));
            r.put("userAvatar", a.user(c.s("userID")).s("userAvatar"));
            return r;
        }).collect(Collectors.toList()), q))));
        a.on("/shop/User/addCart", q -> {
            Api.Row g = a.goods.get(q.s("goodsID"));
            if (g == null) return no("商品不存在");
            Api.Row sku = a.sku(g, q.s("goodsSkuID"));
            if (sku == null) return no("请选择商品条件");
            int n = Math.max(1, q.i("number", 1));
            Api.Row l = a.carts.values().stream().filter(c -> c.s("uid").equals(q.me()) && c.s("skuID").equals(sku.s("skuID"))).findFirst().orElse(null);
            if ((l == null ? 0 : l.i("number")) + n > sku.i("stockNum")) return no("库存不足");
            if (l != null) l.put("number", l.i("number") + n);
            else { String id = a.id(); a.carts.put(id, row("cartID", id, "uid", q.me(), "goodsID", g.s("goodsID"), "skuID", sku.s("skuID"), "number", n)); }
            return ok("加入购物车成功", null);
        });
        a.on("/shop/User/getCartList", q -> {
            java.util.Map<String, Api.Row> groups = new java.util.LinkedHashMap<>();
            a.carts.values().stream().filter(c -> c.s("uid").equals(q.me())).forEach(c -> {
                Api.Row g = a.goods.get(c.s("goodsID")), l = a.line(g, a.sku(g, c.s("skuID")), c.i("number"));
                l.put("cartID", c.s("cartID"));
                l.put("selectType", 0);
                groups.computeIfAbsent(g.s("gysID"), k -> row("gysInfo", a.gys(k), "cartInfo", new ArrayList<Api.Row>(), "couponID", "", "price", "", "remarks", "", "use_price", ""))
                        .<List<Api.Row>>o("cartInfo").add(l);
            });
            return ok(new ArrayList<>(groups.values()));
        });
        a.on("/shop/User/delCarts", q -> {
            List<String> ids = split(q.s("cartIds") + "," + q.s("cartID"));
            if (ids.isEmpty()) return no("请选择商品");
            a.carts.values().removeIf(c -> c.s("uid").equals(q.me()) && ids.contains(c.s("cartID")));
            return ok("删除成功", null);
        });
        a.on("/shop/User/modifyCartGoodsNum", q -> {
            Api.Row c = a.carts.get(q.s("cartID"));
            if (c == null || !c.s("uid").equals(q.me())) return no("购物车商品不存在");
            if (q.i("number", 0) < 1) return no("数量不能小于1");
            if (q.i("number", 0) > a.sku(a.goods.get(c.s("goodsID")), c.s("skuID")).i("stockNum")) return no("库存不足，不能再增加了");
            c.put("number", q.i("number", 1));
            return ok("修改成功", null);
        });
        a.on("/shop/User/addressList", q -> ok(a.addresses.values().stream().filter(x -> x.s("uid").equals(q.me())).collect(Collectors.toList())));
        a.on("/shop/User/addAddress", q -> {
            java.util.Map<String, Object> err = a.saveAddress(q, row("addressID", a.id(), "uid", q.me()));
            return err != null ? err : ok("添加成功", null);
        });
        a.on("/shop/User/editAddress", q -> {
            Api.Row ad = a.address(q.me(), q.s("addressID"));
            if (ad == null) return no("地址不存在");
            java.util.Map<String, Object> err = a.saveAddress(q, ad);
            return err != null ? err : ok("编辑成功", null);
        });
        a.on("/shop/User/delAddress", q -> {
            Api.Row ad = a.address(q.me(), q.s("addressID"));
            if (ad == null) return no("地址不存在");
            a.addresses.remove(ad.s("addressID"));
            if (ad.i("isDefault") == 1) a.addresses.values().stream().filter(x -> x.s("uid").equals(q.me())).findFirst().ifPresent(x -> x.put("isDefault", 1));
            return ok("删除成功", null);
        });
        a.on("/shop/User/setDefaultAddress", q -> {
            Api.Row ad = a.address(q.me(), q.s("addressID"));
            if (ad == null) return no("地址不存在");
            a.addresses.values().forEach(x -> { if (x.s("uid").equals(q.me())) x.put("isDefault", x == ad ? 1 : 0); });
            return ok("修改默认地址成功", null);
        });
        a.on("/shop/Order/confirmOrder", a::confirmOrder);
        a.on("/shop/Order/orderPay", a::orderPay);
        a.on("/shop/Order/orderList", q -> {
            List<Api.Row> list = a.orders.values().stream().filter(o -> o.s("uid").equals(q.me()) && (q.i("status", 0) == 0 || o.i("subStatus") == q.i("status", 0))).collect(Collectors.toList());
            Collections.reverse(list);
            return ok(a.page(list, q));
        });
        a.on("/shop/Order/orderSubInfo", q -> {
            Api.Row o = a.order(q.s("orderSubNo"), q);
            return o == null ? no("订单不存在") : ok(o);
        });
        a.on("/shop/Order/orderCancel", q -> {
            Api.Row o = a.order(q.s("orderSubNo"), q);
            if (o == null || o.i("subStatus") != 1) return no("订单无法取消");
            o.put("subStatus", 6);
            o.put("cancelTime", now());
            return ok("取消成功", null);
        });
        a.on("/shop/Order/delOrderSub", q -> {
            Api.Row o = a.order(q.s("orderSubNo"), q);
            if (o == null || o.i("subStatus") < 5) return no("订单进行中，无法删除");
            a.orders.remove(o.s("orderSubNo"));
            return ok("删除成功", null);
        });
        a.on("/shop/Order/orderRefund", q -> {
            Api.Row o = a.order(q.s("orderSubNo"), q);
            if (o == null || o.i("subStatus") < 2 || o.i("subStatus") > 4) return no("订单无法退款");
            if (q.s("reason").isEmpty()) return no("请输入退款理由");
            if (o.i("refundStatus") == 2) return no("退款正在申请中，请等待");
            o.put("refundStatus", 2);
            o.put("refundReason", q.s("reason"));
            return ok("申请成功，请等待审核", null);
        });
        a.on("/shop/Order/confirmReceipt", q -> {
            Api.Row o = a.order(q.s("orderSubNo"), q);
            if (o == null || o.i("subStatus") != 3) return no("订单未发货");
            o.put("subStatus", 4);
            return ok("确认收货成功", null);
        });
        a.on("/shop/Order/commentAdd", q -> {
            Api.Row o = a.order(q.s("orderSubNo"), q);
            if (o == null || o.i("subStatus") != 4) return no("订单无法评价");
            List<Api.Row> cs = BackendServer.GSON.fromJson(q.s("commentStr"), new com.google.gson.reflect.TypeToken<List<Api.Row>>() { }.getType());
            if (cs == null || cs.isEmpty()) return no("请输入评价内容");
            for (Api.Row c : cs)
                a.goodsComments.add(row("goodsID", c.s("goodsID"), "userID", q.me(), "content", c.s("content"), "score", String.valueOf(c.i("score")),
                        "imgUrls", split(c.s("imgUrls")), "addTime", now()));
            o.put("subStatus", 5);
            return ok("评价成功", null);
        });
        a.on("/shop/Order/logisticsSearch", q -> {
            Api.Row o = a.orders.values().stream().filter(x -> x.s("uid").equals(q.me()) && !x.s("logisticsNo").isEmpty() && x.s("logisticsNo").equals(q.s("logisticsNo"))).findFirst().orElse(null);
            List<Api.Row> trace = new ArrayList<>();
            if (o != null) trace.add(row("time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date(o.i("shipTime") * 1000L)), "context", "商家已发货，快递已揽收"));
            return ok(o == null ? "暂无物流信息" : "请求成功", row("ischeck", o == null ? 0 : o.i("subStatus") >= 4 ? 3 : 1, "logisticsCode", q.s("logisticsCode"), "logisticsNo", q.s("logisticsNo"), "data", trace));
        });
    }

    static Api.Row topic(Api a, Api.Row t, Api.Q q) {
        return row("topicID", t.s("topicID"), "topic", t.s("topic"), "topicImage", t.s("topicImage"), "viewNum", t.i("viewNum"),
                "useCount", a.moments.values().stream().filter(m -> m.<List<String>>o("topics").contains(t.s("topicID"))).count(),
                "hasLiked", a.topicFollows.contains(t.s("topicID") + ":" + q.me()) ? 1 : 0);
    }

    static List<Api.Row> people(Api a, List<String> ids, Api.Q q) {
        return ids.stream().filter(a.users::containsKey).map(i -> a.person(i, q)).collect(Collectors.toList());
    }
}
