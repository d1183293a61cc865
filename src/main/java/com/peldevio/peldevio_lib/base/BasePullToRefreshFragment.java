/*
 * Connects a subclass's pull-to-refresh widget to two abstract refresh hooks. findViewById asks
 * the subclass for a PullEntity, keeps it in entity, and attaches a listener chosen by
 * entity.type. Each pull direction posts a message code to mHandler, which calls pullFromStart or
 * pullFromBottom. After setup the widget only allows pulling from the start, so a subclass that
 * wants bottom loading must change the mode itself.
 */
package com.peldevio.peldevio_lib.base;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ListView;
import android.widget.ScrollView;

import com.peldevio.peldevio_lib.modle.PullEntity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

public abstract class BasePullToRefreshFragment extends BaseFragment {
    /**
     * Message codes for the two pull directions; handleMessage compares msg.what with these and
     * ignores any other value.
     */
    public static final int PULL_FORM_START = 100;
    public static final int PULL_FORM_BOTTOM = 101;
    protected PullEntity entity;

    @Override
    public void findViewById(View view) {
        // The subclass hook must return a non-null entity whose pull view matches its type, or the
        // cast in initPulltorefresh throws.
        entity = findViewByid(view);
        initPulltorefresh(entity);
    }

    private void initPulltorefresh(PullEntity entity) {

        // type 1 是 listview，其它为 scrollview
        if (entity.type == 1) {
            PullToRefreshListView lv = (PullToRefreshListView) entity.pull;
            lv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
                @Override
                public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                    mHandler.sendEmptyMessage(PULL_FORM_START);
                }

                @Override
                public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                    mHandler.sendEmptyMessage(PULL_FORM_BOTTOM);
                }
            });
        } else {
            // Any type other than 1 takes this path, so a list widget passed with another type
            // fails this cast with a ClassCastException.
            PullToRefreshScrollView sr = (PullToRefreshScrollView) entity.pull;
            sr.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
                @Override
                public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                    mHandler.sendEmptyMessage(PULL_FORM_START);
                }

                @Override
                public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                    mHandler.sendEmptyMessage(PULL_FORM_BOTTOM);
                }
            });
        }

        //默认只允许下拉刷新
        entity.pull.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
    }

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == PULL_FORM_START) {//下拉刷新
                pullFromStart();
            } else if (msg.what == PULL_FORM_BOTTOM) {//上拉刷新
                pullFromBottom();
            }
        }
    };

    public abstract PullEntity findViewByid(View view);

    public abstract void pullFromStart();

    public abstract void pullFromBottom();

}
