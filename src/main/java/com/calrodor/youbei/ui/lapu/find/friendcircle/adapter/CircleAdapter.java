package com.calrodor.youbei.ui.lapu.find.friendcircle.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.calrodor.youbei.R;
import com.calrodor.youbei.model.ResultLapu;
import com.calrodor.youbei.net.service.MomentsService;
import com.calrodor.youbei.netkt.client.RetrofitClientKt;
import com.calrodor.youbei.ui.activity.MyAccountActivity;
import com.calrodor.youbei.ui.activity.UserDetailActivity;
import com.calrodor.youbei.ui.lapu.find.friendcircle.CircleBean;
import com.calrodor.youbei.ui.lapu.find.friendcircle.CirclePresenter;
import com.calrodor.youbei.ui.lapu.find.friendcircle.GSYVideoPlayerActivity;
import com.calrodor.youbei.ui.lapu.find.friendcircle.adapter.viewholder.CircleViewHolder;
import com.calrodor.youbei.ui.lapu.find.friendcircle.adapter.viewholder.ImageViewHolder;
import com.calrodor.youbei.ui.lapu.find.friendcircle.adapter.viewholder.VideoViewHolder;
import com.calrodor.youbei.ui.lapu.find.friendcircle.bean.ActionItem;
import com.calrodor.youbei.ui.lapu.find.friendcircle.dialog.CollectionDialog;
import com.calrodor.youbei.ui.lapu.find.friendcircle.dialog.CommentDialog;
import com.calrodor.youbei.ui.lapu.find.friendcircle.dialog.UpLoadDialog;
import com.calrodor.youbei.ui.lapu.find.friendcircle.newmsg.NewMessActivity;
import com.calrodor.youbei.utils.URLMatcher;
import com.calrodor.youbei.utils.XImage;
import com.calrodor.youbei.utils.common.AccountUtils;
import com.calrodor.youbei.utils.common.ScreenUtil;
import com.calrodor.youbei.widget.CommentListView;
import com.calrodor.youbei.widget.PraiseListView;
import com.calrodor.youbei.widget.SnsPopupWindow;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.mylhyl.circledialog.CircleDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Row 0 is always the header; data rows sit one position later, so data index = adapter position -
 * HEADVIEW_SIZE. Example: adapter position 3 binds data.get(2).
 */
public class CircleAdapter extends BaseRecycleViewAdapter {

    private CirclePresenter presenter;
    private Context context;
    private MomentsService momentsService;
    private String loginToken;

    public static final int TYPE_HEAD = 0;
    public static final int HEADVIEW_SIZE = 1;

    public void setCirclePresenter(CirclePresenter presenter) {
        this.presenter = presenter;
    }

    public CircleAdapter(Context context, String token) {
        this.context = context;
        this.loginToken = token;
        momentsService = RetrofitClientKt.getInstance().create(MomentsService.class);
    }

