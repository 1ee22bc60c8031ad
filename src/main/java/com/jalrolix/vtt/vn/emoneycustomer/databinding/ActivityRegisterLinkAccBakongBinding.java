/*
 * Binds the bank registration form layout, but none of its views has a binding expression; the
 * views are only looked up by id and exposed through the base class fields. The activity variable
 * is accepted and discarded, and onFieldChange never reports a change. executeBindings only clears
 * the dirty bits, so a rebind never alters any view.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.bakongregister.RegisterLinkAccBakongActivity;

public class ActivityRegisterLinkAccBakongBinding extends RegisterLinkBakongBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Every child view here is found by id into slots 1 to 12; slot 0 is the root form layout,
        // giving the 13 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlToolbar, 1);
        sViewsWithIds.put(R.id.btn_back_action, 2);
        sViewsWithIds.put(R.id.second_input, 3);
        sViewsWithIds.put(R.id.btnClearUsername, 4);
        sViewsWithIds.put(R.id.date_of_birth, 5);
        sViewsWithIds.put(R.id.second_pass_register, 6);
        sViewsWithIds.put(R.id.pass_first, 7);
        sViewsWithIds.put(R.id.btnChangeEyePass, 8);
        sViewsWithIds.put(R.id.first_pass_register, 9);
        sViewsWithIds.put(R.id.btnChangeEyeConfirmPass, 10);
        sViewsWithIds.put(R.id.pass_second, 11);
        sViewsWithIds.put(R.id.status_register, 12);
    }

    /**
     * Holds -1 until the constructor's invalidateAll sets the single full-refresh bit 0x2.
     */
    private long dirtyFlags = -1;

    public ActivityRegisterLinkAccBakongBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityRegisterLinkAccBakongBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange has no case to handle.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (ImageView) bindings[10]
                , (ImageView) bindings[8]
                , (ImageView) bindings[4]
                , (Button) bindings[12]
                , (EditText) bindings[9]
                , (EditText) bindings[6]
                , (EditText) bindings[3]
                , (LinearLayout) bindings[0]
                , (RelativeLayout) bindings[1]
                , (TextView) bindings[11]
                , (TextView) bindings[7]
                , (TextView) bindings[5]
        );
        this.formLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True only between invalidateAll and the next executeBindings, since nothing else
            // sets bits.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2;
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
        // Id 25 still reports success even though setActivity keeps nothing, so a caller setting
        // the activity sees it accepted.
        if (25 == variableId) {
            setActivity((RegisterLinkAccBakongActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActivity(@Nullable RegisterLinkAccBakongActivity Activity) {
        // activity is not used by this layout's bindings
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is all a pass does; it ends the pending state that hasPendingBindings
        // reports.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
