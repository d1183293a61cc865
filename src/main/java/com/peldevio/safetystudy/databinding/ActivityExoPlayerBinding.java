/*
 * Binds the views of the activity_exo_player layout to typed final fields, including two nested
 * bindings for the centre play and progress overlays, and tracks when they need rebinding. The
 * constructor has mapBindings fill a 22-slot array using sIncludes and sViewsWithIds, then casts
 * each slot into its field. Slot 0 is the root and slot 1 the container that holds both includes.
 * The layout has no variables of its own, so a rebind only forwards to the nested bindings, while
 * a bitmask records which of them changed.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.peldevio.safetystudy.BR;
import com.peldevio.safetystudy.R;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;

public class ActivityExoPlayerBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final PlayerCenterPlayBinding centerPlay;
    @NonNull
    public final PlayerCenterSettingProgressBinding centerProgress;
    @NonNull
    public final ImageView dati;
    @NonNull
    public final FrameLayout fm;
    @NonNull
    public final ImageView ivBottomPlay;
    @NonNull
    public final ImageView ivFullScreen;
    @NonNull
    public final ImageView ivPhoto;
    @NonNull
    public final ImageView ivTopBack;
    @NonNull
    public final FrameLayout lyBottomPlay;
    @NonNull
    public final LinearLayout lyControl;
    @NonNull
    public final FrameLayout lyFullScreen;
    @NonNull
    public final LinearLayout lyTitle;
    @NonNull
    public final FrameLayout lyTopBack;
    @NonNull
    public final RelativeLayout lyVideo;
    @NonNull
    public final FrameLayout lyVideoScale;
    @Nullable
    private final FrameLayout mboundView0;
    /**
     * Bit 1 means the progress overlay changed, bit 2 the play overlay changed, and bit 4 a full
     * invalidation; zero means nothing is pending.
     */
    private long mDirtyFlags;
    @NonNull
    public final SimpleExoPlayerView playerView;
    @NonNull
    public final SeekBar sbPlay;
    @NonNull
    public final TextView tvCurrentTime;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTotalTime;
    @NonNull
    public final TextView tvVideoScale;

    static {
        // The view at slot 1 contains two included layouts, placed at slots 2 and 3 in the same
        // order as the names and layout resources listed.
        sIncludes = new IncludedLayouts(22);
        sIncludes.setIncludes(1, new String[]{"player_center_play", "player_center_setting_progress"}, new int[]{2, 3}, new int[]{R.layout.player_center_play, R.layout.player_center_setting_progress});
        // Maps each view id to the fixed slot the constructor reads it from; for example,
        // R.id.sb_play goes to slot 9 for sbPlay.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.player_view, 4);
        sViewsWithIds.put(R.id.iv_photo, 5);
        sViewsWithIds.put(R.id.ly_control, 6);
        sViewsWithIds.put(R.id.ly_bottom_play, 7);
        sViewsWithIds.put(R.id.iv_bottom_play, 8);
        sViewsWithIds.put(R.id.sb_play, 9);
        sViewsWithIds.put(R.id.tv_current_time, 10);
        sViewsWithIds.put(R.id.tv_total_time, 11);
        sViewsWithIds.put(R.id.ly_full_screen, 12);
        sViewsWithIds.put(R.id.iv_full_screen, 13);
        sViewsWithIds.put(R.id.ly_title, 14);
        sViewsWithIds.put(R.id.ly_top_back, 15);
        sViewsWithIds.put(R.id.iv_top_back, 16);
        sViewsWithIds.put(R.id.tv_title, 17);
        sViewsWithIds.put(R.id.ly_video_scale, 18);
        sViewsWithIds.put(R.id.tv_video_scale, 19);
        sViewsWithIds.put(R.id.fm, 20);
        sViewsWithIds.put(R.id.dati, 21);
    }

    public ActivityExoPlayerBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observed local fields, matching the two cases handled in
        // onFieldChange.
        super(bindingComponent, root, 2);
        // -1 sets every bit until invalidateAll below narrows the flags to 4.
        this.mDirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.centerPlay = (PlayerCenterPlayBinding) bindings[2];
        // Registers the nested binding with this one, so its changes reach onFieldChange and its
        // rebinds run from here.
        this.setContainedBinding(this.centerPlay);
        this.centerProgress = (PlayerCenterSettingProgressBinding) bindings[3];
        this.setContainedBinding(this.centerProgress);
        this.dati = (ImageView) bindings[21];
        this.fm = (FrameLayout) bindings[20];
        this.ivBottomPlay = (ImageView) bindings[8];
        this.ivFullScreen = (ImageView) bindings[13];
        this.ivPhoto = (ImageView) bindings[5];
        this.ivTopBack = (ImageView) bindings[16];
        this.lyBottomPlay = (FrameLayout) bindings[7];
        this.lyControl = (LinearLayout) bindings[6];
        this.lyFullScreen = (FrameLayout) bindings[12];
        this.lyTitle = (LinearLayout) bindings[14];
        this.lyTopBack = (FrameLayout) bindings[15];
        this.lyVideo = (RelativeLayout) bindings[1];
        // The tag is cleared once the view is mapped; setRootTag below then stores this binding on
        // the root view.
        this.lyVideo.setTag((Object) null);
        this.lyVideoScale = (FrameLayout) bindings[18];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.playerView = (SimpleExoPlayerView) bindings[4];
        this.sbPlay = (SeekBar) bindings[9];
        this.tvCurrentTime = (TextView) bindings[10];
        this.tvTitle = (TextView) bindings[17];
        this.tvTotalTime = (TextView) bindings[11];
        this.tvVideoScale = (TextView) bindings[19];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier bits with 4, then invalidates both nested bindings and
            // schedules a rebind.
            this.mDirtyFlags = 4L;
        }

        this.centerPlay.invalidateAll();
        this.centerProgress.invalidateAll();
        this.requestRebind();
    }

    /**
     * Returns true if its own flags are non-zero or either nested binding has work; for example,
     * flags of 0 with a pending play overlay still give true.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.centerPlay.hasPendingBindings()) {
            return true;
        } else if (this.centerProgress.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every variableId is refused with false.
        return false;
    }

    /**
     * Slot 0 is centerProgress and slot 1 is centerPlay; any other slot reports no change.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeCenterProgress((PlayerCenterSettingProgressBinding) object, fieldId);
            case 1:
                return this.onChangeCenterPlay((PlayerCenterPlayBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeCenterProgress(PlayerCenterSettingProgressBinding CenterProgress, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change sets the bit. For example, flags of 0 become 1, and with
            // bit 2 already set they become 3; other field ids return false.
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }

                return true;
            default:
                return false;
        }
    }

    private boolean onChangeCenterPlay(PlayerCenterPlayBinding CenterPlay, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }

                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        synchronized (this) {
            // Flags are read and reset under the lock, so changes arriving later set fresh bits
            // for the next pass.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Runs the pending bindings of the play overlay first, then those of the progress overlay.
        this.executeBindingsOn(this.centerPlay);
        this.executeBindingsOn(this.centerProgress);
    }

    @NonNull
    public static ActivityExoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityExoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, inflation goes through DataBindingUtil, which attaches the view to root
        // when attachToRoot is true.
        return (ActivityExoPlayerBinding) DataBindingUtil.inflate(inflater, R.layout.activity_exo_player, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityExoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityExoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout_ attributes get no parent params, then
        // binds the view directly.
        return bind(inflater.inflate(R.layout.activity_exo_player, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityExoPlayerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityExoPlayerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view that lacks this layout's root tag makes bind throw a RuntimeException that
        // reports the tag it found.
        if (!"layout/activity_exo_player_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityExoPlayerBinding(bindingComponent, view);
        }
    }
}
