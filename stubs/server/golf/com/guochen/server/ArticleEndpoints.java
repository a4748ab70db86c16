/*
 * Stand-in for the app's REST backend (not the real server): notes (articles), their comments and
 * replies, likes, collections and browse history (ArticleApi). Tables it uses:
 *   articles    {talk_about_id, user_id, title, content, imgs (comma list), status "0" image / "1" video,
 *                video_url, video_gif_url, district, conversation (topic indexes "0,3,"),
 *                like_count, collect_count (kept equal to the likes / collections rows), create_date}
 *   comments    {topic_id, talk_about_id, user_id, content, create_date}
 *   replies     {reply_id, topic_id, talk_about_id, user_id, content, create_date}
 *   likes       {user_id, status "1" article / "2" comment, target_id, create_time}
 *   collections {user_id, status_type "1" field / "2" note, target_id (space_id or talk_about_id), create_time}
 *   browse      {user_id, status_type "2" note, target_id, create_time} (one row per user and note, newest last)
 * Times are "yyyy-MM-dd HH:mm:ss". Lists are newest first, except replies (oldest first).
 */
package golf.com.guochen.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.function.Predicate;

/**
 * Registers every note, comment, like and collection path, and builds the replies from the JSON
 * rows held in the request's State tables. Rows are shared JsonObjects that are changed in place,
 * so a handler that edits a row changes what later requests see. The shapes returned mirror the
 * app's beans: cards for lists, detail for one note, comment and reply for discussion threads.
 */
final class ArticleEndpoints {
    static final String ARTICLE = "1";
    static final String COMMENT = "2";
    static final String FIELD_TYPE = "1";
    static final String NOTE_TYPE = "2";
    /**
     * Compares create_date as text in reverse. This gives newest first because "yyyy-MM-dd
     * HH:mm:ss" strings sort in time order. A row without a date reads as "" and so sorts after
     * all dated rows.
     */
    private static final Comparator<JsonObject> NEWEST = (a, b) -> s(b, "create_date").compareTo(s(a, "create_date"));

    private ArticleEndpoints() {
    }

