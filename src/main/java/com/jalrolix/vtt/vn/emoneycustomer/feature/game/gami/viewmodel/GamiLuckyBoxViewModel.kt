/*
 * Gives the Gami lucky box screens access to the user repository for shop, collection, exchange,
 * payment, box opening, prize and trade requests. Each public method starts a coroutine in
 * viewModelScope and calls one userRepository method. It wraps the stream with loadingTransformer,
 * using the loading state inherited from BaseViewModel, and subscribes an observer built from this
 * view model. The MutableLiveData fields are the state the UI observes, and the observer factories
 * decide which field gets written. This class imposes no call order, so each method can be called
 * on its own and more than once.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jalrolix.vtt.vn.emoneycustomer.data.model.GamiBoxPrize
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.GamiExchangeRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.GamiOpenBoxRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.GamiPaymentConfirmRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.GamiPaymentInfoRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.GamiRedeemPrizeRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.GamiTradeCollectionRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.GamiGetCollectionResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.GamiGetShopResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.GamiPrizeResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.GamiRedeemResponse
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseViewModel
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.loadingTransformer
import kotlinx.coroutines.launch

class GamiLuckyBoxViewModel : BaseViewModel() {
    /**
     * Taken once from RepositoryHolder when the view model is built, so every request in this
     * class goes through the same repository instance.
     */
    private val userRepository = RepositoryHolder.userRepository
    var liveDataShop = MutableLiveData<GamiGetShopResponse>()
    var liveDataCollection = MutableLiveData<GamiGetCollectionResponse>()
    /**
     * Holds a GamiExchangeRequest rather than a response type, so whatever is posted here
     * describes the exchange that was sent.
     */
    var liveDataExchange = MutableLiveData<GamiExchangeRequest>()
    /**
     * This error channel is separate from liveDataPaymentError and liveDataError. A screen
     * observing only one of them sees only the failures posted to that one.
     */
    var liveDataExchangeError = MutableLiveData<BaseException>()
    var liveDataPaymentConfirm = MutableLiveData<Transaction>()
    var liveDataPaymentInfo = MutableLiveData<Transaction>()
    var liveDataPaymentError = MutableLiveData<BaseException>()
    /**
     * Has the same element type as liveDataOpenCollection, so the screen tells box results from
     * collection results only by which field is posted.
     */
    var liveDataOpenBox = MutableLiveData<MutableList<GamiBoxPrize>>()
    var liveDataError = MutableLiveData<BaseException>()
    var liveDataPrize = MutableLiveData<GamiPrizeResponse.Data>()
    var liveDataRedeem = MutableLiveData<GamiRedeemResponse>()

    var liveDataOpenCollection = MutableLiveData<MutableList<GamiBoxPrize>>()

    /**
     * The request is passed both to the repository call and to exchangeObserver, so the observer
     * can still refer to the exchange it belongs to when the result arrives.
     */
    fun exchange(request: GamiExchangeRequest){
        // The launch only starts the subscription. Its result comes back through the observer and
        // not through the coroutine.
        viewModelScope.launch {
            // Every method here uses the same chain, and loadingTransformer(loading) ties the
            // shared loading state to this request.
            userRepository
                .exchangeGami(request)
                .compose(loadingTransformer(loading))
                .doOnSubscribe {  }
                .doFinally {  }
                .subscribe(exchangeObserver(this@GamiLuckyBoxViewModel,request))
        }
    }

    fun getCollection(){
        viewModelScope.launch {
            userRepository
                .fetchGamiCollection()
                .compose(loadingTransformer(loading))
                .doOnSubscribe {  }
                .doFinally {  }
                .subscribe(collectionObserver(this@GamiLuckyBoxViewModel))
        }
    }

    /**
     * Like exchange, this passes the request to its observer, here paymentInfoObserver, along with
     * the view model.
     */
    fun getPaymentInfo(request: GamiPaymentInfoRequest) {
        viewModelScope.launch {
            userRepository
                .fetchGamiPaymentInfo(request)
                .compose(loadingTransformer(loading))
                .doOnSubscribe {  }
                .doFinally {  }
                .subscribe(paymentInfoObserver(request, this@GamiLuckyBoxViewModel))
        }
    }

    /**
     * currentPage and pageSize go to the repository unchanged, and a null createDate is also
     * passed through without a default.
     */
    fun getPrize(currentPage: Int, pageSize: Int, createDate: Long?){
        viewModelScope.launch {
            userRepository
                .fetchGamiTourGamePrize(currentPage, pageSize, createDate)
                .compose(loadingTransformer(loading))
                .doOnSubscribe {  }
                .doFinally {  }
                .subscribe(prizeObserver(this@GamiLuckyBoxViewModel))
        }
    }

    fun getShop(){
        viewModelScope.launch {
            userRepository
                .fetchGamiShop()
                .compose(loadingTransformer(loading))
                .doOnSubscribe {  }
                .doFinally {  }
                .subscribe(shopObserver(this@GamiLuckyBoxViewModel))
        }
    }

    /**
     * The result goes to openBoxObserver, and liveDataOpenBox is the field typed for a list of box
     * prizes.
     */
    fun openBox(request: GamiOpenBoxRequest){
        viewModelScope.launch {
            userRepository
                .openGamiBox(request)
                .compose(loadingTransformer(loading))
                .doOnSubscribe {  }
                .doFinally {  }
                .subscribe(openBoxObserver(this@GamiLuckyBoxViewModel))
        }
    }

    /**
     * The request goes to paymentConfirmObserver so the confirmation result can be matched with
     * the payment it confirms.
     */
    fun paymentConfirm(request: GamiPaymentConfirmRequest){
        viewModelScope.launch {
            userRepository
                .confirmGamiPayment(request)
                .compose(loadingTransformer(loading))
                .doOnSubscribe {  }
                .doFinally {  }
                .subscribe(paymentConfirmObserver(request, this@GamiLuckyBoxViewModel))
        }
    }

    fun redeemPrize(request: GamiRedeemPrizeRequest){
        viewModelScope.launch {
            userRepository
                .redeemGamiPrize(request)
                .compose(loadingTransformer(loading))
                .doOnSubscribe {  }
                .doFinally {  }
                .subscribe(redeemPrizeObserver(this@GamiLuckyBoxViewModel))
        }
    }

    /**
     * Goes through userRepository.tradeCollection and sends the result to tradeCollectionObserver,
     * following the same chain as the other calls.
     */
    fun tradeCollection(request: GamiTradeCollectionRequest){
        viewModelScope.launch {
            userRepository
                .tradeCollection(request)
                .compose(loadingTransformer(loading))
                .doOnSubscribe {  }
                .doFinally {  }
                .subscribe(tradeCollectionObserver(this@GamiLuckyBoxViewModel))
        }
    }
}
