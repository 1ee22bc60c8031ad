/*
 * Binds the FTTH package dialog layout: a LinearLayout root plus thirteen id-mapped rows and texts
 * (name, advance payment, price, speed, validity, promotion, description and the two answer texts)
 * are located by mapBindings and handed to the base class as typed fields. No observable fields
 * are tracked. Dirty flags only mark that a rebind was requested, and executeBindings clears them.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.dialog.DialogPackageFTTH;

public class DialogPackageFtthBinding2 extends DialogPackageFtthBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mRootView;

    static {
        sIncludes = null;
        // Thirteen ids fill slots 1 to 13; together with the root in slot 0 this makes the 14
        // passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvPackageName, 1);
        sViewsWithIds.put(R.id.tvPayAdvance, 2);
        sViewsWithIds.put(R.id.llPrice, 3);
        sViewsWithIds.put(R.id.tvPrice, 4);
        sViewsWithIds.put(R.id.llSpeed, 5);
        sViewsWithIds.put(R.id.tvSpeed, 6);
        sViewsWithIds.put(R.id.llValidity, 7);
        sViewsWithIds.put(R.id.tvValidity, 8);
        sViewsWithIds.put(R.id.llPromotion, 9);
        sViewsWithIds.put(R.id.tvPromotion, 10);
        sViewsWithIds.put(R.id.tvDescription, 11);
        sViewsWithIds.put(R.id.tvNo, 12);
        sViewsWithIds.put(R.id.tvYes, 13);
    }

    private long mDirtyFlags = -1;

    public DialogPackageFtthBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private DialogPackageFtthBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order: the four rows come
        // first (slots 3, 9, 5, 7), then the texts. A new view must go in at the matching argument
        // position.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[7]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[10]
                , (TextView) bindings[6]
                , (TextView) bindings[8]
                , (TextView) bindings[13]
        );
        this.mRootView = (LinearLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        this.invalidateAll();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 25 goes to setPackageFtth; any other id returns false.
        if (25 == variableId) {
            setPackageFtth((DialogPackageFTTH) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending; 2 is the only bit this binding uses.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setPackageFtth(DialogPackageFTTH packageFtth) {
    }
}