    /**
     * Handlers added with on run for any caller and treat a missing user as anonymous. The ones
     * added with onUser take the caller's id from req.user() through me().
     */
    static void register(StandInServer s) {
        s.on("v2/getAllTalkAbout", req -> {
            String status = req.text("status");
            // An empty status keeps every note. Because statusOf reads a missing status as "0",
            // asking for "0" also matches rows stored without one.
            List<JsonObject> list = filter(req.state, "articles", a -> status.isEmpty() || status.equals(statusOf(a)));
            return cards(req, list);
        });

        s.on("myapply/getPersonalTalk", req -> {
            String userId = req.text("otherUserId");
            // With no otherUserId, the signed-in user's own notes are listed. With neither, userId
            // stays empty and goes to the same existence check.
            if (userId.isEmpty() && req.user() != null) {
                userId = s(req.user(), "user_id");
            }
            if (req.state.userById(userId) == null) {
                return Reply.fail("用户不存在");
            }
            // The lambda below needs an effectively final value, and userId may be reassigned
            // above, so it is copied here.
            String owner = userId;
            String status = req.text("status");
            return cards(req, filter(req.state, "articles",
                    a -> owner.equals(s(a, "user_id")) && (status.isEmpty() || status.equals(statusOf(a)))));
        });

        s.on("v2/getTrendsAbout", req -> {
            JsonObject a = article(req.state, req.text("talkAboutId"));
            if (a == null) {
                return Reply.fail("笔记不存在或已删除");
            }
            String me = me(req);
            // Only a signed-in viewer gets a browse row. It is recorded before the detail is
            // built.
            if (me != null) {
                recordBrowse(req.state, me, NOTE_TYPE, s(a, "talk_about_id"));
            }
            JsonObject reply = Reply.ok();
            JsonArray result = new JsonArray();
            // The bean expects an array, so the single detail object is wrapped in a one-element
            // result array.
            result.add(detail(req, a, me));
            reply.add("result", result);
            return reply;
        });

        s.on("v2/getTalkAbouot", req -> {
            JsonObject a = article(req.state, req.text("talkListId"));
            if (a == null) {
                return Reply.fail("笔记不存在或已删除");
            }
            JsonArray list = new JsonArray();
            // Comments come newest first, with a default page of 4, the same count detail inlines.
            // So pageNo 2 gives the next four: with 10 comments, indexes 4 to 7.
            for (JsonObject c : page(comments(req.state, s(a, "talk_about_id")), req, 4)) {
                list.add(comment(req.state, c, me(req)));
            }
            JsonObject reply = Reply.ok();
            reply.add("articleCommentList", list);
            return reply;
        });

        s.on("v2/getOneCommentList", req -> {
            JsonObject c = req.state.find("comments", "topic_id", req.text("talkListId"));
            if (c == null) {
                return Reply.fail("评论不存在");
            }
            JsonArray list = new JsonArray();
            // Replies come oldest first, with a default page of 2, matching the two that comment()
            // inlines. With 5 replies, pageNo 2 gives the third and fourth.
            for (JsonObject r : page(replies(req.state, s(c, "topic_id")), req, 2)) {
                list.add(reply(req.state, r));
            }
            JsonObject reply = Reply.ok();
            reply.add("resultList2", list);
            return reply;
        });

        s.onUser("v2/commentTalkAbout", req -> {
            JsonObject a = article(req.state, req.text("talkAboutId"));
            String content = req.text("content");
            // A missing note is reported before empty content, so a bad id wins when both are
            // wrong.
            if (a == null) {
                return Reply.fail("笔记不存在或已删除");
            }
            if (content.isEmpty()) {
                return Reply.fail("请输入评论内容");
            }
            JsonObject c = new JsonObject();
            c.addProperty("topic_id", req.state.newId("comments", "topic_id", "c"));
            c.addProperty("talk_about_id", s(a, "talk_about_id"));
            c.addProperty("user_id", me(req));
            c.addProperty("content", content);
            c.addProperty("create_date", now());
            req.state.table("comments").add(c);
            return Reply.ok("评论成功");
        });

        s.onUser("v2/commentOtherTalkAbout", req -> {
            JsonObject c = req.state.find("comments", "topic_id", req.text("otherTalkId"));
            String articleId = req.text("talkAboutId");
            String content = req.text("content");
            // talkAboutId is optional here. When it is given, it must be the note the comment
            // belongs to, or the comment counts as not found.
            if (c == null || (!articleId.isEmpty() && !articleId.equals(s(c, "talk_about_id")))) {
                return Reply.fail("评论不存在");
            }
            if (content.isEmpty()) {
                return Reply.fail("请输入回复内容");
            }
            JsonObject r = new JsonObject();
            r.addProperty("reply_id", req.state.newId("replies", "reply_id", "r"));
            r.addProperty("topic_id", s(c, "topic_id"));
            r.addProperty("talk_about_id", s(c, "talk_about_id"));
            r.addProperty("user_id", me(req));
            r.addProperty("content", content);
            r.addProperty("create_date", now());
            req.state.table("replies").add(r);
            return Reply.ok("回复成功");
        });

        s.onUser("v2/saveTalkAbout", req -> {
            // A missing status means an image note ("0"). Anything other than "0" or "1" is
            // rejected below.
            String status = req.text("status").isEmpty() ? "0" : req.text("status");
            if (req.text("title").isEmpty() || req.text("content").isEmpty()) {
                return Reply.fail("请填写标题和内容");
            }
            if (!status.equals("0") && !status.equals("1")) {
                return Reply.fail("参数错误");
            }
            // A video note needs videoUrl and an image note needs imgs. The other media parameter
            // is still stored if present.
            if (status.equals("1") ? req.text("videoUrl").isEmpty() : req.text("imgs").isEmpty()) {
                return Reply.fail(status.equals("1") ? "请上传视频" : "请上传图片");
            }
            JsonObject a = new JsonObject();
            a.addProperty("talk_about_id", req.state.newId("articles", "talk_about_id", "a"));
            a.addProperty("user_id", me(req));
            // Each pair is the stored column name and then the request parameter it is copied
            // from.
            for (String[] f : new String[][] {{"title", "title"}, {"content", "content"}, {"imgs", "imgs"},
                    {"district", "district"}, {"conversation", "conversation"}, {"video_url", "videoUrl"},
                    {"video_gif_url", "videoGifUrl"}}) {
                a.addProperty(f[0], req.text(f[1]));
            }
            a.addProperty("status", status);
            // Counters start at 0 and are later recomputed from the likes and collections rows,
            // never incremented.
            a.addProperty("like_count", 0);
            a.addProperty("collect_count", 0);
            a.addProperty("create_date", now());
            req.state.table("articles").add(a);
            String me = me(req);                            // the profile's note count (UserBean.countTalk)
            // Recounting every note by this user after the add keeps countTalk in step with the
            // articles table, new note included. The value is written straight into the user row.
            req.user().addProperty("countTalk", filter(req.state, "articles", x -> me.equals(s(x, "user_id"))).size());
            return Reply.ok("发布成功");
        });

        s.onUser("v2/spotGood", req -> like(req, true));
        s.onUser("v2/cancelGood", req -> like(req, false));
        // getCollectList adds a collection and cancelCollectList removes one; both share
        // collect().
        s.onUser("v2/getCollectList", req -> collect(req, true));
        s.onUser("v2/cancelCollectList", req -> collect(req, false));
    }

