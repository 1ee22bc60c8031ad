/*
 * Fixes BusResponseEntity's type parameter to BookTripData for trip booking responses.
 */
package com.brarador.buslib.networks.entities.response

class BookTripResp : BusResponseEntity<BookTripData>()
