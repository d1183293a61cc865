/*
 * Binds the video player screen layout to typed view references and two nested layout bindings,
 * and declares no data variables. The static tables tell mapBindings which array slot each view
 * with an id and each included layout lands in, and the constructor casts those slots into the
 * public fields. Dirty bits record whether either nested binding reported a change or a full
 * refresh was asked for. executeBindings clears those bits and runs the nested bindings, and
 * hasPendingBindings reports pending work across all three bindings.
 */
package com.peldevio.safetystudy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.peldevio.safetystudy.BR;
import com.peldevio.safetystudy.R;
import com.peldevio.safetystudy.widget.CustomVideoView;

public class ActivityVideoPlayerBinding extends ViewDataBinding {

    /**
     * The layout has 24 slots in all; its two includes sit inside the view at slot 1, and their
     * bindings fill slots 2 and 3.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps view resource ids to slots 4 through 23 of the array from mapBindings; slots 0 and 1
     * (the root and lyVideo) are found by their tags instead.
     */
    private static final SparseIntArray sViewsWithIds;



    public final PlayerCenterPlayBinding centerPlay;

    public final PlayerCenterSettingProgressBinding centerProgress;

    public final ImageView dati;

    public final FrameLayout fm;

    public final ImageView ivBottomPlay;

    public final ImageView ivFullScreen;

    public final ImageView ivPhoto;

    public final ImageView ivTopBack;

    public final LinearLayout llPb;

    public final FrameLayout lyBottomPlay;

    public final LinearLayout lyControl;

    public final FrameLayout lyFullScreen;

    public final LinearLayout lyTitle;

    public final FrameLayout lyTopBack;

    public final RelativeLayout lyVideo;

    public final LinearLayout lyVideoParent;

    public final FrameLayout lyVideoScale;

    private final FrameLayout mboundView0;

    public final SeekBar sbPlay;

    public final TextView tvCurrentTime;

    public final TextView tvTitle;

    public final TextView tvTotalTime;

    public final TextView tvVideoScale;

    public final CustomVideoView vvVideo;

