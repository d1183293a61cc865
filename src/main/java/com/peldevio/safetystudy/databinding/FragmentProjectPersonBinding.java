/*
 * Binds the fragment_project_person layout to a ProjectPersonFragment variable and forwards taps
 * on the ivNoData image to that fragment's onClick. Two dirty bits drive updates: 0x1 marks a new
 * fragment from setFragment, and 0x2 marks a full invalidation. executeBindings attaches the
 * shared click listener only when 0x2 is set. The listener reads mFragment when a tap arrives, so
 * replacing the fragment later changes the target without reattaching anything.
 */
package com.peldevio.safetystudy.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.peldevio.safetystudy.BR;
import com.peldevio.safetystudy.R;
import com.peldevio.safetystudy.fragment.admin.ProjectPersonFragment;
import com.peldevio.safetystudy.widget.NoScrollListView;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

public class FragmentProjectPersonBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 0 and 1, the root and ivNoData, are not listed; these two IDs fill slots 2 and 3
        // of the four.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 2);
        sViewsWithIds.put(R.id.lv_course, 3);
    }

    // views
    public final ImageView ivNoData;
    public final NoScrollListView lvCourse;
    private final LinearLayout mboundView0;
    public final PullToRefreshScrollView scrollView;
    // variables
    private ProjectPersonFragment mFragment;
    // listeners
    private final View.OnClickListener mCallback4;

    public FragmentProjectPersonBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivNoData = (ImageView) bindings[1];
        // The layout tags on ivNoData and the root are cleared once mapBindings has used them to
        // place the views.
        this.ivNoData.setTag(null);
        this.lvCourse = (NoScrollListView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.scrollView = (PullToRefreshScrollView) bindings[2];
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-invalidation bit 0x2, which is the bit executeBindings tests
            // before attaching the listener.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // The value is cast to ProjectPersonFragment, so an object of another type throws
            // ClassCastException; any other ID returns false.
            case BR.fragment :
                setFragment((ProjectPersonFragment) variable);
                return true;
        }
        return false;
    }

    public void setFragment(ProjectPersonFragment Fragment) {
        this.mFragment = Fragment;
        synchronized (this) {
            // Bit 0x1 alone does not reattach the listener, and it need not, since the listener
            // reads the new fragment when tapped.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about the fragment change before the rebind is requested.
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    public ProjectPersonFragment getFragment() {
        return mFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.peldevio.safetystudy.fragment.admin.ProjectPersonFragment fragment = mFragment;
        // True after construction or invalidateAll; a pass caused only by setFragment skips it.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivNoData.setOnClickListener(mCallback4);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        com.peldevio.safetystudy.fragment.admin.ProjectPersonFragment fragment = mFragment;


        // Example: after setFragment(f), a tap on ivNoData reaches mCallback4, then this method
        // with sourceId 1, then f.onClick(ivNoData); sourceId is not tested because mCallback4 is
        // the only callback. Before any fragment is set the tap does nothing.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {




            // The argument is the tapped view, ivNoData.
            fragment.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static FragmentProjectPersonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentProjectPersonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentProjectPersonBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_project_person, root, attachToRoot, bindingComponent);
    }
    public static FragmentProjectPersonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentProjectPersonBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_project_person, null, false), bindingComponent);
    }
    public static FragmentProjectPersonBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentProjectPersonBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only this exact marker passes; a null tag or another layout's tag throws before the
        // constructor runs.
        if (!"layout/fragment_project_person_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentProjectPersonBinding(bindingComponent, view);
    }
}
