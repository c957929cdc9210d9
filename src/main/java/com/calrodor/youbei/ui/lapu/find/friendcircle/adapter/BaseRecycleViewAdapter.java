package com.calrodor.youbei.ui.lapu.find.friendcircle.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.calrodor.youbei.netkt.bean.MomentsBean;
import com.calrodor.youbei.ui.lapu.find.friendcircle.CircleBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the posts shown by the feed and the user info of its header (empty until the first load).
 */
public abstract class BaseRecycleViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected List<CircleBean.CommunityBean> data = new ArrayList<>();
    protected MomentsBean.UserInfo userInfoBean = new MomentsBean.UserInfo("", "", "");

    public void setData(List<CircleBean.CommunityBean> data) {
        this.data = data;
    }

    public void setHead(MomentsBean.UserInfo userInfoBean) {
        this.userInfoBean = userInfoBean;
    }
}
