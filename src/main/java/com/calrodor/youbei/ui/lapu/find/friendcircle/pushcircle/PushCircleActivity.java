/*
 * Composes and sends a new post of text, images or one video, chosen by the "type" intent extra: 1
 * or 3 start with images, 2 with one video, anything else is text only. Local paths live in paths,
 * shown by AlbumAdapter in a three-column grid with an add tile footer while there is room. Send
 * uploads the media through OSSOperUtils, then hands the stored object keys, text, location and
 * visibility to the presenter. The presenter reports success through upLoadSuccessful, which
 * closes the screen and posts an Event. Visibility comes back from WhoSeeActivity through
 * onActivityResult.
 */
package com.calrodor.youbei.ui.lapu.find.friendcircle.pushcircle;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.OSSResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.calrodor.youbei.R;
import com.calrodor.youbei.databinding.ActivityPushcircleBinding;
import com.calrodor.youbei.ui.base.BaseActivity;
import com.calrodor.youbei.ui.lapu.find.friendcircle.Event;
import com.calrodor.youbei.ui.lapu.find.friendcircle.pushcircle.adapter.AlbumAdapter;
import com.calrodor.youbei.ui.lapu.find.friendcircle.pushcircle.util.FileUtil;
import com.calrodor.youbei.ui.lapu.find.friendcircle.pushcircle.whosee.WhoSeeActivity;
import com.calrodor.youbei.utils.common.AccountUtils;
import com.calrodor.youbei.utils.common.KeyboardUtils;
import com.calrodor.youbei.utils.common.ToastUtils;
import com.calrodor.youbei.utils.ossoperator.OSSOperUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PushCircleActivity extends BaseActivity implements PushCircleContract.View, View.OnClickListener {
    @Override
    public void onEmpty() {

    }

    @Override
    public void onError() {

    }

    AlbumAdapter adapter;
    private RecyclerView recyclerView;


    int p = 1;
    /**
     * Local file paths of the chosen media, handed to the adapter and changed in place; each
     * change is followed by notifyDataSetChanged so the grid matches.
     */
    List<String> paths = new ArrayList<>();
    /**
     * For image posts it is recomputed as 9 minus paths.size(), e.g. 3 images leave 6; 0 means no
     * add tile.
     */
    int maxImgCount; // 最大可选择图片数
    Intent intent;
    private ActivityPushcircleBinding viewBinding;
    PushCircleContract.Presenter presenter;
    /**
     * Read once from the intent in processLogic and consulted again by the send button and the add
     * tile.
     */
    int type;
    /**
     * Sent as can_see; only a WhoSeeActivity result replaces it.
     */
    int chooseType = 1; //1全部可见，2私密
    @Override
    protected void loadViewLayout() {
        // recyclerView and presenter set here are used by processLogic and the send button.
        viewBinding = ActivityPushcircleBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        recyclerView = findViewById(R.id.recyclerView);
        presenter = new PushCirclePresenter(this);
        presenter.attachView(this);
    }

    @Override
    protected void processLogic() {
        // The adapter is built over the same paths list that later code changes, then bound to the
        // grid.
        adapter = new AlbumAdapter(paths, this);
        adapter.bindToRecyclerView(recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        Intent intent = getIntent();
        // The default 3 means a missing extra is treated as an image set, which then reads the
        // "photo" extra.
        type = getIntent().getIntExtra("type", 3); // 1、3上传图片，2上传视频，其他为纯文字
        if (type == 1) {  // 图片
            String path = intent.getStringExtra("path");
            paths.add(path);
            // One image leaves 8 free slots, so the add tile footer is shown.
            maxImgCount = 9 - paths.size();
            if (maxImgCount > 0) {
                addFootView();
            }
            viewBinding.layoutImg.setVisibility(View.VISIBLE);
        } else if (type == 2) {  // 视频
            String path = intent.getStringExtra("path");
            paths.add(path);
            // Video posts get no add tile here; maxImgCount keeps its default 0.
            viewBinding.layoutImg.setVisibility(View.VISIBLE);
        } else if (type == 3) { // 图集
            // The "photo" extra is a serialized list of paths; with 9 entries maxImgCount becomes
            // 0 and no footer is added.
            List<String> photoPath = (List<String>) intent.getSerializableExtra("photo");
            paths.addAll(photoPath);
            maxImgCount = 9 - paths.size();
            if (maxImgCount > 0) {
                addFootView();
            }
            viewBinding.layoutImg.setVisibility(View.VISIBLE);
        } else { // 文字
            viewBinding.layoutImg.setVisibility(View.GONE);
        }
        viewBinding.tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KeyboardUtils.hideSoftInput(viewBinding.getRoot());
                // Held in a StringBuffer so the nested callbacks can read the video key through a
                // final local.
                StringBuffer videoKey = new StringBuffer();
                if (type == 1 || type == 3) {  // 图集上传
                    if (paths == null || paths.size() <= 0) {
                        return;
                    }
                    // The dialog is shown before the upload starts and dismissed on the UI thread
                    // once the upload reports back.
                    progressDialog.show();
                    progressDialog.setTitle("正在上传");
                    // Every path goes up under the "photo/" prefix with a ".png" suffix; the
                    // callback gets a success flag and the stored keys.
                    OSSOperUtils.newInstance(PushCircleActivity.this).upLoad2Oss(paths, "photo/", ".png", new OSSOperUtils.OssCallBack() {
                        @Override
                        public void uploadSuccess(boolean isSuccess, ArrayList<String> path) {
                            // runOnUiThread keeps the dialog, the view reads and the presenter
                            // call on the main thread.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    progressDialog.dismiss();
                                    if (isSuccess) {
                                        // Keys are joined with commas, e.g. [a, b, c] becomes
                                        // "a,b,c", and sent as the photo field.
                                        StringBuffer stringBuffer = new StringBuffer();
                                        for (int i = 0; i < path.size(); i++) {
                                            if (stringBuffer.length() > 0) {
                                                stringBuffer.append(",");
                                            }
                                            stringBuffer.append(path.get(i));
                                        }
                                        // While the location label still shows its default text,
                                        // an empty address is sent instead of that label.
                                        if (viewBinding.txtLocation.getText().toString().equals("所在位置")) {
                                            presenter.post_update(AccountUtils.getUserToken(), viewBinding.editContent.getText().toString().trim(), stringBuffer.toString(), "", "", "", chooseType);
                                        } else {
                                            presenter.post_update(AccountUtils.getUserToken(), viewBinding.editContent.getText().toString().trim(), stringBuffer.toString(), viewBinding.txtLocation.getText().toString(), "", "", chooseType);
                                        }

                                    } else {
                                        ToastUtils.showShort("上传失败 请重试");
                                    }
                                }
                            });

                        }
                    });

                } else if (type == 2) {  // 视频上传
                    // With the video tile deleted, send does nothing, as with no images.
                    if (paths == null || paths.size() <= 0) {
                        return;
                    }
                    // A failed video or thumbnail upload closes the dialog and sends nothing.
                    Runnable upLoadFailed = () -> {
                        progressDialog.dismiss();
                        ToastUtils.showShort("上传失败 请重试");
                    };
                    progressDialog.show();
                    progressDialog.setTitle("正在上传");
                    // The key uses the current time in whole seconds, so two sends within one
                    // second produce the same video key.
                    String currentTime = String.valueOf(System.currentTimeMillis() / 1000);
                    videoKey.append("video/" + currentTime + ".mp4");
                    // Uploads the first path as the video; the thumbnail is made and uploaded only
                    // after this succeeds, so a failed video never yields a thumbnail.
                    OSSOperUtils.newInstance(PushCircleActivity.this).putObjectMethod("video/" + currentTime + ".mp4", paths.get(0), new OSSCompletedCallback() {
                        @Override
                        public void onSuccess(OSSRequest request, OSSResult result) {
                            // A second timestamp taken now names the thumbnail, so its key can
                            // differ from the video key by the upload time; the same value is
                            // reused in post_update below.
                            String currentTime = String.valueOf(System.currentTimeMillis() / 1000);
                            // The frame is read from the local video file; getVideoThumbnail gives
                            // null when it cannot read one.
                            Bitmap bitmap = getVideoThumbnail(paths.get(0));
                            String path = FileUtil.saveBitmapPath(bitmap, PushCircleActivity.this);
                            OSSOperUtils.newInstance(PushCircleActivity.this).putObjectMethod("photo/" + currentTime + ".png", path, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                                @Override
                                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            progressDialog.dismiss();
                                            if (viewBinding.txtLocation.getText().toString().equals("所在位置")) {
                                                // Video posts send an empty photo field, the video
                                                // key and the thumbnail key.
                                                presenter.post_update(AccountUtils.getUserToken(), viewBinding.editContent.getText().toString().trim(), "", "", videoKey.toString(), "photo/" + currentTime + ".png", chooseType);
                                            } else {
                                                presenter.post_update(AccountUtils.getUserToken(), viewBinding.editContent.getText().toString().trim(), "", viewBinding.txtLocation.getText().toString(), videoKey.toString(), "photo/" + currentTime + ".png", chooseType);
                                            }
                                        }
                                    });
                                }

                                @Override
                                public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                                    runOnUiThread(upLoadFailed);
                                }
                            });

                        }

                        @Override
                        public void onFailure(OSSRequest request, ClientException clientException, ServiceException serviceException) {
                            runOnUiThread(upLoadFailed);
                        }
                    });
                } else { // 文字上传
                    // Text-only posts send no media keys; the trimmed text is sent even when it is
                    // empty.
                    if (viewBinding.txtLocation.getText().toString().equals("所在位置")) {
                        presenter.post_update(AccountUtils.getUserToken(), viewBinding.editContent.getText().toString().trim(), "", "", "", "", chooseType);
                    } else {
                        presenter.post_update(AccountUtils.getUserToken(), viewBinding.editContent.getText().toString().trim(), "", viewBinding.txtLocation.getText().toString(), "", "", chooseType);
                    }
                }

            }
        });
        // A click on an item's delete icon removes that item. Example: 9 images show no add tile;
        // deleting one gives maxImgCount 1, so the footer is rebuilt.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.imgV_delete) {
                    paths.remove(position);
                    // For a video post, deleting the video sets this to 9 and shows the add tile,
                    // which then opens the video picker.
                    maxImgCount = 9 - paths.size();
                    // Footers are cleared before re-adding so at most one add tile exists.
                    adapter.removeAllFooterView();
                    if (maxImgCount > 0) {
                        addFootView();
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });
        // The location and who-can-see rows are handled by this activity's onClick.
        viewBinding.txtLocation.setOnClickListener(this);
        viewBinding.txtWho.setOnClickListener(this);
    }

    // 获取视频缩略图
    public Bitmap getVideoThumbnail(String filePath) {
        // Stays null when setting the source or reading a frame throws; the exception is only
        // printed.
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {

            retriever.setDataSource(filePath);
            bitmap = retriever.getFrameAtTime();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (RuntimeException ex) {
            ex.printStackTrace();
        } finally {
            try {
                // Release runs in finally so the retriever is freed on failure too. Its own
                // RuntimeException or IOException is swallowed.
                retriever.release();
            } catch (RuntimeException | java.io.IOException e) {
                e.printStackTrace();
            }
        }
        return bitmap;

    }

    private void addFootView() {
        // Inflates the item layout as an add tile with its delete icon hidden and adds it as the
        // adapter footer; callers clear old footers first.
        View footView = getLayoutInflater().inflate(R.layout.item_image_pick, null);
        ImageView imgView = footView.findViewById(R.id.imgView);
        ImageView imgVdelete = footView.findViewById(R.id.imgV_delete);
        imgVdelete.setVisibility(View.GONE);
        //获取屏幕管理类
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        //将当前窗口的一些信息放在DisplayMetrics类中
        windowManager.getDefaultDisplay().getMetrics(outMetrics);
        int widthPixels = outMetrics.widthPixels;
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imgView.getLayoutParams();
        // A square tile about a third of the screen wide: on a 1080-pixel screen (1080 - 210) / 3
        // = 290 pixels per side.
        layoutParams.width = (widthPixels - 210) / 3;
        layoutParams.height = layoutParams.width;
        layoutParams.setMargins(14, 14, 14, 14);
        imgView.setLayoutParams(layoutParams);
        imgView.setImageResource(R.mipmap.zx);
        imgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // maxImgCount is read at click time, so the picker limit follows deletions and
                // additions made after the tile was built.
                if (maxImgCount > 0) { // 选择图片或视频
                    if (type == 1 || type == 3) { // 图集
                        // The image picker allows only the remaining slots and returns compressed
                        // files, handled under request code 188.
                        PictureSelector
                                .create(PushCircleActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .maxSelectNum(maxImgCount)
                                .enableCrop(false)
                                .withAspectRatio(1, 1)
                                .compress(true)
                                .isCamera(false)
                                .cropCompressQuality(60)
                                .minimumCompressSize(200)
                                .forResult(188);
                    } else {  // 视频
                        // The video picker allows a single clip of at most 15 seconds, handled
                        // under request code 8.
                        PictureSelector
                                .create(PushCircleActivity.this)
                                .openGallery(PictureMimeType.ofVideo())
                                .videoMaxSecond(15)
                                .maxSelectNum(1)
                                .enableCrop(false)
                                .compress(true)
                                .isCamera(false)
                                .videoMaxSecond(15)
                                .recordVideoSecond(15)
                                .forResult(8);
                    }
                } else {
                    ToastUtils.showShort("最多上传" + "9" + "张图片!");
                }
            }
        });
        adapter.addFooterView(footView);
    }

    @Override
    public void onClick(View view) {
        // The location row only shows a toast; the who-can-see row opens WhoSeeActivity with
        // request code 3.
        switch (view.getId()) {
            case R.id.txt_location:
                ToastUtils.showToast("地图未开通");
                break;
            case R.id.txt_who:
                intent = new Intent(this, WhoSeeActivity.class);
                startActivityForResult(intent, 3);
                break;
        }
    }

    @Override
    public void upLoadSuccessful() {
        // Closes the screen, then posts an Event on the default EventBus for its subscribers.
        finish();
        EventBus.getDefault().post(new Event());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker results count only with RESULT_OK; the branches below test their own result
        // codes.
        if (resultCode == RESULT_OK) {
            if (requestCode == 188) {
                // 图片选择结果回调
                List<LocalMedia> pic_selectList = PictureSelector.obtainMultipleResult(data);
                List<String> temp = new ArrayList<>();
                for (LocalMedia localMedia : pic_selectList) {
                    temp.add(localMedia.getCompressPath());
                }
                paths.addAll(temp);
                maxImgCount = 9 - paths.size();
                adapter.removeAllFooterView();
                if (maxImgCount > 0) {
                    addFootView();
                }
                adapter.notifyDataSetChanged();
            } else if (requestCode == 8) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // The video keeps its original path, not a compressed one, and the add tile is
                // removed so no second video can be added.
                paths.add(selectList.get(0).getPath());
                adapter.removeAllFooterView();
                adapter.notifyDataSetChanged();
            }
        }
        if (requestCode == 1 && resultCode == 2) {
            if (data != null) {
                String address = data.getStringExtra("address");
                viewBinding.txtLocation.setText(address);
                viewBinding.txtLocation.setTextColor(Color.parseColor("#07C160"));
                Drawable left = getResources().getDrawable(R.mipmap.icon_address1);
                Drawable nav_up = getResources().getDrawable(R.mipmap.tab_icon_me_s);
                left.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                Drawable nav_un = getResources().getDrawable(R.mipmap.icon_more);
                nav_un.setBounds(0, 0, nav_un.getMinimumWidth(), nav_un.getMinimumHeight());
                viewBinding.txtLocation.setCompoundDrawables(left, null, nav_un, null);
            }
        }

        // WhoSeeActivity replies with result code 4 and a chooseType extra, default 1; 1 shows the
        // public label in black, any other value the private label in a red tone.
        if (requestCode == 3 && resultCode == 4) {
            if (data != null) {
                chooseType = data.getIntExtra("chooseType", 1);
                if (chooseType == 1) {
                    viewBinding.txtWho.setTextColor(Color.parseColor("#000000"));
                    viewBinding.tvType.setText("公开");
                } else {
                    viewBinding.txtWho.setTextColor(Color.parseColor("#FE726A"));
                    viewBinding.tvType.setText("私密");
                }
            }
        }
    }
}
