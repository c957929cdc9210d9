// Stands in for the app backend's moments side (endpoints.md §4.10): posts, feed, detail, likes, comments,
// interaction notices, and the background picture and account name of editUserInfo.
package com.calrodor.youbei.server;

import static com.calrodor.youbei.server.BackendServer.map;
import static com.calrodor.youbei.server.BackendServer.ok;
import static com.calrodor.youbei.server.BackendServer.page;
import static com.calrodor.youbei.server.ServerState.time;

import com.calrodor.youbei.server.BackendServer.Refusal;
import com.calrodor.youbei.server.BackendServer.Req;
import com.calrodor.youbei.server.ServerState.Comment;
import com.calrodor.youbei.server.ServerState.Notice;
import com.calrodor.youbei.server.ServerState.Post;
import com.calrodor.youbei.server.ServerState.User;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class MomentsRoutes {
    private final ServerState st;

    MomentsRoutes(BackendServer s) {
        st = s.state();
        s.on("Api/Community/get_community_list_1_1", r -> {
            User u = r.me();
            List<Object> feed = new ArrayList<>();
            List<Post> all = new ArrayList<>(st.posts.values());
            for (int i = all.size() - 1; i >= 0; i--) {
                Post p = all.get(i);
                if (visible(p, u) && (r.p("user_id").isEmpty() || r.p("user_id").equals(p.author))) feed.add(json(p, u));
            }
            return ok("", map("community", page(feed, r.page()),
                    "user_info", map("background_picture", st.url(u.background), "user_logo", u.logo, "nickname", u.nickname)));
        });
        s.on("Api/Community/articleDetails", r -> ok("", json(post(r), r.me())));
        s.on("Api/Community/post_update", this::create);
        s.on("Api/Community/post_delete", r -> {
            Post p = post(r);
            if (!p.author.equals(r.me().id)) throw new Refusal("无权删除");
            st.posts.remove(p.id);
            st.notices.removeIf(n -> n.post.equals(p.id));
            return ok("删除成功", List.of());
        });
        s.on("Api/CommunityLike/post_update", r -> {
            User u = r.me();
            Post p = post(r);
            if (p.likes.remove(u.id)) {
                st.notices.removeIf(n -> n.type == 2 && n.post.equals(p.id) && n.actor.equals(u.id));
                return ok("取消点赞成功", List.of());
            }
            p.likes.add(u.id);
            notice(p.author, u, p, null, 2, "");
            return ok("点赞成功", List.of());
        });
        s.on("Api/CommunityComment/post_update", this::comment);
        s.on("Api/CommunityComment/post_delete", r -> {
            User u = r.me();
            for (Post p : st.posts.values()) for (Comment c : p.comments) {
                if (!c.id.equals(r.p("community_comment_id"))) continue;
                if (!c.user.equals(u.id) && !p.author.equals(u.id)) throw new Refusal("无权删除");
                p.comments.remove(c);
                st.notices.removeIf(n -> c.id.equals(n.comment));
                return ok("删除成功", List.of());
            }
            throw new Refusal("评论不存在");
        });
        s.on("Api/Community/notice", r -> {
            User u = r.me();
            int unread = 0;
            String logo = "";
            for (Notice n : st.notices) {
                if (!n.recipient.equals(u.id) || n.read) continue;
                unread++;
                logo = st.users.get(n.actor).logo;
            }
            return ok("", map("notice_count", unread == 0 ? "" : String.valueOf(unread), "user_logo", logo));
        });
        s.on("Api/Community/interactiveNews", r -> {
            User u = r.me();
            List<Object> out = new ArrayList<>();
            for (int i = st.notices.size() - 1; i >= 0; i--) {
                Notice n = st.notices.get(i);
                if (!n.recipient.equals(u.id)) continue;
                if (r.page() == 1) n.read = true;
                Post p = st.posts.get(n.post);
                User a = st.users.get(n.actor);
                String img = !p.images.isEmpty() ? st.url(p.images.get(0)) : st.url(p.thumb);
                out.add(map("id", n.id, "community_id", p.id, "user_logo", a.logo, "nickname", a.nickname, "add_time", time(n.time), "content", n.content,
                        "community_content", p.content, "img", img, "type", n.type));
            }
            return ok("", page(out, r.page()));
        });
        s.on("Api/Community/delNotice", r -> {
            User u = r.me();
            if (r.p("id").isEmpty()) {
                st.notices.removeIf(n -> n.recipient.equals(u.id));
                return ok("已清空", null);
            }
            if (!st.notices.removeIf(n -> n.recipient.equals(u.id) && n.id.equals(r.p("id")))) throw new Refusal("消息不存在");
            return ok("删除成功", null);
        });
        s.on("Api/UserApi/editUserInfo", r -> {
            User u = r.me();
            if (r.form.containsKey("background_picture")) u.background = r.p("background_picture");
            if (r.form.containsKey("staccount")) u.staccount = r.p("staccount");
            return map("code", 200, "msg", "ok");
        });
    }

    private static boolean visible(Post p, User u) { return p.canSee != 2 || p.author.equals(u.id); }

    private Post post(Req r) {
        Post p = st.posts.get(r.p("community_id"));
        if (p == null || !visible(p, r.me())) throw new Refusal("动态不存在或已删除");
        return p;
    }

    private Object create(Req r) {
        User u = r.me();
        Post p = new Post();
        p.content = r.p("community_content");
        p.video = r.p("community_video_url");
        p.thumb = r.p("community_video_thumb");
        for (String k : r.p("photo").split(",")) if (!k.isBlank()) p.images.add(k.trim());
        p.type = !p.video.isEmpty() ? 2 : p.images.isEmpty() ? 0 : 1;
        if (p.content.isEmpty() && p.type == 0) throw new Refusal("内容不能为空");
        p.id = st.next();
        p.author = u.id;
        p.address = r.p("community_address");
        p.canSee = r.p("can_see").equals("2") ? 2 : 1;
        p.time = st.now();
        st.posts.put(p.id, p);
        return ok("发布成功", p.id);
    }

    private Object comment(Req r) {
        User u = r.me();
        String text = r.p("comment_content"), parentId = r.p("community_comment_id");
        if (text.isEmpty()) throw new Refusal("评论内容不能为空");
        Comment parent = null;
        if (!parentId.isEmpty()) for (Post p : st.posts.values()) for (Comment c : p.comments) if (c.id.equals(parentId)) parent = c;
        if (!parentId.isEmpty() && parent == null) throw new Refusal("评论不存在");
        if (parent != null) r.form.putIfAbsent("community_id", parent.post);
        Post p = post(r);
        Comment c = new Comment();
        c.id = st.next();
        c.post = p.id;
        c.user = u.id;
        c.content = text;
        if (parent != null) c.replyUser = parent.user;
        p.comments.add(c);
        notice(p.author, u, p, c, 1, text);
        if (parent != null && !parent.user.equals(p.author)) notice(parent.user, u, p, c, 1, text);
        return ok("评论成功", c.id);
    }

    private void notice(String to, User actor, Post p, Comment c, int type, String content) {
        if (to.equals(actor.id)) return;
        Notice n = new Notice();
        n.id = st.next();
        n.recipient = to;
        n.actor = actor.id;
        n.post = p.id;
        n.comment = c == null ? null : c.id;
        n.type = type;
        n.content = content;
        n.time = st.now();
        st.notices.add(n);
    }

    private Map<String, Object> json(Post p, User viewer) {
        User a = st.users.get(p.author);
        List<Object> images = new ArrayList<>(), likes = new ArrayList<>(), comments = new ArrayList<>();
        for (String k : p.images) images.add(st.url(k));
        for (String id : p.likes) likes.add(map("user_id", id, "nickname", st.users.get(id).nickname));
        for (Comment c : p.comments) {
            comments.add(map("community_comment_id", c.id, "user_id", c.user, "nickname", st.users.get(c.user).nickname,
                    "comment_content", c.content, "reply_nickname", c.replyUser == null ? "" : st.users.get(c.replyUser).nickname));
        }
        String[] size = p.images.isEmpty() ? new String[]{"1", "1"} : st.size(p.images.get(0)), video = st.size(p.thumb);
        return map("community_id", p.id, "user_id", p.author, "nickname", a.nickname, "user_logo", a.logo, "community_content", p.content,
                "create_time", time(p.time), "community_type", p.type, "images", images, "images_width", size[0], "images_height", size[1],
                "community_video_url", st.url(p.video), "community_video_thumb", st.url(p.thumb), "video_width", video[0], "video_height", video[1],
                "community_address", p.address, "sign", p.likes.contains(viewer.id) ? "1" : "0", "like", likes, "comment", comments);
    }
}
