/*
 * Fixes BusResponseEntity's type parameter to BusCancelTripData for trip cancellation responses.
 */
package com.brarador.buslib.networks.entities.response

class BusCancelTripResp : BusResponseEntity<BusCancelTripData>()
