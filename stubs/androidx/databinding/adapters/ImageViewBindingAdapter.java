/*
 * Stands in for androidx.databinding.adapters.ImageViewBindingAdapter (data binding adapters
 * library, not served by any registry). Only the members the generated bindings call.
 */
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class ImageViewBindingAdapter {
    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }
}
