/*
 * Abstract binding base for the card-choosing fragment's layout. It exposes the layout's
 * RecyclerView and holds a fragment variable that a subclass sets through setFragment.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneycustomer.feature.cashin.choosecard.ChooseCardFragment;

public abstract class ChooseCardBinding2 extends ViewDataBinding {
    protected ChooseCardFragment fragment;
    public final RecyclerView recyclerView;

    protected ChooseCardBinding2(Object bindingComponent, View view, int localFieldCount, RecyclerView recyclerView, TextView txtAddCard) {
        super(bindingComponent, view, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setFragment(ChooseCardFragment Fragment);

  @Nullable
  public ChooseCardFragment getFragment() {
    // Returns the protected field, which stays null until something stores a fragment in it.
    return fragment;
  }
}
