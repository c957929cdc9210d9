/*
 * Plain data holder for a reply made of a status code, an info message and a data object. The data
 * object carries a nickname, a thumbnail, two count strings and a list of gift entries. Each gift
 * entry has a time, a money amount and a type. Counts and amounts are all kept as strings, so
 * callers can show them as text without parsing.
 */
package com.calrodor.youbei.ui.activity.redenvelope.record.send;

import java.util.List;

public class SendBean {

    private DataBean data;
    private String info;
    private int status;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Summary part of the reply; count and gift_count are strings, so any arithmetic on them needs
     * an explicit parse first.
     */
    public static class DataBean {

        private String nickname;
        private String user_logo_thumb;
        private String count;
        private String gift_count;
        /**
         * Stays null until set; nothing here substitutes an empty list, so readers must check
         * before iterating.
         */
        private List<GiftListBean> gift_list;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getUser_logo_thumb() {
            return user_logo_thumb;
        }

        public void setUser_logo_thumb(String user_logo_thumb) {
            this.user_logo_thumb = user_logo_thumb;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getGift_count() {
            return gift_count;
        }

        public void setGift_count(String gift_count) {
            this.gift_count = gift_count;
        }

        public List<GiftListBean> getGift_list() {
            return gift_list;
        }

        public void setGift_list(List<GiftListBean> gift_list) {
            this.gift_list = gift_list;
        }

        /**
         * One gift entry; add_time, gift_money and gift_type are kept exactly as set and are not
         * parsed or formatted here.
         */
        public static class GiftListBean {

            private String add_time;
            private String gift_money;
            private String gift_type;

            public String getAdd_time() {
                return add_time;
            }

            public void setAdd_time(String add_time) {
                this.add_time = add_time;
            }

            public String getGift_money() {
                return gift_money;
            }

            public void setGift_money(String gift_money) {
                this.gift_money = gift_money;
            }

            public String getGift_type() {
                return gift_type;
            }

            public void setGift_type(String gift_type) {
                this.gift_type = gift_type;
            }
        }
    }
}
