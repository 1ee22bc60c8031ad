/*
 * Binds a promotion tile whose only bound behaviour is a tap on the card view, which hands the
 * HotShop to the PromotionFragment's openPromotionDetail. The fragment and shop setters store
 * their values and set dirty bits 0x1 and 0x2. executeBindings acts only on the full-invalidation
 * bit 0x4, where it attaches a debounced click listener. The listener reads the current fragment
 * and shop at click time, so later setter calls take effect without a rebind.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.HotShop;
import com.jalrolix.vtt.vn.emoneycustomer.feature.promotion.PromotionFragment;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters;

public class PromotionItemBinding extends HotShopItemBinding implements ClickListener.ClickHandler {
  
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  private long mDirtyFlags = -1L;
  
  private final View.OnClickListener mClickListener;
  
  static {
    // imgPromotion is found by id into slot 1 and the root CardView takes slot 0, giving
    // mapBindings two slots.
    sViewsWithIds.put(R.id.imgPromotion, 1);
  }
  
  public PromotionItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  
  private PromotionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (CardView)bindings[0], (ImageView)bindings[1]);
    this.cardView.setTag(null);
    setRootTag(root);
    // Created once per binding with callback id 1 and attached in executeBindings.
    this.mClickListener = new ClickListener(this, 1);
    invalidateAll();
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (25 == variableId) {
      setFragment((PromotionFragment)variable);
    } else if (49 == variableId) {
      setShop((HotShop)variable);
    } else {
      return false;
    } 
    return true;
  }
  
  public void setFragment(PromotionFragment Fragment) {
    this.fragment = Fragment;
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    } 
    notifyPropertyChanged(25);
    super.requestRebind();
  }
  
  public void setShop(HotShop shop) {
    this.hotShop = shop;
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
  public final void onClick(int callbackId, View v) {
    PromotionFragment fragment = this.fragment;
    HotShop hotShop = this.hotShop;
    // A null fragment makes the tap a no-op; a null shop is still passed to openPromotionDetail.
    boolean fragmentJavaLangObjectNull = (fragment != null);
    if (fragmentJavaLangObjectNull)
      fragment.openPromotionDetail(hotShop); 
  }
  
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0L;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    // Bits 0x1 and 0x2 are cleared with the rest but change no view; only 0x4 from invalidateAll
    // attaches the listener.
    if ((dirtyFlags & 0x4L) != 0L)
      BindingAdapters.setDebouncedClickListener(this.cardView, this.mClickListener); 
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
      // Setting exactly 0x4 makes the first pass attach the click listener.
      this.mDirtyFlags = 4L;
    } 
    requestRebind();
  }
}
