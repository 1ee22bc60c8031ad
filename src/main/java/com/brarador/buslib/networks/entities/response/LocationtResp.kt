/*
 * Binds LocationData as the payload type of BusResponseEntity.
 */
package com.brarador.buslib.networks.entities.response

class LocationtResp : BusResponseEntity<LocationData>()
