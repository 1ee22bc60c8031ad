/*
 * Drives a gift home screen from the fragment set as variable 25. Three observables on that
 * fragment (an error message, a play-sound switch and a show-error switch) feed the error text,
 * the sound icon and the error frame's visibility. Changes reach the screen along one path: a
 * setter or an observable change sets a bit in mDirtyFlags, requestRebind schedules
 * executeBindings, and executeBindings re-reads only the values whose bits are set. Clicks go
 * through six ClickListener objects, each built with this binding and a source id. onClick
 * switches on that id to call the matching fragment method.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;
import com.jalrolix.vtt.vn.emoneycustomer.feature.metfonegift.MetfoneGiftHomeFragment;

public class MetfoneGiftHomeBinding extends MetfoneGiftHomeFragmentBinding implements com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only views without bindings need an id entry; they take slots 9 to 15, while slots 1 to
        // 8 hold the views this class writes to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline4, 9);
        sViewsWithIds.put(R.id.guideline5, 10);
        sViewsWithIds.put(R.id.guideline9, 11);
        sViewsWithIds.put(R.id.textView6, 12);
        sViewsWithIds.put(R.id.imgHand, 13);
        sViewsWithIds.put(R.id.imageView10, 14);
        sViewsWithIds.put(R.id.textView7, 15);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final FrameLayout errorFrame;
    @NonNull
    private final TextView errorText;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener soundListener;
    @Nullable
    private final android.view.View.OnClickListener popStackListener;
    @Nullable
    private final android.view.View.OnClickListener termConditionListener;
    @Nullable
    private final android.view.View.OnClickListener closeDialogListener;
    @Nullable
    private final android.view.View.OnClickListener scanListener;
    @Nullable
    private final android.view.View.OnClickListener giftBoxListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    public MetfoneGiftHomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root plus the views in slots 1 to 15.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private MetfoneGiftHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves three observable slots, matching the localFieldIds 0 to 2 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
                , (android.widget.Button) bindings[2]
                , (android.widget.Button) bindings[4]
                , (android.widget.Button) bindings[8]
                , (androidx.constraintlayout.widget.Guideline) bindings[9]
                , (androidx.constraintlayout.widget.Guideline) bindings[10]
                , (androidx.constraintlayout.widget.Guideline) bindings[11]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[3]
        );
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        this.imageLeft.setTag(null);
        this.buttonsContainer.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.errorFrame = (android.widget.FrameLayout) bindings[6];
        this.errorFrame.setTag(null);
        this.errorText = (android.widget.TextView) bindings[7];
        this.errorText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        soundListener = new ClickListener(this, 1);
        // Together with soundListener's id 1, the ids 1 to 6 each select one case in onClick: 1
        // sound, 2 gift box, 3 terms, 4 scan, 5 pop stack, 6 close dialog.
        popStackListener = new ClickListener(this, 5);
        termConditionListener = new ClickListener(this, 3);
        closeDialogListener = new ClickListener(this, 6);
        scanListener = new ClickListener(this, 4);
        giftBoxListener = new ClickListener(this, 2);
        // Sets bit 0x10, so the first pass attaches the listeners and reads all three observables.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the full-rebind bit; the other bits are 0x1 error message, 0x2 play sound,
            // 0x4 show error and 0x8 fragment.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 error message, 1 play sound, 2
        // show error. A true result makes the library request a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeVmErrorMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeVmShouldPlaySound((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangeVmShouldShowError((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmErrorMessage(androidx.databinding.ObservableField<java.lang.String> ObservableString, int fieldId) {
        // Only a change reported with BR._all marks the flag; any other field id returns false and
        // triggers no rebind.
        if (fieldId == com.jalrolix.vtt.vn.emoneycustomer.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmShouldPlaySound(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == com.jalrolix.vtt.vn.emoneycustomer.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmShouldShowError(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == com.jalrolix.vtt.vn.emoneycustomer.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (25 == variableId) {
            setMetfoneGiftHomeFragment((MetfoneGiftHomeFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMetfoneGiftHomeFragment(@Nullable MetfoneGiftHomeFragment vm) {
        // A new fragment raises bit 0x8, which is in all three value masks (0x19, 0x1a, 0x1c).
        // Every observable is therefore fetched again and re-registered on the new fragment.
        this.fragment = vm;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxVmErrorMessageGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmErrorMessage = null;
        android.graphics.drawable.Drawable imageLeftAndroidGraphicsDrawableDrawableNullImageLeftGetContextGetDrawableR_drawableIcSoundOnImageLeftGetContextGetDrawableR_drawableIcSoundOff = null;
        androidx.databinding.ObservableBoolean vmShouldPlaySound = null;
        int vmShouldShowErrorViewVISIBLEViewGONE = 0;
        boolean vmShouldPlaySoundGet = false;
        androidx.databinding.ObservableBoolean vmShouldShowError = null;
        boolean vmShouldShowErrorGet = false;

        com.jalrolix.vtt.vn.emoneycustomer.feature.metfonegift.MetfoneGiftHomeFragment vm = fragment;

        // 0x1f covers bits 0x1 to 0x10. Each inner mask combines one observable's bit with the
        // fragment bit 0x8 and the full-rebind bit 0x10. Example: if only shouldPlaySound changed,
        // the flags are 0x2, which passes 0x1a and fails 0x19 and 0x1c, so only the sound icon is
        // recomputed and set.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                if (vm != null) {
                    // read vm.errorMessage
                    vmErrorMessage = vm.getErrorMessage();
                }
                // Registers slot 0 on the current observable and drops the old registration; a
                // null fragment or field leaves the slot unregistered and the text null.
                updateRegistration(0, vmErrorMessage);


                if (vmErrorMessage != null) {
                    // read vm.errorMessage.get()
                    androidXDatabindingViewDataBindingSafeUnboxVmErrorMessageGet = vmErrorMessage.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (vm != null) {
                    // read vm.shouldPlaySound
                    vmShouldPlaySound = vm.getShouldPlaySound();
                }
                // A missing fragment or observable leaves vmShouldPlaySoundGet false, which
                // selects ic_sound_off.
                updateRegistration(1, vmShouldPlaySound);


                if (vmShouldPlaySound != null) {
                    // read vm.shouldPlaySound.get()
                    vmShouldPlaySoundGet = vmShouldPlaySound.get();
                }
                // These extra bits, 0x100 for sound on and 0x80 for off, go only into the local
                // copy and record which branch this pass took.
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (vmShouldPlaySoundGet) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }

                // read vm.shouldPlaySound.get() ? @drawable/ic_sound_on : @drawable/ic_sound_off
                imageLeftAndroidGraphicsDrawableDrawableNullImageLeftGetContextGetDrawableR_drawableIcSoundOnImageLeftGetContextGetDrawableR_drawableIcSoundOff = vmShouldPlaySoundGet ? AppCompatResources.getDrawable(imageLeft.getContext(), R.drawable.ic_sound_on) : AppCompatResources.getDrawable(imageLeft.getContext(), R.drawable.ic_sound_off);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (vm != null) {
                    // read vm.shouldShowError
                    vmShouldShowError = vm.getShouldShowError();
                }
                // The same null rule applies: without the observable, shouldShowError reads false
                // and the error frame is GONE rather than INVISIBLE, so it takes no layout space.
                updateRegistration(2, vmShouldShowError);


                if (vmShouldShowError != null) {
                    // read vm.shouldShowError.get()
                    vmShouldShowErrorGet = vmShouldShowError.get();
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (vmShouldShowErrorGet) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }

                // read vm.shouldShowError.get() ? View.VISIBLE : View.GONE
                vmShouldShowErrorViewVISIBLEViewGONE = ((vmShouldShowErrorGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Listeners are attached only on a full rebind; a fragment change does not reattach them,
        // because onClick reads the current fragment itself.
        if ((dirtyFlags & 0x10L) != 0) {

            this.firstButton.setOnClickListener(giftBoxListener);
            this.secondButton.setOnClickListener(scanListener);
            this.thirdButton.setOnClickListener(closeDialogListener);
            this.imageLeft.setOnClickListener(soundListener);
            this.buttonsContainer.setOnClickListener(popStackListener);
            this.titleText.setOnClickListener(termConditionListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Reached on any of 0x10, 0x8 or 0x2; the drawable was resolved from imageLeft's own
            // context above.
            ImageViewBindingAdapter.setImageDrawable(this.imageLeft, imageLeftAndroidGraphicsDrawableDrawableNullImageLeftGetContextGetDrawableR_drawableIcSoundOnImageLeftGetContextGetDrawableR_drawableIcSoundOff);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Example: after invalidateAll the flags are 0x10, which passes 0x1c, so visibility is
            // set from the current shouldShowError.
            this.errorFrame.setVisibility(vmShouldShowErrorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.errorText, androidXDatabindingViewDataBindingSafeUnboxVmErrorMessageGet);
        }
    }

    // callback impls
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg0) {
        // localize variables for thread safety
        com.jalrolix.vtt.vn.emoneycustomer.feature.metfonegift.MetfoneGiftHomeFragment vm = fragment;
        // vm != null
        boolean vmJavaLangObjectNull = false;


        // The fragment is read once into vm, so the null check and the call use the same instance;
        // with no fragment set, every click is ignored. A source id with no case falls through the
        // switch and does nothing.
        switch (sourceId) {
            case 1: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.soundClicked();
                }
                break;
            }
            case 5: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onPopStack();
                }
                break;
            }
            case 3: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.openTermConditionScreen();
                }
                break;
            }
            case 6: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.closeDialog();
                }
                break;
            }
            case 4: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.openScanScreen();
                }
                break;
            }
            case 2: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.openGiftBoxScreen();
                }
                break;
            }
        }
    }
}
