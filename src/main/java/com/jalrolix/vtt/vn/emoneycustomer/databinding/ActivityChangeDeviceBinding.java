/*
 * Binds the change-device screen to a ChangeDeviceActivityHandler, with two nested bindings for a
 * date-of-birth layout and an OTP layout. Each handler property change maps to its own dirty bit.
 * executeBindings then calls only the getters whose bit, the handler bit or the rebind-all bit is
 * set, and pushes the values to the submit button, the id-number field and the OTP layout before
 * running the nested bindings. Edits flow back the other way: typing in the id-number field or
 * changing the OTP code calls the handler's setters. The handler's LayoutDobHandler is observed in
 * local slot 1 and passed to the DOB binding.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;
import com.jalrolix.vtt.vn.emoneycustomer.feature.changingdevice.ChangeDeviceActivityHandler;
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutDobHandler;

public class ActivityChangeDeviceBinding extends ChangeDeviceBinding implements ClickListener.ClickHandler {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // In the layout with 8 slots, the view in slot 1 includes the OTP layout at slot 6, and the
    // view in slot 2 includes the DOB layout at slot 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(1, new String[] {"layout_otp_confirmation"}, new int[] {6}, new int[] {com.jalrolix.vtt.vn.emoneycustomer.R.layout.layout_otp_confirmation});
    sIncludes.setIncludes(2, new String[] {"layout_dob"}, new int[] {5}, new int[] {com.jalrolix.vtt.vn.emoneycustomer.R.layout.layout_dob});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.scrollView, 7);
  }

  private final LinearLayout mboundView1;

  private final LinearLayout mboundView2;

  private final DobInputBinding mboundView5;

  private final OtpInputBinding mboundView6;

  private final View.OnClickListener mCallback1;

  // inverse listener last registered on the OTP layout
  private androidx.databinding.InverseBindingListener mboundView6otpCodeAttrChanged;

  // Inverse Binding Event Handlers
  private androidx.databinding.InverseBindingListener editTextIdNumberListener = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      boolean handlerJavaLangObjectNull = false;
      // Reads the field's current text as a String. If no handler is set, the edit is not stored
      // anywhere.
      String idNumber = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
      handlerJavaLangObjectNull = (handler) != (null);
      if (handlerJavaLangObjectNull) {
        handler.setIdNumber(idNumber);
      }
    }
  };
  /**
   * Fires when the OTP binding reports property id 50, the same id that onChangeHandler maps to
   * the otpCode bit 0x20.
   */
  private ViewDataBinding.PropertyChangedInverseListener mboundView6otpCodeListener = new ViewDataBinding.PropertyChangedInverseListener(50) {
    @Override
    public void onChange() {
      boolean handlerJavaLangObjectNull = false;
      handlerJavaLangObjectNull = (handler) != (null);
      String layoutOtpOtpCode = mboundView6.getOtpCode();
      if (handlerJavaLangObjectNull) {
        handler.setOtpCode(layoutOtpOtpCode);
      }
    }
  };

  public ActivityChangeDeviceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityChangeDeviceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There are two local observable slots: 0 holds the handler and 1 holds the handler's
    // LayoutDobHandler.
    super(bindingComponent, root, 2
        , (Button) bindings[4]
        , (MaterialEditText) bindings[3]
        , (LinearLayout) bindings[0]
        , (ScrollView) bindings[7]
        );
    this.button.setTag(null);
    this.editText.setTag(null);
    this.layout.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView5 = (DobInputBinding) bindings[5];
    // Registering the nested bindings lets them share this binding's lifecycle and pending-binding
    // checks.
    setContainedBinding(mboundView5);
    this.mboundView6 = (OtpInputBinding) bindings[6];
    setContainedBinding(mboundView6);
    setRootTag(root);
    mCallback1 = new ClickListener(this, 1);
    // Runs last so that mboundView5 and mboundView6 are assigned before invalidateAll() reaches into them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Every mask tested in executeBindings includes 0x200, so this bit alone makes every
        // getter be re-read.
        mDirtyFlags = 0x200L;
    }
    // The nested bindings are invalidated too, so their own views are rewritten in the same pass.
    mboundView5.invalidateAll();
    mboundView6.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The binding counts as pending if this binding or either nested binding still has unapplied
    // changes.
    if (mboundView5.hasPendingBindings()) {
        return true;
    }
    if (mboundView6.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 25 is the layout's handler variable
    if (25 == variableId) {
      setHandler((ChangeDeviceActivityHandler) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setHandler(ChangeDeviceActivityHandler Handler) {
    // Registering before the assignment routes the new handler's property changes to onFieldChange
    // under slot 0 and stops observing the previous handler.
    updateRegistration(0, Handler);
    this.handler = Handler;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeHandler((ChangeDeviceActivityHandler) object, fieldId);
      case 1 :
        return onChangeLayoutDobHandler((LayoutDobHandler) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHandler(ChangeDeviceActivityHandler Handler, int fieldId) {
    // fieldId 0 means the whole handler changed. The other seven ids each set a single property
    // bit. An unknown id returns false and requests no rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 31) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 68) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 18) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == 50) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    else if (fieldId == 61) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    else if (fieldId == 69) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    else if (fieldId == 63) {
      synchronized(this) {
          mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLayoutDobHandler(LayoutDobHandler LayoutDobHandler, int fieldId) {
    // Only a whole-object change of the DOB handler (fieldId 0) matters here. It sets 0x2, which
    // makes the DOB handler be re-fetched and rebound.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int layoutOtpConfirmationVisibility = 0;
    ChangeDeviceActivityHandler handler = this.handler;
    boolean handlerShouldEnableSubmitButton = false;
    LayoutDobHandler layoutDobHandler = null;
    String handlerExpirationNotice = null;
    LayoutDobHandler handlerLayoutDobHandler = null;
    boolean handlerShouldShowOtpConfirmLayout = false;
    String handlerOtpCode = null;
    boolean handlerShouldDisplayExpirationTime = false;
    String handlerIdNumber = null;
    boolean handlerShouldShowResendOtpButton = false;

    // The mask 0x3ff covers every bit from 0x1 through 0x200, so the getter block is skipped only
    // when nothing is dirty.
    if ((dirtyFlags & 0x3ffL) != 0) {

        // Example: the mask 0x211 is handler (0x1), expirationNotice (0x10) and rebind-all
        // (0x200). A change to expirationNotice alone re-reads only this getter.
        if ((dirtyFlags & 0x211L) != 0) {
                if (handler != null) {
                    handlerExpirationNotice = handler.getExpirationNotice();
                }
        }
        if ((dirtyFlags & 0x209L) != 0) {
                if (handler != null) {
                    handlerShouldShowOtpConfirmLayout = handler.getShouldShowOtpConfirmLayout();
                }
            if((dirtyFlags & 0x209L) != 0) {
                if(handlerShouldShowOtpConfirmLayout) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // GONE hides the OTP layout without reserving space for it.
                layoutOtpConfirmationVisibility = ((handlerShouldShowOtpConfirmLayout) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x205L) != 0) {
                if (handler != null) {
                    handlerIdNumber = handler.getIdNumber();
                }
        }
        if ((dirtyFlags & 0x221L) != 0) {
                if (handler != null) {
                    handlerOtpCode = handler.getOtpCode();
                }
        }
        if ((dirtyFlags & 0x281L) != 0) {
                if (handler != null) {
                    handlerShouldShowResendOtpButton = handler.getShouldShowResendOtpButton();
                }
        }
        // Runs when the handler is replaced or its DOB handler changes. Re-registering slot 1
        // moves observation to the current DOB handler, or drops it when that is null.
        if ((dirtyFlags & 0x203L) != 0) {
                if (handler != null) {
                    handlerLayoutDobHandler = handler.getLayoutDobHandler();
                }

                layoutDobHandler = handlerLayoutDobHandler;
            updateRegistration(1, layoutDobHandler);
        }
        if ((dirtyFlags & 0x241L) != 0) {
                if (handler != null) {
                    handlerShouldDisplayExpirationTime = handler.getShouldDisplayExpirationTime();
                }
        }
        if ((dirtyFlags & 0x301L) != 0) {
                if (handler != null) {
                    handlerShouldEnableSubmitButton = handler.getShouldEnableSubmitButton();
                }
        }
    }
    if ((dirtyFlags & 0x301L) != 0) {
        this.button.setEnabled(handlerShouldEnableSubmitButton);
    }
    if ((dirtyFlags & 0x205L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, handlerIdNumber);
    }
    // One-time wiring on a full rebind: a text watcher that has only the after-change inverse
    // listener, the OTP code inverse listener, and the resend click callback.
    if ((dirtyFlags & 0x200L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, editTextIdNumberListener);
        // Removes the listener recorded on the previous pass, which is null the first time, and
        // registers the current one on the OTP binding.
        ViewDataBinding.setBindingInverseListener(this.mboundView6, mboundView6otpCodeAttrChanged, mboundView6otpCodeListener);
        this.mboundView6.setClickListener(mCallback1);
    }
    if ((dirtyFlags & 0x209L) != 0) {
        this.mboundView6.getRoot().setVisibility(layoutOtpConfirmationVisibility);
    }
    if ((dirtyFlags & 0x211L) != 0) {
        this.mboundView6.setExpirationNotice(handlerExpirationNotice);
    }
    if ((dirtyFlags & 0x221L) != 0) {
        this.mboundView6.setOtpCode(handlerOtpCode);
    }
    if ((dirtyFlags & 0x241L) != 0) {
        this.mboundView6.setShouldDisplayExpirationTime(handlerShouldDisplayExpirationTime);
    }
    if ((dirtyFlags & 0x281L) != 0) {
        this.mboundView6.setShouldShowResendOtpButton(handlerShouldShowResendOtpButton);
    }
    if ((dirtyFlags & 0x203L) != 0) {
        this.mboundView5.setHandler(layoutDobHandler);
    }
    if ((dirtyFlags & 0x200L) != 0) {
        // Records the registered listener so that the next full rebind can detach it before
        // registering again.
        mboundView6otpCodeAttrChanged = mboundView6otpCodeListener;
    }
    // The nested bindings run after their variables have been set above, so they render the new
    // values in this same pass.
    ViewDataBinding.executeBindingsOn(mboundView5);
    ViewDataBinding.executeBindingsOn(mboundView6);
  }

  @Override
  public final void onClick(int sourceId , View callbackArg_0) {
    // localize variables for thread safety
    boolean handlerJavaLangObjectNull = false;
    ChangeDeviceActivityHandler handler = this.handler;

    handlerJavaLangObjectNull = (handler) != (null);
    if (handlerJavaLangObjectNull) {
        // The only click wired here is the OTP layout's, so every click goes to resend. With no
        // handler set it does nothing.
        handler.onResendOtpClick();
    }
  }

  /* dirty bits:
      0x1 handler, 0x2 handler.layoutDobHandler, 0x4 idNumber,
      0x8 shouldShowOtpConfirmLayout, 0x10 expirationNotice, 0x20 otpCode,
      0x40 shouldDisplayExpirationTime, 0x80 shouldShowResendOtpButton,
      0x100 shouldEnableSubmitButton, 0x200 rebind all */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
