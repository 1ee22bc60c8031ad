/*
 * Specializes the generic response wrapper for SuggestData payloads.
 */
package com.brarador.buslib.networks.entities.response

class SuggestResp : BusResponseEntity<SuggestData>()
