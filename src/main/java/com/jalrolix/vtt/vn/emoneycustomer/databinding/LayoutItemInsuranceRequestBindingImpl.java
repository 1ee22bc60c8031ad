/*
 * Binds an insurance request form to a LayoutItemInsuranceRequestHandler. Four text fields show
 * and write back the handler's notes, Latin and Khmer full names and ID number string. Two option
 * views take a selected or unselected background from the handler's idNumber value, a button's
 * enabled state follows enableConfirmButton, and six views forward clicks to the handler. Changes
 * go through a dirty-flag word: setHandler, observable callbacks and invalidateAll set bits and
 * request a rebind, and executeBindings later reads only the handler values whose bits are set and
 * pushes them to the views. Edits and clicks travel the other way, through the inverse listeners
 * and onClick, both reading mHandler at the moment they fire.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrolix.vtt.vn.emoneycustomer.R;

/**
 * Implements ClickHandler so that the six ClickListener objects built in the constructor can route
 * taps back to onClick, each tagged with its own source id.
 */
public class LayoutItemInsuranceRequestBindingImpl extends InsuranceRequestBinding implements com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views with no binding expression in their tag are found by resource id and put at these
     * slots of the bindings array; the constructor reads the slots by the same numbers.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.provider, 11);
        sViewsWithIds.put(R.id.tvDescription, 12);
        sViewsWithIds.put(R.id.button_send, 13);
        sViewsWithIds.put(R.id.edtIdCard, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 10 of the bindings. Its enabled state follows handler.enableConfirmButton, and its taps
     * reach onContinueClick through source id 6.
     */
    @NonNull
    private final android.widget.Button mboundView10;
    /**
     * Kept in this class rather than passed to the superclass. It comes from slot 14, which is
     * filled by id lookup, and shows and edits handler.idNumberInsurance.
     */
    @NonNull
    private final com.rengwuxian.materialedittext.MaterialEditText edtIdCard;
    /**
     * Each callback wraps this binding with a fixed source id set in the constructor. They are
     * attached once, on a full refresh, and read mHandler only when tapped, so a later setHandler
     * needs no re-attaching.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    // state
    private long mDirtyFlags = -1L;
    /**
     * mapBindings fills a 15-slot array from the root view, and the private constructor then casts
     * each slot to its view type.
     */
    public LayoutItemInsuranceRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 15 views, indices 0 to 14. The entries in sViewsWithIds (11 to 14) are found by id;
        // of them only the ID number field (14) gets expressions here. Index 4 (edtEmail) is not in
        // the layout: the form asks for no e-mail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 passed to super is the number of observable slots used with updateRegistration: 0 for
     * idNumber, 1 for enableConfirmButton and 2 for the handler itself.
     */
    private LayoutItemInsuranceRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[9]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[4]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[5]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Clearing the tags removes the binding markers that mapBindings read while it located
        // each view.
        this.edtAddress.setTag(null);
        this.edtPhoneNumber.setTag(null);
        this.edtUsername.setTag(null);
        // Slot 14 is assigned here, after super, because this field belongs to this class and not
        // to the superclass.
        this.edtIdCard = (com.rengwuxian.materialedittext.MaterialEditText) bindings[14];
        this.iconMedical.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.Button) bindings[10];
        this.mboundView10.setTag(null);
        this.tvInsuranceDescription.setTag(null);
        this.tvInsuranceName.setTag(null);
        this.tvInsurer.setTag(null);
        this.tvSubmit.setTag(null);
        // Tags the root with this binding so that the binding can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback12 = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 3);
        mCallback9 = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 1);
        mCallback10 = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 2);
        mCallback13 = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 4);
        mCallback11 = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 5);
        mCallback8 = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 6);
        // Marks the whole binding dirty, so the first executeBindings wires watchers and listeners
        // and fills every view.
        invalidateAll();
    }

    /**
     * Uses plain assignment of the single bit 0x80. Every mask tested in executeBindings includes
     * 0x80, so this one bit forces every read, every view setter and the one-time listener wiring.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, that is, between a change and the executeBindings
     * pass that clears the word.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 25. Any other id stores nothing and returns false, so the caller
     * can tell that the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25: id of the "handler" variable
        if (25 == variableId) {
            setHandler((com.jalrolix.vtt.vn.emoneycustomer.feature.insurance.newinsurancerequest.handler.LayoutItemInsuranceRequestHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The handler is registered in observable slot 2 so that its own property changes reach
     * onChangeHandler. Bit 0x4 is in every handler-dependent mask, so the next pass rereads
     * everything. With null, the next pass pushes null texts, a disabled button and two unselected
     * backgrounds.
     */
    @Override
    public void setHandler(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.insurance.newinsurancerequest.handler.LayoutItemInsuranceRequestHandler Handler) {
        updateRegistration(2, Handler);
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    /**
     * Maps a registration slot back to the object watched in it. Returning true tells the
     * framework a rebind is needed; unknown slots return false and cause no pass.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIdNumber((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeEnableConfirmButton((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeHandler((com.jalrolix.vtt.vn.emoneycustomer.feature.insurance.newinsurancerequest.handler.LayoutItemInsuranceRequestHandler) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 means the field changed as a whole. Bit 0x1 feeds the 0x85 block, which
     * recomputes both option backgrounds.
     */
    private boolean onChangeIdNumber(androidx.databinding.ObservableField<java.lang.Integer> IdNumber, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x2 feeds the 0x86 block, which sets a new enabled state on mboundView10. Any other
     * field id is ignored.
     */
    private boolean onChangeEnableConfirmButton(androidx.databinding.ObservableBoolean EnableConfirmButton, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * A whole-object change (0) dirties every handler read through 0x4. A single property sets
     * only its own bit: a notes change (48) sets 0x40 and reruns just the 0xc4 block for
     * edtAddress. Unlisted property ids return false and cause no rebind.
     */
    private boolean onChangeHandler(com.jalrolix.vtt.vn.emoneycustomer.feature.insurance.newinsurancerequest.handler.LayoutItemInsuranceRequestHandler Handler, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // fullNameLatin
            case 22: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // fullNameKhmer
            case 21: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // idNumberInsurance
            case 32: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            // notes
            case 48: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock. A change that arrives during this pass sets
     * fresh bits and schedules another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts empty, so a null handler leaves null texts, a false enabled flag and
        // an idNumber that unboxes to 0.
        java.lang.String handlerNotes = null;
        java.lang.String handlerFullNameLatin = null;
        androidx.databinding.ObservableBoolean handlerEnableConfirmButton = null;
        java.lang.String handlerFullNameKhmer = null;
        com.jalrolix.vtt.vn.emoneycustomer.feature.insurance.newinsurancerequest.handler.LayoutItemInsuranceRequestHandler handler = mHandler;
        boolean idNumber = false;
        int androidxDatabindingViewDataBindingSafeUnboxHandlerIdNumberGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> handlerIdNumber = null;
        java.lang.String handlerIdNumberInsurance = null;
        java.lang.Integer androidxDatabindingViewDataBindingSafeUnboxHandlerIdNumberGet1 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxHandlerEnableConfirmButtonGet = false;
        boolean handlerIdNumber1 = false;
        android.graphics.drawable.Drawable androidxAppcompatContentResContextCompatGetDrawableActionTextGetContextRoundTopupAmountUnselectActionTextAndroidDrawableRoundTopupAmountSelectActionTextDrawableRoundTopupAmountUnselect = null;
        android.graphics.drawable.Drawable androidxAppcompatContentResContextCompatGetDrawableDescriptionTextGetContextRoundTopupAmountUnselectDescriptionTextAndroidDrawableRoundTopupAmountSelectDescriptionTextDrawableRoundTopupAmountUnselect = null;

        // Bits: 0x1 idNumber, 0x2 enableConfirmButton, 0x4 handler, 0x8 fullNameLatin, 0x10
        // fullNameKhmer, 0x20 idNumberInsurance, 0x40 notes, 0x80 full refresh. Each block tests
        // its own bit together with 0x4 and 0x80, so it runs for its own change, a new handler or
        // a full refresh.
        if ((dirtyFlags & 0xffL) != 0) {


                if ((dirtyFlags & 0xc4L) != 0) {
                        if (handler != null) {
                            // read handler.notes
                            handlerNotes = handler.getNotes();
                        }
                }
                if ((dirtyFlags & 0xa4L) != 0) {
                        if (handler != null) {
                            // read handler.idNumberInsurance
                            handlerIdNumberInsurance = handler.getIdNumberInsurance();
                        }
                }
                // Slot 0 is registered again on each run of this block. It always follows the
                // ObservableField that the current handler returns, and a null handler or a null
                // field unregisters it.
                if ((dirtyFlags & 0x85L) != 0) {

                        if (handler != null) {
                            // read handler.idNumber
                            handlerIdNumber = handler.getIdNumber();
                        }
                        updateRegistration(0, handlerIdNumber);


                        if (handlerIdNumber != null) {
                            // read handler.idNumber.get()
                            androidxDatabindingViewDataBindingSafeUnboxHandlerIdNumberGet1 = handlerIdNumber.get();
                        }


                        // read ViewDataBinding.safeUnbox(handler.idNumber.get())
                        androidxDatabindingViewDataBindingSafeUnboxHandlerIdNumberGet = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxHandlerIdNumberGet1);
                    // Worked case: idNumber holding 5 makes idNumber true and handlerIdNumber1
                    // false, so tvSubmit gets the select drawable and tvInsurer the unselect one.
                    // Holding 1 gives the reverse. Null unboxes to 0, which, like any other value,
                    // leaves both views unselected.
                    idNumber = (androidxDatabindingViewDataBindingSafeUnboxHandlerIdNumberGet) == (5);
                        handlerIdNumber1 = (androidxDatabindingViewDataBindingSafeUnboxHandlerIdNumberGet) == (1);
                        if((dirtyFlags & 0x85L) != 0) {
                            if(idNumber) {
                                    dirtyFlags |= 0x800L;
                            }
                            else {
                                    dirtyFlags |= 0x400L;
                            }
                        }
                        if((dirtyFlags & 0x85L) != 0) {
                            if(handlerIdNumber1) {
                                    dirtyFlags |= 0x200L;
                            }
                            else {
                                    dirtyFlags |= 0x100L;
                            }
                        }

                    // read idNumber ? @drawable/round_topup_amount_select : @drawable/round_topup_amount_unselect
                    androidxAppcompatContentResContextCompatGetDrawableActionTextGetContextRoundTopupAmountUnselectActionTextAndroidDrawableRoundTopupAmountSelectActionTextDrawableRoundTopupAmountUnselect = ((idNumber) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvSubmit.getContext(), R.drawable.round_topup_amount_select)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvSubmit.getContext(), R.drawable.round_topup_amount_unselect)));
                    // read handlerIdNumber1 ? @drawable/round_topup_amount_select : @drawable/round_topup_amount_unselect
                    androidxAppcompatContentResContextCompatGetDrawableDescriptionTextGetContextRoundTopupAmountUnselectDescriptionTextAndroidDrawableRoundTopupAmountSelectDescriptionTextDrawableRoundTopupAmountUnselect = ((handlerIdNumber1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvInsurer.getContext(), R.drawable.round_topup_amount_select)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvInsurer.getContext(), R.drawable.round_topup_amount_unselect)));
                }
                // Follows the same pattern as idNumber. Slot 1 is registered again against the
                // handler's current ObservableBoolean, and a missing handler or field leaves the
                // value false.
                if ((dirtyFlags & 0x86L) != 0) {

                        if (handler != null) {
                            // read handler.enableConfirmButton
                            handlerEnableConfirmButton = handler.getEnableConfirmButton();
                        }
                        updateRegistration(1, handlerEnableConfirmButton);


                        if (handlerEnableConfirmButton != null) {
                            // read handler.enableConfirmButton.get()
                            androidxDatabindingViewDataBindingSafeUnboxHandlerEnableConfirmButtonGet = handlerEnableConfirmButton.get();
                        }
                }
                // The text reads need no registration of their own, because the handler's
                // notifications for ids 22 and 21 already arrive through slot 2.
                if ((dirtyFlags & 0x8cL) != 0) {
                        if (handler != null) {
                            // read handler.fullNameLatin
                            handlerFullNameLatin = handler.getFullNameLatin();
                        }
                }
                if ((dirtyFlags & 0x94L) != 0) {
                        if (handler != null) {
                            // read handler.fullNameKhmer
                            handlerFullNameKhmer = handler.getFullNameKhmer();
                        }
                }
        }
        // The notes text is pushed only for a notes change, a new handler or a full refresh, so
        // changes to other values leave this field's text alone.
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtAddress, handlerNotes);
        }
        // Wiring happens only when 0x80 is set, which invalidateAll does from the constructor.
        // Watchers and click listeners read mHandler when they fire, so swapping the handler needs
        // no new wiring.
        if ((dirtyFlags & 0x80L) != 0) {

            // Edits flow back in the same pairs used by the setText calls in this method:
            // edtAddress to notes, edtUsername to fullNameLatin, edtPhoneNumber to fullNameKhmer,
            // edtIdCard to idNumberInsurance.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, notesWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtUsername, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fullNameLatinWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPhoneNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fullNameKhmerWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtIdCard, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idNumberWatcher);

            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setDebouncedClickListener(this.iconMedical, mCallback9);

            // The confirm button, slot 10, sends taps to onContinueClick through source id 6. Its
            // enabled state is set further down from enableConfirmButton.
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setDebouncedClickListener(this.mboundView10, mCallback8);
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setDebouncedClickListener(this.tvInsuranceDescription, mCallback10);
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setDebouncedClickListener(this.tvInsuranceName, mCallback12);
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setDebouncedClickListener(this.tvInsurer, mCallback13);
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setDebouncedClickListener(this.tvSubmit, mCallback11);
        }
        if ((dirtyFlags & 0x8cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtUsername, handlerFullNameLatin);
        }
        if ((dirtyFlags & 0x94L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPhoneNumber, handlerFullNameKhmer);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtIdCard, handlerIdNumberInsurance);
        }
        // The button is enabled only when the handler's ObservableBoolean holds true; with no
        // handler or no field the value stays false.
        if ((dirtyFlags & 0x86L) != 0) {

            this.mboundView10.setEnabled(androidxDatabindingViewDataBindingSafeUnboxHandlerEnableConfirmButtonGet);
        }
        // Both backgrounds are set together from the drawables chosen in the 0x85 block. idNumber
        // cannot equal both 5 and 1, so one view or neither shows the select drawable.
        if ((dirtyFlags & 0x85L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvInsurer, androidxAppcompatContentResContextCompatGetDrawableDescriptionTextGetContextRoundTopupAmountUnselectDescriptionTextAndroidDrawableRoundTopupAmountSelectDescriptionTextDrawableRoundTopupAmountUnselect);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvSubmit, androidxAppcompatContentResContextCompatGetDrawableActionTextGetContextRoundTopupAmountUnselectActionTextAndroidDrawableRoundTopupAmountSelectActionTextDrawableRoundTopupAmountUnselect);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the fixed id given to each ClickListener in the constructor. Every case
        // reads mHandler at tap time and does nothing when no handler is set; ids outside 1 to 6
        // match no case and have no effect.
        switch(sourceId) {
            // Sources 1 to 3 (iconMedical, tvInsuranceDescription, tvInsuranceName) all open the provider dialog.
            case 1: {
                // handler
                com.jalrolix.vtt.vn.emoneycustomer.feature.insurance.newinsurancerequest.handler.LayoutItemInsuranceRequestHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.onClickProviderDialog();
                }
                break;
            }
            case 2: {
                // handler
                com.jalrolix.vtt.vn.emoneycustomer.feature.insurance.newinsurancerequest.handler.LayoutItemInsuranceRequestHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.onClickProviderDialog();
                }
                break;
            }
            case 3: {
                // handler
                com.jalrolix.vtt.vn.emoneycustomer.feature.insurance.newinsurancerequest.handler.LayoutItemInsuranceRequestHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.onClickProviderDialog();
                }
                break;
            }
            // tvInsurer (the ID card choice) passes 1 and tvSubmit (the passport choice) passes 5.
            // These are the same values that give those views the selected background when
            // idNumber holds them.
            case 4: {
                // handler
                com.jalrolix.vtt.vn.emoneycustomer.feature.insurance.newinsurancerequest.handler.LayoutItemInsuranceRequestHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.onIdNumberClick(1);
                }
                break;
            }
            case 5: {
                // handler
                com.jalrolix.vtt.vn.emoneycustomer.feature.insurance.newinsurancerequest.handler.LayoutItemInsuranceRequestHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.onIdNumberClick(5);
                }
                break;
            }
            // Source 6 comes from mboundView10, whose enabled state executeBindings ties to
            // enableConfirmButton.
            case 6: {
                // handler
                com.jalrolix.vtt.vn.emoneycustomer.feature.insurance.newinsurancerequest.handler.LayoutItemInsuranceRequestHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.onContinueClick();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener notesWatcher = new androidx.databinding.InverseBindingListener() {
        // Runs when the edtAddress text changes. It reads the current text and writes it to
        // handler.notes; with no handler set, the edit is dropped and not kept in this binding.
        @Override
        public void onChange() {
            // Inverse of handler.notes
            //         is handler.setNotes((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtAddress);
            // handler
            com.jalrolix.vtt.vn.emoneycustomer.feature.insurance.newinsurancerequest.handler.LayoutItemInsuranceRequestHandler handler = mHandler;
            // handler != null
            boolean handlerJavaLangObjectNull = false;



            handlerJavaLangObjectNull = (handler) != (null);
            if (handlerJavaLangObjectNull) {



                handler.setNotes(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Writes edtUsername's text to fullNameLatin. If the handler then notifies id 22, bit 0x8
     * reruns setText on this same field with the value just typed.
     */
    private androidx.databinding.InverseBindingListener fullNameLatinWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of handler.fullNameLatin
            //         is handler.setFullNameLatin((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtUsername);
            // handler
            com.jalrolix.vtt.vn.emoneycustomer.feature.insurance.newinsurancerequest.handler.LayoutItemInsuranceRequestHandler handler = mHandler;
            // handler != null
            boolean handlerJavaLangObjectNull = false;



            handlerJavaLangObjectNull = (handler) != (null);
            if (handlerJavaLangObjectNull) {



                handler.setFullNameLatin(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Writes edtPhoneNumber's text to setFullNameKhmer. A notification for id 21 brings the value
     * back to the field through bit 0x10.
     */
    private androidx.databinding.InverseBindingListener fullNameKhmerWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of handler.fullNameKhmer
            //         is handler.setFullNameKhmer((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtPhoneNumber);
            // handler
            com.jalrolix.vtt.vn.emoneycustomer.feature.insurance.newinsurancerequest.handler.LayoutItemInsuranceRequestHandler handler = mHandler;
            // handler != null
            boolean handlerJavaLangObjectNull = false;



            handlerJavaLangObjectNull = (handler) != (null);
            if (handlerJavaLangObjectNull) {



                handler.setFullNameKhmer(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Watches edtIdCard, the slot 14 view, and writes to idNumberInsurance. That is a String kept
     * apart from the Integer idNumber, which drives the option backgrounds.
     */
    private androidx.databinding.InverseBindingListener idNumberWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of handler.idNumberInsurance
            //         is handler.setIdNumberInsurance((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtIdCard);
            // handler
            com.jalrolix.vtt.vn.emoneycustomer.feature.insurance.newinsurancerequest.handler.LayoutItemInsuranceRequestHandler handler = mHandler;
            // handler != null
            boolean handlerJavaLangObjectNull = false;



            handlerJavaLangObjectNull = (handler) != (null);
            if (handlerJavaLangObjectNull) {



                handler.setIdNumberInsurance(((java.lang.String) callbackArg_0));
            }
        }
    };
}
