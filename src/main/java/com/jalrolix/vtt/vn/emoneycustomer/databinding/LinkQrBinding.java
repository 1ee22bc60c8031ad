/*
 * Binds a QR-linking screen to its activity: an included toolbar shows the activity's observable
 * title and sends back clicks, and a confirm button forwards to the activity's onConfirm. Two
 * ClickListener instances with source ids 1 and 2 share one onClick, which switches on that id.
 * Setters and the title observer OR bits into mDirtyFlags and request a rebind. executeBindings
 * takes and clears the bits under the lock, updates only what those bits cover, then runs the
 * toolbar's own bindings.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LinkQrBinding extends com.jalrolix.vtt.vn.emoneycustomer.databinding.LinkQRBinding implements com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root at 0, the button at 1, the toolbar included inside the root at 2,
        // and two id-only views at 3 and 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_service_toolbar"},
            new int[] {2},
            new int[] {com.jalrolix.vtt.vn.emoneycustomer.R.layout.layout_common_service_toolbar});
        // img_qr and container are located by id rather than by tag and stored in slots 3 and 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.img_qr, 3);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.container, 4);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public LinkQrBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));

    }
    private LinkQrBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two locally observed fields: local id 0 is the title field and local id 1 the toolbar
        // binding.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.jalrolix.vtt.vn.emoneycustomer.databinding.ToolbarBinding) bindings[2]
            );

        // Tags were needed only for mapBindings, so they are cleared once the views are held.
        this.button.setTag(null);
        this.contentLayout.setTag(null);
        // set container binding
        setContainedBinding(this.toolbar);

        setRootTag(root);
        // listeners
        mCallback1 = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 1);
        // Source id 2 belongs to the confirm button and id 1 to the toolbar; onClick relies on
        // this pairing, so swapping them would swap back and confirm.
        mCallback2 = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 2);
        // A full rebind here makes the first pass attach both listeners and apply the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone passes both masks used in executeBindings (0xd and 0x8).
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 25 is handled, and the value must be a LinkQRActivity or the cast throws; other
        // ids return false.
        if (25 == variableId) {
            setActivity((com.jalrolix.vtt.vn.emoneycustomer.feature.qrpayment.linkqr.LinkQRActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.qrpayment.linkqr.LinkQRActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // 0x4 is part of mask 0xd, so a new activity triggers a title re-read and
            // re-registration.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeToolbar((com.jalrolix.vtt.vn.emoneycustomer.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarTitle(androidx.databinding.ObservableField<java.lang.String> ToolbarTitle, int fieldId) {
        // An ObservableField reports its set() as field id 0; other ids are ignored and return
        // false.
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String activityToolbarTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> activityToolbarTitle = null;
        com.jalrolix.vtt.vn.emoneycustomer.feature.qrpayment.linkqr.LinkQRActivity activity = this.activity;

        // Example: setActivity leaves 0x4, and 0x4 & 0xd is non-zero, so the title is read from
        // the new activity. 0x4 & 0x8 is zero, so the listeners are not reattached.
        if ((dirtyFlags & 0xdL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (activity != null) {
                        // read activity.toolbarTitle
                        activityToolbarTitle = activity.getToolbarTitle();
                    }
                    // Moves the observer to the current title field. With a null activity it
                    // registers null, so no title is observed.
                    updateRegistration(0, activityToolbarTitle);


                    if (activityToolbarTitle != null) {
                        // read activity.toolbarTitle.get()
                        activityToolbarTitleGet = activityToolbarTitle.get();
                    }
            }
        }
        // Both listeners are fixed for this binding's lifetime, so they are attached only on a
        // full rebind. The button goes through BindingAdapters.setDebouncedClickListener rather
        // than setOnClickListener.
        if ((dirtyFlags & 0x8L) != 0) {

            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setDebouncedClickListener(this.button, this.mCallback2);
            this.toolbar.setClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.toolbar.setTitle(activityToolbarTitleGet);
        }
        // The toolbar's own bindings run after its title and listener have been pushed in this
        // pass.
        executeBindingsOn(toolbar);
    }
    // source 1: toolbar back button, source 2: confirm button
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Unknown source ids match no case and do nothing.
        switch (sourceId) {
            case 1: {
                // activity
                com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.BaseTransferServiceActivity activity = this.activity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                // Case 1 holds the activity as BaseTransferServiceActivity, which compiles only
                // because LinkQRActivity is assignable to it. A null activity means the back click
                // is dropped.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.onBackPressed();
                }
                break;
            }
            case 2: {
                // activity
                com.jalrolix.vtt.vn.emoneycustomer.feature.qrpayment.linkqr.LinkQRActivity activity = this.activity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                // Confirm also does nothing while no activity is bound.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.onConfirm();
                }
                break;
            }
        }
    }
    // dirty flags: 0x1 activity.toolbarTitle, 0x2 toolbar, 0x4 activity, 0x8 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
