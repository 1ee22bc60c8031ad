/*
 * Presenter for a home services screen that loads service data from repositories and hands each
 * result or error to the view. Each fetch moves work to an IO thread, delivers on the main thread,
 * shows the loading indicator on subscribe, hides it once the call succeeds or fails, and
 * registers its subscription through startSubscription. The two exchange lookups share a pipeline:
 * they sort services and packages by their order field, then pick the first matching package. The
 * auto-renew flag is read from shared preferences, and a requested change is sent out as a
 * broadcast.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.home.baseService

import android.content.Context
import android.content.Intent
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.FishHunterResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.model.MetfoneExchangeService
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BusTicketResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.GameGreatBunnyResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.GetLoadingGamiInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.GroupServiceResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.MetfoneExchangeServiceListResponse
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.di.ServiceHolder
import com.jalrolix.vtt.vn.emoneycustomer.repository.AccountRepository
import com.jalrolix.vtt.vn.emoneycustomer.repository.ApiRepository
import com.jalrolix.vtt.vn.emoneycustomer.repository.AppRepository
import com.jalrolix.vtt.vn.emoneycustomer.domain.repository.local.AuthenticationLocalSource
import com.jalrolix.vtt.vn.emoneycustomer.repository.local.preferences.SharedPreferencesApi
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util.ResponseObserver
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.ioToMainSingleTransformer
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.ioToMainTransformer

class BaseServicePresenter(view: BaseServiceContract.View) :
    BaseServiceContract.PresenterImpl(view) {

    /**
     * Repositories and sources are fetched from the holders when the presenter is built. The
     * presenter never creates them itself.
     */
    private val userRepository: AppRepository = RepositoryHolder.provideAppRepository()
    private val sharedPreferencesApi: SharedPreferencesApi = ServiceHolder.provideSharedPreferencesApi()
    private val authenticationRepository: AccountRepository= RepositoryHolder.provideAuthenticationRepository()
    private val accountRepository: ApiRepository = RepositoryHolder.provideApiRepository()
    private val authenticationLocalSource: AuthenticationLocalSource = AuthenticationLocalSource()

    init {
        // The push token is set up only for a user who holds an access token at construction. Both
        // callbacks are empty, so the result and any failure are ignored.
        if (authenticationRepository.hasAccessToken()) {
            startSubscription(
                userRepository.initPushToken().compose(ioToMainTransformer())
                    .subscribe({}, {})
            )
        }
    }


    /**
     * Login state is derived from whether an access token exists, the same check used in init and
     * getDataService.
     */
    override fun isUserLogged(): Boolean = authenticationRepository.hasAccessToken()

    override fun getDataService() {
        // Login state is passed to the fetch, so the group list requested can differ for logged-in
        // and anonymous users.
        startSubscription(userRepository.fetchGroupServices(authenticationRepository.hasAccessToken())
           .compose(ioToMainSingleTransformer())
            .doOnSubscribe { view?.showLoading() }
            .doAfterTerminate { view?.hideLoading() }
            .subscribeWith(object : ResponseObserver<GroupServiceResponse>() {
                override fun success(value: GroupServiceResponse) {
                    view?.getListServiceSuccess(value)
                }

                override fun error(error: BaseException) {
                    // The true flag is passed on every error path here except the package-code
                    // lookup in getExchangeDataList.
                    view?.onActionError(error, true)
                }
            }))
    }

    /**
     * doWork runs only for a response whose success flag is set. A response with the flag cleared
     * is turned into a BaseException carrying the server message, so the view shows it like a
     * network error.
     */
    override fun getBusTicketData(doWork: (BusTicketResponse) -> Unit) {
        accountRepository.getBusTickets()
            .compose(ioToMainSingleTransformer())
            .doOnSubscribe { view?.showLoading() }
            .doAfterTerminate { view?.hideLoading() }
            .subscribeWith(object : ResponseObserver<BusTicketResponse>() {
                override fun success(value: BusTicketResponse) {
                    if (value.success) doWork(value)
                    else view?.onActionError(BaseException(value.message), true)
                }

                override fun error(error: BaseException) {
                    view?.onActionError(error, true)
                }
            })
            .also { startSubscription(it) }
    }

    override fun getExchangeDataList(
        packageCode: String,
        context: Context?,
        isDeepLink: Boolean?,
        serviceCode: String?
    ) {
        // The map step sorts the services list and each package list in place through MutableList
        // casts. The same response object, now reordered, is passed to success.
        startSubscription(userRepository.fetchMetfoneExchangeServiceList()
                .compose(ioToMainSingleTransformer())
                .doOnSubscribe { view?.showLoading() }
                .doAfterTerminate { view?.hideLoading() }
                                  .map {
                                    (it.services as MutableList<MetfoneExchangeService>).apply {
                                      // Example: services with order 3, 1, 2 become 1, 2, 3. The
                                      // packages inside each service are sorted the same way.
                                      if (size > 1) {
                                        sortBy { it.order }
                                      }
                                    }.forEach {
                                      (it.packages as MutableList<MetfoneExchangeService.Package>).sortBy { it.order }
                                    }
                                    it
                                  }
                .subscribeWith(object : ResponseObserver<MetfoneExchangeServiceListResponse>() {
                    override fun success(value: MetfoneExchangeServiceListResponse) {
                        // These two service codes are looked up by service code, all others by package code
                        val byServiceCode = serviceCode == "OSJAPLUS15EU" || serviceCode == "OSJAPLUS1EU"
                        // In the service-code case packageCode is ignored. In the package-code
                        // case serviceCode is not compared at all.
                        val matches = { pkg: MetfoneExchangeService.Package ->
                            if (byServiceCode) pkg.serviceCode == serviceCode else pkg.code == packageCode
                        }
                        // Because the lists are already sorted, this finds the lowest-order
                        // service holding a match. first(matches) then picks that service's
                        // lowest-order matching package, and it cannot throw because any() has
                        // just confirmed a match exists.
                        val service = value.services.firstOrNull { it.packages.any(matches) }
                        if (service != null) {
                            view?.onOpenMetfoneExchange(service.packages.first(matches), isDeepLink)
                        } else {
                            // The view is told the package is unsupported when no service contains
                            // a matching package.
                            view?.dataPackageNotSupport()
                        }
                    }

                    override fun error(error: BaseException) {
                        view?.onActionError(error)
                    }
                }))
    }

  override fun getListExchangeWithOnePackageData(
    packageServiceCode: String,
    context: Context?,
    isDeepLink: Boolean?
  ) {
    startSubscription(
      userRepository.fetchMetfoneExchangeServiceList()
        .compose(ioToMainSingleTransformer())
        .doOnSubscribe { view?.showLoading() }
        .doAfterTerminate { view?.hideLoading() }
        .map {
          (it.services as MutableList<MetfoneExchangeService>).apply {
            if (size > 1) {
              sortBy { it.order }
            }
          }.forEach {
            (it.packages as MutableList<MetfoneExchangeService.Package>).sortBy { it.order }
          }
          it
        }.subscribeWith(
          object : ResponseObserver<MetfoneExchangeServiceListResponse>() {
            override fun success(value: MetfoneExchangeServiceListResponse) {
              // The argument holds "serviceCode;code"
              val codes: List<String> = packageServiceCode.split(";")
              val matches = { pkg: MetfoneExchangeService.Package ->
                pkg.serviceCode == codes[0] && pkg.code == codes[1]
              }
              // This uses the same lowest-order selection as getExchangeDataList, applied to the
              // combined code match.
              val service = value.services.firstOrNull { it.packages.any(matches) }
              if (service != null) {
                view?.onOpenMetfoneExchange(service.packages.first(matches), isDeepLink)
              } else {
                view?.dataPackageNotSupport()
              }
            }

            // A failure is shown to the view as an error alert.
            override fun error(error: BaseException) {
              view?.onActionError(error, true)
            }
          }
        )
    )

  }

  override fun getGameGreatBunny() {
    startSubscription(userRepository.fetchGameGreatBunny()
        .compose(ioToMainSingleTransformer())
        .doOnSubscribe { view?.showLoading() }
        .doAfterTerminate { view?.hideLoading() }
        .subscribeWith(object : ResponseObserver<GameGreatBunnyResponse?>() {
          override fun error(error: BaseException) {
            view?.onActionError(error, true)
          }

          override fun success(response: GameGreatBunnyResponse?) {
            // A null response ends silently. The loading indicator is still hidden, and the view
            // gets no callback.
            response?.let { view?.onGetGameGreatBunnyUrl(it) }
          }
        })
    )
  }

  override fun getFishHunter() {
    startSubscription(accountRepository.getFishHunter()
        .compose(ioToMainSingleTransformer())
        .doOnSubscribe { view?.showLoading() }
        .doAfterTerminate { view?.hideLoading() }
        .subscribeWith(object : ResponseObserver<FishHunterResponse>() {
          override fun error(error: BaseException) {
            view?.onActionError(error, true)
          }

          override fun success(value: FishHunterResponse) {
            // The whole response goes to the view without the success-flag check that
            // getBusTicketData performs.
            view?.onGetDataFishHunterSuccess(value)
          }
        }))
  }

  override fun getLoadingGamiInfo() {
    startSubscription(userRepository.fetchLoadingGamiInfo()
                        .compose(ioToMainSingleTransformer())
                        .doOnSubscribe { view?.showLoading() }
                        .doAfterTerminate { view?.hideLoading() }
                        .subscribeWith(object : ResponseObserver<GetLoadingGamiInfoResponse>() {
                          override fun success(value: GetLoadingGamiInfoResponse) {
                            // A response without loadingInfo produces no view call at all.
                            if (value.loadingInfo != null) {
                              view?.onGetLoadingGamiDone(value.loadingInfo)
                            }
                          }

                          // Failures are dropped here, so the view gets no error for this request.
                          // The loading indicator is still hidden by doAfterTerminate.
                          override fun error(error: BaseException) {

                          }
                        })
    )
  }
  override fun isConfigAutoRenew(): Boolean{
    // The flag comes from the "AUTO_RENEW" preference and reads false when the key has never been
    // stored.
    return sharedPreferencesApi.get("AUTO_RENEW", Boolean::class.java, false)
  }

  override fun sendActionChangeAutoRenew(ctx: Context, actionName: String) {
    // The localized turn-on label is the reference value that actionName is compared with.
    val actionTurnOn = ctx.getString(R.string.label_turn_on)
    // The boolean extra is true whenever actionName differs from the turn-on label. Example: if
    // actionName equals the label text, the extra is false; any other text gives true.
    ctx.sendBroadcast(
      Intent("BROADCAST_AUTO_RENEW_OBSERVER")
        .putExtra("BROADCAST_RENEW_ACTION_CHANGE_EXTRA", actionTurnOn != actionName)
    )
  }

}
