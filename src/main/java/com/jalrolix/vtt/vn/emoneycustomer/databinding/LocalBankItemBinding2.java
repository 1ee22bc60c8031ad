/*
 * Binds one local-bank row, showing the LocalBank's header title in the single TextView that is
 * also the layout root. setBank stores the bank, marks bit 0x2 and requests a rebind.
 * executeBindings copies and clears the dirty bits and rewrites the text whenever 0x2 or the
 * full-invalidation bit 0x4 is set. A null bank clears the text.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.LocalBank;
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.localbank.LocalBankTransferActivity;

public class LocalBankItemBinding2 extends LocalBankBinding3 {
  
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  private static final SparseIntArray sViewsWithIds = null;
  
  private final TextView mNameView;
  
  private long mDirtyFlags = -1L;
  
  public LocalBankItemBinding2(DataBindingComponent bindingComponent, View root) {
    // One slot: the root TextView is the only bound view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  
  private LocalBankItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mNameView = (TextView)bindings[0];
    this.mNameView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Id 25 takes the activity and id 49 the bank; any other id returns false.
    if (25 == variableId) {
      setActivity((LocalBankTransferActivity)variable);
    } else if (49 == variableId) {
      setBank((LocalBank)variable);
    } else {
      return false;
    } 
    return true;
  }
  
  public void setActivity(LocalBankTransferActivity Activity) {}
  
  public void setBank(LocalBank bank) {
    this.localBank = bank;
    synchronized (this) {
      this.mDirtyFlags |= 0x2L;
    } 
    notifyPropertyChanged(49);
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
    LocalBank bank = this.localBank;
    String nameLocalBank = null;
    // Example: a bank with a header title puts that title on screen. With a null bank,
    // nameLocalBank stays null and the view is bound with null.
    if ((dirtyFlags & 0x6L) != 0L && bank != null)
      nameLocalBank = bank.getHeaderTitle(); 
    if ((dirtyFlags & 0x6L) != 0L)
      TextViewBindingAdapter.setText(this.mNameView, nameLocalBank); 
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
      // 0x4 lies inside mask 0x6, so the first pass binds the text even before a bank is set.
      this.mDirtyFlags = 4L;
    } 
    requestRebind();
  }
}
