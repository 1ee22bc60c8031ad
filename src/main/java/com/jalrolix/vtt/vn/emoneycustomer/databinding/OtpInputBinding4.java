/*
 * Binds an OTP entry layout to five values: the resend-button flag, the expiration notice, the
 * expiration-time flag, the resend click listener and the OTP code. Each setter stores its value,
 * sets one dirty bit, notifies that property id and requests a rebind. executeBindings later reads
 * and clears the bits under the lock and updates only the views whose bits are set. The OTP text
 * is two-way: a text watcher on the input sends edits back through setOtpCode.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters;

public class OtpInputBinding4 extends OtpInputBinding3 {

    /**
     * There are no included layouts and no extra view ids, so every bound view comes from the six
     * tagged views that mapBindings collects.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS = null;
    private final TextView otpStatusView;
    private final TextView otpTimerView;
    private final TextView resendNoticeView;
    private final LinearLayout rootLayout;
    private final LinearLayout resendLayout;
    /**
     * This is the inverse half of the two-way OTP binding. It reads the current input text and
     * passes it to setOtpCode, which updates the field and requests a rebind only when the text
     * differs.
     */
    private InverseBindingListener otpCodeChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(OtpInputBinding4.this.otpInput);
            String previousOtpCode = OtpInputBinding4.this.otpCode;
            if (OtpInputBinding4.this != null) {
                OtpInputBinding4.this.setOtpCode(textString);
            }
        }
    };
    /**
     * Every bit starts set, but the constructor's invalidateAll replaces the value with bit 32
     * before any binding runs. Bits: 1 is the resend flag, 2 the expiration notice, 4 the
     * expiration-time flag, 8 the click listener, 16 the OTP code and 32 a full rebind.
     */
    private long mDirtyFlags = -1;

    /**
     * mapBindings gathers the six tagged views under root into an array whose slots the private
     * constructor reads by index.
     */
    public OtpInputBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS));
    }

    private OtpInputBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 is the OTP input handed to the parent, and slots 0 to 4 are the root, the resend
        // row and the three text views. The 0 passed up means no observable fields are registered,
        // which is why onFieldChange returns false.
        super(bindingComponent, root, 0, (MaterialEditText) bindings[5]);
        this.otpInput.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.resendLayout = (LinearLayout) bindings[1];
        this.resendLayout.setTag(null);
        this.otpStatusView = (TextView) bindings[2];
        this.otpStatusView.setTag(null);
        this.otpTimerView = (TextView) bindings[3];
        this.otpTimerView.setTag(null);
        this.resendNoticeView = (TextView) bindings[4];
        this.resendNoticeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Routes generated variable ids to their setters and returns false for any other id. The
        // two flag setters take boolean, so a null Boolean value fails when it is unboxed.
        if (69 == variableId) {
            setShouldShowResendOtpButton((Boolean) value);
        } else if (18 == variableId) {
            setExpirationNotice((String) value);
        } else if (61 == variableId) {
            setShouldDisplayExpirationTime((Boolean) value);
        } else if (56 == variableId) {
            setResendClickListener((View.OnClickListener) value);
        } else if (50 == variableId) {
            setOtpCode((String) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setResendClickListener(View.OnClickListener resendClickListener) {
        this.resendClickListener = resendClickListener;
        // Bit 8 reaches only the debounced click listener on the resend notice, through mask 40.
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared under the lock. A setter that runs during this pass
        // therefore marks a fresh rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        boolean showResendOtpButton = this.showResendOtpButton;
        String expirationNotice = this.expirationNotice;
        boolean displayExpirationTime = this.displayExpirationTime;
        View.OnClickListener resendClickListener = this.resendClickListener;
        String otpCode = this.otpCode;
        int resendNoticeViewVisibility;
        int otpStatusViewVisibility;
        // Mask 33 means the resend flag changed or a full rebind is due. For example,
        // showResendOtpButton true gives the notice 0 (VISIBLE) and the status and timer 8 (GONE);
        // false swaps them, so only one of the two groups shows.
        if ((33 & dirtyFlags) != 0) {
            if ((dirtyFlags & 33) != 0) {
                if (showResendOtpButton) {
                    dirtyFlags |= 512;
                } else {
                    dirtyFlags |= 256;
                }
            }
            boolean hideResendOtpButton = !showResendOtpButton;
            resendNoticeViewVisibility = showResendOtpButton ? 0 : 8;
            if ((dirtyFlags & 33) != 0) {
                if (hideResendOtpButton) {
                    dirtyFlags |= 2048;
                } else {
                    dirtyFlags |= 1024;
                }
            }
            otpStatusViewVisibility = hideResendOtpButton ? 0 : 8;
        } else {
            resendNoticeViewVisibility = 0;
            otpStatusViewVisibility = 0;
        }
        int resendLayoutVisibility = 0;
        // The resend row is shown (0) only when displayExpirationTime is true; otherwise it is
        // gone (8).
        if ((36 & dirtyFlags) != 0) {
            if ((dirtyFlags & 36) != 0) {
                if (displayExpirationTime) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }
            resendLayoutVisibility = displayExpirationTime ? 0 : 8;
        }
        // Every mask below includes bit 32, so a full rebind alone reapplies all text, visibility
        // and listeners. A lone bit 16 passes only mask 48, so only the input text is rewritten.
        if ((dirtyFlags & 48) != 0) {
            TextViewBindingAdapter.setText(this.otpInput, otpCode);
        }
        // The watcher is attached only on a full rebind, not on each code change.
        if ((dirtyFlags & 32) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.otpInput, null, null, null, this.otpCodeChangedListener);
        }
        if ((dirtyFlags & 36) != 0) {
            this.resendLayout.setVisibility(resendLayoutVisibility);
        }
        if ((dirtyFlags & 33) != 0) {
            this.otpStatusView.setVisibility(otpStatusViewVisibility);
            this.otpTimerView.setVisibility(otpStatusViewVisibility);
            this.resendNoticeView.setVisibility(resendNoticeViewVisibility);
        }
        if ((dirtyFlags & 34) != 0) {
            TextViewBindingAdapter.setText(this.otpTimerView, expirationNotice);
        }
        if ((dirtyFlags & 40) != 0) {
            BindingAdapters.setDebouncedClickListener(this.resendNoticeView, resendClickListener);
        }
    }

    @Override
    public void setExpirationNotice(String expirationNotice) {
        this.expirationNotice = expirationNotice;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setOtpCode(String otpCode) {
        // An unchanged code is not re-notified: the parents' two-way listeners would echo it back.
        if (java.util.Objects.equals(this.otpCode, otpCode)) return;
        this.otpCode = otpCode;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setShouldDisplayExpirationTime(boolean shouldDisplayExpirationTime) {
        this.displayExpirationTime = shouldDisplayExpirationTime;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    public void setShouldShowResendOtpButton(boolean shouldShowResendOtpButton) {
        this.showResendOtpButton = shouldShowResendOtpButton;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
