package com.peldevio.safetystudy.base;

import android.content.Context;
import android.view.View;

import com.peldevio.peldevio_lib.base.BasePullToRefreshFragment;

/**
 * Base of the app's pull-to-refresh fragments. When the PullEntity asks for it
 * (firstNeedRefresh), initLoad runs once the pull view is set up.
 */
public abstract class ElectricPullView extends BasePullToRefreshFragment implements View.OnClickListener {

    public ElectricApplication application;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        application = (ElectricApplication) mContext.getApplication();
    }

    @Override
    public void findViewById(View view) {
        super.findViewById(view);
        if (entity.firstNeedRefresh) {
            initLoad();
        }
    }

    /**
     * The first load: puts the pull view into its refreshing state, which runs pullFromStart.
     */
    protected void initLoad() {
        entity.pull.setRefreshing();
    }
}
