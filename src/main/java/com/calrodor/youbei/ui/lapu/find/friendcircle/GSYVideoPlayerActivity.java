/*
 * Plays one video full-screen on the GSY detail-activity base class. onCreate inflates the layout,
 * sets the window full-screen and hides the player's title and back button. It then calls
 * initVideoBuilderMode, which in the base class configures the player from
 * getGSYVideoOptionBuilder. That method reads the video_url and video_thumb intent extras and
 * loads the thumbnail into a new ImageView.
 */
package com.calrodor.youbei.ui.lapu.find.friendcircle;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.calrodor.youbei.R;
import com.calrodor.youbei.utils.XImage;
import com.shuyu.gsyvideoplayer.GSYBaseActivityDetail;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class GSYVideoPlayerActivity extends GSYBaseActivityDetail<StandardGSYVideoPlayer> {

    StandardGSYVideoPlayer detailPlayer;
    String video_url;
    String video_thumb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_player);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The player must be found before initVideoBuilderMode runs, because the base class
        // reaches it through getGSYVideoPlayer.
        detailPlayer = findViewById(R.id.detail_player);
        //隐藏title
        detailPlayer.getTitleTextView().setVisibility(View.GONE);
        //隐藏返回键
        detailPlayer.getBackButton().setVisibility(View.GONE);

        initVideoBuilderMode();

    }
    @Override
    public StandardGSYVideoPlayer getGSYVideoPlayer() {
        return detailPlayer;
    }

    @Override
    public GSYVideoOptionBuilder getGSYVideoOptionBuilder() {
        // The extras are read each time options are requested; if an extra is absent, its value is
        // null.
        video_url = getIntent().getStringExtra("video_url");
        video_thumb = getIntent().getStringExtra("video_thumb");
        ImageView imageView = new ImageView(this);
        XImage.loadImage(imageView,video_thumb);
        // Plays from cache while streaming and uses a blank title. It allows touch gestures, turns
        // off automatic rotation of the view, sets a seek ratio of 1 and starts as soon as the
        // video is prepared.
        return new GSYVideoOptionBuilder()
                .setThumbImageView(imageView)
                .setUrl(video_url)
                .setCacheWithPlay(true)
                .setVideoTitle(" ")
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setSeekRatio(1)
                .setStartAfterPrepared(true);
    }
    /**
     * Overridden with an empty body, so a full-screen click triggers no action from this class.
     */
    @Override
    public void clickForFullScreen() {

    }


    /**
     * 是否启动旋转横屏，true表示启动
     */
    @Override
    public boolean getDetailOrientationRotateAuto() {
        return true;
    }

}
