/*
 * Abstract binding base for an account-entry row with a MaterialEditText and a contact icon. It
 * holds a LayoutTargetInformationHandler variable set through the abstract setHandler.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutTargetInformationHandler;

public abstract class TargetInformationBinding extends ViewDataBinding {

    public final MaterialEditText accountEditText;
    public final ImageView contactIcon;

    protected LayoutTargetInformationHandler handler;

    protected TargetInformationBinding(Object bindingComponent, View root, int localFieldCount,
                                       MaterialEditText accountEditText,
                                       ImageView contactIcon) {
        super(bindingComponent, root, localFieldCount);
        this.accountEditText = accountEditText;
        this.contactIcon = contactIcon;
    }

    /**
     * TransferInformationBinding calls this on its included row, passing the handler taken from
     * its own LayoutTransferHandler, which may be null.
     */
    public abstract void setHandler(LayoutTargetInformationHandler handler);

  @Nullable
  public LayoutTargetInformationHandler getHandler() {
    return handler;
  }
}
