// Stand-in for SuperRecyclerView 1.1.x on AndroidX: a RecyclerView inside a SwipeRefreshLayout, with a "more" progress
// bar at the bottom; pulling down refreshes, and reaching the last items (within the given count) asks for more once
// until the adapter's data changes or hideMoreProgress() is called.
package com.malinskiy.superrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Wraps a RecyclerView in a SwipeRefreshLayout that stays disabled until a refresh listener is
 * set, and adds a progress bar at the bottom for paging. On each scroll with a
 * LinearLayoutManager, it checks whether fewer than the setupMoreListener count of items lie past
 * the last visible one. If so, it shows the bar and asks the listener once. It asks again only
 * after hideMoreProgress() or an adapter change or insertion.
 */
public class SuperRecyclerView extends FrameLayout {
    private final SwipeRefreshLayout swipe;
    private final RecyclerView recycler;
    private final ProgressBar moreProgress;
    private OnMoreListener moreListener;
    private int itemsLeftToMore;
    private boolean loadingMore;

    public SuperRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        swipe = new SwipeRefreshLayout(context);
        swipe.setEnabled(false);
        recycler = new RecyclerView(context);
        swipe.addView(recycler, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(swipe, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        moreProgress = new ProgressBar(context);
        moreProgress.setVisibility(GONE);
        addView(moreProgress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                askMore();
            }
        });
    }

    private void askMore() {
        RecyclerView.LayoutManager lm = recycler.getLayoutManager();
        if (moreListener == null || loadingMore || !(lm instanceof LinearLayoutManager)) {
            return;
        }
        int total = lm.getItemCount();
        int lastVisible = ((LinearLayoutManager) lm).findLastVisibleItemPosition();
        if (total > 0 && total - 1 - lastVisible < itemsLeftToMore) {
            loadingMore = true;
            moreProgress.setVisibility(VISIBLE);
            moreListener.onMoreAsked(total, itemsLeftToMore, lastVisible);
        }
    }

    public void setLayoutManager(RecyclerView.LayoutManager manager) {
        recycler.setLayoutManager(manager);
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        recycler.addItemDecoration(decoration);
    }

    public View getMoreProgressView() {
        return moreProgress;
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        recycler.setAdapter(adapter);
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                hideMoreProgress();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                hideMoreProgress();
            }
        });
    }

    @Override
    public void setOnTouchListener(OnTouchListener listener) {
        recycler.setOnTouchListener(listener);
    }

    public void setupMoreListener(OnMoreListener listener, int max) {
        moreListener = listener;
        itemsLeftToMore = max;
    }

    public void hideMoreProgress() {
        loadingMore = false;
        moreProgress.setVisibility(GONE);
    }

    public void setRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
        swipe.setEnabled(true);
        swipe.setOnRefreshListener(listener);
    }

    public void setOnScrollListener(RecyclerView.OnScrollListener listener) {
        recycler.addOnScrollListener(listener);
    }

    public void setRefreshing(boolean refreshing) {
        swipe.setRefreshing(refreshing);
    }
}
