/*
 * Loads the user's received red-envelope records page by page and shows them through
 * ReceiveAdapter. Pull-to-refresh reloads page 1 and load-more fetches the next page. The field
 * page is the shared cursor: onRefresh resets it, onLoadmore advances it before requesting, and
 * failures on later pages step it back. One running list is kept, cleared only on page 1, and the
 * same object is handed to the adapter after each success. The month filter passed to
 * getDataFromServer is kept in years and reused by refresh and load-more.
 */
package com.calrodor.youbei.ui.activity.redenvelope.record.receive;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calrodor.youbei.R;
import com.calrodor.youbei.model.ResultLapu;
import com.calrodor.youbei.netkt.apiservice.RedEnvelopeService;
import com.calrodor.youbei.netkt.client.RetrofitClientKt;
import com.calrodor.youbei.ui.base.BaseFragment;
import com.calrodor.youbei.utils.common.AccountUtils;
import com.calrodor.youbei.utils.common.ActivityUtils;
import com.calrodor.youbei.utils.common.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReceiveFragment extends BaseFragment implements OnRefreshListener, OnLoadmoreListener {


    RecyclerView recycleView;
    SmartRefreshLayout smartRefreshLayout;

    RedEnvelopeService redEnvelopeService;

    ReceiveAdapter receiveAdapter;
    /**
     * Adapter item count after the last successful load, header included; onLoadmore compares it
     * with page * 10.
     */
    private int currentCount = 0;
    List<ReceiveBean.DataBean.GiftBean> lists = new ArrayList<>();
    int page = 1;

    @Override
    public View getLayout(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_charge, null);
        recycleView = view.findViewById(R.id.charge_recycle_view);
        smartRefreshLayout = view.findViewById(R.id.smart_refresh);
        return view;
    }

    @Override
    public void processLogic() {
        redEnvelopeService = RetrofitClientKt.getInstance().create(RedEnvelopeService.class);
        recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        receiveAdapter = new ReceiveAdapter(getActivity());
        recycleView.setAdapter(receiveAdapter);

        // On the first load page is 1 and years is still empty, so no month filter is sent.
        getDataFromServer(page,years);
        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.setOnLoadmoreListener(this);
    }

    /**
     * Only moves the cursor and fetches nothing; the next callback reads this value to decide
     * between clearing and appending.
     */
    public void setPage(int index) {
        page = index;
    }

    String years = "";

    public void getDataFromServer(int p, String month) {
        years = month;
        // The request sends the token, type fixed to 1 and page p, and adds month only when it is
        // non-empty.
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", AccountUtils.getUserToken());
        map.put("type", "1");
        map.put("p", p);
        if (!TextUtils.isEmpty(month)){
            map.put("month", month);
        }
        redEnvelopeService.getRedEnvelopeMineReceiveRecord(map).enqueue(new Callback<ResultLapu<ReceiveBean.DataBean>>() {
            @Override
            public void onResponse(@NotNull Call<ResultLapu<ReceiveBean.DataBean>> call, @NotNull Response<ResultLapu<ReceiveBean.DataBean>> response) {
                // Both indicators are closed on every reply, because the same request serves
                // refresh and load-more.
                if (smartRefreshLayout != null){
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadmore();
                }
                // A missing body (a non-2xx reply) shows an error; a failed load-more leaves the
                // page where it was.
                if (response.body() == null) {
                    ToastUtils.showToast(ActivityUtils.getTopActivity(), "请求错误");
                    if (p > 1) page--;
                    return;
                }
                if (response.body().isSuccess()){
                    ReceiveBean.DataBean data = response.body().getData();
                    ActivityUtils.getTopActivity().runOnUiThread(() -> {
                        // Reads the field page at callback time, not p: a page-1 reply clears the
                        // list and replaces the header summary, while any other page only appends.
                        if (page == 1){
                            lists.clear();
                            receiveAdapter.addAllDataBean(data);
                        }
                        if (data != null){
                            lists.addAll(data.getGift_list());
                        }
                        receiveAdapter.addAllData(lists);
                        // Read after the adapter has the new list, so the count includes the
                        // header row.
                        currentCount = receiveAdapter.getItemCount();
                    });

                }else {
                    ToastUtils.showToast(ActivityUtils.getTopActivity(),response.body().getInfo());
                    if (p > 1) page--;
                }

            }

            @Override
            public void onFailure(@NotNull Call<ResultLapu<ReceiveBean.DataBean>> call, @NotNull Throwable t) {
                ToastUtils.showToast(ActivityUtils.getTopActivity(),"网络错误");
                if (smartRefreshLayout != null){
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadmore();
                }
                if (p > 1) page--;
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onLoadmore(@NotNull RefreshLayout refreshLayout) {
        // Treats 10 as the page size and counts the header row: if page 1 returned 10 gifts,
        // currentCount 11 is not below 10 and page 2 is requested; if it returned 7 gifts, 8 < 10
        // stops with 已加载全部.
        if (currentCount < page*10 ){
            if (smartRefreshLayout != null){
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadmore();
            }
            ToastUtils.showShort("已加载全部");
            return;
        }
        // Incremented before the request, because the callback decides between clearing and
        // appending from the current page. A failed request takes it back.
        page++;
        getDataFromServer(page, years);
    }

    @Override
    public void onRefresh(@NotNull RefreshLayout refreshLayout) {
        // Going back to page 1 makes the callback clear the list and reload the header, and the
        // current month filter is kept.
        page = 1;
        getDataFromServer(page, years);
    }
}
