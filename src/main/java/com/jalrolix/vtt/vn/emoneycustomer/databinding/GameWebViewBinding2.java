/*
 * Binds a root LinearLayout and a WebView found by the id wv_terms, with no included layouts and
 * no bound expressions. invalidateAll and executeBindings only set and clear mDirtyFlags, so the
 * rebind cycle runs but updates no views. setVariable accepts only id 25, and setActivity keeps
 * nothing.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;

public class GameWebViewBinding2 extends GameWebViewBinding  {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray INCLUDED_VIEWS;
    static {
        INCLUDES = null;
        INCLUDED_VIEWS = new SparseIntArray();
        // The WebView takes slot 1 of the two slots that mapBindings fills; slot 0 is the root
        // layout.
        INCLUDED_VIEWS.put(R.id.wv_terms, 1);
    }

    public GameWebViewBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDES, INCLUDED_VIEWS));
    }
    private GameWebViewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so no object can trigger onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.webkit.WebView) bindings[1]
            );
        this.layout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this binding uses.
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
        boolean variableSet = true;
        // Any id other than 25 returns false.
        if (25 == variableId) {
            setActivity((com.jalrolix.vtt.vn.emoneycustomer.feature.webview.GameWebViewActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(com.jalrolix.vtt.vn.emoneycustomer.feature.webview.GameWebViewActivity activity) {
    }

    @Override
    protected boolean  onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, which lets hasPendingBindings report false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): all
    flag mapping end*/
}
