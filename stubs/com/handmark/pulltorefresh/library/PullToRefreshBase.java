// Stand-in for com.handmark.pulltorefresh.library.PullToRefreshBase (a pull-to-refresh widget
// library), written from this app's callers: a vertical container around one refreshable view
// that calls its listener when the user drags past the top (or, when the mode allows, the
// bottom) edge, and keeps the refreshing state until onRefreshComplete.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * Holds the refreshable view T (made by the subclass) filling the container. A drag down from
 * T's top edge, or up from its bottom edge, of at least 48dp asks the listener to refresh when
 * the mode allows that direction and no refresh is running.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    /** Which drags start a refresh. */
    public enum Mode {
        /** No drag starts a refresh. */
        DISABLED,
        /** Only a drag down from the top edge. */
        PULL_FROM_START,
        /** A drag down from the top edge or up from the bottom edge. */
        BOTH;

        boolean allowsStart() {
            return this == PULL_FROM_START || this == BOTH;
        }

        boolean allowsEnd() {
            return this == BOTH;
        }
    }

    /** Told of a refresh started from the top edge (down) or the bottom edge (up). */
    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private static final int PULL_DISTANCE_DP = 48;

    private final T mRefreshableView;
    private final int mTouchSlop;
    private final int mPullDistance;
    private Mode mMode = Mode.PULL_FROM_START;
    private OnRefreshListener2<T> mOnRefreshListener;
    private boolean mRefreshing;
    private float mDownY;
    /** True once a drag past an edge is under way, until the finger lifts. */
    private boolean mPulling;
    private boolean mPullFromStart;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mPullDistance = (int) (PULL_DISTANCE_DP * context.getResources().getDisplayMetrics().density);
        mRefreshableView = createRefreshableView(context, attrs);
        super.addView(mRefreshableView, -1,
                new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Makes the view this container refreshes. Called from the constructor, before the
     * subclass's own fields are set.
     */
    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    public final T getRefreshableView() {
        return mRefreshableView;
    }

    public void setMode(Mode mode) {
        mMode = mode;
    }

    public void setOnRefreshListener(OnRefreshListener2<T> listener) {
        mOnRefreshListener = listener;
    }

    public boolean isRefreshing() {
        return mRefreshing;
    }

    /**
     * Starts a refresh as a drag down from the top edge would: marks it running and tells the
     * listener. Does nothing while a refresh is already running.
     */
    public void setRefreshing() {
        if (mRefreshing) {
            return;
        }
        startRefresh(true);
    }

    /** Ends the running refresh, so a new drag can start another. */
    public void onRefreshComplete() {
        mRefreshing = false;
    }

    private void startRefresh(boolean fromStart) {
        mRefreshing = true;
        if (mOnRefreshListener == null) {
            return;
        }
        if (fromStart) {
            mOnRefreshListener.onPullDownToRefresh(this);
        } else {
            mOnRefreshListener.onPullUpToRefresh(this);
        }
    }

    private boolean canPull() {
        return mMode != Mode.DISABLED && !mRefreshing && isEnabled();
    }

    /**
     * Takes the touch stream from the refreshable view once the finger has moved past the touch
     * slop away from an edge the view cannot scroll beyond.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!canPull()) {
            mPulling = false;
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getY();
                mPulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                checkPullStart(event.getY() - mDownY);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mPulling = false;
                break;
            default:
                break;
        }
        return mPulling;
    }

    /** Follows the drag; on lift, a drag of the pull distance or more starts the refresh. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!canPull()) {
            mPulling = false;
            return false;
        }
        float dy = event.getY() - mDownY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getY();
                mPulling = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mPulling) {
                    checkPullStart(dy);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (mPulling) {
                    mPulling = false;
                    if (mPullFromStart ? dy >= mPullDistance : -dy >= mPullDistance) {
                        startRefresh(mPullFromStart);
                    }
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                mPulling = false;
                return true;
            default:
                return true;
        }
    }

    private void checkPullStart(float dy) {
        if (dy > mTouchSlop && mMode.allowsStart() && !mRefreshableView.canScrollVertically(-1)) {
            mPulling = true;
            mPullFromStart = true;
        } else if (-dy > mTouchSlop && mMode.allowsEnd()
                && !mRefreshableView.canScrollVertically(1)) {
            mPulling = true;
            mPullFromStart = false;
        }
    }
}
