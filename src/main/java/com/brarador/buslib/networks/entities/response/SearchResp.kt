package com.brarador.buslib.networks.entities.response

/**
 * Specializes BusResponseEntity with SearchData as its type argument, as a concrete class.
 */
class SearchResp : BusResponseEntity<SearchData>() {
}
