/*
 * Binds an Eshop's title into one TextView and makes the root FrameLayout a debounced click target
 * that calls the activity's onClickRecycler. setActivity and setEshop store their value, set a
 * dirty bit and request a rebind. executeBindings clears the bits under the lock and rewrites the
 * title when the eshop or invalidate bit is set. It attaches the click listener only on an
 * invalidate pass. onClick reads the activity field when the click happens, so a later setActivity
 * takes effect without touching any view.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EshopItemBinding extends com.jalrolix.vtt.vn.emoneycustomer.databinding.EshopDetailBinding implements com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // dirty flag
    private long mDirtyFlags = -1L;


    public EshopItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // There are two slots: 0 is the root FrameLayout and 1 is the title TextView handed to the
        // superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private EshopItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView.setTag(null);

        setRootTag(root);
        // listeners
        mCallback1 = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is tested both by the title mask 0x6 and by the listener mask 0x4, so a
                // full invalidation rewrites both.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        if (25 == variableId) {
            setActivity((com.jalrolix.vtt.vn.emoneycustomer.feature.hotdealandeshop.eshop.detail.EShopDetailActivity) variable);
        }
        else if (49 == variableId) {
            setEshop((com.jalrolix.vtt.vn.emoneycustomer.feature.hotdealandeshop.eshop.Eshop) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setActivity(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.hotdealandeshop.eshop.detail.EShopDetailActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // Bit 0x1 appears in no mask in executeBindings, so changing the activity writes
            // nothing. Its effect comes from onClick reading the field later.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public void setEshop(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.hotdealandeshop.eshop.Eshop Eshop) {
        this.eshop = Eshop;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = null;
        com.jalrolix.vtt.vn.emoneycustomer.feature.hotdealandeshop.eshop.Eshop eshop = this.eshop;

        // A null eshop leaves title null, so the text below is cleared rather than kept.
        if ((dirtyFlags & 0x6L) != 0) {
                if (eshop != null) {
                    // read eshop.getTitle()
                    title = eshop.getTitle();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // mCallback1 is final and never replaced, so attaching it on the invalidate pass alone
            // is enough.
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setDebouncedClickListener(this.mboundView0, mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, title);
        }
    }
    // callback impls
    @Override
    public final void onClick(int callbackArg_0, android.view.View callbackArg_1) {

        // localize variables for thread safety
        // activity
        com.jalrolix.vtt.vn.emoneycustomer.feature.hotdealandeshop.eshop.detail.EShopDetailActivity activity = this.activity;
        // activity != null
        boolean activityJavaLangObjectNull = false;

        // If no activity has been set, a click does nothing.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
            activity.onClickRecycler();
        }
    }
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): eshop
        flag 2 (0x4L): null
    flag mapping end*/
}
