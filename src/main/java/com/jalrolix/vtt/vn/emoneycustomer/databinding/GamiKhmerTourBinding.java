/*
 * Abstract binding for the Khmer tour screen of the Gami game feature. It exposes an included
 * header binding, an included footer binding and a plain root view, and it holds the fragment as a
 * bindable variable. Setting the fragment and the view model is left to subclasses, and only the
 * fragment has a getter here.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.fragment.GamiKhmerTourFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.viewmodel.GamiTourViewModel;

public abstract class GamiKhmerTourBinding extends ViewDataBinding {
    /**
     * Binding of an included layout, so the header's own views are reached through this field's
     * fields.
     */
    @NonNull
    public final ConstraintButtonsBinding header;
    @NonNull
    public final ItemGamiMissionBinding footer;
    @Bindable
    protected GamiKhmerTourFragment fragment;

    @NonNull
    public final View rootView;

    protected GamiKhmerTourBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ConstraintButtonsBinding header, ItemGamiMissionBinding footer, ImageView iconFb,
                                   LinearLayout container, RecyclerView khmer, RecyclerView top, RecyclerView mission,
                                   RecyclerView collapse, RecyclerView dialog, View rootView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.footer = footer;
        this.rootView = rootView;
    }

    /**
     * The subclass implements this setter; getFragment returns the protected fragment field.
     */
    public abstract void setFragment(@Nullable GamiKhmerTourFragment fragment);

    /**
     * No view-model field or getter exists in this class; storage is left to the implementing
     * subclass.
     */
    public abstract void setViewModel(@Nullable GamiTourViewModel viewModel);

  @Nullable
  public GamiKhmerTourFragment getFragment() {
    return fragment;
  }
}
