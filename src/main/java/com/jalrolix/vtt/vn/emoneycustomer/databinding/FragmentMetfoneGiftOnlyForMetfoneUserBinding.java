/*
 * Declares the typed base for the fragment_metfone_gift_only_for_metfone_user binding. The mapping
 * passes thirteen views to the constructor, which keeps them as public final fields. One more
 * view, containerView, is not passed in: the constructor looks it up by id on the root. One
 * bindable MetfoneGiftOnlyForMetfoneUserFragment is set through the abstract setFragment. Static
 * inflate overloads build the tree from the layout, and bind wraps an existing one, with
 * DataBindingUtil's default component unless one is given.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.FrameLayout;
import androidx.constraintlayout.widget.Guideline;
import android.widget.ImageView;
import com.jalrolix.vtt.vn.emoneycustomer.feature.metfonegift.MetfoneGiftOnlyForMetfoneUserFragment;
import android.widget.TextView;

/**
 * Base of the binding for layout fragment_metfone_gift_only_for_metfone_user: the views it maps and its variables. MetfoneGiftBinding builds it.
 */
public abstract class FragmentMetfoneGiftOnlyForMetfoneUserBinding extends ViewDataBinding {
  /**
   * An ImageView kept so code can position or measure against it.
   */
  @NonNull
  public final ImageView anchorPointForFrame;

  @NonNull
  public final ConstraintLayout view0;

  @NonNull
  public final FrameLayout frameLayout3;

  /**
   * Four Guideline fields are exposed so code can read or change their constraint positions at run
   * time.
   */
  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final ImageView imageOriginalSize;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  /**
   * Null until setFragment runs; getFragment returns it unchanged.
   */
  @Bindable
  protected MetfoneGiftOnlyForMetfoneUserFragment mFragment;

  /**
   * The concrete binding passes the views in this order; every field is final and set only here.
   */
  protected FragmentMetfoneGiftOnlyForMetfoneUserBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView anchorPointForFrame, ConstraintLayout view0, FrameLayout frameLayout3, Guideline guideline6, Guideline guideline7, Guideline guideline8, Guideline guideline9, ImageView imageOriginalSize, ImageView imageView12, ImageView imageView7, TextView textView5, TextView textView8, TextView textView9) {
    super(_bindingComponent, _root, _localFieldCount);
    // findViewById searches the whole tree under _root, not just its direct children, and returns
    // null when no view has that id; the generic result is cast to LinearLayout on assignment.
    this.containerView = _root.findViewById(com.jalrolix.vtt.vn.emoneycustomer.R.id.containerView);
    this.anchorPointForFrame = anchorPointForFrame;
    this.view0 = view0;
    this.frameLayout3 = frameLayout3;
    this.guideline6 = guideline6;
    this.guideline7 = guideline7;
    this.guideline8 = guideline8;
    this.guideline9 = guideline9;
    this.imageOriginalSize = imageOriginalSize;
    this.imageView12 = imageView12;
    this.imageView7 = imageView7;
    this.textView5 = textView5;
    this.textView8 = textView8;
    this.textView9 = textView9;
  }

  /**
   * Implemented by the concrete binding, which stores the fragment into mFragment.
   */
  public abstract void setFragment(@Nullable MetfoneGiftOnlyForMetfoneUserFragment fragment);

  @Nullable
  public MetfoneGiftOnlyForMetfoneUserFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentMetfoneGiftOnlyForMetfoneUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component when the caller passes none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMetfoneGiftOnlyForMetfoneUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<FragmentMetfoneGiftOnlyForMetfoneUserBinding>inflateInternal(inflater, R.layout.fragment_metfone_gift_only_for_metfone_user, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMetfoneGiftOnlyForMetfoneUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMetfoneGiftOnlyForMetfoneUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent, so the root view gets no layout parameters until it is added to a
    // container.
    return ViewDataBinding.<FragmentMetfoneGiftOnlyForMetfoneUserBinding>inflateInternal(inflater, R.layout.fragment_metfone_gift_only_for_metfone_user, null, false, component);
  }

  public static FragmentMetfoneGiftOnlyForMetfoneUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMetfoneGiftOnlyForMetfoneUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this same layout.
    return (FragmentMetfoneGiftOnlyForMetfoneUserBinding) bind(component, view, R.layout.fragment_metfone_gift_only_for_metfone_user);
  }

  /**
   * Declared after the methods, but, being final, it is set once in the constructor by the id
   * lookup above.
   */
  @NonNull
  public final android.widget.LinearLayout containerView;
}
