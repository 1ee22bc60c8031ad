/*
 * Binds an edit field, a contact icon and their root layout to a LayoutReceiverMsisdnTopUpHandler,
 * which is itself observed. A whole-handler change or a property-72 notice sets dirty bits, and
 * executeBindings re-applies text, icon, hint and white background from the handler's getters
 * according to those bits. Text typed into the field flows back through targetValueListener to
 * setTargetValue, and taps on the icon reach onImageClick through onClick.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutReceiverMsisdnTopUpHandler;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.ImageBindingAdapter;

public class ReceiverMsisdnTopUpBinding extends ReceiverMsisdnTopUpLayoutBinding implements ClickListener.ClickHandler {

    /**
     * There are no included layouts and no id-only views, so mapBindings fills just 3 slots: root
     * 0, icon 1, edit field 2.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds = null;

    // Pushes text typed into the edit field back to the handler (two-way binding)
    private InverseBindingListener targetValueListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String targetValue = TextViewBindingAdapter.getTextString(ReceiverMsisdnTopUpBinding.this.msisdnEdit);
            LayoutReceiverMsisdnTopUpHandler handler = ReceiverMsisdnTopUpBinding.this.handler;
            // With no handler the typed text is not pushed anywhere; it stays only in the field.
            if ((handler != null ? 1 : 0) != 0) {
                handler.setTargetValue(targetValue);
            }
        }
    };

    /**
     * Bit 1 marks a new or wholly changed handler, 2 a background-flag change, 4 a property-72
     * change and 8 a full invalidation; masks 9, 11 and 13 combine these per view group.
     */
    private long dirtyFlags;

    private final RelativeLayout rootLayout;

    private final View.OnClickListener clickListener;

    public ReceiverMsisdnTopUpBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, includes, viewsWithIds));
    }

    /**
     * Flag 0 means the whole handler changed and marks bit 1, which refreshes every group; flag 72
     * marks only bit 4, so only the text is re-read. Any other property id is ignored.
     */
    private boolean onChangeHandler(LayoutReceiverMsisdnTopUpHandler handler, int flag) {
        if (flag == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        if (flag != 72) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeShowBackground(ObservableField<Boolean> showBackground, int flag) {
        if (flag != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int index, Object value, int flag) {
        if (index == 0) {
            return onChangeHandler((LayoutReceiverMsisdnTopUpHandler) value, flag);
        }
        if (index != 1) {
            return false;
        }
        return onChangeShowBackground((ObservableField) value, flag);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object value) {
        if (25 != variableId) {
            return false;
        }
        setHandler((LayoutReceiverMsisdnTopUpHandler) value);
        return true;
    }

    @Override // com.jalrolix.vtt.vn.emoneycustomer.databinding.ReceiverMsisdnTopUpLayoutBinding
    public void setHandler(LayoutReceiverMsisdnTopUpHandler handler) {
        updateRegistration(0, handler);
        this.handler = handler;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override // com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener.ClickHandler
    public final void onClick(int id, View view) {
        LayoutReceiverMsisdnTopUpHandler layoutReceiverMsisdnTopUpHandler = this.handler;
        if ((layoutReceiverMsisdnTopUpHandler != null ? 1 : 0) != 0) {
            layoutReceiverMsisdnTopUpHandler.onImageClick();
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        int image;
        Drawable drawable;
        String targetValue;
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LayoutReceiverMsisdnTopUpHandler layoutReceiverMsisdnTopUpHandler = this.handler;
        // Example: a property-72 notice gives dirty 4, which passes this test and mask 13 but not
        // 9 or 11, so only the text is rewritten while icon, hint and background stay.
        if ((15 & dirty) != 0) {
            if ((dirty & 11) != 0) {
                ObservableField<Boolean> showBackground = layoutReceiverMsisdnTopUpHandler != null ? layoutReceiverMsisdnTopUpHandler.getShowBackground() : null;
                updateRegistration(1, showBackground);
                // A null handler, field or value unboxes to false, which gives a null drawable and
                // so no background.
                boolean hasBackground = ViewDataBinding.safeUnbox(showBackground != null ? showBackground.get() : null);
                if ((dirty & 11) != 0) {
                    dirty |= hasBackground ? 32 : 16;
                }
                drawable = hasBackground ? AppCompatResources.getDrawable(this.rootLayout.getContext(), R.drawable.bg_white) : null;
            } else {
                drawable = null;
            }
            // The image falls back to 0 when mask 9 misses or there is no handler; it is only
            // applied under mask 9.
            image = ((dirty & 9) == 0 || layoutReceiverMsisdnTopUpHandler == null) ? 0 : layoutReceiverMsisdnTopUpHandler.getImage();
            if ((dirty & 13) != 0 && layoutReceiverMsisdnTopUpHandler != null) {
                targetValue = layoutReceiverMsisdnTopUpHandler.getTargetValue();
            } else {
                targetValue = null;
            }
        } else {
            targetValue = null;
            image = 0;
            drawable = null;
        }
        if ((dirty & 13) != 0) {
            // TextViewBindingAdapter.setText leaves the field untouched when the text is
            // unchanged, so echoing the user's own input back does not reset it.
            TextViewBindingAdapter.setText(this.msisdnEdit, targetValue);
        }
        if ((dirty & 8) != 0) {
            // Only the inverse-binding listener is passed, so each edit calls targetValueListener;
            // like the icon listener, it is installed once per full invalidation.
            TextViewBindingAdapter.setTextWatcher(this.msisdnEdit, null, null, null, this.targetValueListener);
            BindingAdapters.setDebouncedClickListener(this.contactIcon, this.clickListener);
        }
        if ((dirty & 9) != 0) {
            ImageBindingAdapter.setImage(this.contactIcon, image);
            // The hint is read straight from the handler here, so it updates on bit 1 or 8 but not
            // on a property-72 notice.
            this.msisdnEdit.setHint(layoutReceiverMsisdnTopUpHandler != null ? layoutReceiverMsisdnTopUpHandler.getTargetValueHint() : null);
        }
        if ((dirty & 11) != 0) {
            ViewBindingAdapter.setBackground(this.rootLayout, drawable);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // There are no included bindings, so only this binding's own bits count.
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 lies in every mask tested in executeBindings, so each group is re-applied.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    private ReceiverMsisdnTopUpBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The 2 is the number of observable registration slots; slot 2 is cast to the edit field
        // and slot 1 to the icon.
        super(component, view, 2, (MaterialEditText) bindings[2], (ImageView) bindings[1]);
        this.dirtyFlags = -1L;
        this.msisdnEdit.setTag(null);
        this.contactIcon.setTag(null);
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        this.rootLayout = relativeLayout;
        relativeLayout.setTag(null);
        setRootTag(view);
        // Carries id 1 to onClick, which ignores the id.
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }
}
