/*
 * Builds the whole popup in the private constructor from a Builder: a TextView on a rounded
 * GradientDrawable and an arrow in the same background colour, inside a LinearLayout whose
 * orientation and child order follow the gravity. show first displays the popup at 0,0. Once the
 * content has been laid out and sized, a one-time layout listener moves it beside the anchor with
 * PopupWindow.update. Each instance owns one PopupWindow, so the same tooltip can be shown again
 * after dismiss.
 */
package com.brarador.buslib.ui.views.tooltip;

import android.content.Context;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * A text bubble with an arrow, shown next to an anchor view in a PopupWindow. Built with
 * {@link Builder}; the gravity says on which side of the anchor it appears (TOP by default).
 */
public final class BBTooltip {

	private final View mAnchorView;
	private final int mGravity;
	private final PopupWindow mPopupWindow;
	private final LinearLayout mContentView;
	private final ImageView mArrowView;

	private BBTooltip(final Builder builder) {
		mAnchorView = builder.mAnchorView;
		mGravity = builder.mGravity;
		final Context context = builder.mContext;

		final TextView textView = new TextView(context);
		textView.setText(builder.mText);
		textView.setTextColor(builder.mTextColor);
		textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.mTextSize);
		textView.setLineSpacing(builder.mLineSpacingExtra, builder.mLineSpacingMultiplier);
		// The px padding is truncated to int; the Builder default is 8 dp.
		final int padding = (int) builder.mPadding;
		textView.setPadding(padding, padding, padding, padding);
		final GradientDrawable background = new GradientDrawable();
		background.setColor(builder.mBackgroundColor);
		background.setCornerRadius(builder.mCornerRadius);
		textView.setBackground(background);

		mArrowView = new ImageView(context);
		mArrowView.setImageDrawable(new BBArrowDrawable(builder.mBackgroundColor, mGravity));
		// For side gravities width and height swap, so the arrow height is always its depth toward
		// the anchor: with the defaults a TOP arrow box is 16 dp wide and 8 dp high, and a LEFT
		// one 8 dp wide and 16 dp high.
		final LinearLayout.LayoutParams arrowParams = (mGravity == Gravity.LEFT || mGravity == Gravity.RIGHT)
				? new LinearLayout.LayoutParams((int) builder.mArrowHeight, (int) builder.mArrowWidth)
				: new LinearLayout.LayoutParams((int) builder.mArrowWidth, (int) builder.mArrowHeight);
		arrowParams.gravity = Gravity.CENTER;

