/*
 * Binds a lucky amount transaction screen's content container and included toolbar to an activity
 * variable. The toolbar shows the activity's observable title, and its back click goes to the
 * activity. Bits in mDirtyFlags mark a title change (0x1), a toolbar binding change (0x2), a new
 * activity (0x4) and a full rebind (0x8); setters and observers set them and request a rebind.
 * executeBindings() clears the flags under the lock, rereads the title for 0x1, 0x4 or 0x8,
 * attaches the back listener only for 0x8, and ends by flushing the toolbar's own bindings.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.feature.lucky_amount.activity.TransactionLuckyAmountActivity;

public class TransactionLuckyAmountBinding2 extends TransactionLuckyAmountBinding implements com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: slot 0 is the root, which includes the toolbar layout into slot 1, and slot
        // 2 is the container found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"layout_common_service_toolbar"}, new int[]{1}, new int[]{com.jalrolix.vtt.vn.emoneycustomer.R.layout.layout_common_service_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.container, 2);
    }
    // views
    private final LinearLayout rootLayout;
    // listeners
    private final View.OnClickListener mCallback;

    public TransactionLuckyAmountBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TransactionLuckyAmountBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two local field ids routed in onFieldChange(): 0 for the title, 1 for the toolbar
        // binding.
        super(bindingComponent, root, 2
            , (FrameLayout) bindings[2]
            , (ToolbarBinding) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Marks the toolbar binding as contained in this one, so its pending work is checked and
        // flushed from here.
        setContainedBinding(toolbar);
        setRootTag(root);
        // listeners
        mCallback = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 1);
        // Must follow listener creation, because the 0x8 pass it triggers attaches mCallback to
        // the toolbar.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags together under the lock lets a change made during this
            // pass set bits for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String toolbarToolbarTitleGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> toolbarTitle = null;
        com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity activity = this.activity;

        // 0xd = 0x1 | 0x4 | 0x8. Example: a title set() leaves the flags at 0x1, and 0x1 & 0xd =
        // 1, so the title is read again; a toolbar change alone (0x2) gives 0 and is skipped.
        if ((dirtyFlags & 0xdL) != 0) {



                if (activity != null) {
                    // read activity.toolbarTitle
                    toolbarTitle = activity.getToolbarTitle();
                }
                // Runs even when toolbarTitle is null, under local field 0, which onFieldChange() routes to
                // onChangeToolbarTitle.
                updateRegistration(0, toolbarTitle);

                if (toolbarTitle != null) {
                    // read activity.toolbarTitle.get()
                    toolbarToolbarTitleGetValue = toolbarTitle.get();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The toolbar's click listener is set only on a full rebind and stays attached after
            // that.
            this.toolbar.setClickListener(mCallback);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Null when the activity or its title is null, which clears the shown title.
            this.toolbar.setTitle(toolbarToolbarTitleGetValue);
        }
        // Runs on every pass, so the toolbar's own pending bindings are applied right after its
        // title and listener change.
        ViewDataBinding.executeBindingsOn(toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar makes this binding report pending too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with 0x8, which passes both the 0xd and 0x8 checks, so one
            // full pass covers everything.
            mDirtyFlags = 0x8L;
        }
        // The toolbar is invalidated too, so its own bindings rerun when executeBindingsOn()
        // flushes it.
        toolbar.invalidateAll();
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarTitle(androidx.databinding.ObservableField<java.lang.String> ToolbarTitle, int fieldId) {
        // Field id 0 is the whole-object change that an ObservableField's set() reports; any other
        // id returns false and marks nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets 0x2, which is in neither the 0xd nor the 0x8 mask, so it only keeps
                    // hasPendingBindings() true until the next pass.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (25 == variableId) {
            // Only variable id 25 is accepted; the cast throws ClassCastException for a value that
            // is not a TransactionLuckyAmountActivity.
            setActivity((TransactionLuckyAmountActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable TransactionLuckyAmountActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells listeners of this binding that variable 25 changed; the rebind that follows
        // rereads the title because 0x4 is set.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // A back click with no activity set does nothing.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {


            activity.onBackPressed();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
