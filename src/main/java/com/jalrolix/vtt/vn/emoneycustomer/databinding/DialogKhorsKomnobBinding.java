/*
 * Abstract binding for the dialog_khors_komnob layout. Static inflate builds the concrete binding
 * with no parent, and the single TextView is exposed as a field. The dialog variable is set
 * through the abstract setDialog and read back through getDialog.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.widget.dialog.KhorsKomnobDialog;

public abstract class DialogKhorsKomnobBinding extends ViewDataBinding {
    protected KhorsKomnobDialog dialog;
    public final TextView textView;

    protected DialogKhorsKomnobBinding(Object bindingComponent, View view, int localFieldCount, CardView approve, ImageView cardview, ImageView female, ImageView img, ImageView male, TextView textView) {
        super(bindingComponent, view, localFieldCount);
        this.textView = textView;
    }

    public static DialogKhorsKomnobBinding inflate(LayoutInflater inflater) {
        // Delegates with DataBindingUtil's default component, so callers need no component of
        // their own.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogKhorsKomnobBinding inflateWithComponent(LayoutInflater inflater, Object component) {
        // Inflated without a parent and not attached, so the caller decides where the root view
        // goes.
        return inflateInternal(inflater, R.layout.dialog_khors_komnob, null, false, component);
    }

    public abstract void setDialog(KhorsKomnobDialog Dialog);

  @Nullable
  public KhorsKomnobDialog getDialog() {
    return dialog;
  }
}
