/*
 * Binds the cross-border transaction fragment to its layout in both directions. Values in the
 * fragment's observable fields (amount, bill id, content, the decimal and editable flags, and the
 * continue state) are pushed into the views. Edits in the amount input, note input and content
 * include are written back into the same fields. Each observable change sets a bit in mDirtyFlags
 * through onFieldChange, and executeBindings then snapshots those bits and updates only the views
 * whose mask matches. Nothing useful shows until setFragment is called, and taps on the continue
 * button reach the fragment through onClick.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.qrpayment.crossborder.CrossborderTransactionFragment;

/**
 * Implements ClickHandler so that the ClickListener created with source id 1 calls back into
 * onClick on this binding, which looks up the fragment only when the button is tapped.
 */
public class CrossborderTransactionBinding extends FragmentCrossborderTransactionBinding implements com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are ten binding slots. The view in slot 0 holds a divider include bound into slot
        // 6, the view in slot 1 holds another divider in slot 8, and the view in slot 2 holds the
        // content include in slot 7. That is why the constructor treats slots 6, 7 and 8 as child
        // bindings rather than views.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[] {"item_big_divider_line"}, new int[] {6}, new int[] {R.layout.item_big_divider_line});
        sIncludes.setIncludes(1, new String[] {"item_big_divider_line"}, new int[] {8}, new int[] {R.layout.item_big_divider_line});
        sIncludes.setIncludes(2, new String[] {"layout_content"}, new int[] {7}, new int[] {R.layout.layout_content});
        sViewsWithIds = new SparseIntArray();
        // Only tvUSD is found by id; it fills slot 9 and is handed to the parent constructor.
        sViewsWithIds.put(R.id.tvUSD, 9);
    }
    
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final Button continueButton;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener continueClickListener;
    // Inverse Binding Event Handlers
    // inverse listener last registered on contentLayout
    private androidx.databinding.InverseBindingListener contentChangedListener;

    /**
     * Write-back for the amount input: on each text change it copies the current text into the
     * fragment's amount field. When the fragment or that field is null the edit stays in the view
     * only and nothing is stored.
     */
    @NonNull
    private androidx.databinding.InverseBindingListener amountChangedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String amountInputTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(amountInput);
            // fragment.getAmount()
            CrossborderTransactionFragment fragmentCrossborderTransactionObject = mFragment;
            // fragmentCrossborderTransactionObject != null
            boolean fragmentCrossborderTransactionObjectJavaLangObjectNull = (fragmentCrossborderTransactionObject) != (null);
            // fragmentCrossborderTransactionObject.getAmount()
            androidx.databinding.ObservableField<String> fragmentGetAmount = null;
            if (fragmentCrossborderTransactionObjectJavaLangObjectNull) {
                fragmentGetAmount = fragmentCrossborderTransactionObject.getAmount();
            }
            // fragment.getAmount() != null
            boolean fragmentGetAmountJavaLangObjectNull = (fragmentGetAmount) != (null);


            if (fragmentGetAmountJavaLangObjectNull) {



                fragmentGetAmount.set(amountInputTextString);
            }
        }
    };
    /**
     * The same write-back for the note input, except that the text goes into the fragment's bill
     * id field, so the note view and billId form the two ends of one two-way binding.
     */
    @NonNull
    private androidx.databinding.InverseBindingListener billIdChangedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String noteInputTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(noteInput);
            // fragment.getBillId()
            CrossborderTransactionFragment fragmentCrossborderTransactionObject = mFragment;
            // fragmentCrossborderTransactionObject != null
            boolean fragmentCrossborderTransactionObjectJavaLangObjectNull = (fragmentCrossborderTransactionObject) != (null);
            // fragmentCrossborderTransactionObject.getBillId()
            androidx.databinding.ObservableField<String> fragmentGetBillId = null;
            if (fragmentCrossborderTransactionObjectJavaLangObjectNull) {
                fragmentGetBillId = fragmentCrossborderTransactionObject.getBillId();
            }
            // fragment.getBillId() != null
            boolean fragmentGetBillIdJavaLangObjectNull = (fragmentGetBillId) != (null);


            if (fragmentGetBillIdJavaLangObjectNull) {



                fragmentGetBillId.set(noteInputTextString);
            }
        }
    };
    /**
     * Listens on the content include for property id 9 and copies its getContent() value into the
     * fragment's content field. Like the other write-backs, it drops the value when the fragment
     * or the field is null.
     */
    @NonNull
    private ViewDataBinding.PropertyChangedInverseListener contentInverseListener = new ViewDataBinding.PropertyChangedInverseListener(9) {
        @Override
        public void onChange() {
            // Inverse of fragment.content.get()
            String contentTextString = contentLayout.getContent();
            // fragment.content.get()
            CrossborderTransactionFragment fragmentCrossborderTransactionObject = mFragment;
            // fragmentCrossborderTransactionObject != null
            boolean fragmentCrossborderTransactionObjectJavaLangObjectNull = (fragmentCrossborderTransactionObject) != (null);
            // fragmentCrossborderTransactionObject.content
            androidx.databinding.ObservableField<String> fragmentContent = null;
            if (fragmentCrossborderTransactionObjectJavaLangObjectNull) {
                fragmentContent = fragmentCrossborderTransactionObject.getContent();
            }
            // fragment.content != null
            boolean fragmentContentJavaLangObjectNull = (fragmentContent) != (null);

            if (fragmentContentJavaLangObjectNull) {
                fragmentContent.set(contentTextString);
            }
        }
    };
    @NonNull
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.ItemBigDividerLineBinding bottomDividerLayout;
    @NonNull
    private final LinearLayout amountRow;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.ItemBigDividerLineBinding topDividerLayout;
    @NonNull
    private final LinearLayout billRow;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.MaterialEditTextBinding contentLayout;
    // Field
    private long mDirtyFlags = -1L;
    public CrossborderTransactionBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root into a 10-entry array laid out by sIncludes and
        // sViewsWithIds; the private constructor then picks entries out of it by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CrossborderTransactionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots (local field ids 0 to 5) that updateRegistration
        // uses. Slots 4, 3 and 9 become the amount input, the note input and tvUSD.
        super(bindingComponent, root, 6
            , (com.jalrolix.vtt.vn.emoneycustomer.widget.edittext.CurrencyEditText) bindings[4]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        this.amountInput.setTag(null);
        this.noteInput.setTag(null);
        this.topDividerLayout = (com.jalrolix.vtt.vn.emoneycustomer.databinding.ItemBigDividerLineBinding) bindings[6];
        // Each include is marked as a child of this binding. invalidateAll, hasPendingBindings and
        // executeBindings below also forward to these same three children.
        setContainedBinding(this.topDividerLayout);
        this.amountRow = (android.widget.LinearLayout) bindings[0];
        this.amountRow.setTag(null);
        this.billRow = (android.widget.LinearLayout) bindings[1];
        this.billRow.setTag(null);
        this.bottomDividerLayout = (com.jalrolix.vtt.vn.emoneycustomer.databinding.ItemBigDividerLineBinding) bindings[8];
        setContainedBinding(this.bottomDividerLayout);
        this.rootLayout = (android.widget.LinearLayout) bindings[2];
        this.rootLayout.setTag(null);
        this.contentLayout = (com.jalrolix.vtt.vn.emoneycustomer.databinding.MaterialEditTextBinding) bindings[7];
        setContainedBinding(this.contentLayout);
        this.continueButton = (android.widget.Button) bindings[5];
        this.continueButton.setTag(null);
        setRootTag(root);
        // listeners
        this.continueClickListener = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 1);
        // Runs last so that every final field is assigned before the first binding pass is
        // scheduled.
        invalidateAll();
    }
    /**
     * Called when an observable registered through updateRegistration changes. localFieldId is the
     * slot given there: 0 amount, 1 content, 2 decimal, 3 editable, 4 continue, 5 bill id.
     * Returning true asks for a rebind; returning false, as for any unknown slot, ignores the
     * change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onAmountChanged((androidx.databinding.ObservableField) object, fieldId);
            case 1 :
                return onContentChanged((androidx.databinding.ObservableField) object, fieldId);
            case 2 :
                return onHasDecimalChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onAmountEditableChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onContinueEnabledChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onBillIdChanged((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-object notification an ObservableField sends on set, marks bit
     * 0x1; any other property id returns false and triggers nothing. The five handlers below
     * follow the same pattern, each with its own bit.
     */
    private boolean onAmountChanged(androidx.databinding.ObservableField<String> fragmentAmount, int fieldId) {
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
    private boolean onContentChanged(androidx.databinding.ObservableField<String> fragmentContent, int fieldId) {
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
    private boolean onHasDecimalChanged(androidx.databinding.ObservableBoolean fragmentIsHasDecimal, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onAmountEditableChanged(androidx.databinding.ObservableBoolean fragmentIsAmountEditable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onContinueEnabledChanged(androidx.databinding.ObservableBoolean fragmentShouldEnableContinueButton, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onBillIdChanged(androidx.databinding.ObservableField<String> fragmentBillId, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Assigns 0x80 instead of OR-ing it in. Because every mask in executeBindings includes 0x80,
     * one pass then rebinds every view and reattaches the listeners. The three includes are
     * invalidated as well before the rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        topDividerLayout.invalidateAll();
        contentLayout.invalidateAll();
        bottomDividerLayout.invalidateAll();
        requestRebind();
    }
    /**
     * True when this binding has any dirty bit set or any of the three includes still has pending
     * work. The children are asked only once this binding's own flags are clear.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topDividerLayout.hasPendingBindings()) {
            return true;
        }
        if (contentLayout.hasPendingBindings()) {
            return true;
        }
        if (bottomDividerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Only variable id 25 is accepted, and it is treated as the fragment. Any other id leaves
     * state untouched and returns false, telling the caller the value was not consumed; an object
     * of the wrong type for id 25 throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (25 == variableId) {
            setFragment((com.jalrolix.vtt.vn.emoneycustomer.feature.qrpayment.crossborder.CrossborderTransactionFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    /**
     * Sets bit 0x40, which every read mask includes, so the next pass re-reads all six observables
     * from the new fragment and moves their registrations to them. Passing null resets every bound
     * value to null or false.
     */
    public void setFragment(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.qrpayment.crossborder.CrossborderTransactionFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock. A change that arrives while the
        // views are being updated therefore sets fresh bits and gets its own later pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        java.lang.String fragmentAmountGet = null;
        boolean fragmentIsAmountEditableGet = false;
        boolean fragmentIsHasDecimalGet = false;
        androidx.databinding.ObservableField<String> fragmentContent = null;
        com.jalrolix.vtt.vn.emoneycustomer.feature.qrpayment.crossborder.CrossborderTransactionFragment fragmentObject = mFragment;
        int fragmentShouldEnableContinueButtonJavaLangBooleanFalseViewColorUnselectedTabViewColorWhite = 0;
        androidx.databinding.ObservableField<String> fragmentAmount = null;
        androidx.databinding.ObservableBoolean fragmentIsHasDecimal = null;
        androidx.databinding.ObservableBoolean fragmentIsAmountEditable = null;
        androidx.databinding.ObservableBoolean fragmentShouldEnableContinueButtonObservable = null;
        java.lang.String fragmentContentGet = null;
        java.lang.String fragmentBillIdGet = null;
        boolean fragmentShouldEnableContinueButton = false;
        androidx.databinding.ObservableField<String> fragmentBillId = null;

        // 0xff covers every input bit. When none is set the reads are skipped and only the child
        // bindings at the end run.
        if ((dirtyFlags & 0xffL) != 0) {

            // Mask 0xc1 means full refresh 0x80, new fragment 0x40 or amount changed 0x1. For
            // example, after setFragment alone the flags are 0x40 and every read block runs; after
            // a later amount set() they are 0x1, and only this block and the amount setText run.
            if ((dirtyFlags & 0xc1L) != 0) {

                // read fragment.amount
                fragmentAmount = fragmentObject != null ? fragmentObject.getAmount() : null;

                // Registers the amount field in slot 0 so that its set() reaches onAmountChanged;
                // a null field drops any earlier registration in that slot.
                updateRegistration(0, fragmentAmount);

                // read fragment.amount.get()
                fragmentAmountGet = (((fragmentAmount != null) ? fragmentAmount.get() : null));
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                // read fragment.content
                fragmentContent = fragmentObject != null ? fragmentObject.getContent() : null;

                updateRegistration(1, fragmentContent);

                // read fragment.content.get()
                fragmentContentGet = (((fragmentContent != null) ? fragmentContent.get() : null));
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                // read fragment.isHasDecimal
                fragmentIsHasDecimal = fragmentObject != null ? fragmentObject.isHasDecimal() : null;

                updateRegistration(2, fragmentIsHasDecimal);

                // read fragment.isHasDecimal.get()
                fragmentIsHasDecimalGet = (((fragmentIsHasDecimal != null) ? fragmentIsHasDecimal.get() : false));
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                // read fragment.isAmountEditable
                fragmentIsAmountEditable = fragmentObject != null ? fragmentObject.isAmountEditable() : null;

                updateRegistration(3, fragmentIsAmountEditable);

                // read fragment.isAmountEditable.get()
                fragmentIsAmountEditableGet = (((fragmentIsAmountEditable != null) ? fragmentIsAmountEditable.get() : false));
            }
            // Mask 0xd0 ties the continue state to the full-refresh and new-fragment bits. A null
            // fragment or observable reads as false, which both disables the button and selects
            // the unselectedTab color.
            if ((dirtyFlags & 0xd0L) != 0) {

                // read fragment.shouldEnableContinueButton
                fragmentShouldEnableContinueButtonObservable = fragmentObject != null ? fragmentObject.getShouldEnableContinueButton() : null;

                updateRegistration(4, fragmentShouldEnableContinueButtonObservable);

                // read fragment.shouldEnableContinueButton.get()
                fragmentShouldEnableContinueButton = (((fragmentShouldEnableContinueButtonObservable != null) ? fragmentShouldEnableContinueButtonObservable.get() : false));
            // read fragment.shouldEnableContinueButton.get() ? @color/colorWhite : @color/unselectedTab
            if((dirtyFlags & 0xd0L) != 0) {
                if(fragmentShouldEnableContinueButton) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // Resolves the color through the button's context: colorWhite when the button is
                // enabled, unselectedTab otherwise. The value is applied at the setTextColor step
                // below.
                fragmentShouldEnableContinueButtonJavaLangBooleanFalseViewColorUnselectedTabViewColorWhite = ViewDataBinding.getColorFromResource(continueButton, fragmentShouldEnableContinueButton ? R.color.colorWhite : R.color.unselectedTab);
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                // read fragment.billId
                fragmentBillId = fragmentObject != null ? fragmentObject.getBillId() : null;

                updateRegistration(5, fragmentBillId);

                // read fragment.billId.get()
                fragmentBillIdGet = (((fragmentBillId != null) ? fragmentBillId.get() : null));
            }
        }
        // The view writes come after all the reads, each behind the same mask that gated its read,
        // so a view is touched only when its source value was re-read.
        if ((dirtyFlags & 0xc8L) != 0) {

            // The focusable state follows the editable flag; with no fragment it is false, and the
            // amount input cannot take focus.
            this.amountInput.setFocusable(fragmentIsAmountEditableGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The adapter's setText leaves the view alone when the text already matches. A value
            // that amountChangedListener has just written back is therefore not set again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountInput, fragmentAmountGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.amountInput.setHasDecimal(fragmentIsHasDecimalGet);
        }
        // These steps run only under 0x80, so the three write-back listeners and the continue
        // click are attached once per full refresh and not on every value change.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.amountInput, null, null, null, amountChangedListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.noteInput, null, null, null, billIdChangedListener);
            // Passes in the previously stored listener so that the content include can remove it
            // before adding contentInverseListener.
            ViewDataBinding.setBindingInverseListener(this.contentLayout, contentChangedListener, contentInverseListener);
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setDebouncedClickListener(this.continueButton, continueClickListener);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteInput, fragmentBillIdGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.contentLayout.setContent(fragmentContentGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The enabled state and the text color come from the same boolean, so a disabled
            // button always shows unselectedTab.
            this.continueButton.setEnabled(fragmentShouldEnableContinueButton);
            this.continueButton.setTextColor(fragmentShouldEnableContinueButtonJavaLangBooleanFalseViewColorUnselectedTabViewColorWhite);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Stored after the attach call, so that the next full refresh hands this listener back
            // to setBindingInverseListener as the one to replace.
            this.contentChangedListener = contentInverseListener;
        }
        // The child bindings run on every pass, even when no bit of this binding was set, so their
        // own pending changes are flushed together with the parent's.
        executeBindingsOn(topDividerLayout);
        executeBindingsOn(contentLayout);
        executeBindingsOn(bottomDividerLayout);
    }
    /**
     * Only the continue listener (source id 1) exists, so sourceId is not checked. The fragment is
     * read when the button is tapped, and a tap with no fragment does nothing.
     */
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // fragment
        com.jalrolix.vtt.vn.emoneycustomer.feature.qrpayment.crossborder.CrossborderTransactionFragment fragmentObject = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = (fragmentObject) != (null);
        if (fragmentJavaLangObjectNull) {
            fragmentObject.onContinueClicked();
        }
    }
}
