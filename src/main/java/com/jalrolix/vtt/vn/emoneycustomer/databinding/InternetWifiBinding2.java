/*
 * Binds an account item layout of twenty-one views to the AccountInternetWifiItemBinding base
 * class. The views are mostly linear-layout rows and their text labels, plus status and dropdown
 * images and a spacer view. They are looked up once in the constructor and handed to the base
 * class, and nothing here writes to them afterwards. setVariable accepts only variable id 25 and
 * passes it to setFragment, which keeps nothing. executeBindings therefore does no work beyond
 * clearing the dirty flags that invalidateAll set.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.fragment.InternetWifiFragment;

public class InternetWifiBinding2 extends AccountInternetWifiItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // These ids take slots 1 to 21 of the bindings array; slot 0 is reserved for the root
        // ConstraintLayout read in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llFeature, 1);
        sViewsWithIds.put(R.id.llPayment, 2);
        sViewsWithIds.put(R.id.tvPayment, 3);
        sViewsWithIds.put(R.id.llHistory, 4);
        sViewsWithIds.put(R.id.tvHistory, 5);
        sViewsWithIds.put(R.id.llFeedback, 6);
        sViewsWithIds.put(R.id.tvFeedback, 7);
        sViewsWithIds.put(R.id.llUnfollow, 8);
        sViewsWithIds.put(R.id.tvUnfollow, 9);
        sViewsWithIds.put(R.id.vSpace, 10);
        sViewsWithIds.put(R.id.llAccountBox, 11);
        sViewsWithIds.put(R.id.ivStatus, 12);
        sViewsWithIds.put(R.id.tvStatus, 13);
        sViewsWithIds.put(R.id.tvUserName, 14);
        sViewsWithIds.put(R.id.ivDropdown, 15);
        sViewsWithIds.put(R.id.tvPhoneNumber, 16);
        sViewsWithIds.put(R.id.llBlockingDate, 17);
        sViewsWithIds.put(R.id.tvBlockingDate, 18);
        sViewsWithIds.put(R.id.tvDebit, 19);
        sViewsWithIds.put(R.id.tvContractPoint, 20);
        sViewsWithIds.put(R.id.tvNameFTTH, 21);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // dirty flag
    private long mDirtyFlags = -1L;

    public InternetWifiBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: the root plus the 21 ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private InternetWifiBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order rather than slot order. For
        // example, ivDropdown from slot 15 comes first, and vSpace from slot 10, typed only as
        // View, comes last. Reordering them would hand the base class the wrong view.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[14]
                , (android.view.View) bindings[10]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once mapBindings has used it to place the view; setRootTag then
        // ties the root view to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x2 is set, replacing the initial -1. requestRebind then schedules
            // executeBindings, which drops the flags to zero.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 25 is the only variable recognised; any other id returns false, so the caller knows
        // the value was not applied.
        if (25 == variableId) {
            setFragment((InternetWifiFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFragment(@Nullable InternetWifiFragment vm) {
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
