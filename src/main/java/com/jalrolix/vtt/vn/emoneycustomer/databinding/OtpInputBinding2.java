/*
 * Binds a one-time-code entry layout (an editable code field, a resend area and two expiration
 * texts) to five variables held by the parent class. Each setter stores its value, sets one bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits and updates
 * only the views whose bits are set. Bit 0x20 means a full refresh: the constructor sets it
 * through invalidateAll, so the first pass writes every view and attaches the text watcher. Edits
 * typed into the code field come back through an inverse listener into setOtpCode.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.rengwuxian.materialedittext.MaterialEditText;

public class OtpInputBinding2 extends OtpInputBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts and no id-only views: all six views are found by their tagged
        // positions in the layout.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout otpContainer;
    @NonNull
    private final android.widget.LinearLayout resendContainer;
    @NonNull
    private final android.widget.TextView expirationNoticeText;
    @NonNull
    private final android.widget.TextView expirationTimeText;
    @NonNull
    private final android.widget.TextView resendText;
    // variables
    private long mDirtyFlags = -1;

    public OtpInputBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root container, 1 the resend container, 2 to 4 the three texts, and
        // 5 the code field, which is handed to the parent constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private OtpInputBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[5]);
        // Clears the tag that mapBindings used to find this view, so the tag does not stay on it
        // after binding.
        this.otpInput.setTag(null);
        this.otpContainer = (android.widget.LinearLayout) bindings[0];
        this.otpContainer.setTag(null);
        this.resendContainer = (android.widget.LinearLayout) bindings[1];
        this.resendContainer.setTag(null);
        this.expirationNoticeText = (android.widget.TextView) bindings[2];
        this.expirationNoticeText.setTag(null);
        this.expirationTimeText = (android.widget.TextView) bindings[3];
        this.expirationTimeText.setTag(null);
        this.resendText = (android.widget.TextView) bindings[4];
        this.resendText.setTag(null);
        // Links the root view to this binding, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 alone passes every mask tested in
                // executeBindings (0x21, 0x24, 0x28, 0x30 and 0x20), so any bits pending before
                // are covered.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps each variable id to its setter and returns false for any other id without changing
        // state. The two Boolean variables are unboxed, so passing null for either of them throws
        // a NullPointerException.
        if (69 == variableId) {
            setShouldShowResendOtpButton((Boolean) variable);
        }
        else if (18 == variableId) {
            setExpirationNotice((java.lang.String) variable);
        }
        else if (61 == variableId) {
            setShouldDisplayExpirationTime((Boolean) variable);
        }
        else if (56 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (50 == variableId) {
            setOtpCode((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShouldShowResendOtpButton(boolean ShouldShowResendOtpButton) {
        // Bit layout: 0x1 resend flag, 0x2 expiration notice, 0x4 expiration-time flag, 0x8 click
        // listener, 0x10 code, and 0x20 full refresh.
        this.resendEnabled = ShouldShowResendOtpButton;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 69 changed. The rebind request then
        // schedules executeBindings.
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setExpirationNotice(@Nullable java.lang.String ExpirationNotice) {
        this.expirationNotice = ExpirationNotice;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setShouldDisplayExpirationTime(boolean ShouldDisplayExpirationTime) {
        this.showExpirationTime = ShouldDisplayExpirationTime;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setOtpCode(@Nullable java.lang.String OtpCode) {
        // An unchanged code is not re-notified: the parents' two-way listeners would echo it back.
        if (java.util.Objects.equals(this.otpCode, OtpCode)) return;
        this.otpCode = OtpCode;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are read and zeroed under the same lock the setters use. A setter that
            // runs during binding therefore leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean shouldShowResendOtpButton = this.resendEnabled;
        java.lang.String expirationNotice = this.expirationNotice;
        boolean shouldDisplayExpirationTime = this.showExpirationTime;
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String otpCode = this.otpCode;
        // 0x21 means the resend flag changed or a full refresh is pending. Both cases recompute
        // the three text visibilities below.
        long resendDirtyFlags = dirtyFlags & 0x21L;
        int resendContainerVisibility = 0;
        int resendTextVisibility;
        int expirationTextVisibility;

        if (resendDirtyFlags != 0) {
            if (resendDirtyFlags != 0) {
                dirtyFlags |= shouldShowResendOtpButton ? 0x200L : 0x100L;
            }
            boolean hideResendButton = !shouldShowResendOtpButton;
            // The resend flag switches two groups of views. With true, the resend text is VISIBLE
            // and the notice and time texts are GONE; with false, the notice and time texts are
            // shown and the resend text is hidden.
            resendTextVisibility = shouldShowResendOtpButton ? android.view.View.VISIBLE : android.view.View.GONE;
            if ((dirtyFlags & 0x21L) != 0) {
                dirtyFlags |= hideResendButton ? 0x800L : 0x400L;
            }
            if (hideResendButton) {
                expirationTextVisibility = android.view.View.VISIBLE;
            } else {
                expirationTextVisibility = android.view.View.GONE;
            }
        } else {
            // These zeros are placeholders. The block that applies them at the 0x21 check runs
            // only when this branch was not taken.
            resendTextVisibility = 0;
            expirationTextVisibility = 0;
        }
        long expirationDirtyFlags = dirtyFlags & 0x24L;
        if (expirationDirtyFlags != 0) {
            if (expirationDirtyFlags != 0) {
                dirtyFlags |= shouldDisplayExpirationTime ? 0x80L : 0x40L;
            }
            // The resend container's visibility follows the expiration-time flag (bit 0x4), not
            // the resend flag.
            resendContainerVisibility = shouldDisplayExpirationTime ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        long listenerDirtyFlags = dirtyFlags & 0x28L;
        // Runs when the code changed or on a full refresh. The adapter leaves the field alone when
        // its text already equals otpCode, which keeps the cursor in place while the user types.
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.otpInput, otpCode);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The watcher is attached only on a full refresh, that is, once after construction and
            // again after any invalidateAll. Only its after-change hook is set, and that hook
            // feeds the inverse listener below.
            TextViewBindingAdapter.setTextWatcher(this.otpInput, null, null, null, otpInputandroidTextTextAttrChanged);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.resendContainer.setVisibility(resendContainerVisibility);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.expirationNoticeText.setVisibility(expirationTextVisibility);
            this.expirationTimeText.setVisibility(expirationTextVisibility);
            this.resendText.setVisibility(resendTextVisibility);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // The expiration notice string is written into the expiration-time text view, not the
            // notice view.
            TextViewBindingAdapter.setText(this.expirationTimeText, expirationNotice);
        }
        if (listenerDirtyFlags != 0) {
            // The click listener goes to the resend text through the project's debounced adapter.
            // The mask 0x28 means the listener changed or a full refresh is pending.
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setDebouncedClickListener(this.resendText, clickListener);
        }
    }
    // Listener Stub Implementations
    private InverseBindingListener otpInputandroidTextTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into otpCode
            java.lang.String otpInputandroidTextTextAttrChangedValue = TextViewBindingAdapter.getTextString(otpInput);
            OtpInputBinding2 binding = OtpInputBinding2.this;
            if (binding != null) {
                // Sends the edit through the normal setter, so observers of id 50 are notified and
                // bit 0x10 schedules a pass. In that pass the matching text leaves the field
                // unchanged.
                binding.setOtpCode(otpInputandroidTextTextAttrChangedValue);
            }
        }
    };
}
