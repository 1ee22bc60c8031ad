/*
 * Binding for a self-care mobile list item whose views are found by id and exposed through the
 * base class; no expression updates them here. The static table maps six view ids to binding slots
 * 1 to 6, and mapBindings places the root CardView in slot 0. executeBindings only clears the
 * dirty flags, so hasPendingBindings reports true from invalidateAll until the first pass.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.fragment.MobileFragment;

public class MobileItemBinding2 extends SelfcareMobileChildItemBinding {
  
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  private long mDirtyFlags = -1L;
  
  static {
    // Slot numbers must match the indexes the private constructor reads from bindings. The table
    // is filled once, when the class loads, before any instance maps views.
    sViewsWithIds.put(R.id.ivIcon, 1);
    sViewsWithIds.put(R.id.llInfo1, 2);
    sViewsWithIds.put(R.id.tvTitle, 3);
    sViewsWithIds.put(R.id.tvDetail, 4);
    sViewsWithIds.put(R.id.llInfo2, 5);
    sViewsWithIds.put(R.id.tvDate, 6);
  }
  
  public MobileItemBinding2(DataBindingComponent bindingComponent, View root) {
    // Seven slots: the root in slot 0 plus the six ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  
  private MobileItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base receives the slots in its own parameter order, which is not numeric: slots 5 and 6
    // come before 4 and 3.
    super(bindingComponent, root, 0, (CardView)bindings[0], (ImageView)bindings[1], (LinearLayout)bindings[2], (LinearLayout)bindings[5], (TextView)bindings[6], (TextView)bindings[4], (TextView)bindings[3]);
    this.cardView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Id 25 is the only id accepted; any other returns false.
    if (25 == variableId) {
      setFragment((MobileFragment)variable);
    } else {
      variableSet = false;
    } 
    return variableSet;
  }
  
  public void setFragment(MobileFragment fragment) {}
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  
  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
    } 
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
    } 
    return false;
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x2 alone keeps hasPendingBindings true until executeBindings runs.
      this.mDirtyFlags = 2L;
    } 
    requestRebind();
  }
}
