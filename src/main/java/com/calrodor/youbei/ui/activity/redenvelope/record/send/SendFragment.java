/*
 * Loads pages of red-envelope records from a Retrofit service and shows them through SendAdapter
 * inside a pull-to-refresh layout. processLogic builds the service and adapter and fetches page 1.
 * Pull-to-refresh resets the page to 1 and load-more increments it, and both go through
 * getDataFromServer. The fragment and the adapter share one list object: page 1 clears it and sets
 * the header summary, and later pages append to it. processLogic uses the views that getLayout
 * looks up, so getLayout has to have run first.
 */
package com.calrodor.youbei.ui.activity.redenvelope.record.send;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calrodor.youbei.R;
import com.calrodor.youbei.model.ResultLapu;
import com.calrodor.youbei.netkt.apiservice.RedEnvelopeService;
import com.calrodor.youbei.ui.activity.redenvelope.record.receive.ReceiveBean;
import com.calrodor.youbei.netkt.client.RetrofitClientKt;
import com.calrodor.youbei.ui.base.BaseFragment;
import com.calrodor.youbei.utils.common.AccountUtils;
import com.calrodor.youbei.utils.common.ActivityUtils;
import com.calrodor.youbei.utils.common.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SendFragment extends BaseFragment implements OnRefreshListener, OnLoadmoreListener {
    SmartRefreshLayout smartRefreshLayout;
    RecyclerView recycleView;
    SendAdapter adapter;
    RedEnvelopeService redEnvelopeService;
    /**
     * Rows from all loaded pages; the adapter holds this same list reference.
     */
    List<ReceiveBean.DataBean.GiftBean> lists = new ArrayList<>();
    /**
     * Page last requested, sent to the server as "p" and starting from 1.
     */
    int page = 1;
    /**
     * Optional month filter, remembered so that refresh and load-more reuse it; an empty value
     * sends no "month" parameter.
     */
    String years = "";

    @Override
    public View getLayout(LayoutInflater inflater, ViewGroup container) {
        View rootView = inflater.inflate(R.layout.fragment_charge, null);
        smartRefreshLayout = rootView.findViewById(R.id.smart_refresh);
        recycleView = rootView.findViewById(R.id.charge_recycle_view);
        return rootView;
    }

    @Override
    public void processLogic() {
        redEnvelopeService = RetrofitClientKt.getInstance().create(RedEnvelopeService.class);
        recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new SendAdapter(getActivity());
        recycleView.setAdapter(adapter);
        // The first fetch starts before the listeners are attached; its callback only uses fields
        // that are already set above.
        getDataFromServer(page, years);

        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.setOnLoadmoreListener(this);
    }

    public void setPage(int page) {
        this.page = page;
    }

    /**
     * Stores the filter, then sends the token, a fixed type "2", the page and the optional month.
     * Whether the result replaces or appends rows depends on the page field when the reply
     * arrives, not on this argument, so callers keep the two equal, as onRefresh and onLoadmore
     * do.
     */
    public void getDataFromServer(int page, String years) {
        this.years = years;
        HashMap<String, Object> params = new HashMap<>();
        params.put("token", AccountUtils.getUserToken());
        params.put("type", "2");
        params.put("p", page);
        if (!TextUtils.isEmpty(years)) {
            params.put("month", years);
        }
        redEnvelopeService.getRedEnvelopeMineReceiveRecord(params)
                .enqueue(new Callback<ResultLapu<ReceiveBean.DataBean>>() {
                    @Override
                    public void onResponse(Call<ResultLapu<ReceiveBean.DataBean>> call, Response<ResultLapu<ReceiveBean.DataBean>> response) {
                        // Both finish calls end whichever gesture is in progress; the null check
                        // covers a view reference that was never set.
                        if (null != smartRefreshLayout) {
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadmore();
                        }
                        // A missing body (a non-2xx reply) shows an error; a failed load-more
                        // leaves the page where it was.
                        if (response.body() == null) {
                            ToastUtils.showToast(ActivityUtils.getTopActivity(), "请求错误");
                            // The check reads the captured method argument while the decrement
                            // changes the field, e.g. a rejected request for page 3 sets the field
                            // back to 2.
                            if (page > 1) SendFragment.this.page--;
                            return;
                        }
                        if (!response.body().isSuccess()) {
                            ToastUtils.showToast(ActivityUtils.getTopActivity(), response.body().getInfo());
                            if (page > 1) SendFragment.this.page--;
                            return;
                        }
                        ReceiveBean.DataBean data = response.body().getData();
                        // The list update is posted to the current top activity's UI thread, where
                        // the adapter and RecyclerView must be touched.
                        ActivityUtils.getTopActivity().runOnUiThread(() -> {
                            // On page 1 the old rows are dropped and the header summary is
                            // replaced even if data is null, which leaves the header unfilled.
                            if (SendFragment.this.page == 1) {
                                lists.clear();
                                adapter.addAllDataBean(data);
                            }
                            // A null data object adds nothing, but getGift_list must return a list
                            // here, because addAll throws on null.
                            if(data != null) {
                                lists.addAll(data.getGift_list());
                            }
                            // Passing the same shared list again triggers notifyDataSetChanged for
                            // the new rows.
                            adapter.addAllData(lists);
                        });
                    }

                    @Override
                    public void onFailure(Call<ResultLapu<ReceiveBean.DataBean>> call, Throwable t) {
                        ToastUtils.showToast(ActivityUtils.getTopActivity(), "网络错误");
                        if (null != smartRefreshLayout) {
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadmore();
                        }
                        // Same rollback as in onResponse, keyed on the requested page, so a failed
                        // first page leaves the counter at 1.
                        if (page > 1) SendFragment.this.page--;
                    }
                });
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // page is incremented before the request and rolled back on failure, so the next
        // load-more asks for the same page again.
        getDataFromServer(++page, years);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Resetting to 1 makes the callback take its page-1 branch and clear the old rows.
        page = 1;
        getDataFromServer(page, years);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
