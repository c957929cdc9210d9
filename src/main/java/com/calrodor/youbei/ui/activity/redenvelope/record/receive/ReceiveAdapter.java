/*
 * Feeds a RecyclerView a received red-envelope record, with position 0 as a summary header filled
 * from a DataBean and every later position showing one GiftBean. The owner hands in the summary
 * with addAllDataBean and the gift list with addAllData. Each of these calls stores the reference
 * and triggers a full redraw. Whether anything appears is decided by the list, not the summary, so
 * the header only shows once addAllData has been given a non-null list.
 */
package com.calrodor.youbei.ui.activity.redenvelope.record.receive;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calrodor.youbei.R;
import com.calrodor.youbei.utils.XImage;
import com.calrodor.youbei.widget.CircleImageView;

import java.util.List;

/**
 * Shows one header row built from the ReceiveBean.DataBean summary, then one row per Gift. Row i
 * binds lists.get(i - 1).
 */
public class ReceiveAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int ITEM_TYPE_HEADER = 0;
    public static final int ITEM_TYPE_CONTENT = 1;
    // 头部View个数
    private int mHeaderCount = 1;//头部View个数

    /**
     * Held by reference: the fragment passes its own running list, keeps appending to it, and
     * calls addAllData again with the same object.
     */
    private List<ReceiveBean.DataBean.GiftBean> lists;
    /**
     * Summary for the header row; while it is null the header is never written to.
     */
    private ReceiveBean.DataBean  datas;
    private Context mContext;

    public void addAllData(List<ReceiveBean.DataBean.GiftBean> list){
        lists = list;
        notifyDataSetChanged();
    }

    public void addAllDataBean(ReceiveBean.DataBean mdata){
        datas = mdata;
        notifyDataSetChanged();
    }

    public ReceiveAdapter(Context context){
        this.mContext = context;
    }

    //得到Item的类型，是头部（header）还是内容item
    @Override
    public int getItemViewType(int position) {
        // With one header only position 0 is a header, and positions 1 onwards are content rows.
        if (mHeaderCount != 0 && position < mHeaderCount ) {
            return ITEM_TYPE_HEADER;
        } else {
            return ITEM_TYPE_CONTENT;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Any type other than ITEM_TYPE_HEADER inflates a content row.
        if (viewType == ITEM_TYPE_HEADER) {
            return new HeaderViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.listitem_record_head, viewGroup, false));
        }
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.listitem_record, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // Every row, header included, is tagged with its adapter position, so a tag of 0 marks the
        // header.
        viewHolder.itemView.setTag(i);

        if (viewHolder instanceof HeaderViewHolder) {
            // The title, the left alignment and the summary fields are all set only inside this
            // check, so without a summary even these stay at their layout defaults.
            if (datas != null){
                ((HeaderViewHolder) viewHolder).tvTitle.setText("共收到");
                ((HeaderViewHolder) viewHolder).ll_1.setGravity(Gravity.START);
                //有头部数据才到设置
                XImage.loadImage(((HeaderViewHolder) viewHolder).ivHead,datas.getUser_logo_thumb());
                ((HeaderViewHolder) viewHolder).tvName.setText(datas.getNickname()+"收到的红包");
                ((HeaderViewHolder) viewHolder).tvPrice.setText(datas.getGift_count());
                ((HeaderViewHolder) viewHolder).tv_count2.setText("收到红包"+ datas.getCount()+"个");
            }
        } else if (viewHolder instanceof ViewHolder){
            //内容数据
            XImage.loadImage(((ViewHolder) viewHolder).ivHead,lists.get(i - 1).getPortraituri());
            ((ViewHolder) viewHolder).tvName.setText(lists.get(i - 1).getNickname());
            ((ViewHolder) viewHolder).tvTime.setText(lists.get(i - 1).getAdd_time());
            ((ViewHolder) viewHolder).tvPrice.setText(lists.get(i - 1).getGift_money());
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows even when a summary is set, and an empty list gives 1 row,
        // the header alone; 10 gifts give 11 rows.
        if(lists == null){
            return  0;
        }else {
            return lists.size() + mHeaderCount;//内容的数量需要加上头部View个数
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        CircleImageView ivHead;
        TextView tvName;
        TextView tvTime;
        TextView tvPrice;

        public ViewHolder(View view) {
            super(view);

            ivHead = view.findViewById(R.id.iv_head);
            tvName = view.findViewById(R.id.tv_name);
            tvPrice = view.findViewById(R.id.tv_price);
            tvTime = view.findViewById(R.id.tv_time);

        }
    }

    /**
     * Its ll_1 is the container whose gravity is set to START when the header is bound.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        CircleImageView ivHead;
        TextView tvName;
        TextView tvPrice;
        TextView tv_count2;
        LinearLayout ll_1;

        public HeaderViewHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tv_title);
            ivHead = view.findViewById(R.id.iv_head);
            tvName = view.findViewById(R.id.tv_name);
            tvPrice = view.findViewById(R.id.tv_price);
            tv_count2 = view.findViewById(R.id.tv_count2);
            ll_1 = view.findViewById(R.id.ll_1);

        }
    }
}
