/*
 * Fixes BusResponseEntity's data type to BusTicketDetailData so Gson parses ticket detail
 * responses.
 */
package com.brarador.buslib.networks.entities.response

import androidx.annotation.Keep

@Keep
class BusTicketDetailResp : BusResponseEntity<BusTicketDetailData>() {
}
