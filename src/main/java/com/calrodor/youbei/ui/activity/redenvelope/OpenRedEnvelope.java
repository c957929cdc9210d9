/*
 * Handles a tap on a red envelope chat message by first asking the server for the envelope's
 * status, then either opening the detail screen directly or showing a dialog where the user can
 * claim it. In the dialog, tapping the envelope starts an opening animation and sends the claim
 * request at the same time. The detail screen opens only once both the 800 ms delay has passed and
 * a non-null claim response has arrived. A claim with status 2 also sets the message extra to "1"
 * and sends a directional notification to the claimer and the sender. The dialog's views are kept
 * in static fields that each new dialog binding overwrites.
 */
package com.calrodor.youbei.ui.activity.redenvelope;

import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.calrodor.youbei.R;
import com.calrodor.youbei.im.message.RedEnvelopeMessage;
import com.calrodor.youbei.im.message.SealGroupConNtfMessage;
import com.calrodor.youbei.im.provider.RedEnvelopeMessageItemProvider;
import com.calrodor.youbei.model.ResultLapu;
import com.calrodor.youbei.netkt.apiservice.RedEnvelopeService;
import com.calrodor.youbei.netkt.bean.RedEnvelopeBean;
import com.calrodor.youbei.netkt.client.RetrofitClientKt;
import com.calrodor.youbei.utils.common.AccountUtils;
import com.calrodor.youbei.utils.common.ActivityUtils;
import com.calrodor.youbei.utils.common.LogUtils;
import com.calrodor.youbei.utils.common.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.kongzue.dialog.v3.CustomDialog;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIMessage;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.HashMap;

