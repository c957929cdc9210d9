/*
 * Binds a red-envelope claim record to a RecyclerView: position 0 is a header built from one
 * RedEnvelopeCollectionRecord, and each later position shows one Child claim from the list.
 * Callers supply the two sources separately through addAllDataBean and addAllData, and each call
 * redraws the whole list. The item count depends only on the list, so no row appears, header
 * included, until addAllData gets a non-null list; the header's data fields stay unfilled until
 * the record is also set. getItemViewType picks the layout by position, and onBindViewHolder
 * dispatches on the holder class.
 */
package com.calrodor.youbei.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calrodor.youbei.R;
import com.calrodor.youbei.netkt.bean.RedEnvelopeBean;
import com.calrodor.youbei.utils.XImage;
import com.calrodor.youbei.widget.CircleImageView;

import java.math.BigDecimal;
import java.util.List;

/**
 * 红包领取记录
 */
public class RedInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Number of header rows ahead of the claim list; getItemViewType treats every position below
     * this count as a header.
     */
    private int mHeaderCount = 1;
    private Context mContext;
    private List<RedEnvelopeBean.Child> lists;
    private RedEnvelopeBean.RedEnvelopeCollectionRecord redEnvelopeCollectionRecordData;

    // header的type
    public static final int ITEM_TYPE_HEADER = 0;
    // 内容的type
    public static final int ITEM_TYPE_CONTENT = 1;

    public RedInfoAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Replaces the header record and redraws every row; with a null record the header holder is
     * bound but none of its fields are filled.
     */
    public void addAllDataBean(RedEnvelopeBean.RedEnvelopeCollectionRecord data) {
        this.redEnvelopeCollectionRecordData = data;
        notifyDataSetChanged();
    }

    /**
     * Keeps the caller's list reference as is; a null list makes getItemCount report zero rows.
     */
    public void addAllData(List<RedEnvelopeBean.Child> datas) {
        this.lists = datas;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        //返回当前位置的视图类型，position，类型通过这个position获取
        //判断当前是否有header，如果当前的布局有header，则返回ITEM_TYPE_HEADER
        if (mHeaderCount != 0 && position < mHeaderCount) {
            return ITEM_TYPE_HEADER;
        } else {
            //其他类型
            return ITEM_TYPE_CONTENT;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == ITEM_TYPE_HEADER) {
            return new HeaderViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.listitem_record_head, viewGroup, false));
        }

        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.listitem_record, viewGroup, false));
    }


    /**
     * Content rows read lists at i - 1 because position 0 is the header, so with three claims
     * positions 1, 2 and 3 show entries 0, 1 and 2.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Stores the bound adapter position on the row view, so code that reads the view's tag can
        // tell which row it belongs to.
        viewHolder.itemView.setTag(i);
        if (viewHolder instanceof HeaderViewHolder) {
            if (redEnvelopeCollectionRecordData != null) {
                HeaderViewHolder holder = (HeaderViewHolder) viewHolder;

                // Both amounts go through BigDecimal so the subtraction and the zero test below
                // use exact decimal arithmetic rather than floating point.
                BigDecimal giftMoney = new BigDecimal(redEnvelopeCollectionRecordData.getGift_money());
                BigDecimal leftMoney = new BigDecimal(redEnvelopeCollectionRecordData.getLeft_money());
                BigDecimal receivedMoney = giftMoney.subtract(leftMoney);
                holder.tvTitle.setText(redEnvelopeCollectionRecordData.getGift_title());
                holder.tvPrice.setText(redEnvelopeCollectionRecordData.getGift_money());

                // my_money must parse as a number. The tip is shown only when my_money is not
                // above zero and gift_type is not "0". Expiry is checked before the
                // nothing-left case, so an expired envelope always shows the expired tip.
                if (Double.parseDouble(redEnvelopeCollectionRecordData.getMy_money()) > 0 || redEnvelopeCollectionRecordData.getGift_type().equals("0")) {
                } else if (redEnvelopeCollectionRecordData.is_over().equals("1")) {
                    holder.tvTip.setText("红包已过期");
                    holder.tvTip.setVisibility(View.VISIBLE);
                } else if (leftMoney.signum() == 0) {
                    // signum ignores scale, so a left amount of "0" or "0.00" both count as
                    // nothing left.
                    holder.tvTip.setText("手气慢，红包已领完");
                    holder.tvTip.setVisibility(View.VISIBLE);
                }
                XImage.loadImage(holder.ivHead, redEnvelopeCollectionRecordData.getUser_logo_thumb());
                holder.tvName.setText(redEnvelopeCollectionRecordData.getGet_nick_name() + "的红包");
                // With a quantity of 10 and 4 already claimed, this line reads 10个红包，已领4个.
                holder.tv_count2.setText(redEnvelopeCollectionRecordData.getGift_quantity()+"个红包，已领" + redEnvelopeCollectionRecordData.getYes_get_gift() + "个");
            }
        } else if (viewHolder instanceof ViewHolder) {
            ViewHolder holder = (ViewHolder) viewHolder;

            XImage.loadImage(holder.ivHead, lists.get(i - 1).getPortraituri());
            holder.tvName.setText(lists.get(i - 1).getUser_nick_name());
            holder.tvTime.setText(lists.get(i - 1).getAdd_time());
            holder.tvPrice.setText(lists.get(i - 1).getGift_money() + "元");
            // Both branches set the visibility because RecyclerView reuses holders; without the
            // GONE branch, a badge shown for one claim would stay on a recycled row.
            if (lists.get(i - 1).getBest_luck().equals("1")) {
                holder.tv_bestluck.setVisibility(View.VISIBLE);
            } else {
                holder.tv_bestluck.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public int getItemCount() {
        // Without a list even the header is hidden; otherwise the count is the list size plus the
        // header rows, so 3 claims give 4 rows.
        if (lists == null) {
            return 0;
        } else {
            return lists.size() + mHeaderCount;
        }
    }

    /**
     * Looks up the header views once per inflated layout, so rebinding does not search the view
     * tree again.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout rlRedPacketInfoViewBorder;
        ImageView ivRedPacketInfoViewBorder;
        CircleImageView ivHead;
        LinearLayout ll_1;
        TextView tvName;
        TextView tvTitle;
        TextView tvPrice;
        TextView tvTip;
        TextView tv_count2;

        public HeaderViewHolder(View itemView) {
            super(itemView);

            rlRedPacketInfoViewBorder = itemView.findViewById(R.id.rl_red_packet_info_view_border);
            ivRedPacketInfoViewBorder = itemView.findViewById(R.id.iv_red_packet_info_view_border);
            ivHead = itemView.findViewById(R.id.iv_head);
            ll_1 = itemView.findViewById(R.id.ll_1);
            tvName = itemView.findViewById(R.id.tv_name);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvPrice = itemView.findViewById(R.id.tv_price);
            tvTip = itemView.findViewById(R.id.tv_tip);
            tv_count2 = itemView.findViewById(R.id.tv_count2);
        }
    }

    /**
     * Holds one claim row's views, found once when the row layout is inflated and reused on every
     * bind of that holder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        CircleImageView ivHead;
        TextView tvName;
        TextView tvTime;
        TextView tvPrice;
        TextView tv_bestluck;


        public ViewHolder(View itemView) {
            super(itemView);
            ivHead = itemView.findViewById(R.id.iv_head);
            tvName = itemView.findViewById(R.id.tv_name);
            tvPrice = itemView.findViewById(R.id.tv_price);
            tvTime = itemView.findViewById(R.id.tv_time);
            tv_bestluck = itemView.findViewById(R.id.tv_bestluck);
        }
    }
}
