package com.brarador.buslib.ui.views.tooltip;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;

/**
 * A {@link Drawable} which draws an arrow (to be used to point to the anchor
 * {@link View} by {@link BBTooltip}).
 */
final class BBArrowDrawable extends ColorDrawable {
	private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	/**
	 * The gravity, which denotes, how the arrow is pointing.
	 */
	private final int mGravity;
	/**
	 * The path to draw the arrow.
	 */
	private Path mPath;

	/**
	 * The color which shall be used to fill the background of the rectangle
	 * that will surround the arrow.
	 */
	private final int mBackgroundColor;

	/**
	 * Constructor setting the color of the {@link Drawable} and the gravity.
	 * Gravity may be {@link Gravity#BOTTOM}, {@link Gravity#TOP},
	 * {@link Gravity#LEFT} or {@link Gravity#RIGHT}.
	 * 
	 * @param gravity
	 *            The gravity, which denotes, how the arrow is pointing.
	 */
	BBArrowDrawable(final int color, final int gravity) {
		super();

		mGravity = gravity;
		mBackgroundColor = Color.TRANSPARENT;

		mPaint.setColor(color);
	}

	/**
	 * This method is called internally in case the bounds of the
	 * {@link Drawable} change. Then update the contained path.
	 * 
	 * @param bounds
	 *            The new bounds.
	 */
	private synchronized void updatePath(final Rect bounds) {

		mPath = new Path();
		// Integer division happens before the float conversion, so a width of 30 gives 1, not 1.5.
		final float arrow_width = bounds.width()/20;
		final float arrow_height = bounds.height()/20;

		// Gravity names the edge the arrow's base sits on, and the tip bulges toward the opposite
		// edge. Any other gravity leaves the path empty, so nothing is drawn. The offsets are
		// shares of the size: arrow_width * 2.5F * 3 is 37.5%, * 2 is 25%, and arrow_height * 10
		// is half. For 40 x 20 bounds the BOTTOM tip runs from (15, 10) to (25, 10).
		switch (mGravity) {
		case Gravity.BOTTOM:
			mPath.moveTo(0, bounds.height());
			mPath.cubicTo(0, bounds.height(), arrow_width * 2.5F * 2, bounds.height() - arrow_height / 4,
					arrow_width * 2.5F * 3, bounds.height() - arrow_height * 10);
			// The middle control point lies above the bounds, which pulls the tip toward the top
			// edge.
			mPath.cubicTo(arrow_width * 2.5F * 3, bounds.height() - arrow_height * 10,
					bounds.width()/2, -(bounds.height() - arrow_height * 10), bounds.width() - arrow_width * 2.5F * 3,
					bounds.height() - arrow_height * 10);
			mPath.cubicTo(bounds.width() - arrow_width * 2.5F * 3,
					bounds.height() - arrow_height * 10, bounds.width() - arrow_width * 2.5F * 2,
					bounds.height() - arrow_height / 4, bounds.width(),
					bounds.height());
			break;
		case Gravity.TOP:
			mPath.moveTo(0, 0);
			mPath.cubicTo(0, 0, arrow_width * 2.5F * 2, arrow_height / 4, arrow_width * 2.5F * 3,
					arrow_height * 10);
			// Here the control point lies below the bounds, at 1.5 times the height, so the tip
			// bulges downward.
			mPath.cubicTo(arrow_width * 2.5F * 3, arrow_height * 10,
					bounds.width()/2, bounds.height() * 1.5F, bounds.width() - arrow_width * 2.5F * 3,
					arrow_height * 10);
			mPath.cubicTo(bounds.width() - arrow_width * 2.5F * 3,
					arrow_height * 10, bounds.width() - arrow_width * 2.5F * 2, arrow_height / 4,
					bounds.width(), 0);
			break;
		case Gravity.RIGHT:
			mPath.moveTo(bounds.width(), 0);
			mPath.cubicTo(bounds.width(), 0, bounds.width() - arrow_width / 4,
					arrow_height * 2.5F * 2, bounds.width() - arrow_width * 10,
					arrow_height * 2.5F * 3);
			mPath.cubicTo(bounds.width() - arrow_width * 10, arrow_height * 2.5F * 3,
					-(bounds.width() - arrow_width * 10), bounds.height()/2,
					bounds.width() - arrow_width * 10, bounds.height() - arrow_height * 2.5F * 3);
			mPath.cubicTo(bounds.width() - arrow_width * 10,
					bounds.height() - arrow_height * 2.5F * 3, bounds.width() - arrow_width / 4,
					bounds.height() - arrow_height * 2.5F * 2, bounds.width(),
					bounds.height());
			break;
		case Gravity.LEFT:
			mPath.moveTo(0, 0);
			mPath.cubicTo(0, 0, arrow_width / 4, arrow_height * 2.5F * 2, arrow_width * 10,
					arrow_height * 2.5F * 3);
			mPath.cubicTo(arrow_width * 10, arrow_height * 2.5F * 3,
					bounds.width() * 1.5F, bounds.height()/2, arrow_width * 10,
					bounds.height() - arrow_height * 2.5F * 3);
			mPath.cubicTo(arrow_width * 10, bounds.height() - arrow_height * 2.5F * 3,
					arrow_width / 4, bounds.height() - arrow_height * 2.5F * 2,
					0, bounds.height());
			break;
		}

		mPath.close();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * android.graphics.drawable.ColorDrawable#draw(android.graphics.Canvas)
	 */
	@Override
	public void draw(final Canvas canvas) {
		canvas.drawColor(mBackgroundColor);

		// This covers a draw that comes before any bounds change. The path is then built from the
		// current bounds.
		if (mPath == null)
			updatePath(getBounds());

		canvas.drawPath(mPath, mPaint);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.graphics.drawable.ColorDrawable#getOpacity()
	 */
	@Override
	public int getOpacity() {
		// A color filter may change alpha, so opacity cannot be derived from the color alone.
		if (mPaint.getColorFilter() != null)
			return PixelFormat.TRANSLUCENT;
		// The unsigned shift reads the alpha byte as 0 to 255.
		final int alpha = mPaint.getColor() >>> 24;
		if (alpha == 0)
			return PixelFormat.TRANSPARENT;
		else if (alpha == 255)
			return PixelFormat.OPAQUE;
		return PixelFormat.TRANSLUCENT;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.graphics.drawable.ColorDrawable#onBoundsChange(android.graphics.Rect)
	 */
	@Override
	protected void onBoundsChange(final Rect bounds) {
		super.onBoundsChange(bounds);

		// The path is rebuilt on every bounds change, so draw never uses a path sized for old
		// bounds.
		updatePath(bounds);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.graphics.drawable.ColorDrawable#setAlpha(int)
	 */
	@Override
	public void setAlpha(final int alpha) {
		// Paint specific alpha, not overall alpha
		mPaint.setAlpha(alpha);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.graphics.drawable.ColorDrawable#setColor(int)
	 */
	@Override
	public void setColor(final int color) {
		// The color lives only in mPaint, so getOpacity and draw see this value rather than the
		// ColorDrawable state.
		mPaint.setColor(color);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * android.graphics.drawable.ColorDrawable#setColorFilter(android.graphics
	 * .ColorFilter)
	 */
	@Override
	public void setColorFilter(final ColorFilter cf) {
		mPaint.setColorFilter(cf);
	}
}
