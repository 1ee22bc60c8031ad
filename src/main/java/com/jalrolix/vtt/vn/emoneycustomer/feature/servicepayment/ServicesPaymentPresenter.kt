/*
 * Loads payment service catalogs from the account repository, reshapes them into titled sections
 * and submits service payments, reporting each result to the view. Each list loader groups
 * services by their group key inside a `map` step and keeps a flat list in the local
 * `originalList`. It then replaces `services` with a sequence of one title item per group followed
 * by that group's services sorted by ordinal. `ioToMainSingleTransformer` delivers the result,
 * loading is shown on subscribe and hidden after termination, and `success` reads the
 * `originalList` that `map` wrote earlier.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.servicepayment

import com.jalrolix.vtt.vn.emoneycustomer.data.model.VoucherServiceItem
import com.jalrolix.vtt.vn.emoneycustomer.repository.ApiRepository
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.TransferRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BaseResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.Service
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.ServiceResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util.ResponseObserver
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.executeDelayed as delayRxAction
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.ioToMainSingleTransformer
import io.reactivex.functions.Action
import java.util.concurrent.TimeUnit

class ServicesPaymentPresenter(view: ServicesPaymentContract.View) :
    ServicesPaymentContract.Presenter(view) {

    /**
     * Obtained once at construction and shared by every loader and by `servicePayment`.
     */
    private val authenticationRepository: ApiRepository =
        RepositoryHolder.provideAccountRepository()

    // Returns the last group key that contains keyFilter, or an empty string
    private fun findContainsKey(response: ServiceResponse, keyFilter: String): String {
        // `groupBy` keeps keys in the order each group first appears, so "last" means the matching
        // key whose first service comes latest.
        val groupedServices = response.services.groupBy { service ->
            service.group
        }
        var validKey: String? = ""
        // `mapKeys` is used only to visit each key and its returned map is discarded. With keys
        // "a_insurance", "b", "c_insurance" and filter "insurance", `validKey` ends as
        // "c_insurance".
        groupedServices.mapKeys { (key) ->
            if (key != null && key.contains(keyFilter)) {
                validKey = key
            }
        }

        return validKey ?: ""
    }

    override fun delayAction(action: Action) {
        // Runs the action after 100 ms, and the delayed work is handed to `startSubscription` like
        // the network calls.
        startSubscription(
            delayRxAction(
                100,
                TimeUnit.MILLISECONDS
            ) {
                action.run()
            })
    }

    override fun getPaymentInfo() {

    }

    override fun getElectricListServices(serviceCode: String?) {
        // Written inside `map` and read in `success`, so it holds the ungrouped services because
        // `it.services` is overwritten further down.
        var originalList: List<Service>? = null
        startSubscription(authenticationRepository.getServices()
            .map {
                originalList = it.services
                // Sections follow the order in which each group first appears in the response, and
                // services with a null group form their own section.
                val groupedServices = it.services.groupBy { service ->
                    service.group
                }
                val filterServices: MutableList<Service> = mutableListOf()
                // An empty response leaves `filterServices` empty, so the view receives an empty
                // `services` list.
                if (groupedServices.isNotEmpty()) {
                    for (item in groupedServices.keys) {
                        // Adding at `size` appends, and the title uses the `groupName` of the
                        // group's last service. For services [A1(g1, ordinal 2), B1(g2), A2(g1,
                        // ordinal 1)], the result is [title g1, A2, A1, title g2, B1].
                        filterServices.add(
                            filterServices.size,
                            Service.newTitleItem(groupedServices.getValue(item).last().groupName)
                        )
                        // A service with a null ordinal makes `!!` throw inside `map`, so the
                        // whole load fails instead of emitting a partial list.
                        filterServices.addAll(groupedServices.getValue(item).sortedBy { it.ordinal!! })
                    }
                }
                it.services = filterServices
                it
            }
            .compose(ioToMainSingleTransformer())
            .doOnSubscribe { view?.showLoading() }
            .doAfterTerminate { view?.hideLoading() }
            .subscribeWith(object : ResponseObserver<ServiceResponse>() {
                override fun success(value: ServiceResponse) {
                    // The flat list is passed to the view before the sectioned response.
                    originalList?.let { view?.addOriginalList(it) }
                    view?.servicesPaymentListSuccess(value, null, serviceCode)
                }

                override fun error(error: BaseException) {
                    view?.onActionError(error)
                }
            }))
    }

    /**
     * Same reshaping as the electric loader, but it reads `getActiveServices` and forwards
     * `voucherItem` to the view.
     */
    override fun getWaterListServices(voucherItem: VoucherServiceItem?, serviceCode: String?) {
        var originalList: List<Service>? = null
        startSubscription(authenticationRepository.getActiveServices()
            .map {
                originalList = it.services
                val groupedServices = it.services.groupBy { service ->
                    service.group
                }
                val filterServices: MutableList<Service> = mutableListOf()
                if (groupedServices.isNotEmpty()) {
                    for (item in groupedServices.keys) {
                        filterServices.add(
                            filterServices.size,
                            Service.newTitleItem(groupedServices.getValue(item).last().groupName)
                        )
                        filterServices.addAll(groupedServices.getValue(item).sortedBy { it.ordinal!! })
                    }
                }
                it.services = filterServices
                it
            }
            .compose(ioToMainSingleTransformer())
            .doOnSubscribe { view?.showLoading() }
            .doAfterTerminate { view?.hideLoading() }
            .subscribeWith(object : ResponseObserver<ServiceResponse>() {
                override fun success(value: ServiceResponse) {
                    originalList?.let { view?.addOriginalList(it) }
                    view?.servicesPaymentListSuccess(value, voucherItem, serviceCode)
                }

                override fun error(error: BaseException) {
                    view?.onActionError(error)
                }
            }))
    }

    override fun getMicroFinanceServices() {
        var originalList: List<Service>? = null
        startSubscription(
            authenticationRepository.getServiceItems()
                .map { serviceResponse ->
                    val groupedServices = serviceResponse.services.groupBy { currentService ->
                        currentService.group
                    }
                    // Looks up only one group, the last key containing "microfinance", so
                    // `originalList` can hold fewer services than the sections built below when
                    // several keys match.
                    val microFinanceList =
                        groupedServices[findContainsKey(serviceResponse, "microfinance")]
                    // If no key matches or the view is detached, `originalList` falls back to
                    // every service in the response.
                    if (microFinanceList != null && view != null) {
                        originalList = microFinanceList
                    } else
                        originalList = serviceResponse.services
                    val filterServices: MutableList<Service> = mutableListOf()
                    if (groupedServices.isNotEmpty()) {
                        for (item in groupedServices.keys) {
                            // Only groups whose key contains "microfinance" get sections, and `==
                            // true` skips the null key.
                            if (item?.contains("microfinance") == true) {
                                filterServices.add(
                                    filterServices.size,
                                    Service.newTitleItem(groupedServices.getValue(item).last().groupName)
                                )
                                filterServices.addAll(groupedServices.getValue(item)
                                    .sortedBy { serviceItem -> serviceItem.ordinal!! })
                            }
                        }
                    }
                    serviceResponse.services = filterServices
                    serviceResponse
                }
                .compose(ioToMainSingleTransformer())
                .doOnSubscribe { view?.showLoading() }
                .doAfterTerminate { view?.hideLoading() }
                .subscribeWith(object : ResponseObserver<ServiceResponse>() {
                    override fun success(value: ServiceResponse) {
                        originalList?.let { view?.addOriginalList(it) }
                        view?.servicesPaymentListSuccess(value)
                    }

                    override fun error(error: BaseException) {
                        view?.onActionError(error)
                    }
                })
        )
    }

    /**
     * The view's external service type decides the filtering: for "insurance" only insurance
     * groups are kept, otherwise every non-null group is.
     */
    override fun getListServices(serviceType: String?) {
        var originalList: List<Service>? = null
        startSubscription(
            authenticationRepository.getServiceGroups()
                .map { serviceResponse ->
                    val groupedServices = serviceResponse.services.groupBy { it.group }
                    // Same lookup as in the microfinance loader, keyed on "insurance" and applied
                    // only in insurance mode.
                    if ("insurance" == view?.getServiceTypeExternal()) {
                        val insuranceList =
                            groupedServices[findContainsKey(serviceResponse, "insurance")]
                        if (insuranceList != null && view != null) {
                            originalList = insuranceList
                        } else
                            originalList = serviceResponse.services
                    } else {
                        originalList = serviceResponse.services
                    }
                    val filterServices: MutableList<Service> = mutableListOf()
                    if (groupedServices.isNotEmpty()) {
                        // `getServiceTypeExternal` is read again on every iteration, so the filter
                        // follows the view's current answer at each step.
                        for (item in groupedServices.keys) {
                            // Unlike the electric and water loaders, services with a null group
                            // get no section here.
                            if (item == null) continue
                            // In insurance mode any group whose key lacks "insurance" is skipped
                            // along with its title.
                            if ("insurance" == view?.getServiceTypeExternal() && item.contains("insurance").not()) continue
                            filterServices.add(
                                filterServices.size,
                                Service.newTitleItem(groupedServices.getValue(item).last().groupName)
                            )
                            filterServices.addAll(groupedServices.getValue(item)
                                .sortedBy { it.ordinal!! })
                        }
                    }
                    serviceResponse.services = filterServices
                    serviceResponse
                }
                .compose(ioToMainSingleTransformer())
                .doOnSubscribe { view?.showLoading() }
                .doAfterTerminate { view?.hideLoading() }
                .subscribeWith(object : ResponseObserver<ServiceResponse>() {
                    override fun success(value: ServiceResponse) {
                        originalList?.let { view?.addOriginalList(it) }
                        // `serviceType` is passed back unchanged, so the view can tell which
                        // request produced the list.
                        view?.servicesPaymentListSuccess(value, null, serviceType)
                    }

                    override fun error(error: BaseException) {
                        view?.onActionError(error)
                    }
                })
        )
    }

    override fun getListDebit() {

    }

    /**
     * Sends the transfer request as is, with no reshaping, and gives the raw `BaseResponse` to
     * `servicePaymentSuccess`, while failures go to `onActionError` as in the loaders.
     */
    override fun servicePayment(request: TransferRequest) {
        startSubscription(
            authenticationRepository.getTransferInfo(request)
                .compose(ioToMainSingleTransformer())
                .doOnSubscribe { view?.showLoading() }
                .doAfterTerminate { view?.hideLoading() }
                .subscribeWith(object : ResponseObserver<BaseResponse>() {
                    override fun success(value: BaseResponse) {
                        view?.servicePaymentSuccess(value)
                    }

                    override fun error(error: BaseException) {
                        view?.onActionError(error)
                    }
                })
        )
    }


}
