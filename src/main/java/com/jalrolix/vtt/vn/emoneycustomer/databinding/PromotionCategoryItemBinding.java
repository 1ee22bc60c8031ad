/*
 * Binds one promotion-category row made of a layout and a radio button: the category name becomes
 * the radio button's label, and the category's isSelect drives its checked state and text color.
 * The layout and the radio button each get a debounced ClickListener (ids 1 and 2), and both cases
 * in onClick call the fragment's onClickItemPromotion with the current category, so a tap on
 * either has the same effect. Setting the fragment or category marks a dirty bit and requests a
 * rebind; the host view is only stored in header.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PromotionCategoryItemBinding extends RedeemSortPromotionBinding implements com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final android.widget.LinearLayout layoutRoot;
    @NonNull
    private final android.widget.RadioButton radioButton;
    // listeners
    private final android.view.View.OnClickListener detailClickListener;
    private final android.view.View.OnClickListener selectClickListener;

    // 0x1: fragment, 0x2: category, 0x8: rebind everything
    private long mDirtyFlags = -1L;

    public PromotionCategoryItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private PromotionCategoryItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives no views, so this class keeps both of its own.
        super(bindingComponent, root, 0
        );
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.radioButton = (android.widget.RadioButton) bindings[1];
        this.radioButton.setTag(null);

        setRootTag(root);
        // listeners
        detailClickListener = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 2);
        selectClickListener = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 25 takes the fragment, 49 the category and 81 the host view; other ids return false.
        if (25 == variableId) {
            setFragment((com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.sortredeem.RedeemSortPromotionFragment) variable);
        } else if (49 == variableId) {
            setCategory((com.jalrolix.vtt.vn.emoneycustomer.data.model.PromotionCategoryList) variable);
        } else if (81 == variableId) {
            setHostView((android.view.View) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFragment(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.sortredeem.RedeemSortPromotionFragment Fragment) {

        // Bit 0x1 is not in any mask executeBindings tests, so a new fragment repaints nothing;
        // onClick reads the field at tap time.
        fragment = Fragment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    public void setCategory(@Nullable com.jalrolix.vtt.vn.emoneycustomer.data.model.PromotionCategoryList category) {

        categoryList = category;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    public void setHostView(@Nullable android.view.View hostView) {

        // Only the header field is set: no dirty bit, notice or rebind follows.
        header = hostView;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {

        // Both cases call the same handler with the same category; a null fragment drops the tap,
        // and a null category is passed through.
        switch (sourceId) {
            case 1 : {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // category
                com.jalrolix.vtt.vn.emoneycustomer.data.model.PromotionCategoryList category = categoryList;
                // fragment
                com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.sortredeem.RedeemSortPromotionFragment fragment = this.fragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onClickItemPromotion(category);
                }
                break;
            }
            case 2 : {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // category
                com.jalrolix.vtt.vn.emoneycustomer.data.model.PromotionCategoryList category = categoryList;
                // fragment
                com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.sortredeem.RedeemSortPromotionFragment fragment = this.fragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onClickItemPromotion(category);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock so setters that run during the pass
            // schedule a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalrolix.vtt.vn.emoneycustomer.data.model.PromotionCategoryList category = categoryList;
        java.lang.String categoryCategoryName = null;
        boolean categoryIsSelectJavaLangBooleanUnboxed = false;
        java.lang.Boolean categoryIsSelect = null;

        // Mask 0xa covers the category bit 0x2 and the full bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {



                if (category != null) {
                    // read category.categoryName
                    categoryCategoryName = category.getCategoryName();
                    // read category.isSelect
                    categoryIsSelect = category.isSelect();
                }


                // read safeUnbox(category.isSelect)
                categoryIsSelectJavaLangBooleanUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(categoryIsSelect);
        }
        // The two debounced listeners are attached only on a full rebind; they read the fields at
        // tap time, so new values need no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {

            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setDebouncedClickListener(this.layoutRoot, this.selectClickListener);
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setDebouncedClickListener(this.radioButton, this.detailClickListener);
        }
        // The text color is applied first, then the label, then the checked state, all from the
        // same unboxed flag.
        if ((dirtyFlags & 0xaL) != 0) {

            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setEnableTextColor(this.radioButton, categoryIsSelectJavaLangBooleanUnboxed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioButton, categoryCategoryName);
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setRadioChecked(this.radioButton, categoryIsSelectJavaLangBooleanUnboxed);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 is in both masks tested later, so listeners and label refresh together.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so this always reports no change.
        return false;
    }
}
