/*
 * Holds the views of a web-view screen (a RelativeLayout root, a WebView and a ProgressBar) and
 * binds no data to them. setVariable accepts a fragment, but setFragment stores nothing. As a
 * result, executeBindings only clears the flag that invalidateAll sets.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.acledaexchange.htmlacleda.ExchangeAcledaWebviewFragment;

public class ExchangeAcledaWebviewBinding2 extends ExchangeAcledaWebviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views without tags are found by id: the web view goes to slot 1 and txtWaiting to slot
        // 2, the indices the constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webviewAcledaExchange, 1);
        sViewsWithIds.put(R.id.txtWaiting, 2);
    }

    // views
    @NonNull
    private final RelativeLayout mRootLayout;

    public ExchangeAcledaWebviewBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0 plus the two views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ExchangeAcledaWebviewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (txtWaiting) is passed as the ProgressBar and slot 1 as the WebView.
        super(bindingComponent, root, 0
                , (ProgressBar) bindings[2]
                , (WebView) bindings[1]
        );
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit ever set, so hasPendingBindings is true only until the next
            // executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 25 is the only variable this layout accepts.
        if (25 == variableId) {
            setFragment((ExchangeAcledaWebviewFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable ExchangeAcledaWebviewFragment fragment) {
        // The fragment is not bound to any view of this layout.
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With nothing to bind, clearing the flags is all that is needed for
            // hasPendingBindings to turn false.
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = -1;
}
