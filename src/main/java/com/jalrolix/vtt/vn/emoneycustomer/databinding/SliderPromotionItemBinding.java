/*
 * Binds a home-slider promotion card to a SlidersPromotion and a BaseListener. The promotion's
 * plain fields set the icon, two texts and the visibility of cardPromotion. Its observable action
 * name and waiting-approval flag are registered in slots 0 and 1, so their changes rebind only the
 * action text and cardOffer's background colour. Setters and field callbacks only mark bits in
 * mDirtyFlags; executeBindings clears those bits under the lock and applies the matching blocks. A
 * click on cardOffer reaches onClick, which passes the current promotion to the current listener.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;

public class SliderPromotionItemBinding extends ItemUpGrateHomeBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView5;
    @Nullable
    private final android.view.View.OnClickListener mCallback;
    /* dirty flags
        0x1L: promotion.actionNameObserver
        0x2L: promotion.waitingApproval
        0x4L: promotion
        0x8L: listener
        0x10L: invalidate all
        0x20L / 0x40L: promotion.type == UPGRADE_TO_GOLD false / true
        0x80L / 0x100L: promotion.waitingApproval.get() false / true
    */
    private long mDirtyFlags = -1L;

    public SliderPromotionItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven views are mapped: the root, the icon, the action-name TextView and the four views
        // handed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private SliderPromotionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observable slots: 0 for the action name and 1 for waiting approval.
        // bindings[3], [4], [6] and [2] go to the superclass constructor in this order.
        super(bindingComponent, root, 2
                , (androidx.cardview.widget.CardView) bindings[3]
                , (androidx.cardview.widget.CardView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[2]);
        this.cardPromotion.setTag(null);
        this.cardOffer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickListener(this, 1);
        // Sets 0x10, so the first pass binds everything, the click listener included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 38 sets the promotion and 42 the listener; any other id returns false.
        if (38 == variableId) {
            setPromotion((com.jalrolix.vtt.vn.emoneycustomer.feature.home.slidefragment.SlidersPromotion) variable);
        } else if (42 == variableId) {
            setListener((com.jalrolix.vtt.vn.emoneycustomer.feature.base.BaseListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPromotion(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.home.slidefragment.SlidersPromotion Promotion) {
        // The promotion itself is not observed. Bit 0x4 makes the next pass reread it and register
        // its two observables again.
        this.mSlidersPromotion = Promotion;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    public void setListener(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.base.BaseListener Listener) {
        // Bit 0x8 is not tested in executeBindings. The listener is read only when a click
        // arrives, so setting it needs no view update.
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot numbers match the updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangePromotionActionName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangePromotionWaitingApproval((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangePromotionActionName(androidx.databinding.ObservableField<java.lang.String> PromotionActionName, int fieldId) {
        // Only fieldId 0 marks the action name dirty (0x1). That bit falls within mask 0x15, so
        // only mboundView5 is refreshed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePromotionWaitingApproval(androidx.databinding.ObservableBoolean PromotionWaitingApproval, int fieldId) {
        // Bit 0x2 falls within mask 0x16 only, so an approval change recolours cardOffer without
        // touching any text.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are copied and cleared under the lock, so changes made during this pass
            // schedule a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String promotionTitle = null;
        java.lang.String promotionContent = null;
        com.jalrolix.vtt.vn.emoneycustomer.feature.home.slidefragment.SliderPromotionType promotionType = null;
        com.jalrolix.vtt.vn.emoneycustomer.feature.home.slidefragment.SlidersPromotion promotion = mSlidersPromotion;
        androidx.databinding.ObservableField<java.lang.String> promotionActionName = null;
        java.lang.String promotionActionNameGet = null;
        boolean promotionTypeEqualsUPGRADETOGOLD = false;
        int promotionTypeEqualsUPGRADETOGOLDViewVISIBLEViewGONE = 0;
        int promotionWaitingApprovalViewColorGrayViewColorDateFilterSelected = 0;
        androidx.databinding.ObservableBoolean promotionWaitingApproval = null;
        boolean promotionWaitingApprovalGet = false;

        if ((dirtyFlags & 0x17L) != 0) {


            // Mask 0x14 covers a replaced promotion or a full invalidation. A null promotion
            // leaves the type null, which is not UPGRADE_TO_GOLD, so cardPromotion becomes GONE
            // and setSliderIcon receives null.
            if ((dirtyFlags & 0x14L) != 0) {

                if (promotion != null) {
                    // read promotion.title
                    promotionTitle = promotion.getTitle();
                    // read promotion.type
                    promotionType = promotion.getType();
                    // read promotion.content
                    promotionContent = promotion.getContent();
                }


                // read promotion.type == UPGRADE_TO_GOLD
                promotionTypeEqualsUPGRADETOGOLD = (promotionType) == (com.jalrolix.vtt.vn.emoneycustomer.feature.home.slidefragment.SliderPromotionType.UPGRADE_TO_GOLD);
                if ((dirtyFlags & 0x14L) != 0) {
                    if (promotionTypeEqualsUPGRADETOGOLD) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }


                // read promotion.type == UPGRADE_TO_GOLD ? View.VISIBLE : View.GONE
                promotionTypeEqualsUPGRADETOGOLDViewVISIBLEViewGONE = ((promotionTypeEqualsUPGRADETOGOLD) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x15L) != 0) {

                if (promotion != null) {
                    // read promotion.actionNameObserver
                    promotionActionName = promotion.getActionNameObserver();
                }
                // Registering slot 0 on each promotion change keeps the observer on the current
                // promotion's action name; with null, nothing is observed there.
                updateRegistration(0, promotionActionName);


                if (promotionActionName != null) {
                    // read promotion.actionNameObserver.get()
                    promotionActionNameGet = promotionActionName.get();
                }
            }

            // Example: setting waitingApproval to true gives dirtyFlags 0x2, the 0x16 mask
            // matches, get() returns true, and cardOffer is painted R.color.gray. A false value or
            // a null observable gives date_filter_selected.
            if ((dirtyFlags & 0x16L) != 0) {

                if (promotion != null) {
                    // read promotion.waitingApproval
                    promotionWaitingApproval = promotion.isWaitingApproval();
                }
                // Slot 1 follows the current promotion's waiting-approval flag.
                updateRegistration(1, promotionWaitingApproval);


                if (promotionWaitingApproval != null) {
                    // read promotion.waitingApproval.get()
                    promotionWaitingApprovalGet = promotionWaitingApproval.get();
                }
                if ((dirtyFlags & 0x16L) != 0) {
                    if (promotionWaitingApprovalGet) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }


                // read promotion.waitingApproval.get() ? @color/gray : @color/date_filter_selected
                promotionWaitingApprovalViewColorGrayViewColorDateFilterSelected = promotionWaitingApprovalGet ? getColorFromResource(this.cardOffer, com.jalrolix.vtt.vn.emoneycustomer.R.color.gray) : getColorFromResource(this.cardOffer, com.jalrolix.vtt.vn.emoneycustomer.R.color.date_filter_selected);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x14L) != 0) {

            // Visibility, icon and both texts update together because they all come from the reads
            // under mask 0x14.
            this.cardPromotion.setVisibility(promotionTypeEqualsUPGRADETOGOLDViewVISIBLEViewGONE);

            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setSliderIcon(this.mboundView1, promotionType);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, promotionContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, promotionTitle);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The debounced listener is attached once, on a full invalidation, because mCallback
            // never changes.
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setDebouncedClickListener(this.cardOffer, mCallback);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            this.cardOffer.setCardBackgroundColor(promotionWaitingApprovalViewColorGrayViewColorDateFilterSelected);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // This receives null when there is no promotion or no action-name observable.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, promotionActionNameGet);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // promotion
        com.jalrolix.vtt.vn.emoneycustomer.feature.home.slidefragment.SlidersPromotion Promotion = mSlidersPromotion;
        // listener
        com.jalrolix.vtt.vn.emoneycustomer.feature.base.BaseListener Listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // The promotion and listener are read at click time. With no listener the click does
        // nothing, and the promotion passed along may be null.
        listenerJavaLangObjectNull = (Listener) != (null);
        if (listenerJavaLangObjectNull) {


            Listener.onClick((Promotion));
        }
    }
}
