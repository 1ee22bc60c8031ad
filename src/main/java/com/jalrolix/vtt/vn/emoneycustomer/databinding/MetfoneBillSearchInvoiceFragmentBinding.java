/*
 * Binds the bill-search-by-invoice layout to a MetfoneBillSearchInvoiceFragment, with a two-way
 * payment code field. executeBindings writes the fragment's ObservableField into the edit text,
 * and an inverse listener installed through a text watcher writes typed text back into that field.
 * Field changes set bit 1 via onFieldChange, setFragment sets bit 2 and invalidateAll sets bit 4.
 * The clear icon is hidden while the code is empty, and the recycler receives the fragment's
 * adapter when the fragment changes. Clicks on the clear icon and on the check text pass through
 * onClick to clearText and checkInvoice.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.metfone.searchByInvoice.MetfoneBillSearchInvoiceFragment;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.RecyclerBindingAdapters;
import com.jalrolix.vtt.vn.emoneycustomer.util.NumberFormatter;
import com.jalrolix.vtt.vn.emoneycustomer.widget.TransactionListAdapter;

public class MetfoneBillSearchInvoiceFragmentBinding extends MetfoneBillSearchBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Slots 5 and 6 hold views without expressions, which are only passed to the superclass.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.lnCheckAccount, 5);
        viewsWithIds.put(R.id.mainScrollView, 6);
    }

    /**
     * Reports source id 2 to onClick, which calls checkInvoice.
     */
    @Nullable
    private final View.OnClickListener checkInvoiceListener;
    @NonNull
    private final LinearLayout containerLayout;
    /**
     * Reports source id 1, which onClick turns into clearText.
     */
    @Nullable
    private final View.OnClickListener clearTextListener;
    /**
     * Writes the edited text back into the fragment's payment code; it is created in the private
     * constructor.
     */
    private InverseBindingListener paymentCodeInputandroidTex;
    private long dirtyFlags = -1;

    public MetfoneBillSearchInvoiceFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 7 slots: 0 is the root, 1 the edit text, 2 the clear icon, 3 the check
        // text, 4 the recycler, and 5 and 6 the ids from viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    /**
     * Reached for local field 0, the payment code registered in executeBindings. Only fieldId 0
     * sets bit 1 and returns true to request a rebind; other property ids are ignored.
     */
    private boolean onPaymentCodeChanged(ObservableField<String> paymentCode, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onPaymentCodeChanged((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 25 selects the fragment; any other id returns false without changing anything.
        if (25 == variableId) {
            setFragment((MetfoneBillSearchInvoiceFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable MetfoneBillSearchInvoiceFragment Fragment) {
        // Bit 2 makes the next pass re-read both the payment code and the adapter from the new
        // fragment.
        this.fragment = Fragment;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Both cases do nothing when no fragment is set, so early or late clicks are dropped.
        boolean sourceId_requiresNonNull = true;
        switch (sourceId) {
            case 1:
                MetfoneBillSearchInvoiceFragment MetfoneBillSearchInvoiceFragment = this.fragment;
                if (MetfoneBillSearchInvoiceFragment == null) {
                    sourceId_requiresNonNull = false;
                }
                if (sourceId_requiresNonNull) {
                    MetfoneBillSearchInvoiceFragment.clearText();
                    return;
                }
                return;
            case 2:
                MetfoneBillSearchInvoiceFragment = this.fragment;
                if (MetfoneBillSearchInvoiceFragment == null) {
                    sourceId_requiresNonNull = false;
                }
                if (sourceId_requiresNonNull) {
                    MetfoneBillSearchInvoiceFragment.checkInvoice();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    protected void executeBindings() {
        String androidDatabindingLibraryDatabinderDataBinderLocalDataBindingCompDynamicUtilGetStringSafeUnboxPaymentCodeFragmentGetPaymentCodeGet = null;
        int clearButtonVisibility = 0;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MetfoneBillSearchInvoiceFragment fragment = this.fragment;
        // The mask 7 covers bits 1, 2 and 4, so the text and clear-icon visibility are refreshed
        // on any of them.
        long maskedFlags = dirtyFlags & 7;
        ObservableField<String> observableField;
        TransactionListAdapter adapter = null;
        if (maskedFlags != 0) {
            if (fragment != null) {
                observableField = fragment.getPaymentCode();
            } else {
                observableField = null;
            }
            // Slot 0 now follows the current field and releases any earlier one. With a null
            // fragment the slot is unregistered and the text becomes null.
            updateRegistration(0, observableField);
            androidDatabindingLibraryDatabinderDataBinderLocalDataBindingCompDynamicUtilGetStringSafeUnboxPaymentCodeFragmentGetPaymentCodeGet = observableField != null ? observableField.get() : null;
            // NumberFormatter.isEmpty decides the clear icon's visibility. The value 4 used below
            // keeps the icon's space in the layout, unlike GONE.
            boolean isEmpty = NumberFormatter.isEmpty(androidDatabindingLibraryDatabinderDataBinderLocalDataBindingCompDynamicUtilGetStringSafeUnboxPaymentCodeFragmentGetPaymentCodeGet);
            if (maskedFlags != 0) {
                if (isEmpty) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            // The clear button is INVISIBLE while there is no payment code.
            if (isEmpty) {
                clearButtonVisibility = 4;
            }
            // The mask 6 means the adapter is fetched only for bits 2 or 4. For example, typing
            // gives flags 1, and 1 & 6 = 0, so the recycler's adapter is not reset on each
            // keystroke.
            if ((dirtyFlags & 6) != 0) {
                if (fragment != null) {
                    adapter = fragment.getAdapter();
                }
            }
        }
        // The watcher and click listeners are attached only on a full rebind (bit 4), which
        // invalidateAll sets.
        if ((dirtyFlags & 4) != 0) {
            BindingAdapters.setDebouncedClickListener(this.textView, this.checkInvoiceListener);
            // Only the attribute-changed listener is supplied; the library calls it on each text
            // change, and that drives the write-back.
            TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, this.paymentCodeInputandroidTex);
            this.imageView.setOnClickListener(this.clearTextListener);
        }
        if ((dirtyFlags & 7) != 0) {
            // The library setter skips text equal to what is shown. When the inverse listener
            // stores typed text and the field change triggers a rebind, the same text is not
            // written back into the edit text.
            TextViewBindingAdapter.setText(this.editText, androidDatabindingLibraryDatabinderDataBinderLocalDataBindingCompDynamicUtilGetStringSafeUnboxPaymentCodeFragmentGetPaymentCodeGet);
            this.imageView.setVisibility(clearButtonVisibility);
        }
        if ((dirtyFlags & 6) != 0) {
            // The adapter stays null when no fragment is set.
            RecyclerBindingAdapters.setAdapter(this.recyclerView, adapter);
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
            // Replacing the flags with 4 drops bits 1 and 2, but the full pass covers them because
            // 4 passes both the 7 and 6 masks.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    private MetfoneBillSearchInvoiceFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot (local field 0) is tracked. Slots 3, 1, 2, 5, 6 and 4 fill the check
        // text, edit text, clear icon, account row, scroll view and recycler in the superclass's
        // parameter order.
        super(bindingComponent, root, 1, (TextView) bindings[3], (MaterialEditText) bindings[1], (AppCompatImageView) bindings[2], (LinearLayout) bindings[5], (NestedScrollView) bindings[6],
                (RecyclerView) bindings[4]);
        // Two-way binding: pushes the edited text back into the fragment's payment code.
        this.paymentCodeInputandroidTex = new InverseBindingListener() {
            @Override
            public void onChange() {
                // The edit is dropped when the fragment or its payment code field is null.
                // Otherwise setting the field sets bit 1 through onPaymentCodeChanged, and the
                // resulting pass finds the text unchanged.
                String paymentCodeInputandroidTextString = TextViewBindingAdapter.getTextString(MetfoneBillSearchInvoiceFragmentBinding.this.editText);
                MetfoneBillSearchInvoiceFragment fragment = MetfoneBillSearchInvoiceFragmentBinding.this.fragment;
                if (fragment != null) {
                    ObservableField<String> paymentCode = fragment.getPaymentCode();
                    if (paymentCode != null) {
                        paymentCode.set(paymentCodeInputandroidTextString);
                    }
                }
            }
        };
        this.textView.setTag(null);
        this.editText.setTag(null);
        this.imageView.setTag(null);
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // The listeners are created before invalidateAll, so the first pass can attach them to the
        // clear icon and the check text.
        this.clearTextListener = new ClickListener(this, 1);
        this.checkInvoiceListener = new ClickListener(this, 2);
        invalidateAll();
    }
}
