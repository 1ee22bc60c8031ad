/*
 * Pairs a package code with a PIN in one immutable value object.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

data class MetfonePromotionAccountInfoRequest(val packageCode: String, val pin: String)
