/*
 * A drawable that fills a triangle with one colour, pointing in one of four directions given at
 * construction. The path is rebuilt from the bounds on every bounds change. draw builds it from
 * the current bounds if no change has happened yet. Alpha and colour filter go straight to the
 * single shared Paint.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.common.tooltipWindow;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * The tooltip's arrow: a triangle filled with one colour that fills the drawable's bounds and
 * points in the given direction (TooltipWindow uses TOP, the arrow sitting above the card and
 * pointing at the anchor).
 */
public class ArrowDrawable extends Drawable {
    /**
     * Direction values for the constructor; any value other than these four is drawn as TOP.
     */
    public static final int LEFT = 0;
    public static final int TOP = 1;
    public static final int RIGHT = 2;
    public static final int BOTTOM = 3;

    /**
     * Anti-aliasing smooths the slanted edges of the triangle.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int direction;
    /**
     * Null until the first bounds change or draw.
     */
    private Path path;

    public ArrowDrawable(int color, int direction) {
        this.direction = direction;
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // A fresh path each time, so old bounds leave no trace. For example, with TOP and bounds
        // (0,0,20,10), the points are (0,10), (10,0) and (20,10).
        path = new Path();
        switch (direction) {
            case LEFT:
                path.moveTo(bounds.right, bounds.top);
                path.lineTo(bounds.left, bounds.exactCenterY());
                path.lineTo(bounds.right, bounds.bottom);
                break;
            case RIGHT:
                path.moveTo(bounds.left, bounds.top);
                path.lineTo(bounds.right, bounds.exactCenterY());
                path.lineTo(bounds.left, bounds.bottom);
                break;
            case BOTTOM:
                path.moveTo(bounds.left, bounds.top);
                path.lineTo(bounds.exactCenterX(), bounds.bottom);
                path.lineTo(bounds.right, bounds.top);
                break;
            case TOP:
            default:
                path.moveTo(bounds.left, bounds.bottom);
                path.lineTo(bounds.exactCenterX(), bounds.top);
                path.lineTo(bounds.right, bounds.bottom);
                break;
        }
        // Closing the path joins the last point back to the first, giving the third edge of the
        // filled triangle.
        path.close();
    }

    @Override
    public void draw(Canvas canvas) {
        // Covers a draw that happens before any bounds change; with empty bounds, the triangle has
        // no area.
        if (path == null) onBoundsChange(getBounds());
        canvas.drawPath(path, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because the corners outside the triangle stay transparent.
        return PixelFormat.TRANSLUCENT;
    }
}
