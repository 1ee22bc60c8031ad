/*
 * Binds the link-account registration success layout. It maps four views and passes the root
 * LinearLayout to the superclass as linearLayout, together with the toolbar, back image and home
 * button. No observables are registered and executeBindings only clears flags, so the rebind cycle
 * never writes to views. setVariable accepts variable 25 cast to
 * SuccessfullyRegisterLinkAccBakongActivity.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.bakongregister.successbakong.SuccessfullyRegisterLinkAccBakongActivity;

public class SuccessfullyRegisterBakongBinding extends SuccessfullyRegisterLinkAccBakongBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1–3 are matched by view id. Slot 0 is the root, which makes the array size 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlToolbar, 1);
        sViewsWithIds.put(R.id.back_action, 2);
        sViewsWithIds.put(R.id.btnBackHome, 3);
    }

    /**
     * Every bit set until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public SuccessfullyRegisterBakongBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SuccessfullyRegisterBakongBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observable local fields, which is consistent with onFieldChange
        // returning false.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (Button) bindings[3]
                , (LinearLayout) bindings[0]
                , (RelativeLayout) bindings[1]
        );
        // The root is kept as the superclass field linearLayout rather than as a separate root
        // field, and its mapBindings tag is cleared through that field.
        this.linearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns false for any id other than 25.
        if (25 == variableId) {
            setActivity((SuccessfullyRegisterLinkAccBakongActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActivity(SuccessfullyRegisterLinkAccBakongActivity Activity) {
    }

    // SET VIEWS DATA -----------------------------------------------------------------------------------
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Consuming the flags is all a rebind does, leaving hasPendingBindings false.
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Marks a full invalidation and schedules executeBindings through requestRebind.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
