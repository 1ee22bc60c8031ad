/*
 * Holds a rank screen's three icons and three buttons plus the fragment bound to them. The
 * constructor stores those six arguments under matching names; the list, layouts and text views it
 * also receives are not kept as fields, so they are reached through getRoot(). setFragment is
 * implemented by a subclass, and getFragment returns null until the fragment field is assigned.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.fragment.GamiRankFragment;

public abstract class GamiRankBinding extends ViewDataBinding {
    public final ImageView iconOne;

    public final Button buttonOne;

    public final ImageView iconTwo;

    public final ImageView iconThree;

    public final Button buttonTwo;

    public final Button buttonThree;

    protected GamiRankFragment fragment;

    protected GamiRankBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconOne,
            Button buttonOne, ImageView iconTwo, ImageView iconThree, Button buttonTwo, Button buttonThree,
            ImageView cancelIcon, LinearLayout textLayout, LinearLayout titleLayout, LinearLayout valueLayout,
            LinearLayout mainLayout, RecyclerView recyclerView, TextView percentText, TextView rankTitle,
            TextView loseText, TextView rankText, TextView rightText, TextView totalTitle, TextView winText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconOne = iconOne;
        this.buttonOne = buttonOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.buttonTwo = buttonTwo;
        this.buttonThree = buttonThree;
    }

    /**
     * Implemented by a subclass; this class adds no storage logic beyond the protected field that
     * getFragment reads.
     */
    public abstract void setFragment(GamiRankFragment fragment);

  @Nullable
  public GamiRankFragment getFragment() {
    return fragment;
  }
}
