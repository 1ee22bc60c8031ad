/*
 * Binds a two-button dialog layout, handing the title, content, action row, both buttons and a
 * spacer view to OptionNormalDialogBinding. No data is bound: no observables are tracked, no
 * variable is stored, and executeBindings only clears the dirty flags that make hasPendingBindings
 * true until the first pass.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;

public class DialogTwoButtonsBinding extends OptionNormalDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tvTitle, 1);
        viewsWithIds.put(R.id.tvContent, 2);
        viewsWithIds.put(R.id.llAction, 3);
        viewsWithIds.put(R.id.btnLeft, 4);
        viewsWithIds.put(R.id.vSpace, 5);
        viewsWithIds.put(R.id.btnRight, 6);
    }

    private long dirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;

    public DialogTwoButtonsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 7 slots: the root at 0 and the six ids from viewsWithIds at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The only meaningful test of the flags is zero versus non-zero, since no pass reads
            // individual bits.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    private DialogTwoButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4 and 6 become the left and right buttons, 3 the action row, 2 and 1 the content
        // and title, and 5 the spacer, matching the superclass's parameter order.
        super(bindingComponent, root, 0, (Button) bindings[4], (Button) bindings[6], (LinearLayout) bindings[3], (TextView) bindings[2], (TextView) bindings[1], (View) bindings[5]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as accepted, while none is kept.
        return true;
    }
}
