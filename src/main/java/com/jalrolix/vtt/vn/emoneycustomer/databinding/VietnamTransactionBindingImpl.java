/*
 * Binds the observable fields of a VietnamTransactionFragment to the views of a transfer form and
 * writes user edits back into those fields. setFragment and invalidateAll set bits in a shared
 * dirty-flag word, and onFieldChange adds one bit for each registered observable that fires.
 * executeBindings takes and clears that word, reads only the fields whose bits are set, pushes the
 * results into the views, then runs the three included layouts. Text fields, the checkbox and the
 * included content layout carry inverse listeners that copy input back into the fragment. Nine
 * click listeners route taps through onClick to fragment methods chosen by a numeric source id.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.jalrolix.vtt.vn.emoneycustomer.BR;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Bank;
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.vietnam.transaction.VietnamTransactionFragment;
import com.jalrolix.vtt.vn.emoneycustomer.util.AmountFormatter2;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.FocusBindingAdapter;

/**
 * Holds no transfer state of its own beyond mFragment and the dirty flags. Every value shown is
 * read from the fragment's observables during executeBindings, and every click or edit is handed
 * back to the fragment, so replacing the fragment redirects all of them at once.
 */
public class VietnamTransactionBindingImpl extends VietnamTransactionFragmentBinding implements com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener.ClickHandler {

    /**
     * Records which child layouts are included in which parent slots, so mapBindings can create
     * their bindings. It is filled once in the static block and shared by all instances.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view in this layout is looked up by id alone; every mapped view is reached
     * through its binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root view of the layout, taken from slot 0 of the bindings array; the divider held in
     * mboundView01 is included directly inside it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Binding of the divider layout included in the root, taken from slot 20. It is invalidated,
     * checked for pending work and executed together with this binding.
     */
    @Nullable
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.ItemBigDividerLineBinding mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView15;
    /**
     * Checkbox whose checked state follows fragment.accept in both directions: executeBindings
     * sets it from the field, and acceptCallback writes taps back.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatCheckBox mboundView17;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView18;
    /**
     * Continue button. executeBindings enables it and picks its text colour from
     * fragment.shouldEnableContinueButton, and its click carries source id 9.
     */
    @NonNull
    private final android.widget.Button mboundView19;
    /**
     * Bank logo view. It is hidden when fragment.mBank holds no bank; otherwise its image is
     * loaded from an asset path built from the bank's icon.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    /**
     * Second divider binding, included inside mboundView6 at slot 22.
     */
    @Nullable
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.ItemBigDividerLineBinding mboundView61;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    /**
     * Binding of the included content layout from slot 21. Its content text is set from
     * fragment.content and read back by contentCallback.
     */
    @Nullable
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.MaterialEditTextBinding mboundView71;
    /**
     * The click listeners are created once in the constructor and attached only on a full
     * invalidation. Each one reaches onClick, which looks up mFragment at click time, so a later
     * setFragment needs no new listeners.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback7;
    @NonNull
    private final android.view.View.OnClickListener mCallback3;
    @NonNull
    private final android.view.View.OnClickListener mCallback8;
    @NonNull
    private final android.view.View.OnClickListener mCallback4;
    @NonNull
    private final android.view.View.OnClickListener mCallback5;
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback9;
    @NonNull
    private final android.view.View.OnClickListener mCallback6;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    // listeners
    private InverseBindingListener amountCallback = new InverseBindingListener() {
        // Runs when moneyEdit's text changes and copies that text into fragment.amount. The write
        // fires onFieldChange case 2 and a rebind that sets the same text back;
        // TextViewBindingAdapter.setText leaves the view alone when its content is unchanged, so
        // the cycle ends there.
        @Override
        public void onChange() {
            // Inverse of fragment.amount.get()
            //         is fragment.amount.set(input)
            String inputTextString = TextViewBindingAdapter.getTextString(moneyEdit);
            // fragment
            VietnamTransactionFragment fragment = VietnamTransactionBindingImpl.this.mFragment;
            // fragment != null
            boolean fragmentJavaLangObjectNull = false;
            // fragment.amount != null
            boolean fragmentAmountJavaLangObjectNull = false;
            // fragment.amount
            androidx.databinding.ObservableField<java.lang.String> fragmentAmount = null;



            // With no fragment bound, the edit is not stored. A later setFragment then overwrites
            // the typed text with the fragment's amount, because bit 0x2000 falls inside the
            // 0x6004 mask.
            fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {


                // The field object is fetched afresh on each edit, so if the fragment swaps in a
                // new ObservableField, the text goes into the new object.
                fragmentAmount = fragment.getAmount();

                fragmentAmountJavaLangObjectNull = (fragmentAmount) != (null);
                if (fragmentAmountJavaLangObjectNull) {




                    // The cast is a no-op on a String; the value is stored exactly as
                    // getTextString returned it, with no trimming or parsing of the amount.
                    fragmentAmount.set(((java.lang.String) (inputTextString)));
                }
            }
        }
    };
    /**
     * Two-way link between amountEdit and fragment.showTransferInfo, with the same null rules as
     * amountCallback. The value written here also decides the visibility of layout: whatever
     * AmountFormatter2.isEmpty reports as empty hides it.
     */
    private InverseBindingListener showTransferInfoCallback = new InverseBindingListener() {
        // Follows the same steps as amountCallback but reads amountEdit. A stored value sets bit
        // 0x100, so the next pass rewrites amountEdit and recomputes moneyLayoutView's visibility
        // from the same string.
        @Override
        public void onChange() {
            // Inverse of fragment.showTransferInfo.get()
            //         is fragment.showTransferInfo.set(input)
            String inputTextString = TextViewBindingAdapter.getTextString(amountEdit);
            // fragment
            VietnamTransactionFragment fragment = VietnamTransactionBindingImpl.this.mFragment;
            // fragment != null
            boolean fragmentJavaLangObjectNull = false;
            // fragment.showTransferInfo
            androidx.databinding.ObservableField<java.lang.String> fragmentShowTransferInfo = null;
            // fragment.showTransferInfo != null
            boolean fragmentShowTransferInfoJavaLangObjectNull = false;



            fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {


                fragmentShowTransferInfo = fragment.getShowTransferInfo();

                fragmentShowTransferInfoJavaLangObjectNull = (fragmentShowTransferInfo) != (null);
                if (fragmentShowTransferInfoJavaLangObjectNull) {




                    // Storing here is what lets moneyLayoutView appear or disappear as the user
                    // types, because the rebind it triggers recomputes the visibility from this
                    // text.
                    fragmentShowTransferInfo.set(((java.lang.String) (inputTextString)));
                }
            }
        }
    };
    /**
     * Two-way link between confirmPhoneEdit and fragment.userTransferInfo. It is skipped when the
     * fragment or the field is null.
     */
    private InverseBindingListener userTransferInfoCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of fragment.userTransferInfo.get()
            //         is fragment.userTransferInfo.set(input)
            String inputTextString = TextViewBindingAdapter.getTextString(confirmPhoneEdit);
            // fragment
            VietnamTransactionFragment fragment = VietnamTransactionBindingImpl.this.mFragment;
            // fragment != null
            boolean fragmentJavaLangObjectNull = false;
            // fragment.userTransferInfo != null
            boolean fragmentUserTransferInfoJavaLangObjectNull = false;
            // fragment.userTransferInfo
            androidx.databinding.ObservableField<java.lang.String> fragmentUserTransferInfo = null;



            fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {


                fragmentUserTransferInfo = fragment.getUserTransferInfo();

                fragmentUserTransferInfoJavaLangObjectNull = (fragmentUserTransferInfo) != (null);
                if (fragmentUserTransferInfoJavaLangObjectNull) {




                    // The write marks bit 0x1 through onFieldChange case 0, so the next pass sets
                    // confirmPhoneEdit's text again. The focus listener on the same view is a
                    // separate value that comes from the fragment.
                    fragmentUserTransferInfo.set(((java.lang.String) (inputTextString)));
                }
            }
        }
    };
    /**
     * Copies the checkbox state into fragment.accept whenever mboundView17 changes.
     * CompoundButtonBindingAdapter calls it on every checked change, including one caused by
     * setChecked in executeBindings; a value written back unchanged raises no further notification
     * from ObservableBoolean, so there is no loop.
     */
    private InverseBindingListener acceptCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of fragment.accept.get()
            //         is fragment.accept.set(input)
            boolean inputTextString = mboundView17.isChecked();
            // fragment
            VietnamTransactionFragment fragment = VietnamTransactionBindingImpl.this.mFragment;
            // fragment != null
            boolean fragmentJavaLangObjectNull = false;
            // fragment.accept
            androidx.databinding.ObservableBoolean fragmentAccept = null;
            // fragment.accept != null
            boolean fragmentAcceptJavaLangObjectNull = false;



            fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {


                fragmentAccept = fragment.isAccept();

                fragmentAcceptJavaLangObjectNull = (fragmentAccept) != (null);
                if (fragmentAcceptJavaLangObjectNull) {




                    // A null fragment or a null accept field drops the toggle, so the checkbox and
                    // the fragment can disagree until the next bind resets the box.
                    fragmentAccept.set(((boolean) (inputTextString)));
                }
            }
        }
    };
    /**
     * Listener handed to the included content binding. It fires when that binding reports its
     * content property changed, then reads the current content from mboundView71 and stores it in
     * fragment.content.
     */
    private ViewDataBinding.PropertyChangedInverseListener contentCallback = new ViewDataBinding.PropertyChangedInverseListener(9) {
        @Override
        public void onChange() {
            // Inverse of fragment.content.get()
            //         is fragment.content.set(input)
            String inputTextString = mboundView71.getContent();
            // fragment
            VietnamTransactionFragment fragment = VietnamTransactionBindingImpl.this.mFragment;
            // fragment != null
            boolean fragmentJavaLangObjectNull = false;
            // fragment.content != null
            boolean fragmentContentJavaLangObjectNull = false;
            // fragment.content
            androidx.databinding.ObservableField<java.lang.String> fragmentContent = null;



            fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {


                // As in the other inverse listeners, the field is looked up on each call, and a
                // null fragment or field means the content is not stored.
                fragmentContent = fragment.getContent();

                fragmentContentJavaLangObjectNull = (fragmentContent) != (null);
                if (fragmentContentJavaLangObjectNull) {




                    // Storing the value fires onFieldChange case 11 and marks bit 0x800, so the
                    // next pass hands the same string back to mboundView71.setContent.
                    fragmentContent.set(((java.lang.String) (inputTextString)));
                }
            }
        }
    };
    /**
     * Two-way link between noteText and fragment.purposeName, with the same null handling as
     * the other text fields.
     */
    private InverseBindingListener purposeNameCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of fragment.purposeName.get()
            //         is fragment.purposeName.set(input)
            String inputTextString = TextViewBindingAdapter.getTextString(noteText);
            // fragment
            VietnamTransactionFragment fragment = VietnamTransactionBindingImpl.this.mFragment;
            // fragment != null
            boolean fragmentJavaLangObjectNull = false;
            // fragment.purposeName
            androidx.databinding.ObservableField<java.lang.String> fragmentPurposeName = null;
            // fragment.purposeName != null
            boolean fragmentPurposeNameJavaLangObjectNull = false;



            fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {


                fragmentPurposeName = fragment.getPurposeName();

                fragmentPurposeNameJavaLangObjectNull = (fragmentPurposeName) != (null);
                if (fragmentPurposeNameJavaLangObjectNull) {




                    // The write marks bit 0x2 through onFieldChange case 1. The following pass
                    // sets noteText from the field, and that set makes no change because the text
                    // already matches.
                    fragmentPurposeName.set(((java.lang.String) (inputTextString)));
                }
            }
        }
    };
    // old field listeners
    private InverseBindingListener mOldContentCallback;

    /**
     * Public constructor. mapBindings walks the inflated view tree and fills 23 slots: views in
     * slots 0 to 19 and the three included bindings in slots 20 to 22, placed as sIncludes
     * describes.
     */
    public VietnamTransactionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 13 to the superclass as the number of observable slots, matching local field ids 0 to
     * 12 used by updateRegistration and onFieldChange. The views in slots 8 to 14 and 16 become
     * the superclass's named fields.
     */
    private VietnamTransactionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 13
            , (com.jalrolix.vtt.vn.emoneycustomer.widget.edittext.CurrencyEditText) bindings[12]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[11]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            );
        // Clearing each tag removes the marker mapBindings used to find the view, leaving the tag
        // free once the binding owns the view.
        this.moneyEdit.setTag(null);
        this.amountEdit.setTag(null);
        this.confirmPhoneEdit.setTag(null);
        this.moneyIcon.setTag(null);
        this.moneyLayoutView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setContainedBinding attaches the included binding to this one so that it is treated as
        // part of this binding rather than as a separate root.
        this.mboundView01 = (com.jalrolix.vtt.vn.emoneycustomer.databinding.ItemBigDividerLineBinding) bindings[20];
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView15 = (android.widget.RelativeLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (androidx.appcompat.widget.AppCompatCheckBox) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (androidx.appcompat.widget.AppCompatTextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.Button) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView61 = (com.jalrolix.vtt.vn.emoneycustomer.databinding.ItemBigDividerLineBinding) bindings[22];
        setContainedBinding(this.mboundView61);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView71 = (com.jalrolix.vtt.vn.emoneycustomer.databinding.MaterialEditTextBinding) bindings[21];
        setContainedBinding(this.mboundView71);
        this.moneyText.setTag(null);
        this.noteText.setTag(null);
        this.transactions.setTag(null);
        // setRootTag stores this binding on the root view, so the binding can later be found from
        // the inflated layout.
        setRootTag(root);
        // listeners
        mCallback7 = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 7);
        // Each ClickListener carries a source id that _internalCallbackOnClick switches on, and
        // the ids must stay in step with its cases. The mapping is 1 mboundView1, 2 mboundView4, 3
        // mboundView5, 4 imageView, 5 transactions, 6 moneyText, 7 mboundView15, 8 mboundView18,
        // 9 mboundView19.
        mCallback3 = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 3);
        mCallback8 = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 8);
        mCallback4 = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 4);
        mCallback5 = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 5);
        mCallback1 = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 1);
        mCallback9 = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 9);
        mCallback6 = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 6);
        mCallback2 = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 2);
        // Sets only the full-invalidation bit. The first executeBindings therefore reads every
        // field and also attaches the text watchers, click listeners and inverse listeners that
        // only a 0x4000 pass installs.
        invalidateAll();
    }
    static {
        // Sized to the 23 binding slots. Each setIncludes call gives a parent slot, the include
        // tag name, the slot that stores the child binding and the child's layout resource.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, new String[] {"item_big_divider_line"}, new int[] {20},
                new int[] {com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_big_divider_line});
        sIncludes.setIncludes(6, new String[] {"item_big_divider_line"}, new int[] {22},
                new int[] {com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_big_divider_line});
        // The content layout goes into slot 21 inside mboundView7, which is why mboundView71 is
        // read from bindings[21].
        sIncludes.setIncludes(7, new String[] {"layout_content"}, new int[] {21},
                new int[] {com.jalrolix.vtt.vn.emoneycustomer.R.layout.layout_content});
        sViewsWithIds = null;
    }

    /**
     * Replaces the whole dirty word with the full-invalidation bit. That bit is part of every mask
     * executeBindings tests, so every field is read again and every listener is attached again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        // The included bindings keep their own dirty flags, so each one is invalidated as well.
        mboundView01.invalidateAll();
        mboundView71.invalidateAll();
        mboundView61.invalidateAll();
        // requestRebind schedules executeBindings instead of running it now, so several
        // invalidations before the next frame collapse into one pass.
        requestRebind();
    }

    /**
     * Returns true if this binding or any of the three included bindings still has work waiting.
     * The own flags are read under the same lock that writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView71.hasPendingBindings()) {
            return true;
        }
        if (mboundView61.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 25 and routes it to setFragment. Any other id returns false, so the
     * caller knows this layout does not take that variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (25 == variableId) {
            setFragment((com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.vietnam.transaction.VietnamTransactionFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the fragment and marks bit 0x2000, which every field block in executeBindings tests,
     * so all observables are read and registered again against the new fragment's fields. A null
     * fragment is allowed: the next pass unregisters every observable and pushes null, false or 0
     * into the views.
     */
    public void setFragment(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.vietnam.transaction.VietnamTransactionFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        // Tells observers of this binding that the fragment variable changed, using the same id
        // that setVariable checks.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    /**
     * Called when a registered observable fires. localFieldId is the slot the observable was given
     * in updateRegistration, and returning true asks the base class to schedule a rebind; an
     * unknown id returns false and triggers nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentUserTransferInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeFragmentPurposeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeFragmentAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeFragmentCurrency((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeFragmentAccept((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeFragmentShouldEnableContinueButton((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeFragmentMBank((androidx.databinding.ObservableField<com.jalrolix.vtt.vn.emoneycustomer.data.model.Bank>) object, fieldId);
            case 7 :
                return onChangeFragmentReceiveCurrency((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeFragmentShowTransferInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeFragmentTwoCurrencyReceiver((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeFragmentBankName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeFragmentContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeFragmentHasDecimal((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // Reached only for slots above 12, which updateRegistration never uses in this class.
        return false;
    }
    private boolean onChangeFragmentUserTransferInfo(androidx.databinding.ObservableField<java.lang.String> FragmentUserTransferInfo, int fieldId) {
        // Each onChange method sets the one bit for its slot and reports a change only for a
        // whole-object notification. ObservableField, ObservableInt and ObservableBoolean notify
        // that way when set, and a notification for any other property id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentPurposeName(androidx.databinding.ObservableField<java.lang.String> FragmentPurposeName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentAmount(androidx.databinding.ObservableField<java.lang.String> FragmentAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentCurrency(androidx.databinding.ObservableInt FragmentCurrency, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentAccept(androidx.databinding.ObservableBoolean FragmentAccept, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentShouldEnableContinueButton(androidx.databinding.ObservableBoolean FragmentShouldEnableContinueButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentMBank(androidx.databinding.ObservableField<com.jalrolix.vtt.vn.emoneycustomer.data.model.Bank> FragmentMBank, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentReceiveCurrency(androidx.databinding.ObservableInt FragmentReceiveCurrency, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentShowTransferInfo(androidx.databinding.ObservableField<java.lang.String> FragmentShowTransferInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentTwoCurrencyReceiver(androidx.databinding.ObservableBoolean FragmentTwoCurrencyReceiver, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentBankName(androidx.databinding.ObservableField<java.lang.String> FragmentBankName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentContent(androidx.databinding.ObservableField<java.lang.String> FragmentContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentHasDecimal(androidx.databinding.ObservableBoolean FragmentHasDecimal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in two phases. First every value is computed from the fragment for
     * the bits that are set; then the views are updated in a second series of mask tests; finally
     * the included bindings run their own passes.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a field that fires while the
            // views are being updated sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fragmentUserTransferInfoGet = null;
        androidx.databinding.ObservableField<java.lang.String> fragmentUserTransferInfo = null;
        java.lang.String fragmentAmountGet = null;
        androidx.databinding.ObservableField<java.lang.String> fragmentAmount = null;
        int fragmentCurrencyGetValueInt3 = 0;
        androidx.databinding.ObservableInt fragmentCurrency = null;
        java.lang.String fragmentShowTransferInfoGet = null;
        boolean fragmentAcceptGet = false;
        // The fragment is read once into a local, so every value in this pass comes from the same
        // fragment object.
        com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.vietnam.transaction.VietnamTransactionFragment fragment = this.mFragment;
        java.lang.String fragmentMBankGetIcon = null;
        androidx.databinding.ObservableBoolean fragmentShouldEnableContinueButton = null;
        boolean fragmentCurrencyGetValueInt1 = false;
        androidx.databinding.ObservableField<java.lang.String> fragmentPurposeName = null;
        androidx.databinding.ObservableBoolean fragmentAccept = null;
        androidx.databinding.ObservableField<com.jalrolix.vtt.vn.emoneycustomer.data.model.Bank> fragmentMBank = null;
        boolean fragmentCurrencyGetValueInt2 = false;
        int fragmentReceiveCurrencyGetValueInt4 = 0;
        androidx.databinding.ObservableInt fragmentReceiveCurrency = null;
        boolean fragmentShowTransferInfoGetJavaLangObjectEmpty = false;
        androidx.databinding.ObservableField<java.lang.String> fragmentShowTransferInfo = null;
        java.lang.String fragmentPurposeNameGet = null;
        androidx.databinding.ObservableBoolean fragmentTwoCurrencyReceiver = null;
        boolean fragmentShouldEnableContinueButtonGet = false;
        int fragmentShouldEnableContinueButtonGetConstantColorSelectedTabUnselectedTab = 0;
        java.lang.String fragmentBankNameGet = null;
        androidx.databinding.ObservableBoolean fragmentHasDecimal = null;
        Bank fragmentMBankGet = null;
        boolean fragmentMBankGetJavaLangObjectNull = false;
        androidx.databinding.ObservableField<java.lang.String> fragmentBankName = null;
        android.view.View.OnFocusChangeListener fragmentOnUserTransferInfoFocusListener = null;
        boolean fragmentReceiveCurrencyGetValueInt1 = false;
        boolean fragmentReceiveCurrencyGetValueInt2 = false;
        int fragmentMBankGetJavaLangObjectNullViewGONEViewVISIBLE = 0;
        boolean fragmentHasDecimalGet = false;
        int fragmentTwoCurrencyReceiverViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> fragmentContent = null;
        java.lang.String mboundView2IconAssetPath = null;
        int fragmentShowTransferInfoGetJavaLangObjectEmptyViewGONEViewVISIBLE = 0;
        java.lang.String fragmentContentGet = null;
        boolean fragmentTwoCurrencyReceiverGet = false;
        android.graphics.drawable.Drawable fragmentCurrencyGetValueInt1Drawable = null;
        android.graphics.drawable.Drawable fragmentCurrencyGetValueInt2Drawable = null;
        android.graphics.drawable.Drawable fragmentReceiveCurrencyGetValueInt1Drawable = null;
        android.graphics.drawable.Drawable fragmentReceiveCurrencyGetValueInt2Drawable = null;

        // Each block tests its own field bit together with 0x2000 for a new fragment and 0x4000
        // for full invalidation. For example, if only fragment.amount fired, dirtyFlags is 0x4, so
        // only the 0x6004 block reads a value and only moneyEdit's text is set below.
        if ((dirtyFlags & 0x7fffL) != 0) {


            if ((dirtyFlags & 0x6001L) != 0) {
                    if (fragment != null) {
                        // read fragment.userTransferInfo
                        fragmentUserTransferInfo = fragment.getUserTransferInfo();
                    }
                    // updateRegistration ties slot 0 to whatever object was just read and listens
                    // to it from then on. When the fragment or its field is null, the slot is
                    // cleared and no changes arrive until a later pass registers a field again.
                    updateRegistration(0, fragmentUserTransferInfo);


                    // A null field leaves the text null, so confirmPhoneEdit is emptied rather
                    // than keeping its old text.
                    if (fragmentUserTransferInfo != null) {
                        // read fragment.userTransferInfo.get()
                        fragmentUserTransferInfoGet = fragmentUserTransferInfo.get();
                    }
            }
            if ((dirtyFlags & 0x6002L) != 0) {
                    if (fragment != null) {
                        // read fragment.purposeName
                        fragmentPurposeName = fragment.getPurposeName();
                    }
                    updateRegistration(1, fragmentPurposeName);


                    if (fragmentPurposeName != null) {
                        // read fragment.purposeName.get()
                        fragmentPurposeNameGet = fragmentPurposeName.get();
                    }
            }
            // The amount string is passed to moneyEdit unchanged; no formatting is applied in this
            // class.
            if ((dirtyFlags & 0x6004L) != 0) {
                    if (fragment != null) {
                        // read fragment.amount
                        fragmentAmount = fragment.getAmount();
                    }
                    updateRegistration(2, fragmentAmount);


                    if (fragmentAmount != null) {
                        // read fragment.amount.get()
                        fragmentAmountGet = fragmentAmount.get();
                    }
            }
            // The int is read once and tested against 1 for moneyText and 0 for transactions.
            // Any other value, such as 2, leaves both unselected. With a null fragment or field
            // the int stays 0, so transactions shows as selected.
            if ((dirtyFlags & 0x6008L) != 0) {
                    if (fragment != null) {
                        // read fragment.currency
                        fragmentCurrency = fragment.getCurrency();
                    }
                    updateRegistration(3, fragmentCurrency);


                    if (fragmentCurrency != null) {
                        // read fragment.currency.get()
                        fragmentCurrencyGetValueInt3 = fragmentCurrency.get();
                    }
                // read fragment.currency.get() == 1
                fragmentCurrencyGetValueInt1 = (fragmentCurrencyGetValueInt3) == (1);
                // read fragment.currency.get() == 0
                fragmentCurrencyGetValueInt2 = (fragmentCurrencyGetValueInt3) == (0);
                if ((dirtyFlags & 0x6008L) != 0) {
                    if(fragmentCurrencyGetValueInt1) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x6008L) != 0) {
                    if(fragmentCurrencyGetValueInt2) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                // read fragment.currency.get() == 1 ? @drawable/round_topup_amount_select : @drawable/round_topup_amount_unselect
                fragmentCurrencyGetValueInt1Drawable = ((fragmentCurrencyGetValueInt1) ? (AppCompatResources.getDrawable(moneyText.getContext(), com.jalrolix.vtt.vn.emoneycustomer.R.drawable.round_topup_amount_select)) : (AppCompatResources.getDrawable(moneyText.getContext(), com.jalrolix.vtt.vn.emoneycustomer.R.drawable.round_topup_amount_unselect)));
                // read fragment.currency.get() == 0 ? @drawable/round_topup_amount_select : @drawable/round_topup_amount_unselect
                fragmentCurrencyGetValueInt2Drawable = ((fragmentCurrencyGetValueInt2) ? (AppCompatResources.getDrawable(transactions.getContext(), com.jalrolix.vtt.vn.emoneycustomer.R.drawable.round_topup_amount_select)) : (AppCompatResources.getDrawable(transactions.getContext(), com.jalrolix.vtt.vn.emoneycustomer.R.drawable.round_topup_amount_unselect)));
            }
            // The checkbox value defaults to false when no field is available, so the box is
            // cleared in that case.
            if ((dirtyFlags & 0x6010L) != 0) {
                    if (fragment != null) {
                        // read fragment.accept
                        fragmentAccept = fragment.isAccept();
                    }
                    updateRegistration(4, fragmentAccept);


                    if (fragmentAccept != null) {
                        // read fragment.accept.get()
                        fragmentAcceptGet = fragmentAccept.get();
                    }
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                    if (fragment != null) {
                        // read fragment.shouldEnableContinueButton
                        fragmentShouldEnableContinueButton = fragment.getShouldEnableContinueButton();
                    }
                    updateRegistration(5, fragmentShouldEnableContinueButton);


                    // The value defaults to false, so without a fragment the continue button ends
                    // up disabled with the unselectedTab text colour.
                    if (fragmentShouldEnableContinueButton != null) {
                        // read fragment.shouldEnableContinueButton.get()
                        fragmentShouldEnableContinueButtonGet = fragmentShouldEnableContinueButton.get();
                    }
                if((dirtyFlags & 0x6020L) != 0) {
                    if(fragmentShouldEnableContinueButtonGet) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                // read fragment.shouldEnableContinueButton.get() ? @color/colorWhite : @color/unselectedTab
                fragmentShouldEnableContinueButtonGetConstantColorSelectedTabUnselectedTab = (fragmentShouldEnableContinueButtonGet) ? (androidx.databinding.ViewDataBinding.getColorFromResource(mboundView19, com.jalrolix.vtt.vn.emoneycustomer.R.color.colorWhite)) : (androidx.databinding.ViewDataBinding.getColorFromResource(mboundView19, com.jalrolix.vtt.vn.emoneycustomer.R.color.unselectedTab));
            }
            // Two results come from the bank. Its visibility is GONE for a null bank and VISIBLE
            // otherwise, and the logo path is the vn_bank_icon_asset_path string formatted with
            // the bank's icon. The path is still built when the bank is null, with a null icon
            // argument, while the image view is hidden.
            if ((dirtyFlags & 0x6040L) != 0) {
                    if (fragment != null) {
                        // read fragment.mBank
                        fragmentMBank = fragment.getMBank();
                    }
                    // The registration follows the ObservableField itself, so replacing the Bank
                    // inside it fires slot 6, but changes made inside a Bank object do not.
                    updateRegistration(6, fragmentMBank);


                    if (fragmentMBank != null) {
                        // read fragment.mBank.get()
                        fragmentMBankGet = fragmentMBank.get();
                    }
                // read fragment.mBank.get() == null
                fragmentMBankGetJavaLangObjectNull = (fragmentMBankGet) == (null);
                if((dirtyFlags & 0x6040L) != 0) {
                    if(fragmentMBankGetJavaLangObjectNull) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }

                    if (fragmentMBankGet != null) {
                        // read fragment.mBank.get().icon
                        fragmentMBankGetIcon = fragmentMBankGet.getIcon();
                    }

                    // read fragment.mBank.get() == null ? View.GONE : View.VISIBLE
                    fragmentMBankGetJavaLangObjectNullViewGONEViewVISIBLE = ((fragmentMBankGetJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                    // read @string/vn_bank_icon_asset_path
                    mboundView2IconAssetPath = mboundView2.getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.vn_bank_icon_asset_path, fragmentMBankGetIcon);
            }
            // receiveCurrency 0 gives mboundView4 the selected shape, and 2 gives it to
            // mboundView5. Any other value, such as 1, leaves both with the unselected drawable.
            // With no fragment the value is 0, so mboundView4 looks selected.
            if ((dirtyFlags & 0x6080L) != 0) {
                    if (fragment != null) {
                        // read fragment.receiveCurrency
                        fragmentReceiveCurrency = fragment.getReceiveCurrency();
                    }
                    // An ObservableInt never holds null, so the only way to get the default 0 here
                    // is a missing fragment or a null field.
                    updateRegistration(7, fragmentReceiveCurrency);


                    if (fragmentReceiveCurrency != null) {
                        // read fragment.receiveCurrency.get()
                        fragmentReceiveCurrencyGetValueInt4 = fragmentReceiveCurrency.get();
                    }
                // read fragment.receiveCurrency.get() == 0
                fragmentReceiveCurrencyGetValueInt1 = (fragmentReceiveCurrencyGetValueInt4) == (0);
                // read fragment.receiveCurrency.get() == 2
                fragmentReceiveCurrencyGetValueInt2 = (fragmentReceiveCurrencyGetValueInt4) == (2);
                if ((dirtyFlags & 0x6080L) != 0) {
                    if(fragmentReceiveCurrencyGetValueInt1) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                if ((dirtyFlags & 0x6080L) != 0) {
                    if(fragmentReceiveCurrencyGetValueInt2) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }


                // read fragment.receiveCurrency.get() == 0 ? @drawable/shape_vn_bank_transfer_currency_selected : @drawable/round_topup_amount_unselect
                fragmentReceiveCurrencyGetValueInt1Drawable = ((fragmentReceiveCurrencyGetValueInt1) ? (AppCompatResources.getDrawable(mboundView4.getContext(), com.jalrolix.vtt.vn.emoneycustomer.R.drawable.shape_vn_bank_transfer_currency_selected)) : (AppCompatResources.getDrawable(mboundView4.getContext(), com.jalrolix.vtt.vn.emoneycustomer.R.drawable.round_topup_amount_unselect)));
                // read fragment.receiveCurrency.get() == 2 ? @drawable/shape_vn_bank_transfer_currency_selected : @drawable/round_topup_amount_unselect
                fragmentReceiveCurrencyGetValueInt2Drawable = ((fragmentReceiveCurrencyGetValueInt2) ? (AppCompatResources.getDrawable(mboundView5.getContext(), com.jalrolix.vtt.vn.emoneycustomer.R.drawable.shape_vn_bank_transfer_currency_selected)) : (AppCompatResources.getDrawable(mboundView5.getContext(), com.jalrolix.vtt.vn.emoneycustomer.R.drawable.round_topup_amount_unselect)));
            }
            // One read feeds two results, so amountEdit's text and moneyLayoutView's visibility
            // are always updated together under bit 0x100.
            if ((dirtyFlags & 0x6100L) != 0) {
                    if (fragment != null) {
                        // read fragment.showTransferInfo
                        fragmentShowTransferInfo = fragment.getShowTransferInfo();
                    }
                    updateRegistration(8, fragmentShowTransferInfo);


                    if (fragmentShowTransferInfo != null) {
                        // read fragment.showTransferInfo.get()
                        fragmentShowTransferInfoGet = fragmentShowTransferInfo.get();
                    }
                // read fragment.showTransferInfo.get().empty
                fragmentShowTransferInfoGetJavaLangObjectEmpty = AmountFormatter2.isEmpty(fragmentShowTransferInfoGet);
                if((dirtyFlags & 0x6100L) != 0) {
                    if(fragmentShowTransferInfoGetJavaLangObjectEmpty) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                // read fragment.showTransferInfo.get().empty ? View.GONE : View.VISIBLE
                fragmentShowTransferInfoGetJavaLangObjectEmptyViewGONEViewVISIBLE = ((fragmentShowTransferInfoGetJavaLangObjectEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // twoCurrencyReceiver drives only mboundView4's visibility. mboundView5 is not hidden
            // by this flag, so with false only the option for receiveCurrency 0 disappears.
            if ((dirtyFlags & 0x6200L) != 0) {
                    if (fragment != null) {
                        // read fragment.twoCurrencyReceiver
                        fragmentTwoCurrencyReceiver = fragment.isTwoCurrencyReceiver();
                    }
                    updateRegistration(9, fragmentTwoCurrencyReceiver);


                    if (fragmentTwoCurrencyReceiver != null) {
                        // read fragment.twoCurrencyReceiver.get()
                        fragmentTwoCurrencyReceiverGet = fragmentTwoCurrencyReceiver.get();
                    }
                if((dirtyFlags & 0x6200L) != 0) {
                    if(fragmentTwoCurrencyReceiverGet) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                // read fragment.twoCurrencyReceiver.get() ? View.VISIBLE : View.GONE
                fragmentTwoCurrencyReceiverViewVISIBLEViewGONE = ((fragmentTwoCurrencyReceiverGet) ? (View.VISIBLE) : (View.GONE));
            }
            // bankName is read separately from mBank: the name text under bit 0x400 and the logo
            // under bit 0x40 can change in separate passes.
            if ((dirtyFlags & 0x6400L) != 0) {
                    if (fragment != null) {
                        // read fragment.bankName
                        fragmentBankName = fragment.getBankName();
                    }
                    updateRegistration(10, fragmentBankName);


                    if (fragmentBankName != null) {
                        // read fragment.bankName.get()
                        fragmentBankNameGet = fragmentBankName.get();
                    }
            }
            if ((dirtyFlags & 0x6800L) != 0) {
                    if (fragment != null) {
                        // read fragment.content
                        fragmentContent = fragment.getContent();
                    }
                    // The content string is only read here; it reaches the included layout through
                    // setContent further down.
                    updateRegistration(11, fragmentContent);


                    if (fragmentContent != null) {
                        // read fragment.content.get()
                        fragmentContentGet = fragmentContent.get();
                    }
            }
            // hasDecimal defaults to false when there is no fragment, and that false is then
            // passed to moneyEdit.setHasDecimal.
            if ((dirtyFlags & 0x7000L) != 0) {
                    if (fragment != null) {
                        // read fragment.hasDecimal
                        fragmentHasDecimal = fragment.isHasDecimal();
                    }
                    updateRegistration(12, fragmentHasDecimal);


                    if (fragmentHasDecimal != null) {
                        // read fragment.hasDecimal.get()
                        fragmentHasDecimalGet = fragmentHasDecimal.get();
                    }
            }
            // The focus listener is a plain getter result, not an observable, so nothing is
            // registered for it. It is read only when the fragment is set or everything is
            // invalidated, so a different listener returned later is not picked up until then.
            if ((dirtyFlags & 0x6000L) != 0) {
                        if (fragment != null) {
                            // read fragment::onUserTransferInfoFocusListener
                            fragmentOnUserTransferInfoFocusListener = fragment.getOnUserTransferInfoFocusListener();
                        }
            }
        }
        // From here on the views are written only for bits that were set, using the values
        // computed above; a block whose bits are clear leaves its view untouched.
        if ((dirtyFlags & 0x6004L) != 0) {

            TextViewBindingAdapter.setText(this.moneyEdit, fragmentAmountGet);
        }
        // Applies the decimal setting under the same bits for which hasDecimal was read.
        if ((dirtyFlags & 0x7000L) != 0) {

            this.moneyEdit.setHasDecimal(fragmentHasDecimalGet);
        }
        // Listeners are attached only on a full-invalidation pass, which happens after
        // construction and after later invalidateAll calls, not after setFragment. On the first
        // pass moneyEdit's text has already been set above before its watcher is added.
        if ((dirtyFlags & 0x4000L) != 0) {
            // listeners
            TextViewBindingAdapter.setTextWatcher(this.moneyEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, amountCallback);
            TextViewBindingAdapter.setTextWatcher(this.amountEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, showTransferInfoCallback);
            TextViewBindingAdapter.setTextWatcher(this.confirmPhoneEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, userTransferInfoCallback);
            // moneyIcon gets source id 4, which calls onImageClick.
            BindingAdapters.setDebouncedClickListener(this.moneyIcon, mCallback4);
            BindingAdapters.setDebouncedClickListener(this.mboundView1, mCallback1);
            BindingAdapters.setDebouncedClickListener(this.mboundView15, mCallback7);
            // The checked-change hook is null and acceptCallback is the inverse listener, so a
            // toggle is only written back, with no separate handler run.
            CompoundButtonBindingAdapter.setListeners(this.mboundView17, (android.widget.CompoundButton.OnCheckedChangeListener)null, acceptCallback);
            BindingAdapters.setDebouncedClickListener(this.mboundView18, mCallback8);
            BindingAdapters.setDebouncedClickListener(this.mboundView19, mCallback9);
            BindingAdapters.setDebouncedClickListener(this.mboundView4, mCallback2);
            BindingAdapters.setDebouncedClickListener(this.mboundView5, mCallback3);
            // setBindingInverseListener swaps the listener on the included binding, removing the
            // old one and adding contentCallback.
            setBindingInverseListener(this.mboundView71, mOldContentCallback, contentCallback);
            BindingAdapters.setDebouncedClickListener(this.moneyText, mCallback6);
            TextViewBindingAdapter.setTextWatcher(this.noteText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, purposeNameCallback);
            BindingAdapters.setDebouncedClickListener(this.transactions, mCallback5);
        }
        // amountEdit's text and moneyLayoutView's visibility are applied together from the
        // showTransferInfo values.
        if ((dirtyFlags & 0x6100L) != 0) {

            TextViewBindingAdapter.setText(this.amountEdit, fragmentShowTransferInfoGet);
            this.moneyLayoutView.setVisibility(fragmentShowTransferInfoGetJavaLangObjectEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x6000L) != 0) {

            // Set only on 0x6000 passes, matching the passes in which the listener was read.
            FocusBindingAdapter.setFocusListener(this.confirmPhoneEdit, fragmentOnUserTransferInfoFocusListener);
        }
        // Runs after the focus listener is set, so the text change below happens with the current
        // listener already on the view.
        if ((dirtyFlags & 0x6001L) != 0) {

            TextViewBindingAdapter.setText(this.confirmPhoneEdit, fragmentUserTransferInfoGet);
        }
        // If the state changes, setChecked fires acceptCallback, which writes the same value back
        // into fragment.accept; because the value matches, no further change is notified.
        if ((dirtyFlags & 0x6010L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.mboundView17, fragmentAcceptGet);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            // Enabled state and text colour change together, so a disabled button always shows the
            // unselectedTab colour and an enabled one shows white.
            this.mboundView19.setEnabled(fragmentShouldEnableContinueButtonGet);
            this.mboundView19.setTextColor(fragmentShouldEnableContinueButtonGetConstantColorSelectedTabUnselectedTab);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            this.mboundView2.setVisibility(fragmentMBankGetJavaLangObjectNullViewGONEViewVISIBLE);
            // The logo path is handed to BindingAdapters.loadBankLogo even when the bank is null
            // and the view has just been hidden.
            BindingAdapters.loadBankLogo(this.mboundView2, mboundView2IconAssetPath);
        }
        if ((dirtyFlags & 0x6400L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, fragmentBankNameGet);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            // Both backgrounds are reset on every receiveCurrency change, so the previously
            // selected option goes back to the unselected drawable.
            ViewBindingAdapter.setBackground(this.mboundView4, fragmentReceiveCurrencyGetValueInt1Drawable);
            ViewBindingAdapter.setBackground(this.mboundView5, fragmentReceiveCurrencyGetValueInt2Drawable);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            // Visibility is updated separately from the background above, so a hidden mboundView4
            // can still carry the selected shape when receiveCurrency is 0.
            this.mboundView4.setVisibility(fragmentTwoCurrencyReceiverViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

            // Pushes fragment.content into the included layout, which applies it in its own pass
            // at the end of this method.
            this.mboundView71.setContent(fragmentContentGet);
        }
        // Both backgrounds are recomputed together, so selecting one currency switches the other
        // view back to the unselected drawable.
        if ((dirtyFlags & 0x6008L) != 0) {

            ViewBindingAdapter.setBackground(this.moneyText, fragmentCurrencyGetValueInt1Drawable);
            ViewBindingAdapter.setBackground(this.transactions, fragmentCurrencyGetValueInt2Drawable);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            // noteText is written last among the text views. Its watcher then stores the text in
            // purposeName, and because the string matches, the field raises no further change.
            TextViewBindingAdapter.setText(this.noteText, fragmentPurposeNameGet);
        }
        if ((dirtyFlags & 0x4000L) != 0) {
            // Remembers the listener just installed so the next full pass can detach it from
            // mboundView71 before attaching it again.
            mOldContentCallback = contentCallback;
        }
        // The included bindings run last, after setContent above, so mboundView71 sees the new
        // content within this same pass.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView71);
        executeBindingsOn(mboundView61);
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // fragment
        VietnamTransactionFragment fragment = this.mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        // sourceId is the number each ClickListener was built with. Each case reads this.fragment
        // at click time and does nothing if it is null. Cases 2 and 3 pass 0 and 2 to
        // onReceiveCurrencyClick, the values executeBindings compares receiveCurrency against.
        // Cases 5 and 6 pass 0 and 1 to onCurrencyClick, matching the currency tests for
        // transactions and moneyText.
        switch(sourceId) {
            // Source id 1 comes from mboundView1 and asks the fragment to change the bank.
            case 1: {

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    ((fragment)).onChangeBank();

                }
                break;
            }
            // mboundView4 carries id 2 and mboundView5 carries id 3; the fragment is expected to
            // update receiveCurrency, which restyles both views on the next pass.
            case 2: {

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    ((fragment)).onReceiveCurrencyClick(((int) (0)));

                }
                break;
            }
            case 3: {

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    ((fragment)).onReceiveCurrencyClick(((int) (2)));

                }
                break;
            }
            // Id 4 is the one attached to moneyIcon.
            case 4: {

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    ((fragment)).onImageClick();

                }
                break;
            }
            // Ids 5 and 6 come from transactions and moneyText; the backgrounds switch only after
            // the fragment updates currency and a rebind follows.
            case 5: {

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    ((fragment)).onCurrencyClick(((int) (0)));

                }
                break;
            }
            case 6: {

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    ((fragment)).onCurrencyClick(((int) (1)));

                }
                break;
            }
            // Id 7 is attached to mboundView15 and starts the purpose choice.
            case 7: {

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    ((fragment)).onChoosePurpose();

                }
                break;
            }
            // Id 8 is attached to mboundView18 and opens the terms screen.
            case 8: {

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    ((fragment)).openTermScreen();

                }
                break;
            }
            // Id 9 is attached to the continue button. A disabled button delivers no clicks, so
            // this runs only while shouldEnableContinueButton was true at the last bind.
            case 9: {

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    ((fragment)).onContinueClicked();

                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment.userTransferInfo
        flag 1 (0x2L): fragment.purposeName
        flag 2 (0x4L): fragment.amount
        flag 3 (0x8L): fragment.currency
        flag 4 (0x10L): fragment.accept
        flag 5 (0x20L): fragment.shouldEnableContinueButton
        flag 6 (0x40L): fragment.mBank
        flag 7 (0x80L): fragment.receiveCurrency
        flag 8 (0x100L): fragment.showTransferInfo
        flag 9 (0x200L): fragment.twoCurrencyReceiver
        flag 10 (0x400L): fragment.bankName
        flag 11 (0x800L): fragment.content
        flag 12 (0x1000L): fragment.hasDecimal
        flag 13 (0x2000L): fragment
        flag 14 (0x4000L): null
        flag 15 (0x8000L): fragment.currency.get() == 1 ? @drawable/round_topup_amount_select : @drawable/round_topup_amount_unselect
        flag 16 (0x10000L): fragment.currency.get() == 1 ? @drawable/round_topup_amount_select : @drawable/round_topup_amount_unselect
        flag 17 (0x20000L): fragment.showTransferInfo.get().empty ? View.GONE : View.VISIBLE
        flag 18 (0x40000L): fragment.showTransferInfo.get().empty ? View.GONE : View.VISIBLE
        flag 19 (0x80000L): fragment.twoCurrencyReceiver.get() ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): fragment.twoCurrencyReceiver.get() ? View.VISIBLE : View.GONE
        flag 21 (0x200000L): fragment.currency.get() == 0 ? @drawable/round_topup_amount_select : @drawable/round_topup_amount_unselect
        flag 22 (0x400000L): fragment.currency.get() == 0 ? @drawable/round_topup_amount_select : @drawable/round_topup_amount_unselect
        flag 23 (0x800000L): fragment.shouldEnableContinueButton.get() ? @color/colorWhite : @color/unselectedTab
        flag 24 (0x1000000L): fragment.shouldEnableContinueButton.get() ? @color/colorWhite : @color/unselectedTab
        flag 25 (0x2000000L): fragment.mBank.get() == null ? View.GONE : View.VISIBLE
        flag 26 (0x4000000L): fragment.mBank.get() == null ? View.GONE : View.VISIBLE
        flag 27 (0x8000000L): fragment.receiveCurrency.get() == 2 ? @drawable/shape_vn_bank_transfer_currency_selected : @drawable/round_topup_amount_unselect
        flag 28 (0x10000000L): fragment.receiveCurrency.get() == 2 ? @drawable/shape_vn_bank_transfer_currency_selected : @drawable/round_topup_amount_unselect
        flag 29 (0x20000000L): fragment.receiveCurrency.get() == 0 ? @drawable/shape_vn_bank_transfer_currency_selected : @drawable/round_topup_amount_unselect
        flag 30 (0x40000000L): fragment.receiveCurrency.get() == 0 ? @drawable/shape_vn_bank_transfer_currency_selected : @drawable/round_topup_amount_unselect
    flag mapping end*/
}
