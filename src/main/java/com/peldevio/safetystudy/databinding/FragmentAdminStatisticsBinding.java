/*
 * Fills an admin statistics screen from an AdminStatisticsEntity: four text views and nine
 * SinglelineItem rows, inside a pull-to-refresh scroll view. setInfo stores the entity, ORs in
 * dirty bit 0x1 and asks for a rebind. executeBindings then takes and clears the flags under the
 * lock, reads thirteen string getters and pushes the values out. The rows get theirs through
 * BindingUtils.setRightText and the text views through TextViewBindingAdapter.setText. The header,
 * title, rank and scroll view are found by id only, and callers fill them through the public
 * fields.
 */
package com.peldevio.safetystudy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.peldevio.safetystudy.BR;
import com.peldevio.safetystudy.R;
import com.peldevio.safetystudy.model.entity.AdminStatisticsEntity;
import com.peldevio.safetystudy.utils.BindingUtils;
import com.peldevio.safetystudy.widget.SinglelineItem;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

public class FragmentAdminStatisticsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_header, 14);
        sViewsWithIds.put(R.id.tv_title, 15);
        sViewsWithIds.put(R.id.tv_rank, 16);
        sViewsWithIds.put(R.id.scroll_view, 17);
    }

    @NonNull
    public final RelativeLayout llHeader;
    @NonNull
    private final LinearLayout llRoot;
    /**
     * Unlike the other rows this one is private, so callers cannot reach it through a field, and
     * only executeBindings writes it.
     */
    @NonNull
    private final SinglelineItem slOnlineCount;
    @NonNull
    public final PullToRefreshScrollView scrollView;
    @NonNull
    public final SinglelineItem slCourseNum;
    @NonNull
    public final SinglelineItem slLibNum;
    @NonNull
    public final SinglelineItem slSumPeriod;
    @NonNull
    public final SinglelineItem slSumPeriodPerPerson;
    @NonNull
    public final SinglelineItem slTrainNum;
    @NonNull
    public final SinglelineItem slTrainPerPerson;
    @NonNull
    public final SinglelineItem slYearPeriod;
    @NonNull
    public final SinglelineItem slYearPeriodPerPerson;
    @NonNull
    public final TextView tvRank;
    @NonNull
    public final TextView tvStudentNum;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTrainNum;
    @NonNull
    public final TextView tvTrainProjects;
    @NonNull
    public final TextView tvTrainRate;
    // data
    @Nullable
    private AdminStatisticsEntity mInfo;
    /**
     * Starts with all bits set. invalidateAll replaces this with 0x2, and setInfo ORs in 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentAdminStatisticsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The indexes below must agree with the table above and with the layout's binding tags: 1
        // to 4 are the text views, 5 to 13 the rows, and 14 to 17 the views found by id.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.llHeader = (RelativeLayout) bindings[14];
        this.llRoot = (LinearLayout) bindings[0];
        // setTag(null) is called only on views fetched by binding tag. That is why llHeader,
        // scrollView, tvRank and tvTitle keep their tags.
        this.llRoot.setTag(null);
        this.slOnlineCount = (SinglelineItem) bindings[5];
        this.slOnlineCount.setTag(null);
        this.scrollView = (PullToRefreshScrollView) bindings[17];
        this.slCourseNum = (SinglelineItem) bindings[6];
        this.slCourseNum.setTag(null);
        this.slLibNum = (SinglelineItem) bindings[7];
        this.slLibNum.setTag(null);
        this.slSumPeriod = (SinglelineItem) bindings[12];
        this.slSumPeriod.setTag(null);
        this.slSumPeriodPerPerson = (SinglelineItem) bindings[13];
        this.slSumPeriodPerPerson.setTag(null);
        this.slTrainNum = (SinglelineItem) bindings[8];
        this.slTrainNum.setTag(null);
        this.slTrainPerPerson = (SinglelineItem) bindings[9];
        this.slTrainPerPerson.setTag(null);
        this.slYearPeriod = (SinglelineItem) bindings[10];
        this.slYearPeriod.setTag(null);
        this.slYearPeriodPerPerson = (SinglelineItem) bindings[11];
        this.slYearPeriodPerPerson.setTag(null);
        this.tvRank = (TextView) bindings[16];
        this.tvStudentNum = (TextView) bindings[1];
        this.tvStudentNum.setTag(null);
        this.tvTitle = (TextView) bindings[15];
        this.tvTrainNum = (TextView) bindings[2];
        this.tvTrainNum.setTag(null);
        this.tvTrainProjects = (TextView) bindings[4];
        this.tvTrainProjects.setTag(null);
        this.tvTrainRate = (TextView) bindings[3];
        this.tvTrainRate.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Full-refresh bit. executeBindings tests mask 3, so this redraws all thirteen views
            // even when info has not changed.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Only BR.info is accepted. Other ids return false and leave the binding unchanged, while a
     * value that is not an AdminStatisticsEntity throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        switch (variableId) {
            case BR.info:
                setInfo((AdminStatisticsEntity) variable);
                variableSet = true;
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Passing the same entity again, or null, still sets bit 0x1 and schedules a rebind. The views
     * are updated later by executeBindings, not in this call.
     */
    public void setInfo(@Nullable AdminStatisticsEntity Info) {
        this.mInfo = Info;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.info);
        // requestRebind only schedules the pass, so several setInfo calls before it runs collapse
        // into one executeBindings with the last entity.
        super.requestRebind();
    }

    @Nullable
    public AdminStatisticsEntity getInfo() {
        return this.mInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Take-and-clear under the lock: a setInfo that arrives while the views are being written
        // leaves a new bit, so the next pass picks it up.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String infoStrCourseNum = null;
        String infoStrTrainRate = null;
        String infoStrStudentNum = null;
        String infoYearPeriodPerPerson = null;
        String infoStrTrainPerPerson = null;
        String infoSumPeriod = null;
        // mInfo is copied once into a local, so every getter below reads the same entity even if
        // setInfo replaces the field during this pass.
        AdminStatisticsEntity info = this.mInfo;
        String infoStrProjectNum = null;
        String infoStrTrainNum = null;
        String infoStrTrainPersonNum = null;
        String infoStrLibNum = null;
        String infoSumPeriodPerPerson = null;
        String infoOnlinecount = null;
        String infoYearPeriod = null;

        // The thirteen getters run only when bit 0x1 or 0x2 is set. A null info leaves every value
        // null.
        if ((dirtyFlags & 3L) != 0L) {
            if (info != null) {
                // read info.strCourseNum
                infoStrCourseNum = info.getStrCourseNum();
                // read info.strTrainRate
                infoStrTrainRate = info.getStrTrainRate();
                // read info.strStudentNum
                infoStrStudentNum = info.getStrStudentNum();
                // read info.yearPeriodPerPerson
                infoYearPeriodPerPerson = info.getYearPeriodPerPerson();
                // read info.strTrainPerPerson
                infoStrTrainPerPerson = info.getStrTrainPerPerson();
                // read info.sumPeriod
                infoSumPeriod = info.getSumPeriod();
                // read info.strProjectNum
                infoStrProjectNum = info.getStrProjectNum();
                // read info.strTrainNum
                infoStrTrainNum = info.getStrTrainNum();
                // read info.strTrainPersonNum
                infoStrTrainPersonNum = info.getStrTrainPersonNum();
                // read info.strLibNum
                infoStrLibNum = info.getStrLibNum();
                // read info.sumPeriodPerPerson
                infoSumPeriodPerPerson = info.getSumPeriodPerPerson();
                // read info.onlinecount
                infoOnlinecount = info.getOnlinecount();
                // read info.yearPeriod
                infoYearPeriod = info.getYearPeriod();
            }
        }
        // Uses the same mask as the read block, so whenever values were read they are also
        // written. When info is null, nulls are passed on as they are.
        if ((dirtyFlags & 3L) != 0L) {
            // Rows take their value through BindingUtils.setRightText, while the four plain text
            // views below use TextViewBindingAdapter.setText.
            BindingUtils.setRightText(this.slOnlineCount, infoOnlinecount);
            BindingUtils.setRightText(this.slCourseNum, infoStrCourseNum);
            BindingUtils.setRightText(this.slLibNum, infoStrLibNum);
            BindingUtils.setRightText(this.slSumPeriod, infoSumPeriod);
            BindingUtils.setRightText(this.slSumPeriodPerPerson, infoSumPeriodPerPerson);
            BindingUtils.setRightText(this.slTrainNum, infoStrTrainNum);
            BindingUtils.setRightText(this.slTrainPerPerson, infoStrTrainPerPerson);
            BindingUtils.setRightText(this.slYearPeriod, infoYearPeriod);
            BindingUtils.setRightText(this.slYearPeriodPerPerson, infoYearPeriodPerPerson);
            TextViewBindingAdapter.setText(this.tvStudentNum, infoStrStudentNum);
            // tvTrainNum shows strTrainPersonNum; strTrainNum goes to the slTrainNum row instead.
            TextViewBindingAdapter.setText(this.tvTrainNum, infoStrTrainPersonNum);
            TextViewBindingAdapter.setText(this.tvTrainProjects, infoStrProjectNum);
            TextViewBindingAdapter.setText(this.tvTrainRate, infoStrTrainRate);
        }
    }

    @NonNull
    public static FragmentAdminStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAdminStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                         DataBindingComponent bindingComponent) {
        // Inflates fragment_admin_statistics under the given parent and returns the binding
        // DataBindingUtil creates for it.
        return (FragmentAdminStatisticsBinding) DataBindingUtil.<FragmentAdminStatisticsBinding>inflate(inflater, R.layout.fragment_admin_statistics, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentAdminStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAdminStatisticsBinding inflate(@NonNull LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root gets no parent layout params, then runs the tag
        // check in bind.
        return bind(inflater.inflate(R.layout.fragment_admin_statistics, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentAdminStatisticsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAdminStatisticsBinding bind(@NonNull View view, DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from fragment_admin_statistics variant 0; a null tag also
        // fails and throws.
        if (!"layout/fragment_admin_statistics_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAdminStatisticsBinding(bindingComponent, view);
    }
}
