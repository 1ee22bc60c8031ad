/*
 * Binds the cash-in amount screen to a LinkCashinFragment. The submit button is enabled from the
 * fragment's shouldEnableContinueButton, two RecyclerViews get the fragment's adapters, and an
 * included amount layout gets its layoutMoneyAmountHandler. Three observable slots are used: 0 the
 * included binding, 1 the enable flag, 2 the handler; their callbacks set dirty bits 0x1, 0x2 and
 * 0x4, while setFragment sets 0x8 and invalidateAll sets 0x10. executeBindings tests each view
 * group against its own mask, so a flag toggle re-enables the button without re-reading adapters.
 * The included binding is invalidated, queried and executed together with this one.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;

public class InputCashInAmountBinding extends LinkCashinBinding3 implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized for nine bindings; the included layout_amount_link_bank sits inside view 1, the
        // content layout, and takes slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, new String[]{"layout_amount_link_bank"}, new int[]{5}, new int[]{com.jalrolix.vtt.vn.emoneycustomer.R.layout.layout_amount_link_bank});
        sViewsWithIds = new SparseIntArray();
        // Views with ids but no binding expressions fill slots 6 to 8.
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.txtNameBank, 6);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.txtErrorAmount, 7);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.imgStatus, 8);
    }

    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    private final LinearLayout contentLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener;
    // dirty flags: 0x1 included amount layout, 0x2 shouldEnableContinueButton,
    // 0x4 layoutMoneyAmountHandler, 0x8 fragment, 0x10 invalidate all
    private long mDirtyFlags = -1L;

    public InputCashInAmountBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private InputCashInAmountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable local fields, matching the three cases of onFieldChange.
        super(bindingComponent, root, 3
                , (LayoutAmountLinkBankBinding) bindings[5]
                , (Button) bindings[4]
                , (ImageView) bindings[8]
                , (RecyclerView) bindings[3]
                , (RecyclerView) bindings[2]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
        );
        // Marks the included binding as contained in this one, so its rebind requests go through
        // this parent.
        setContainedBinding(this.toolbar);
        this.submitButton.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.listView.setTag(null);
        this.historyList.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated too, so a full rebind covers both layouts.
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
        // Pending work in the included layout counts as pending here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 25 is handled; any other id returns false and changes nothing.
        if (25 == variableId) {
            setFragment((com.jalrolix.vtt.vn.emoneycustomer.feature.acleda.linkcashin.LinkCashinFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.acleda.linkcashin.LinkCashinFragment fragment) {
        // The fragment is not registered; its observable parts are registered during
        // executeBindings.
        this.fragment = fragment;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the included binding, slot 1 the enable flag and slot 2 the handler, as
            // registered in the constructor and in executeBindings.
            case 0:
                return onLayoutAmountChanged((LayoutAmountLinkBankBinding) object, fieldId);
            case 1:
                return onEnableContinueChanged((ObservableBoolean) object, fieldId);
            case 2:
                return onHandlerChanged((com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutAmountLinkBankHandler) object, fieldId);
        }
        return false;
    }

    private boolean onLayoutAmountChanged(LayoutAmountLinkBankBinding layoutAmount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onEnableContinueChanged(ObservableBoolean enableContinue, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onHandlerChanged(com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutAmountLinkBankHandler Handler, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutAmountLinkBankHandler layoutAmountHandler = null;
        androidx.databinding.ObservableBoolean enableContinue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxEnableContinueGet3 = false;
        com.jalrolix.vtt.vn.emoneycustomer.feature.acleda.adapter.NumberAmountAdapter fragmentAmountAdapter = null;
        com.jalrolix.vtt.vn.emoneycustomer.feature.acleda.adapter.ListAccountConditionAdapter fragmentAdapter = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localfields
        com.jalrolix.vtt.vn.emoneycustomer.feature.acleda.linkcashin.LinkCashinFragment fragment = this.fragment;

        // 0x1e is 0x2, 0x4, 0x8 and 0x10 combined: any input that touches the enable flag or the
        // handler.
        if ((dirtyFlags & 0x1eL) != 0) {

            // 0x1a means enable flag, fragment or invalidate-all. Example: the flag flips and
            // onEnableContinueChanged sets 0x2; 0x2 & 0x1a is nonzero, but 0x2 & 0x1c and 0x2 &
            // 0x18 are zero, so only the button's enabled state is rewritten.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (fragment != null) {
                    // read fragment.shouldEnableContinueButton
                    enableContinue = fragment.getShouldEnableContinueButton();
                }
                // Registering slot 1 again on each pass follows the fragment to whichever
                // ObservableBoolean it now returns.
                updateRegistration(1, enableContinue);


                // read enableContinue.get()
                androidxDatabindingViewDataBindingSafeUnboxEnableContinueGet3 = androidx.databinding.ViewDataBinding.safeUnbox(enableContinue != null ? enableContinue.get() : null);
            }
            // 0x1c means handler, fragment or invalidate-all.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (fragment != null) {
                    // read fragment.layoutMoneyAmountHandler
                    layoutAmountHandler = fragment.getLayoutMoneyAmountHandler();
                }
                updateRegistration(2, layoutAmountHandler);
            }
        }
        // 0x18 means fragment or invalidate-all; the adapters are not observed, so they are read
        // again only when the fragment is set or everything is invalidated, and a null fragment
        // leaves both null.
        if ((dirtyFlags & 0x18L) != 0) {




            if (fragment != null) {
                // read fragment.mAdapter
                fragmentAdapter = fragment.getMAdapter();
            }
            if (fragment != null) {
                // read fragment.amountAdapter
                fragmentAmountAdapter = fragment.getAmountAdapter();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {

            // Setting the handler on the included binding marks that binding dirty; the change is
            // applied by executeBindingsOn at the end.
            this.toolbar.setHandler(layoutAmountHandler);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // safeUnbox maps a null flag to false, so the button stays disabled until the fragment
            // supplies true.
            this.submitButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxEnableContinueGet3);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setDebouncedClickListener(this.submitButton, this.clickListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.jalrolix.vtt.vn.emoneycustomer.util.binding.RecyclerBindingAdapters.setAdapter(this.listView, fragmentAdapter);
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.RecyclerBindingAdapters.setAdapter(this.historyList, fragmentAmountAdapter);
        }
        // Runs last so the included layout binds with the handler set just above.
        executeBindingsOn(toolbar);
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        com.jalrolix.vtt.vn.emoneycustomer.feature.acleda.linkcashin.LinkCashinFragment fragment = this.fragment;


        // With no fragment set the click is ignored.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {




            fragment.onLinkAccountClicked();
        }
    }
}