    // ---- handlers shared by two paths ----

    /** spotGood / cancelGood: commentId is an article id (status "1") or a comment id (status "2"). */
    private static JsonObject like(Request req, boolean on) {
        String status = req.text("status");
        String id = req.text("commentId");
        // The status picks which table commentId is looked up in. Any other status leaves target
        // null and yields "参数错误" rather than "not found".
        JsonObject target = ARTICLE.equals(status) ? article(req.state, id)
                : COMMENT.equals(status) ? req.state.find("comments", "topic_id", id) : null;
        if (target == null) {
            return Reply.fail(ARTICLE.equals(status) || COMMENT.equals(status) ? "内容不存在或已删除" : "参数错误");
        }
        String me = me(req);
        int at = indexOf(req.state.table("likes"), r -> me.equals(s(r, "user_id")) && status.equals(s(r, "status"))
                && id.equals(s(r, "target_id")));
        // Fails when the request would change nothing. For example, on = true with an existing row
        // (at = 2) gives true == true, a duplicate like. on = false with at = -1 gives false ==
        // false, an unlike of nothing.
        if (on == (at >= 0)) {
            return Reply.fail(on ? "已经点过赞了" : "还没有点赞");
        }
        if (on) {
            JsonObject r = new JsonObject();
            r.addProperty("user_id", me);
            r.addProperty("status", status);
            r.addProperty("target_id", id);
            r.addProperty("create_time", now());
            req.state.table("likes").add(r);
        } else {
            // Removes by the index found above. Nothing else touches the table in between, so it
            // is the matching row.
            req.state.table("likes").remove(at);
        }
        // Only articles store like_count. Comment like counts are always computed from the likes
        // rows when read.
        if (ARTICLE.equals(status)) {
            target.addProperty("like_count", likeCount(req.state, ARTICLE, id));
        }
        return Reply.ok(on ? "点赞成功" : "已取消点赞");
    }

    /** getCollectList / cancelCollectList: collectId is a note id (status "2") or a field's space_id ("1"). */
    private static JsonObject collect(Request req, boolean on) {
        String type = req.text("status");
        String id = req.text("collectId");
        // Field collections are checked against the fields table by space_id, so a field must
        // exist to be collected.
        JsonObject target = NOTE_TYPE.equals(type) ? article(req.state, id)
                : FIELD_TYPE.equals(type) ? req.state.find("fields", "space_id", id) : null;
        if (target == null) {
            return Reply.fail(NOTE_TYPE.equals(type) || FIELD_TYPE.equals(type) ? "内容不存在或已删除" : "参数错误");
        }
        String me = me(req);
        int at = indexOf(req.state.table("collections"), r -> me.equals(s(r, "user_id"))
                && type.equals(s(r, "status_type")) && id.equals(s(r, "target_id")));
        if (on == (at >= 0)) {
            return Reply.fail(on ? "已经收藏过了" : "还没有收藏");
        }
        if (on) {
            JsonObject r = new JsonObject();
            r.addProperty("user_id", me);
            r.addProperty("status_type", type);
            r.addProperty("target_id", id);
            r.addProperty("create_time", now());
            req.state.table("collections").add(r);
        } else {
            req.state.table("collections").remove(at);
        }
        // Only notes carry collect_count. A recount, like the like count above, keeps it equal to
        // the collections rows.
        if (NOTE_TYPE.equals(type)) {
            target.addProperty("collect_count", collectCount(req.state, id));
        }
        return Reply.ok(on ? "收藏成功" : "已取消收藏");
    }

