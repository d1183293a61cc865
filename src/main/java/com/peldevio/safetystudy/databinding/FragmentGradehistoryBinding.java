/*
 * Binds the views of the fragment_gradehistory layout under a FrameLayout root: a
 * CustomProgressBar, total, count and percent text views, best-point text, a ListView, and a
 * loading row with a ProgressBar and a reload label. Callers get it through inflate or bind, both
 * ending in the constructor. The constructor maps the view tree into 14 slots, casts each slot
 * into its field, clears the root's layout tag, and sets one dirty bit. With no variables or
 * observables, the flag cycle is the only state the binding keeps.
 */
package com.peldevio.safetystudy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.peldevio.safetystudy.R;
import com.peldevio.safetystudy.widget.CustomProgressBar;

public class FragmentGradehistoryBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Links each view id to a slot number. Ids take slots 1 through 13 and the root takes 0,
     * giving the 14 requested by mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.progressBar, 1);
        sViewsWithIds.put(R.id.total, 2);
        sViewsWithIds.put(R.id.right_num, 3);
        sViewsWithIds.put(R.id.right_percent, 4);
        sViewsWithIds.put(R.id.worng_num, 5);
        sViewsWithIds.put(R.id.worng_percent, 6);
        sViewsWithIds.put(R.id.nodone_num, 7);
        sViewsWithIds.put(R.id.nodone_percent, 8);
        sViewsWithIds.put(R.id.best_point, 9);
        sViewsWithIds.put(R.id.lv, 10);
        sViewsWithIds.put(R.id.load, 11);
        sViewsWithIds.put(R.id.pb, 12);
        sViewsWithIds.put(R.id.reload, 13);
    }
    // views
    @NonNull
    public final TextView bestPoint;
    @NonNull
    public final LinearLayout load;
    @NonNull
    public final ListView lv;
    private final FrameLayout mboundView0;
    @NonNull
    public final TextView nodoneNum;
    @NonNull
    public final TextView nodonePercent;
    @NonNull
    public final ProgressBar pb;
    /**
     * The project's own CustomProgressBar held in slot 1; the cast below needs the view with that
     * id to be that type.
     */
    @NonNull
    public final CustomProgressBar progressBar;
    @NonNull
    public final TextView reload;
    @NonNull
    public final TextView rightNum;
    @NonNull
    public final TextView rightPercent;
    @NonNull
    public final TextView total;
    @NonNull
    public final TextView worngNum;
    @NonNull
    public final TextView worngPercent;

    @SuppressWarnings("unchecked")
    public FragmentGradehistoryBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks root once and returns 14 slots, indexed as in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.bestPoint = (TextView) bindings[9];
        this.load = (LinearLayout) bindings[11];
        this.lv = (ListView) bindings[10];
        this.mboundView0 = (FrameLayout) bindings[0];
        // The root's layout tag is cleared after mapping, so the string check in bind() no longer
        // matches this view.
        this.mboundView0.setTag(null);
        this.nodoneNum = (TextView) bindings[7];
        this.nodonePercent = (TextView) bindings[8];
        this.pb = (ProgressBar) bindings[12];
        // If the view at R.id.progressBar is not a CustomProgressBar, this cast throws during
        // construction.
        this.progressBar = (CustomProgressBar) bindings[1];
        this.reload = (TextView) bindings[13];
        this.rightNum = (TextView) bindings[3];
        this.rightPercent = (TextView) bindings[4];
        this.total = (TextView) bindings[2];
        this.worngNum = (TextView) bindings[5];
        this.worngPercent = (TextView) bindings[6];
        // Stores the binding on root so it can be retrieved from that view later.
        setRootTag(root);
        // Marks the binding dirty so the first scheduled pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag bit; 1 means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        // Defers the actual binding work to a later pass of executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Locked so the check matches the clear done in executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
            // No variable ids exist for this layout, so this returns false for every call.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observable fields registered, there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swaps the flags to 0 under the lock; after this, hasPendingBindings reports false
            // until invalidateAll runs again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static FragmentGradehistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGradehistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true the layout is added to root, and the returned binding still
        // refers to the layout's own views.
        return (FragmentGradehistoryBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_gradehistory, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentGradehistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGradehistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attach, then the tag check in bind.
        return bind(inflater.inflate(R.layout.fragment_gradehistory, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentGradehistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGradehistoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or one already bound here (tag now null), fails this check
        // and throws.
        if (!"layout/fragment_gradehistory_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentGradehistoryBinding(bindingComponent, view);
    }
}
