/*
 * Shows the user's notices as a paged list loaded from MomentsService.interactiveNews, with
 * pull-to-refresh for page 1 and load-more for the pages after it. The page counter p and the list
 * lists are shared by every callback. Refresh and load-more change p, getDataFromServer requests
 * page p, and its response fills lists, which the adapter displays. Clearing all notices and
 * deleting one both call deleteMomentsNotice and, on success, reload from page 1 through
 * autoRefresh. Tapping a row opens CircleDetailActivity for its community_id.
 */
package com.calrodor.youbei.ui.lapu.find.friendcircle.newmsg;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calrodor.youbei.R;
import com.calrodor.youbei.model.ResultLapu;
import com.calrodor.youbei.net.service.MomentsService;
import com.calrodor.youbei.netkt.client.RetrofitClientKt;
import com.calrodor.youbei.ui.base.BaseActivity;
import com.calrodor.youbei.ui.lapu.Mine.photo.circledetail.CircleDetailActivity;
import com.calrodor.youbei.utils.common.AccountUtils;
import com.calrodor.youbei.utils.common.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mylhyl.circledialog.CircleDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewMessActivity extends BaseActivity {
    private NewMessActivity mActivity;
    private MomentsService momentsService;
    RecyclerView rv;
    SmartRefreshLayout mRefreshLayout;
    NewMessageAdapter adapter;
    TextView tv_right;
    /**
     * Page number of the last request. 1 is the first page, and the step-back paths never take it
     * below 1.
     */
    int p = 1;
    /**
     * The same list instance is given to the adapter, so every change here is what the rows show
     * once the adapter is told to redraw.
     */
    List<NewMessageBean> lists = new ArrayList<>();

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_newmsg);
        mActivity = this;
        // initData must run before any request, since getDataFromServer and both delete calls use
        // momentsService.
        initData();
        initView();
    }


    private void initData() {
        momentsService = RetrofitClientKt.getInstance().create(MomentsService.class);

    }

    private void initView() {
        setActivityTitle("消息");
        tv_right = findViewById(R.id.tv_right);
        tv_right.setText("清空");
        tv_right.setVisibility(View.VISIBLE);
        rv = findViewById(R.id.rv);
        adapter = new NewMessageAdapter(lists);
        rv.setAdapter(adapter);
        rv.setLayoutManager(new LinearLayoutManager(context));
        mRefreshLayout = findViewById(R.id.refreshLayout);
    }

    @Override
    protected void processLogic() {
        // The first page is loaded by triggering the refresh path, so it goes through onRefresh
        // and starts with p reset to 1.
        mRefreshLayout.autoRefresh();
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting here makes a pull-down drop rows from later pages; for example, after
                // three load-mores p goes from 4 back to 1.
                p = 1;
                getDataFromServer();
            }
        });
        mRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Advanced before the request. If page 4 fails or comes back empty, p returns to
                // 3, so the next load-more asks for page 4 again.
                p++;
                getDataFromServer();
            }
        });
        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A confirmation that only its two buttons can close; nothing is sent unless the
                // positive button is pressed.
                new CircleDialog.Builder(NewMessActivity.this)
                        .setCanceledOnTouchOutside(false)
                        .setCancelable(false)
                        .setText("确定要清空吗?")
                        .setNegative("取消", null)
                        .setPositive("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Clearing sends only the token, with no id, to the same endpoint
                                // the single delete uses.
                                Map<String, Object> m = new HashMap<>();
                                m.put("token", AccountUtils.getUserToken());
                                momentsService.deleteMomentsNotice(m).enqueue(new Callback<ResultLapu<String>>() {
                                    @Override
                                    public void onResponse(Call<ResultLapu<String>> call, Response<ResultLapu<String>> response) {
                                        ResultLapu<String> respBody = response.body();
                                        // An empty body, as Retrofit gives for a non-2xx status,
                                        // only shows a message.
                                        if (respBody == null) {
                                            ToastUtils.showToast("respBody null");
                                            return;
                                        }
                                        if (respBody.isSuccess()) {
                                            // lists is not edited locally; success reloads from
                                            // page 1, so the screen matches the server.
                                            mRefreshLayout.autoRefresh();
                                        }
                                        // The server's info text is shown whether or not the call
                                        // succeeded.
                                        ToastUtils.showToast(respBody.getInfo());
                                    }

                                    @Override
                                    public void onFailure(Call<ResultLapu<String>> call, Throwable t) {
                                        ToastUtils.showToast("网络错误");
                                    }
                                });
                            }
                        })
                        .show();
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(NewMessActivity.this, CircleDetailActivity.class);
                // position indexes lists, the list the adapter displays.
                intent.putExtra("community_id", lists.get(position).getCommunity_id());
                startActivity(intent);
            }
        });
        adapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, final int position) {
                final String id = lists.get(position).getId();
                new CircleDialog.Builder(NewMessActivity.this)
                        .setCanceledOnTouchOutside(false)
                        .setCancelable(false)
                        .setText("确定要删除吗?")
                        .setNegative("取消", null)
                        .setPositive("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Map<String, Object> m = new HashMap<>();
                                m.put("token", AccountUtils.getUserToken());
                                // The id was read at the long press, so a reload meanwhile does not
                                // change which notice is deleted.
                                m.put("id", id);
                                momentsService.deleteMomentsNotice(m).enqueue(new Callback<ResultLapu<String>>() {
                                    @Override
                                    public void onResponse(Call<ResultLapu<String>> call, Response<ResultLapu<String>> response) {
                                        ResultLapu<String> respBody = response.body();
                                        if (respBody == null) {
                                            ToastUtils.showToast("respBody null");
                                            return;
                                        }
                                        if (respBody.isSuccess()) {
                                            // As with clearing, a successful delete reloads from
                                            // page 1 rather than removing the row locally, so
                                            // positions in lists stay in step with the server.
                                            mRefreshLayout.autoRefresh();
                                        }
                                        ToastUtils.showToast(respBody.getInfo());
                                    }

                                    @Override
                                    public void onFailure(Call<ResultLapu<String>> call, Throwable t) {
                                        ToastUtils.showToast("网络错误");
                                    }
                                });
                            }
                        })
                        .show();
                // The long press is handled: lifting the finger opens no detail.
                return true;
            }
        });
    }

    /**
     * Requests page p. On success the indicators stop, page 1 clears the list first, and null or
     * empty data adds no rows.
     */
    private void getDataFromServer() {
        Map<String, Object> param = new HashMap<>();
        param.put("token", AccountUtils.getUserToken());
        param.put("p", p);
        // Retrofit on Android delivers these callbacks on the main thread, so they can touch views
        // and lists directly.
        momentsService.interactiveNews(param).enqueue(new Callback<ResultLapu<List<NewMessageBean>>>() {
            @Override
            public void onResponse(Call<ResultLapu<List<NewMessageBean>>> call, Response<ResultLapu<List<NewMessageBean>>> response) {
                ResultLapu<List<NewMessageBean>> respBody = response.body();
                // A null body or an unsuccessful result stops both indicators and keeps the page.
                if (respBody == null) {
                    loadFailed("respBody null");
                    return;
                }
                if (respBody.isSuccess()) {
                    // Both indicators are stopped because this one method serves refresh and
                    // load-more, and the call does not record which one started it.
                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.finishLoadmore();
                    List<NewMessageBean> data = respBody.getData();
                    if (p == 1)
                        lists.clear();
                    if (data != null && !data.isEmpty()) {
                        // Appends after the rows already held; for p = 2 the new rows follow those
                        // of page 1.
                        lists.addAll(data);
                    } else if (p > 1) {
                        // An empty page is asked for again by the next load-more.
                        p--;
                    }
                    // Passing the adapter its own list makes it redraw every row after the change.
                    adapter.setNewData(lists);
                } else {
                    // For a failed result, the server's info text becomes the toast.
                    loadFailed(respBody.getInfo());
                }
            }

            @Override
            public void onFailure(Call<ResultLapu<List<NewMessageBean>>> call, Throwable t) {
                t.printStackTrace();
                // A network failure takes the same path as a failed result, shown with a fixed
                // message.
                loadFailed("网络错误");
            }
        });
    }

    /**
     * Stops both indicators and tells the user; a failed load-more steps p back so the same page
     * is asked for again.
     */
    private void loadFailed(String text) {
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadmore();
        // On page 1, p stays 1, so a failed refresh keeps the rows already shown and the next pull
        // asks for page 1 again.
        if (p > 1) {
            p--;
        }
        ToastUtils.showToast(text);
    }
}
