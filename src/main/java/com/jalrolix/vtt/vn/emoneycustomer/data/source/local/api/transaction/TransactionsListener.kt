/*
 * Empty interface, so implementing it requires no methods from a class.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.local.api.transaction

interface TransactionsListener
