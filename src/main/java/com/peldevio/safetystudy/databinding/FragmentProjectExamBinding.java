/*
 * Holds typed references to the views of the fragment_project_exam layout, with no data variables
 * and no click routing. The constructor resolves all forty slots through mapBindings and stores
 * each one as a public field for the owning code to set up. The dirty-flag machinery is present
 * but has no work to do: setVariable rejects every id, and executeBindings only clears the mask.
 * The static inflate and bind methods are the ways to obtain an instance, and bind refuses any
 * view not tagged for this layout.
 */
package com.peldevio.safetystudy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.peldevio.safetystudy.R;
import com.peldevio.safetystudy.widget.NoScrollListView;
import com.peldevio.safetystudy.widget.ValueAnimatorView;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

/**
 * Extends ViewDataBinding without a listener interface, because this layout binds no clicks.
 */
public class FragmentProjectExamBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final Button btn1Train5;
    public final Button btnTrain5;
    public final TextView diliverOne;
    public final TextView diliverTwo;
    public final ImageView imageCourse;
    public final ImageView imageOrder;
    public final ImageView imageRank;
    public final ImageView imageSpecial;
    public final ImageView imageUndo;
    public final LinearLayout llHeader;
    public final LinearLayout llLeft;
    public final LinearLayout llRight;
    public final LinearLayout llSelect;
    public final LinearLayout llSelectState;
    public final NoScrollListView lv;
    public final NoScrollListView lvOver;
    public final LinearLayout ly1Train1;
    public final LinearLayout ly1Train2;
    public final LinearLayout ly1Train3;
    public final LinearLayout ly1Train4;
    public final LinearLayout ly1TrainOne;
    public final LinearLayout ly1TrainTwo;
    public final LinearLayout lyTrain1;
    public final LinearLayout lyTrain2;
    public final LinearLayout lyTrain3;
    public final LinearLayout lyTrain4;
    public final LinearLayout lyTrainOne;
    public final LinearLayout lyTrainTwo;
    /**
     * Only bit 1, the full-bind bit, is ever set after construction, and executeBindings zeroes
     * it.
     */
    private long mDirtyFlags;
    /**
     * Slot 0 holds the one view located by tag, and that tag is cleared after lookup.
     */
    private final LinearLayout rootLayout;
    public final PullToRefreshScrollView pull;
    public final ScrollView scProject;
    public final TextView tvOver;
    public final ImageView tvRight;
    public final TextView tvTitle;
    public final TextView tvUnderway;
    public final View v1Divider;
    public final View vDivider;
    public final ValueAnimatorView valueAnimatorView;
    public final ValueAnimatorView valueAnimatorView1;
    public final ViewPager vpAdView;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the casts in the constructor, because each id's slot decides
        // which field receives that view and what type it is cast to.
        sViewsWithIds.put(R.id.ll_header, 1);
        sViewsWithIds.put(R.id.ll_left, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.ll_right, 4);
        sViewsWithIds.put(R.id.tv_right, 5);
        sViewsWithIds.put(R.id.sc_project, 6);
        sViewsWithIds.put(R.id.vp_ad_view, 7);
        sViewsWithIds.put(R.id.ly1_train_one, 8);
        sViewsWithIds.put(R.id.ly1_train_1, 9);
        sViewsWithIds.put(R.id.ly1_train_2, 10);
        sViewsWithIds.put(R.id.v1_divider, 11);
        sViewsWithIds.put(R.id.ly1_train_two, 12);
        sViewsWithIds.put(R.id.ly1_train_3, 13);
        sViewsWithIds.put(R.id.ly1_train_4, 14);
        sViewsWithIds.put(R.id.image_rank, 15);
        sViewsWithIds.put(R.id.valueAnimatorView1, 16);
        sViewsWithIds.put(R.id.btn1_train_5, 17);
        sViewsWithIds.put(R.id.ly_train_one, 18);
        sViewsWithIds.put(R.id.ly_train_1, 19);
        sViewsWithIds.put(R.id.image_order, 20);
        sViewsWithIds.put(R.id.ly_train_2, 21);
        sViewsWithIds.put(R.id.image_undo, 22);
        sViewsWithIds.put(R.id.v_divider, 23);
        sViewsWithIds.put(R.id.ly_train_two, 24);
        sViewsWithIds.put(R.id.ly_train_3, 25);
        sViewsWithIds.put(R.id.image_course, 26);
        sViewsWithIds.put(R.id.ly_train_4, 27);
        sViewsWithIds.put(R.id.image_special, 28);
        sViewsWithIds.put(R.id.valueAnimatorView, 29);
        sViewsWithIds.put(R.id.btn_train_5, 30);
        sViewsWithIds.put(R.id.pull, 31);
        sViewsWithIds.put(R.id.ll_select, 32);
        sViewsWithIds.put(R.id.ll_select_state, 33);
        sViewsWithIds.put(R.id.tv_underway, 34);
        sViewsWithIds.put(R.id.diliver_one, 35);
        sViewsWithIds.put(R.id.tv_over, 36);
        sViewsWithIds.put(R.id.diliver_two, 37);
        sViewsWithIds.put(R.id.lv, 38);
        sViewsWithIds.put(R.id.lv_over, 39);
    }

    public FragmentProjectExamBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable fields are tracked, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // All bits stay set until invalidateAll below resets the mask to 1.
        this.mDirtyFlags = -1;
        // Forty slots cover indexes 0 to 39. A view whose type differs from its cast throws a
        // ClassCastException here.
        final Object[] bindings = mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds);
        this.btn1Train5 = (Button) bindings[17];
        this.btnTrain5 = (Button) bindings[30];
        this.diliverOne = (TextView) bindings[35];
        this.diliverTwo = (TextView) bindings[37];
        this.imageCourse = (ImageView) bindings[26];
        this.imageOrder = (ImageView) bindings[20];
        this.imageRank = (ImageView) bindings[15];
        this.imageSpecial = (ImageView) bindings[28];
        this.imageUndo = (ImageView) bindings[22];
        this.llHeader = (LinearLayout) bindings[1];
        this.llLeft = (LinearLayout) bindings[2];
        this.llRight = (LinearLayout) bindings[4];
        this.llSelect = (LinearLayout) bindings[32];
        this.llSelectState = (LinearLayout) bindings[33];
        this.lv = (NoScrollListView) bindings[38];
        this.lvOver = (NoScrollListView) bindings[39];
        this.ly1Train1 = (LinearLayout) bindings[9];
        this.ly1Train2 = (LinearLayout) bindings[10];
        this.ly1Train3 = (LinearLayout) bindings[13];
        this.ly1Train4 = (LinearLayout) bindings[14];
        this.ly1TrainOne = (LinearLayout) bindings[8];
        this.ly1TrainTwo = (LinearLayout) bindings[12];
        this.lyTrain1 = (LinearLayout) bindings[19];
        this.lyTrain2 = (LinearLayout) bindings[21];
        this.lyTrain3 = (LinearLayout) bindings[25];
        this.lyTrain4 = (LinearLayout) bindings[27];
        this.lyTrainOne = (LinearLayout) bindings[18];
        this.lyTrainTwo = (LinearLayout) bindings[24];
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root's tag is cleared, since no other view was found by tag.
        this.rootLayout.setTag(null);
        this.pull = (PullToRefreshScrollView) bindings[31];
        this.scProject = (ScrollView) bindings[6];
        this.tvOver = (TextView) bindings[36];
        this.tvRight = (ImageView) bindings[5];
        this.tvTitle = (TextView) bindings[3];
        this.tvUnderway = (TextView) bindings[34];
        this.v1Divider = (View) bindings[11];
        this.vDivider = (View) bindings[23];
        this.valueAnimatorView = (ValueAnimatorView) bindings[29];
        this.valueAnimatorView1 = (ValueAnimatorView) bindings[16];
        this.vpAdView = (ViewPager) bindings[7];
        // Links this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // Queues one pass. executeBindings does nothing beyond clearing flags, so this only makes
        // hasPendingBindings true until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the sole full-bind bit, replacing whatever the mask held before.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True only between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables, so every id returns false and nothing is stored,
        // including ids that the other bindings accept.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change here can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Zeroing the mask under the lock is the whole effect of a pass, since there are no
            // expressions to evaluate.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentProjectExamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentProjectExamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaching it to root when attachToRoot is true, and
        // returns the binding for this layout id.
        return (FragmentProjectExamBinding) DataBindingUtil.<FragmentProjectExamBinding>inflate(inflater, R.layout.fragment_project_exam, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentProjectExamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentProjectExamBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout parameters are not applied, and then binds
        // with the tag check.
        return bind(inflater.inflate(R.layout.fragment_project_exam, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentProjectExamBinding bind(@NonNull android.view.View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentProjectExamBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not exactly this layout's marker string, throwing a
        // RuntimeException that shows the tag found.
        if (!"layout/fragment_project_exam_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentProjectExamBinding(bindingComponent, view);
    }
}
