/*
 * Holds typed references to the 35 views of activity_register_ftth, one binding for its included
 * toolbar, and one bindable RegisterFTTHActivity variable. An instance comes from an inflate
 * overload, which inflates the layout, or from a bind overload, which wraps a view that is already
 * inflated. Overloads without a component use DataBindingUtil's default component. Every view
 * field is final and set once in the constructor, so no field can be pointed at another view
 * afterwards. The concrete subclass implements setActivity, and getActivity reads the protected
 * field back.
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

/**
 * Base of the binding for layout activity_register_ftth: the views it maps and its variables. RegisterFtthActivityBinding builds it.
 */
public abstract class BaseRegisterFtthActivityBinding extends ViewDataBinding {
  /**
   * Fields are declared in alphabetical order of their names, and the constructor parameters
   * follow that same order.
   */
  @NonNull
  public final android.widget.Button btnAction;

  @NonNull
  public final android.widget.Button btnActionSuccess;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cslMapBox;

  @NonNull
  public final androidx.cardview.widget.CardView cvContent;

  /**
   * The three MaterialEditText fields come from the materialedittext library, whose widget extends
   * the platform EditText, so the usual text calls such as getText apply to them.
   */
  @NonNull
  public final com.rengwuxian.materialedittext.MaterialEditText edtAddress;

  @NonNull
  public final com.rengwuxian.materialedittext.MaterialEditText edtName;

  @NonNull
  public final com.rengwuxian.materialedittext.MaterialEditText edtPhoneNumber;

  @NonNull
  public final android.widget.FrameLayout flBox;

  @NonNull
  public final android.widget.FrameLayout flContainerMap;

  @NonNull
  public final android.widget.FrameLayout flMap;

  @NonNull
  public final android.widget.FrameLayout flMapClick;

  @NonNull
  public final android.widget.FrameLayout flOTP;

  @NonNull
  public final android.widget.ImageView ivArrowDownDistrict;

  @NonNull
  public final android.widget.ImageView ivArrowDownProvince;

  @NonNull
  public final android.widget.LinearLayout llAction;

  @NonNull
  public final android.widget.LinearLayout llActionSuccess;

  @NonNull
  public final android.widget.LinearLayout llGiveAccessMap;

  @NonNull
  public final android.widget.LinearLayout llRegister;

  @NonNull
  public final android.widget.LinearLayout llSpinnerDistrict;

  @NonNull
  public final android.widget.LinearLayout llSpinnerProvince;

  @NonNull
  public final androidx.core.widget.NestedScrollView nsvContent;

  @NonNull
  public final androidx.core.widget.NestedScrollView nsvContentSuccess;

  /**
   * rootLayout is a field of its own, separate from getRoot(); which view is the layout's root is
   * decided by the layout file, not by this class.
   */
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  @NonNull
  public final android.widget.RelativeLayout rlRegister;

  @NonNull
  public final android.widget.RelativeLayout rlRegisterSuccess;

  /**
   * spnDistrict and spnProvince share a type, as do their arrow images and their LinearLayout
   * containers, so if the subclass passes their arguments in the wrong order the code still
   * compiles but each field points at the other view.
   */
  @NonNull
  public final android.widget.Spinner spnDistrict;

  @NonNull
  public final android.widget.Spinner spnProvince;

  /**
   * A binding of its own for the included toolbar layout, not a View; reach the toolbar's views
   * through it.
   */
  @NonNull
  public final com.jalrolix.vtt.vn.emoneycustomer.databinding.ToolbarBinding toolbarBinding;

  @NonNull
  public final android.widget.TextView tvMoney;

  @NonNull
  public final android.widget.TextView tvPhoneNo;

  @NonNull
  public final android.widget.TextView tvReceiverName;

  @NonNull
  public final android.widget.TextView tvRegisterOther;

  @NonNull
  public final android.widget.TextView tvRegisterTime;

  @NonNull
  public final android.widget.TextView tvTextLocation;

  @NonNull
  public final android.widget.TextView tvTitleSuccess;

  @NonNull
  public final android.widget.TextView tvUnit;

  /**
   * Null by default; getActivity returns it exactly as stored.
   */
  @Bindable
  protected com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.activity.RegisterFTTHActivity activity;