    /** ArticleListBean: count = all matching notes, result = the requested page of cards. */
    private static JsonObject cards(Request req, List<JsonObject> articles) {
        // Sorts the caller's list in place. count below is its full size, taken before paging cuts
        // it down.
        newestFirst(articles);
        JsonArray result = new JsonArray();
        for (JsonObject a : page(articles, req, 10)) {
            result.add(card(req.state, a, me(req), "id", "isLike"));
        }
        JsonObject reply = Reply.ok();
        reply.addProperty("count", articles.size());
        reply.add("result", result);
        return reply;
    }

    // ---- JSON in the shape of the beans ----

    /** ArticleListBean.ResultBean (id, isLike) or ArticleDetailBean...GetTalkAboutListBean (talkAboutId, like). */
    private static JsonObject card(State st, JsonObject a, String me, String idName, String likeName) {
        String id = s(a, "talk_about_id");
        JsonObject author = author(st, a);
        JsonObject o = new JsonObject();
        o.addProperty(idName, id);
        // An anonymous caller (me null) always sees isLike false.
        o.addProperty(likeName, me != null && liked(st, me, ARTICLE, id));
        o.addProperty("likeCount", likeCount(st, ARTICLE, id));
        o.addProperty("imgs", s(a, "imgs"));
        o.addProperty("status", statusOf(a));
        // If the author row is missing, s() returns "" for headimg and userName instead of
        // failing.
        o.addProperty("headimg", s(author, "headimg"));
        o.addProperty("userName", s(author, "nick_name"));
        o.addProperty("title", s(a, "title"));
        o.addProperty("district", s(a, "district"));
        o.addProperty("userId", s(a, "user_id"));
        return o;
    }

    /** ArticleDetailBean.ResultBean. */
    private static JsonObject detail(Request req, JsonObject a, String me) {
        State st = req.state;
        String id = s(a, "talk_about_id");
        String authorId = s(a, "user_id");
        JsonObject author = author(st, a);
        JsonObject o = new JsonObject();
        o.addProperty("talkAboutId", id);
        for (String[] f : new String[][] {{"title", "title"}, {"content", "content"}, {"imgs", "imgs"},
                {"videoUrl", "video_url"}, {"district", "district"}, {"createDate", "create_date"}}) {
            o.addProperty(f[0], s(a, f[1]));
        }
        o.addProperty("status", statusOf(a));
        // An absent or empty conversation is sent as JSON null, not "". Gson's addProperty with a
        // null String stores JsonNull.
        o.addProperty("conversation", a.has("conversation") && !s(a, "conversation").isEmpty() ? s(a, "conversation") : null);
        o.addProperty("userId", authorId);
        o.addProperty("userName", s(author, "nick_name"));
        o.addProperty("headimg", s(author, "headimg"));
        // True when this viewer has a follows row pointing at the author.
        o.addProperty("isFollow", me != null && indexOf(st.table("follows"),
                r -> me.equals(s(r, "user_id")) && authorId.equals(s(r, "follow_user_id"))) >= 0);
        o.addProperty("collect", me != null && indexOf(st.table("collections"), r -> me.equals(s(r, "user_id"))
                && NOTE_TYPE.equals(s(r, "status_type")) && id.equals(s(r, "target_id"))) >= 0);
        o.addProperty("like", me != null && liked(st, me, ARTICLE, id));
        o.addProperty("likeCount", likeCount(st, ARTICLE, id));
        o.addProperty("collectCount", collectCount(st, id));

        List<JsonObject> comments = comments(st, id);
        JsonArray inline = new JsonArray();
        // Inlines up to four newest comments, and count is the rest. With 7 comments, 4 are inline
        // and count is 3.
        for (JsonObject c : comments.subList(0, Math.min(4, comments.size()))) {
            inline.add(comment(st, c, me));
        }
        o.addProperty("count", comments.size() - inline.size());
        o.add("articleCommentList", inline);

        JsonArray fans = new JsonArray();                  // the author's newest followers
        List<JsonObject> follows = filter(st, "follows", r -> authorId.equals(s(r, "follow_user_id")));
        // follows is in table order, so reversing puts the most recently added follows first. Only
        // the first six are kept.
        Collections.reverse(follows);
        for (JsonObject f : follows.subList(0, Math.min(6, follows.size()))) {
            // A follower whose user row is gone still appears, with an empty headimg.
            JsonObject u = st.userById(s(f, "user_id"));
            JsonObject fan = new JsonObject();
            fan.addProperty("userId", s(f, "user_id"));
            fan.addProperty("headimg", s(u, "headimg"));
            fans.add(fan);
        }
        o.add("newFollow", fans);

        JsonArray similar = new JsonArray();
        // The request's pageNo and pageSize also page this list. Its default size is 20.
        for (JsonObject x : page(similar(st, a), req, 20)) {
            similar.add(card(st, x, me, "talkAboutId", "like"));
        }
        o.add("getTalkAboutList", similar);
        return o;
    }

