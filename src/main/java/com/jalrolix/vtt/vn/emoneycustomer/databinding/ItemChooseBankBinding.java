/*
 * Binds a bank choice row made of an icon image view, a bank-name text view and a clickable root
 * layout. setFragment and setBank store their values in inherited fields under dirty bits 0x1 and
 * 0x2, and each requests a rebind. executeBindings refreshes the icon and short name when the bank
 * bit or the full-refresh bit 0x4 is set, and attaches the click listener only on a full refresh.
 * The click listener is built with this binding as its handler; onClick reads the fragment and
 * bank current at that moment and hands the bank to the fragment's onChooseBank.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters;

public class ItemChooseBankBinding extends ChooseBankExchangeDataBinding
        implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No ids are mapped, so mapBindings locates all three views by tag into slots 0 to 2.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views

    private final RelativeLayout layoutRoot;
    private final TextView bankName;
    /**
     * Created once in the constructor and reused; it is attached to the root only when bit 0x4 is
     * set, which happens through invalidateAll.
     */
    private final View.OnClickListener clickListener;

    // values
    private long mDirtyFlags = -1L;
    public ItemChooseBankBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemChooseBankBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slot 1, the image view, goes to the parent, which exposes it as imageView; slot 0 is the
        // root and slot 2 the bank name.
        super(component, root, 0, (android.widget.ImageView) bindings[1]);
        this.imageView.setTag(null);
        this.layoutRoot = (android.widget.RelativeLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.bankName = (android.widget.TextView) bindings[2];
        this.bankName.setTag(null);
        this.setRootTag(root);
        // Built before invalidateAll so that the listener exists when the requested binding pass
        // attaches it; the source id 1 is passed to onClick, which does not read it.
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (25 == variableId) {
            setFragment((com.jalrolix.vtt.vn.emoneycustomer.feature.acledaexchange.choosebank.ChooseBankExchangeDataFragment) variable);
        } else if (49 == variableId) {
            setBank((com.jalrolix.vtt.vn.emoneycustomer.data.model.LinkBank) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFragment(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.acledaexchange.choosebank.ChooseBankExchangeDataFragment Fragment) {
        mFragment = Fragment;
        synchronized (this) {
            // Bit 0x1 is in neither the 0x6 mask nor the 0x4 mask of executeBindings, so a new
            // fragment rewrites no view; it matters only when onClick reads mFragment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public void setBank(@Nullable com.jalrolix.vtt.vn.emoneycustomer.data.model.LinkBank Bank) {
        mLinkBank = Bank;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    /**
     * Reads the fragment and bank into locals once, then calls onChooseBank only if a fragment is
     * set; the bank may be null and is passed as it is, and with no fragment the tap does nothing.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // fragment != null
        boolean FragmentJavaLangObjectNull = false;
        // fragment
        com.jalrolix.vtt.vn.emoneycustomer.feature.acledaexchange.choosebank.ChooseBankExchangeDataFragment Fragment = mFragment;
        // bank
        com.jalrolix.vtt.vn.emoneycustomer.data.model.LinkBank Bank = mLinkBank;


        FragmentJavaLangObjectNull = (Fragment) != (null);
        if (FragmentJavaLangObjectNull) {



            Fragment.onChooseBank(Bank);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String bankBankShortName = null;
        com.jalrolix.vtt.vn.emoneycustomer.data.model.LinkBank Bank = mLinkBank;
        java.lang.String bankIconBank = null;

        // Example: after setBank alone the flags are 0x2, so the icon URL and short name are read
        // and written, but 0x2 & 0x4 is zero, so the listener is not set again.
        if ((dirtyFlags & 0x6L) != 0) {


                if (Bank != null) {
                    // read bank.bankShortName
                    bankBankShortName = Bank.getBankShortName();
                    // read bank.iconBank
                    bankIconBank = Bank.getIconBank();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdapters.loadImageNoPlaceholder(this.imageView, bankIconBank);
            TextViewBindingAdapter.setText(this.bankName, bankBankShortName);
        }
        // Only a full refresh attaches the listener; the listener object never changes, so later
        // passes have no need to set it again.
        if ((dirtyFlags & 0x4L) != 0) {

            this.layoutRoot.setOnClickListener(clickListener);
        }
    }
}
