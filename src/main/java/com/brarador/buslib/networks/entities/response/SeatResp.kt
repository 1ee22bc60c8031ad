/*
 * Binds the generic response wrapper to a SeatData payload.
 */
package com.brarador.buslib.networks.entities.response

class SeatResp : BusResponseEntity<SeatData>()
