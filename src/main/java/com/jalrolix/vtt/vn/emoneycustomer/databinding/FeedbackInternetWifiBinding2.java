/*
 * Finds the views of the internet and wifi feedback form by their resource ids and hands them to
 * FeedbackInternetWifiBinding, without binding any value into them. The static table maps each id
 * to a slot of the 15-slot bindings array. The private constructor casts slots 1 to 14 in that
 * same order and keeps slot 0 as the root. invalidateAll sets bit 0x1 and asks for a rebind,
 * executeBindings clears the flags, and setFragment only stores the fragment.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout fragment_feedback_internet_wifi. Its views sit in the layout in the order of the fields; no expression
 * of the layout is known, so the variables are only kept.
 */
public class FeedbackInternetWifiBinding2 extends FeedbackInternetWifiBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id gets the slot its view takes in the constructor's argument list, so adding a
        // view needs a new slot here, a larger count in mapBindings and a cast in the same
        // position.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.btCall, 1);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.edAccName, 2);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.edAccNum, 3);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.edContent, 4);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.img, 5);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.layoutAccName, 6);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.layoutAccNum, 7);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.layoutContainer, 8);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.layoutFooter, 9);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.progressBar, 10);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.rlParent, 11);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.spinner, 12);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.textView8, 13);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.v, 14);
    }

    @NonNull
    private final View mboundView0;

    public FeedbackInternetWifiBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 counts slot 0 for the root plus the 14 slots in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FeedbackInternetWifiBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two MaterialEditText fields share a type, and so do the four LinearLayouts, so
        // swapping two of their casts compiles and silently hands the parent the wrong view.
        super(bindingComponent, root, 0,
            (android.widget.Button) bindings[1],
            (com.rengwuxian.materialedittext.MaterialEditText) bindings[2],
            (com.rengwuxian.materialedittext.MaterialEditText) bindings[3],
            (android.widget.EditText) bindings[4],
            (android.widget.ImageView) bindings[5],
            (android.widget.LinearLayout) bindings[6],
            (android.widget.LinearLayout) bindings[7],
            (android.widget.LinearLayout) bindings[8],
            (android.widget.LinearLayout) bindings[9],
            (android.widget.ProgressBar) bindings[10],
            (android.widget.RelativeLayout) bindings[11],
            (android.widget.Spinner) bindings[12],
            (android.widget.TextView) bindings[13],
            (android.view.View) bindings[14]);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public void setFragment(com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.fragment.FeedbackInternetWifiFragment value) {
        // Stores the fragment without setting a dirty bit or asking for a rebind, so this call
        // alone schedules no binding pass.
        this.mFragment = value;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is accepted through this generic path, so the fragment is set only
        // through setFragment.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
