/*
 * Binds a three-card image upload layout. Front side, back side and portrait cards each get a
 * click listener, and three ImageViews load the URLs held in the handler's three
 * ObservableField<String> values. setHandler registers the handler in slot 0, and executeBindings
 * registers each URL field in slots 1 to 3 as it reads it. A change to any of these comes back
 * through onFieldChange and sets its own bit: 0x1 handler, 0x2 front, 0x4 back, 0x8 portrait, with
 * 0x10 for a full rebind. executeBindings then re-reads and reloads only the images whose mask
 * matches. A click calls onTypeImageClick on the handler set at that moment, with a fixed string
 * for each card.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class UploadIdImageBinding extends LayoutUploadImageBinding implements com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener.ClickHandler {

    /**
     * Views 0 to 6 are found by tag: 0 is the container, 1, 3 and 5 are the cards, and 2, 4 and 6
     * are the ImageViews passed to the parent; views 7 to 10 are found by id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.ivIcFrontSide, 7);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.ivIcBackSide, 8);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.ivIcPotrait, 9);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.tvPotrait, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final androidx.cardview.widget.CardView cardFrontSide;
    @NonNull
    private final androidx.cardview.widget.CardView cardBackSide;
    @NonNull
    private final androidx.cardview.widget.CardView cardYourPortrait;

    @NonNull
    private final android.view.View.OnClickListener portraitClickListener;
    @NonNull
    private final android.view.View.OnClickListener backClickListener;
    @NonNull
    private final android.view.View.OnClickListener frontClickListener;
    // bit set of pending binding updates
    private long mDirtyFlags = -1L;

    public UploadIdImageBinding(@NonNull DataBindingComponent bindings,@NonNull View root) {
        // mapBindings fills an 11-slot array covering indices 0 to 10, which the private
        // constructor unpacks by index.
        this(bindings, root, mapBindings(bindings, root, 11, sIncludes, sViewsWithIds));
    }
    private UploadIdImageBinding(androidx.databinding.DataBindingComponent bindings, android.view.View root
                                , Object[] bindingComponents) {
        // Four observable slots, matching cases 0 to 3 in onFieldChange.
        super(bindings, root, 4
                , (android.widget.ImageView) bindingComponents[4]
                , (android.widget.ImageView) bindingComponents[2]
                , (android.widget.ImageView) bindingComponents[6]
                , (android.widget.ImageView) bindingComponents[8]
                , (android.widget.ImageView) bindingComponents[7]
                , (android.widget.ImageView) bindingComponents[9]
                , (android.widget.TextView) bindingComponents[10]
        );
        // Clears the tags that were used to find these views during mapping.
        this.imageFirst.setTag(null);
        this.imageSecond.setTag(null);
        this.imageThird.setTag(null);
        this.container = (android.widget.LinearLayout) bindingComponents[0];
        this.container.setTag(null);
        this.cardFrontSide = (androidx.cardview.widget.CardView) bindingComponents[1];
        this.cardFrontSide.setTag(null);
        this.cardBackSide = (androidx.cardview.widget.CardView) bindingComponents[3];
        this.cardBackSide.setTag(null);
        this.cardYourPortrait = (androidx.cardview.widget.CardView) bindingComponents[5];
        this.cardYourPortrait.setTag(null);
        setRootTag(root);
        // Source ids are 3 for the portrait card, 2 for the back card and 1 for the front card;
        // the cases in onClick must use the same numbers.
        portraitClickListener = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 3);
        backClickListener = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 2);
        frontClickListener = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough to attach the listeners and, because it is in the 0x13,
                // 0x15 and 0x19 masks, to reload all three images.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // There is no included binding here, so only this binding's own flags count as pending
        // work.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 25 is accepted; any other id returns false.
        if (25 == variableId) {
            setHandler((com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutUploadImageHandler) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutUploadImageHandler Handler) {
        // Registers the handler in slot 0 before storing it. A new handler sets 0x1, which is in
        // all three URL masks, so every URL field is read again from it.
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
                return onChangeHandler((com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutUploadImageHandler) object, fieldId);
            case 1 :
                return onChangeUrlFrontSide((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeUrlBackSide((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeUrlYourPortrait((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHandler(com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutUploadImageHandler Handler, int fieldId) {
        // Only field id 0 counts as a handler change; other ids return false and leave the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUrlFrontSide(androidx.databinding.ObservableField<java.lang.String> UrlFrontSide, int fieldId) {
        // A front-side URL change sets 0x2, which only the 0x13 mask contains.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUrlBackSide(androidx.databinding.ObservableField<java.lang.String> UrlBackSide, int fieldId) {
        // A back-side URL change sets 0x4, which only the 0x15 mask contains.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUrlYourPortrait(androidx.databinding.ObservableField<java.lang.String> UrlYourPortrait, int fieldId) {
        // A portrait URL change sets 0x8, which only the 0x19 mask contains.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // handler
        com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutUploadImageHandler Handler = handler;
        // handler != null
        boolean HandlerJavaLangObjectNull = false;



        // The handler is copied to a local once, so each click uses one object throughout; a null
        // handler or a source id outside 1 to 3 does nothing.
        switch(sourceId) {
            case 1: {
                // handler != null
                HandlerJavaLangObjectNull = (Handler) != (null);
                // handler != null
                if (HandlerJavaLangObjectNull) {



                    // Source 1 comes from cardFrontSide.
                    Handler.onTypeImageClick("FRONTSIDE");
                }
                break;
            }
            case 2: {
                // handler != null
                HandlerJavaLangObjectNull = (Handler) != (null);
                // handler != null
                if (HandlerJavaLangObjectNull) {



                    // Source 2 comes from cardBackSide.
                    Handler.onTypeImageClick("BACKSIDE");
                }
                break;
            }
            case 3: {
                // handler != null
                HandlerJavaLangObjectNull = (Handler) != (null);
                // handler != null
                if (HandlerJavaLangObjectNull) {



                    // Source 3 comes from cardYourPortrait.
                    Handler.onTypeImageClick("YOURPORTRAIT");
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so a URL change during this pass sets
            // bits for the next pass.
            mDirtyFlags = 0;
        }
        // handler.urlFrontSide.get()
        java.lang.String handlerUrlFrontSideGet = null;
        // handler.urlBackSide.get()
        java.lang.String handlerUrlBackSideGet = null;
        // handler.urlBackSide
        androidx.databinding.ObservableField<java.lang.String> handlerUrlBackSide = null;
        // handler.urlFrontSide
        androidx.databinding.ObservableField<java.lang.String> handlerUrlFrontSide = null;
        // handler.urlYourPortrait.get()
        java.lang.String handlerUrlYourPortraitGet = null;
        // handler.urlYourPortrait
        androidx.databinding.ObservableField<java.lang.String> handlerUrlYourPortrait = null;

        // handler
        com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutUploadImageHandler Handler = handler;

        // 0x1f is the union of all five bits; each inner mask pairs the handler bit 0x1 and the
        // full-rebind bit 0x10 with one URL bit (0x13 front, 0x15 back, 0x19 portrait).
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: only urlBackSide changed, so dirtyFlags is 0x4; the 0x13 and 0x19 tests
            // fail and 0x15 passes, so only the back URL is read and only imageFirst is reloaded.
            if ((dirtyFlags & 0x13L) != 0) {
                if (Handler != null) {
                    // read handler.urlFrontSide
                    handlerUrlFrontSide = Handler.getUrlFrontSide();
                }
                // Points slot 1 at the field just read, so a set on it calls onChangeUrlFrontSide;
                // with a null handler the field passed here is null.
                updateRegistration(1, handlerUrlFrontSide);

                if (handlerUrlFrontSide != null) {
                    // read handler.urlFrontSide.get()
                    handlerUrlFrontSideGet = handlerUrlFrontSide.get();
                }
            }

            if ((dirtyFlags & 0x15L) != 0) {
                if (Handler != null) {
                    // read handler.urlBackSide
                    handlerUrlBackSide = Handler.getUrlBackSide();
                }
                // Slot 2 follows the back-side field in the same way.
                updateRegistration(2, handlerUrlBackSide);

                if (handlerUrlBackSide != null) {
                    // read handler.urlBackSide.get()
                    handlerUrlBackSideGet = handlerUrlBackSide.get();
                }
            }

            if ((dirtyFlags & 0x19L) != 0) {
                if (Handler != null) {
                    // read handler.urlYourPortrait
                    handlerUrlYourPortrait = Handler.getUrlYourPortrait();
                }
                // Slot 3 follows the portrait field in the same way.
                updateRegistration(3, handlerUrlYourPortrait);

                if (handlerUrlYourPortrait != null) {
                    // read handler.urlYourPortrait.get()
                    handlerUrlYourPortraitGet = handlerUrlYourPortrait.get();
                }
            }
        }
        // Each image call uses the same mask as the read that fills its URL, so a local URL left
        // null because its read was skipped is never passed on.
        if ((dirtyFlags & 0x15L) != 0) {

            // imageFirst shows the back-side URL; with a null handler or a null field,
            // loadImageNoPlaceholder receives null.
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.loadImageNoPlaceholder(this.imageFirst, handlerUrlBackSideGet);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // imageSecond shows the front-side URL.
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.loadImageNoPlaceholder(this.imageSecond, handlerUrlFrontSideGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.loadImageNoPlaceholder(this.imageThird, handlerUrlYourPortraitGet);
        }
        // Listeners are attached only on a full rebind, since they are final and never replaced
        // after construction.
        if ((dirtyFlags & 0x10L) != 0) {

            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setDebouncedClickListener(this.cardFrontSide, frontClickListener);
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setDebouncedClickListener(this.cardBackSide, backClickListener);
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setDebouncedClickListener(this.cardYourPortrait, portraitClickListener);
        }
    }
}
