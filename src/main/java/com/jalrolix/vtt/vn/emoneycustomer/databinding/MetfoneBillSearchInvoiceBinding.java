/*
 * Keeps the bill-by-invoice layout in step with a MetfoneBillSearchInvoiceFragment. Two
 * RecyclerViews get the fragment's invoice and extras adapters, and text views show its total
 * amount and currency. The pay button's enabled state follows an observable, and a debounced click
 * on it calls onPay. Visibility nests: visibleBillDetail false hides the detail views and the
 * extras section, and visibleBillExtras is consulted only while the detail is visible. Setters and
 * observable callbacks only set bits in mDirtyFlags; executeBindings re-reads the matching
 * observables, writes the views, then flushes the included divider binding.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.MetfoneBillInvoiceResponse;
import com.jalrolix.vtt.vn.emoneycustomer.feature.base.BaseAdapterVM;
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.metfone.searchByInvoice.MetfoneBillSearchInvoiceFragment;

import kotlin.Pair;

public class MetfoneBillSearchInvoiceBinding extends MetfoneBillSearchInvoiceBindingBase implements com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener.ClickHandler {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots. The root at index 0 includes item_big_divider_line, whose binding goes
        // into bindings[10].
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
            new String[] {"item_big_divider_line"},
            new int[] {10},
            new int[] {R.layout.item_big_divider_line});
                // No views are mapped by id alone.
                sViewsWithIds = null;
    }
    /**
     * Bits: 0x1 totalAmount, 0x2 visibleBillDetail, 0x4 visibleBillExtras, 0x8 currency, 0x10
     * enablePayButton, 0x20 fragment, 0x40 full rebind. The constructor's invalidateAll replaces
     * this all-ones start with 0x40.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    private final androidx.appcompat.widget.AppCompatTextView tvTotalAmount;
    /**
     * Wraps onClick with source id 1. It is attached to tvTotalPay only on a full rebind.
     */
    private final android.view.View.OnClickListener mCallback13;

    public MetfoneBillSearchInvoiceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MetfoneBillSearchInvoiceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, matching cases 0 to 4 in onFieldChange. Only
        // messageText goes to the base class; the other views are kept in this class's own fields.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[1]
            );
        this.messageText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.jalrolix.vtt.vn.emoneycustomer.databinding.ItemBigDividerLineBinding) bindings[10];
        // Links the divider binding so it is invalidated and flushed along with this one.
        setContainedBinding(this.mboundView10);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.tvTotalAmount = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.tvTotalAmount.setTag(null);
        this.tvTotalAmountUnit = (android.widget.TextView) bindings[8];
        this.tvTotalAmountUnit.setTag(null);
        this.tvTotalPay = (android.widget.Button) bindings[9];
        this.tvTotalPay.setTag(null);
        setRootTag(root);
        mCallback13 = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 appears in every mask tested in executeBindings, so all values are
                // recomputed and the click listener is attached.
                mDirtyFlags = 0x40L;
        }
        mboundView10.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the divider binding counts here, since executeBindings flushes it.
        if (mboundView10.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 25 is accepted, and its value must be a MetfoneBillSearchInvoiceFragment or
        // null, otherwise the cast throws. Other ids return false.
        if (25 == variableId) {
            setFragment((com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.metfone.searchByInvoice.MetfoneBillSearchInvoiceFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.metfone.searchByInvoice.MetfoneBillSearchInvoiceFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            // 0x20 lies in every read mask, so the next pass re-reads the adapters and all five
            // observables from the new fragment. The extras are reached through the detail check.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case marks its slot's bit only for fieldId 0 and returns true to request a rebind.
        // Unknown slots or field ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTotalAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVisibleBillDetail((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVisibleBillExtras((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeCurrency((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeEnablePayButton((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTotalAmount(androidx.databinding.ObservableField<java.lang.String> TotalAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVisibleBillDetail(androidx.databinding.ObservableBoolean VisibleBillDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 falls in mask 0x66, so an extras change re-reads visibleBillDetail first. The extras
     * flag itself is re-read only if the detail is visible.
     */
    private boolean onChangeVisibleBillExtras(androidx.databinding.ObservableBoolean VisibleBillExtras, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCurrency(androidx.databinding.ObservableField<java.lang.String> Currency, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnablePayButton(androidx.databinding.ObservableBoolean EnablePayButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
            // Copies and clears under the lock, so changes arriving during the pass set fresh bits
            // and cause another pass.
            mDirtyFlags = 0;
        }
        boolean FragmentVisibleBillDetailGet = false;
        boolean FragmentVisibleBillExtrasGet = false;
        int billDetailVisibility = 0;
        int billExtrasVisibility = 0;
        int billExtrasSectionVisibility = 0;
        boolean FragmentEnablePayButtonGet = false;
        java.lang.String TvTotalAmountTextFragmentTotalAmountGet = null;
        MetfoneBillSearchInvoiceFragment vmFragment = null;
        BaseAdapterVM<Pair<String, String>> RvInvoiceItemsAdapterFragmentInvoiceAdapter = null;
        BaseAdapterVM<MetfoneBillInvoiceResponse.ExtraItem> RvExtraItemsAdapterFragmentExtrasAdapter = null;
        androidx.databinding.ObservableField<java.lang.String> FragmentTotalAmount = null;
        androidx.databinding.ObservableBoolean FragmentVisibleBillDetail = null;
        androidx.databinding.ObservableBoolean FragmentVisibleBillExtras = null;
        java.lang.String FragmentCurrencyGet = null;
        androidx.databinding.ObservableField<java.lang.String> FragmentCurrency = null;
        androidx.databinding.ObservableBoolean FragmentEnablePayButton = null;

        vmFragment = fragment;
        // 0x7f covers every observable bit plus the fragment and full-rebind bits.
        if ((dirtyFlags & 0x7fL) != 0) {
            // The adapters are re-read only when the fragment changes or on a full rebind; an
            // observable change never swaps them.
            if ((dirtyFlags & 0x60L) != 0) {
                if (vmFragment != null) {
                    // read vm.invoiceAdapter
                    RvInvoiceItemsAdapterFragmentInvoiceAdapter = vmFragment.getInvoiceAdapter();
                    // read vm.extrasAdapter
                    RvExtraItemsAdapterFragmentExtrasAdapter = vmFragment.getExtrasAdapter();
                }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                if (vmFragment != null) {
                    // read vm.totalAmount
                    FragmentTotalAmount = vmFragment.getTotalAmount();
                }
                updateRegistration(0, FragmentTotalAmount);


                // read vm.totalAmount.get()
                if (FragmentTotalAmount != null) {
                    TvTotalAmountTextFragmentTotalAmountGet = FragmentTotalAmount.get();
                }
            }
            // The extras bit 0x4 joins this mask because the extras section's visibility depends
            // on the detail flag as well.
            if ((dirtyFlags & 0x66L) != 0) {
                if (vmFragment != null) {
                    // read vm.visibleBillDetail
                    FragmentVisibleBillDetail = vmFragment.isVisibleBillDetail();
                }
                updateRegistration(1, FragmentVisibleBillDetail);


                // read vm.visibleBillDetail.get()
                if (FragmentVisibleBillDetail != null) {
                    FragmentVisibleBillDetailGet = FragmentVisibleBillDetail.get();
                }
                if ((dirtyFlags & 0x62L) != 0) {
                    if (FragmentVisibleBillDetailGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // Local bit 0x1000 records that the detail is visible, which gates the extras read
                // below.
                if ((dirtyFlags & 0x66L) != 0) {
                    if (FragmentVisibleBillDetailGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // billDetailVisibility keeps its default 0, View.VISIBLE, unless the detail flag
                // is false. A missing fragment or observable also counts as false, which makes it
                // GONE.
                if ((dirtyFlags & 0x62L) != 0 && !FragmentVisibleBillDetailGet) {
                    billDetailVisibility = android.view.View.GONE;
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (vmFragment != null) {
                    // read vm.currency
                    FragmentCurrency = vmFragment.getCurrency();
                }
                updateRegistration(3, FragmentCurrency);


                // read vm.currency.get()
                if (FragmentCurrency != null) {
                    FragmentCurrencyGet = FragmentCurrency.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (vmFragment != null) {
                    // read vm.enablePayButton
                    FragmentEnablePayButton = vmFragment.isEnablePayButton();
                }
                updateRegistration(4, FragmentEnablePayButton);


                // read vm.enablePayButton.get()
                if (FragmentEnablePayButton != null) {
                    FragmentEnablePayButtonGet = FragmentEnablePayButton.get();
                }
            }
        }
        // the extras are only read while the bill detail is visible
        if ((dirtyFlags & 0x1000L) != 0) {
            if (vmFragment != null) {
                // read vm.visibleBillExtras
                FragmentVisibleBillExtras = vmFragment.isVisibleBillExtras();
            }
            updateRegistration(2, FragmentVisibleBillExtras);


            // read vm.visibleBillExtras.get()
            if (FragmentVisibleBillExtras != null) {
                FragmentVisibleBillExtrasGet = FragmentVisibleBillExtras.get();
            }
            if (FragmentVisibleBillExtrasGet) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
            // VISIBLE only when the extras flag is true. A missing observable reads as false and
            // gives GONE.
            billExtrasVisibility = FragmentVisibleBillExtrasGet ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x66L) != 0) {
                // Example: detail true with extras false gives GONE, and detail true with extras
                // true gives VISIBLE. Detail false gives GONE whatever the extras flag, because
                // billExtrasVisibility is then never computed.
                billExtrasSectionVisibility = FragmentVisibleBillDetailGet ? billExtrasVisibility : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The message, invoice list, total row and pay button all share billDetailVisibility.
            this.messageText.setVisibility(billDetailVisibility);
            this.mboundView2.setVisibility(billDetailVisibility);
            this.mboundView5.setVisibility(billDetailVisibility);
            this.mboundView6.setVisibility(billDetailVisibility);
            this.tvTotalPay.setVisibility(billDetailVisibility);
        }
        if ((dirtyFlags & 0x66L) != 0) {

            // mboundView3 and the extras list mboundView4 share the nested visibility.
            this.mboundView3.setVisibility(billExtrasSectionVisibility);
            this.mboundView4.setVisibility(billExtrasSectionVisibility);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // With no fragment bound, both lists get a null adapter.
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.RecyclerBindingAdapters.setAdapter(this.mboundView2, RvInvoiceItemsAdapterFragmentInvoiceAdapter);
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.RecyclerBindingAdapters.setAdapter(this.mboundView4, RvExtraItemsAdapterFragmentExtrasAdapter);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Null when no fragment or no totalAmount observable is bound; the currency text below
            // follows the same rule.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalAmount, TvTotalAmountTextFragmentTotalAmountGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalAmountUnit, FragmentCurrencyGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Disabled when no fragment or no enablePayButton observable is bound.
            this.tvTotalPay.setEnabled(FragmentEnablePayButtonGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Attached only on a full rebind. mCallback13 reads the fragment at click time, so
            // replacing the fragment needs no reattach.
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setDebouncedClickListener(this.tvTotalPay, mCallback13);
        }
        // The divider binding is flushed last, in the same pass.
        executeBindingsOn(mboundView10);
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.metfone.searchByInvoice.MetfoneBillSearchInvoiceFragment mFragment = this.fragment;


        // fragment != null
        boolean mFragmentJavaLangObjectNull = false;
        mFragmentJavaLangObjectNull = (mFragment) != (null);
        if (mFragmentJavaLangObjectNull) {


            mFragment.onPay();
        }
    }

    /**
     * Holds the invoice adapter; mboundView4 holds the extras adapter.
     */
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    private final androidx.recyclerview.widget.RecyclerView mboundView4;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView6;
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.ItemBigDividerLineBinding mboundView10;
    private final android.widget.TextView tvTotalAmountUnit;
    /**
     * Visibility follows the detail flag and the enabled state follows enablePayButton. Clicks go
     * through the debounced listener to onPay.
     */
    private final android.widget.Button tvTotalPay;
    private final android.view.View mboundView3;
    private final android.view.View mboundView5;
}
