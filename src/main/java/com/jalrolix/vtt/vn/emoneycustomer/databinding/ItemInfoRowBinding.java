/*
 * Binds a two-text row. firstText goes into the title view and secondText into the label through
 * TextBindingAdapter.bindText, and a change of the enabled flag recolours the label. Each setter
 * stores its value, sets one dirty bit and requests a rebind. executeBindings then updates only
 * the views whose bits are set. Bits are 0x1 for the enabled flag, 0x2 for the first text, 0x4 for
 * the second text and 0x8 for a full invalidation.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.TextBindingAdapter;

public class ItemInfoRowBinding extends TextValueBinding {
  
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  private static final SparseIntArray sViewsWithIds = null;
  
  private final LinearLayout mRootLayout;
  
  private long mDirtyFlags = -1L;
  
  private final TextView mTitleView;
  
  public ItemInfoRowBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  
  private ItemInfoRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The label TextView in slot 2 is handed to the base. Slots 0 and 1, the root layout and the
    // title view, are kept here.
    super(bindingComponent, root, 0, (TextView)bindings[2]);
    this.mRootLayout = (LinearLayout)bindings[0];
    this.mRootLayout.setTag(null);
    this.mTitleView = (TextView)bindings[1];
    this.mTitleView.setTag(null);
    this.label.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (36 == variableId) {
      // A null value for id 36 fails when the Boolean is unboxed for the setter.
      setEnabledFlag((Boolean)variable);
    } else if (41 == variableId) {
      setFirstText((String)variable);
    } else if (58 == variableId) {
      setSecondText((String)variable);
    } else {
      return false;
    } 
    return true;
  }
  
  @Override
  public void setEnabledFlag(boolean enabledFlag) {
    this.enabledFlag = enabledFlag;
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    } 
    notifyPropertyChanged(36);
    super.requestRebind();
  }
  
  @Override
  public void setFirstText(String firstText) {
    this.firstText = firstText;
    synchronized (this) {
      this.mDirtyFlags |= 0x2L;
    } 
    notifyPropertyChanged(41);
    super.requestRebind();
  }
  
  @Override
  public void setSecondText(String secondText) {
    this.secondText = secondText;
    synchronized (this) {
      this.mDirtyFlags |= 0x4L;
    } 
    notifyPropertyChanged(58);
    super.requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0L;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    boolean enabledFlag = this.enabledFlag;
    String firstText = this.firstText;
    String secondText = this.secondText;
    int labelColorEnable = 0;
    // Mask 0x9 fires for a new flag or a full invalidation. Bits 0x10 and 0x20 mark the disabled
    // or enabled branch on the local copy only and are not read again.
    if ((dirtyFlags & 0x9L) != 0L) {
      boolean labelColorDisable = !enabledFlag;
      if ((dirtyFlags & 0x9L) != 0L)
        if (labelColorDisable) {
          dirtyFlags |= 0x20L;
        } else {
          dirtyFlags |= 0x10L;
        }  
      labelColorEnable = getColorFromResource(this.label, R.color.color404040);
    } 
    // Each view has its own mask. For example, setSecondText sets 0x4, which matches only 0xC, so
    // only the label text is rebound.
    if ((dirtyFlags & 0xAL) != 0L)
      TextViewBindingAdapter.setText(this.mTitleView, firstText); 
    if ((dirtyFlags & 0xCL) != 0L)
      TextBindingAdapter.bindText(this.label, secondText); 
    if ((dirtyFlags & 0x9L) != 0L)
      this.label.setTextColor(labelColorEnable); 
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
      // 0x8 lies in all three masks, 0x9, 0xA and 0xC, so the first pass sets both texts and the
      // label colour.
      this.mDirtyFlags = 8L;
    } 
    requestRebind();
  }
}
