/*
 * Binds the fragment_project_course layout to a ProjectCourseFragment that receives clicks from
 * the two no-data images. The constructor looks up the views and creates two listeners with source
 * ids 1 and 2. invalidateAll queues a full bind, and that bind attaches both listeners.
 * setFragment only stores the fragment and marks a dirty bit, because the fragment is read afresh
 * inside _internalCallbackOnClick whenever either image is clicked. The pull-to-refresh scroll
 * view and the course list are exposed for the caller to fill.
 */
package com.peldevio.safetystudy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.peldevio.safetystudy.BR;
import com.peldevio.safetystudy.R;
import com.peldevio.safetystudy.fragment.admin.ProjectCourseFragment;
import com.peldevio.safetystudy.widget.NoScrollListView;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

/**
 * Implements OnClickListener.Listener so both listeners can route clicks back here together with
 * their source id.
 */
public class FragmentProjectCourseBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Ids of the views without binding expressions, placed after the three expression-bound slots
     * 0 to 2.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final ImageView ivNoData;
    public final ImageView ivNoDataAll;
    public final NoScrollListView lvCourse;
    private ProjectCourseFragment mFragment;
    /**
     * Bit 1 marks a fragment change and bit 2 marks a full bind. The mask is guarded by
     * synchronized (this).
     */
    private long mDirtyFlags;
    private final LinearLayout rootLayout;
    public final PullToRefreshScrollView scrollView;


    // listener class
    private final View.OnClickListener clickListener2;
    /**
     * Source id 2, attached to ivNoData. clickListener2, with id 1, goes to ivNoDataAll.
     */
    private final View.OnClickListener clickListener3;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 3);
        sViewsWithIds.put(R.id.lv_course, 4);
    }

    public FragmentProjectCourseBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Five slots cover indexes 0 to 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ivNoData = (ImageView) bindings[2];
        // Only the expression-bound views have their lookup tag cleared. lvCourse and scrollView
        // keep theirs.
        this.ivNoData.setTag(null);
        this.ivNoDataAll = (ImageView) bindings[1];
        this.ivNoDataAll.setTag(null);
        this.lvCourse = (NoScrollListView) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scrollView = (PullToRefreshScrollView) bindings[3];
        setRootTag(root);
        // listeners
        this.clickListener2 = new OnClickListener(this, 1);
        this.clickListener3 = new OnClickListener(this, 2);
        // Queues the first pass, which is the only pass that attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only bit that executeBindings tests.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.fragment is accepted; any other id returns false and stores nothing.
        switch (variableId) {
            case BR.fragment:
                setFragment((ProjectCourseFragment) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setFragment(@Nullable ProjectCourseFragment Fragment) {
        this.mFragment = Fragment;
        synchronized (this) {
            // Setting the fragment requests a rebind that updates no view, since no branch tests
            // bit 1. Clicks pick up the new fragment anyway.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Nullable
    public ProjectCourseFragment getFragment() {
        return mFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist in this binding, so nothing ever changes here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and zeroes the bits under the lock, so bits set during binding survive to the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.peldevio.safetystudy.fragment.admin.ProjectCourseFragment fragment = mFragment;
        // The listeners are fixed, so they are attached only on the full bind.
        if ((dirtyFlags & 2) != 0) {

            this.ivNoData.setOnClickListener(clickListener3);
            this.ivNoDataAll.setOnClickListener(clickListener2);
        }
    }

    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Both cases do the same thing: they call the current fragment's onClick with the clicked
        // view, or drop the click when no fragment is set. The fragment must tell the two images
        // apart by the view passed in.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                com.peldevio.safetystudy.fragment.admin.ProjectCourseFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.peldevio.safetystudy.fragment.admin.ProjectCourseFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    @NonNull
    public static FragmentProjectCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentProjectCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which attaches the layout to root when asked and
        // returns the binding for this layout id.
        return (FragmentProjectCourseBinding) DataBindingUtil.<FragmentProjectCourseBinding>inflate(inflater, R.layout.fragment_project_course, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentProjectCourseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentProjectCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.fragment_project_course, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentProjectCourseBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentProjectCourseBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The view's tag must equal this exact marker string; otherwise a RuntimeException naming
        // the tag found is thrown.
        if (!"layout/fragment_project_course_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentProjectCourseBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
