/*
 * Shows a paged feed of community posts in a pull-to-refresh list, lets the user like, comment and
 * delete through a presenter, and starts publishing from a camera or gallery picker. processLogic
 * wires the list, its listeners and the presenter, then asks for page 1. Every fetch goes through
 * presenter.get_community_list_1_1 with the shared page counter p. Results come back through the
 * CircleContract.View callbacks, where update2loadData, onEmpty and onError read loadType and p to
 * decide whether to replace or append. Picker results arrive in onActivityResult under request
 * codes 188, 8 and 2, and EventBus messages 20 and 21 trigger a reload or the background picker.
 */
package com.calrodor.youbei.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.calrodor.youbei.R;
import com.calrodor.youbei.databinding.FragmentMomentsBinding;
import com.calrodor.youbei.model.Result;
import com.calrodor.youbei.net.service.MomentsService;
import com.calrodor.youbei.netkt.bean.CommonBean;
import com.calrodor.youbei.netkt.client.RetrofitClientKt;
import com.calrodor.youbei.ui.base.BaseFragment;
import com.calrodor.youbei.ui.lapu.find.friendcircle.CircleBean;
import com.calrodor.youbei.ui.lapu.find.friendcircle.CircleContract;
import com.calrodor.youbei.ui.lapu.find.friendcircle.CirclePresenter;
import com.calrodor.youbei.ui.lapu.find.friendcircle.adapter.CircleAdapter;
import com.calrodor.youbei.ui.lapu.find.friendcircle.pushcircle.CameraActivity;
import com.calrodor.youbei.ui.lapu.find.friendcircle.pushcircle.CustomAlertDialog;
import com.calrodor.youbei.ui.lapu.find.friendcircle.pushcircle.PushCircleActivity;
import com.calrodor.youbei.utils.EventBusUtils;
import com.calrodor.youbei.utils.common.AccountUtils;
import com.calrodor.youbei.utils.common.BarUtils;
import com.calrodor.youbei.utils.common.KeyboardUtils;
import com.calrodor.youbei.utils.common.LogUtils;
import com.calrodor.youbei.utils.common.SizeUtils;
import com.calrodor.youbei.utils.common.ToastUtils;
import com.calrodor.youbei.utils.ossoperator.OSSOperUtils;
import com.calrodor.youbei.widget.DivItemDecoration;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.malinskiy.superrecyclerview.OnMoreListener;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Serves both as the presenter's view, whose update callbacks edit the shared list, and as the
 * click listener for the publish button.
 */
public class MomentsFragment extends BaseFragment implements CircleContract.View, View.OnClickListener {

    private FragmentMomentsBinding viewBinding;
    private final String TAG = "MomentsFragment";
    private LinearLayoutManager layoutManager;

    private static final int TYPE_PULLREFRESH = 1;// 下拉刷新
    private static final int TYPE_UPLOADREFRESH = 2;// 上拉加载
    /**
     * Kind of fetch last started; update2loadData, onEmpty and onError read it to choose between
     * replacing and appending and to pick which spinner to stop.
     */
    int loadType = TYPE_PULLREFRESH;
    /**
     * One-based page number; load-more raises it before asking, while an empty page or a failed
     * load-more lowers it again.
     */
    int p = 1;  // 第几页
    /**
     * Index into list of the post being commented on; set when the comment panel opens and read by
     * update2AddComment.
     */
    int circlePosition;
    /**
     * mCircleId, mCommentId and reply_nickname hold the target of the pending comment; they are
     * set only when the panel is shown visible.
     */
    String token, mCircleId, mCommentId, userId, reply_nickname;
    /**
     * Backing list handed to the adapter through setData; every update callback edits it in place
     * and then refreshes the adapter.
     */
    List<CircleBean.CommunityBean> list = new ArrayList<>();
    private CircleAdapter circleAdapter;
    /**
     * Adapter item count after the last load, compared with p * 10 in onMoreAsked to decide
     * whether another page may exist.
     */
    private int currentCount = 0;
    /**
     * Vertical scroll distance in pixels, built by summing each dy reported to onScrolled.
     */
    private int scrollY = 0;
    private MomentsService momentsService;
    private SwipeRefreshLayout.OnRefreshListener refreshListener;

    private CirclePresenter presenter;

    @Override
    public View getLayout(LayoutInflater inflater, ViewGroup container) {
        viewBinding = FragmentMomentsBinding.inflate(inflater, container, false);
        // Pushes the top bar down by the status bar height so that it sits below the status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(viewBinding.llTopView);
        return viewBinding.getRoot();
    }

