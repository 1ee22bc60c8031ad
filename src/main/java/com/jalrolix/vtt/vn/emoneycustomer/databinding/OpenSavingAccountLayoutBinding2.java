/*
 * Binds the open-saving-account screen's views to an OpenSavingAccountLayoutHandler. The handler
 * and its layout-amount handler are observed, each change sets a bit in dirtyFlags, and the next
 * rebind reads only the getters whose bits are set. The confirm-screen flag switches the input
 * layout for the frame container, and the handler's interest type text fills the title text view.
 * The handler also supplies the continue button's enabled state and the toolbar title. Four click
 * sources go through onClick: toolbar exit, term layout, title text and continue button. The
 * toolbar, money-amount and divider includes are invalidated, checked and executed with this
 * binding.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;
import com.jalrolix.vtt.vn.emoneycustomer.feature.bankingservice.esaving.opensavingaccount.handler.OpenSavingAccountLayoutHandler;
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutMoneyAmountHandler;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters;

public class OpenSavingAccountLayoutBinding2 extends OpenSavingAccountLayoutBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    private final RelativeLayout termLayout;
    private final Button continueButton;
    private final ItemBigDividerLineBinding itemDividerLine;
    private final MoneyAmountBinding layoutMoneyAmount;
    private final LinearLayout inputLayout;
    private final LinearLayout secondaryLayout;
    private final View.OnClickListener interestRateClickListener;
    private final View.OnClickListener continueClickListener;
    private final View.OnClickListener exitClickListener;
    private final View.OnClickListener interestTypeClickListener;
    /**
     * Pending-change bits: 0x1 handler, 0x2 toolbar binding, 0x4 layout-amount handler, 0x8 title,
     * 0x10 confirm-screen flag, 0x20 interest type text, 0x40 continue-enabled flag, 0x80 full
     * rebind. The constructor's call to invalidateAll replaces the -1 start value with 0x80.
     */
    private long dirtyFlags = -1L;


    static {
        // Eleven slots in all. The toolbar include under view slot 0 lands in slot 7, and the
        // money-amount and divider includes under view slot 2 (the secondary layout) land in slots
        // 8 and 9.
        INCLUDES = new ViewDataBinding.IncludedLayouts(11);
        INCLUDES.setIncludes(0, new String[]{"layout_common_service_toolbar"}, new int[]{7}, new int[]{R.layout.layout_common_service_toolbar});
        INCLUDES.setIncludes(2, new String[]{"layout_money_amount", "item_big_divider_line"}, new int[]{8, 9}, new int[]{R.layout.layout_money_amount, R.layout.item_big_divider_line});
        VIEWS_WITH_IDS = new SparseIntArray();
        // Slot 10 is the view found by its termLayout id rather than by a binding tag.
        VIEWS_WITH_IDS.put(R.id.termLayout, 10);
    }


    public OpenSavingAccountLayoutBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills the eleven-slot array that the private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, INCLUDES, VIEWS_WITH_IDS));
    }

    private OpenSavingAccountLayoutBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local observable ids, matching the three cases in onFieldChange. The
        // superclass receives the frame layout (slot 6), the root linear layout (0), the grid
        // layout found by id (10), the toolbar include (7) and the text view (4).
        super(bindingComponent, root, 3
                , (FrameLayout) bindings[6]
                , (LinearLayout) bindings[0]
                , (GridLayout) bindings[10]
                , (ToolbarBinding) bindings[7]
                , (TextView) bindings[4]
        );
        // Removes the binding tag the layout used to mark this view for mapping.
        this.frameContainer.setTag(null);
        this.inputLayout = (LinearLayout) bindings[1];
        this.inputLayout.setTag(null);
        this.secondaryLayout = (LinearLayout) bindings[2];
        this.secondaryLayout.setTag(null);
        this.layoutMoneyAmount = (MoneyAmountBinding) bindings[8];
        // Linking each include makes any rebind it requests go through this binding.
        this.setContainedBinding(this.layoutMoneyAmount);
        this.itemDividerLine = (ItemBigDividerLineBinding) bindings[9];
        this.setContainedBinding(this.itemDividerLine);
        // Slot 3 is the tagged relative layout that receives the interest-type click listener; it
        // is a different slot from the grid in slot 10.
        this.termLayout = (RelativeLayout) bindings[3];
        this.termLayout.setTag(null);
        this.continueButton = (Button) bindings[5];
        this.continueButton.setTag(null);
        this.layoutContent.setTag(null);
        this.setContainedBinding(this.toolbarInclude);
        this.titleText.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        this.setRootTag(root);
        // Source ids for onClick: 1 exit, 2 term layout, 3 title text, 4 continue.
        this.interestRateClickListener = new ClickListener(this, 3);
        this.continueClickListener = new ClickListener(this, 4);
        this.exitClickListener = new ClickListener(this, 1);
        this.interestTypeClickListener = new ClickListener(this, 2);
        // Starts with a full rebind, so listeners, visibility and text are all set on the first
        // pass.
        this.invalidateAll();
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 25 is the id of the handler variable
        if (25 == variableId) {
            setHandler((OpenSavingAccountLayoutHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(OpenSavingAccountLayoutHandler Handler) {
        // Observing the handler under local id 0 sends its property changes to onFieldChange. A
        // new handler moves the observer, and a null handler drops it.
        updateRegistration(0, Handler);
        this.handler = Handler;
        synchronized (this) {
            // Bit 0x1 is part of every handler mask in executeBindings, so all values derived from
            // the handler are read again.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // The handler is read once for the check and the call. Clicks that arrive before a handler
        // is set do nothing.
        OpenSavingAccountLayoutHandler Handler = handler;
        boolean handlerJavaLangObjectNull = false;
        // handler != null

        switch (sourceId) {
            // The term layout (source 2) and the title text (source 3) both open the interest type
            // dialog.
            case 2: {
                handlerJavaLangObjectNull = (Handler) != (null);
                if (handlerJavaLangObjectNull) {
                    Handler.showInterestTypeDialog();
                }
                break;
            }
            case 3: {
                handlerJavaLangObjectNull = (Handler) != (null);
                if (handlerJavaLangObjectNull) {
                    Handler.showInterestTypeDialog();
                }
                break;
            }
            case 4: {
                handlerJavaLangObjectNull = (Handler) != (null);
                if (handlerJavaLangObjectNull) {
                    Handler.onContinuesClicked();
                }
                break;
            }
            case 1: {
                handlerJavaLangObjectNull = (Handler) != (null);
                if (handlerJavaLangObjectNull) {
                    Handler.onExitPressed();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids here are 0 handler, 1 toolbar binding and 2 layout-amount handler. The
        // updateRegistration call in executeBindings must keep using 2 so that its changes reach
        // onChangeLayoutAmountHandler.
        switch (localFieldId) {
            case 0:
                return onChangeOpenSavingHandler((OpenSavingAccountLayoutHandler) object, fieldId);
            case 1:
                return onChangeToolbarBinding((ToolbarBinding) object, fieldId);
            case 2:
                return onChangeLayoutAmountHandler((LayoutMoneyAmountHandler) object, fieldId);
        }
        return false;
    }

    private boolean onChangeOpenSavingHandler(OpenSavingAccountLayoutHandler handler, int fieldId) {
        // fieldId 0 means the whole handler signalled a change, so the handler bit is marked and
        // every handler value is read again.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 73) {
            // title
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 64) {
            // shouldShowConfirmScreen
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 34) {
            // interestTypeText
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 62) {
            // shouldEnableContinueButton
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbarBinding(ToolbarBinding toolBarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutAmountHandler(LayoutMoneyAmountHandler layoutAmountHandler, int fieldId) {
        // Only the 0x85 mask tests 0x4, so this change just hands the layout-amount handler to the
        // include again.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a change during this pass sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean shouldShowConfirmScreen = false;
        java.lang.String interestTypeText = null;
        boolean shouldEnableContinueButton = false;
        // With a null handler every value keeps its default: confirm screen off, no interest text
        // or title, continue button disabled, and no layout-amount handler.
        com.jalrolix.vtt.vn.emoneycustomer.feature.bankingservice.esaving.opensavingaccount.handler.OpenSavingAccountLayoutHandler Handler = this.handler;
        int Handlervisibility = 0;
        int confirmScreenVisibility = 0;
        java.lang.String handlerTitle = null;
        com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutMoneyAmountHandler handlerLayoutAmountHandler = null;

        // 0xfd is every bit except the toolbar's 0x2, so a change to the toolbar binding alone
        // reads no handler getter.
        if ((dirtyFlags & 0xfdL) != 0) {


            // 0x91 is full rebind, confirm flag or handler. For example, on the first pass only
            // 0x80 is set and the flag is false. 0x80 & 0x91 is nonzero, so Handlervisibility is
            // VISIBLE and confirmScreenVisibility is GONE: the input layout shows and the frame
            // container is hidden.
            if ((dirtyFlags & 0x91L) != 0) {
                if (Handler != null) {
                    shouldShowConfirmScreen = Handler.getShouldShowConfirmScreen();
                }
                if ((dirtyFlags & 0x91L) != 0) {
                    if (shouldShowConfirmScreen) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                    }
                }
                Handlervisibility = (shouldShowConfirmScreen) ? View.GONE : View.VISIBLE;
                confirmScreenVisibility = (shouldShowConfirmScreen) ? View.VISIBLE : View.GONE;
            }
            // 0xa1 is full rebind, interest type text or handler.
            if ((dirtyFlags & 0xa1L) != 0) {
                if (Handler != null) {
                    interestTypeText = Handler.getInterestTypeText();
                }
            }
            if ((dirtyFlags & 0x89L) != 0) {
                if (Handler != null) {
                    handlerTitle = Handler.getTitle();
                }
            }
            // 0xc1 is full rebind, continue-enabled flag or handler.
            if ((dirtyFlags & 0xc1L) != 0) {
                if (Handler != null) {
                    shouldEnableContinueButton = Handler.getShouldEnableContinueButton();
                }
            }
            // 0x85 is full rebind, layout-amount handler or handler. Registering under local id 2
            // follows whichever object the handler now returns, and a null value clears the
            // observer.
            if ((dirtyFlags & 0x85L) != 0) {
                if (Handler != null) {
                    handlerLayoutAmountHandler = Handler.getLayoutAmountHandler();
                }
                updateRegistration(2, handlerLayoutAmountHandler);
            }
        }
        // 0x80 is set only by invalidateAll, so the four listeners are attached on a full rebind
        // and not on each property change.
        if ((dirtyFlags & 0x80L) != 0) {

            BindingAdapters.setDebouncedClickListener(this.continueButton, this.continueClickListener);

            this.toolbarInclude.setClickListener(this.exitClickListener);

            BindingAdapters.setDebouncedClickListener(this.titleText, this.interestRateClickListener);

            BindingAdapters.setDebouncedClickListener(this.termLayout, this.interestTypeClickListener);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.continueButton.setEnabled(shouldEnableContinueButton);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            this.frameContainer.setVisibility(confirmScreenVisibility);
            this.inputLayout.setVisibility(Handlervisibility);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            this.toolbarInclude.setTitle(handlerTitle);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // The interest type text is written into the same text view that opens the interest
            // type dialog when clicked.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, interestTypeText);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            this.layoutMoneyAmount.setHandler(handlerLayoutAmountHandler);
        }
        // The includes run after the title and the layout-amount handler have been pushed into
        // them, so they show the new values in the same pass.
        executeBindingsOn(this.toolbarInclude);
        executeBindingsOn(this.layoutMoneyAmount);
        executeBindingsOn(this.itemDividerLine);
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value is assigned rather than or-ed. 0x80 is in every mask in executeBindings,
            // so this bit alone makes every value be recomputed.
            dirtyFlags = 0x80L;
        }
        // All three includes are invalidated too, so a full rebind also redraws them.
        toolbarInclude.invalidateAll();
        layoutMoneyAmount.invalidateAll();
        itemDividerLine.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Work is pending if this binding has any bit set or if any of the three includes
            // reports pending work.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        if (layoutMoneyAmount.hasPendingBindings()) {
            return true;
        }
        if (itemDividerLine.hasPendingBindings()) {
            return true;
        }
        return false;
    }


}
