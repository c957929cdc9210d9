/*
 * Shows one community post in detail and lets the user like it, comment on it, reply to a comment,
 * open profiles, view its images or video, and delete it if it is their own. processLogic attaches
 * a CircleDetailPresenter and asks it for the post whose id arrived in the "community_id" intent
 * extra. The presenter answers through showCircleDetail, which binds every view and rebuilds the
 * listeners. Each successful like, unlike, comment or comment delete comes back through an update2
 * method that refetches the same post, so showCircleDetail runs again. mCommentId is cleared when
 * the input box opens and is set when replying; it travels to the presenter with the next send.
 */
package com.calrodor.youbei.ui.lapu.Mine.photo.circledetail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.calrodor.youbei.R;
import com.calrodor.youbei.model.ResultLapu;
import com.calrodor.youbei.net.UrlUtils;
import com.calrodor.youbei.net.service.MomentsService;
import com.calrodor.youbei.netkt.client.RetrofitClientKt;
import com.calrodor.youbei.ui.activity.MyAccountActivity;
import com.calrodor.youbei.ui.activity.UserDetailActivity;
import com.calrodor.youbei.ui.base.BaseActivity;
import com.calrodor.youbei.ui.lapu.find.friendcircle.CircleBean;
import com.calrodor.youbei.ui.lapu.find.friendcircle.GSYVideoPlayerActivity;
import com.calrodor.youbei.ui.lapu.find.friendcircle.adapter.NineGridViewClickAdapter;
import com.calrodor.youbei.ui.lapu.find.friendcircle.bean.ActionItem;
import com.calrodor.youbei.ui.lapu.find.friendcircle.dialog.DetailCommentDialog;
import com.calrodor.youbei.utils.XImage;
import com.calrodor.youbei.utils.common.AccountUtils;
import com.calrodor.youbei.utils.common.ToastUtils;
import com.calrodor.youbei.widget.CommentListView;
import com.calrodor.youbei.widget.ExpandTextView;
import com.calrodor.youbei.widget.PraiseListView;
import com.calrodor.youbei.widget.SnsPopupWindow;
import com.bumptech.glide.Glide;
import com.hyphenate.easeui.widget.EaseAlertDialog;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CircleDetailActivity extends BaseActivity implements CircleDetailContract.View {

    ExpandTextView contentTv;
    /**
     * viewStub holds the image grid layout for posts of type 1 and viewStub1 the video layout for
     * type 2; each stub can be inflated only once.
     */
    ViewStub viewStub;
    ViewStub viewStub1;

    /**
     * Set by the stubs' inflate listeners, these flags stop showCircleDetail from inflating a stub
     * again when it reruns after a refresh; an inflated ViewStub leaves its parent, so a second
     * inflate would throw. The media therefore stay as first shown.
     */
    boolean isInflate1 = false;
    boolean isInflate2 = false;

    /**
     * Created and attached in processLogic; the send, popup and delete handlers check it for null
     * before use.
     */
    CircleDetailContract.Presenter presenter;
    SnsPopupWindow snsPopupWindow;
    /**
     * The post last delivered to showCircleDetail; the send button reads its community id from
     * here.
     */
    CircleBean.CommunityBean circleItem;
    private MomentsService momentsService;
    /**
     * 点赞评论布局
     */
    LinearLayout digCommentBody;

    ImageView snsBtn;

    /**
     * Parent comment id for a reply, or null for a comment on the post itself;
     * updateEditTextBodyVisible clears it, and a click on another user's comment then sets it.
     */
    String mCommentId;
    private CircleDetailActivity mActivity;
    EditText editText;
    /**
     * Shown only when the post has both likes and comments.
     */
    View lin_dig;


    TextView deleteBtn;

    LinearLayout layout_comment;
    TextView tv_send;
    /**
     * userId and nickname are captured once in initData, while the click handlers below read
     * AccountUtils.getUserId() afresh each time.
     */
    String userId;
    String nickname;

    PraiseListView praiseListView;
    CommentListView commentList;
    RoundedImageView headIv;
    TextView nameTv;
    TextView timeTv;

    @Override
    protected void loadViewLayout() {
        // setContentView has to come first because initView looks up every view in this layout.
        setContentView(R.layout.activity_circledetail);
        setActivityTitle("详情");
        initData();
        initView();
    }


    private void initData() {
        userId = AccountUtils.getUserId();
        nickname = AccountUtils.getNickname();
        // A separate service instance, used here only for the post delete request.
        momentsService = RetrofitClientKt.getInstance().create(MomentsService.class);
    }


    private void initView() {
        setActivityTitle("详情");
        headIv = findViewById(R.id.headIv);
        nameTv = findViewById(R.id.nameTv);
        timeTv = findViewById(R.id.timeTv);

        contentTv = findViewById(R.id.contentTv);
        viewStub = findViewById(R.id.viewStub);
        viewStub1 = findViewById(R.id.viewStub1);


        layout_comment = findViewById(R.id.layout_comment);
        editText = findViewById(R.id.editText);
        tv_send = findViewById(R.id.tv_send);
        lin_dig = findViewById(R.id.lin_dig);


        deleteBtn = findViewById(R.id.deleteBtn);
        praiseListView = findViewById(R.id.praiseListView);
        commentList = findViewById(R.id.commentList);
        digCommentBody = findViewById(R.id.digCommentBody);
        snsBtn = findViewById(R.id.snsBtn);

        }

    @Override
    protected void processLogic() {
        presenter = new CircleDetailPresenter(context);
        presenter.attachView(this);

        // The post id comes only from the launching intent's "community_id" extra; each update2
        // method reads it again to refetch.
        presenter.articleDetail(getIntent().getStringExtra("community_id"));

        tv_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (presenter != null) {
                    // 发布评论
                    String content = editText.getText().toString().trim();
                    // The content is trimmed first, so input of only spaces counts as empty; it
                    // shows a toast and returns before the box is hidden.
                    if (TextUtils.isEmpty(content)) {
                        Toast.makeText(CircleDetailActivity.this, "评论内容不能为空...", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // circleItem is set by showCircleDetail, so a send presumes the detail has
                    // loaded. A null mCommentId posts a comment on the post; a set one posts a
                    // reply to that comment.
                    presenter.addComment(circleItem.getCommunity_id(), content, mCommentId);
                }
                // The input box is hidden after any non-empty send, before the server has
                // answered.
                layout_comment.setVisibility(View.GONE);

            }
        });
        viewStub.setOnInflateListener(new ViewStub.OnInflateListener() {
            @Override
            public void onInflate(ViewStub stub, View inflated) {
                isInflate1 = true;
            }
        });
        viewStub1.setOnInflateListener(new ViewStub.OnInflateListener() {
            @Override
            public void onInflate(ViewStub stub, View inflated) {
                isInflate2 = true;
            }
        });

        }

    @Override
    public void onEmpty() {

    }

    @Override
    public void onError() {

    }

    @Override
    public void showCircleDetail(final CircleBean.CommunityBean bean) {
        circleItem = bean;
        String name = bean.getNickname();
        String headUrl = bean.getUser_logo();
        String content = bean.getCommunity_content();
        String time = bean.getCreate_time();
        // These two flags pick what is shown; for example, two likes and no comments shows the
        // container with the like list and hides the comment list.
        boolean hasDiggs = bean.getLike().size() > 0;
        boolean hasComments = bean.getComment().size() > 0;

        XImage.headImage(headIv, headUrl);
        nameTv.setText(name);

        timeTv.setText(time);
        headIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent;
                String targetId = bean.getUser_id();
                // The poster's avatar opens the user's own account screen for their own post,
                // otherwise the other user's detail screen with target_id.
                if (targetId.equals(AccountUtils.getUserId())) {
                    intent = new Intent(context, MyAccountActivity.class);
                } else {
                    intent = new Intent(context, UserDetailActivity.class);
                    intent.putExtra("target_id", targetId);
                }
                context.startActivity(intent);
            }
        });

        if (!TextUtils.isEmpty(content)) {
          // Text goes through UrlUtils.formatUrlString before display; the same emptiness test
          // then sets the view's visibility.
          contentTv.setText(UrlUtils.formatUrlString(content));

        }


        contentTv.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
        // With neither likes nor comments the whole container is hidden and neither list is bound.
        if (!hasDiggs && !hasComments) {
            digCommentBody.setVisibility(View.GONE);
        } else {

            if (hasDiggs) {
                praiseListView.setOnItemClickListener(new PraiseListView.OnItemClickListener() {
                    @Override
                    public void onClick(int position) {

                        Intent intent;
                        // position indexes bean.getLike(), the same list given to setDatas below.
                        String targetId = bean.getLike().get(position).getUser_id();
                        if (targetId.equals(AccountUtils.getUserId())) {
                            intent = new Intent(context, MyAccountActivity.class);
                        } else {
                            intent = new Intent(context, UserDetailActivity.class);
                            intent.putExtra("target_id", targetId);
                        }
                        context.startActivity(intent);
                    }
                });
                praiseListView.setDatas(bean.getLike());
                praiseListView.setVisibility(View.VISIBLE);
            } else {
                praiseListView.setVisibility(View.GONE);
            }

            if (hasComments) {
                commentList.setOnItemClickListener(new CommentListView.OnItemClickListener() {
                    @Override
                    public void onItemClick(int commentPosition) {
                        CircleBean.CommunityBean.Comment commentItem = bean.getComment().get(commentPosition);
                        // A click on one's own comment opens the comment dialog; a click on
                        // someone else's opens the input box as a reply to it.
                        if (AccountUtils.getUserId().equals(commentItem.getUser_id())) {
                            // The cast holds because presenter is only ever assigned a
                            // CircleDetailPresenter, in processLogic.
                            DetailCommentDialog commentDialog = new DetailCommentDialog(context, (CircleDetailPresenter) presenter, commentItem);
                            commentDialog.show();
                        } else {
                            // Order matters: updateEditTextBodyVisible sets mCommentId to null, so
                            // the id must be set after it or the reply would go out as a comment
                            // on the post.
                            updateEditTextBodyVisible();
                            mCommentId = commentItem.getCommunity_comment_id();
                        }
                    }
                });

                // A long press opens the same dialog for any comment, whoever wrote it.
                commentList.setOnItemLongClickListener(new CommentListView.OnItemLongClickListener() {
                    @Override
                    public void onItemLongClick(int commentPosition) {
                        CircleBean.CommunityBean.Comment commentItem = bean.getComment().get(commentPosition);
                        DetailCommentDialog commentDialog = new DetailCommentDialog(context, (CircleDetailPresenter) presenter, commentItem);
                        commentDialog.show();
                    }
                });
                commentList.setDatas(bean.getComment());
                commentList.setVisibility(View.VISIBLE);
            } else {
                commentList.setVisibility(View.GONE);
            }

            digCommentBody.setVisibility(View.VISIBLE);
        }

        lin_dig.setVisibility(hasDiggs && hasComments ? View.VISIBLE : View.GONE);


        // A new popup and listener are built on every call, so the like debounce in
        // PopupItemClickListener starts over after each refresh.
        snsPopupWindow = new SnsPopupWindow(this);
        // A sign of "1" labels the first action "取消", anything else "赞"; the listener reads this
        // label back to choose unlike or like.
        if (bean.getSign().equals("1")) {
            snsPopupWindow.getmActionItems().get(0).mTitle = "取消";
        } else {
            snsPopupWindow.getmActionItems().get(0).mTitle = "赞";
        }
        snsPopupWindow.update();


        snsPopupWindow.setmItemClickListener(new PopupItemClickListener(bean));
        snsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                snsPopupWindow.showPopupWindow(view);
            }
        });


        // community_type 1 fills the image stub and 2 the video stub; any other value leaves both
        // stubs uninflated.
        switch (bean.getCommunity_type()) {
            // 图片布局
            case 1:
                if (!isInflate1) {
                    viewStub.setLayoutResource(R.layout.viewstub_imgbody1);
                    View view = viewStub.inflate();
                    ArrayList<ImageInfo> imageInfo = new ArrayList<>();
                    NineGridView nineGridView = view.findViewById(R.id.custom_gridview);
                    nineGridView.setVisibility(View.VISIBLE);
                    // Each URL serves as both the thumbnail and the full-size image.
                    for (String url : bean.getImages()) {
                        ImageInfo info = new ImageInfo();
                        info.setThumbnailUrl(url);
                        info.setBigImageUrl(url);
                        imageInfo.add(info);
                    }
                    nineGridView.setAdapter(new NineGridViewClickAdapter(context, imageInfo));

                    // The ratio defaults to 0.5; with exactly one image it becomes width over
                    // height parsed as integers, so "800" and "400" give 2.0.
                    nineGridView.setSingleImageRatio(0.5f);
                    if(bean.getImages()!=null && bean.getImages().size() == 1){
                        String width=bean.getImages_width();
                        String height=bean.getImages_height();
                        nineGridView.setSingleImageRatio(Integer.parseInt(width)*1.0f/Integer.parseInt(height));
                    }

                    // setImageLoader is static, so this loader serves every NineGridView;
                    // returning null from getCacheImage offers no cached bitmap.
                    NineGridView.setImageLoader(new NineGridView.ImageLoader() {
                        @Override
                        public void onDisplayImage(Context context, ImageView imageView, String url) {
                            XImage.loadImage(imageView,url);
                        }

                        @Override
                        public Bitmap getCacheImage(String url) {
                            return null;
                        }
                    });

                }
                break;
            case 2:
                if (!isInflate2) {
                    viewStub1.setLayoutResource(R.layout.viewstub_videobody);
                    View inflate = viewStub1.inflate();
                    ImageView iv_photo = inflate.findViewById(R.id.iv_photo);
                    // The thumbnail loads through Glide; a tap opens the player with the video URL
                    // and the thumbnail URL.
                    Glide.with(context).load(bean.getCommunity_video_thumb()).into(iv_photo);

                    iv_photo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            Intent intent = new Intent(context, GSYVideoPlayerActivity.class);
                            intent.putExtra("video_url", bean.getCommunity_video_url());
                            intent.putExtra("video_thumb", bean.getCommunity_video_thumb());

                            context.startActivity(intent);
                        }
                    });
                }
                break;
            default:
                break;
        }


        // Only the post's author sees the delete button.
        if (AccountUtils.getUserId().equals(bean.getUser_id())) {
            deleteBtn.setVisibility(View.VISIBLE);
        } else {
            deleteBtn.setVisibility(View.GONE);
        }

        deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (presenter != null) {

                    // Nothing is sent unless the dialog is confirmed.
                    new EaseAlertDialog(context,null, "确定要删除该动态？", null, new EaseAlertDialog.AlertDialogUser() {
                        @Override
                        public void onResult(boolean confirmed, Bundle bundle) {
                            if (confirmed) {

                                HashMap<String, Object> params = new HashMap<>();
                                params.put("token",AccountUtils.getUserToken());
                                params.put("community_id",bean.getCommunity_id());
                                // Deletion goes straight to the service, not the presenter. Any
                                // non-null body shows its info and closes the screen, whatever its
                                // success flag. A network failure is told to the user and the
                                // screen stays open.
                                momentsService.deleteMomentsPost(params).enqueue(new Callback<ResultLapu<List<Void>>>() {
                                    @Override
                                    public void onResponse(Call<ResultLapu<List<Void>>> call, Response<ResultLapu<List<Void>>> response) {
                                        final ResultLapu<List<Void>> respBody = response.body();
                                        if (respBody == null) {
                                            ToastUtils.showToast("respBody null");
                                            return;
                                        }
                                        ToastUtils.showToast(respBody.getInfo());
                                        CircleDetailActivity.this.finish();
                                    }

                                    @Override
                                    public void onFailure(Call<ResultLapu<List<Void>>> call, Throwable throwable) {
                                        throwable.printStackTrace();
                                        ToastUtils.showToast("请求失败！");
                                    }
                                });
                            }
                        }
                    },true).show();
                }
            }
        });
    }

    /**
     * Handles the popup actions for one post: position 0 likes or unlikes it, position 1 opens the
     * comment box.
     */
    class PopupItemClickListener implements SnsPopupWindow.OnItemClickListener {
        private CircleBean.CommunityBean mCircleItem;

        /**
         * Time of the last accepted like tap; 0 until the first one.
         */
        private long mLasttime = 0;

        public PopupItemClickListener(CircleBean.CommunityBean circleItem) {
            mCircleItem = circleItem;
        }

        @Override
        public void onItemClick(ActionItem actionitem, int position) {
            switch (position) {
                case 0://赞
                    // Taps within 700 ms of the last accepted one are dropped; after a tap
                    // accepted at 10000 ms, one at 10500 is ignored and one at 10800 passes.
                    // Ignored taps do not move mLasttime.
                    if (System.currentTimeMillis() - mLasttime < 700) {
                        return;
                    }
                    mLasttime = System.currentTimeMillis();
                    if (presenter != null) {
                        // The label "赞" means the post is not yet liked, so it sends a like; the
                        // other label sends an unlike.
                        if ("赞".equals(actionitem.mTitle.toString())) {
                            presenter.addFavort(mCircleItem.getCommunity_id());
                        } else {
                            presenter.deleteFavort(mCircleItem.getCommunity_id());
                        }
                    }
                    break;

                case 1://评论
                    if (presenter != null) {
                        // updateEditTextBodyVisible clears mCommentId, so a send from here
                        // comments on the post itself unless a comment is clicked first.
                        updateEditTextBodyVisible();
                    }
                    break;
                default:
                    break;

            }
        }
    }



    @Override
    public void update2AddFavorite() {
        // Rather than patching views, every update2 method refetches the whole post, and the new
        // data reaches showCircleDetail.
        presenter.articleDetail(getIntent().getStringExtra("community_id"));

    }

    @Override
    public void update2DeleteFavort() {
        presenter.articleDetail(getIntent().getStringExtra("community_id"));

    }

    @Override
    public void update2DeleteComment(String commentId) {
        // commentId is not used; the refetched post no longer lists the deleted comment.
        presenter.articleDetail(getIntent().getStringExtra("community_id"));
     }

    @Override
    public void update2AddComment(CircleBean.CommunityBean.Comment addItem) {
        //评论editText的处理
        hideSoftKeyboard(editText);
        // addItem is not used; the keyboard is hidden and then the post is refetched.
        presenter.articleDetail(getIntent().getStringExtra("community_id"));

    }


    /**
     * 显示编辑框
     */
    public void updateEditTextBodyVisible() {
        // Clearing the id here makes each opening a comment on the post unless the caller sets
        // mCommentId afterwards.
        mCommentId = null;
        layout_comment.setVisibility(View.VISIBLE);

        editText.requestFocus();
        editText.setText("");

        //弹出键盘
        Timer timer = new Timer();
        // Runs once, 100 ms later, on a Timer thread rather than the main thread, which then ends.
        // The delay lets the box become visible and take focus before the keyboard is requested.
        timer.schedule(new TimerTask() {
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(editText, 0);
                timer.cancel();
            }
        }, 100);
        editText.requestFocus();
    }
}
