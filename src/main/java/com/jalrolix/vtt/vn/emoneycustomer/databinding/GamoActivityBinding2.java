/*
 * Binds a GamoActivity to a layout that holds an included toolbar, an included divider, a card
 * list, a search input and a confirm button. The activity is supplied through setActivity or
 * setVariable. Its observable toolbar title, card-count text and confirm-enable flag are
 * registered, so a change to any of them sets a bit in dirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the instance lock, pushes only the
 * affected values into the views, and runs both included bindings. Text typed into the search
 * input flows back to the activity through an inverse listener, and the two click listeners lead
 * to onClick, which calls the activity.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gamo.GamoActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gamo.GamoCardAdapter;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.RecyclerBindingAdapters;

/**
 * Also serves as the handler for its own ClickListener instances, so each tap arrives in onClick
 * with the source id given when the listener was built.
 */
public class GamoActivityBinding2 extends GamoActivityBinding implements
        ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are ten binding slots: 0 is the title layout, 1 the inner layout, 2 the list, 3
        // the search input and 4 the button. The toolbar include becomes slot 5 inside view 0, and
        // the divider include becomes slot 6 inside view 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
                new String[]{"layout_common_service_toolbar"},
                new int[]{5},
                new int[]{R.layout.layout_common_service_toolbar});
        sIncludes.setIncludes(1,
                new String[]{"item_big_divider_line"},
                new int[]{6},
                new int[]{R.layout.item_big_divider_line});
        // These views are found by resource id rather than by binding tag, and they fill slots 7
        // to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gamIcon, 7);
        sViewsWithIds.put(R.id.gameTitle, 8);
        sViewsWithIds.put(R.id.container, 9);
    }

    /**
     * Holds pending work as bits: 0x1 toolbar title, 0x2 toolbar binding, 0x4 card-count text, 0x8
     * confirm-enable flag, 0x10 activity replaced and 0x20 full rebind. It starts at -1, but
     * invalidateAll in the constructor replaces that with 0x20.
     */
    private long dirtyFlags = -1;

    private final LinearLayout innerLayout;
    /**
     * Nothing is set on this included binding here, but it is invalidated, checked for pending
     * work and flushed together with this binding.
     */
    private final ItemBigDividerLineBinding dividerBinding;

    private final Button confirmButton;

    private final android.view.View.OnClickListener backClickListener;

    private final android.view.View.OnClickListener confirmClickListener;

    // Writes the text typed into the search input back into the activity's numberOfCard field.
    private InverseBindingListener numberOfCardAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each text change the watcher reports. If there is no activity, or its field
            // is null, the typed text is dropped.
            String numberOfCard = TextViewBindingAdapter.getTextString(searchInput);
            GamoActivity ActivityObj = mActivity;
            boolean ActivityObjJavaLangObjectNull1 = false;

            ActivityObjJavaLangObjectNull1 = (ActivityObj) != (null);
            if (ActivityObjJavaLangObjectNull1) {

                ObservableField<String> activityNumberOfCard = ActivityObj.getNumberOfCard();
                boolean activityNumberOfCardJavaLangObjectNu = false;

                activityNumberOfCardJavaLangObjectNu = (activityNumberOfCard) != (null);
                if (activityNumberOfCardJavaLangObjectNu) {
                    activityNumberOfCard.set(numberOfCard);
                }
            }
        }
    };


    public GamoActivityBinding2(DataBindingComponent bindingComponent, View root) {
        // Maps the inflated view tree into ten slots using sIncludes and sViewsWithIds; the
        // private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10,
                sIncludes, sViewsWithIds));
    }

    private GamoActivityBinding2(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        // The 4 is the number of observable local fields, matching ids 0 to 3 in onFieldChange.
        // Each cast follows the slot numbers from the static block.
        super(bindingComponent, root, 4,
                (RecyclerView) bindings[2],
                (FrameLayout) bindings[9],
                (MaterialEditText) bindings[3],
                (ImageView) bindings[7],
                (TextView) bindings[8],
                (LinearLayout) bindings[0],
                (ToolbarBinding) bindings[5]
        );


        // Clears the binding tag that mapBindings used to locate this view.
        this.recyclerView.setTag(null);


        this.searchInput.setTag(null);


        this.innerLayout = ((LinearLayout) bindings[1]);
        this.innerLayout.setTag(null);


        this.dividerBinding = ((ItemBigDividerLineBinding) bindings[6]);

        // Registers the include as a child binding, so its rebind requests go through this
        // binding.
        setContainedBinding(this.dividerBinding);


        this.confirmButton = ((Button) bindings[4]);
        this.confirmButton.setTag(null);


        this.titleLayout.setTag(null);


        setContainedBinding(this.toolbar);


        setRootTag(root);
        // Ids 1 and 2 match the cases in onClick: 1 leads to the back action and 2 to confirm.
        backClickListener = new ClickListener(this, 1);
        confirmClickListener = new ClickListener(this, 2);

        // Sets the full-rebind bit, so the first executeBindings fills every view and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // Sends each registered local field id to the handler for its dirty bit; returning true
        // tells the framework a rebind is needed. Each handler reacts only to fieldId 0, the
        // whole-object change id.
        switch (localFieldId) {
            case 0:
                return onChangeActivityToolbarTitle((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeToolbarBinding((ToolbarBinding) object, fieldId);
            case 2:
                return onChangeActivityNumberOfCard((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeActivityShouldEnableConfirmButton((ObservableBoolean) object,
                        fieldId);
        }
        return false;
    }

    private boolean onChangeActivityToolbarTitle(ObservableField<String> activityToolbarTitle,
                                                 int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbarBinding(ToolbarBinding toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeActivityNumberOfCard(ObservableField<String> activityNumberOfCard,
                                                 int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeActivityShouldEnableConfirmButton(
            ObservableBoolean activityShouldEnableConfirmButton, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 25 is the only variable id this binding accepts; any other id returns false and leaves
        // the binding unchanged.
        if (25 == variableId) {
            setActivity((GamoActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(GamoActivity activity) {
        this.mActivity = activity;
        synchronized (this) {
            // Bit 0x10 is part of every data mask in executeBindings, so a new activity causes all
            // of its fields to be read again and registered again.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags in one locked step. Changes made while the bindings run
            // set new bits and start another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String toolbarBindingTitle = null;
        String activityNumberOfCardGet = null;
        GamoActivity activity = this.mActivity;
        boolean androidxDatabindingViewDataBindingSafeUnboxActivityShouldEnableConfirmButtonGet = false;
        GamoCardAdapter activityAdapterActivity_ = null;
        ObservableField<String> activityToolbarTitle = null;
        ObservableField<String> activityNumberOfCard = null;
        ObservableBoolean activityShouldEnableConfirmButton = null;

        // 0x3d covers every bit except 0x2, so a toolbar binding change on its own reads nothing
        // from the activity. For example, if only the card text changed, dirtyFlags is 0x4, only
        // the 0x34 branch runs, and only the search input text is reset.
        if ((dirtyFlags & 0x3dL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                if (activity != null) {
                    activityToolbarTitle = activity.getToolbarTitle();
                }
                // Registers again on every read so the listener follows the current field object;
                // registering null drops the old listener.
                updateRegistration(0, activityToolbarTitle);

                if (activityToolbarTitle != null) {
                    toolbarBindingTitle = activityToolbarTitle.get();
                }
            }

            if ((dirtyFlags & 0x30L) != 0) {

                if (activity != null) {
                    activityAdapterActivity_ = activity.getAdapter();
                }
            }

            if ((dirtyFlags & 0x34L) != 0) {

                if (activity != null) {
                    activityNumberOfCard = activity.getNumberOfCard();
                }
                updateRegistration(2, activityNumberOfCard);

                if (activityNumberOfCard != null) {
                    activityNumberOfCardGet = activityNumberOfCard.get();
                }
            }

            if ((dirtyFlags & 0x38L) != 0) {

                if (activity != null) {
                    activityShouldEnableConfirmButton = activity.getShouldEnableConfirmButton();
                }
                updateRegistration(3, activityShouldEnableConfirmButton);

                if (activityShouldEnableConfirmButton != null) {
                    androidxDatabindingViewDataBindingSafeUnboxActivityShouldEnableConfirmButtonGet = activityShouldEnableConfirmButton.get();
                }
            }
        }

        // The adapter is not observable, so it is swapped only when the activity changes or on a
        // full rebind.
        if ((dirtyFlags & 0x30L) != 0) {


            RecyclerBindingAdapters.setAdapter(this.recyclerView, activityAdapterActivity_);
        }

        if ((dirtyFlags & 0x34L) != 0) {


            TextViewBindingAdapter.setText(this.searchInput, activityNumberOfCardGet);
        }

        // Listeners are attached only on a full rebind. Each one reads mActivity when it fires, so
        // a new activity needs no new listeners.
        if ((dirtyFlags & 0x20L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, numberOfCardAttrChanged);
            this.confirmButton.setOnClickListener(confirmClickListener);
            this.toolbar.setClickListener(backClickListener);
        }

        if ((dirtyFlags & 0x38L) != 0) {


            // If there is no activity or no flag object, the value stays at its default of false
            // and the button is disabled.
            this.confirmButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxActivityShouldEnableConfirmButtonGet);
        }

        if ((dirtyFlags & 0x31L) != 0) {


            this.toolbar.setTitle(toolbarBindingTitle);
        }


        // The included bindings are flushed last, after the toolbar title has been handed to the
        // toolbar.
        ViewDataBinding.executeBindingsOn(this.toolbar);
        ViewDataBinding.executeBindingsOn(this.dividerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if this binding or either include still has changes to apply.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (dividerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping any partial bits, because 0x20 on its own falls
            // inside every mask in executeBindings.
            dirtyFlags = 0x20L;
        }
        toolbar.invalidateAll();
        dividerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg) {
        // If mActivity is null, a click in either case does nothing.
        switch (sourceId) {
            case 1: {

                GamoActivity activity = this.mActivity;
                boolean activityGetActivityJavaLangObjectNull = false;

                activityGetActivityJavaLangObjectNull = (activity) != (null);
                if (activityGetActivityJavaLangObjectNull) {

                    activity.onBackPressed();
                }
                break;
            }
            case 2: {

                GamoActivity activity = this.mActivity;
                boolean activityJavaLangObjectNull = false;


                activityJavaLangObjectNull = ((activity) != (null));
                if (activityJavaLangObjectNull) {



                    activity.onConfirmClicked();
                }
                break;
            }
        }
    }
}
