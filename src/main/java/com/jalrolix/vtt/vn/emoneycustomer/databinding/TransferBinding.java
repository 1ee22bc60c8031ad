/*
 * Binds a transfer form to a LayoutTransferHandler. Four included layouts show a name field,
 * target information, a money amount and a content field, and a continue button reflects and
 * triggers the handler's continue state. Data flows both ways: handler values are pushed into the
 * name and content layouts, and two inverse listeners write user edits back into the handler. The
 * handler, its continue-enabled ObservableBoolean and its two sub-handlers are observed under
 * local ids 0 to 3. Their callbacks set bits in mDirtyFlags, and executeBindings takes and clears
 * those bits under the lock, updates only the covered views, then runs the included bindings.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class TransferBinding extends com.jalrolix.vtt.vn.emoneycustomer.databinding.LayoutTransferBinding implements com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // Eight slots. The divider is included directly in the root (slot 0) and lands in slot 7,
        // and slot 2 is the continue button.
        sIncludes.setIncludes(0, 
            new String[] {"item_big_divider_line"},
            new int[] {7},
            new int[] {com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_big_divider_line});
        // The name, target information, money amount and content layouts are included inside the
        // body view in slot 1 and land in slots 3 to 6, in that order.
        sIncludes.setIncludes(1, 
            new String[] {"layout_name","layout_target_information","layout_money_amount","layout_content"},
            new int[] {3,4,5,6},
            new int[] {com.jalrolix.vtt.vn.emoneycustomer.R.layout.layout_name,com.jalrolix.vtt.vn.emoneycustomer.R.layout.layout_target_information,com.jalrolix.vtt.vn.emoneycustomer.R.layout.layout_money_amount,com.jalrolix.vtt.vn.emoneycustomer.R.layout.layout_content});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.ItemBigDividerLineBinding itemDividerBinding;
    @NonNull
    private final android.widget.LinearLayout bodyLayout;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.NameEditBinding nameLayout;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.TargetInformationBinding targetInformationLayout;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.MoneyAmountBinding moneyAmountLayout;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.MaterialEditTextBinding contentLayout;
    @NonNull
    private final android.widget.Button continueButton;
    /**
     * Click listener for the continue button, built with source id 1; onClick ignores the id.
     */
    @Nullable
    private final android.view.View.OnClickListener continueClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener oldNameBinding;
    /**
     * Reacts when the name layout reports property 46 and copies its current name into the
     * handler. With no handler, the edit is not stored anywhere.
     */
    private ViewDataBinding.PropertyChangedInverseListener nameChangeListener = new ViewDataBinding.PropertyChangedInverseListener(46) {
        @Override
        public void onChange() {
            // Inverse of handler.name
            String handlerName = nameLayout.getName();
            // handler != null
            boolean handlerJavaLangObjectNull = false;
            // handler
            com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutTransferHandler handler = TransferBinding.this.handler;



            handlerJavaLangObjectNull = (handler) != (null);
            if (handlerJavaLangObjectNull) {




                handler.setName(handlerName);
            }
        }
    };
    /**
     * Listener last installed on contentLayout, kept so the next full rebind can swap it out.
     */
    private androidx.databinding.InverseBindingListener oldContentBinding;
    /**
     * Works like the name listener, but for property 9: the content layout's text is written
     * through handler.setContent.
     */
    private ViewDataBinding.PropertyChangedInverseListener contentChangeListener = new ViewDataBinding.PropertyChangedInverseListener(9) {
        @Override
        public void onChange() {
            // Inverse of handler.content
            String handlerContent = contentLayout.getContent();
            // handler != null
            boolean handlerJavaLangObjectNull = false;
            // handler
            com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutTransferHandler handler = TransferBinding.this.handler;



            handlerJavaLangObjectNull = (handler) != (null);
            if (handlerJavaLangObjectNull) {




                handler.setContent(handlerContent);
            }
        }
    };

    public TransferBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));

    }
    private TransferBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four locally observed fields: 0 handler, 1 continue-enabled flag, 2 target information
        // handler, 3 money amount handler, matching the cases in onFieldChange.
        super(bindingComponent, root, 4);

        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // set container binding
        setContainedBinding((androidx.databinding.ViewDataBinding) bindings[7]);
        // setContainedBinding on the line above links each included binding to this one before it
        // is stored in its field.
        this.itemDividerBinding =
            (com.jalrolix.vtt.vn.emoneycustomer.databinding.ItemBigDividerLineBinding) bindings[7];

        this.bodyLayout = (android.widget.LinearLayout) bindings[1];
        this.bodyLayout.setTag(null);
        // set container binding
        setContainedBinding((androidx.databinding.ViewDataBinding) bindings[3]);
        this.nameLayout =
            (com.jalrolix.vtt.vn.emoneycustomer.databinding.NameEditBinding) bindings[3];
        // set container binding
        setContainedBinding((androidx.databinding.ViewDataBinding) bindings[4]);
        this.targetInformationLayout =
            (com.jalrolix.vtt.vn.emoneycustomer.databinding.TargetInformationBinding) bindings[4];
        // set container binding
        setContainedBinding((androidx.databinding.ViewDataBinding) bindings[5]);
        this.moneyAmountLayout =
            (com.jalrolix.vtt.vn.emoneycustomer.databinding.MoneyAmountBinding) bindings[5];
        // set container binding
        setContainedBinding((androidx.databinding.ViewDataBinding) bindings[6]);
        this.contentLayout =
            (com.jalrolix.vtt.vn.emoneycustomer.databinding.MaterialEditTextBinding) bindings[6];
        this.continueButton = (android.widget.Button) bindings[2];
        this.continueButton.setTag(null);

        setRootTag(root);
        // listeners
        continueClickListener = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 1);
        // A full rebind here makes the first pass fill every included layout and install all
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone passes every mask tested in executeBindings; for example, 0x61, 0x43
                // and 0x41 all contain it.
                mDirtyFlags = 0x40L;
        }
        // Each of the five included bindings is invalidated as well, so their views refresh
        // through executeBindingsOn in the same pass.
        nameLayout.invalidateAll();
        targetInformationLayout.invalidateAll();
        moneyAmountLayout.invalidateAll();
        contentLayout.invalidateAll();
        itemDividerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks the included bindings in order and stops at the first one with pending work.
        if (nameLayout.hasPendingBindings()) {
            return true;
        }
        if (targetInformationLayout.hasPendingBindings()) {
            return true;
        }
        if (moneyAmountLayout.hasPendingBindings()) {
            return true;
        }
        if (contentLayout.hasPendingBindings()) {
            return true;
        }
        if (itemDividerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 25 is accepted here, and it is treated as the handler; the object must
        // be a LayoutTransferHandler or the cast throws.
        if (25 == variableId) {
            setHandler((com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutTransferHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutTransferHandler Handler) {
        // Registering before the field is stored routes handler notifications to
        // onChangeTransferHandler. Passing null removes the previous registration, so a replaced
        // handler no longer triggers rebinds.
        updateRegistration(0, Handler);
        this.handler = Handler;
        synchronized(this) {
            // Bit 0x1 is in every handler-derived mask, so a new handler has all its values
            // re-read on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTransferHandler((com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutTransferHandler) object, fieldId);
            case 1 :
                return onChangeContinueEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeTargetInformationHandler((com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutTargetInformationHandler) object, fieldId);
            case 3 :
                return onChangeMoneyAmountHandler((com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutMoneyAmountHandler) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTransferHandler(com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutTransferHandler Handler, int fieldId) {
        // Field id 0 (whole object) sets 0x1 and refreshes everything read from the handler; 46
        // sets 0x10 for the name only, and 9 sets 0x20 for the content only. Other ids return
        // false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContinueEnabled(androidx.databinding.ObservableBoolean ContinueEnabled, int fieldId) {
        // Any set() on the continue-enabled flag reports field id 0 and sets 0x2, which only the
        // 0x43 mask picks up.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTargetInformationHandler(com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutTargetInformationHandler TargetInformationHandler, int fieldId) {
        // A change inside the target information handler sets 0x4, and the next pass hands it
        // again to its included layout; the money amount handler below does the same with 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMoneyAmountHandler(com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutMoneyAmountHandler MoneyAmountHandler, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
        java.lang.String nameName = null;
        boolean hasNameTextBox = false;
        int colorEnabledColorDisabledContinueEnabled = 0;
        java.lang.String contentContent = null;
        androidx.databinding.ObservableBoolean continueEnabled = null;
        com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutTargetInformationHandler targetInformationHandler = null;
        int nameEmptyEdtVisibility = 0;
        com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutTransferHandler handler = this.handler;
        boolean continueEnabledGet = false;
        com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutMoneyAmountHandler moneyAmountHandler = null;

        // 0x7f covers all seven change bits, so the reads below run on any change, each gated by
        // its own narrower mask.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: the handler reports property 9 after a content edit, setting 0x20. 0x20 &
            // 0x61 is non-zero, so the content is re-read and pushed, while 0x20 fails every other
            // mask.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (handler != null) {
                        // read handler.content
                        contentContent = handler.getContent();
                    }
            }
            if ((dirtyFlags & 0x43L) != 0) {

                    if (handler != null) {
                        // read handler.shouldEnableContinueButton
                        continueEnabled = handler.getShouldEnableContinueButton();
                    }
                    // Re-registers local id 1 on the current ObservableBoolean, replacing a flag
                    // taken from a previous handler; the value is null when there is no handler.
                    updateRegistration(1, continueEnabled);


                    // A null handler or a null flag leaves continueEnabledGet false, so the button
                    // ends up disabled.
                    if (continueEnabled != null) {
                        // read handler.shouldEnableContinueButton.get()
                        continueEnabledGet = continueEnabled.get();
                    }
                if((dirtyFlags & 0x43L) != 0) {
                    if(continueEnabledGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // white text while the button is enabled, tab-unselected color otherwise
                    colorEnabledColorDisabledContinueEnabled = ((continueEnabledGet) ? (getColorFromResource(continueButton, com.jalrolix.vtt.vn.emoneycustomer.R.color.colorWhite)) : (getColorFromResource(continueButton, com.jalrolix.vtt.vn.emoneycustomer.R.color.unselectedTab)));
            }
            if ((dirtyFlags & 0x45L) != 0) {

                    if (handler != null) {
                        // read handler.targetInformationHandler
                        targetInformationHandler = handler.getTargetInformationHandler();
                    }
                    // Local id 2 is moved to the current target information handler, so its later
                    // changes set 0x4.
                    updateRegistration(2, targetInformationHandler);
            }
            if ((dirtyFlags & 0x51L) != 0) {

                    if (handler != null) {
                        // read handler.name
                        nameName = handler.getName();
                    }
            }
            if ((dirtyFlags & 0x49L) != 0) {

                    if (handler != null) {
                        // read handler.layoutMoneyAmountHandler
                        moneyAmountHandler = handler.getLayoutMoneyAmountHandler();
                    }
                    // Local id 3 is moved to the current money amount handler, so its later
                    // changes set 0x8.
                    updateRegistration(3, moneyAmountHandler);
            }
            // A null handler counts as having no name box.
            if ((dirtyFlags & 0x41L) != 0) {

                    // read handler.hasNameTextBox
                    hasNameTextBox = handler != null ? handler.getHasNameTextBox() : false;
                if((dirtyFlags & 0x41L) != 0) {
                    if(hasNameTextBox) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // handler.hasNameTextBox ? View.VISIBLE : View.GONE
                    nameEmptyEdtVisibility = ((hasNameTextBox) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Example: hasNameTextBox false sets GONE on the whole included name layout, so it takes
        // no space rather than just being invisible.
        if ((dirtyFlags & 0x41L) != 0) {

            this.nameLayout.getRoot().setVisibility(nameEmptyEdtVisibility);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // Pushes the handler's name into the name layout; a user edit flows back through
            // nameChangeListener.
            this.nameLayout.setName(nameName);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setDebouncedClickListener(this.continueButton, this.continueClickListener);
            // Installed only on a full rebind. The previously installed listener, null the first
            // time, is passed so it can be replaced.
            setBindingInverseListener(this.nameLayout, this.oldNameBinding, nameChangeListener);
            setBindingInverseListener(this.contentLayout, this.oldContentBinding, contentChangeListener);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            this.targetInformationLayout.setHandler(targetInformationHandler);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            this.moneyAmountLayout.setHandler(moneyAmountHandler);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.contentLayout.setContent(contentContent);
        }
        // The enabled state and text color always change together: true gives enabled and
        // colorWhite, false gives disabled and unselectedTab.
        if ((dirtyFlags & 0x43L) != 0) {

            this.continueButton.setEnabled(continueEnabledGet);
            this.continueButton.setTextColor(colorEnabledColorDisabledContinueEnabled);
        }
        if ((dirtyFlags & 0x40L) != 0) {
                // Recorded after installation so the next full rebind knows which listeners to
                // replace.
                this.oldNameBinding = nameChangeListener;
                this.oldContentBinding = contentChangeListener;
        }
        // The included bindings run after all values have been pushed into them in this pass.
        executeBindingsOn(nameLayout);
        executeBindingsOn(targetInformationLayout);
        executeBindingsOn(moneyAmountLayout);
        executeBindingsOn(contentLayout);
        executeBindingsOn(itemDividerBinding);
    }
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // handler
        com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutTransferHandler handler = this.handler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // Continue clicks with no handler are dropped, and the source id is not checked.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handler.onContinueClick();
        }
    }
    // dirty flags: 0x1 handler, 0x2 handler.shouldEnableContinueButton, 0x4 handler.targetInformationHandler,
    // 0x8 handler.layoutMoneyAmountHandler, 0x10 handler.name, 0x20 handler.content, 0x40 rebind all,
    // 0x80/0x100 hasNameTextBox false/true, 0x200/0x400 continue button disabled/enabled
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
