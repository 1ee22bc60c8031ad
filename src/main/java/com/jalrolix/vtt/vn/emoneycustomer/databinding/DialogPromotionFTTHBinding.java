/*
 * Maps a promotion dialog's root layout, banner image, close icon and register text onto its
 * superclass, with no expressions or listeners bound. mapBindings() fills four slots, and slots 1
 * to 3 are passed to the superclass in slot order. The only dirty state is a bit meaning that a
 * rebind is pending, and executeBindings() clears it.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.dialog.DialogPromotionFTTH;

public class DialogPromotionFTTHBinding extends DialogPromotionFtthBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These three ids take slots 1 to 3, and the constructor's casts depend on those numbers.
        sViewsWithIds.put(R.id.ivBanner, 1);
        sViewsWithIds.put(R.id.ivClose, 2);
        sViewsWithIds.put(R.id.tvRegister, 3);
    }
    // views
    private final ConstraintLayout rootLayout;

    public DialogPromotionFTTHBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogPromotionFTTHBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Banner, close icon and register text come from slots 1, 2 and 3; the 0 is the number of
        // observed fields.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // mDirtyFlags is still all ones from its initializer here; invalidateAll() replaces it with 0x2.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // A pass only clears the flags, because no view has a bound expression.
                this.mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // Nothing reads bit 0x2 except hasPendingBindings(), so it only marks pending work.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable field is registered under any local id.
        return false;
    }





    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 25 is accepted, and the cast throws ClassCastException for a value that
        // is not a DialogPromotionFTTH.
        if (25 == variableId) {
            setDialog((DialogPromotionFTTH) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialog(@Nullable DialogPromotionFTTH Dialog) {
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
