/*
 * Plain data for one page of the friend-circle feed: a list of posts plus the header user, with
 * each post carrying its text, media fields and its like and comment lists. Almost everything is
 * read-only through getters. The only fields with setters are the viewer's like flag and the
 * comment list, so those are the parts of a post that can change after it is built.
 */
package com.calrodor.youbei.ui.lapu.find.friendcircle;

import com.calrodor.youbei.netkt.bean.MomentsBean;

import java.util.List;

/**
 * Data of the feed request: the posts of one page and the signed-in user's header.
 */
public class CircleBean {
    /**
     * No initializer and no setter, so this is null until the field is filled.
     */
    private List<CommunityBean> community;
    /**
     * Reuses the UserInfo type of MomentsBean instead of a type of its own.
     */
    private MomentsBean.UserInfo user_info;

    /**
     * Returns the held list itself, not a copy, so changes made through it change this bean.
     */
    public List<CommunityBean> getCommunity() {
        return community;
    }

    public MomentsBean.UserInfo getUser_info() {
        return user_info;
    }

    /**
     * One post. community_type: 0 text, 1 images, 2 video; sign "1" when the viewer liked it.
     */
    public static class CommunityBean {
        private String community_id;
        /**
         * The only numeric field of a post; ids, times and sizes are all kept as strings.
         */
        private int community_type;
        private String user_id;
        private String nickname;
        private String user_logo;
        private String community_content;
        private String create_time;
        private String community_address;
        /**
         * Compared as a string, so any value other than "1" counts as not liked.
         */
        private String sign;
        private List<String> images;
        /**
         * Width and height of the images come as strings, so a reader must parse them before using
         * them as sizes.
         */
        private String images_width;
        private String images_height;
        private String community_video_url;
        private String community_video_thumb;
        /**
         * Video size is also kept as strings, separate from the image size fields.
         */
        private String video_width;
        private String video_height;
        /**
         * Both lists stay null when the field is never filled, so readers must allow for null as
         * well as empty.
         */
        private List<Like> like;
        private List<Comment> comment;

        public String getCommunity_id() {
            return community_id;
        }

        public int getCommunity_type() {
            return community_type;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getUser_logo() {
            return user_logo;
        }

        public String getCommunity_content() {
            return community_content;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getCommunity_address() {
            return community_address;
        }

        public String getSign() {
            return sign;
        }

        /**
         * Changes only the viewer's flag on this post and leaves the like list as it is, so the
         * two can differ until the list is also updated.
         */
        public void setSign(String sign) {
            this.sign = sign;
        }

        public List<String> getImages() {
            return images;
        }

        public String getImages_width() {
            return images_width;
        }

        public String getImages_height() {
            return images_height;
        }

        public String getCommunity_video_url() {
            return community_video_url;
        }

        public String getCommunity_video_thumb() {
            return community_video_thumb;
        }

        public String getVideo_width() {
            return video_width;
        }

        public String getVideo_height() {
            return video_height;
        }

        public List<Like> getLike() {
            return like;
        }

        public List<Comment> getComment() {
            return comment;
        }

        /**
         * Replaces the reference, so the bean then holds the caller's list and later edits to it
         * show here.
         */
        public void setComment(List<Comment> comment) {
            this.comment = comment;
        }

        /**
         * A liker, known only by user id and display name.
         */
        public static class Like {
            private String user_id;
            private String nickname;

            public Like(String user_id, String nickname) {
                this.user_id = user_id;
                this.nickname = nickname;
            }

            public String getUser_id() {
                return user_id;
            }

            public String getNickname() {
                return nickname;
            }
        }

        /**
         * A comment; reply_nickname names the commenter it answers ("" for a comment on the post).
         * The avatar and time arguments are not kept: no screen shows them.
         */
        public static class Comment {
            private String community_comment_id;
            private String user_id;
            private String comment_content;
            private String nickname;
            private String reply_nickname;

            /**
             * The arguments are seven adjacent Strings in the order id, user id, logo, time,
             * content, nickname, reply nickname, so swapping two of them still compiles.
             */
            public Comment(String community_comment_id, String user_id, String userLogo, String createTime,
                            String comment_content, String nickname, String reply_nickname) {
                this.community_comment_id = community_comment_id;
                this.user_id = user_id;
                this.comment_content = comment_content;
                this.nickname = nickname;
                this.reply_nickname = reply_nickname;
            }

            public String getCommunity_comment_id() {
                return community_comment_id;
            }

            public String getUser_id() {
                return user_id;
            }

            public String getComment_content() {
                return comment_content;
            }

            public String getNickname() {
                return nickname;
            }

            public String getReply_nickname() {
                return reply_nickname;
            }
        }
    }
}
