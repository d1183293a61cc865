/*
 * Binds the fragment_project_base_info layout to a ProjectBaseInfo record and to a
 * ProjectBaseInfoFragment that handles clicks. The constructor looks up the views. setProject,
 * setFragment and invalidateAll then set bits in mDirtyFlags under a lock and request a rebind.
 * executeBindings later takes and clears those bits to decide what to refresh. A project change
 * rewrites the five text views, building the two time views by joining a start and an end value,
 * and the first full pass also attaches the click listener on ivNoData, whose clicks reach the
 * fragment current at click time.
 */
package com.peldevio.safetystudy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.peldevio.safetystudy.BR;
import com.peldevio.safetystudy.R;
import com.peldevio.safetystudy.fragment.admin.ProjectBaseInfoFragment;
import com.peldevio.safetystudy.model.entity.ProjectBaseInfo;

/**
 * Implements OnClickListener.Listener so the listener made in the constructor can hand clicks back
 * to _internalCallbackOnClick together with its source id.
 */
public class FragmentProjectBaseInfoBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final ImageView ivNoData;
    public final LinearLayout llBaseDetail;
    public final LinearLayout llExamtime;
    public final LinearLayout llTime;
    private ProjectBaseInfoFragment mFragment;
    private ProjectBaseInfo mProject;
    /**
     * Bit mask of pending work, guarded by synchronized (this). The setters and invalidateAll set
     * it, and executeBindings takes it and zeroes it.
     */
    private long mDirtyFlags;
    private final FrameLayout rootLayout;
    private final TextView tvExamTime;
    public final ScrollView scrollView;
    public final TextView tvDepart;
    public final TextView tvName;
    public final TextView tvTime;
    public final TextView tvType;


    // listener class
    private final View.OnClickListener clickListener1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 7);
        sViewsWithIds.put(R.id.ll_base_detail, 8);
        sViewsWithIds.put(R.id.ll_time, 9);
        sViewsWithIds.put(R.id.ll_examtime, 10);
    }

    public FragmentProjectBaseInfoBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable fields are tracked, which is why onFieldChange never has anything to
        // handle.
        super(bindingComponent, root, 0);
        // All bits stay set until invalidateAll at the end of the constructor replaces them with
        // the full-bind bit 4.
        this.mDirtyFlags = -1;
        // Eleven slots cover indexes 0 to 10. The casts below rely on the layout placing each view
        // at the slot named.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.ivNoData = (ImageView) bindings[1];
        // Views found through their binding tag have that tag cleared once located. Id-only views
        // such as llBaseDetail keep theirs.
        this.ivNoData.setTag(null);
        this.llBaseDetail = (LinearLayout) bindings[8];
        this.llExamtime = (LinearLayout) bindings[10];
        this.llTime = (LinearLayout) bindings[9];
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvExamTime = (TextView) bindings[5];
        this.tvExamTime.setTag(null);
        this.scrollView = (ScrollView) bindings[7];
        this.tvDepart = (TextView) bindings[6];
        this.tvDepart.setTag(null);
        this.tvName = (TextView) bindings[2];
        this.tvName.setTag(null);
        this.tvTime = (TextView) bindings[4];
        this.tvTime.setTag(null);
        this.tvType = (TextView) bindings[3];
        this.tvType.setTag(null);
        // Links this binding to the root view so the binding can be found from that view later.
        setRootTag(root);
        // listeners
        this.clickListener1 = new OnClickListener(this, 1);
        // Queues the first full bind, so the listener and the texts are set even if no variable is
        // ever assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 4 alone passes both the & 4 test and the & 6 test in
            // executeBindings, so every view is refreshed.
            mDirtyFlags = 4L;
        }
        // Schedules executeBindings instead of running it now, so several setter calls can merge
        // into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any setter or invalidateAll call until executeBindings zeroes the
            // mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false, so callers can tell the variable does not belong to this
        // layout.
        switch (variableId) {
            case BR.fragment:
                setFragment((ProjectBaseInfoFragment) variable);
                break;
            case BR.project:
                setProject((ProjectBaseInfo) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setFragment(@Nullable ProjectBaseInfoFragment Fragment) {
        this.mFragment = Fragment;
        synchronized (this) {
            // No branch in executeBindings tests bit 1. The fragment is read only when a click
            // arrives, so this rebind changes no view.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Nullable
    public ProjectBaseInfoFragment getFragment() {
        return mFragment;
    }

    public void setProject(@Nullable ProjectBaseInfo project) {
        this.mProject = project;
        synchronized (this) {
            // Bit 2 makes the next pass rewrite all five text views.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.project);
        super.requestRebind();
    }

    @Nullable
    public ProjectBaseInfo getProject() {
        return mProject;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshots and clears the mask under the lock, so a setter called during binding
            // leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String proTimeText = null;
        java.lang.String prostartTime = null;
        java.lang.String examTimeText = null;
        java.lang.String examstartTime = null;
        java.lang.String title = null;
        java.lang.String examendtime = null;
        com.peldevio.safetystudy.fragment.admin.ProjectBaseInfoFragment fragment = mFragment;
        java.lang.String proendTime = null;
        java.lang.String typeName = null;
        java.lang.String trainDept = null;
        com.peldevio.safetystudy.model.entity.ProjectBaseInfo project = mProject;

        // The value 6 is bit 2 or bit 4, so either a new project or a full bind refreshes the text
        // views.
        if ((dirtyFlags & 6) != 0) {


            // For a null project every field stays null. The string concatenation below then makes
            // both time views read null至null, while the other three views get null. With start S
            // and end E, the time text is S至E.
            if (project != null) {
                // read project.prostartTime
                prostartTime = project.getProstartTime();
                // read project.examstartTime
                examstartTime = project.getExamstartTime();
                // read project.title
                title = project.getTitle();
                // read project.examendtime
                examendtime = project.getExamendtime();
                // read project.proendTime
                proendTime = project.getProendTime();
                // read project.typeName
                typeName = project.getTypeName();
                // read project.trainDept
                trainDept = project.getTrainDept();
            }


            // read project.prostartTime + "至"
            proTimeText = prostartTime + "至";
            // read examstartTime + "至"
            examTimeText = examstartTime + "至";
            // read project.prostartTime + "至" + project.proendTime
            proTimeText = proTimeText + proendTime;
            // read examTimeText + project.examendtime
            examTimeText = examTimeText + examendtime;
        }
        if ((dirtyFlags & 4) != 0) {

            // The listener never changes, so it is attached only on the full bind.
            this.ivNoData.setOnClickListener(clickListener1);
        }
        if ((dirtyFlags & 6) != 0) {

            // The two time views get the joined strings, while name, type and department take the
            // raw fields.
            TextViewBindingAdapter.setText(this.tvExamTime, examTimeText);
            TextViewBindingAdapter.setText(this.tvDepart, trainDept);
            TextViewBindingAdapter.setText(this.tvName, title);
            TextViewBindingAdapter.setText(this.tvTime, proTimeText);
            TextViewBindingAdapter.setText(this.tvType, typeName);
        }
    }

    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.peldevio.safetystudy.fragment.admin.ProjectBaseInfoFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;


        // mFragment is read once, at click time, and with no fragment set the click is dropped.
        // sourceId is not checked because only listener id 1 exists.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {


            fragment.onClick(callbackArg_0);
        }
    }

    @NonNull
    public static FragmentProjectBaseInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentProjectBaseInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaching it to root when attachToRoot is true, and
        // returns the binding it creates for this layout id.
        return (FragmentProjectBaseInfoBinding) DataBindingUtil.<FragmentProjectBaseInfoBinding>inflate(inflater, R.layout.fragment_project_base_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentProjectBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentProjectBaseInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then applies the same tag check that bind uses.
        return bind(inflater.inflate(R.layout.fragment_project_base_info, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentProjectBaseInfoBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentProjectBaseInfoBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view whose tag is exactly this layout's marker string is accepted. Any other tag,
        // including null, throws before a binding is made.
        if (!"layout/fragment_project_base_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentProjectBaseInfoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): project
        flag 2 (0x4L): null
    flag mapping end*/
}
