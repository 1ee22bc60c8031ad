/*
 * Binds a screen that shows a list and an included payment layout. It reads three values from the
 * bound fragment: the showResult observable, the payment handler and the list adapter. It applies
 * them to the included layout, a result container and a RecyclerView. In mDirtyFlags, 0x1 marks a
 * showResult change, 0x2 a handler change, 0x4 a new fragment and 0x10 a full rebind.
 * executeBindings tests each value against a mask of the bits it depends on, and re-reads and
 * re-applies only the values whose mask matches. Observable values are registered again in slots 0
 * and 1 each time they are read, so later changes come back through onFieldChange.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class MetfoneBillSearchPhoneBinding2 extends MetfoneBillSearchPhoneFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Index 0 is the root LinearLayout, 1 the result container, 2 the RecyclerView and 3 the
        // included payment layout; no view is found by id, which is why sViewsWithIds is null.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0
            , new String[] {"layout_metfonebillpayment_v2"}
            , new int[] {3}
            , new int[] {com.jalrolix.vtt.vn.emoneycustomer.R.layout.layout_metfonebillpayment_v2});
        sViewsWithIds = null;
    }
    // views
    private final MetfoneBillPaymentBinding5 paymentInclude;
    @NonNull
    private final android.widget.LinearLayout resultContainer;
    // bit set of pending binding updates
    private long mDirtyFlags = -1L;

    public MetfoneBillSearchPhoneBinding2(@NonNull DataBindingComponent bindings,@NonNull View root) {
        // mapBindings fills a 4-slot array that the private constructor unpacks by index.
        this(bindings, root, mapBindings(bindings, root, 4, sIncludes, sViewsWithIds));
    }
    private MetfoneBillSearchPhoneBinding2(androidx.databinding.DataBindingComponent bindings, android.view.View root
                                , Object[] bindingComponents) {
        // Two observable slots: slot 0 holds the fragment's showResult and slot 1 the payment
        // handler, matching the two cases in onFieldChange.
        super(bindings, root, 2
                , (android.widget.LinearLayout) bindingComponents[0]
                , (androidx.recyclerview.widget.RecyclerView) bindingComponents[2]
        );
        this.layoutRoot.setTag(null);
        // The included binding is kept in this class and registered as contained, so its rebind
        // requests go through this binding.
        this.paymentInclude = (MetfoneBillPaymentBinding5) bindingComponents[3];
        setContainedBinding(this.paymentInclude);
        this.resultContainer = (android.widget.LinearLayout) bindingComponents[1];
        this.resultContainer.setTag(null);
        this.phoneList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x10, which every mask in executeBindings contains,
                // and invalidates the included layout too.
                mDirtyFlags = 0x10L;
        }
        paymentInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (paymentInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 25 sets the fragment and id 49 goes to setExtra; id 49 still returns true even
            // though setExtra stores nothing.
            if (25 == variableId) {
                setFragment((com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.metfone.searchByPhoneAccount.MetfoneBillSearchPhoneFragment) variable);
            }
            else if (49 == variableId) {
                setExtra((com.jalrolix.vtt.vn.emoneycustomer.data.model.Extra) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setFragment(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.metfone.searchByPhoneAccount.MetfoneBillSearchPhoneFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            // Bit 0x4 is in all three masks (0x15, 0x16 and 0x14), so a new fragment causes
            // showResult, handler and adapter to be read again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    public void setExtra(@Nullable com.jalrolix.vtt.vn.emoneycustomer.data.model.Extra Extra) {
        // no binding depends on extra
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShowResult((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeHandler((com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutMetfoneBillPaymentHandler) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShowResult(androidx.databinding.ObservableBoolean ShowResult, int fieldId) {
        // A showResult change sets 0x1, which only the 0x15 mask contains, so only the visibility
        // is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHandler(com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutMetfoneBillPaymentHandler Handler, int fieldId) {
        // A handler change sets 0x2, which only the 0x16 mask contains, so only setHandler on the
        // included layout runs again.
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
        // showResult.get() ? View.VISIBLE : View.GONE
        int showResultGetJavaLangObjectNullViewVISIBLEViewGONE = 0;
        // showResult.get()
        boolean showResultGet = false;
        // fragment
        com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.metfone.searchByPhoneAccount.MetfoneBillSearchPhoneFragment fragment = this.fragment;
        // handler
        com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutMetfoneBillPaymentHandler handler = null;
        // fragment.showResult
        androidx.databinding.ObservableBoolean fragmentShowResult = null;
        // fragment.getMetfoneAdapter()
        com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.metfone.searchByPhoneAccount.MetfoneBillSearchPhoneAdapter fragmentGetMetfoneAdapter = null;

        // 0x17 is the union of the three masks below; when none of 0x1, 0x2, 0x4 or 0x10 is set,
        // nothing is read or applied.
        if ((dirtyFlags & 0x17L) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {


                // With a null fragment, fragmentShowResult stays null, showResultGet stays false,
                // and both views become GONE.
                if (fragment != null) {
                    // read fragment.showResult
                    fragmentShowResult = fragment.isShowResult();
                }
                // Points slot 0 at the current observable before the null check, so a later set on
                // it calls onChangeShowResult through case 0.
                updateRegistration(0, fragmentShowResult);


                if (fragmentShowResult != null) {
                    // read showResult.get()
                    showResultGet = fragmentShowResult.get();
                }
                if((dirtyFlags & 0x15L) != 0) {
                    if(showResultGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read showResult.get() ? View.VISIBLE : View.GONE
                showResultGetJavaLangObjectNullViewVISIBLEViewGONE = ((showResultGet) ? (View.VISIBLE) : (View.GONE));
            }

            if ((dirtyFlags & 0x16L) != 0) {

                    if (fragment != null) {
                        // read fragment.getLayoutMetfoneBillPaymentHandler()
                        handler = fragment.getLayoutMetfoneBillPaymentHandler();
                    }
                // Points slot 1 at the handler just read, so its field id 0 changes reach
                // onChangeHandler.
                updateRegistration(1, handler);
            }

            // The adapter is not observed, so it is only read again on 0x4 or 0x10; if the
            // fragment starts returning a different adapter, the change shows only after
            // setFragment or invalidateAll.
            if ((dirtyFlags & 0x14L) != 0) {

                    if (fragment != null) {
                        // read fragment.getMetfoneAdapter()
                        fragmentGetMetfoneAdapter = fragment.getMetfoneAdapter();
                    }
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.paymentInclude.getRoot().setVisibility(showResultGetJavaLangObjectNullViewVISIBLEViewGONE);
            this.resultContainer.setVisibility(showResultGetJavaLangObjectNullViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            this.paymentInclude.setHandler(handler);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // A null fragment leaves fragmentGetMetfoneAdapter null, and that null is passed to
            // setRecyclerAdapter.
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.RecyclerBindingAdapters.setRecyclerAdapter(this.phoneList, fragmentGetMetfoneAdapter);
        }
        // Runs the included layout's pending bindings last, after setHandler, so a new handler is
        // applied in this same pass.
        executeBindingsOn(paymentInclude);
    }
}
