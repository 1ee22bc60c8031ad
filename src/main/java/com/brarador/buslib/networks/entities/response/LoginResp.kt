/*
 * Binds LoginResponseData as the payload type of BusResponseEntity.
 */
package com.brarador.buslib.networks.entities.response

class LoginResp : BusResponseEntity<LoginResponseData>()