  /**
   * All 36 arguments are assigned by position, so the subclass must pass the views in exactly the
   * order of this parameter list.
   */
  protected BaseRegisterFtthActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnAction, android.widget.Button btnActionSuccess, androidx.constraintlayout.widget.ConstraintLayout cslMapBox, androidx.cardview.widget.CardView cvContent, com.rengwuxian.materialedittext.MaterialEditText edtAddress, com.rengwuxian.materialedittext.MaterialEditText edtName, com.rengwuxian.materialedittext.MaterialEditText edtPhoneNumber, android.widget.FrameLayout flBox, android.widget.FrameLayout flContainerMap, android.widget.FrameLayout flMap, android.widget.FrameLayout flMapClick, android.widget.FrameLayout flOTP, android.widget.ImageView ivArrowDownDistrict, android.widget.ImageView ivArrowDownProvince, android.widget.LinearLayout llAction, android.widget.LinearLayout llActionSuccess, android.widget.LinearLayout llGiveAccessMap, android.widget.LinearLayout llRegister, android.widget.LinearLayout llSpinnerDistrict, android.widget.LinearLayout llSpinnerProvince, androidx.core.widget.NestedScrollView nsvContent, androidx.core.widget.NestedScrollView nsvContentSuccess, android.widget.LinearLayout rootLayout, android.widget.RelativeLayout rlRegister, android.widget.RelativeLayout rlRegisterSuccess, android.widget.Spinner spnDistrict, android.widget.Spinner spnProvince, com.jalrolix.vtt.vn.emoneycustomer.databinding.ToolbarBinding toolbarBinding, android.widget.TextView tvMoney, android.widget.TextView tvPhoneNo, android.widget.TextView tvReceiverName, android.widget.TextView tvRegisterOther, android.widget.TextView tvRegisterTime, android.widget.TextView tvTextLocation, android.widget.TextView tvTitleSuccess, android.widget.TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.btnActionSuccess = btnActionSuccess;
    this.cslMapBox = cslMapBox;
    this.cvContent = cvContent;
    this.edtAddress = edtAddress;
    this.edtName = edtName;
    this.edtPhoneNumber = edtPhoneNumber;
    this.flBox = flBox;
    this.flContainerMap = flContainerMap;
    this.flMap = flMap;
    this.flMapClick = flMapClick;
    this.flOTP = flOTP;
    this.ivArrowDownDistrict = ivArrowDownDistrict;
    this.ivArrowDownProvince = ivArrowDownProvince;
    this.llAction = llAction;
    this.llActionSuccess = llActionSuccess;
    this.llGiveAccessMap = llGiveAccessMap;
    this.llRegister = llRegister;
    this.llSpinnerDistrict = llSpinnerDistrict;
    this.llSpinnerProvince = llSpinnerProvince;
    this.nsvContent = nsvContent;
    this.nsvContentSuccess = nsvContentSuccess;
    this.rootLayout = rootLayout;
    this.rlRegister = rlRegister;
    this.rlRegisterSuccess = rlRegisterSuccess;
    this.spnDistrict = spnDistrict;
    this.spnProvince = spnProvince;
    this.toolbarBinding = toolbarBinding;
    this.tvMoney = tvMoney;
    this.tvPhoneNo = tvPhoneNo;
    this.tvReceiverName = tvReceiverName;
    this.tvRegisterOther = tvRegisterOther;
    this.tvRegisterTime = tvRegisterTime;
    this.tvTextLocation = tvTextLocation;
    this.tvTitleSuccess = tvTitleSuccess;
    this.tvUnit = tvUnit;
  }

  /**
   * Abstract: storing the variable and scheduling any rebind belong to the subclass.
   */
  public abstract void setActivity(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.activity.RegisterFTTHActivity activity);

  @Nullable
  public com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.activity.RegisterFTTHActivity getActivity() {
    return activity;
  }

  @NonNull
  public static BaseRegisterFtthActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the component set through DataBindingUtil.setDefaultComponent, if any.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseRegisterFtthActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_register_ftth into root; the result is attached only when attachToRoot is
    // true and root is non-null.
    return ViewDataBinding.<BaseRegisterFtthActivityBinding>inflateInternal(inflater, R.layout.activity_register_ftth, root, attachToRoot, component);
  }

  @NonNull
  public static BaseRegisterFtthActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the parentless overload below, but with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseRegisterFtthActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attach, the inflater applies no parent layout params, and the caller
    // attaches the root view itself.
    return ViewDataBinding.<BaseRegisterFtthActivityBinding>inflateInternal(inflater, R.layout.activity_register_ftth, null, false, component);
  }

  public static BaseRegisterFtthActivityBinding bind(@NonNull View view) {
    // Default-component form of the bind overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static BaseRegisterFtthActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_register_ftth; the cast assumes the binding
    // looked up for that view has this type.
    return (BaseRegisterFtthActivityBinding) bind(component, view, R.layout.activity_register_ftth);
  }
}
