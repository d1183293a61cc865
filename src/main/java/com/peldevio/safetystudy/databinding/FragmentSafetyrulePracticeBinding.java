/*
 * Gives typed references to the views of the fragment_safetyrule_practice layout: a header with
 * left and right areas, a title, a TabLayout and a ViewPager. It declares no layout variables and
 * accepts none through setVariable, so its dirty-flag cycle only clears a flag and never writes to
 * a view. Instances come from the static inflate and bind methods. The constructor fills each
 * field from one mapBindings pass over the root view.
 */
package com.peldevio.safetystudy.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peldevio.safetystudy.R;

public class FragmentSafetyrulePracticeBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root; these seven IDs fill slots 1 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_header, 1);
        sViewsWithIds.put(R.id.ll_left, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.ll_right, 4);
        sViewsWithIds.put(R.id.tv_right, 5);
        sViewsWithIds.put(R.id.tab_title, 6);
        sViewsWithIds.put(R.id.vp_notice, 7);
    }

    // views
    public final LinearLayout llHeader;
    public final LinearLayout llLeft;
    public final LinearLayout llRight;
    private final LinearLayout mboundView0;
    public final TabLayout tabTitle;
    public final ImageView tvRight;
    public final TextView tvTitle;
    public final ViewPager vpNotice;

    public FragmentSafetyrulePracticeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eight slots in all; each cast below must match the view's type in the layout or
        // construction throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.llHeader = (LinearLayout) bindings[1];
        this.llLeft = (LinearLayout) bindings[2];
        this.llRight = (LinearLayout) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's plain tag, the layout marker that bind checked, once mapping is done.
        this.mboundView0.setTag(null);
        this.tabTitle = (TabLayout) bindings[6];
        // The tv_right slot is cast to ImageView, so the view with that ID must be an ImageView.
        this.tvRight = (ImageView) bindings[5];
        this.tvTitle = (TextView) bindings[3];
        this.vpNotice = (ViewPager) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag; it replaces the all-ones start value, because field
            // initialisers run before the constructor body calls this method.
            mDirtyFlags = 0x1L;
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
        // No IDs are handled, so every call returns false.
        switch (variableId) {
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags under the lock; with no bound expressions, clearing them is
        // the whole pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static FragmentSafetyrulePracticeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSafetyrulePracticeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentSafetyrulePracticeBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_safetyrule_practice, root, attachToRoot, bindingComponent);
    }
    public static FragmentSafetyrulePracticeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSafetyrulePracticeBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind for the tag check.
        return bind(inflater.inflate(R.layout.fragment_safetyrule_practice, null, false), bindingComponent);
    }
    public static FragmentSafetyrulePracticeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSafetyrulePracticeBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any tag other than this exact marker, null included, throws before the constructor runs.
        if (!"layout/fragment_safetyrule_practice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSafetyrulePracticeBinding(bindingComponent, view);
    }
}
