/*
 * Binds one PromotionCategoryList item to a row that shows a divider and a title, both styled by
 * the item's select flag, and sends taps to the RedeemSortPromotionFragment. setList sets bit 0x2,
 * and a full rebind sets 0x8. executeBindings writes the text and the styling for either bit, and
 * installs two debounced click listeners only on a full rebind. onClick reads the current fragment
 * and item when a tap arrives, so a fragment set later is still used.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RedeemPromotionItemBinding extends RedeemSortPromotionFragmentBinding implements com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener.ClickHandler {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is located by id; all three views come from binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.view.View dividerView;
    @NonNull
    private final android.widget.TextView titleView;
    // listeners
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback17;

    public RedeemPromotionItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root row, 1 is the divider and 2 is the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RedeemPromotionItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dividerView = (android.view.View) bindings[1];
        this.dividerView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 1);
        mCallback17 = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 25 selects the fragment, id 49 the list item and id 81 the view. Any other id returns
        // false.
        boolean variableSet = true;
        if (25 == variableId) {
            setFragment((com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.sortredeem.RedeemSortPromotionFragment) variable);
        }
        else if (49 == variableId) {
            setList((com.jalrolix.vtt.vn.emoneycustomer.data.model.PromotionCategoryList) variable);
        }
        else if (81 == variableId) {
            setView((android.view.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.sortredeem.RedeemSortPromotionFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            // Bit 0x1 is outside both masks in executeBindings, so a new fragment changes no views
            // and is picked up only by onClick.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public void setList(@Nullable com.jalrolix.vtt.vn.emoneycustomer.data.model.PromotionCategoryList List) {
        this.promotionCategories = List;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    public void setView(@Nullable android.view.View View) {
        // Stores the view without setting any dirty bit or requesting a rebind.
        this.container = View;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so that bits set during this pass are kept for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalrolix.vtt.vn.emoneycustomer.data.model.PromotionCategoryList promotionCategories = this.promotionCategories;
        java.lang.String promotionCategoriesCategoryName = null;
        java.lang.Boolean promotionCategoriesSelect = null;
        java.lang.Boolean promotionCategoriesSelect1 = null;
        boolean promotionCategoriesSelectUnboxed = false;
        boolean promotionCategoriesSelect1Unboxed = false;

        // Mask 0xa is the list bit (0x2) or the full-rebind bit (0x8). For example, after setList
        // alone, 0x2 & 0xa = 0x2, so the item is read again.
        if ((dirtyFlags & 0xaL) != 0) {



                if (promotionCategories != null) {
                    // read promotionCategories.categoryName
                    promotionCategoriesCategoryName = promotionCategories.getCategoryName();
                    // read promotionCategories.select
                    promotionCategoriesSelect = promotionCategories.isSelect();
                    // read promotionCategories.select
                    promotionCategoriesSelect1 = promotionCategories.isSelect();
                }


                // A null select value, or a null item, unboxes to false, so the divider and the
                // title get their unselected styling.
                promotionCategoriesSelectUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(promotionCategoriesSelect);
                promotionCategoriesSelect1Unboxed = androidx.databinding.ViewDataBinding.safeUnbox(promotionCategoriesSelect1);
        }
        // Only a full rebind installs the listeners, because they do not depend on any variable.
        if ((dirtyFlags & 0x8L) != 0) {

            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setDebouncedClickListener(this.rootLayout, mCallback16);
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setDebouncedClickListener(this.titleView, mCallback17);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The divider background and the title color each come from the select flag, so a
            // selected item changes both together.
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setEnableBackground(this.dividerView, promotionCategoriesSelectUnboxed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, promotionCategoriesCategoryName);
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setEnableTextColor(this.titleView, promotionCategoriesSelect1Unboxed);
        }
    }
    // callback impls
    @Override
    public final void onClick(int callbackArg_0, android.view.View callbackArg_1) {
        // Ids 1 and 2 both call onClickItemPromotion with the current item, so a tap on the row or
        // on the title has the same effect. Any other id is ignored.
        switch(callbackArg_0) {
            case 1: {
                // localize variables for thread safety
                // fragment
                com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.sortredeem.RedeemSortPromotionFragment fragment = this.fragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // promotionCategories
                com.jalrolix.vtt.vn.emoneycustomer.data.model.PromotionCategoryList promotionCategories = this.promotionCategories;



                // Copying the fields into locals first means that the null check and the call use
                // the same fragment. A null fragment drops the tap, and a null item is still
                // passed on.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onClickItemPromotion(promotionCategories);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fragment
                com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.sortredeem.RedeemSortPromotionFragment fragment = this.fragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // promotionCategories
                com.jalrolix.vtt.vn.emoneycustomer.data.model.PromotionCategoryList promotionCategories = this.promotionCategories;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onClickItemPromotion(promotionCategories);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): list
        flag 2 (0x4L): view
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