		mContentView = new LinearLayout(context);
		// LEFT and RIGHT put the arrow beside the text; every other gravity stacks them.
		mContentView.setOrientation((mGravity == Gravity.LEFT || mGravity == Gravity.RIGHT)
				? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
		final LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		// The arrow sits between the bubble and the anchor.
		if (mGravity == Gravity.BOTTOM || mGravity == Gravity.RIGHT) {
			mContentView.addView(mArrowView, arrowParams);
			mContentView.addView(textView, textParams);
		} else {
			// Text comes first for TOP, LEFT and any other gravity, so the arrow ends on the side
			// facing the anchor.
			mContentView.addView(textView, textParams);
			mContentView.addView(mArrowView, arrowParams);
		}

		mPopupWindow = new PopupWindow(mContentView, ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		// With isCancelable false the popup is neither focusable nor outside-touchable, so it
		// stays until dismiss runs, e.g. from a tap on the text with dismiss-on-click.
		mPopupWindow.setOutsideTouchable(builder.isCancelable);
		mPopupWindow.setFocusable(builder.isCancelable);
		if (builder.isDismissOnClick) {
			textView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dismiss();
				}
			});
		}
	}

	public void dismiss() {
		mPopupWindow.dismiss();
	}

	/**
	 * Shows the bubble, then moves it next to the anchor once its own size is known.
	 */
	public void show() {
		// Returning while the popup is showing also keeps a second layout listener from being
		// added.
		if (mPopupWindow.isShowing()) return;
		mContentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				// Removed first, so the layout that update triggers does not run the placement
				// again.
				BBViewTreeObserverCompat.removeOnGlobalLayoutListener(mContentView.getViewTreeObserver(), this);
				final RectF anchor = BBUtils.calculateRectOnScreen(mAnchorView);
				final int width = mContentView.getWidth();
				final int height = mContentView.getHeight();
				float x;
				float y;
				switch (mGravity) {
				case Gravity.BOTTOM:
					// E.g. anchor left 100, right 300, bottom 500 and width 120: x = 200 − 60 =
					// 140 and y = 500, centred under the anchor.
					x = anchor.centerX() - width / 2f;
					y = anchor.bottom;
					break;
				case Gravity.LEFT:
					// The bubble's right edge meets the anchor's left edge.
					x = anchor.left - width;
					y = anchor.centerY() - height / 2f;
					break;
				case Gravity.RIGHT:
					x = anchor.right;
					y = anchor.centerY() - height / 2f;
					break;
				// TOP and any gravity not listed: centred above the anchor, with the bubble's
				// bottom edge on the anchor's top.
				default:
					x = anchor.centerX() - width / 2f;
					y = anchor.top - height;
					break;
				}
				mPopupWindow.update((int) x, (int) y, width, height);
			}
		});
		// NO_GRAVITY with 0,0 only gets the content laid out so its size is known; the listener
		// then moves it.
		mPopupWindow.showAtLocation(mAnchorView, Gravity.NO_GRAVITY, 0, 0);
	}

	public static final class Builder {
		private final View mAnchorView;
		private final Context mContext;
		private int mGravity = Gravity.TOP;
		private boolean isCancelable;
		private boolean isDismissOnClick;
		private int mBackgroundColor = Color.GRAY;
		private int mTextColor = Color.WHITE;
		private float mTextSize = 13f;
		private float mPadding;
		private float mCornerRadius;
		private float mArrowHeight;
		private float mArrowWidth;
		private float mLineSpacingExtra = 0f;
		private float mLineSpacingMultiplier = 1f;
		private CharSequence mText;

		public Builder(final View anchorView) {
			mAnchorView = anchorView;
			mContext = anchorView.getContext();
			// The dp defaults are converted to px once here; the setters take px.
			mPadding = BBUtils.dpToPx(8);
			mCornerRadius = BBUtils.dpToPx(4);
			mArrowHeight = BBUtils.dpToPx(8);
			mArrowWidth = BBUtils.dpToPx(16);
		}

		public Builder setCancelable(final boolean cancelable) {
			isCancelable = cancelable;
			return this;
		}

		public Builder setDismissOnClick(final boolean dismissOnClick) {
			isDismissOnClick = dismissOnClick;
			return this;
		}

		public Builder setBackgroundColor(final int color) {
			mBackgroundColor = color;
			return this;
		}

		public Builder setTextColor(final int color) {
			mTextColor = color;
			return this;
		}

		/** In sp. */
		public Builder setTextSize(final float size) {
			mTextSize = size;
			return this;
		}

		/** In px. */
		public Builder setPadding(final float padding) {
			mPadding = padding;
			return this;
		}

		/**
		 * Values other than TOP, BOTTOM, LEFT and RIGHT are laid out and placed like TOP.
		 */
		public Builder setGravity(final int gravity) {
			mGravity = gravity;
			return this;
		}

		public Builder setLineSpacing(final float extra, final float multiplier) {
			mLineSpacingExtra = extra;
			mLineSpacingMultiplier = multiplier;
			return this;
		}

		public Builder setCornerRadius(final float radius) {
			mCornerRadius = radius;
			return this;
		}

		public Builder setArrowHeight(final float height) {
			mArrowHeight = height;
			return this;
		}

		public Builder setArrowWidth(final float width) {
			mArrowWidth = width;
			return this;
		}

		public Builder setText(final CharSequence text) {
			mText = text;
			return this;
		}

		public BBTooltip build() {
			return new BBTooltip(this);
		}

		/**
		 * Builds and shows in one call; keep the returned tooltip to dismiss it later.
		 */
		public BBTooltip show() {
			final BBTooltip tooltip = build();
			tooltip.show();
			return tooltip;
		}
	}
}
