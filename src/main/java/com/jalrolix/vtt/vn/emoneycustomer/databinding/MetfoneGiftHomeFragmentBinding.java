/*
 * Exposes the Metfone gift home screen's three buttons, side images, button container and title,
 * inflates its layout, and carries the hosting fragment. inflate takes the default binding
 * component and goes through inflateWithBindingComponent to inflateInternal with no parent.
 * setFragment writes the fragment field and then calls the abstract setMetfoneGiftHomeFragment, so
 * the concrete subclass receives the same reference. getMetfoneGiftHomeFragment reads a separate
 * @Bindable field that this class never writes.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.databinding.Bindable;

import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.metfonegift.MetfoneGiftHomeFragment;

public abstract class MetfoneGiftHomeFragmentBinding extends ViewDataBinding {
	protected MetfoneGiftHomeFragment fragment;

	public final Button firstButton;
	public final Button secondButton;
	public final Button thirdButton;
	public final ImageView imageLeft;
	public final ImageView imageRight;
	public final LinearLayout buttonsContainer;
	public final TextView titleText;

	/**
	 * Three Buttons, three Guidelines and three ImageViews arrive in runs of the same type, so
	 * arguments must stay in this order; a swap would compile silently.
	 */
	protected MetfoneGiftHomeFragmentBinding(
			Object object,
			View view,
			int i,
			Button firstButton,
			Button secondButton,
			Button thirdButton,
			Guideline topGuideline,
			Guideline middleGuideline,
			Guideline bottomGuideline,
			ImageView imageGiftHome,
			ImageView imageLeft,
			ImageView imageRight,
			LinearLayout buttonsContainer,
			TextView displayNumberText,
			TextView subTitleText,
			TextView titleText
	) {
		super(object, view, i);
		this.firstButton = firstButton;
		this.secondButton = secondButton;
		this.thirdButton = thirdButton;
		this.imageLeft = imageLeft;
		this.imageRight = imageRight;
		this.buttonsContainer = buttonsContainer;
		this.titleText = titleText;
	}

	public static MetfoneGiftHomeFragmentBinding inflate(LayoutInflater inflater) {
		return inflateWithBindingComponent(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static MetfoneGiftHomeFragmentBinding inflateWithBindingComponent(LayoutInflater inflater,
																			 Object bindingComponent) {
		// With a null parent and attachToRoot false, the returned root has no parent, and its
		// declared layout parameters apply only once a container adds it.
		return inflateInternal(inflater, R.layout.fragment_metfone_gift_home, null, false, bindingComponent);
	}

	public abstract void setMetfoneGiftHomeFragment(final MetfoneGiftHomeFragment fragment);

  @Nullable
  public MetfoneGiftHomeFragment getFragment() {
    return fragment;
  }

  public void setFragment(@Nullable MetfoneGiftHomeFragment fragment) {
    this.fragment = fragment;
    // The field is written before the abstract call, so getFragment already returns the new
    // fragment while the subclass binds it; an implementation that called setFragment back would
    // recurse.
    setMetfoneGiftHomeFragment(fragment);
  }

  /**
   * Kept apart from the fragment field above; getMetfoneGiftHomeFragment returns this one, which
   * is null unless the subclass writes it.
   */
  @Bindable
  protected com.jalrolix.vtt.vn.emoneycustomer.feature.metfonegift.MetfoneGiftHomeFragment mMetfoneGiftHomeFragment;

  @Nullable
  public com.jalrolix.vtt.vn.emoneycustomer.feature.metfonegift.MetfoneGiftHomeFragment getMetfoneGiftHomeFragment() {
    return mMetfoneGiftHomeFragment;
  }
}
