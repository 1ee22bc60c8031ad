/*
 * Fills one invoice row from a MetfoneBillInvoiceResponse.ExtraItem and a selected flag. The item
 * decides between two layouts: the detail text views show its account, amount, staff name and
 * transaction time, or the row collapses to a checkbox labelled with the all-filter string. The
 * item's ObservableBoolean drives the checkbox state. Dirty bits are 1 for that observable, 2 for
 * the item, 4 for the flag and 16 for invalidateAll, and executeBindings groups them with masks
 * 19, 18 and 20 so each kind of change re-applies only the views that depend on it.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.MetfoneBillInvoiceResponse;
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.metfone.searchByInvoice.MetfoneBillSearchInvoiceFragment;

public class MetfoneBillInvoiceItemBinding2 extends MetfoneBillInvoiceItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout layoutRoot;
    @NonNull
    private final View dividerView;
    /**
     * The all-bits start value is replaced by 16 in the constructor's invalidateAll; 16 lies in
     * masks 19, 18 and 20, so the first pass sets every view.
     */
    private long dirtyFlags = -1L;

    public MetfoneBillInvoiceItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 is the root layout, 1 the checkbox, 2 to 9 the eight text views passed
        // to the superclass, and 10 the divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the item's ObservableBoolean; no other id is observed.
        switch(localFieldId) {
            case 0: {
                return onChangeChecked((ObservableBoolean)object, fieldId);
            }

            default: {
                return false;
            }
        }
    }

    /**
     * Ids 38, 37 and 20 map to the item, the selected flag and the fragment; any other id returns
     * false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        if (38 == variableId) {
            this.setExtraItem((MetfoneBillInvoiceResponse.ExtraItem)value);
        } else if (37 == variableId) {
            this.setSelectedFlag((Boolean)value);
        } else if (20 == variableId) {
            this.setFragment((MetfoneBillSearchInvoiceFragment)value);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setFragment(@Nullable MetfoneBillSearchInvoiceFragment Fragment) {
    }

    /**
     * Bit 4 meets only mask 20, so a change of selection redraws just the divider.
     */
    @Override
    public void setSelectedFlag(@Nullable Boolean checked) {
        this.mSelectedFlag = checked;
        synchronized(this) {
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(37);
        super.requestRebind();
    }

    /**
     * Bit 2 meets masks 19 and 18, so a new item refreshes texts, visibilities and the checkbox
     * state, and re-registers the observable.
     */
    @Override
    public void setExtraItem(@Nullable MetfoneBillInvoiceResponse.ExtraItem item) {
        this.mExtraItem = item;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        boolean isItemExtra = false;
        String extraAccount = null;
        String extraTransactionTime = null;
        String extraStaffName = null;
        String extraAmount = null;
        MetfoneBillInvoiceResponse.ExtraItem item = this.mExtraItem;
        Boolean selected = this.mSelectedFlag;
        int dividerVisibility = 0;
        int extraVisibility = 0;
        String allFilterText = null;
        boolean isChecked = false;

        // Mask 19 is entered for a new item, a change in the item's ObservableBoolean or a full
        // refresh; the inner mask 18 skips re-reading the text fields when only the observable
        // fired.
        if ((dirtyFlags & 19L) != 0L) {
            if ((dirtyFlags & 18L) != 0L) {
                // A null item leaves isItemExtra false, so the row shows the checkbox with the
                // all-filter label and hides the detail views.
                if (item != null) {
                    isItemExtra = item.isItemExtra();
                    extraAccount = item.getExtraAccount();
                    extraTransactionTime = item.getExtraTransactionTime();
                    extraStaffName = item.getExtraStaffName();
                    extraAmount = item.getExtraAmount();
                }

                if ((dirtyFlags & 18L) != 0L) {
                    if (isItemExtra) {
                        dirtyFlags |= 64L;
                        dirtyFlags |= 256L;
                    } else {
                        dirtyFlags |= 32L;
                        dirtyFlags |= 128L;
                    }
                }

                // Example: isItemExtra true gives VISIBLE (0) for the detail views and a null
                // checkbox label; false gives GONE (8) and the resource label.
                if (isItemExtra) {
                    extraVisibility = 0;
                } else {
                    extraVisibility = 8;
                }

                if (isItemExtra) {
                    allFilterText = null;
                } else {
                    allFilterText = this.checkBox.getResources().getString(R.string.transaction_history_filter_all);
                }
            }

            ObservableBoolean checked = null;
            if (item != null) {
                // The observable is read from the current item on every pass through this block,
                // including the pass that its own change caused.
                checked = item.getChecked();
            }

            // Registering under id 0 moves observation to the current item's ObservableBoolean, so
            // a toggle on it sets bit 1 through onChangeChecked; with a null item the checkbox is
            // set unchecked.
            this.updateRegistration(0, checked);
            if (checked != null) {
                isChecked = checked.get();
            } else {
                isChecked = false;
            }
        }

        if ((dirtyFlags & 20L) != 0L) {
            // A null flag unboxes to false and leaves the divider VISIBLE (0); true hides it with
            // GONE (8).
            boolean selectedValue = ViewDataBinding.safeUnbox(selected);
            if ((dirtyFlags & 20L) != 0L) {
                if (selectedValue) {
                    dirtyFlags |= 1024L;
                } else {
                    dirtyFlags |= 512L;
                }
            }

            if (selectedValue) {
                dividerVisibility = 8;
            } else {
                dividerVisibility = 0;
            }
        }

        if ((dirtyFlags & 19L) != 0L) {
            // The checkbox state is applied under mask 19, so a toggle of the observable alone
            // reaches it without touching the texts.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, isChecked);
        }

        if ((dirtyFlags & 18L) != 0L) {
            // Only titleText, dateText, feeText and descriptionText receive text; the other four
            // text views take only the shared visibility.
            TextViewBindingAdapter.setText(this.checkBox, allFilterText);
            this.titleText.setVisibility(extraVisibility);
            TextViewBindingAdapter.setText(this.titleText, extraAccount);
            this.valueText.setVisibility(extraVisibility);
            TextViewBindingAdapter.setText(this.dateText, extraAmount);
            this.dateText.setVisibility(extraVisibility);
            this.amountText.setVisibility(extraVisibility);
            this.feeText.setVisibility(extraVisibility);
            TextViewBindingAdapter.setText(this.feeText, extraStaffName);
            this.totalText.setVisibility(extraVisibility);
            this.descriptionText.setVisibility(extraVisibility);
            TextViewBindingAdapter.setText(this.descriptionText, extraTransactionTime);
            this.statusText.setVisibility(extraVisibility);
        }

        if ((dirtyFlags & 20L) != 0L) {
            this.dividerView.setVisibility(dividerVisibility);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        // Checks only this binding's own flags, as the row holds no nested binding.
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 16 alone satisfies all three masks, so assigning it is enough to force a full
            // update.
            this.dirtyFlags = 16L;
        }

        super.requestRebind();
    }

    /**
     * Field id 0 reports a change to the whole ObservableBoolean; only that sets bit 1 and returns
     * true.
     */
    private boolean onChangeChecked(ObservableBoolean Checked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    private MetfoneBillInvoiceItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the single observable slot used for the item's ObservableBoolean; the
        // superclass receives the checkbox and eight text views in its own parameter order.
        super(bindingComponent, root, 1, (AppCompatCheckBox)bindings[1], (AppCompatTextView)bindings[3], (AppCompatTextView)bindings[2], (AppCompatTextView)bindings[5], (AppCompatTextView)bindings[4], (AppCompatTextView)bindings[7], (AppCompatTextView)bindings[6], (AppCompatTextView)bindings[9], (AppCompatTextView)bindings[8]);
        this.checkBox.setTag(null);
        this.layoutRoot = (LinearLayout)bindings[0];
        this.layoutRoot.setTag(null);
        this.dividerView = (View)bindings[10];
        this.dividerView.setTag(null);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        this.dateText.setTag(null);
        this.amountText.setTag(null);
        this.feeText.setTag(null);
        this.totalText.setTag(null);
        this.descriptionText.setTag(null);
        this.statusText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
