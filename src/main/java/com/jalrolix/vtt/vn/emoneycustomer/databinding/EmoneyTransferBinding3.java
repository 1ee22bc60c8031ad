/*
 * Binds an emoney transfer screen whose root LinearLayout wraps an included transfer layout, and
 * supplies that include with a handler taken from the activity variable. setActivity stores the
 * activity, marks bit 0x2 and requests a rebind. executeBindings then reads
 * activity.getLayoutTransferHandler(), observes it as local field 0, passes it to the child
 * binding and runs the child's pending bindings. Notifications from that handler come back through
 * onFieldChange and mark bit 0x1, which schedules the same read again.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import com.jalrolix.vtt.vn.emoneycustomer.R;

public class EmoneyTransferBinding3 extends EmoneyTransferBinding2  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    // includes
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.LayoutTransferBinding layoutTransferBinding;
    static {
        // Two binding slots: slot 0, the root, contains the layout_transfer include, and that
        // include's binding is stored in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"layout_transfer"},
            new int[] {1},
            new int[] {R.layout.layout_transfer});
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout boundView0;
    /**
     * Bits: 0x1 means the handler notified, 0x2 means the activity was replaced and 0x8 means a
     * full rebind. The field starts with every bit set until the constructor's invalidateAll
     * narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public EmoneyTransferBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private EmoneyTransferBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, which executeBindings uses for the handler at
        // index 0.
        super(bindingComponent, root, 1);
        this.layoutTransferBinding = (com.jalrolix.vtt.vn.emoneycustomer.databinding.LayoutTransferBinding) bindings[1];
        // Registers the include as a child binding so that its rebinding is tied to this one.
        setContainedBinding(this.layoutTransferBinding);
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view.
        this.boundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The include is invalidated as well, so a full rebind also redraws its views.
        layoutTransferBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts, so the result is true until both bindings are up to
        // date.
        if (layoutTransferBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 25: activity, 49: transaction
        if (25 == variableId) {
            setActivity((com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.emoney.EmoneyTransferActivity) variable);
        }
        else if (49 == variableId) {
            setTransaction((com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction) variable);
        }
        else {
            // Unknown ids return false, so the caller can tell that the variable is not part of
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.emoney.EmoneyTransferActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        // Only the activity reference is stored, and the activity itself is not observed. If the
        // activity starts returning a different handler object, the screen shows it only after
        // setActivity or invalidateAll is called again.
        super.requestRebind();
    }
    public void setTransaction(com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction Transaction) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActivityLayoutTransferHandler((com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutTransferHandler) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityLayoutTransferHandler(com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutTransferHandler ActivityLayoutTransferHandler, int fieldId) {
        // Only whole-object notifications (fieldId 0) from the handler set 0x1. Any other property
        // id is ignored and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.emoney.EmoneyTransferActivity activity = this.activity;
        com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutTransferHandler activityLayoutTransferHandler = null;

        // 0xb is 0x1, 0x2 and 0x8 combined. For example, after setActivity the flags are 0x2, and
        // 0x2 & 0xb is nonzero, so the handler is read again.
        if ((dirtyFlags & 0xbL) != 0) {



                if (activity != null) {
                    // read activity.layoutTransferHandler
                    activityLayoutTransferHandler = activity.getLayoutTransferHandler();
                }
                // With a null activity the handler stays null, and registering null drops any
                // handler that was observed earlier.
                updateRegistration(0, activityLayoutTransferHandler);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.layoutTransferBinding.setHandler(activityLayoutTransferHandler);
        }
        // Runs the include's bindings now, in this same pass, so it picks up the handler that was
        // just set.
        executeBindingsOn(layoutTransferBinding);
    }
}
