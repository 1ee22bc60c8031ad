/*
 * Binds a layout whose root LinearLayout holds a lucky-wheel WebView, and passes the WebView to
 * the superclass as its only named view. Nothing is observed and executeBindings sets no view, so
 * the dirty flag is only set by invalidateAll and cleared by the next pass.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import com.jalrolix.vtt.vn.emoneycustomer.R;

public class WebViewLuckyWheelBinding2 extends WebViewLuckyWheelBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The WebView's id maps to slot 1, and slot 0 is the root, hence the 2 slots passed to
        // mapBindings.
        sViewsWithIds.put(R.id.wvLuckyWheel, 1);
    }
    // views
    private final android.widget.LinearLayout boundView0;
    private long mDirtyFlags = -1L;

    public WebViewLuckyWheelBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private WebViewLuckyWheelBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are observed, so onFieldChange never has a registration to
        // report.
        super(bindingComponent, root, 0
            , (android.webkit.WebView) bindings[1]
            );
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find the root.
        this.boundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the single full-rebind bit.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        // Only id 25 is recognised; any other id returns false.
        boolean variableSet = true;
        // 25: fragment
        if (25 == variableId) {
            setFragment((com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.fragment.WebViewLuckyWheelFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.fragment.WebViewLuckyWheelFragment Fragment) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass. After it, hasPendingBindings returns false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
