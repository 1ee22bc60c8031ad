/*
 * Abstract binding for the Bakong registration bottom sheet layout. It only inflates
 * R.layout.dialog_register_bakong and declares setDialog, and it keeps no dialog field and no view
 * fields of its own.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.bakongregister.popupbakong.RegisterBakongBottomSheet;

public abstract class DialogRegisterBakongBinding extends ViewDataBinding {

    protected DialogRegisterBakongBinding(Object bindingComponent, View view, int localFieldCount, Button btnLogout) {
        super(bindingComponent, view, localFieldCount);
    }

    public static DialogRegisterBakongBinding inflate(LayoutInflater inflater) {
        // Passes DataBindingUtil's default component on to inflateWithComponent.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogRegisterBakongBinding inflateWithComponent(LayoutInflater inflater, Object component) {
        return inflateInternal(inflater, R.layout.dialog_register_bakong, null, false, component);
    }

    /**
     * Any storing of the bottom sheet reference is left to the concrete subclass. This class
     * offers no getter for it.
     */
    public abstract void setDialog(RegisterBakongBottomSheet Dialog);
}
