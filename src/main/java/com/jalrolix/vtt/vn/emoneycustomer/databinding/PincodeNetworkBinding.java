/*
 * Colours one operator tile and lets a tap select it. The root LinearLayout gets a debounced click
 * listener, and the inner FrameLayout's background becomes colorRed when the handler's selected
 * operator equals the telecom's operator, gray otherwise. Setters and observable change callbacks
 * set bits in mDirtyFlags and request a rebind; executeBindings snapshots and clears those bits,
 * then recomputes the colour. A click writes the telecom's operator into the handler, and if the
 * handler then reports a change to its selected operator, the next pass repaints the tile. The
 * flag mapping at the end names the input behind each bit.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters;

public class PincodeNetworkBinding extends com.jalrolix.vtt.vn.emoneycustomer.databinding.LayoutPincodeNetworkBinding implements com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener.ClickHandler {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the logo ImageView is found by id. Slots 0 and 1 are the tagged root and frame,
        // which gives the array size of 3.
        sViewsWithIds.put(R.id.imgLogo, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Starts with every bit set, and invalidateAll in the constructor replaces that with 0x8.
     */
    private long mDirtyFlags = -1;
    public PincodeNetworkBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PincodeNetworkBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class to keep one observable slot, which setHandler fills through
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 1);
        // Runs last so the views and the listener exist before the first pass. Bit 0x8 makes that
        // pass attach the click listener and compute the colour.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock the setters and executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 25 is the handler and 49 the telecom; any other id returns false.
        if (25 == variableId) {
            setHandler((com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutPincodeNetworkHandler) variable);
        }
        else if (49 == variableId) {
            setTelecom((com.jalrolix.vtt.vn.emoneycustomer.data.model.Telecom) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutPincodeNetworkHandler Handler) {
        // Observes the new handler in slot 0 and drops any earlier one, so property changes of the
        // new handler reach onFieldChange with localFieldId 0.
        updateRegistration(0, Handler);
        this.handler = Handler;
        synchronized(this) {
            // Bit 0x1 marks the handler itself as changed. notifyPropertyChanged(25) then tells
            // observers of this binding that the handler variable was replaced.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public void setTelecom(@Nullable com.jalrolix.vtt.vn.emoneycustomer.data.model.Telecom Telecom) {
        // The telecom is not registered for change events. Later changes inside it are picked up
        // only when setTelecom is called again or another bit forces a pass.
        this.telecom = Telecom;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHandler((com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutPincodeNetworkHandler) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHandler(com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutPincodeNetworkHandler Handler, int fieldId) {
        // Field id 0 means the whole handler changed and sets 0x1. Field 60 sets 0x4, which the
        // flag mapping names handler.selectedOperator. Any other field returns false and leads to
        // no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 60) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a setter that runs during the
            // pass sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // handler.getSelectedOperator().equals(telecom.getOperator())
        boolean javaLangStringHandlerSelectedOperatorEqualsTelecomGetOperato = false;
        // com.jalrolix.vtt.vn.emoneycustomer.data.model.Telecom telecom
        com.jalrolix.vtt.vn.emoneycustomer.data.model.Telecom telecom = this.telecom;
        // com.jalrolix.vtt.vn.emoneycustomer.R.color.colorRed : com.jalrolix.vtt.vn.emoneycustomer.R.color.gray
        int colorReg = 0;
        // telecom != null ? telecom.getOperator() : null
        java.lang.String telecomGetOperato1 = null;
        // handler
        com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutPincodeNetworkHandler handler = this.handler;
        // handler != null ? handler.getSelectedOperator() : null
        java.lang.String handlerSelectedOperator = null;

        // Mask 0xf covers all four input bits, so any change recomputes the colour. Example: a
        // selected operator "A" and a telecom operator "A" give true and R.color.colorRed. A null
        // handler or null selected operator leaves the result false and gives R.color.gray, and so
        // does a null telecom, because "A".equals(null) is false.
        if ((dirtyFlags & 0xfL) != 0) {
                if (handler != null) {
                    // read handler.getSelectedOperator()
                    handlerSelectedOperator = handler.getSelectedOperator();
                }
                if (telecom != null) {
                    // read telecom.getOperator()
                    telecomGetOperato1 = telecom.getOperator();
                }
                if (handlerSelectedOperator != null) {
                    // read handler.getSelectedOperator().equals(telecom.getOperator())
                    javaLangStringHandlerSelectedOperatorEqualsTelecomGetOperato = handlerSelectedOperator.equals(telecomGetOperato1);
                }
            if((dirtyFlags & 0xfL) != 0) {
                if(javaLangStringHandlerSelectedOperatorEqualsTelecomGetOperato) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // The colour resource id is resolved against the frame's context into a colour
                // int. Converters turns that int into a drawable for the background below.
                colorReg = getColorFromResource(this.mboundView1,
                        javaLangStringHandlerSelectedOperatorEqualsTelecomGetOperato ? R.color.colorRed : R.color.gray);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener object never changes after construction, so it is attached only on an
            // invalidate-all pass.
            BindingAdapters.setDebouncedClickListener(this.mboundView0, mCallback1);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(colorReg));
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutPincodeNetworkHandler handler = this.handler;
        // com.jalrolix.vtt.vn.emoneycustomer.data.model.Telecom telecom
        com.jalrolix.vtt.vn.emoneycustomer.data.model.Telecom telecom = this.telecom;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // telecom != null
        boolean telecomJavaLangObjectNull = false;


        handlerJavaLangObjectNull = (handler) != (null);
        telecomJavaLangObjectNull = (telecom) != (null);
        // If either the handler or the telecom is null, the click does nothing. Otherwise the
        // handler's selected operator becomes this tile's operator, which can be null if the
        // telecom has none.
        if (handlerJavaLangObjectNull) {
            if (telecomJavaLangObjectNull) {

                // run method setSelectedOperator(telecom.getOperator())
                handler.setSelectedOperator(telecom.getOperator());
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): telecom
        flag 2 (0x4L): handler.selectedOperator
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
