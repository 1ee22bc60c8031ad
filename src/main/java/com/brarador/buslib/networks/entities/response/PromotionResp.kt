package com.brarador.buslib.networks.entities.response

/**
 * Specializes BusResponseEntity with PromotionData as its type argument, as a concrete class.
 */
class PromotionResp : BusResponseEntity<PromotionData>() {
}
