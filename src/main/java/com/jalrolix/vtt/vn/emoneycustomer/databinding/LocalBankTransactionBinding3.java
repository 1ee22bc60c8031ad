/*
 * Binds a two-option selection layout with a dismiss icon to a local bank transaction fragment.
 * The fragment's accountInfoType ObservableInt sets the label colours: the value 1 marks option 2
 * as selected, and any other value marks option 1. Three ClickListener instances with source ids
 * 1, 2 and 3 lead to onClick, which asks the fragment to switch the type to 2 or 1 or to dismiss
 * the dialog. The dirty bits are 0x1 for a type change, 0x2 for a new fragment and 0x4 for a full
 * invalidation.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;
import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener.ClickHandler;
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.localbank.transaction.LocalBankTransactionFragment;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters;

public class LocalBankTransactionBinding3 extends CardTypeSelectionBinding implements ClickHandler {

    @Nullable
    private static final IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds = null;

    @NonNull
    private final FrameLayout rootLayout;

    @NonNull
    private final LinearLayout option1Layout;

    @NonNull
    private final TextView option1Label;

    @NonNull
    private final LinearLayout option2Layout;

    @NonNull
    private final TextView option2Label;

    @NonNull
    private final ImageView dismissIcon;

    @Nullable
    private final OnClickListener option1Listener;

    @Nullable
    private final OnClickListener dismissListener;

    @Nullable
    private final OnClickListener option2Listener;

    private long dirtyFlags = -1L;

    public LocalBankTransactionBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // All 6 slots, 0 to 5, are views found on the root; there is no id map and no include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    private LocalBankTransactionBinding3(DataBindingComponent bindingComponent, View root,
                                         Object[] bindings) {
        // One observable slot, used for accountInfoType under local id 0.
        super(bindingComponent, root, 1
        );
        rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);
        this.option1Layout = (LinearLayout) bindings[1];
        this.option1Layout.setTag(null);
        this.option1Label = (TextView) bindings[2];
        this.option1Label.setTag(null);
        this.option2Layout = (LinearLayout) bindings[3];
        this.option2Layout.setTag(null);
        this.option2Label = (TextView) bindings[4];
        this.option2Label.setTag(null);
        this.dismissIcon = (ImageView) bindings[5];
        this.dismissIcon.setTag(null);
        setRootTag(root);

        // The source ids, not the order of creation, pick the onClick case: option 1 row is 1,
        // option 2 row is 2 and dismiss icon is 3.
        option1Listener = new ClickListener(this, 1);
        dismissListener = new ClickListener(this, 3);
        option2Listener = new ClickListener(this, 2);
        // Sets 0x4 so the first pass attaches all three listeners and colours both labels.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 25 is accepted, as the fragment; any other id returns false.
        if (25 == variableId) {
            setFragment((LocalBankTransactionFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Field id 0 from the registered accountInfoType sets 0x1 and returns true; other field ids
     * return false.
     */
    private boolean onChangeAccountInfoType(ObservableInt AccountInfoType, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeAccountInfoType((ObservableInt) object, fieldId);
            }
        }
        return false;
    }

    @Override
    public void setFragment(@Nullable LocalBankTransactionFragment Fragment) {
        // The fragment itself is not observed; its accountInfoType is registered during the next
        // executeBindings.
        this.fragment = Fragment;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int fragmentAccountInfoType2 = 0;
        int option1LabelColor = 0;
        int option2LabelColor = 0;
        LocalBankTransactionFragment fragment = this.fragment;
        ObservableInt fragmentAccountInfoType = null;
        // 0x7 covers a type change, a new fragment and a full invalidation, and each of them
        // recolours both labels.
        if ((dirtyFlags & 0x7L) != 0) {

            if (fragment != null) {
                fragmentAccountInfoType = fragment.getAccountInfoType();
            }
            // Registering null when there is no fragment drops the observer on any earlier
            // ObservableInt.
            updateRegistration(0, fragmentAccountInfoType);


            // A missing fragment or field reads as 0, which is not 1, so option 1 then shows as
            // selected.
            fragmentAccountInfoType2 = fragmentAccountInfoType != null ? fragmentAccountInfoType.get() : 0;
            boolean fragmentBoolean = fragmentAccountInfoType2 == 1;
            if ((dirtyFlags & 0x7L) != 0) {
                if (fragmentBoolean) {
                    dirtyFlags |= 0x10L | 0x40L;
                } else {
                    dirtyFlags |= 0x8L | 0x20L;
                }
            }
            // The label of the selected account info type gets the selected color
            option2LabelColor = fragmentBoolean
                    ? getColorFromResource(this.option2Label, R.color.date_filter_selected)
                    : getColorFromResource(this.option2Label, R.color.date_filter_normal);
            // Example: a type of 1 gives option 2 the selected colour and option 1 the normal one;
            // a type of 2 or 0 gives the reverse.
            option1LabelColor = fragmentBoolean
                    ? getColorFromResource(this.option1Label, R.color.date_filter_normal)
                    : getColorFromResource(this.option1Label, R.color.date_filter_selected);
        }
        // The option rows get debounced listeners while the dismiss icon gets a plain one; all
        // three are attached only on a full invalidation, because the listeners are final.
        if ((0x4L & dirtyFlags) != 0) {

            BindingAdapters.setDebouncedClickListener(this.option1Layout, option1Listener);
            BindingAdapters.setDebouncedClickListener(this.option2Layout, option2Listener);
            this.dismissIcon.setOnClickListener(dismissListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.option1Label.setTextColor(option1LabelColor);
            this.option2Label.setTextColor(option2LabelColor);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            // Option 1 requests type 2. If the fragment then stores 2 in accountInfoType, the
            // rebind colours option 1's label as selected, because 2 is not 1.
            case 1: {
                // fragment
                LocalBankTransactionFragment fragment = this.fragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = (fragment) != (null);
                // fragment != null
                if (fragmentJavaLangObjectNull) {
                    // fragment.onChangeAccountInfoTypeClick(2)
                    fragment.onChangeAccountInfoTypeClick(2);
                }
                break;
            }
            // Option 2 requests type 1, the one value that marks option 2's label as selected.
            case 2: {
                // fragment
                LocalBankTransactionFragment fragment = this.fragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = (fragment) != (null);
                // fragment != null
                if (fragmentJavaLangObjectNull) {
                    // fragment.onChangeAccountInfoTypeClick(1)
                    fragment.onChangeAccountInfoTypeClick(1);
                }
                break;
            }
            // The dismiss icon calls the fragment's dismissCardTypeSelectionDialog; with no
            // fragment set, the click does nothing.
            case 3: {
                // fragment
                LocalBankTransactionFragment fragment = this.fragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = (fragment) != (null);
                // fragment != null
                if (fragmentJavaLangObjectNull) {
                    // fragment.dismissCardTypeSelectionDialog()
                    fragment.dismissCardTypeSelectionDialog();
                }
                break;
            }
        }
    }
}
