/*
 * Shows the game list and a hot-game banner, both loaded through GameListPresenter. initView
 * attaches the adapters and starts the first load, and pulling to refresh loads again. The
 * presenter's callbacks stop the refresh spinner and set three ObservableFields, which the layout
 * reads through binding.setActivity. The hot-game area takes one of three forms: no data, an
 * auto-scrolling pager, or one static image.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.game

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.ImageView

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.GameItemResponse
import com.jalrolix.vtt.vn.emoneycustomer.databinding.GameListBaseBinding
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.adapter.GameListAdapter
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.adapter.HotGamesAdapter
import com.jalrolix.vtt.vn.emoneycustomer.widget.viewgroup.autoscrollviewpager.AutoScrollViewPager

class GameListActivity : BaseActivity(),
    GameListContract.View,
    SwipeRefreshLayout.OnRefreshListener {
    /**
     * Null until the first result arrives, then true after an error and false after a success.
     */
    val isLoadGameError = ObservableField<Boolean>()
    val isHotGamesNoData = ObservableField<Boolean>()
    /**
     * Only set when at least one hot game exists.
     */
    val isHotGameHasOnlyOne = ObservableField<Boolean>()

    private val hotGamesAdapter by lazy {
        HotGamesAdapter(this)
    }

    private val gameAdapter by lazy {
        GameListAdapter(this)
    }

    /**
     * Created on first use in initView, after setContentView has run.
     */
    private val presenter by lazy {
        GameListPresenter(this)
    }

    private fun initView() {
        findViewById<SwipeRefreshLayout>(ViewIds.swipe_refresh_layout)?.apply {
            setColorSchemeColors(getColor(R.color.top_bar_color))
            setOnRefreshListener(this@GameListActivity)
        }
        findViewById<RecyclerView>(ViewIds.rv_game_list).adapter = gameAdapter

        findViewById<AutoScrollViewPager>(ViewIds.vp_hot_games).adapter = hotGamesAdapter

        // First load; later loads come from onRefresh.
        presenter.loadGame()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<GameListBaseBinding>(
            this, R.layout.activity_game_list
        )
        binding.setActivity(this)
        initView()
    }

    override fun onRefresh() {
        presenter.loadGame()
    }

    override fun onLoadGameError(error: BaseException) {
        // Stops the pull-to-refresh spinner if this load came from a swipe.
        if (findViewById<SwipeRefreshLayout>(ViewIds.swipe_refresh_layout).isRefreshing) {
            findViewById<SwipeRefreshLayout>(ViewIds.swipe_refresh_layout).isRefreshing = false
        }
        isLoadGameError.set(true)
        // Passes the error to the navigator from BaseActivity, if one is set.
        navigator?.handleBaseException(error)
    }

    override fun onLoadGameSuccess(response: GameItemResponse) {
        if (findViewById<SwipeRefreshLayout>(ViewIds.swipe_refresh_layout).isRefreshing) {
            findViewById<SwipeRefreshLayout>(ViewIds.swipe_refresh_layout).isRefreshing = false
        }
        isLoadGameError.set(false)
        // The full game list is handed to the adapter whether or not hot games exist.
        gameAdapter.setData(response.games)
        with(response.hotGames) {
            // A null list and an empty list both count as no data.
            if (isNullOrEmpty()) {
                isHotGamesNoData.set(true)
            } else {
                isHotGamesNoData.set(false)
                // For example, 3 hot games go to the pager, while exactly 1 is shown as a static
                // image instead.
                if (size > 1) {
                    isHotGameHasOnlyOne.set(false)
                    hotGamesAdapter.init(response.hotGames)
                } else {
                    isHotGameHasOnlyOne.set(true)
                    val imageView =
                        findViewById<ImageView>(ViewIds.img_hot_game)
                    imageView?.let {
                        // The only item in the list.
                        val item = this[0]
                        Glide.with(this@GameListActivity)
                            .load(item.banner.value())
                            .placeholder(R.mipmap.home_banner1)
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .into(it)
                        // Tapping the single banner opens its URL through ACTION_VIEW; an empty URL,
                        // or one that no app handles, does nothing.
                        it.setOnClickListener {
                            val url = item.url
                            if (url.isNullOrEmpty()) return@setOnClickListener
                            try {
                                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                            } catch (e: ActivityNotFoundException) {
                            }
                        }
                    }
                }
            }
        }
    }

    override fun showLoading() {
        // During a swipe refresh the spinner already shows progress, so the dialog is skipped to
        // avoid showing two indicators.
        if (!findViewById<SwipeRefreshLayout>(ViewIds.swipe_refresh_layout).isRefreshing) {
            showDialogLoading()
        }
    }

    override fun hideLoading() {
        hideDialogLoading()
    }
}
