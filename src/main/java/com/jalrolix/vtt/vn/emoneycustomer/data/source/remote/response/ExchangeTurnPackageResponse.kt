/*
 * Carries the package-turn list of a response, which is null when the key is absent.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

data class ExchangeTurnPackageResponse(val packageTurns: List<PackageTurn>?) : BaseResponse()
