/*
 * Base for compound widgets: every constructor stores the context and inflates the subclass's
 * layout into this LinearLayout. It then hands control to the subclass's initViewControl for view
 * lookup and wiring. Subclasses supply only the layout id and that setup step.
 */
package com.brarador.buslib.ui.views

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

abstract class BusBaseWidget : LinearLayout {
    private lateinit var mContext: Context

    constructor(context: Context) : super(context) {
        this.mContext = context
        initView()
    }

    /**
     * Inflating with attachToRoot false and then calling addView nests the layout root as a single
     * child. initViewControl runs inside the superclass constructor, before the subclass's own
     * property initializers, so it must not depend on them.
     */
    private fun initView() {
        val inflater = LayoutInflater.from(mContext);
        val mRoot = inflater.inflate(getLayoutId(), this, false)
        addView(mRoot)
        initViewControl()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.mContext = context
        initView()
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        this.mContext = context
        initView()
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int, defStyleRes: Int) : super(context, attrs, defStyle, defStyleRes) {
        this.mContext = context
        initView()
    }

    /**
     * Called during construction, so it must return a constant layout resource rather than read
     * subclass state.
     */
    protected abstract fun getLayoutId(): Int
    protected abstract fun initViewControl()
}
