/*
 * Maps the twelve views with ids in the terms-and-conditions layout into the base fields and keeps
 * a fragment reference, but binds no data. The constructor calls invalidateAll, which sets one
 * dirty bit and requests a rebind. executeBindings only clears that bit, so after the first pass
 * hasPendingBindings reports false until the next invalidateAll.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout fragment_metfone_gift_term_condition. Its views sit in the layout in the order of the fields; no expression
 * of the layout is known, so the variables are only kept.
 */
public class MetfoneGiftTermConditionFragmentBinding extends MetfoneGiftTermConditionBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.icon, 1);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.container, 2);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.frame, 3);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.guideline2, 4);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.guideline3, 5);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.guideline4, 6);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.guideline5, 7);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.closeIcon, 8);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.back, 9);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.contentLayout, 10);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.childLayout, 11);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.title, 12);
    }

    @NonNull
    private final View mboundView0;

    public MetfoneGiftTermConditionFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are thirteen slots: the root at 0 and the twelve ids at 1 to 12. These indices
        // must match the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private MetfoneGiftTermConditionFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero observed fields, onFieldChange is never called with work to do.
        super(bindingComponent, root, 0,
            (android.widget.ImageView) bindings[1],
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[2],
            (android.widget.FrameLayout) bindings[3],
            (androidx.constraintlayout.widget.Guideline) bindings[4],
            (androidx.constraintlayout.widget.Guideline) bindings[5],
            (androidx.constraintlayout.widget.Guideline) bindings[6],
            (androidx.constraintlayout.widget.Guideline) bindings[7],
            (android.widget.ImageView) bindings[8],
            (android.widget.ImageView) bindings[9],
            (android.widget.LinearLayout) bindings[10],
            (android.webkit.WebView) bindings[11],
            (android.widget.TextView) bindings[12]);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 only makes hasPendingBindings true; executeBindings has nothing to redraw.
            mDirtyFlags = 0x1L;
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
    public void setFragment(com.jalrolix.vtt.vn.emoneycustomer.feature.metfonegift.MetfoneGIftTermConditionFragment value) {
        // Stored without a dirty bit or a rebind request, since no view reads it.
        this.fragment = value;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is refused, so the fragment cannot be set through setVariable; setFragment must
        // be called directly.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag under the same lock that invalidateAll uses; no view is touched.
            mDirtyFlags = 0;
        }
    }

    /**
     * The constructor's invalidateAll overwrites this with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
