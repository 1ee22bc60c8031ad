/*
 * Inflates the QR add-voucher failure dialog layout and exposes its content ConstraintLayout as
 * rootLayout. inflate supplies the default binding component to inflateWithBindingComponent. That
 * method inflates with a null parent and attachToRoot false, leaving the caller to attach the
 * view. The dialog reference goes to the abstract setQrAddVoucherFailDialog, and
 * getQrAddVoucherFailDialog reads a @Bindable field that this class never writes.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.databinding.Bindable;

import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.qrpayment.qrscanner.QrAddVoucherFailDialog;

public abstract class QrAddVoucherFailDialogBinding extends ViewDataBinding {

	public final ConstraintLayout rootLayout;

	protected QrAddVoucherFailDialogBinding(Object object, View view,
			int i, TextView detailTv, ImageView imgClose, ConstraintLayout contentLayout, TextView titleTv) {
		super(object, view, i);
		// rootLayout takes the contentLayout argument rather than the view passed as the binding's
		// root.
		this.rootLayout = contentLayout;
	}

	@Deprecated
	public static QrAddVoucherFailDialogBinding inflateWithBindingComponent(LayoutInflater inflater,
			Object bindingComponent) {
		// Without a parent, layout parameters from the layout's root element apply only after the
		// caller adds the view to a container.
		return inflateInternal(inflater, R.layout.dialog_qr_add_voucher_fail, null, false, bindingComponent);
	}

	public static QrAddVoucherFailDialogBinding inflate(LayoutInflater inflater) {
		return inflateWithBindingComponent(inflater, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Implemented by the concrete subclass, which is where the bindable dialog field below gets
	 * its value, if anywhere.
	 */
	public abstract void setQrAddVoucherFailDialog(QrAddVoucherFailDialog qrAddVoucherFailDialog);

  @Bindable
  protected com.jalrolix.vtt.vn.emoneycustomer.feature.qrpayment.qrscanner.QrAddVoucherFailDialog mQrAddVoucherFailDialog;

  @Nullable
  public com.jalrolix.vtt.vn.emoneycustomer.feature.qrpayment.qrscanner.QrAddVoucherFailDialog getQrAddVoucherFailDialog() {
    return mQrAddVoucherFailDialog;
  }
}
