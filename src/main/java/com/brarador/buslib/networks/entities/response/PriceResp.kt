/*
 * Specializes BusResponseEntity with PriceData as its type argument, as a concrete class.
 */
package com.brarador.buslib.networks.entities.response

class PriceResp : BusResponseEntity<PriceData>() {
}