    @Override
    public int getItemViewType(int position) {
        // The header position is checked before any data lookup, so an empty data list still
        // yields a one-row list with only the header.
        if (position == TYPE_HEAD) return TYPE_HEAD;
        CircleBean.CommunityBean circleMoment = data.get(position - HEADVIEW_SIZE);
        int viewType = 0;
        // Community types 0 and 1 share the image layout (view type 2), and type 2 uses the video
        // layout (view type 3).
        if (circleMoment.getCommunity_type() == 0
                || circleMoment.getCommunity_type() == 1) {
            viewType = 2;
        } else if (circleMoment.getCommunity_type() == 2) {
            viewType = 3;
        }
        return viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View view;
        if (viewType == TYPE_HEAD) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.head_circle, parent, false);
            holder = new HeaderViewHolder(view);
        } else {
            // Image and video rows inflate the same layout; only the holder class differs.
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_circle_item, parent, false);
            if (viewType == 2) {
                holder = new ImageViewHolder(view);
            } else if (viewType == 3) {
                holder = new VideoViewHolder(view);
            }
        }
        return holder;
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder1, final int position) {

        final int viewType = getItemViewType(position);

        if (viewType == TYPE_HEAD) {

            HeaderViewHolder holder = (HeaderViewHolder) holder1;
            XImage.loadImage(holder.iv_headbg, userInfoBean.getBackground_picture());
            XImage.loadImage(holder.iv_header, userInfoBean.getUser_logo());
            holder.tv_nick.setText(userInfoBean.getNickname());
            // The notice count is only fetched when the circle shown belongs to the logged-in
            // user.
            if (AccountUtils.getUserToken().equals(loginToken)) {
                // 查询最新消息
                HashMap<String, Object> map = new HashMap<>();
                map.put("token", AccountUtils.getUserToken());
                momentsService.getMomentsNotice(map).enqueue(new Callback<ResultLapu<NoticeBean>>() {
                    @Override
                    public void onResponse(Call<ResultLapu<NoticeBean>> call, Response<ResultLapu<NoticeBean>> response) {
                        // A missing body or missing data leaves the badge as it was. An empty
                        // count hides it.
                        if (response.body() == null) {
                            return;
                        }
                        NoticeBean noticeBean = response.body().getData();
                        if (noticeBean != null) {
                            if (TextUtils.isEmpty(noticeBean.getNotice_count())) {
                                holder.layout_newmsg.setVisibility(View.GONE);
                            } else {
                                holder.layout_newmsg.setVisibility(View.VISIBLE);
                                holder.tv_msg.setText(noticeBean.getNotice_count());
                                XImage.headImage(holder.iv_head, noticeBean.getUser_logo());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResultLapu<NoticeBean>> call, Throwable t) {
                        t.printStackTrace();
                    }
                });
            }
            // 进入新消息
            holder.layout_newmsg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, NewMessActivity.class);
                    context.startActivity(intent);
                    // The badge is hidden locally on tap. It reappears only when a later header
                    // bind fetches a non-empty count.
                    holder.layout_newmsg.setVisibility(View.GONE);
                }
            });
            // 修改背景
            holder.iv_headbg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the owner of the circle may change the background.
                    if (AccountUtils.getUserToken().equals(loginToken)) {
                        UpLoadDialog dialog = new UpLoadDialog(context);
                        dialog.canceable(true);
                        dialog.show();
                    }
                }
            });
            // 进入个人中心
            holder.iv_header.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, MyAccountActivity.class);
                    intent.putExtra("token", loginToken);
                    context.startActivity(intent);
                }
            });
            return;
        }

        final int circlePosition = position - HEADVIEW_SIZE;

        final CircleViewHolder holder = (CircleViewHolder) holder1;

        final CircleBean.CommunityBean circleItem = data.get(circlePosition);
        String name = circleItem.getNickname();
        String headImg = circleItem.getUser_logo();
        String contentStr = circleItem.getCommunity_content();
        final String date = circleItem.getCreate_time();
        // These flags are derived from the list sizes, so getLike() and getComment() must never
        // return null.
        final int isPraised = circleItem.getLike().size() > 0 ? 1 : 0;
        final int isHasComment = circleItem.getComment().size() > 0 ? 1 : 0;

        XImage.headImage(holder.headIv, headImg);
        holder.nameTv.setText(name);
        holder.timeTv.setText(date);

        holder.headIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;
                if (circleItem.getUser_id().equals(AccountUtils.getUserId())) {
                    intent = new Intent(context, MyAccountActivity.class);
                    intent.putExtra("userId", circleItem.getUser_id());
                } else {
                    intent = new Intent(context, UserDetailActivity.class);
                    intent.putExtra("target_id", circleItem.getUser_id());
                }
                context.startActivity(intent);
            }
        });


        // The text is left untouched when empty, but the view is hidden just below, so stale text
        // from a recycled holder stays invisible.
        if (!TextUtils.isEmpty(contentStr)) {
            holder.contentTv.setText(URLMatcher.formatUrlString(contentStr));
        }

        holder.contentTv.setVisibility(TextUtils.isEmpty(contentStr) ? View.GONE :
                View.VISIBLE);

        // 长按文字进行收藏操作
        holder.contentTv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Returning false leaves the long press unconsumed, so the view's normal click
                // handling can still run when the finger is released.
                CollectionDialog dialog = new CollectionDialog(context, 1, holder.contentTv.getText().toString().trim(), "", "");
                dialog.canceable(true);
                dialog.show();
                return false;
            }
        });

        // 删除
        if (AccountUtils.getUserId().equals(circleItem.getUser_id())) {
            holder.deleteBtn.setVisibility(View.VISIBLE);
        } else {
            holder.deleteBtn.setVisibility(View.GONE);
        }
        holder.deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no presenter attached, tapping delete does nothing. The dialog cast
                // requires the context to be a FragmentActivity.
                if (presenter != null) {
                    new CircleDialog.Builder((FragmentActivity) context)
                            .setCanceledOnTouchOutside(false)
                            .setCancelable(false)
                            .setText("确定要删除该动态？")
                            .setNegative("取消", null)
                            .setPositive("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    presenter.deleteCircle(circleItem.getCommunity_id());
                                }
                            })
                            .show();
                }
            }
        });

        if (isPraised != 0 || isHasComment != 0) {

            if (isPraised != 0) {

                holder.praiseListView.setOnItemClickListener(new PraiseListView.OnItemClickListener() {
                    @Override
                    public void onClick(int position) {
                        String user_id = circleItem.getLike().get(position).getUser_id();
                        Intent intent;
                        // Tapping your own name opens your account page. Other users open their
                        // detail page, keyed by "target_id".
                        if (user_id.equals(AccountUtils.getUserId())) {
                            intent = new Intent(context, MyAccountActivity.class);
                        } else {
                            intent = new Intent(context, UserDetailActivity.class);
                            intent.putExtra("target_id", user_id);
                        }
                        context.startActivity(intent);
                    }
                });

                holder.praiseListView.setDatas(circleItem.getLike());
                holder.praiseListView.setVisibility(View.VISIBLE);
            } else {
                holder.praiseListView.setVisibility(View.GONE);
            }

            if (isHasComment != 0) {
                holder.commentList.setOnItemClickListener(new CommentListView.OnItemClickListener() {
                    @Override
                    public void onItemClick(int commentPosition) {
                        CircleBean.CommunityBean.Comment comment = circleItem.getComment().get(commentPosition);

                        // Tapping your own comment opens the comment dialog. Tapping anyone else's
                        // starts a reply to that comment.
                        if (AccountUtils.getUserId().equals(comment.getUser_id())) {
                            CommentDialog dialog = new CommentDialog(context, presenter, comment, circlePosition);
                            dialog.show();
                        } else {//回复评论
                            if (presenter != null) {
                                presenter.showEditTextBody(circleItem.getCommunity_id(), comment.getCommunity_comment_id(), circlePosition, comment.getNickname());
                            }
                        }
                    }
                });
                // 长按进行操作
                holder.commentList.setOnItemLongClickListener(new CommentListView.OnItemLongClickListener() {
                    @Override
                    public void onItemLongClick(int commentPosition) {
                        CircleBean.CommunityBean.Comment comment = circleItem.getComment().get(commentPosition);
                        CommentDialog dialog = new CommentDialog(context, presenter, comment, circlePosition);
                        dialog.show();
                    }
                });

                holder.commentList.setDatas(circleItem.getComment());
                holder.commentList.setVisibility(View.VISIBLE);
            } else {
                holder.commentList.setVisibility(View.GONE);
            }


            // The likes-and-comments area is shown when either list is non-empty. The divider
            // below appears only when both are.
            holder.digCommentBody.setVisibility(View.VISIBLE);
        } else {
            holder.digCommentBody.setVisibility(View.GONE);
        }

        holder.digLine.setVisibility(isPraised != 0 && isHasComment != 0 ? View.VISIBLE : View.GONE);

        final SnsPopupWindow snsPopupWindow = holder.snsPopupWindow;

        // The first popup action toggles between like and unlike depending on sign.
        // PopupItemClickListener picks its branch by comparing this same title with "赞", so the
        // two strings must stay in sync. getSign() must not be null.
        if (circleItem.getSign().equals("1")) {
            final ActionItem actionItem = snsPopupWindow.getmActionItems().get(0);
            actionItem.mTitle = "取消";
        } else {
            final ActionItem actionItem = snsPopupWindow.getmActionItems().get(0);
            actionItem.mTitle = "赞";
        }
        // update() is needed so the changed title is shown on a popup that is reused from a
        // recycled holder.
        snsPopupWindow.update();

        // The listener captures the row position at bind time. It is replaced on every bind, so it
        // follows the holder's current row.
        snsPopupWindow.setmItemClickListener(new PopupItemClickListener(circlePosition, circleItem, circleItem.getCommunity_id()));
        holder.snsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                snsPopupWindow.showPopupWindow(view);
            }
        });

        holder.urlTipTv.setVisibility(View.GONE);
        if (TextUtils.isEmpty(circleItem.getCommunity_address())) {
            holder.tvAddress.setVisibility(View.GONE);
        } else {
            holder.tvAddress.setText(circleItem.getCommunity_address());
            holder.tvAddress.setVisibility(View.VISIBLE);
        }
        switch (holder.viewType) {
            case 3://视频
                if (holder instanceof VideoViewHolder) {
                    VideoViewHolder view_holder = (VideoViewHolder) holder;
                    ImageView iv_photo = view_holder.iv_photo;

                    try {
                        // The thumbnail is a third of the screen width, with its height scaled by
                        // the video's aspect. Example: screen 1080, video 1280x720 gives 360 x
                        // 202, using integer division. Multiplying before dividing keeps that
                        // precision.
                        int model_width = ScreenUtil.getDisplayWidth() / 3;
                        int model_height = model_width * Integer.valueOf(circleItem.getVideo_height()) / Integer.valueOf(circleItem.getVideo_width());
                        RelativeLayout.LayoutParams imageView_params =
                                new RelativeLayout.LayoutParams(model_width, model_height);
                        iv_photo.setLayoutParams(imageView_params);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    iv_photo.setScaleType(ImageView.ScaleType.CENTER_CROP);

                    XImage.loadImage(iv_photo, circleItem.getCommunity_video_thumb());
                    iv_photo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(context, GSYVideoPlayerActivity.class);
                            intent.putExtra("video_url", circleItem.getCommunity_video_url());
                            intent.putExtra("video_thumb", circleItem.getCommunity_video_thumb());
                            context.startActivity(intent);

                        }
                    });
                    // 长按视频封面进行收藏操作
                    view_holder.iv_photo.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            CollectionDialog dialog = new CollectionDialog(context, 3, "", "", circleItem.getCommunity_video_url());
                            dialog.canceable(true);
                            dialog.show();
                            // Not consuming the long press means the click listener above may also
                            // open the player when the finger is released.
                            return false;
                        }
                    });
                }

                break;
            case 2://图片
                if (holder instanceof ImageViewHolder) {
                    if (circleItem.getImages() != null &&
                            circleItem.getImages().size() > 0) {
                        List<ImageInfo> imageInfo = new ArrayList<>();
                        NineGridView multiImageView = ((ImageViewHolder) holder).multiImageView;
                        multiImageView.setVisibility(View.VISIBLE);
                        for (String url : circleItem.getImages()) {
                            ImageInfo info = new ImageInfo();
                            info.setThumbnailUrl(url);
                            info.setBigImageUrl(url);
                            imageInfo.add(info);
                        }
                        NineGridViewClickAdapter adapter = new NineGridViewClickAdapter(context, imageInfo);
                        multiImageView.setAdapter(adapter);
                        // The 0.5 default is always overwritten below when exactly one image is
                        // shown.
                        multiImageView.setSingleImageRatio(0.5f);
                        if (circleItem.getImages() != null && circleItem.getImages().size() == 1) {
                            if (!TextUtils.isEmpty(circleItem.getImages_width()) && !TextUtils.isEmpty(circleItem.getImages_height())) {
                                // A single image keeps its own aspect ratio. Example: width 800
                                // and height 600 give a ratio of about 1.33. Missing sizes fall
                                // back to a square.
                                float ratio = Integer.parseInt(circleItem.getImages_width()) *
                                        1.0f / Integer.parseInt(circleItem.getImages_height());
                                multiImageView.setSingleImageRatio(ratio);
                            } else {
                                multiImageView.setSingleImageRatio(1.0f);
                            }
                        }

                        // The image loader is static, so this sets the loader for every
                        // NineGridView. It is reassigned on each bind.
                        NineGridView.setImageLoader(new NineGridView.ImageLoader() {
                            @Override
                            public void onDisplayImage(Context context, ImageView imageView, String url) {
                                XImage.loadImage(imageView, url);
                            }

                            @Override
                            public Bitmap getCacheImage(String url) {
                                // No cached bitmap is ever supplied, so every image is loaded
                                // through XImage.
                                return null;
                            }
                        });

                    } else {
                        ImageViewHolder view_holder = (ImageViewHolder) holder;
                        view_holder.multiImageView.setVisibility(View.GONE);
                    }
                }
                break;
            default:
                break;
        }

    }

    @Override
    public int getItemCount() {
        // The extra row is the header, counted even when data is empty.
        return data.size() + HEADVIEW_SIZE;
    }


    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }


    /**
     * Holds the views of the head_circle layout: the background, the avatar, the nickname and the
     * new-message badge.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {

        ImageView iv_headbg;
        CircleImageView iv_header;
        TextView tv_nick;
        ImageView iv_head;
        TextView tv_msg;
        RelativeLayout layout_newmsg;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            iv_headbg = itemView.findViewById(R.id.iv_headbg);
            iv_header = itemView.findViewById(R.id.iv_header);
            tv_nick = itemView.findViewById(R.id.tv_nick);
            iv_head = itemView.findViewById(R.id.iv_head);
            tv_msg = itemView.findViewById(R.id.tv_msg);
            layout_newmsg = itemView.findViewById(R.id.layout_newmsg);
        }
    }

    /**
     * Handles the like/unlike action (item 0) and the comment action (item 1) for a single post.
     */
    public class PopupItemClickListener implements SnsPopupWindow.OnItemClickListener {
        //动态在列表中的位置
        private int mCirclePosition;
        private CircleBean.CommunityBean mCircleItem;
        private long mLasttime = 0;
        private String community_id;

        public PopupItemClickListener(int circlePosition, CircleBean.CommunityBean circleItem, String community_id) {
            this.community_id = community_id;
            this.mCirclePosition = circlePosition;
            this.mCircleItem = circleItem;
        }

        @Override
        public void onItemClick(ActionItem actionitem, int position) {
            switch (position) {
                case 0:
                    // Taps less than 700 ms after the last accepted one are dropped, which stops a
                    // double tap from sending two like requests.
                    if (System.currentTimeMillis() - mLasttime < 700) {
                        return;
                    }
                    mLasttime = System.currentTimeMillis();

                    if (presenter != null) {
                        // The like path re-reads the post from data by its stored position, while
                        // unlike uses the community_id captured at bind time.
                        CircleBean.CommunityBean circle = data.get(mCirclePosition);
                        if ("赞".equals(actionitem.mTitle.toString())) {
                            presenter.addFavort(circle.getCommunity_id(), mCirclePosition);
                        } else {
                            presenter.deleteFavort(mCirclePosition, community_id);
                        }
                    }
                    break;
                case 1://评论
                    if (presenter != null) {
                        presenter.showEditTextBody(mCircleItem.getCommunity_id(), "", mCirclePosition, "");
                    }
                    break;
            }

        }
    }
}
