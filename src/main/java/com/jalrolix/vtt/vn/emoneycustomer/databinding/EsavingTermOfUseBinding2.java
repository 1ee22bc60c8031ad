/*
 * Binds the e-saving terms-of-use screen: a root LinearLayout, an included toolbar binding and a
 * WebView found by id. The toolbar gets its title from string resources and a click listener whose
 * onClick calls onBackPressed on the bound activity, if one is set. Setters and invalidateAll set
 * bits in mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the
 * lock, pushes values to the toolbar, then flushes the toolbar's own pending bindings. Only the
 * full-refresh bit 0x4 leads to toolbar setter calls.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;

public class EsavingTermOfUseBinding2 extends EsavingTermOfUseBinding implements com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener.ClickHandler {

    /**
     * Root slot 0 includes the toolbar layout into binding slot 1, and the webView id maps to slot
     * 2, so mapBindings must be sized for 3 slots.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray INCLUDED_VIEWS;
    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(3);
        INCLUDES.setIncludes(0,
            new String[] {"layout_common_service_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_common_service_toolbar});
        INCLUDED_VIEWS = new SparseIntArray();
        INCLUDED_VIEWS.put(R.id.webView, 2);
    }
    // listeners
    private final android.view.View.OnClickListener backClickListener;

    public EsavingTermOfUseBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills three entries: 0 is the root LinearLayout, 1 is the toolbar binding
        // and 2 is the WebView, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, INCLUDED_VIEWS));
    }
    private EsavingTermOfUseBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the toolbar uses local field id 0, which
        // onFieldChange routes to onChangeToolbar.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (com.jalrolix.vtt.vn.emoneycustomer.databinding.ToolbarBinding) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        this.layout.setTag(null);
        // Registers the toolbar as a child binding, so it follows this binding's lifecycle and
        // pending-binding handling.
        setContainedBinding(this.termsBinding);
        setRootTag(root);
        // listeners
        backClickListener = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 1);
        // Runs after backClickListener is created because the first executeBindings pass hands
        // that listener to the toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with only the full-refresh bit.
                mDirtyFlags = 0x4L;
        }
        // The included toolbar is invalidated as well, so its own views rebind on the next pass.
        termsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding or the included toolbar still has dirty state.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (termsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 25 is accepted; any other id returns false so the caller knows it was
        // not handled, and a value of the wrong type throws ClassCastException at the cast.
        if (25 == variableId) {
            setActivity((com.jalrolix.vtt.vn.emoneycustomer.feature.bankingservice.esaving.EsavingTermOfUseActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(com.jalrolix.vtt.vn.emoneycustomer.feature.bankingservice.esaving.EsavingTermOfUseActivity activity) {
        this.activity = activity;
        synchronized(this) {
            // No view in executeBindings reads the activity, so this bit alone changes nothing on
            // screen; onClick reads the field only when a click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        // fieldId 0 is the whole-object change; returning true asks the framework to schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean  onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change made during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // toolbar.title
        java.lang.String toolbarTitle = null;

        if((dirtyFlags & 0x4L) != 0) {
                toolbarTitle = getRoot().getResources().getString(R.string.saving_account_term_of_use);
        }
        if ((dirtyFlags & 0x4L) != 0) {

                this.termsBinding.setClickListener(backClickListener);
                this.termsBinding.setTitle(toolbarTitle);
        }
        // Runs on every pass, even one with no local bits, so that pending changes inside the
        // toolbar are flushed.
        executeBindingsOn(termsBinding);
    }
    @Override
    public final void onClick(int callbackId, android.view.View arg0) {
        // localize variables for thread safety
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity
        com.jalrolix.vtt.vn.emoneycustomer.feature.bankingservice.esaving.EsavingTermOfUseActivity activity = this.activity;


        // XOR with false is just activity != null, so a click before setActivity, or after it was
        // set to null, does nothing; the local copy keeps the check and the call on the same
        // reference.
        activityJavaLangObjectNull = (false) ^ (activity != null);
        if (activityJavaLangObjectNull) {
            activity.onBackPressed();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): activity
        flag 2 (0x4L): all
    flag mapping end*/
}
