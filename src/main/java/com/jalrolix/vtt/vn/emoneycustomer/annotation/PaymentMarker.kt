/*
 * Marker annotation with no members, kept at runtime so reflection can see it.
 */
package com.jalrolix.vtt.vn.emoneycustomer.annotation

@Retention(AnnotationRetention.RUNTIME)
annotation class PaymentMarker
