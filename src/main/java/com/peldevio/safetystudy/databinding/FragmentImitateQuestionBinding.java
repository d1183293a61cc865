/*
 * Holds typed references to the views of the fragment_imitate_question layout and connects them to
 * the data binding library's rebind cycle, without any bound variables. Every static inflate and
 * bind path ends in the constructor, which resolves the views through mapBindings, tags the root
 * and marks the binding dirty. The dirty flag is the only mutable state: invalidateAll sets it,
 * hasPendingBindings reads it, and executeBindings clears it, each under the instance lock.
 */
package com.peldevio.safetystudy.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.peldevio.safetystudy.R;

public class FragmentImitateQuestionBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps each layout id to its slot in the array from mapBindings. Slot 0 belongs to the root
   * view, so these start at 1, and the casts in the constructor must use the same numbers.
   */
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.ly_root, 1);
    sViewsWithIds.put(R.id.question_title, 2);
    sViewsWithIds.put(R.id.gridview, 3);
    sViewsWithIds.put(R.id.answer_lv, 4);
    sViewsWithIds.put(R.id.tv_sure, 5);
    sViewsWithIds.put(R.id.ll_progress, 6);
    sViewsWithIds.put(R.id.pb, 7);
    sViewsWithIds.put(R.id.reload, 8);
  }
  // views
  public final com.peldevio.safetystudy.widget.NoScrollListView answerLv;
  public final com.peldevio.safetystudy.widget.NoScrollGridView gridview;
  public final android.widget.LinearLayout llProgress;
  public final android.widget.LinearLayout lyRoot;
  private final android.widget.FrameLayout mboundView0;
  public final android.widget.ProgressBar pb;
  public final android.widget.TextView questionTitle;
  public final android.widget.TextView reload;
  public final android.widget.TextView tvSure;
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentImitateQuestionBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // Size 9 is the root plus the eight ids above, so adding a view to the map means raising this
    // count too.
    final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
    this.answerLv = (com.peldevio.safetystudy.widget.NoScrollListView) bindings[4];
    this.gridview = (com.peldevio.safetystudy.widget.NoScrollGridView) bindings[3];
    this.llProgress = (android.widget.LinearLayout) bindings[6];
    this.lyRoot = (android.widget.LinearLayout) bindings[1];
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the root's own tag, which bind checked, before setRootTag records this binding on the
    // root.
    this.mboundView0.setTag(null);
    this.pb = (android.widget.ProgressBar) bindings[7];
    this.questionTitle = (android.widget.TextView) bindings[2];
    this.reload = (android.widget.TextView) bindings[8];
    this.tvSure = (android.widget.TextView) bindings[5];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  public boolean setVariable(int variableId, Object variable)  {
      return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Only swaps the flag to zero under the lock. No view is touched, so a rebind just makes
    // hasPendingBindings return false until the next invalidateAll.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0x0;
    }
  }

  public static FragmentImitateQuestionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static FragmentImitateQuestionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
    return (FragmentImitateQuestionBinding)android.databinding.DataBindingUtil.<FragmentImitateQuestionBinding>inflate(inflater, com.peldevio.safetystudy.R.layout.fragment_imitate_question, root, attachToRoot, bindingComponent);
  }

  public static FragmentImitateQuestionBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static FragmentImitateQuestionBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
    // Inflates with no parent and unattached, then goes through bind so the root's tag is still
    // checked.
    return bind(inflater.inflate(com.peldevio.safetystudy.R.layout.fragment_imitate_question, null, false), bindingComponent);
  }

  public static FragmentImitateQuestionBinding bind(android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static FragmentImitateQuestionBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
    // A root from another layout, or one with a null tag, fails here, and the exception text shows
    // the tag that was found.
    if (!"layout/fragment_imitate_question_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentImitateQuestionBinding(bindingComponent, view);
  }
}
