/*
 * Shows the collection records of one red envelope, named by the "redEnvelopeID" intent extra, in
 * a list with pull-to-refresh and load-more. processLogic wires the views found in loadViewLayout,
 * builds the Retrofit service and asks for the first page. getDataFromServer sends the shared page
 * counter p: onRefresh resets it to 1, onLoadmore advances it, and a failed reply steps it back so
 * the next load-more asks for the same page again. On success the rows gathered so far and the
 * envelope data go to the adapter, and a tip or toast reports the user's share, expiry or an
 * emptied envelope.
 */
package com.calrodor.youbei.ui.activity.redenvelope;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calrodor.youbei.R;
import com.calrodor.youbei.model.ResultLapu;
import com.calrodor.youbei.netkt.apiservice.RedEnvelopeService;
import com.calrodor.youbei.netkt.bean.RedEnvelopeBean;
import com.calrodor.youbei.netkt.client.RetrofitClientKt;
import com.calrodor.youbei.ui.adapter.RedInfoAdapter;
import com.calrodor.youbei.ui.base.BaseActivity;
import com.calrodor.youbei.utils.common.AccountUtils;
import com.calrodor.youbei.utils.common.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RedEnvelopeInfoActivity extends BaseActivity implements OnRefreshListener, OnLoadmoreListener {

    RedInfoAdapter adapter;
    ImageView imgBack;
    TextView tvRedPacketRecord;
    RecyclerView recyclerView;

    SmartRefreshLayout smartRefreshLayout;

    private View HeadView;

    private View FooterView;

    private TextView tv_name, tv_price, tv_record, tv_save;
    private ImageView iv_head;
    String redEnvelopeID;


    TextView tvRedEnvelopeTip;

    RedEnvelopeInfoActivity redInfoActivity;

    private RedEnvelopeService redEnvelopeService;

    /**
     * Page number sent to the server; it starts at 1 and never drops below 1, because each
     * rollback first checks p > 1.
     */
    int p = 1;

    /**
     * Rows gathered across all loaded pages; the adapter is given this whole list on every
     * successful load.
     */
    List<RedEnvelopeBean.Child> childBeanList = new ArrayList<>();

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_red_envelope_info);
        redInfoActivity = this;
        imgBack = findViewById(R.id.img_back);
        tvRedPacketRecord = findViewById(R.id.tv_red_logs);
        smartRefreshLayout = findViewById(R.id.smart_refresh);
        recyclerView = findViewById(R.id.recycle_view);
        tvRedEnvelopeTip = findViewById(R.id.tv_red_envelope_tip);
    }

    @Override
    protected void processLogic() {
        imgBack.setOnClickListener(view -> onViewClicked());
        tvRedPacketRecord.setOnClickListener(view -> startActivity(new Intent(this, RedEnvelopeRecordActivity.class)));
        redEnvelopeID = getIntent().getStringExtra("redEnvelopeID");
        // With no ID there is nothing to query, so the activity closes before the adapter,
        // listeners and service are set up.
        if (TextUtils.isEmpty(redEnvelopeID)) {
            finish();
            return;
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(redInfoActivity));
        adapter = new RedInfoAdapter(redInfoActivity);
        recyclerView.setAdapter(adapter);
        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.setOnLoadmoreListener(this);

        redEnvelopeService = RetrofitClientKt.getInstance().create(RedEnvelopeService.class);

        getDataFromServer();
    }

    public void onViewClicked() {
        finish();
    }

    /**
     * Receive red envelope collection records
     */
    public void getDataFromServer() {
        HashMap<String, Object> map = new HashMap<>();
        // Request parameters: the user token, the envelope ID sent as gift_id, and the current
        // page.
        map.put("token", AccountUtils.getUserToken());
        map.put("gift_id", redEnvelopeID);
        map.put("p", p);
        redEnvelopeService.getRedEnvelopeCollectionRecord(map).enqueue(new Callback<ResultLapu<RedEnvelopeBean.RedEnvelopeCollectionRecord>>() {
            @Override
            public void onResponse(Call<ResultLapu<RedEnvelopeBean.RedEnvelopeCollectionRecord>> call, Response<ResultLapu<RedEnvelopeBean.RedEnvelopeCollectionRecord>> response) {
                ResultLapu<RedEnvelopeBean.RedEnvelopeCollectionRecord> result = response.body();
                // Both indicators are stopped whichever gesture started the request, since the
                // same handler serves refresh and load-more.
                if (null != smartRefreshLayout) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadmore();
                }
                // A missing body, such as after a non-2xx reply, shows an error once the indicators
                // are already stopped; a failed load-more leaves the page where it was.
                if (result == null) {
                    ToastUtils.showToast(redInfoActivity, "请求错误");
                    if (p > 1) p--;
                    return;
                }
                if (result.getStatus() == 1) {
                    List<RedEnvelopeBean.Child> child = result.getData().getChild();
                    // A successful page 1 replaces the old rows, so a refresh does not duplicate
                    // them; later pages append. For example, with 10 rows shown, p = 2 adds that
                    // page's rows after them.
                    if (p == 1) {
                        childBeanList.clear();
                    }
                    redInfoActivity.runOnUiThread(() -> {
                        childBeanList.addAll(child);
                        // The adapter receives the full accumulated list, not only the new page.
                        adapter.addAllData(childBeanList);
                        adapter.addAllDataBean(result.getData());
                        // A positive my_money means the current user got a share of this envelope,
                        // so the tip is shown instead of any toast.
                        if (Double.parseDouble(result.getData().getMy_money()) > 0) {
                            tvRedEnvelopeTip.setVisibility(View.VISIBLE);
                        } else if (result.getData().getGift_type().equals("0") && result.getData().getUser_emchat_id().equals(AccountUtils.getUserId())) {
                            //If the property is 0 and the gift sender is you, without any prompts
                        } else {// Prompt that the red packet has expired or is already taken
                            // The expired check runs first, so an expired envelope never reaches
                            // the nothing-left (left_money zero) check.
                            if (result.getData().is_over().equals("1")) {
                                ToastUtils.showToast( "红包已过期");
                            } else if (new BigDecimal(result.getData().getLeft_money()).signum() == 0) {
                                ToastUtils.showToast( "手气慢，红包已领完");
                            }
                        }
                    });
                } else if (p > 1) {
                    p--;
                }
            }

            @Override
            public void onFailure(Call<ResultLapu<RedEnvelopeBean.RedEnvelopeCollectionRecord>> call, Throwable t) {
                // A network failure also closes the shared progress dialog before showing the
                // error and stopping the indicators.
                progressDialog.dismiss();
                ToastUtils.showToast(redInfoActivity, "网络错误");
                if (null != smartRefreshLayout) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadmore();
                }
                if (p > 1) p--;
            }
        });
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Advances the page before requesting, so each load-more fetches the next page; a failed
        // request takes it back.
        p++;
        getDataFromServer();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Refresh restarts at page 1, so a successful reply clears the rows already shown.
        p = 1;
        getDataFromServer();
    }
}
