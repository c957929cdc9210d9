/*
 * Holds a red-envelope record response as plain getter and setter fields: a status and info
 * message wrapped around a DataBean. The DataBean carries the receiver's summary and the list of
 * gifts received. Every display value, counts and money included, is a String, so the adapter
 * passes these values into TextViews unchanged. Any field that is not filled stays null.
 */
package com.calrodor.youbei.ui.activity.redenvelope.record.receive;

import java.util.List;

public class ReceiveBean {

    private int status;
    private String info;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The adapter shows this summary in its header row, and the fragment appends its gift_list to
     * its running list.
     */
    public static class DataBean {

        private String nickname;
        private String user_logo_thumb;
        /**
         * Shown as the header's total amount, without any formatting.
         */
        private String gift_count;
        /**
         * Number of envelopes received, shown in the header as 收到红包N个.
         */
        private String count;
        /**
         * Gifts of the requested page only; the fragment adds them all to its list in order, so
         * earlier pages are kept by the fragment, not here.
         */
        private List<GiftBean> gift_list;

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

        public String getGift_count() {
            return gift_count;
        }

        public void setGift_count(String gift_count) {
            this.gift_count = gift_count;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public List<GiftBean> getGift_list() {
            return gift_list;
        }

        public void setGift_list(List<GiftBean> gift_list) {
            this.gift_list = gift_list;
        }

        /**
         * One received envelope, shown as one content row with portraituri as the avatar plus
         * nickname, add_time and gift_money; the adapter does not display gift_type or
         * user_logo_thumb.
         */
        public static class GiftBean {

            private String nickname;
            private String user_logo_thumb;
            private String portraituri;
            private String gift_type;
            private String add_time;
            private String gift_money;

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

            public String getPortraituri() {
                return portraituri;
            }

            public String getGift_type() {
                return gift_type;
            }

            public void setGift_type(String gift_type) {
                this.gift_type = gift_type;
            }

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
        }
    }
}
