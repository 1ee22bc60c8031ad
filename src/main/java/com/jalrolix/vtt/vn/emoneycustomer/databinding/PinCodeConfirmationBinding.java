/*
 * Binding for a PIN confirmation dialog, holding ten key sub-bindings, a PinCodeRoundView and the
 * PinCodeConfirmationDialogFragment. Each key is a ViewModelBinding passed in by the constructor.
 * The fragment reference is set through the abstract setFragment in a subclass and read by
 * getFragment.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.feature.confirmation.pincode.PinCodeConfirmationDialogFragment;
import com.jalrolix.vtt.vn.emoneycustomer.widget.pincode.PinCodeRoundView;

public abstract class PinCodeConfirmationBinding extends ViewDataBinding {
    /**
     * key1 through key10 are each a separate nested binding, so a key's variables are set on its
     * own binding rather than on this one.
     */
    public final ViewModelBinding key1;
    public final ViewModelBinding key2;
    public final ViewModelBinding key3;
    public final ViewModelBinding key4;
    public final ViewModelBinding key5;
    public final ViewModelBinding key6;
    public final ViewModelBinding key7;
    public final ViewModelBinding key8;
    public final ViewModelBinding key9;
    public final ViewModelBinding key10;
    protected PinCodeConfirmationDialogFragment fragment;
    public final PinCodeRoundView pinRoundView;


    /**
     * The ten key arguments map one to one onto key1 through key10 in order, so swapping two
     * arguments swaps those keys.
     */
    protected PinCodeConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         ImageView backSpace, ViewModelBinding key1, ViewModelBinding key2, ViewModelBinding key3,
                                         ViewModelBinding key4, ViewModelBinding key5, ViewModelBinding key6, ViewModelBinding key7,
                                         ViewModelBinding key8, ViewModelBinding key9, ViewModelBinding key10, PinCodeRoundView pinRoundView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.key1 = key1;
        this.key2 = key2;
        this.key3 = key3;
        this.key4 = key4;
        this.key5 = key5;
        this.key6 = key6;
        this.key7 = key7;
        this.key8 = key8;
        this.key9 = key9;
        this.key10 = key10;
        this.pinRoundView = pinRoundView;
    }

    public abstract void setFragment(@Nullable PinCodeConfirmationDialogFragment fragment);

  @Nullable
  public PinCodeConfirmationDialogFragment getFragment() {
    return fragment;
  }
}
