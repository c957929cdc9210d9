/*
 * Shows a red-envelope record list in a RecyclerView whose first row is a summary header and whose
 * remaining rows are single envelopes. The owner supplies the summary through addAllDataBean and
 * the rows through addAllData, and each call redraws the whole list. Adapter position 0 maps to
 * the header and position n maps to list index n - 1. getItemViewType, getItemCount and
 * onBindViewHolder all depend on that mapping.
 */
package com.calrodor.youbei.ui.activity.redenvelope.record.send;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calrodor.youbei.R;
import com.calrodor.youbei.ui.activity.redenvelope.record.receive.ReceiveBean;
import com.calrodor.youbei.utils.XImage;

import java.util.List;

public class SendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Number of leading header rows used by getItemViewType and getItemCount; onBindViewHolder
     * subtracts a fixed 1, so changing this value alone would shift the content rows.
     */
    private int mHeaderCount = 1;//头部View个数

    public SendAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * The list reference is stored as given, so a caller that later mutates the same list changes
     * what the next redraw shows.
     */
    private List<ReceiveBean.DataBean.GiftBean> lists;
    /**
     * Summary for the header; while it is null the header row is still counted but left unfilled.
     */
    private ReceiveBean.DataBean datas;

    public void addAllData(List<ReceiveBean.DataBean.GiftBean> list) {
        this.lists = list;
        notifyDataSetChanged();
    }

    public void addAllDataBean(ReceiveBean.DataBean datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // With one header, position 0 is the header and every other position is content, e.g.
        // position 3 is the fourth row and shows lists.get(2).
        if (mHeaderCount != 0 && position < mHeaderCount) {//头部View
            return ITEM_TYPE_HEADER;
        } else {
            return ITEM_TYPE_CONTENT;
        }
    }

    public static final int ITEM_TYPE_HEADER = 0;
    public static final int ITEM_TYPE_CONTENT = 1;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_HEADER) {
            return new HeaderViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.listitem_record_head, parent, false));
        } else {
            return new ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.listitem_record, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        holder.itemView.setTag(position);
        // The header is filled only once summary data has arrived; until then it keeps whatever
        // its layout or an earlier bind left in it.
        if (holder instanceof HeaderViewHolder && datas != null) {
            ((HeaderViewHolder) holder).tvTitle.setText("共发出");
            ((HeaderViewHolder) holder).ll_1.setGravity(Gravity.START);
            XImage.loadImage(((HeaderViewHolder) holder).ivHead, datas.getUser_logo_thumb());
            ((HeaderViewHolder) holder).tvName.setText(datas.getNickname() + "发出的红包");
            ((HeaderViewHolder) holder).tvPrice.setText(datas.getGift_count());
            ((HeaderViewHolder) holder).tv_count2.setText("发出红包" + datas.getCount() + "个");
        } else if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).ivHead.setVisibility(View.GONE);
            // Content rows subtract the header, so position 1 shows lists.get(0). A gift_type of
            // "0" gets the first label and any other value the second; equals is called on the
            // stored string, so a null type throws here.
            if (lists.get(position - 1).getGift_type().equals("0")) {
                ((ViewHolder) holder).tvName.setText("普通红包");
            } else ((ViewHolder) holder).tvName.setText("拼手气红包");
            ((ViewHolder) holder).tvTime.setText(lists.get(position - 1).getAdd_time());
            ((ViewHolder) holder).tvPrice.setText(lists.get(position - 1).getGift_money());
        }
    }

    @Override
    public int getItemCount() {
        // No rows are reported until addAllData has supplied a list, so nothing binds before then;
        // an empty list still yields the single header row.
        if (lists == null) return 0;
        return lists.size() + mHeaderCount;//内容数+头部数
    }

    /**
     * Holder for an envelope row; it looks up its views once so binding only sets their content.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View v) {
            super(v);
            ivHead = v.findViewById(R.id.iv_head);
            tvName = v.findViewById(R.id.tv_name);
            tvPrice = v.findViewById(R.id.tv_price);
            tvTime = v.findViewById(R.id.tv_time);
        }

        ImageView ivHead;
        TextView tvName, tvPrice, tvTime;
    }

    /**
     * Holder for the summary header, including the LinearLayout whose gravity the bind step sets
     * to start.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View v) {
            super(v);
            tvTitle = v.findViewById(R.id.tv_title);
            ivHead = v.findViewById(R.id.iv_head);
            tvName = v.findViewById(R.id.tv_name);
            tvPrice = v.findViewById(R.id.tv_price);
            tv_count2 = v.findViewById(R.id.tv_count2);
            ll_1 = v.findViewById(R.id.ll_1);
        }

        LinearLayout ll_1;
        TextView tvTitle, tv_count2;
        ImageView ivHead;
        TextView tvName, tvPrice;
    }
}
