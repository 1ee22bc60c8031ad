/*
 * Binds the add-money screen's views to an AddMoneyLayoutHandler. It observes the handler and the
 * money-amount handler that the handler exposes, and records each change as a bit in dirtyFlags.
 * On the next rebind, only the affected values are pushed into the views. The confirm-screen state
 * switches between the input layout and the frame container, the handler also supplies the toolbar
 * title and the continue button's enabled state, and clicks on continue and on the toolbar exit go
 * back to the handler through onClick. The included toolbar and money-amount bindings are
 * invalidated, checked and executed together with this one.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;
import com.jalrolix.vtt.vn.emoneycustomer.feature.bankingservice.esaving.accountinformation.addmoney.AddMoneyLayoutHandler;
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutMoneyAmountHandler;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters;

public class AddMoneyLayoutBinding2 extends AddMoneyLayoutBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    private final MoneyAmountBinding layoutMoneyAmount;
    private final LinearLayout inputLayout;
    private final Button continueButton;
    private final View.OnClickListener continueClickListener;
    private final View.OnClickListener exitClickListener;
    /**
     * Pending-change bits: 0x1 handler, 0x2 money-amount handler, 0x4 toolbar binding, 0x8 title,
     * 0x10 confirm-screen flag, 0x20 continue-enabled flag, 0x40 full rebind. The constructor's
     * call to invalidateAll replaces the -1 start value with 0x40.
     */
    private long dirtyFlags = -1L;


    static {
        // Tells mapBindings where the included layouts sit. The toolbar include under view slot 0
        // lands in slot 4, and the money-amount include under view slot 1 (the input layout) lands
        // in slot 5.
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        INCLUDES.setIncludes(0, new String[]{"layout_common_service_toolbar"}, new int[]{4}, new int[]{R.layout.layout_common_service_toolbar});
        INCLUDES.setIncludes(1, new String[]{"layout_money_amount"}, new int[]{5}, new int[]{R.layout.layout_money_amount});
        // No view is located by its id alone; every slot comes from a binding tag or an include.
        VIEWS_WITH_IDS = null;
    }


    public AddMoneyLayoutBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a six-slot array. Slot 0 is the root linear layout, 1 the input
        // layout, 2 the continue button, 3 the frame layout, and 4 and 5 the toolbar and
        // money-amount includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    private AddMoneyLayoutBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local observable ids this binding uses, matching the three cases in
        // onFieldChange.
        super(bindingComponent, root, 3
                , (FrameLayout) bindings[3]
                , (LinearLayout) bindings[0]
                , (ToolbarBinding) bindings[4]
        );
        // Removes the binding tag the layout used to mark this view for mapping.
        this.frameContainer.setTag(null);
        this.inputLayout = (LinearLayout) bindings[1];
        this.inputLayout.setTag(null);
        this.layoutMoneyAmount = (MoneyAmountBinding) bindings[5];
        // Linking the include makes any rebind it requests go through this binding.
        this.setContainedBinding(this.layoutMoneyAmount);
        this.continueButton = (Button) bindings[2];
        this.continueButton.setTag(null);
        this.layoutContent.setTag(null);
        this.setContainedBinding(this.toolbarInclude);
        // Stores this binding on the root view so it can be looked up from the view later.
        this.setRootTag(root);
        // The second argument is the source id that onClick switches on: 2 for continue, 1 for
        // exit.
        this.continueClickListener = new ClickListener(this, 2);
        this.exitClickListener = new ClickListener(this, 1);
        // Starts with a full rebind, so listeners, visibility and text are all set on the first
        // pass.
        this.invalidateAll();
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 25 is the id of the handler variable
        if (25 == variableId) {
            setHandler((AddMoneyLayoutHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(AddMoneyLayoutHandler Handler) {
        // Observing the handler under local id 0 sends its property changes to onFieldChange. A
        // new handler moves the observer to the new object, and a null handler simply drops it.
        updateRegistration(0, Handler);
        this.handler = Handler;
        synchronized (this) {
            // Bit 0x1 is part of every handler mask in executeBindings, so all values derived from
            // the handler are read again.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        // Schedules executeBindings rather than running it immediately.
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // The handler is read once, so the null check and the call use the same object. Clicks
        // that arrive before a handler is set do nothing.
        com.jalrolix.vtt.vn.emoneycustomer.feature.bankingservice.esaving.accountinformation.addmoney.AddMoneyLayoutHandler Handler = handler;
        boolean handlerJavaLangObjectNull = false;
        // handler != null

        switch (sourceId) {
            case 1: {
                handlerJavaLangObjectNull = (Handler) != (null);
                if (handlerJavaLangObjectNull) {
                    Handler.onExitPressed();
                }
                break;
            }
            case 2: {
                handlerJavaLangObjectNull = (Handler) != (null);
                if (handlerJavaLangObjectNull) {
                    Handler.onContinuesClicked();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 for the handler, 1 for the
        // money-amount handler. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeAddMoneyHandler((AddMoneyLayoutHandler) object, fieldId);
            case 1:
                return onChangeLayoutAmountHandler((LayoutMoneyAmountHandler) object, fieldId);
            case 2:
                return onChangeToolbarBinding((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAddMoneyHandler(AddMoneyLayoutHandler handler, int fieldId) {
        // fieldId 0 means the whole handler signalled a change, so the handler bit is marked and
        // every value derived from it is read again.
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
        } else if (fieldId == 62) {
            // shouldEnableContinueButton
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutAmountHandler(LayoutMoneyAmountHandler layoutAmountHandler, int fieldId) {
        // Only the 0x43 mask tests 0x2, so this change just hands the money-amount handler to the
        // include again.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbarBinding(ToolbarBinding toolBarBinding, int fieldId) {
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
        // The flags are taken and cleared under the lock. A change that arrives while the views
        // are being updated then sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // With a null handler every value keeps its default: confirm screen off, title null,
        // continue button disabled, and no money-amount handler.
        com.jalrolix.vtt.vn.emoneycustomer.feature.bankingservice.esaving.accountinformation.addmoney.AddMoneyLayoutHandler Handler = this.handler;
        boolean shouldShowConfirmScreen = false;
        int flag = 0;
        int handlerVisibility = 0;

        boolean shouldEnableContinueButton = false;
        java.lang.String handlerTitle = null;
        com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutMoneyAmountHandler handlerMoneyLayoutHandler = null;

        // 0x7b covers every bit that needs a handler getter; a change to the toolbar binding alone
        // (0x4) reads no getter.
        if ((dirtyFlags & 0x7bL) != 0) {


            // 0x51 is full rebind, confirm flag or handler. For example, if the handler reports
            // shouldShowConfirmScreen as true, only 0x10 is set. 0x10 & 0x51 is nonzero, so flag
            // becomes GONE and handlerVisibility becomes VISIBLE, while the 0x49, 0x61 and 0x43
            // blocks are skipped.
            if ((dirtyFlags & 0x51L) != 0) {
                if (Handler != null) {
                    shouldShowConfirmScreen = Handler.getShouldShowConfirmScreen();
                }
                if ((dirtyFlags & 0x51L) != 0) {
                    if (shouldShowConfirmScreen) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                    }
                }
                // Only one area shows at a time: the confirm screen hides the input layout through
                // flag and shows the frame container through handlerVisibility.
                flag = (shouldShowConfirmScreen) ? View.GONE : View.VISIBLE;
                handlerVisibility = (shouldShowConfirmScreen) ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x49L) != 0) {
                if (Handler != null) {
                    handlerTitle = Handler.getTitle();
                }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                if (Handler != null) {
                    shouldEnableContinueButton = Handler.getShouldEnableContinueButton();
                }
            }
            if ((dirtyFlags & 0x43L) != 0) {
                if (Handler != null) {
                    handlerMoneyLayoutHandler = Handler.getMoneyLayoutHandler();
                }
                // Registering again under local id 1 follows whichever money-amount handler the
                // handler now returns; a null value clears the observer.
                updateRegistration(1, handlerMoneyLayoutHandler);
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.continueButton.setEnabled(shouldEnableContinueButton);
        }
        // 0x40 is set only by invalidateAll, so the click listeners are attached on a full rebind
        // and not on each property change.
        if ((dirtyFlags & 0x40L) != 0) {

            BindingAdapters.setDebouncedClickListener(this.continueButton, this.continueClickListener);

            this.toolbarInclude.setClickListener(this.exitClickListener);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            this.frameContainer.setVisibility(handlerVisibility);
            this.inputLayout.setVisibility(flag);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            this.toolbarInclude.setTitle(handlerTitle);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            this.layoutMoneyAmount.setHandler(handlerMoneyLayoutHandler);
        }
        // The includes run after this binding has pushed the title, click listener and handler
        // into them, so they show the new values in the same pass.
        executeBindingsOn(this.toolbarInclude);
        executeBindingsOn(this.layoutMoneyAmount);
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value is assigned rather than or-ed. 0x40 is in every mask in executeBindings,
            // so this bit alone makes every value be recomputed.
            dirtyFlags = 0x40L;
        }
        // The includes are invalidated too, so a full rebind also redraws the toolbar and
        // money-amount layouts.
        toolbarInclude.invalidateAll();
        layoutMoneyAmount.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Work is pending if this binding has any bit set or if any include reports pending
            // work.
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
        return false;
    }


}
