/*
 * Fixes BusResponseEntity's type parameter to BusHistoryDetailData so Gson can resolve the data
 * field.
 */
package com.brarador.buslib.networks.entities.response

import androidx.annotation.Keep

@Keep
class BusHistoryDetailResp : BusResponseEntity<BusHistoryDetailData>()
