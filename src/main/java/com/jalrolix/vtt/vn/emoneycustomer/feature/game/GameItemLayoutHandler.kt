package com.jalrolix.vtt.vn.emoneycustomer.feature.game

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.ImageView

import androidx.databinding.BaseObservable

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.jalrolix.vtt.vn.emoneycustomer.BR
import com.jalrolix.vtt.vn.emoneycustomer.EmoneyApplication
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.data.model.GameItem

/**
 * Binds one game item: the banner image, the inline HTML content and the title. A tap on the
 * content opens the item URL.
 */
class GameItemLayoutHandler(private val view: View, private val item: GameItem) : BaseObservable() {
    init {
        Glide.with(EmoneyApplication.Companion.getAppContext())
            .load(item.banner.value())
            .placeholder(R.mipmap.home_banner1)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(view.findViewById<ImageView>(R.id.imgBanner))

        val webView = view.findViewById<WebView>(ViewIds.webViewDescription)
        // The item content is HTML markup rendered directly, not a URL to fetch.
        webView.loadDataWithBaseURL(null, item.content.value(), "text/html", "UTF-8", null)
        // Tapping the content opens the game
        val tapDetector = GestureDetector(view.context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                openGameScreen()
                return false
            }
        })
        webView.setOnTouchListener { _, ev ->
            if (ev != null) {
                tapDetector.onTouchEvent(ev)
            }
            // Returning false leaves the event to the WebView, so scrolling still works. Only a
            // single tap opens the game, not the end of a scroll.
            false
        }
    }

    var title: String = item.name.value()
        set(value) {
            field = value
            // Notifies data binding observers so the bound title text updates.
            notifyPropertyChanged(BR.title)
        }

    fun openGameScreen() {
        // Hands the URL to whatever app handles ACTION_VIEW; an empty URL, or one that no app
        // handles, does nothing.
        val url = item.url
        if (url.isNullOrEmpty()) return
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        try {
            view.context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
        }
    }
}
