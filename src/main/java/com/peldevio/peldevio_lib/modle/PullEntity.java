/*
 * Holds a pull-to-refresh view, its kind (1 picks list handling in BasePullToRefreshFragment, any
 * other value scroll handling) and a first-refresh flag.
 */
package com.peldevio.peldevio_lib.modle;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

public class PullEntity {
    public PullToRefreshBase pull;
    public int type;//页面类型 scrollview，listview

    public boolean firstNeedRefresh;

    public PullEntity(PullToRefreshBase pull, int type, boolean firstNeedRefresh) {
        this.pull = pull;
        this.type = type;
        this.firstNeedRefresh = firstNeedRefresh;
    }
}
