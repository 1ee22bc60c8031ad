/*
 * Holds direct references to the views of one account list row and inflates that row's layout
 * through the data binding library. The constructor takes most views as arguments and stores them
 * in public final fields. Four LinearLayout fields are instead looked up by id on the root view.
 * Callers normally use inflate, which supplies the default binding component and delegates to
 * inflateWithBindingComponent, which passes the layout resource to
 * ViewDataBinding.inflateInternal.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;

public abstract class AccountInternetWifiItemBinding extends ViewDataBinding {
	public final ImageView iconLeft;
	public final ImageView iconRight;
	public final LinearLayout rowOne;
	public final LinearLayout rowTwo;
	public final LinearLayout rowThree;
	public final LinearLayout rowFour;
	public final LinearLayout rowFive;
	public final LinearLayout rowSix;
	public final TextView labelOne;
	public final TextView labelTwo;
	public final TextView labelThree;
	public final TextView labelFour;
	public final TextView labelFive;
	public final TextView labelSix;
	public final TextView labelSeven;
	public final TextView labelEight;
	public final TextView labelNine;
	public final TextView labelTen;
	public final TextView labelEleven;
	public final View divider;

	protected AccountInternetWifiItemBinding(
		Object object,
		View view,
		int i,
		ImageView accIcon,
		ImageView iconRight,
		LinearLayout rowOne,
		LinearLayout rowTwo,
		LinearLayout rowThree,
		LinearLayout rowFour,
		LinearLayout rowFive,
		LinearLayout rowSix,
		LinearLayout rowSeven,
		TextView labelOne,
		TextView labelTwo,
		TextView labelThree,
		TextView labelFour,
		TextView labelFive,
		TextView labelSix,
		TextView valueSeven,
		TextView valueEight,
		TextView labelNine,
		TextView labelTen,
		TextView labelEleven,
		View divider
	) {
		// Java requires the super call first; it records the binding component, the root view and
		// the count of observable local fields that ViewDataBinding tracks.
		super(object, view, i);
    // These four lookups search the root view and its descendants by id, and findViewById returns
    // null when no view matches, so the @NonNull on these fields holds only while the layout
    // defines each id.
    this.llFeedback = view.findViewById(com.jalrolix.vtt.vn.emoneycustomer.R.id.llFeedback);
    this.llHistory = view.findViewById(com.jalrolix.vtt.vn.emoneycustomer.R.id.llHistory);
    this.llPayment = view.findViewById(com.jalrolix.vtt.vn.emoneycustomer.R.id.llPayment);
    this.llUnfollow = view.findViewById(com.jalrolix.vtt.vn.emoneycustomer.R.id.llUnfollow);
		this.iconLeft = accIcon;
		this.iconRight = iconRight;
		this.rowOne = rowOne;
		this.rowTwo = rowThree;
		this.rowThree = rowFour;
		this.rowFour = rowFive;
		this.rowFive = rowSix;
		this.rowSix = rowSeven;
		this.labelOne = labelOne;
		this.labelTwo = labelTwo;
		this.labelThree = labelThree;
		this.labelFour = labelFour;
		this.labelFive = labelFive;
		this.labelSix = labelSix;
		this.labelSeven = valueSeven;
		this.labelEight = valueEight;
		this.labelNine = labelNine;
		this.labelTen = labelTen;
		this.labelEleven = labelEleven;
		this.divider = divider;
	}

	/**
	 * Uses whatever component was registered with DataBindingUtil.setDefaultComponent, so callers
	 * without a custom component need only the inflater, parent and attach flag.
	 */
	public static AccountInternetWifiItemBinding inflate(LayoutInflater inflater,
														 ViewGroup root,
														 boolean attachToRoot) {
		return inflateWithBindingComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Marked deprecated but still the path inflate takes; a caller-supplied bindingComponent is
	 * forwarded unchanged to inflateInternal.
	 */
	@Deprecated
	public static AccountInternetWifiItemBinding inflateWithBindingComponent(
		LayoutInflater inflater,
		ViewGroup root,
		boolean attachToRoot,
		Object bindingComponent
	) {
		// With attachToRoot true the inflated row is added to root, and with false root only
		// supplies layout parameters and the caller must add the view itself.
		return inflateInternal(inflater, R.layout.item_account_internet_wifi,
			root, attachToRoot, bindingComponent);
	}

  /**
   * The four fields declared from here on are filled in the constructor by id lookup, not from
   * constructor arguments.
   */
  @NonNull
  public final android.widget.LinearLayout llUnfollow;

  @NonNull
  public final android.widget.LinearLayout llPayment;

  @NonNull
  public final android.widget.LinearLayout llHistory;

  @NonNull
  public final android.widget.LinearLayout llFeedback;
}
