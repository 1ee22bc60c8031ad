/*
 * Binds a screen made of an included toolbar and a RecyclerView. The toolbar shows the activity's
 * observable toolbar title, and its click calls onBackPressed; the list shows the activity's
 * adapter. setActivity, changes to registered observables and invalidateAll only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes the flags under the lock,
 * refreshes just the views whose bits are set, then runs the toolbar's own bindings. Clicks arrive
 * through the one ClickListener built in the constructor, and the toolbar binding is invalidated,
 * checked and executed along with this one.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;

public class ActivityEmoneyTransferBindingImpl extends EmoneyTransferBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Room for 4 bound views: the root at index 0 includes the toolbar layout, whose binding
        // lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[] { "layout_common_service_toolbar" },
                new int[] { 2 },
                new int[] { R.layout.layout_common_service_toolbar });
        // The container has an id but no expression, so mapBindings puts it in slot 3 and the base
        // class only holds it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 3);
    }

    private final View.OnClickListener mCallback;
    // dirty bits: 0x1 toolbar title, 0x2 toolbar binding, 0x4 activity, 0x8 full rebind
    private long mDirtyFlags = -1L;

    public ActivityEmoneyTransferBindingImpl(@NonNull DataBindingComponent bindingComponent,
                                             @NonNull View root) {
        // mapBindings walks the inflated tree and returns 4 entries in the slots set up above,
        // which the private constructor casts one by one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityEmoneyTransferBindingImpl(DataBindingComponent bindingComponent, View root,
                                              Object[] bindings) {
        // The 2 is the number of local observable slots used by updateRegistration and
        // onFieldChange: slot 0 is the toolbar title and slot 1 the toolbar binding.
        super(bindingComponent, root, 2
                , (android.widget.FrameLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (com.jalrolix.vtt.vn.emoneycustomer.databinding.ToolbarBinding) bindings[2]
        );
        // Clearing the tags removes the binding markers left by inflation, so these views are not
        // mistaken for unbound ones later.
        this.linearLayout.setTag(null);
        this.recyclerView.setTag(null);
        // Ties the included toolbar binding to this one so it is rebound together with it.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // This binding is the click handler and 1 is the only source id, which is why onClick
        // ignores sourceId.
        mCallback = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 1);
        // Starts with a full rebind; this replaces the all-ones initial value of mDirtyFlags with
        // just 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any partial bits, and 0x8 alone is enough
                // because both masks in executeBindings, 0xd and 0xc, contain it.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work counts if it is in this binding's own bits or in the included toolbar.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 25 is accepted; any other id returns false and changes nothing.
        if (25 == variableId) {
            setActivity((com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.emoney.EmoneyTransferActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration; an unknown slot returns
        // false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeToolbar((com.jalrolix.vtt.vn.emoneycustomer.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarTitle(androidx.databinding.ObservableField<java.lang.String> ToolbarTitle, int fieldId) {
        // fieldId 0 means the whole observable changed; only then is the title bit set and true
        // returned so a rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.jalrolix.vtt.vn.emoneycustomer.databinding.ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setActivity(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.emoney.EmoneyTransferActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // Bit 0x4 is in both masks, so a new activity rereads both the title and the adapter.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.emoney.EmoneyTransferActivity activity = this.activity;
        boolean activityJavaLangObjectNull = false;

        // The field was copied to a local first, so a concurrent setActivity cannot null it
        // between this check and the call; with no activity the click is dropped.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
            activity.onBackPressed();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means changes made during this pass set
            // fresh bits and trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.emoney.EmoneyTransferActivity activity = this.activity;
        // activity.getToolbarTitle().get()
        java.lang.String activityToolbarTitleGet = null;
        // activity.getAdapter()
        com.jalrolix.vtt.vn.emoneycustomer.widget.TransactionListAdapter<com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.emoney.EmoneyTransferActivity> activityAdapter = null;
        // activity.getToolbarTitle()
        androidx.databinding.ObservableField<java.lang.String> activityToolbarTitle = null;

        // 0xd covers title, activity and full rebind. Example: after only a title change the flags
        // are 0x1, so 0x1 & 0xd is nonzero and the title is reread, but 0x1 & 0xc is zero, so the
        // adapter is left alone.
        if ((dirtyFlags & 0xdL) != 0) {
                if (activity != null) {
                    // read activity.getToolbarTitle()
                    activityToolbarTitle = activity.getToolbarTitle();
                }
            // Re-registering slot 0 moves the listener onto the current title observable, or drops
            // it when the activity or its title is null.
            updateRegistration(0, activityToolbarTitle);

                if (activityToolbarTitle != null) {
                    // read activity.getToolbarTitle().get()
                    activityToolbarTitleGet = activityToolbarTitle.get();
                }
                if ((dirtyFlags & 0xcL) != 0 && activity != null) {
                    // read activity.getAdapter()
                    activityAdapter = activity.getAdapter();
                }
        }
        // With a null activity a null adapter is passed to the RecyclerView.
        if ((dirtyFlags & 0xcL) != 0) {
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.RecyclerBindingAdapters.setAdapter(this.recyclerView, activityAdapter);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener object never changes, so it is attached only on a full rebind.
            this.toolbar.setClickListener(mCallback);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.toolbar.setTitle(activityToolbarTitleGet);
        }
        // The toolbar runs its pending bindings after its title and listener have been set above.
        executeBindingsOn(toolbar);
    }
}
