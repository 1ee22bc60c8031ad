package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds one LinkBank to a list row that shows the bank's logo and short name, and forwards a tap
 * on the row to the LinkBankAccountActivity. setBank stores the model, sets bit 0x2 and requests a
 * rebind; executeBindings then loads the logo and writes the name. The single click listener is
 * attached on the first full rebind, and onClick reads the current bank and activity only when the
 * tap happens.
 */
public class LinkBankItemBinding extends LinkBankAccountActivityBinding2 implements com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener.ClickHandler {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is located by id; all three slots come from binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView bankShortNameView;
    // listeners
    private final android.view.View.OnClickListener mCallback;

    public LinkBankItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root row, 1 is the logo image passed to the parent class and 2 is
        // the short-name text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LinkBankItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
        );
        this.logoImage.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bankShortNameView = (android.widget.TextView) bindings[2];
        this.bankShortNameView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 1);
        // Called after the listener is built, because the full-rebind pass attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 25 selects the activity and id 49 selects the bank. Any other id returns false.
        boolean variableSet = true;
        if (25 == variableId) {
            setActivity((com.jalrolix.vtt.vn.emoneycustomer.feature.acleda.linkbankaccount.LinkBankAccountActivity) variable);
        }
        else if (49 == variableId) {
            setBank((com.jalrolix.vtt.vn.emoneycustomer.data.model.LinkBank) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.acleda.linkbankaccount.LinkBankAccountActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // The activity bit 0x1 is not in either mask checked in executeBindings, so setting
            // the activity redraws nothing. It matters only when onClick reads it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public void setBank(@Nullable com.jalrolix.vtt.vn.emoneycustomer.data.model.LinkBank Bank) {
        this.linkBank = Bank;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen under one lock, so a bank set during binding marks a new bit
            // and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bankShortName = null;
        com.jalrolix.vtt.vn.emoneycustomer.data.model.LinkBank bank = this.linkBank;
        java.lang.String bankIconBank = null;

        // Mask 0x6 is the bank bit (0x2) or the full-rebind bit (0x4). With a null bank both
        // strings stay null and are still written, so a reused row does not keep the previous
        // bank's name or icon.
        if ((dirtyFlags & 0x6L) != 0) {



                if (bank != null) {
                    // read bank.bankShortName
                    bankShortName = bank.getBankShortName();
                    // read bank.iconBank
                    bankIconBank = bank.getIconBank();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Receives the icon value, possibly null, and loads it into the logo with no
            // placeholder image.
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.loadImageNoPlaceholder(this.logoImage, bankIconBank);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bankShortNameView, bankShortName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The row listener is installed only on a full rebind, because it never depends on the
            // bank.
            this.rootLayout.setOnClickListener(mCallback);
        }
    }
    // callback impls
    @Override
    public final void onClick(int callbackArg_0, android.view.View callbackArg_1) {
        // localize variables for thread safety
        // bank
        com.jalrolix.vtt.vn.emoneycustomer.data.model.LinkBank linkBank = this.linkBank;
        // activity
        com.jalrolix.vtt.vn.emoneycustomer.feature.acleda.linkbankaccount.LinkBankAccountActivity activity = this.activity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // The callback id is not checked because this binding has a single listener. A null
        // activity means the tap is ignored; the bank is passed even when it is null.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {


            activity.onChooseBank(linkBank);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): bank
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