    /**
     * Bit set of pending work: 1 means centerProgress changed, 2 means centerPlay changed, 4 means
     * full refresh. It starts as all ones, and the constructor's invalidateAll replaces that with
     * 4.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // The include names are paired in order with slots 2 and 3 and with their layout
        // resources.
        sIncludes.setIncludes(1, new String[]{"player_center_play", "player_center_setting_progress"}, new int[]{2, 3}, new int[]{R.layout.player_center_play, R.layout.player_center_setting_progress});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ly_video_parent, 4);
        sViewsWithIds.put(R.id.vv_video, 5);
        sViewsWithIds.put(R.id.iv_photo, 6);
        sViewsWithIds.put(R.id.ly_control, 7);
        sViewsWithIds.put(R.id.ly_bottom_play, 8);
        sViewsWithIds.put(R.id.iv_bottom_play, 9);
        sViewsWithIds.put(R.id.sb_play, 10);
        sViewsWithIds.put(R.id.tv_current_time, 11);
        sViewsWithIds.put(R.id.tv_total_time, 12);
        sViewsWithIds.put(R.id.ly_full_screen, 13);
        sViewsWithIds.put(R.id.iv_full_screen, 14);
        sViewsWithIds.put(R.id.ly_title, 15);
        sViewsWithIds.put(R.id.ly_top_back, 16);
        sViewsWithIds.put(R.id.iv_top_back, 17);
        sViewsWithIds.put(R.id.tv_title, 18);
        sViewsWithIds.put(R.id.ly_video_scale, 19);
        sViewsWithIds.put(R.id.tv_video_scale, 20);
        sViewsWithIds.put(R.id.fm, 21);
        sViewsWithIds.put(R.id.dati, 22);
        sViewsWithIds.put(R.id.ll_pb, 23);
    }

    public ActivityVideoPlayerBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observed local fields, matching ids 0 (centerProgress) and 1
        // (centerPlay) in onFieldChange.
        super(bindingComponent, root, 2);
        // Walks the view tree once and returns one object per slot; each cast below must match the
        // view type at that slot, or the constructor throws ClassCastException.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
        this.centerPlay = ((PlayerCenterPlayBinding) bindings[2]);
        // Links the nested binding to this one as its container.
        this.setContainedBinding(this.centerPlay);
        this.centerProgress = ((PlayerCenterSettingProgressBinding) bindings[3]);
        this.setContainedBinding(this.centerProgress);
        this.dati = ((ImageView) bindings[22]);
        this.fm = ((FrameLayout) bindings[21]);
        this.ivBottomPlay = ((ImageView) bindings[9]);
        this.ivFullScreen = ((ImageView) bindings[14]);
        this.ivPhoto = ((ImageView) bindings[6]);
        this.ivTopBack = ((ImageView) bindings[17]);
        this.llPb = ((LinearLayout) bindings[23]);
        this.lyBottomPlay = ((FrameLayout) bindings[8]);
        this.lyControl = ((LinearLayout) bindings[7]);
        this.lyFullScreen = ((FrameLayout) bindings[13]);
        this.lyTitle = ((LinearLayout) bindings[15]);
        this.lyTopBack = ((FrameLayout) bindings[16]);
        this.lyVideo = ((RelativeLayout) bindings[1]);
        // The tag that located slot 1 during mapping is cleared once the view is held; slot 0 is
        // treated the same way below.
        this.lyVideo.setTag(null);
        this.lyVideoParent = ((LinearLayout) bindings[4]);
        this.lyVideoScale = ((FrameLayout) bindings[19]);
        this.mboundView0 = ((FrameLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.sbPlay = ((SeekBar) bindings[10]);
        this.tvCurrentTime = ((TextView) bindings[11]);
        this.tvTitle = ((TextView) bindings[18]);
        this.tvTotalTime = ((TextView) bindings[12]);
        this.tvVideoScale = ((TextView) bindings[20]);
        this.vvVideo = ((CustomVideoView) bindings[5]);
        // Records this binding on the root view so that a later lookup from that view returns it.
        this.setRootTag(root);
        // Marks everything dirty and schedules the first bind.
        this.invalidateAll();
    }

    /**
     * Sets only the full-refresh bit 4 and drops any partial bits, invalidates both nested
     * bindings so they redraw too, then schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.centerPlay.invalidateAll();
        this.centerProgress.invalidateAll();
        this.requestRebind();
    }

    /**
     * Returns true if this binding or either nested one has unapplied work; the lock covers only
     * the read of this object's own flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.centerPlay.hasPendingBindings()) {
            return true;
        }
        if (this.centerProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The layout declares no variables, so every id is refused with false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Local field 0 is centerProgress and 1 is centerPlay; any other id is ignored and returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCenterProgress((PlayerCenterSettingProgressBinding) object, fieldId);
            case 1:
                return onChangeCenterPlay((PlayerCenterPlayBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-object change (BR._all) counts: it sets bit 1 and returns true so the framework
     * schedules a rebind. Any other field id returns false.
     */
    private boolean onChangeCenterProgress(PlayerCenterSettingProgressBinding centerProgress, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }

    /**
     * Same rule as for centerProgress, but it sets bit 2.
     */
    private boolean onChangeCenterPlay(PlayerCenterPlayBinding centerPlay, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }
                return true;
        }
        return false;
    }

    /**
     * Reads and clears the flags in one locked step, so a change that arrives during the pass
     * stays recorded for the next one. The layout has no expressions, so the pass only runs the
     * two nested bindings immediately.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.centerPlay);
        ViewDataBinding.executeBindingsOn(this.centerProgress);
    }

    /**
     * Uses the default binding component; with attachToRoot false the parent only supplies layout
     * parameters.
     */
    public static ActivityVideoPlayerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityVideoPlayerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityVideoPlayerBinding) DataBindingUtil.<ActivityVideoPlayerBinding>inflate(inflater, R.layout.activity_video_player, root, attachToRoot, bindingComponent);
    }

    public static ActivityVideoPlayerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container, then checks
     * and binds it.
     */
    public static ActivityVideoPlayerBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_video_player, null, false), bindingComponent);
    }

    public static ActivityVideoPlayerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The root must carry the layout tag shown; any other tag, including null, throws
     * RuntimeException before a binding is built.
     */
    public static ActivityVideoPlayerBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_video_player_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityVideoPlayerBinding(bindingComponent, view);
    }
}
