// Stand-in for SmartRefreshLayout 1.1.x (not served here): only the members this app calls.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/** Holds the refresh state; a pull down from the top of the content (or autoRefresh()) starts a refresh. */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private OnRefreshLoadMoreListener listener;
    /**
     * Stored only: nothing here ever calls onLoadMore, where the library loads more on a pull up
     * from the bottom.
     */
    private boolean enableLoadMore = true;
    private boolean refreshing;
    private boolean loadingMore;
    private float downY;

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        // Only clears the flag, where the library also closes its header with an animation.
        refreshing = false;
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        loadingMore = false;
        return this;
    }

    /** Starts a refresh unless one is already running. */
    @Override
    public boolean autoRefresh() {
        if (refreshing || loadingMore) return false;
        refreshing = true;
        // onRefresh runs inside this call with no header shown, where the library opens its header
        // with an animation first.
        if (listener != null) listener.onRefresh(this);
        return true;
    }

    /** Takes over a downward drag while the content is scrolled to its top. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) downY = e.getY();
        View content = getChildAt(0);
        return e.getActionMasked() == MotionEvent.ACTION_MOVE && e.getY() - downY > pullDistance() / 4
                && (content == null || !content.canScrollVertically(-1));
    }

    /** The content follows the finger at half speed; let go past the pull distance to refresh. */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        float pulled = Math.max(0, e.getY() - downY);
        View content = getChildAt(0);
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = e.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (content != null) content.setTranslationY(Math.min(pulled, pullDistance() * 2) / 2);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (content != null) content.setTranslationY(0);
                if (e.getActionMasked() == MotionEvent.ACTION_UP && pulled >= pullDistance()) autoRefresh();
                return true;
            default:
                return true;
        }
    }

    private float pullDistance() {
        return 80 * getResources().getDisplayMetrics().density;
    }
}
