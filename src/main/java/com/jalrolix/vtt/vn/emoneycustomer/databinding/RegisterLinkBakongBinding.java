/*
 * Binding for the activity_register_link_acc_bakong layout: a form with a back button, a submit
 * button, three text inputs and the layout that contains them. The one-argument inflate supplies
 * DataBindingUtil's default component and calls the deprecated overload. That overload inflates
 * with no parent and no attach, so the caller must attach getRoot. No binding variables are held.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;

public abstract class RegisterLinkBakongBinding extends ViewDataBinding {
    public final ImageView backButton;

    public final Button submitButton;

    public final EditText firstInput;

    public final EditText secondInput;

    public final EditText thirdInput;

    public final LinearLayout formLayout;

    /**
     * Of the thirteen views passed in, six are stored; the others, such as toolbarLayout and the
     * title text views, must be found through the root.
     */
    protected RegisterLinkBakongBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView backButton, ImageView imageView, ImageView imageView2, ImageView imageView3,
        Button submitButton, EditText firstInput, EditText secondInput,
        EditText thirdInput, LinearLayout formLayout, RelativeLayout toolbarLayout,
        TextView txtTitle, TextView textView8, TextView titleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.submitButton = submitButton;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.formLayout = formLayout;
    }

    @NonNull
    public static RegisterLinkBakongBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RegisterLinkBakongBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The explicit type argument fixes inflateInternal's generic result to this class instead
        // of leaving it to inference from the return type.
        return ViewDataBinding.<RegisterLinkBakongBinding>inflateInternal(inflater, R.layout.activity_register_link_acc_bakong, null, false, component);
    }
}