    @Override
    public void processLogic() {
        momentsService = RetrofitClientKt.getInstance().create(MomentsService.class);
        presenter = new CirclePresenter(this);
        // The presenter is given this view in its constructor and is also attached explicitly.
        presenter.attachView(this);
        // Registered here so that onMessageEvent receives codes 20 and 21; onDestroy unregisters
        // it.
        EventBusUtils.register(this);
        userId = AccountUtils.getUserId();
        token = AccountUtils.getUserToken();
        layoutManager = new LinearLayoutManager(getActivity());
        viewBinding.recyclerView.setLayoutManager(layoutManager);
        DivItemDecoration mDivItemDecoration = new DivItemDecoration(2, true);
        viewBinding.recyclerView.addItemDecoration(mDivItemDecoration);
        viewBinding.recyclerView.getMoreProgressView().getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The adapter is handed the presenter, while the update2* callbacks below keep the shared
        // list in step.
        circleAdapter = new CircleAdapter(getActivity(), token);
        circleAdapter.setCirclePresenter(presenter);
        viewBinding.recyclerView.setAdapter(circleAdapter);

        //触摸控制键盘显示与隐藏
        viewBinding.recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // While the comment panel is open, a touch on the list only closes it and consumes
                // the event, so that first touch neither scrolls nor reaches a row.
                if (viewBinding.layoutEditview.editTextBodyLl.getVisibility() == View.VISIBLE) {
                    updateEditTextBodyVisible(View.GONE, "", "", 0, "");
                    return true;
                }
                return false;
            }
        });
        viewBinding.recyclerView.setupMoreListener(new OnMoreListener() {
            @Override
            public void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {
                // Treats a full page as 10 items. With currentCount 7 after page 1, 7 < 10, so the
                // footer is hidden and nothing is asked. With 10, p becomes 2 and page 2 is
                // requested.
                if (currentCount < p * 10) {
                    viewBinding.recyclerView.hideMoreProgress();
                    return;
                }
                loadType = TYPE_UPLOADREFRESH;
                p = p + 1;
                presenter.get_community_list_1_1("", token, p);
            }
        }, 1);

        viewBinding.recyclerView.setRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // Resetting p to 1 makes update2loadData clear and refill the list instead of
                // appending.
                loadType = TYPE_PULLREFRESH;
                p = 1;
                presenter.get_community_list_1_1("", token, p);
            }
        });

        viewBinding.recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The running sum of dy gives the distance from the top, as long as every scroll
                // is reported here.
                scrollY = scrollY + dy;
                Log.e("+++++++++", "" + SizeUtils.px2dp(scrollY));
                // Past 270 dp the top bar turns opaque, the title appears and the icon changes;
                // back above it, the bar is transparent again. At density 3, the threshold is 810
                // px.
                if (scrollY > SizeUtils.dp2px(270.0F)) {
                    viewBinding.llTopView.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.color_border_main, null));
                    viewBinding.tvCircleTitle.setVisibility(View.VISIBLE);
                    viewBinding.ivPush.setImageResource(R.mipmap.pengyouquan_fabu_n);
                } else {
                    viewBinding.llTopView.setBackgroundColor(getResources().getColor(R.color.transparent));
                    viewBinding.tvCircleTitle.setVisibility(View.GONE);
                    viewBinding.ivPush.setImageResource(R.mipmap.pengyouquan_fabu);
                }

            }
        });
        viewBinding.layoutEditview.tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != presenter) {
                    String content = viewBinding.layoutEditview.editText.getText().toString().trim();
                    // Empty or blank input shows a toast and returns early, so the panel stays
                    // open for editing.
                    if (TextUtils.isEmpty(content)) {
                        Toast.makeText(getActivity(), "评论内容不能为空...", Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        // Sends the comment to the target that updateEditTextBodyVisible stored
                        // when the panel was opened.
                        presenter.addComment(content, mCircleId, mCommentId, reply_nickname);
                    }

                }
                // Closes the panel and hides the keyboard after sending; this also happens when
                // presenter is null.
                updateEditTextBodyVisible(View.GONE, "", "", circlePosition, "");
            }
        });

        // A short tap opens the options dialog in onClick, while a long press goes straight to the
        // text-only publish screen.
        viewBinding.ivPush.setOnClickListener(this);
        viewBinding.ivPush.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                Intent intent = new Intent(getActivity(), PushCircleActivity.class);
                // The type extra selects the publish mode: 0 here, 3 for picked photos and 2 for a
                // picked video in onActivityResult.
                intent.putExtra("type", 0);
                startActivity(intent);
                return true;
            }
        });
        presenter.get_community_list_1_1("", token, p);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_push:
                CustomAlertDialog customAlertDialog = new CustomAlertDialog(getActivity());
                customAlertDialog.setTitle("选项");
                customAlertDialog.addItem("拍照或视频", new CustomAlertDialog.onSeparateItemClickListener() {
                    @Override
                    public void onClick() {
                        // The camera screen needs storage, camera and microphone access.
                        String[] permissions = {
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA,
                                Manifest.permission.RECORD_AUDIO
                        };
                        RxPermissions rxPermissions = new RxPermissions(requireActivity());
                        rxPermissions.request(permissions)
                                .subscribe(new Consumer<Boolean>() {
                                    @Override
                                    public void accept(Boolean aBoolean) throws Exception {
                                        // RxPermissions emits a single combined result for several
                                        // permissions, which is true only when all of them are
                                        // granted.
                                        if (aBoolean) {
                                            Intent intent = new Intent(getActivity(), CameraActivity.class);
                                            startActivity(intent);
                                        } else {
                                            ToastUtils.showShort("权限被禁止，无法使用");
                                        }
                                    }
                                });
                    }
                });
                customAlertDialog.addItem("从相册选择照片", new CustomAlertDialog.onSeparateItemClickListener() {
                    @Override
                    public void onClick() {
                        // Up to nine compressed images without cropping; the result comes back as
                        // request code 188.
                        PictureSelector.create(MomentsFragment.this)
                                .openGallery(PictureMimeType.ofImage())
                                .maxSelectNum(9)
                                .enableCrop(false)
                                .compress(true)
                                .isCamera(false)
                                .cropCompressQuality(60)
                                .minimumCompressSize(200)
                                .forResult(188);
                    }
                });
                customAlertDialog.addItem("从相册选择视频", new CustomAlertDialog.onSeparateItemClickListener() {
                    @Override
                    public void onClick() {
                        // A single video of at most 15 seconds; the result comes back as request
                        // code 8.
                        PictureSelector.create(MomentsFragment.this)
                                .openGallery(PictureMimeType.ofVideo())
                                .videoMaxSecond(15)
                                .recordVideoSecond(15)
                                .maxSelectNum(1)
                                .enableCrop(false)
                                .isCamera(false)
                                .withAspectRatio(1, 1)
                                .forResult(8);
                    }
                });
                customAlertDialog.show();
                break;
        }
    }

    /**
     * Shared by the onActivityResult branches, each of which builds a fresh intent before starting
     * the publish screen.
     */
    Intent intent = null;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers return another result code and are ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 188:
                    //选择照片回调
                    LogUtils.dTag("LogDebug", "选择图片回调");
                    List<LocalMedia> selectList188 = PictureSelector.obtainMultipleResult(data);
                    List<String> path188 = new ArrayList<>();
                    // Collects the compressed paths, because compress(true) was requested for this
                    // picker.
                    for (LocalMedia localMedia : selectList188) {
                        path188.add(localMedia.getCompressPath());
                        System.out.println(localMedia.getCompressPath());
                        System.out.println(localMedia.getPath());
                    }
                    intent = new Intent(getActivity(), PushCircleActivity.class);
                    intent.putExtra("type", 3);
                    // The ArrayList is passed as a Serializable extra.
                    intent.putExtra("photo", (Serializable) path188);
                    startActivity(intent);
                    break;
                case 8:
                    List<LocalMedia> selectList8 = PictureSelector.obtainMultipleResult(data);
                    intent = new Intent(getActivity(), PushCircleActivity.class);
                    intent.putExtra("type", 2);
                    // Only the first item is read, matching maxSelectNum(1) in the video picker.
                    intent.putExtra("path", selectList8.get(0).getPath());
                    startActivity(intent);
                    break;
                // Request code 2 comes from the background-picture picker opened by event 21.
                case 2:
                    List<LocalMedia> selectList2 = PictureSelector.obtainMultipleResult(data);

                    List<String> path2 = new ArrayList<>();
                    for (LocalMedia localMedia : selectList2) {
                        path2.add(localMedia.getCompressPath());
                        LogUtils.dTag("LogDebug", localMedia.getCompressPath());
                    }
                    // The object key is built from the current Unix time in seconds, and the same
                    // key is later saved as background_picture.
                    String currentTime = String.valueOf(System.currentTimeMillis() / 1000);
                    // Uploads only the first compressed image, then saves its key through
                    // MomentsService inside the upload's success callback.
                    OSSOperUtils.newInstance(getActivity()).putObjectMethod("photo/" + currentTime + ".jpg", path2.get(0), new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                        @Override
                        public void onSuccess(PutObjectRequest putObjectRequest, PutObjectResult putObjectResult) {
                            HashMap<String, Object> params = new HashMap<>();
                            params.put("token", AccountUtils.getUserToken());
                            params.put("background_picture", "photo/" + currentTime + ".jpg");
                            momentsService.editUserInfo(params).enqueue(new Callback<Result<CommonBean.NullBean>>() {
                                @Override
                                public void onResponse(Call<Result<CommonBean.NullBean>> call, Response<Result<CommonBean.NullBean>> response) {
                                    Result<CommonBean.NullBean> nullBeanResult = response.body();
                                    // A missing body or any code other than 200 counts as failure.
                                    if (nullBeanResult != null && nullBeanResult.code == 200) {
                                        // Shows the refresh spinner and reloads page 1, so
                                        // update2loadData stops the spinner and the header
                                        // reflects the change.
                                        viewBinding.recyclerView.setRefreshing(true);
                                        loadType = TYPE_PULLREFRESH;
                                        p = 1;
                                        presenter.get_community_list_1_1("", token, p);
                                        ToastUtils.showToast("更换成功");
                                    } else {
                                        ToastUtils.showToast("更换失败");
                                    }
                                }

                                @Override
                                public void onFailure(Call<Result<CommonBean.NullBean>> call, Throwable t) {
                                    ToastUtils.showToast("网络错误");
                                }
                            });
                            Log.d("PutObject", "Success");
                        }

                        @Override
                        public void onFailure(PutObjectRequest putObjectRequest, ClientException clientException, ServiceException serviceException) {
                            // Either exception may be null, so each is logged only when present;
                            // the failure toast is shown in both cases.
                            if (clientException != null) {
                                // 本地异常，如网络异常等。
                                Log.d("PutObject", clientException.getMessage());
                            }
                            if (serviceException != null) {
                                // 服务异常。
                                Log.e("ErrorCode", serviceException.getErrorCode());
                                Log.e("RequestId", serviceException.getRequestId());
                                Log.e("HostId", serviceException.getHostId());
                                Log.e("RawMessage", serviceException.getRawMessage());
                            }
                            ToastUtils.showToast("上传失败");
                        }
                    });

                    break;
            }
        }
    }

    /**
     * Delivered on the main thread, so the handlers can touch views and start the picker.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusUtils.EventMessage message) {
        switch (message.getCode()) {
            // Code 20 reloads page 1, replacing the list.
            case 20:
                loadType = TYPE_PULLREFRESH;
                p = 1;
                presenter.get_community_list_1_1("", token, p);
                break;
            // Code 21 opens a single-image picker whose result is handled as request code 2.
            case 21:
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)
                        .compress(true)
                        .cropCompressQuality(60)
                        .minimumCompressSize(200)
                        .forResult(2);
                break;
        }
    }

    @Override
    public void update2DeleteCircle(String circleId) {
        List<CircleBean.CommunityBean> datas = list;
        for (int i = 0; i < datas.size(); i++) {
            if (circleId.equals(datas.get(i).getCommunity_id())) {
                datas.remove(i);
            }
        }
        circleAdapter.setData(datas);
        circleAdapter.notifyDataSetChanged();
    }

    @Override
    public void update2DeleteComment(int circlePosition, String commentId) {
        List<CircleBean.CommunityBean.Comment> datas = list.get(circlePosition).getComment();
        for (int i = 0; i < datas.size(); i++) {
            if (commentId.equals(datas.get(i).getCommunity_comment_id())) {
                datas.remove(i);
                circleAdapter.notifyDataSetChanged();
                return;
            }
        }

    }

    @Override
    public void updateEditTextBodyVisible(int visibility, String circleId, String commentId, int circlePosition, String name) {
        viewBinding.layoutEditview.editTextBodyLl.setVisibility(visibility);

        if (View.VISIBLE == visibility) {
            mCircleId = circleId;
            mCommentId = commentId;
            this.circlePosition = circlePosition;
            reply_nickname = name;
            if (!TextUtils.isEmpty(name)) {
                viewBinding.layoutEditview.editText.setHint("回复："+reply_nickname);
            }else {
                viewBinding.layoutEditview.editText.setHint("评论");
            }
            // Clears text left over from a previous comment.
            viewBinding.layoutEditview.editText.setText("");

            // The keyboard request is delayed 100ms so it runs after the panel is shown and the
            // edit text has focus; the timer is then cancelled so its thread ends.
            Timer timer = new Timer();
            timer.schedule(new TimerTask() {

                @Override
                public void run() {
                    InputMethodManager inputManager = (InputMethodManager) viewBinding.layoutEditview.editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.showSoftInput(viewBinding.layoutEditview.editText, 0);
                    timer.cancel();
                }

            }, 100);

            // 弹出键盘
            viewBinding.layoutEditview.editText.requestFocus();

        } else if (View.GONE == visibility) {
            // 隐藏键盘
            KeyboardUtils.hideSoftInput(viewBinding.layoutEditview.editText);

        }
    }

    @Override
    public void update2AddFavorite(int circlePosition) {
        List<CircleBean.CommunityBean> datas = list;
        datas.get(circlePosition).getLike().add(new CircleBean.CommunityBean.Like(userId, AccountUtils.getNickname()));
        datas.get(circlePosition).setSign("1");
        circleAdapter.setData(datas);
        circleAdapter.notifyDataSetChanged();
    }

    @Override
    public void update2DeleteFavort(int circlePosition) {
        List<CircleBean.CommunityBean> datas = this.list;
        // Removes the current user's entries from the post's likes and sets sign to "0".
        List<CircleBean.CommunityBean.Like> likes = datas.get(circlePosition).getLike();
        for (int i = 0; i < likes.size(); i++) {
            if (AccountUtils.getUserId().equals(likes.get(i).getUser_id())) {
                likes.remove(i);
            }
        }
        datas.get(circlePosition).setSign("0");
        circleAdapter.setData(datas);
        circleAdapter.notifyDataSetChanged();

    }

    @Override
    public void update2AddComment(CircleBean.CommunityBean.Comment addItem) {
        List<CircleBean.CommunityBean> dataList = list;
        List<CircleBean.CommunityBean.Comment> comments = dataList.get(circlePosition).getComment();
        comments.add(addItem);
        dataList.get(circlePosition).setComment(comments);
        circleAdapter.setData(dataList);
        circleAdapter.notifyDataSetChanged();


    }

    @Override
    public void update2loadData(CircleBean circleBean) {
        // 首次拉取数据与加载数据
        if (loadType == TYPE_PULLREFRESH) {
            // Stops the pull spinner; the list is replaced only when p is 1.
            viewBinding.recyclerView.setRefreshing(false);
            if (p == 1) {
                list.clear();
                list.addAll(circleBean.getCommunity());
            }
            circleAdapter.setData(list);
        } else if (loadType == TYPE_UPLOADREFRESH) {
            // An empty page steps p back, so the count check lets the same page be asked again.
            if (circleBean.getCommunity().isEmpty()) {
                p = p - 1;
            }
            // Load-more appends the new page to the existing items.
            list.addAll(circleBean.getCommunity());
            circleAdapter.setData(list);
        }

        // The header's user info is taken from every response.
        circleAdapter.setHead(circleBean.getUser_info());
        circleAdapter.notifyDataSetChanged();
        // Records the new count for the next onMoreAsked check.
        currentCount = circleAdapter.getItemCount();
    }

    @Override
    public void onEmpty() {
        if (loadType == TYPE_PULLREFRESH) {
            viewBinding.recyclerView.setRefreshing(false);
        }
    }

    @Override
    public void onError() {
        // A failed load-more steps p back and hides the footer, so the same page can be asked again.
        if (loadType == TYPE_PULLREFRESH) {
            viewBinding.recyclerView.setRefreshing(false);
        } else if (loadType == TYPE_UPLOADREFRESH) {
            p = p - 1;
            viewBinding.recyclerView.hideMoreProgress();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != presenter) {
            // Releases the presenter and stops event delivery when the fragment is destroyed.
            presenter.recycle();
        }
        EventBusUtils.unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume asks for page 1 again and replaces the list.
        reloadMoments();
    }

    /**
     * 重新拉取朋友圈列表
     */
    public void reloadMoments() {
        loadType = TYPE_PULLREFRESH;
        p = 1;
        presenter.get_community_list_1_1("", token, p);
    }
}