import pl.droidsonroids.gif.GifImageView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OpenRedEnvelope {
    /**
     * Log tag for the error callbacks of the claim request and the directional notification.
     */
    static String TAG = OpenRedEnvelope.class.getSimpleName();

    /**
     * Static view references assigned in onBind; the open-button listener reads ivRedEnvelopeOpen
     * and givRedEnvelopeOpen from here, so they point at whichever dialog was bound most recently.
     */
    static ImageView iv_head;
    static TextView tv_nickName;
    static TextView tv_money;
    static TextView tv_status;
    static TextView tv_text;
    static TextView tv_viewDetail;
    static ImageView ivRedEnvelopeOpen;
    static GifImageView givRedEnvelopeOpen;

    /**
     * Returns at once, and all work happens in network and IM callbacks. The item view supplies
     * the context and the layout to dim. The envelope message supplies the gift id, name, avatar
     * and text. The UIMessage supplies the conversation type, sender, extra and message id.
     */
    public static void showOpen(View redEnvelopeItemView, RedEnvelopeMessage redEnvelopeMessage, UIMessage uiMessage) {
        RedEnvelopeService redEnvelopeService = RetrofitClientKt.getInstance().create(RedEnvelopeService.class);
        String gift_id = redEnvelopeMessage.getGift_id();
        // The status query and the claim request below both send the same two fields: the user
        // token and the gift id.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("token", AccountUtils.getUserToken());
        hashMap.put("gift_id", gift_id);
        redEnvelopeService.seeRedEnvelopeStatus(hashMap).enqueue(new Callback<ResultLapu<RedEnvelopeBean.RedEnvelopeStatus>>() {
            @Override
            public void onResponse(Call<ResultLapu<RedEnvelopeBean.RedEnvelopeStatus>> call, Response<ResultLapu<RedEnvelopeBean.RedEnvelopeStatus>> response) {
                ResultLapu<RedEnvelopeBean.RedEnvelopeStatus> result = response.body();
                // With no body nothing opens; only a toast is shown.
                if (result == null) {
                    ToastUtils.showToast("respBody null");
                    return;
                }

                // Goes straight to details in three cases: the server reports success with info
                // exactly equal to "已领完"; a private chat where the current user sent the envelope;
                // or the message extra is "1", which a successful claim below sets.
                if ((result.isSuccess() && result.getInfo().equals("已领完")) || (uiMessage.getConversationType() == Conversation.ConversationType.PRIVATE && uiMessage.getSenderUserId().equals(AccountUtils.getUserId())) || (uiMessage.getExtra() != null && uiMessage.getExtra().equals("1"))) {
                    // Each of the four paths that open RedEnvelopeInfoActivity passes the gift id
                    // under the key "redEnvelopeID".
                    Intent intent = new Intent(redEnvelopeItemView.getContext(), RedEnvelopeInfoActivity.class);
                    intent.putExtra("redEnvelopeID", gift_id);
                    redEnvelopeItemView.getContext().startActivity(intent);
                } else {
                    // The dialog is attached to the current top activity, cast to
                    // AppCompatActivity, and its inflated layout is handed to onBind.
                    CustomDialog.show((AppCompatActivity) ActivityUtils.getTopActivity(), R.layout.redpacket_dialog_layout, new CustomDialog.OnBindView() {
                        @Override
                        public void onBind(CustomDialog dialog, View v) {

                            iv_head = v.findViewById(R.id.iv_head);
                            tv_nickName = v.findViewById(R.id.tv_nickName);
                            tv_money = v.findViewById(R.id.tv_money);
                            tv_status = v.findViewById(R.id.tv_status);
                            tv_text = v.findViewById(R.id.tv_text);
                            tv_viewDetail = v.findViewById(R.id.tv_viewDetail);
                            // Lets the user see the details without claiming; the dialog is
                            // dismissed after the detail screen is started.
                            tv_viewDetail.setOnClickListener(view -> {
                                Intent intent = new Intent(view.getContext(), RedEnvelopeInfoActivity.class);
                                intent.putExtra("redEnvelopeID", gift_id);
                                view.getContext().startActivity(intent);
                                dialog.doDismiss();
                            });

                            ivRedEnvelopeOpen = v.findViewById(R.id.iv_red_envelope_open);
                            givRedEnvelopeOpen = v.findViewById(R.id.giv_red_envelope_open);
                            // Hides the static image and shows the GIF, so the opening animation
                            // plays while the claim request is in flight.
                            ivRedEnvelopeOpen.setOnClickListener(view -> {
                                ivRedEnvelopeOpen.setVisibility(View.GONE);
                                givRedEnvelopeOpen.setVisibility(View.VISIBLE);
                                givRedEnvelopeOpen.setImageResource(R.drawable.ic_red_envelope_open_gif);
                                // These are one-element arrays so the delayed Runnable and the
                                // Retrofit callback can both write them. Both run on the main
                                // thread, so whichever finishes second does the navigation.
                                // Example: a response at 500 ms sets is_request_success, and the
                                // runnable at 800 ms navigates. A response at 1200 ms finds
                                // is_animation_end already set and navigates itself.
                                final boolean[] is_request_success = {false};
                                final boolean[] is_animation_end = {false};

                                //动画结束时若请求已成功则跳转详情页
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (is_request_success[0]) {
                                            dialog.doDismiss();
                                            Intent intent = new Intent(v.getContext(), RedEnvelopeInfoActivity.class);
                                            intent.putExtra("redEnvelopeID", gift_id);
                                            v.getContext().startActivity(intent);
                                        }
                                        // This is set after the check, so a response arriving
                                        // later knows it must open the details itself.
                                        is_animation_end[0] = true;
                                    }
                                }, 800);
                                HashMap<String, Object> hashMap = new HashMap<>();
                                hashMap.put("token", AccountUtils.getUserToken());
                                hashMap.put("gift_id", gift_id);
                                // The claim request; its outcome decides whether the dialog closes
                                // with or without opening details.
                                redEnvelopeService.clickRedEnvelope(hashMap).enqueue(new Callback<ResultLapu<RedEnvelopeBean.ClickRedPacket>>() {
                                    @Override
                                    public void onResponse(Call<ResultLapu<RedEnvelopeBean.ClickRedPacket>> call, Response<ResultLapu<RedEnvelopeBean.ClickRedPacket>> response) {
                                        ResultLapu<RedEnvelopeBean.ClickRedPacket> responseBody = response.body();
                                        // With no body the dialog closes without opening details,
                                        // and the message stays unopened.
                                        if (responseBody == null) {
                                            dialog.doDismiss();
                                            ToastUtils.showToast("respBody null");
                                            return;
                                        }
                                        //向自己和发送方发送定向通知
                                        if (responseBody.getStatus() == 2) {
                                            // Marks the message as opened only once the claim
                                            // succeeded. After that, a later tap on the item takes
                                            // the detail-screen branch above.
                                            RongIM.getInstance().setMessageExtra(uiMessage.getMessageId(), "1", new RongIMClient.ResultCallback<Boolean>() {
                                                @Override
                                                public void onSuccess(Boolean aBoolean) {
                                                    // Updates the in-memory UIMessage as well as the
                                                    // stored extra, so the next showOpen on this item
                                                    // sees "1" without reloading. The item is then
                                                    // dimmed to 0.8 alpha to show it was opened.
                                                    LogUtils.d("setRedEnvelopeMessageExtra:" + aBoolean);
                                                    uiMessage.setExtra("1");
                                                    RedEnvelopeMessageItemProvider.setAlphaAllView(redEnvelopeItemView.findViewById(R.id.ll_red_envelope),0.8f);
                                                }

                                                @Override
                                                public void onError(RongIMClient.ErrorCode errorCode) {
                                                    // The failure is only logged: navigation below still
                                                    // happens, but the message extra stays unset, so a
                                                    // later tap queries the status again.
                                                    LogUtils.d("setMessageExtra:" + errorCode.getMessage());

                                                }
                                            });
                                            // The notification is delivered only to these two
                                            // users, the claimer and the envelope's sender; if
                                            // they are the same user, both entries hold the same
                                            // id.
                                            String[] targetIds = new String[2];
                                            targetIds[0] = AccountUtils.getUserId();
                                            targetIds[1] = uiMessage.getSenderUserId();
                                            // The notification carries the claimer's id and the
                                            // operation "clickRedPack"; the target user is the
                                            // sender and the target name is taken from the
                                            // envelope's name field.
                                            SealGroupConNtfMessage sealGroupConNtfMessage = SealGroupConNtfMessage.obtain(AccountUtils.getUserId(), "clickRedPack");
                                            sealGroupConNtfMessage.setTargetUserId(uiMessage.getSenderUserId()); //发送方
                                            sealGroupConNtfMessage.setTargetName(redEnvelopeMessage.getName());
                                            // Sent into the same conversation as the envelope
                                            // message, using its conversation type and target id.
                                            RongIM.getInstance().sendDirectionalMessage(uiMessage.getConversationType(), uiMessage.getTargetId(), sealGroupConNtfMessage, targetIds, null, null, new IRongCallback.ISendMessageCallback() {
                                                @Override
                                                public void onAttached(Message message) {

                                                }

                                                @Override
                                                public void onSuccess(Message message) {

                                                }

                                                @Override
                                                public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                                                    // A send failure is only logged and does not affect
                                                    // the dialog or the navigation.
                                                    Log.e(TAG,errorCode.toString());
                                                }
                                            });
                                        }
                                        // Runs for any non-null body, whatever its status, so a
                                        // non-2 status still opens the detail screen but without
                                        // marking the message or notifying anyone.
                                        if (is_animation_end[0]) {
                                            dialog.doDismiss();
                                            Intent intent = new Intent(v.getContext(), RedEnvelopeInfoActivity.class);
                                            intent.putExtra("redEnvelopeID", gift_id);
                                            v.getContext().startActivity(intent);
                                        } else { //动画还没播放完成
                                            // The animation has not finished, so the flag lets the
                                            // delayed runnable do the navigation instead.
                                            is_request_success[0] = true;
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<ResultLapu<RedEnvelopeBean.ClickRedPacket>> call, Throwable t) {
                                        Log.e(TAG,t.toString());

                                        // On a network failure the dialog closes with the GIF
                                        // still shown and no detail screen opens. The delayed
                                        // runnable then finds is_request_success false and only
                                        // sets its own flag.
                                        dialog.doDismiss();
                                        ToastUtils.showToast("请求出错！");
                                    }
                                });

                            });

                            // The avatar, name and text fill the dialog at bind time, before the
                            // user taps the open button; the avatar is circle-cropped.
                            Glide.with(v).load(redEnvelopeMessage.getUser_logo_thumb()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(iv_head);
                            tv_nickName.setText(redEnvelopeMessage.getName());
                            tv_text.setText(redEnvelopeMessage.getInfo());

                        }
                    });

                }


            }

            // If the status query fails, neither the dialog nor the detail screen opens; the
            // user is told the request failed.
            @Override
            public void onFailure(Call<ResultLapu<RedEnvelopeBean.RedEnvelopeStatus>> call, Throwable t) {
                ToastUtils.showToast("请求出错！");
            }
        });

    }


}
