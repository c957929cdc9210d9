/*
 * Shows the signed-in user's portrait, name and account id at the top of a profile tab, and turns
 * taps on its rows into screen launches or network requests. The header is filled from two
 * sources: the activity-shared UserInfoViewModel, observed in onInitViewModel, and user-info
 * events from the Rong EventBus, which is registered in onCreate and unregistered in onDestroy.
 * Each id looked up in onInitView has a matching case in onClick. The wallet and customer-service
 * taps send an async Retrofit request with the user token and open the next screen from its
 * callback, but only while the fragment is still added.
 */
package com.calrodor.youbei.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.calrodor.youbei.R;
import com.calrodor.youbei.db.model.UserInfo;
import com.calrodor.youbei.model.Resource;
import com.calrodor.youbei.model.ResultLapu;
import com.calrodor.youbei.model.Status;
import com.calrodor.youbei.model.VersionInfo;
import com.calrodor.youbei.model.qrcode.QrCodeDisplayType;
import com.calrodor.youbei.netkt.apiservice.CommonService;
import com.calrodor.youbei.netkt.apiservice.WalletService;
import com.calrodor.youbei.netkt.bean.CommonBean;
import com.calrodor.youbei.netkt.bean.WalletBean;
import com.calrodor.youbei.netkt.client.RetrofitClientKt;
import com.calrodor.youbei.ui.activity.AboutSealTalkActivity;
import com.calrodor.youbei.ui.activity.AccountSettingActivity;
import com.calrodor.youbei.ui.activity.MyAccountActivity;
import com.calrodor.youbei.ui.activity.QrCodeDisplayActivity;
import com.calrodor.youbei.ui.activity.UpdateStAccountActivity;
import com.calrodor.youbei.ui.activity.wallet.OpenWalletPreActivity;
import com.calrodor.youbei.ui.activity.wallet.WalletMainActivity;
import com.calrodor.youbei.ui.view.SettingItemView;
import com.calrodor.youbei.ui.widget.SelectableRoundedImageView;
import com.calrodor.youbei.utils.common.AccountUtils;
import com.calrodor.youbei.utils.common.ToastUtils;
import com.calrodor.youbei.viewmodel.AppViewModel;
import com.calrodor.youbei.viewmodel.UserInfoViewModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import io.rong.eventbus.EventBus;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainMeFragment extends BaseFragment {

    /**
     * Log tag, used only by the account and wallet-status debug logs.
     */
    private static String TAG = "MainMeFragment";
    private SelectableRoundedImageView ivLeftHeader;
    private TextView tvName;
    private TextView tvSetAccount;
    private SettingItemView sivAbout;
    /**
     * Read only when the about row is tapped, to pass on a pending update url.
     */
    private AppViewModel appViewModel;
    /**
     * Built once in onCreate so it is ready before any click can reach the customer-service case.
     */
    private CommonService commonService;

    /**
     * Only the portrait, name and account views are kept in fields, because later code updates
     * them; the other lookups keep no reference.
     */
    @Override
    protected void onInitView(Bundle savedInstanceState, Intent intent) {

        ivLeftHeader = (SelectableRoundedImageView) findView(R.id.iv_left_header, true);
        tvName = (TextView) findView(R.id.tv_name, true);
        tvSetAccount = (TextView) findView(R.id.tv_set_account, true);
        findView(R.id.tv_my_account_info, true);
        findView(R.id.iv_my_account_info, true);
        findView(R.id.iv_qrcode, true);
        findView(R.id.ll_wallet, true);
        findView(R.id.ll_photo_album, true);
        findView(R.id.ll_emoji, true);
        findView(R.id.ll_setting_account, true);
        findView(R.id.ll_about, true);
        findView(R.id.ll_customer_service, true);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.main_fragment_me;
    }

    @Override
    protected void onInitViewModel() {
        // Both view models come from the activity's provider, so this fragment gets the same
        // instances as anything else in that activity.
        UserInfoViewModel userInfoViewModel = new ViewModelProvider(requireActivity()).get(UserInfoViewModel.class);
        appViewModel = new ViewModelProvider(requireActivity()).get(AppViewModel.class);
        // The fragment is the lifecycle owner, so updates stop once it is destroyed.
        userInfoViewModel.getUserInfo().observe(this, new Observer<Resource<UserInfo>>() {
            @Override
            public void onChanged(Resource<UserInfo> userInfoResource) {
                // A resource with null data leaves the header as it was, whatever its status.
                if (userInfoResource.data != null) {
                    UserInfo userInfo = userInfoResource.data;
                    // The placeholder load runs only for SUCCESS or ERROR with a non-empty
                    // portrait uri; for example, a LOADING resource with cached data skips this
                    // block but still sets the name and account below.
                    if (((userInfoResource.status == Status.SUCCESS) || (userInfoResource.status == Status.ERROR)) && !TextUtils.isEmpty(userInfo.getPortraitUri())) {
                        if (getActivity() != null) {
                            Glide.with(requireActivity())
                                    .load(userInfo.getPortraitUri())
                                    .placeholder(R.drawable.rc_default_portrait)
                                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                    .into(ivLeftHeader);

                        }
                    }
                    tvName.setText(userInfo.getName());
                    Glide.with(requireActivity()).load(userInfo.getPortraitUri()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(ivLeftHeader);
                    // A null account leaves the text unchanged. An empty one shows a coloured
                    // prompt and enables the view so a tap reaches the UpdateStAccountActivity
                    // case. A set one is shown as plain text and disabled, so that tap path no
                    // longer fires.
                    if (userInfo.getStAccount() != null) {
                        if (userInfo.getStAccount().equals("")) {
                            tvSetAccount.setText(Html.fromHtml("账号：" + "<font color='#61BCFF'>" + "点击设置" + "</font>"));
                            tvSetAccount.setEnabled(true);
                        } else {
                            tvSetAccount.setText("账号：" + userInfo.getStAccount());
                            tvSetAccount.setEnabled(false);
                        }
                    }
                }

            }
        });
    }

    @Override
    protected void onClick(View v, int id) {
        // The portrait and both account-info views all open the same screen.
        if (id == R.id.iv_left_header || id == R.id.tv_my_account_info || id == R.id.iv_my_account_info) {
            startActivity(new Intent(getActivity(), MyAccountActivity.class));
        } else if (id == R.id.tv_set_account) {
            startActivity(new Intent(getActivity(), UpdateStAccountActivity.class));
        } else if (id == R.id.iv_qrcode) {
            Intent intent = new Intent(getActivity(), QrCodeDisplayActivity.class);
            // The QR screen is given the current Rong user id as target with the private display
            // type, so it shows this user's own code.
            intent.putExtra("target_id", RongIM.getInstance().getCurrentUserId());
            intent.putExtra("qrcode_display", QrCodeDisplayType.PRIVATE);
            startActivity(intent);
        } else if (id == R.id.ll_wallet) {
            handleWallet();
        } else if (id == R.id.ll_photo_album) {
            ToastUtils.showToast("相册功能未实现");
        } else if (id == R.id.ll_emoji) {
            ToastUtils.showToast("表情功能未实现");
        } else if (id == R.id.ll_setting_account) {
            startActivity(new Intent(getActivity(), AccountSettingActivity.class));
        } else if (id == R.id.ll_about) {
            Intent intent = new Intent(getActivity(), AboutSealTalkActivity.class);
            // Reads the latest value without observing it; if no version check has produced a url
            // yet, the about screen starts without the url extra.
            Resource<VersionInfo.AndroidVersion> androidVersionResource = appViewModel.getHasNewVersion().getValue();
            if (androidVersionResource != null && androidVersionResource.data != null && !TextUtils.isEmpty(androidVersionResource.data.getUrl())) {
                intent.putExtra("url", androidVersionResource.data.getUrl());
            }
            startActivity(intent);
        } else if (id == R.id.ll_customer_service) {
            HashMap<String, Object> map = new HashMap<>();
            // The token is the only request parameter.
            map.put("token", AccountUtils.getUserToken());
            commonService.getCustomerServiceID(map).enqueue(new Callback<ResultLapu<CommonBean.CustomerServiceBean>>() {
                @Override
                public void onResponse(Call<ResultLapu<CommonBean.CustomerServiceBean>> call, Response<ResultLapu<CommonBean.CustomerServiceBean>> response) {
                    ResultLapu<CommonBean.CustomerServiceBean> bean = response.body();
                    // A missing body shows an error toast. A body with null data, or one that
                    // arrives after the fragment has left its activity, does nothing.
                    if (bean == null) {
                        ToastUtils.showToast("请求错误");
                        return;
                    }
                    if (bean.getData() != null && isAdded()) {
                        String targetId = bean.getData().getUser_emchat_id();
                        // The returned id is used as the target of a private Rong conversation.
                        RongIM.getInstance().startConversation(getActivity(), Conversation.ConversationType.PRIVATE, targetId, "浅聊客服", null);
                    }
                }

                @Override
                public void onFailure(Call<ResultLapu<CommonBean.CustomerServiceBean>> call, Throwable t) {
                    ToastUtils.showToast("网络错误");
                }
            });
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts until onDestroy, so events can arrive whenever the fragment exists,
        // not only while it is visible.
        EventBus.getDefault().register(this);
        // Created here rather than in onInitView so the service exists for the whole fragment
        // lifetime.
        commonService = RetrofitClientKt.getInstance().create(CommonService.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The event bus calls this by reflection, hence the unused suppression; the MainThread suffix
     * makes it run on the UI thread, so the views can be touched directly.
     */
    @SuppressWarnings("unused")
    public void onEventMainThread(io.rong.imlib.model.UserInfo userInfo) {
        // No activity means there is no context for Glide, so the event is dropped.
        if (userInfo != null && getActivity() != null) {
            String userId = userInfo.getUserId();
            // Events about other users are ignored. For example, a contact's profile change does
            // not touch this header.
            if (userId.equals(RongIMClient.getInstance().getCurrentUserId())) {
                Glide.with(requireActivity())
                        .load(userInfo.getPortraitUri())
                        .placeholder(R.drawable.rc_default_portrait)
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .into(ivLeftHeader);
                tvName.setText(userInfo.getName());
                Log.d(TAG, "userInfo stAccount: " + AccountUtils.getStAccount());
                // Unlike the view-model path, the account comes from AccountUtils, not from the
                // event, and uses the same empty, enabled prompt rule.
                if (AccountUtils.getStAccount().equals("")) {
                    tvSetAccount.setText(Html.fromHtml("账号：" + "<font color='#61BCFF'>" + "点击设置" + "</font>"));
                    tvSetAccount.setEnabled(true);
                } else {
                    tvSetAccount.setText("账号：" + AccountUtils.getStAccount());
                    tvSetAccount.setEnabled(false);
                }
            }
        }
    }

    /**
     * Asks the server whether the wallet is open, then opens either the setup flow or the wallet
     * itself; a new service instance is made for each tap.
     */
    private void handleWallet() {
        WalletService service = RetrofitClientKt.getInstance().create(WalletService.class);
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", AccountUtils.getUserToken());
        service.walletOpenStatus(map).enqueue(new Callback<ResultLapu<WalletBean.WalletOpenStatus>>() {
            @Override
            public void onResponse(Call<ResultLapu<WalletBean.WalletOpenStatus>> call, Response<ResultLapu<WalletBean.WalletOpenStatus>> response) {
                ResultLapu<WalletBean.WalletOpenStatus> status = response.body();
                // A missing body, or one that arrives after the fragment has left its activity,
                // opens neither screen.
                if (status == null || !isAdded()) {
                    return;
                }
                Log.d(TAG, status.getInfo());
                // isSuccess false sends the user to OpenWalletPreActivity, true to
                // WalletMainActivity; a failed request shows a toast and opens neither.
                if (!status.isSuccess()) {
                    startActivity(new Intent(getActivity(), OpenWalletPreActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), WalletMainActivity.class));
                }
            }

            @Override
            public void onFailure(Call<ResultLapu<WalletBean.WalletOpenStatus>> call, Throwable t) {
                ToastUtils.showToast("网络错误");
            }
        });
    }
}
