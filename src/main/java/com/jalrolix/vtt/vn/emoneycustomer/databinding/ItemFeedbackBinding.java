/*
 * Binds one feedback list row: a frame, icons, layouts and many text views, plus a close-complaint
 * layout found by id. Row views are stored in numbered fields whose order follows the constructor
 * arguments, and llCloseComplaint is looked up in the root's view tree during construction,
 * yielding null if the row layout lacks that id. The three-argument inflate fills in the default
 * binding component and passes the parent and attach flag through, so adapters can inflate rows
 * against their parent without attaching them.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;

public abstract class ItemFeedbackBinding extends ViewDataBinding {
    public final FrameLayout frame;

    public final ImageView iconOne;

    public final ImageView iconTwo;

    public final ImageView iconThree;

    public final LinearLayout layoutOne;

    public final LinearLayout layoutTwo;

    public final LinearLayout layoutThree;

    public final TextView textOne;

    public final TextView textTwo;

    public final TextView textThree;

    public final TextView textFour;

    public final TextView textFive;

    public final TextView textSix;

    public final TextView textSeven;

    public final TextView textEight;

    public final TextView textNine;

    public final TextView textTen;

    public final TextView textEleven;

    protected ItemFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frame,
            ImageView icon, ImageView iconImage, ImageView icon_btn_true, ImageView icon_btn_false, LinearLayout layout,
            LinearLayout layout_btn_false, LinearLayout layout_btn_true, LinearLayout ll, TextView name,
            TextView name_ticket, TextView name_partner, TextView title, TextView tvName, TextView tvPhoneNumber,
            TextView txt_withdraw, TextView txt_revoke, TextView txtTime, TextView txtTotal, TextView txtValue) {
        super(_bindingComponent, _root, _localFieldCount);
    // A final field declared at the end of the class can still be assigned here; the lookup walks
    // the hierarchy under _root by id.
    this.llCloseComplaint = _root.findViewById(com.jalrolix.vtt.vn.emoneycustomer.R.id.llCloseComplaint);
        this.frame = frame;
        this.iconOne = icon;
        this.iconTwo = iconImage;
        // iconThree takes icon_btn_false and icon_btn_true gets no field; likewise layoutTwo takes
        // layout_btn_false, layoutThree takes ll, and layout_btn_true gets no field.
        this.iconThree = icon_btn_false;
        this.layoutOne = layout;
        this.layoutTwo = layout_btn_false;
        this.layoutThree = ll;
        // textOne through textEleven follow the argument order from name to txtValue, for example
        // textSix is tvPhoneNumber, so the number, not the name, says which view a field holds.
        this.textOne = name;
        this.textTwo = name_ticket;
        this.textThree = name_partner;
        this.textFour = title;
        this.textFive = tvName;
        this.textSix = tvPhoneNumber;
        this.textSeven = txt_withdraw;
        this.textEight = txt_revoke;
        this.textNine = txtTime;
        this.textTen = txtTotal;
        this.textEleven = txtValue;
    }

    public static ItemFeedbackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFeedbackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object component) {
        // With a non-null root the row takes its layout params from that parent; with attachToRoot
        // false it comes back unattached, which a list adapter needs so the list can add the row
        // itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_feedback, root, attachToRoot, component);
    }

  @NonNull
  public final android.widget.LinearLayout llCloseComplaint;
}
