/*
 * Shows the game groups screen and launches individual games. onCreate binds the layout, loads the
 * group list through the presenter and may request the fish hunter game at once when the launch
 * extras ask for it. The presenter reports back through the View callbacks here: list results fill
 * the adapter and set an error flag, and game responses become intents for their own activities.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.game

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.bumptech.glide.Glide
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.data.model.AppConfigInfo
import com.jalrolix.vtt.vn.emoneycustomer.data.model.FishHunterResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Game
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.GameGreatBunnyResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.ListGameResponse
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ListGameNewActivityBinding
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.fishHunter.FishHunterActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.adapter.GameGroupAdapter
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gamo.GamoActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.exchange_turns.TurnGameExchangeActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.gamegreatbunny.GameGreatBunnyActivity
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.AnalyticsTracker

class ListGameNewActivity : BaseActivity(), ListGameNewContract.View,
    SwipeRefreshLayout.OnRefreshListener {
    /**
     * False after a successful load and true after a failure; the layout can read it because the
     * activity is its binding variable.
     */
    val isLoadGameError = ObservableField<Boolean>()

    private val authenticationRepository =
        RepositoryHolder.provideAuthenticationRepository()
    /**
     * Built on first use in initView; item taps go to onGameItemClick.
     */
    private val adapter: GameGroupAdapter by lazy {
        GameGroupAdapter(this, this::onGameItemClick)
    }
    private val presenter: ListGameNewPresenter by lazy {
        ListGameNewPresenter(this)
    }

    /**
     * Needs setContentView to have run first, as every view here is looked up by id.
     */
    private fun initView() {
        Glide.with(this)
            .asGif()
            .load(R.drawable.ic_lucky_ocean_square)
            .into(findViewById<ImageView>(ViewIds.imgLuckyOcean))
        findViewById<RecyclerView>(ViewIds.rvGameGroup).apply {
            adapter = this@ListGameNewActivity.adapter
        }
        presenter.getListGame()
        findViewById<TextView>(ViewIds.tvGamo).setOnClickListener {
            startActivity(Intent(this, GamoActivity::class.java))
        }
        findViewById<RecyclerView>(ViewIds.rvGameGroup).isNestedScrollingEnabled =
            false
    }

    fun onGameItemClick(game: Game) {
        startActivity(WebviewGameActivity.getCallingIntent(this, game))
    }

    override fun hideLoading() {
        hideDialogLoading()
    }

    override fun onActionError(error: BaseException, showDialog: Boolean) {
        handleBaseException(error, showDialog)
    }

    /**
     * Logs the analytics event, then requests fish hunter data; the reply arrives in
     * onGetDataFishHunterSuccess.
     */
    fun onClickFishHunter() {
        AnalyticsTracker.trackEvent("gamezone_blue_ocean", "", "")
        presenter.getFishHunter()
    }

    /**
     * With an access token it opens the exchange screen; without one it forces the login screen
     * with result code 1112.
     */
    fun onClickMightExchange() {
        if (authenticationRepository.hasAccessToken()) {
            launchActivity(TurnGameExchangeActivity::class.java)
        } else {
            navigator?.forceOpenLoginWithResultCode(1112)
        }
    }

    fun onClickMightReam() {
        presenter.getGameGreatBunny()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity becomes the binding's activity variable, so the layout can reach its public
        // members.
        val binding: ListGameNewActivityBinding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_list_game_new
        )
        binding.activity = this
        initView()
        // Launchers put a newBundle bundle under "ExtrasArguments"; for example
        // newBundle("Lucky_ocean_game") makes this request the fish hunter game right away,
        // alongside the list load already started in initView.
        intent.getBundleExtra("ExtrasArguments")?.let {
            if (it.getString(TYPE_OPEN_GAME) == "Lucky_ocean_game") {
                presenter.getFishHunter()
            }
        }
    }

    /**
     * A null or empty URL is ignored without any message.
     */
    override fun onGetDataFishHunterSuccess(response: FishHunterResponse) {
        if (!response.url.isNullOrEmpty()) {
            startActivity(
                FishHunterActivity.getIntentData(
                    this,
                    response.url,
                    response.token
                )
            )
        }
    }

    /**
     * Needs both a non-empty URL and sid; the config is built from the presenter's homeResponse,
     * which may be null.
     */
    override fun onGetGameGreatBunnyUrl(response: GameGreatBunnyResponse) {
        if (!response.urlGame.isNullOrEmpty() && !response.sid.isNullOrEmpty()) {
            startActivity(
                GameGreatBunnyActivity.getCallingIntent(
                    this,
                    response.urlGame,
                    response.sid ?: "",
                    AppConfigInfo(
                        presenter.homeResponse?.appConfigs
                    )
                )
            )
        }
    }

    /**
     * Flags the failure and lets the navigator, if present, handle the error.
     */
    override fun onLoadGameError(error: BaseException) {
        isLoadGameError.set(true)
        navigator?.handleBaseException(error)
    }

    override fun onLoadGameSuccess(response: ListGameResponse) {
        isLoadGameError.set(false)
        adapter.setData(response.embeddedGameGroups)
    }

    /**
     * Refresh repeats the same list request used at startup.
     */
    override fun onRefresh() {
        presenter.getListGame()
    }

    override fun showLoading() {
        showDialogLoading()
    }

    companion object {
        private const val TYPE_OPEN_GAME = "Type_open_game"

        /**
         * Builds the inner bundle read in onCreate; the default empty type opens no game directly.
         */
        fun newBundle(type: String = ""): Bundle {
            val bundle = Bundle()
            bundle.putString(TYPE_OPEN_GAME, type)
            return bundle
        }
    }
}
