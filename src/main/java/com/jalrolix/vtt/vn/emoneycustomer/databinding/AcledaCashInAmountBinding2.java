/*
 * Binds the Acleda cash-in amount screen to the fragment set as its handler, covering the included
 * amount layout, the preset list and the Continue button. Setters and field changes set bits in
 * mDirtyFlags and request a rebind. executeBindings then reads and clears those bits under the
 * lock and reruns only the blocks whose inputs changed. The included header binding is
 * invalidated, checked and executed along with this one. Continue taps go through ClickListener to
 * onClick, which forwards them to the handler.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;
import com.jalrolix.vtt.vn.emoneycustomer.feature.acleda.amount.AcledaCashInAmountFragment;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.RecyclerBindingAdapters;

/**
 * Binding for layout fragment_acleda_cashin_amount (cash in with a linked card). The handler (the fragment) gives the
 * included amount layout its LayoutAmountLinkBankHandler, the preset list its amountAdapter and Continue its enabled
 * flag; a tap on Continue goes to the handler's onContinueClicked.
 */
public class AcledaCashInAmountBinding2 extends AcledaCashInAmountBinding implements ClickListener.ClickHandler {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    static {
        // 5 slots: the root, the amount row (1) holding the included amount layout (4), the presets (2), Continue (3).
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, new String[] {"layout_amount_link_bank"}, new int[] {4},
                new int[] {com.jalrolix.vtt.vn.emoneycustomer.R.layout.layout_amount_link_bank});
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout amountRow;
    @NonNull
    private final Button continueButton;
    @Nullable
    private final View.OnClickListener continueClickListener;
    // dirty flags: 0x1 the included layout, 0x2 shouldEnableContinueButton, 0x4 the handler, 0x8 invalidate all
    private long mDirtyFlags = -1L;

    public AcledaCashInAmountBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array laid out as sIncludes describes, and the private
        // constructor reads slots 0 to 4 from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private AcledaCashInAmountBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (LayoutAmountLinkBankBinding) bindings[4], (RecyclerView) bindings[2], null);
        // Attaching the header as a contained binding lets its changes trigger rebinds through
        // this binding.
        setContainedBinding(this.header);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.amountRow = (LinearLayout) bindings[1];
        this.amountRow.setTag(null);
        this.recyclerView.setTag(null);
        this.continueButton = (Button) bindings[3];
        this.continueButton.setTag(null);
        setRootTag(root);
        // The source id 1 is never checked, because onClick handles only the Continue tap.
        continueClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only 0x8 is enough for a full redraw, since the masks 0xe, 0xc and 0x8 in
            // executeBindings all include it.
            mDirtyFlags = 0x8L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included header counts as pending here too.
        return header.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 25 is the handler variable, the same id notified in setHandler. Any other id returns
        // false, so the caller knows the variable was not taken.
        if (25 == variableId) {
            setHandler((AcledaCashInAmountFragment) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setHandler(@Nullable AcledaCashInAmountFragment handler) {
        this.mHandler = handler;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setFragment(AcledaCashInAmountFragment fragment) {
        setHandler(fragment);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object changes (BR._all) mark the binding dirty. Field 1 is the enable flag
        // and sets 0x2.
        if (fieldId != com.jalrolix.vtt.vn.emoneycustomer.BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the flags in one locked step means a change made during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AcledaCashInAmountFragment handler = this.mHandler;
        // updateRegistration(1, ...) moves observation onto the current handler's
        // ObservableBoolean, so its toggles return as field 1. With no handler, enableContinue is
        // null and Continue stays disabled.
        if ((dirtyFlags & 0xeL) != 0) {
            ObservableBoolean enableContinue = handler != null ? handler.getShouldEnableContinueButton() : null;
            updateRegistration(1, enableContinue);
            continueButton.setEnabled(enableContinue != null && enableContinue.get());
        }
        // These views depend only on the handler, so a change to the enable flag alone (0x2) skips
        // this block.
        if ((dirtyFlags & 0xcL) != 0) {
            header.setHandler(handler != null ? handler.getLayoutMoneyAmountHandler() : null);
            RecyclerBindingAdapters.setAdapter(recyclerView, handler != null ? handler.getAmountAdapter() : null);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener never changes, so it is attached only on a full invalidation.
            BindingAdapters.setDebouncedClickListener(continueButton, continueClickListener);
        }
        // This runs the header's pending bindings after its handler was set above.
        executeBindingsOn(header);
    }

    @Override
    public final void onClick(int sourceId, View view) {
        AcledaCashInAmountFragment handler = this.mHandler;
        // A tap that arrives before any handler is set does nothing.
        if (handler != null) {
            handler.onContinueClicked();
        }
    }
}