    /** ArticleCommentListBean: the first two replies inline, replyCount = the replies beyond them. */
    private static JsonObject comment(State st, JsonObject c, String me) {
        String id = s(c, "topic_id");
        JsonObject u = st.userById(s(c, "user_id"));
        JsonObject o = new JsonObject();
        o.addProperty("topicId", id);
        o.addProperty("like", me != null && liked(st, me, COMMENT, id));
        o.addProperty("likeCount", likeCount(st, COMMENT, id));
        o.addProperty("userId", s(c, "user_id"));
        o.addProperty("userName", s(u, "nick_name"));
        o.addProperty("headimg", s(u, "headimg"));
        o.addProperty("createDate", s(c, "create_date"));
        o.addProperty("content", s(c, "content"));
        List<JsonObject> replies = replies(st, id);
        JsonArray inline = new JsonArray();
        for (JsonObject r : replies.subList(0, Math.min(2, replies.size()))) {
            inline.add(reply(st, r));
        }
        o.add("resultList2", inline);
        // replyCount excludes the inlined replies. With 5 replies, 2 are inline and replyCount is
        // 3.
        o.addProperty("replyCount", replies.size() - inline.size());
        return o;
    }

    /** ResultList2Bean. */
    private static JsonObject reply(State st, JsonObject r) {
        JsonObject o = new JsonObject();
        o.addProperty("replyUserName", s(st.userById(s(r, "user_id")), "nick_name"));
        o.addProperty("replyUserId", s(r, "user_id"));
        o.addProperty("replyContent", s(r, "content"));
        return o;
    }

    // ---- state helpers ----

    private static String me(Request req) {
        // null means no signed-in user. Callers test for it before using me.
        return req.user() == null ? null : s(req.user(), "user_id");
    }

    private static JsonObject article(State st, String id) {
        return st.find("articles", "talk_about_id", id);
    }

    private static JsonObject author(State st, JsonObject a) {
        return st.userById(s(a, "user_id"));
    }

    private static String statusOf(JsonObject a) {
        // An empty or missing status is read as "0" (image), here and in every list filter.
        return s(a, "status").isEmpty() ? "0" : s(a, "status");
    }

    /** The article's comments, newest first. */
    private static List<JsonObject> comments(State st, String articleId) {
        return newestFirst(filter(st, "comments", c -> articleId.equals(s(c, "talk_about_id"))));
    }

    /** The comment's replies in the order written. */
    private static List<JsonObject> replies(State st, String topicId) {
        return filter(st, "replies", r -> topicId.equals(s(r, "topic_id")));
    }

    /** Other notes sharing a topic or the district, most alike first, then newest. */
    private static List<JsonObject> similar(State st, JsonObject a) {
        Set<String> topics = topics(a);
        // x != a compares identity. Rows come from the same table objects, so this drops only the
        // note itself. A score above 0 needs a shared topic or the same non-empty district.
        List<JsonObject> list = newestFirst(filter(st, "articles", x -> x != a && score(x, a, topics) > 0));
        // List.sort is stable, so notes with equal scores stay newest first. Two shared topics
        // score 4; one shared topic plus the same district scores 3.
        list.sort((x, y) -> score(y, a, topics) - score(x, a, topics));
        return list;
    }

    /** Sorts rows by create_date, newest first; rows of the same second: the later added first. */
    private static List<JsonObject> newestFirst(List<JsonObject> rows) {
        // Reversing before the stable sort makes rows with the same create_date come out
        // latest-added first. Rows A then B added in one second reverse to B, A, and the sort
        // keeps that order.
        Collections.reverse(rows);
        rows.sort(NEWEST);
        return rows;
    }

