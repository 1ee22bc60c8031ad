/*
 * A Picasso transformation that crops a bitmap to its centered square and paints it as a disc on a
 * transparent bitmap. Picasso calls key() to tell transformed results apart in its cache and
 * transform() once per image, and every call reuses the same anti-aliased paint.
 */
package com.brarador.buslib.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

public class BusCircleTransform implements Transformation {
    private final Context context;
    private final Paint paint;

    public BusCircleTransform(Context context)
    {
        this.context = context;
        this.paint = new Paint();
        this.paint.setAntiAlias(true);
    }

    @Override
    public String key() {
        // The key is a constant, so all instances count as the same transformation when Picasso
        // caches results.
        return "circle";
    }

    @Override
    public Bitmap transform(Bitmap source)
    {
        // min is both the output side and the circle's diameter; a 200 x 100 source gives a 100 x
        // 100 output.
        int min = Math.min(source.getWidth(), source.getHeight());
        int max = Math.max(source.getWidth(), source.getHeight());
        // Using max makes l and t zero or negative, with at most one of them nonzero. For 200 x
        // 100, l is 0 and t is -50, so translating by (t, l) shifts the source left 50 px.
        int l = (source.getWidth() - max) / 2;
        int t = (source.getHeight() - max) / 2;
        int dx = 1;
        int dy = 1;

        if (l > t) {
            dx = l/t;
        } else if (t > l) {
            dy = t/l;
        }

        // ARGB_8888 keeps an alpha channel, so the corners outside the circle stay transparent.
        Bitmap output = Bitmap.createBitmap(min, min, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(output);
        // CLAMP repeats edge pixels for any area the shifted source does not cover.
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

        if ((l != 0) || (t != 0)) {
            Matrix mx = new Matrix();
            mx.setTranslate(t, l);
            shader.setLocalMatrix(mx);
        }
        this.paint.setShader(shader);
        this.paint.setAntiAlias(true);

        // The circle is centered in the square output and touches all four edges; for a 100 px
        // side, r is 50 at (50, 50).
        float r = min / 2.0F;
        canvas.drawCircle(r, r, r, this.paint);

        // Picasso expects a transformation that returns a new bitmap to recycle the source, so the
        // source must not be used after this.
        source.recycle();
        return output;
    }
}
