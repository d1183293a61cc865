/*
 * Binds one StudentTest value into four SinglelineItem rows of the fragment_person_test layout and
 * keeps typed references to its other views. setTestDetail stores the object, raises bit 0x1 and
 * asks for a rebind, while invalidateAll raises bit 0x2 instead. executeBindings takes and clears
 * the flags under the lock and, if either bit was set, reads four values from the object and
 * passes them to BindingUtils.setRightText. Changes inside the object show up only after another
 * setter call or invalidateAll.
 */
package com.peldevio.safetystudy.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.peldevio.safetystudy.BR;
import com.peldevio.safetystudy.R;

public class FragmentPersonTestBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Only four views need ids here. Slots 1 to 4 are the bound rows, which mapBindings finds
   * through their binding tags, so the mapped ids start at 5.
   */
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.scroll_view, 5);
    sViewsWithIds.put(R.id.iv_no_data, 6);
    sViewsWithIds.put(R.id.ll_detail, 7);
    sViewsWithIds.put(R.id.btn_detail, 8);
  }
  // views
  public final android.widget.Button btnDetail;
  public final android.widget.ImageView ivNoData;
  public final android.widget.LinearLayout llDetail;
  private final android.widget.LinearLayout mboundView0;
  public final com.handmark.pulltorefresh.library.PullToRefreshScrollView scrollView;
  public final com.peldevio.safetystudy.widget.SinglelineItem slGrade;
  public final com.peldevio.safetystudy.widget.SinglelineItem slPass;
  public final com.peldevio.safetystudy.widget.SinglelineItem slPeriod;
  public final com.peldevio.safetystudy.widget.SinglelineItem slStartTime;
  // variables
  private com.peldevio.safetystudy.model.entity.StudentTest mTestDetail;
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentPersonTestBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // The 9 slots are the root at 0, the four bound rows at 1 to 4, and the four ids above at 5 to
    // 8.
    final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
    this.btnDetail = (android.widget.Button) bindings[8];
    this.ivNoData = (android.widget.ImageView) bindings[6];
    this.llDetail = (android.widget.LinearLayout) bindings[7];
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.scrollView = (com.handmark.pulltorefresh.library.PullToRefreshScrollView) bindings[5];
    this.slGrade = (com.peldevio.safetystudy.widget.SinglelineItem) bindings[1];
    this.slGrade.setTag(null);
    this.slPass = (com.peldevio.safetystudy.widget.SinglelineItem) bindings[2];
    this.slPass.setTag(null);
    this.slPeriod = (com.peldevio.safetystudy.widget.SinglelineItem) bindings[4];
    this.slPeriod.setTag(null);
    this.slStartTime = (com.peldevio.safetystudy.widget.SinglelineItem) bindings[3];
    this.slStartTime.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks a full refresh. It falls inside the 0x3 mask in executeBindings, so the
        // rows are filled from the current testDetail even if no setter has run.
        mDirtyFlags = 0x2L;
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
      // Only BR.testDetail is accepted, and any other id returns false. A value of another type
      // fails the cast with a ClassCastException.
      boolean variableSet = true;
    switch(variableId) {
        case BR.testDetail :
            setTestDetail((com.peldevio.safetystudy.model.entity.StudentTest) variable);
            break;
        default :
            variableSet = false;
            break;
    }
    return variableSet;
  }

  public void setTestDetail(com.peldevio.safetystudy.model.entity.StudentTest TestDetail) {
    this.mTestDetail = TestDetail;
    synchronized(this) {
        // Bit 0x1 records the new value, and it is OR-ed in so that a pending 0x2 from
        // invalidateAll is kept. For example, the flags are 0x2 right after construction, and this
        // call makes them 0x3.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.testDetail);
    super.requestRebind();
  }

  public com.peldevio.safetystudy.model.entity.StudentTest getTestDetail() {
    return mTestDetail;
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
      mDirtyFlags = 0x0;
    }

          // The locals default to null, which is what the pass and start time rows receive when
          // testDetail is null.
          java.lang.String testDetailGradeWithUnit = null;
          java.lang.String testDetailPeriodWithUnit = null;
          java.lang.String testDetailGrade = null;
          java.lang.String testDetailPeriod = null;
          java.lang.String testDetailStartTime = null;
          java.lang.String testDetailIsPass = null;
          // Reads the field once into a local, so the whole pass works on a single object even if
          // setTestDetail runs meanwhile on another thread.
          com.peldevio.safetystudy.model.entity.StudentTest testDetail = mTestDetail;

    // Both bits are checked: 0x1 from setTestDetail and 0x2 from invalidateAll. For example, flags
    // of 0x2 after construction give 0x2 & 0x3 = 0x2, which is nonzero, so the values are read.
    if ((dirtyFlags & 0x3L) != 0) {


            // The four getters are skipped when testDetail is null. Grade and period then get the
            // literal suffix appended, so a grade of "80" becomes "80" followed by that suffix.
            if (testDetail != null) {
                // read testDetail.grade
                testDetailGrade = testDetail.getGrade();
                // read testDetail.period
                testDetailPeriod = testDetail.getPeriod();
                // read testDetail.startTime
                testDetailStartTime = testDetail.getStartTime();
                // read testDetail.isPass
                testDetailIsPass = testDetail.getIsPass();
            }


            // read testDetail.grade + "分"
            testDetailGradeWithUnit = testDetailGrade + "分";
            // read testDetail.period + "分"
            testDetailPeriodWithUnit = testDetailPeriod + "分";
    }
    if ((dirtyFlags & 0x3L) != 0) {

            // Grade and period go out with the suffix, while pass state and start time are passed
            // exactly as the getters returned them.
            com.peldevio.safetystudy.utils.BindingUtils.setRightText(this.slGrade, testDetailGradeWithUnit);
            com.peldevio.safetystudy.utils.BindingUtils.setRightText(this.slPass, testDetailIsPass);
            com.peldevio.safetystudy.utils.BindingUtils.setRightText(this.slPeriod, testDetailPeriodWithUnit);
            com.peldevio.safetystudy.utils.BindingUtils.setRightText(this.slStartTime, testDetailStartTime);
    }
  }

  public static FragmentPersonTestBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPersonTestBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
    return (FragmentPersonTestBinding)android.databinding.DataBindingUtil.<FragmentPersonTestBinding>inflate(inflater, com.peldevio.safetystudy.R.layout.fragment_person_test, root, attachToRoot, bindingComponent);
  }

  public static FragmentPersonTestBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPersonTestBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(com.peldevio.safetystudy.R.layout.fragment_person_test, null, false), bindingComponent);
  }

  public static FragmentPersonTestBinding bind(android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPersonTestBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
    // A root not inflated from this layout, or one with no tag, makes this throw a
    // RuntimeException that quotes the tag found.
    if (!"layout/fragment_person_test_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentPersonTestBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): testDetail
      flag 1 (0x2L): null
    flag mapping end*/
}
