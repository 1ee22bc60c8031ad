/*
 * Binding base for the gift QR scan fragment. It exposes the scanner view, the panels around it,
 * the torch, gallery and action buttons, the corner images and the hint texts, and builds itself
 * from fragment_metfone_gift_scan through static inflate factories. Most fields come straight from
 * constructor arguments, but four of them, anchorPointForFrame, containerView, imageOriginalSize
 * and imageTopRight, are found by id in the root view. The fragment variable is declared here, but
 * its setter is abstract and left to the concrete binding.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.NonNull;

import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.metfonegift.MetfoneGiftScanFragment;
import com.jalrolix.vtt.vn.emoneycustomer.widget.viewgroup.QrCodeScannerView;

public abstract class MetfoneGiftScanBinding extends ViewDataBinding {
  public final ImageView backImage;

  public final LinearLayout leftPanel;

  public final LinearLayout rightPanel;

  public final LinearLayout topPanel;

  public final LinearLayout bottomPanel;

  public final Button torchButton;

  public final Button galleryButton;

  public final FrameLayout frameLayout;

  public final ConstraintLayout scannerRoot;

  public final Button actionButton;

  public final FrameLayout helpFrame;

  public final LinearLayout bottomBar;

  public final ImageView imageTopLeft;

  public final ImageView imageBottomRight;

  public final ImageView imageBottomLeft;

  public final LinearLayout resultPanel;

  public final QrCodeScannerView scannerView;

  public final TextView subtitleText;

  public final TextView hintText;

  protected MetfoneGiftScanFragment fragment;

  /**
   * The guidelines, titleText and the CardView are accepted but not stored. For imageTopRight, the
   * field is filled by the id lookup below, not from the argument of that name.
   */
  protected MetfoneGiftScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, LinearLayout leftPanel, LinearLayout rightPanel, LinearLayout topPanel,
      LinearLayout bottomPanel, Button torchButton, Button galleryButton, FrameLayout frameLayout,
      ConstraintLayout scannerRoot, Button actionButton, FrameLayout helpFrame,
      LinearLayout bottomBar, Guideline guideline, Guideline guideline1, Guideline guideline2,
      Guideline guideline3, ImageView imageTopLeft, ImageView imageTopRight,
      ImageView imageBottomRight, ImageView imageBottomLeft, LinearLayout resultPanel,
      QrCodeScannerView scannerView, TextView titleText, TextView subtitleText, TextView hintText,
      CardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    // These four lookups run before the argument assignments and are the only place these final
    // fields get a value; findViewById returns null for an id that is absent from the inflated
    // layout.
    this.anchorPointForFrame = _root.findViewById(com.jalrolix.vtt.vn.emoneycustomer.R.id.anchorPointForFrame);
    this.containerView = _root.findViewById(com.jalrolix.vtt.vn.emoneycustomer.R.id.containerView);
    this.imageOriginalSize = _root.findViewById(com.jalrolix.vtt.vn.emoneycustomer.R.id.imageOriginalSize);
    this.imageTopRight = _root.findViewById(com.jalrolix.vtt.vn.emoneycustomer.R.id.imageTopRight);
    this.backImage = backImage;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.topPanel = topPanel;
    this.bottomPanel = bottomPanel;
    this.torchButton = torchButton;
    this.galleryButton = galleryButton;
    this.frameLayout = frameLayout;
    this.scannerRoot = scannerRoot;
    this.actionButton = actionButton;
    this.helpFrame = helpFrame;
    this.bottomBar = bottomBar;
    // imageTopLeft, imageBottomRight and imageBottomLeft come from arguments, unlike
    // imageTopRight.
    this.imageTopLeft = imageTopLeft;
    this.imageBottomRight = imageBottomRight;
    this.imageBottomLeft = imageBottomLeft;
    this.resultPanel = resultPanel;
    this.scannerView = scannerView;
    this.subtitleText = subtitleText;
    this.hintText = hintText;

  }

  public static MetfoneGiftScanBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MetfoneGiftScanBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent and attachToRoot false give a detached root view, which a fragment can return
    // from onCreateView.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_metfone_gift_scan, null,
        false, component);
  }

  /**
   * The concrete subclass stores the fragment in the protected field read by getFragment.
   */
  public abstract void setFragment(MetfoneGiftScanFragment fragment);

  @Nullable
  public MetfoneGiftScanFragment getFragment() {
    return fragment;
  }

  /**
   * Declared after the methods but assigned in the constructor, like the three fields below, since
   * final fields must be set there.
   */
  @NonNull
  public final android.widget.ImageView imageTopRight;

  @NonNull
  public final android.widget.ImageView imageOriginalSize;

  @NonNull
  public final android.widget.LinearLayout containerView;

  @NonNull
  public final android.widget.ImageView anchorPointForFrame;
}
