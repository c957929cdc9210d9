// Stand-in for SmartRefreshLayout 1.0.x: a frame around its content; pulling down where the content is at its top
// refreshes, pulling up where it is at its end loads more; autoRefresh() refreshes once the current call has returned.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Turns a vertical drag of more than 48 dp, measured from the down event, into a refresh when the
 * first child cannot scroll up, or into a load-more when it cannot scroll down. Each action is
 * flagged busy and is not repeated until its finish method clears the flag.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private OnRefreshListener refreshListener;
    private OnLoadmoreListener loadmoreListener;
    private boolean refreshing;
    private boolean loading;
    private float downY;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadmoreListener(OnLoadmoreListener listener) {
        loadmoreListener = listener;
    }

    public void finishRefresh() {
        refreshing = false;
    }

    public void finishLoadmore() {
        loading = false;
    }

    public void autoRefresh() {
        new Handler(Looper.getMainLooper()).post(this::refresh);
    }

    private void refresh() {
        if (!refreshing && refreshListener != null) {
            refreshing = true;
            refreshListener.onRefresh(this);
        }
    }

    private void loadmore() {
        if (!loading && loadmoreListener != null) {
            loading = true;
            loadmoreListener.onLoadmore(this);
        }
    }

    private int pull(MotionEvent ev) {
        float dy = ev.getY() - downY;
        View content = getChildAt(0);
        float slop = 48 * getResources().getDisplayMetrics().density;
        if (dy > slop && (content == null || !content.canScrollVertically(-1))) {
            return 1;
        }
        if (dy < -slop && (content == null || !content.canScrollVertically(1))) {
            return -1;
        }
        return 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        }
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && pull(ev) != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            int pull = pull(ev);
            if (pull > 0) {
                refresh();
            } else if (pull < 0) {
                loadmore();
            }
        }
        return true;
    }
}
