/*
 * Binds a DateRangeDialog's layout by wiring six buttons to dialog handlers. Each button gets a
 * ClickListener tagged with a source id from 1 to 6, and every listener leads to onClick, which
 * selects the handler by id. No observable fields are registered, so onFieldChange always returns
 * false. The dialog is stored in mDialog and read only when a tap happens. executeBindings acts
 * only on the invalidate-all flag 0x2, which invalidateAll sets from the constructor, so the
 * listeners are attached once per full invalidation.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;

public class DateRangeDialogBinding extends DialogDateRangePickerBinding implements com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @SuppressLint("UseSparseArrays")
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These views are found by resource id and put into slots 7 to 10; they go to the
        // superclass but carry no binding expressions.
        sViewsWithIds.put(R.id.tvRange, 7);
        sViewsWithIds.put(R.id.tvYear, 8);
        sViewsWithIds.put(R.id.tvMonth, 9);
        sViewsWithIds.put(R.id.calendar, 10);
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final Button btnPrev;
    @NonNull
    private final Button btnNext;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = -1;

    public DateRangeDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root in 0, the six button and image views in 1 to 6, and the
        // id-looked-up views in 7 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, INCLUDES, sViewsWithIds));
    }

    private DateRangeDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local observable field count is 0, consistent with onFieldChange never handling any
        // field.
        super(bindingComponent, root, 0
                , (com.archit.calendardaterangepicker.customviews.DateRangeCalendarView) bindings[10]
                , (TextView) bindings[9]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.btnPrev = (Button) bindings[5];
        this.btnPrev.setTag(null);
        this.btnNext = (Button) bindings[6];
        this.btnNext.setTag(null);
        this.prevButton.setTag(null);
        this.nextButton.setTag(null);
        this.closeButton.setTag(null);
        this.confirmButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 6);
        mCallback4 = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 4);
        mCallback5 = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 5);
        mCallback2 = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 2);
        mCallback3 = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 3);
        mCallback1 = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 25 is accepted, and it must be a DateRangeDialog or the cast throws;
        // other ids return false.
        if (25 == variableId) {
            setDialog((com.jalrolix.vtt.vn.emoneycustomer.feature.widget.dialog.DateRangeDialog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDialog(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.widget.dialog.DateRangeDialog Dialog) {
        this.mDialog = Dialog;
        synchronized (this) {
            // Flag 0x1 is never tested in executeBindings, so the rebind this requests attaches
            // nothing new; the new dialog still takes effect because onClick reads mDialog at tap
            // time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // dialog != null
                boolean dialogJavaLangObjectNull = false;
                // dialog
                com.jalrolix.vtt.vn.emoneycustomer.feature.widget.dialog.DateRangeDialog dialog = this.mDialog;


                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {


                    dialog.onClickPrevYear();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // dialog != null
                boolean dialogJavaLangObjectNull = false;
                // dialog
                com.jalrolix.vtt.vn.emoneycustomer.feature.widget.dialog.DateRangeDialog dialog = this.mDialog;


                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {


                    dialog.onClickNextYear();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // dialog != null
                boolean dialogJavaLangObjectNull = false;
                // dialog
                com.jalrolix.vtt.vn.emoneycustomer.feature.widget.dialog.DateRangeDialog dialog = this.mDialog;


                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {


                    dialog.onClickPrevMonth();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // dialog != null
                boolean dialogJavaLangObjectNull = false;
                // dialog
                com.jalrolix.vtt.vn.emoneycustomer.feature.widget.dialog.DateRangeDialog dialog = this.mDialog;


                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {


                    dialog.onClickNextMonth();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // dialog != null
                boolean dialogJavaLangObjectNull = false;
                // dialog
                com.jalrolix.vtt.vn.emoneycustomer.feature.widget.dialog.DateRangeDialog dialog = this.mDialog;


                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {


                    dialog.onCancel();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // dialog != null
                boolean dialogJavaLangObjectNull = false;
                // dialog
                com.jalrolix.vtt.vn.emoneycustomer.feature.widget.dialog.DateRangeDialog dialog = this.mDialog;


                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {


                    dialog.onOk();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are taken and zeroed under the lock that setDialog and invalidateAll also
            // use.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Traced through the ids: btnPrev calls onCancel (5), btnNext calls onOk (6), prevButton
        // calls onClickNextMonth (4), nextButton calls onClickNextYear (2), closeButton calls
        // onClickPrevMonth (3) and confirmButton calls onClickPrevYear (1).
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnPrev.setOnClickListener(mCallback5);
            this.btnNext.setOnClickListener(mCallback6);
            this.prevButton.setOnClickListener(mCallback4);
            this.nextButton.setOnClickListener(mCallback2);
            this.closeButton.setOnClickListener(mCallback3);
            this.confirmButton.setOnClickListener(mCallback1);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which replaces any pending dialog bit with the flag that
            // attaches the listeners.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change ever requests a rebind.
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
