/*
 * Empty event, posted on the EventBus when a failed ticket payment is retried.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.busticket

class BusTicketEvent
