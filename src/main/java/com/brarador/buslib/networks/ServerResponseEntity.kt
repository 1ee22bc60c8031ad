/*
 * Response envelope whose payload type is left as Any, for callers that don't bind a concrete data
 * class.
 */
package com.brarador.buslib.networks

import com.brarador.buslib.networks.entities.response.BusResponseEntity

class ServerResponseEntity : BusResponseEntity<Any>() {

}
