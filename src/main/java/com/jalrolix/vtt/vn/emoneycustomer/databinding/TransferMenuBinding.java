/*
 * Binds the transfer menu screen to a TransferMenuActivity. Five included menu items each receive
 * a fixed icon and label, the included toolbar shows the activity's observable toolbar title, and
 * the toolbar's click goes to the activity's onBackPressed. The toolbar title field is observed,
 * so a new value in it rebinds only the title, while icons and labels are written only on a full
 * rebind. Changes from each include are tracked with a bit of their own, and the includes are
 * invalidated, checked and executed along with this binding.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.TransferMenuActivity;

public class TransferMenuBinding extends TransferMenuActivityBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    private final LinearLayout container;
    private final View.OnClickListener backClickListener;
    /**
     * Pending-change bits: 0x1 toolbar title field, 0x2 menu item one, 0x4 toolbar binding, 0x8
     * item two, 0x10 item three, 0x20 item four, 0x40 item five, 0x80 activity set, 0x100 full
     * rebind.
     */
    private long dirtyFlags = -1L;


    static {
        // Nine slots in all. The toolbar include under view slot 0 lands in slot 2, and five
        // copies of the same menu item layout under view slot 1 land in slots 3 to 7.
        INCLUDES = new ViewDataBinding.IncludedLayouts(9);
        INCLUDES.setIncludes(0, new String[]{"layout_common_service_toolbar"}, new int[]{2}, new int[]{R.layout.layout_common_service_toolbar});
        INCLUDES.setIncludes(1, new String[]{"view_menu_transfer_item", "view_menu_transfer_item", "view_menu_transfer_item", "view_menu_transfer_item", "view_menu_transfer_item"}, new int[]{3, 4, 5, 6, 7}, new int[]{R.layout.view_menu_transfer_item, R.layout.view_menu_transfer_item, R.layout.view_menu_transfer_item, R.layout.view_menu_transfer_item, R.layout.view_menu_transfer_item});
        VIEWS_WITH_IDS = new SparseIntArray();
        // The view with the container id is found into slot 8 and passed up as a FrameLayout. Slot
        // 1 is a separate tagged LinearLayout kept in this class's own container field.
        VIEWS_WITH_IDS.put(R.id.container, 8);
    }


    public TransferMenuBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, VIEWS_WITH_IDS));
    }

    private TransferMenuBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of local observable ids, one for each case in onFieldChange: the title
        // field and six includes.
        super(bindingComponent, root, 7
                , (FrameLayout) bindings[8]
                , (TextWithIconBinding) bindings[6]
                , (TextWithIconBinding) bindings[3]
                , (TextWithIconBinding) bindings[4]
                , (TextWithIconBinding) bindings[7]
                , (TextWithIconBinding) bindings[5]
                , (LinearLayout) bindings[0]
                , (ToolbarBinding) bindings[2]
        );
        // Linking each include makes any rebind it requests go through this binding.
        this.setContainedBinding(this.menuItemOne);
        this.setContainedBinding(this.menuItemTwo);
        this.setContainedBinding(this.menuItemThree);
        this.setContainedBinding(this.menuItemFour);
        this.setContainedBinding(this.menuItemFive);
        this.container = (LinearLayout) bindings[1];
        this.container.setTag(null);
        this.layoutContent.setTag(null);
        this.setContainedBinding(this.toolbarInclude);
        // Stores this binding on the root view so it can be looked up from the view later.
        this.setRootTag(root);
        // There is only one click source, so onClick does not need to check its id.
        this.backClickListener = new ClickListener(this, 1);
        this.invalidateAll();
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 25 is the id of the activity variable
        if (25 == variableId) {
            setActivity((TransferMenuActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(TransferMenuActivity Activity) {
        // Only the reference is stored; the activity itself is not observed, so only its title
        // field can trigger later rebinds.
        this.activity = Activity;
        synchronized (this) {
            // 0x80 is part of mask 0x181, so a new activity makes executeBindings read its toolbar
            // title again.
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // A click before the activity is set does nothing.
        com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.TransferMenuActivity Activity = activity;
        boolean activityJavaLangObjectNull = false;
        // activity != null

        activityJavaLangObjectNull = (Activity) != (null);
        if (activityJavaLangObjectNull) {
            Activity.onBackPressed();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the toolbar title field registered in executeBindings; ids 1 to 6 are the
        // includes, each mapped to a bit of its own.
        switch (localFieldId) {
            case 0:
                return onChangeActivityToolbarTitle((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeMenuItemOne((TextWithIconBinding) object, fieldId);
            case 2:
                return onChangeToolbarBinding((ToolbarBinding) object, fieldId);
            case 3:
                return onChangeMenuItemTwo((TextWithIconBinding) object, fieldId);
            case 4:
                return onChangeMenuItemThree((TextWithIconBinding) object, fieldId);
            case 5:
                return onChangeMenuItemFour((TextWithIconBinding) object, fieldId);
            case 6:
                return onChangeMenuItemFive((TextWithIconBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeActivityToolbarTitle(ObservableField<String> ActivityToolbarTitle, int fieldId) {
        // fieldId 0 is any change of the field's value, which marks only the title bit 0x1.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMenuItemOne(TextWithIconBinding MenuItemOne, int fieldId) {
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

    private boolean onChangeMenuItemTwo(TextWithIconBinding MenuItemTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMenuItemThree(TextWithIconBinding MenuItemThree, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMenuItemFour(TextWithIconBinding MenuItemFour, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMenuItemFive(TextWithIconBinding MenuItemFive, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a change during this pass sets fresh
        // bits and schedules another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String activityToolbarTitleGet = null;
        ObservableField<java.lang.String> activityToolbarTitle = null;
        // The activity is read through its BaseActivity type, which is where getToolbarTitle is
        // called.
        BaseActivity Activity = this.activity;

        if ((dirtyFlags & 0x181L) != 0) {


            // 0x181 is full rebind, activity set or title field changed. For example, after the
            // activity calls set on its title field, only 0x1 is pending. 0x1 & 0x181 is nonzero,
            // so the new string goes to the toolbar, while both 0x100 blocks are skipped.
            if ((dirtyFlags & 0x181L) != 0) {
                if (Activity != null) {
                    activityToolbarTitle = Activity.getToolbarTitle();
                }
                // Registering the current field under local id 0 makes later set calls on it reach
                // onChangeActivityToolbarTitle. With no activity the field is null and the
                // observer is dropped.
                updateRegistration(0, activityToolbarTitle);
                if (activityToolbarTitle != null) {
                    activityToolbarTitleGet = activityToolbarTitle.get();
                }
            }
        }
        // Icons and labels come from the resources of the root view's context and never change, so
        // they are written only on a full rebind.
        if ((dirtyFlags & 0x100L) != 0) {

            this.menuItemOne.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_transfer_bank));
            this.menuItemOne.setText(getRoot().getResources().getString(R.string.transfer_to_local_bank));
            this.menuItemTwo.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_transfer_emoney));
            this.menuItemTwo.setText(getRoot().getResources().getString(R.string.transfer_to_emoney));
            this.menuItemThree.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_transfer_non_emoney));
            this.menuItemThree.setText(getRoot().getResources().getString(R.string.transfer_to_non_emoney));
            this.menuItemFour.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_transfer_bank));
            this.menuItemFour.setText(getRoot().getResources().getString(R.string.transfer_cashin_to_provider));
            this.menuItemFive.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_transfer_vn));
            this.menuItemFive.setText(getRoot().getResources().getString(R.string.transfer_to_vietnam));
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // The back listener is attached once per full rebind.
            this.toolbarInclude.setClickListener(this.backClickListener);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // A null activity or a null title field leaves the toolbar title null.
            this.toolbarInclude.setTitle(activityToolbarTitleGet);
        }
        // The includes run after their icons, labels, title and listener have been pushed in, so
        // they show them in the same pass.
        executeBindingsOn(this.menuItemTwo);
        executeBindingsOn(this.menuItemThree);
        executeBindingsOn(this.menuItemFive);
        executeBindingsOn(this.menuItemOne);
        executeBindingsOn(this.toolbarInclude);
        executeBindingsOn(this.menuItemFour);
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value is assigned rather than or-ed. 0x100 is in every mask in executeBindings,
            // so this bit alone makes everything be rebound.
            dirtyFlags = 0x100L;
        }
        // All six includes are invalidated too, so a full rebind also redraws each menu item and
        // the toolbar.
        menuItemTwo.invalidateAll();
        menuItemThree.invalidateAll();
        menuItemFive.invalidateAll();
        menuItemOne.invalidateAll();
        toolbarInclude.invalidateAll();
        menuItemFour.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Work is pending if this binding has any bit set or if any of its six includes
            // reports pending work.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (menuItemTwo.hasPendingBindings()) {
            return true;
        }
        if (menuItemThree.hasPendingBindings()) {
            return true;
        }
        if (menuItemFive.hasPendingBindings()) {
            return true;
        }
        if (menuItemOne.hasPendingBindings()) {
            return true;
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        if (menuItemFour.hasPendingBindings()) {
            return true;
        }
        return false;
    }


}
