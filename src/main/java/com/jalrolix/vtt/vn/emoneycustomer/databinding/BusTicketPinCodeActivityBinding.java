/*
 * Abstract data-binding base for the bus ticket PIN code screen. It keeps the root's frame layout
 * and relative layout children as public fields and leaves setActivity to a concrete binding
 * subclass.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.busticket.BusTicketPinCodeActivity;

public abstract class BusTicketPinCodeActivityBinding extends ViewDataBinding {
    public final FrameLayout frameLayout;
    public final RelativeLayout relativeLayout;

    protected BusTicketPinCodeActivityBinding(Object bindingComponent, View view, int localFieldCount, FrameLayout frameLayout, RelativeLayout relativeLayout) {
        super(bindingComponent, view, localFieldCount);
        this.frameLayout = frameLayout;
        this.relativeLayout = relativeLayout;
    }

    /**
     * Implemented only by the concrete subclass. This class declares no activity field, so the
     * reference can live only there.
     */
    public abstract void setActivity(BusTicketPinCodeActivity Activity);
}
