package com.jalrolix.vtt.vn.emoneycustomer.util

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A text view whose letters have a dark outline (the game banners), drawn as a tight shadow. */
class TextViewOutline @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        setShadowLayer(4f, 0f, 0f, Color.BLACK)
    }
}
