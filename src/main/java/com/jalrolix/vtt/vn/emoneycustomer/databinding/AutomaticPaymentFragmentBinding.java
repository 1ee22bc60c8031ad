/*
 * Binds the automatic payment fragment's search button, package section and Continue button to the
 * fragment. The dirty bits are 0x1 for a showPackage change, 0x2 for an enable change, 0x4 for a
 * new fragment and 0x8 for a full rebind. onFieldChange turns observable changes into the first
 * two bits. executeBindings re-registers and reads each observable only when its own bit, the
 * fragment bit or the full bit is set. Both buttons get debounced listeners that call onClick with
 * source ids 1 and 2.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;
import com.jalrolix.vtt.vn.emoneycustomer.feature.autopayment.fragment.AutomaticPaymentFragment;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters;

/**
 * Binding for layout fragment_automatic_payment: Search looks the account up (fragment.onSearchClick), the
 * package section shows while fragment.isShowPackage holds, Continue (fragment.onContinueClick) is enabled by
 * fragment.enableContinueButton.
 */
public class AutomaticPaymentFragmentBinding extends AutomaticPaymentBinding implements ClickListener.ClickHandler {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.materialEditText, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.recyclerView1, 3);
    }

    @NonNull
    private final View mboundView0;
    @NonNull
    private final TextView searchButton;
    @NonNull
    private final Button continueButton;
    @NonNull
    private final LinearLayout packageLayout;
    private final View.OnClickListener searchListener;
    private final View.OnClickListener continueListener;

    public AutomaticPaymentFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 to 3 have ids, 4 is search, 5 is Continue and 6 is the
        // package section.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private AutomaticPaymentFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields (showPackage and enableContinueButton). The
        // Continue button and the package section are also handed to the superclass.
        super(bindingComponent, root, 2, (Button) bindings[5], (MaterialEditText) bindings[1], null,
            (LinearLayout) bindings[6], null, (RecyclerView) bindings[2], (RecyclerView) bindings[3], null, null, null,
            null, null);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.searchButton = (TextView) bindings[4];
        this.searchButton.setTag(null);
        this.continueButton = (Button) bindings[5];
        this.continueButton.setTag(null);
        this.packageLayout = (LinearLayout) bindings[6];
        this.packageLayout.setTag(null);
        setRootTag(root);
        searchListener = new ClickListener(this, 1);
        continueListener = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the full-rebind bit; it makes every block in executeBindings run, including
            // the one that sets the listeners.
            mDirtyFlags = 0x8L;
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
    public void setFragment(@Nullable AutomaticPaymentFragment fragment) {
        this.fragment = fragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // field 0: fragment.isShowPackage, field 1: fragment.enableContinueButton
        if (localFieldId == 0 || localFieldId == 1) {
            synchronized(this) {
                // Field 0 maps to 0x1 and field 1 to 0x2. Any other field returns false, so no
                // rebind is requested.
                mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AutomaticPaymentFragment fragment = this.fragment;
        // 0xd is 0x8, 0x4 and 0x1 together. For example, when only the enable flag changed (0x2),
        // 0x2 & 0xd is 0 and the package section is left untouched.
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableBoolean showPackage = fragment != null ? fragment.isShowPackage() : null;
            // Moves the change listener for field 0 onto the current observable; a null observable
            // unregisters it.
            updateRegistration(0, showPackage);
            // A missing fragment or observable hides the section.
            packageLayout.setVisibility(showPackage != null && showPackage.get() ? View.VISIBLE : View.GONE);
        }
        // 0xe is 0x8, 0x4 and 0x2 together: a full rebind, a new fragment or an enable change.
        if ((dirtyFlags & 0xeL) != 0) {
            ObservableBoolean enable = fragment != null ? fragment.getEnableContinueButton() : null;
            updateRegistration(1, enable);
            continueButton.setEnabled(enable != null && enable.get());
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Listeners are attached once per full rebind. Their taps are debounced before
            // reaching onClick.
            BindingAdapters.setDebouncedClickListener(searchButton, searchListener);
            BindingAdapters.setDebouncedClickListener(continueButton, continueListener);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        AutomaticPaymentFragment fragment = this.fragment;
        if (fragment == null) {
            return;
        }
        // Source id 1 is search; any other id is Continue. The tap is dropped when no fragment is
        // set.
        if (sourceId == 1) {
            fragment.onSearchClick();
        } else {
            fragment.onContinueClick();
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
