/*
 * Stands in for androidx.databinding.adapters.Converters (data binding adapters library, not
 * served by any registry). Only the members the generated bindings call.
 */
package androidx.databinding.adapters;

import android.graphics.drawable.ColorDrawable;

public class Converters {
    public static ColorDrawable convertColorToDrawable(int color) {
        return new ColorDrawable(color);
    }
}