    private static int score(JsonObject x, JsonObject a, Set<String> topics) {
        Set<String> shared = topics(x);
        // topics(x) returns a fresh set, so retainAll leaves the caller's topics set unchanged.
        shared.retainAll(topics);
        return 2 * shared.size() + (!s(a, "district").isEmpty() && s(a, "district").equals(s(x, "district")) ? 1 : 0);
    }

    private static Set<String> topics(JsonObject a) {
        Set<String> set = new HashSet<String>(Arrays.asList(s(a, "conversation").split(",")));
        // Empty pieces from a leading comma or an empty conversation are dropped. "0,3," gives
        // {"0","3"}, and "" gives an empty set.
        set.remove("");
        return set;
    }

    private static boolean liked(State st, String userId, String status, String id) {
        return indexOf(st.table("likes"), r -> userId.equals(s(r, "user_id")) && status.equals(s(r, "status"))
                && id.equals(s(r, "target_id"))) >= 0;
    }

    private static int likeCount(State st, String status, String id) {
        return filter(st, "likes", r -> status.equals(s(r, "status")) && id.equals(s(r, "target_id"))).size();
    }

    private static int collectCount(State st, String articleId) {
        return filter(st, "collections", r -> NOTE_TYPE.equals(s(r, "status_type")) && articleId.equals(s(r, "target_id"))).size();
    }

    /** Keeps one browse row per user and note ("2") or field ("1"), moved to the end (newest) on each read. */
    static void recordBrowse(State st, String userId, String type, String targetId) {
        // Removing the old row and appending a new one moves the pair to the end with a fresh
        // time. The table thus keeps one row per user, type and target, in browse order.
        JsonArray browse = st.table("browse");
        int at = indexOf(browse, r -> userId.equals(s(r, "user_id")) && type.equals(s(r, "status_type"))
                && targetId.equals(s(r, "target_id")));
        if (at >= 0) {
            browse.remove(at);
        }
        JsonObject r = new JsonObject();
        r.addProperty("user_id", userId);
        r.addProperty("status_type", type);
        r.addProperty("target_id", targetId);
        r.addProperty("create_time", now());
        browse.add(r);
    }

    private static List<JsonObject> filter(State st, String table, Predicate<JsonObject> keep) {
        // Returns a new list holding the same row objects. Sorting or reversing it leaves the
        // table's order alone, but editing a row edits the stored data.
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (JsonElement e : st.table(table)) {
            if (keep.test(e.getAsJsonObject())) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    private static int indexOf(JsonArray rows, Predicate<JsonObject> match) {
        // Returns the index of the first matching row, or -1 when none match.
        for (int i = 0; i < rows.size(); i++) {
            if (match.test(rows.get(i).getAsJsonObject())) {
                return i;
            }
        }
        return -1;
    }

    /** The rows of page pageNo (from 1) of pageSize rows (defaultSize when absent). */
    private static List<JsonObject> page(List<JsonObject> rows, Request req, int defaultSize) {
        // A pageNo or pageSize that is non-numeric or below 1 is raised to 1 or the default. With
        // 25 rows, pageNo 3 and size 10 give rows 20 to 24; with 20 rows they give an empty list.
        int no = Math.max(1, number(req.text("pageNo"), 1));
        int size = Math.max(1, number(req.text("pageSize"), defaultSize));
        // The offset is computed as a long so a huge pageNo times pageSize cannot wrap to a small
        // or negative int.
        long from = (long) (no - 1) * size;
        // The result is a subList view backed by rows, not a copy.
        return from >= rows.size() ? new ArrayList<JsonObject>()
                : rows.subList((int) from, (int) Math.min(rows.size(), from + size));
    }

    private static int number(String text, int otherwise) {
        try {
            // An empty or null text throws NumberFormatException and so falls back to otherwise.
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    /** The field as text; "" when the row or field is missing or null. */
    static String s(JsonObject o, String field) {
        JsonElement v = o == null ? null : o.get(field);
        // Numbers and booleans come back as their text, so like_count 3 reads as "3".
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    private static String now() {
        // SimpleDateFormat keeps mutable state, so a new one per call avoids sharing it between
        // threads. The text uses the default time zone and sorts in time order, which NEWEST
        // relies on.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }
}
