/*
 * Hosts two included child bindings, a LayoutTopUpBinding and an ItemBigDividerLineBinding, and
 * feeds the first one a LayoutTopUpHandler taken from the activity. mboundView4 becomes a
 * debounced click target that calls onExchangeDataClick. The handler is observed:
 * updateRegistration(0, ...) subscribes this binding to it, and a change reported for its field 0
 * comes back through onFieldChange as dirty bit 0x1. executeBindings pushes the handler to the
 * child, attaches the listener on an invalidate pass, then runs both children in the same pass.
 * invalidateAll and hasPendingBindings also cascade to both children, so parent and children are
 * refreshed and reported together.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrolix.vtt.vn.emoneycustomer.R;

public class TopUpLayoutBinding extends com.jalrolix.vtt.vn.emoneycustomer.databinding.TopUpBinding2 implements com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.LayoutTopUpBinding mboundView41;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.ItemBigDividerLineBinding mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    static {
        // Describes the included layouts for mapBindings. Each setIncludes call names the index of
        // the parent view that holds an include, the include's layout name, the bindings slot that
        // receives the child binding, and its layout resource.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new java.lang.String[]{"item_big_divider_line"}, new int[]{4}, new int[]{R.layout.item_big_divider_line});
        sIncludes.setIncludes(1, new java.lang.String[]{"layout_topup"}, new int[]{3}, new int[]{R.layout.layout_topup});
        sViewsWithIds = null;
    }

    // dirty flag
    private long mDirtyFlags = -1L;


    public TopUpLayoutBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TopUpLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // The third argument is 1 because this binding observes one object, the handler registered
        // under local field id 0.
        super(bindingComponent, root, 1
                );
        this.mboundView1 = (android.widget.LinearLayout) bindings[0];
        this.mboundView1.setTag(null);
        this.mboundView5 = (com.jalrolix.vtt.vn.emoneycustomer.databinding.ItemBigDividerLineBinding) bindings[4];
        // Registering each child as a contained binding ties it to this parent binding.
        setContainedBinding(this.mboundView5);
        this.mboundView3 = (android.widget.LinearLayout) bindings[1];
        this.mboundView3.setTag(null);
        this.mboundView41 = (com.jalrolix.vtt.vn.emoneycustomer.databinding.LayoutTopUpBinding) bindings[3];
        setContainedBinding(this.mboundView41);
        this.mboundView4 = (android.widget.LinearLayout) bindings[2];
        this.mboundView4.setTag(null);

        setRootTag(root);
        // listeners
        mCallback1 = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the invalidate bit. It belongs to the 0xb mask (0x1 handler, 0x2
                // activity, 0x8) and to the 0x8 listener mask.
                mDirtyFlags = 0x8L;
        }
        // Both children are invalidated as well, so the next pass rewrites them completely instead
        // of only this layout's own views.
        mboundView41.invalidateAll();
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in either child also counts as pending for this binding.
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (25 == variableId) {
            setActivity((com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.topup.TopUpActivity) variable);
        }
        else if (49 == variableId) {
            setTransaction((com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the handler registered in executeBindings. Any other id is
                // ignored and returns false.
                return onChangeHandler((com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutTopUpHandler) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHandler(com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutTopUpHandler Handler, int fieldId) {
        switch (fieldId) {
            // Only a change reported as field id 0 marks bit 0x1. Returning true tells the caller
            // a rebind is needed, and any other field id returns false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    public void setTransaction(@Nullable com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction Transaction) {
        // The transaction is not used by this layout's bindings.
    }
    public void setActivity(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.topup.TopUpActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.topup.TopUpActivity activity = this.activity;
        com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutTopUpHandler androidStateViewModel = null;

        // As an example, setActivity sets 0x2, and 0x2 & 0xb is nonzero. The handler is then read
        // again from the activity and re-registered under slot 0, replacing the earlier
        // registration. A null activity leaves the handler null.
        if ((dirtyFlags & 0xbL) != 0) {

                if (activity != null) {
                    // read activity.getLayoutTopUpHandler()
                    androidStateViewModel = activity.getLayoutTopUpHandler();
                }
                updateRegistration(0, androidStateViewModel);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.mboundView41.setHandler(androidStateViewModel);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setDebouncedClickListener(this.mboundView4, mCallback1);
        }
        // The children run after setHandler, so the included layout binds the new handler in this
        // same pass.
        executeBindingsOn(mboundView41);
        executeBindingsOn(mboundView5);
    }
    // callback impls
    @Override
    public final void onClick(int callbackArg_0, android.view.View callbackArg_1) {

        // localize variables for thread safety
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity
        com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.topup.TopUpActivity activity = this.activity;

        // If no activity has been set, the click is ignored.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
            activity.onExchangeDataClick();
        }
    }
    /* flag mapping
        flag 0 (0x1L): androidStateViewModel
        flag 1 (0x2L): activity
        flag 3 (0x8L): null
    flag mapping end*/
}
