/*
 * Drives a two-option gender picker: two TextViews whose text color and background follow the
 * handler's ObservableInt gender, and whose clicks are passed back to the handler. The handler is
 * set through setHandler (or setVariable with id 25) and observed as local field 0. The gender
 * value it returns is observed as local field 1 and re-registered on every pass. A change to
 * either sets a dirty bit and schedules executeBindings, which treats gender 2 as male selected, 1
 * as female selected and anything else as neither. Click listeners are attached once on a full
 * rebind and reach the handler through onClick with a source id.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutGenderHandler;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters;

/**
 * Implementing ClickHandler lets the two ClickListener objects made in the constructor call back
 * into onClick with their source id.
 */
public class GenderSelectionBinding extends LayoutGenderBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // dirty flags: 0x1 handler, 0x2 handler.getGender(), 0x4 full rebind
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    public GenderSelectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private GenderSelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: slot 0 is the handler, slot 1 the handler's gender
        // ObservableInt.
        super(bindingComponent, root, 2
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        textMale.setTag(null);
        textFemale.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 2);
        // textMale reports source 2 and textFemale source 1, matching the gender values 2 and 1
        // that executeBindings treats as selected for each view.
        mCallback2 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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

    private boolean onChangeGenderHandler(LayoutGenderHandler genderHandler, int fieldId) {
        // Only a whole-object notification (BR._all) marks the handler dirty; changes to its
        // single properties return false and cause no rebind.
        if (fieldId == com.jalrolix.vtt.vn.emoneycustomer.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeGender(ObservableInt Gender, int fieldId) {
        // ObservableInt changes arrive as BR._all, so a set on the gender value lands here and
        // flags 0x2.
        if (fieldId == com.jalrolix.vtt.vn.emoneycustomer.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the handler, 1 for its
        // gender.
        switch (localFieldId) {
            case 0 :
                return onChangeGenderHandler((LayoutGenderHandler) object, fieldId);
            case 1 :
                return onChangeGender((ObservableInt) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 25 is accepted; any other id returns false.
        if (25 == variableId) {
            setHandler((LayoutGenderHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable LayoutGenderHandler Handler) {
        // Moves observation from any previous handler to this one, so a replaced handler no longer
        // dirties the binding.
        updateRegistration(0, Handler);
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // With no handler set the click is dropped; source ids other than 1 and 2 are ignored.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                LayoutGenderHandler handler = mHandler;
                if (handler != null) {
                    handler.onGenderClick(1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                LayoutGenderHandler handler = mHandler;
                if (handler != null) {
                    handler.onGenderClick(2);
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
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        LayoutGenderHandler handler = mHandler;
        // Mask 0x7 covers the handler, gender and full-rebind bits, so any of them recomputes both
        // views together.
        long handlerDirtyFlags = dirtyFlags & 0x7L;
        ObservableInt handlerGender = null;
        Drawable textMaleBackground = null;
        int textMaleTextColor = 0;
        int textFemaleTextColor;
        Drawable textFemaleBackground;
        if (handlerDirtyFlags != 0) {
            if (handler != null) {
                handlerGender = handler.getGender();
            }
            // Re-registered each pass because the handler may return a different ObservableInt; a
            // null handler leaves slot 1 registered to nothing.
            updateRegistration(1, handlerGender);
            int handlerGenderGet;
            if (handlerGender != null) {
                handlerGenderGet = handlerGender.get();
            } else {
                // No handler or no gender value counts as 0, which selects neither option: both
                // views gray with the unselected background.
                handlerGenderGet = 0;
            }
            // For example, gender 2 gives textMale white text on bg_gender_selected and textFemale
            // gray on bg_gender_unselected; gender 1 gives the reverse.
            boolean maleSelected = handlerGenderGet == 2;
            boolean femaleSelected = handlerGenderGet == 1;
            if (handlerDirtyFlags != 0) {
                if (maleSelected) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (femaleSelected) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x200L;
                }
            }
            TextView textMaleView = textMale;
            textMaleTextColor = maleSelected ?
                getColorFromResource(textMaleView, R.color.white) :
                getColorFromResource(textMaleView, R.color.gray);
            textMaleBackground = maleSelected ?
                AppCompatResources.getDrawable(textMale.getContext(), R.drawable.bg_gender_selected) :
                AppCompatResources.getDrawable(textMale.getContext(), R.drawable.bg_gender_unselected);
            textFemaleTextColor = femaleSelected ?
                getColorFromResource(textFemale, R.color.white) :
                getColorFromResource(textFemale, R.color.gray);
            Context textFemaleGetContext = textFemale.getContext();
            textFemaleBackground = femaleSelected ?
                AppCompatResources.getDrawable(textFemaleGetContext, R.drawable.bg_gender_selected) :
                AppCompatResources.getDrawable(textFemaleGetContext, R.drawable.bg_gender_unselected);
        } else {
            textFemaleBackground = null;
            textFemaleTextColor = 0;
        }
        // Same 0x7 mask as above, so the else-branch defaults are never applied.
        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindingAdapter.setBackground(this.textMale, textMaleBackground);
            this.textMale.setTextColor(textMaleTextColor);
            ViewBindingAdapter.setBackground(this.textFemale, textFemaleBackground);
            this.textFemale.setTextColor(textFemaleTextColor);
        }
        // The callbacks are final and never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.setDebouncedClickListener(this.textMale, mCallback1);
            BindingAdapters.setDebouncedClickListener(this.textFemale, mCallback2);
        }
    }
}
