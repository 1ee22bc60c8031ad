/*
 * Declares an empty class whose instances carry no data beyond their type.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.events

class EventReloadVoucher
