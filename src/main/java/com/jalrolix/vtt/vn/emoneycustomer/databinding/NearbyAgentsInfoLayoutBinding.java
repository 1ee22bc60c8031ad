/*
 * Binds an agent info card to a NearbyAgentsInfoLayoutHandler: two TextViews show the name and
 * address, and two LinearLayouts act as clickable rows. The handler itself is observed in slot 0,
 * so its notifications for the whole object, the name or the address set dirty bits.
 * executeBindings uses those bits to refresh only the affected TextView. Clicks go through
 * ClickListener instances that call onClick with source id 1 or 2, which reads the current handler
 * and forwards the click to it.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;

public class NearbyAgentsInfoLayoutBinding extends LayoutAgentsNearbyInfoBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @Nullable
    private final android.view.View.OnClickListener mCallbackGoogleMap;
    @Nullable
    private final android.view.View.OnClickListener mCallbackDirection;
    /* dirty flags
        0x1L: agentsInfoHandler
        0x2L: agentsInfoHandler.name
        0x4L: agentsInfoHandler.address
        0x8L: invalidate all
    */
    private long mDirtyFlags = -1L;

    public NearbyAgentsInfoLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects five views: the root, two TextViews and two LinearLayouts, in slot
        // order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private NearbyAgentsInfoLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable slot, which holds the handler.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackGoogleMap = new ClickListener(this, 2);
        // onClick switches on source ids 2 and 1, so changing an id here needs the matching case
        // there changed too.
        mCallbackDirection = new ClickListener(this, 1);
        // Sets 0x8, so the first pass fills both texts and attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
        if (25 == variableId) {
            setAgentsInfoHandler((com.jalrolix.vtt.vn.emoneycustomer.feature.support.nearbyagents.NearbyAgentsInfoLayoutHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAgentsInfoHandler(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.support.nearbyagents.NearbyAgentsInfoLayoutHandler AgentsInfoHandler) {
        // Registering before the assignment moves the slot-0 observer to the new handler, so its
        // property notifications reach onChangeHandler; with a null handler nothing is observed.
        updateRegistration(0, AgentsInfoHandler);
        this.mAgentsInfoHandler = AgentsInfoHandler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHandler((com.jalrolix.vtt.vn.emoneycustomer.feature.support.nearbyagents.NearbyAgentsInfoLayoutHandler) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHandler(com.jalrolix.vtt.vn.emoneycustomer.feature.support.nearbyagents.NearbyAgentsInfoLayoutHandler Handler, int fieldId) {
        // fieldId 0 sets 0x1, which refreshes both texts. 46 sets only the name bit 0x2, and 2
        // sets only the address bit 0x4. Any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 46) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 2) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String agentsInfoHandlerName = null;
        com.jalrolix.vtt.vn.emoneycustomer.feature.support.nearbyagents.NearbyAgentsInfoLayoutHandler agentsInfoHandler = this.mAgentsInfoHandler;
        java.lang.String agentsInfoHandlerAddress = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xb covers full invalidation, a new handler or a name change. Example: a
            // name-only notification leaves dirtyFlags at 0x2, so only getName is read and only
            // mboundView1 is updated.
            if ((dirtyFlags & 0xbL) != 0) {

                if (agentsInfoHandler != null) {
                    // read agentsInfoHandler.getName()
                    agentsInfoHandlerName = agentsInfoHandler.getName();
                }
            }

            // Mask 0xd covers the address the same way; a null handler sets both texts to null.
            if ((dirtyFlags & 0xdL) != 0) {

                if (agentsInfoHandler != null) {
                    // read agentsInfoHandler.getAddress()
                    agentsInfoHandlerAddress = agentsInfoHandler.getAddress();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, agentsInfoHandlerName);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, agentsInfoHandlerAddress);
        }
        // Both listeners are final and never replaced, so they are attached only on a full
        // invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView3.setOnClickListener(mCallbackDirection);
            this.mboundView4.setOnClickListener(mCallbackGoogleMap);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // A null handler makes either click a no-op, and an unknown sourceId does nothing.
        switch (sourceId) {
            // Source 2 comes from the listener attached to mboundView4.
            case 2: {
                // localize variables for thread safety
                // agentsInfoHandler
                com.jalrolix.vtt.vn.emoneycustomer.feature.support.nearbyagents.NearbyAgentsInfoLayoutHandler agentsInfoHandler = this.mAgentsInfoHandler;
                // agentsInfoHandler != null
                boolean agentsInfoHandlerJavaLangObjectNull = false;



                agentsInfoHandlerJavaLangObjectNull = (agentsInfoHandler) != (null);
                if (agentsInfoHandlerJavaLangObjectNull) {




                    // The handler is read at click time, so after setAgentsInfoHandler a click
                    // reaches the new handler without a rebind.
                    agentsInfoHandler.onGoogleMapClick();
                }
                break;
            }
            // Source 1 comes from the listener attached to mboundView3, and the handler is read
            // the same way.
            case 1: {
                // localize variables for thread safety
                // agentsInfoHandler
                com.jalrolix.vtt.vn.emoneycustomer.feature.support.nearbyagents.NearbyAgentsInfoLayoutHandler agentsInfoHandler = this.mAgentsInfoHandler;
                // agentsInfoHandler != null
                boolean agentsInfoHandlerJavaLangObjectNull = false;



                agentsInfoHandlerJavaLangObjectNull = (agentsInfoHandler) != (null);
                if (agentsInfoHandlerJavaLangObjectNull) {




                    agentsInfoHandler.onDirectionClick();
                }
                break;
            }
        }
    }
}
