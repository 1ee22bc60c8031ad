/*
 * Binds the voucher detail layout to its activity. The view tree is mapped into fifteen slots,
 * with a toolbar layout included in the root. The activity supplies the adapter for the recycler
 * view. The toolbar receives a fixed title string and a click listener that sends a back press to
 * the activity. Setters and toolbar changes only set bits in mDirtyFlags and request a rebind;
 * executeBindings takes the bits under the lock, updates only what they cover, and then runs the
 * toolbar's bindings.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.detailvoucher.DetailVoucherActivity;

public class VoucherDetailBinding extends DetailVoucherBinding implements com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener.ClickHandler {

    /**
     * The root (index 0) includes the toolbar layout, whose binding is slot 2 of the fifteen-entry
     * array.
     */
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        includes = new ViewDataBinding.IncludedLayouts(15);
        includes.setIncludes(0,
                new String[]{"layout_common_service_toolbar"},
                new int[]{2},
                new int[]{R.layout.layout_common_service_toolbar});
        // Views found by id take indexes 3 to 14. Indexes 0 to 2 (the root, the recycler view and
        // the toolbar) are not listed here.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.lnTop, 3);
        viewsWithIds.put(R.id.txtDiscountFor, 4);
        viewsWithIds.put(R.id.view, 5);
        viewsWithIds.put(R.id.txtMinDiscount, 6);
        viewsWithIds.put(R.id.txtExpireDate, 7);
        viewsWithIds.put(R.id.dotView, 8);
        viewsWithIds.put(R.id.cvDescription, 9);
        viewsWithIds.put(R.id.tvDescription, 10);
        viewsWithIds.put(R.id.txtCondition, 11);
        viewsWithIds.put(R.id.txtHowtouse, 12);
        viewsWithIds.put(R.id.txtStepHowtouse, 13);
        viewsWithIds.put(R.id.btnUseNow, 14);
    }

    /**
     * Bits: 1 means the toolbar binding changed, 2 the activity was set, and 4 a full invalidate.
     * The value is -1 until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private final android.view.View.OnClickListener clickListener;

    public VoucherDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includes, viewsWithIds));
    }

    private VoucherDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not index order. A local field
        // count of 1 gives slot 0 to the toolbar.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[14]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.ImageView) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (ToolbarBinding) bindings[2]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[13]
                , (android.widget.ImageView) bindings[5]
        );
        // These two views carry bound values; their tags are cleared once they are mapped.
        this.constraintLayout.setTag(null);
        this.recyclerView.setTag(null);
        // Registers the toolbar as a child binding of this one.
        setContainedBinding(this.toolbar);
        setRootTag(root);

        this.clickListener = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 1);
        // Runs after the listener is built, because the first pass (flags 4) hands it to the
        // toolbar.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar alone also counts as pending here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so the full-invalidate bit replaces any partial bits.
            mDirtyFlags = 4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 25 is the activity variable, and other ids return false. A non-null value of the
        // wrong type fails the cast.
        if (25 == variableId) {
            setActivity((DetailVoucherActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable DetailVoucherActivity Activity) {
        this.activity = Activity;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        // Only a whole-object change (field id 0) marks the toolbar dirty.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are taken and cleared in one locked step, so later changes set fresh bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DetailVoucherActivity activity = this.activity;
        com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.adapter.VoucherConditionAdapter mAdapterGet = null;

        // 6 covers activity set (2) and full invalidate (4). For example, setActivity gives flags
        // 2, and 2 & 6 = 2, so the adapter is fetched again. A toolbar change alone (1) skips this
        // step.
        if ((dirtyFlags & 6L) != 0) {

                // With no activity the adapter stays null, and null is passed to the recycler
                // helper.
                if (activity != null) {
                    // read Activity.mAdapter
                    mAdapterGet = activity.getMAdapter();
                }
        }

        if ((dirtyFlags & 6L) != 0) {
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.RecyclerBindingAdapters.setAdapter(this.recyclerView, mAdapterGet);
        }
        // Both the title (a fixed resource string) and the listener are set only on a full
        // invalidate. After setActivity, 2 & 4 = 0 leaves them unchanged.
        if ((dirtyFlags & 4L) != 0) {
            this.toolbar.setClickListener(this.clickListener);
            this.toolbar.setTitle(this.getRoot().getResources().getString(R.string.v_voucher_detail));
        }
        // Runs the toolbar's pending bindings after its title and listener were set above.
        executeBindingsOn(toolbar);
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        boolean activityJavaLangObjectNull = false;
        // The activity is read at click time, so a click before setActivity does nothing. sourceId
        // is not checked, since only listener id 1 exists.
        ComponentActivity activity = this.activity;


        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {


            activity.onBackPressed();
        }
    }
}
