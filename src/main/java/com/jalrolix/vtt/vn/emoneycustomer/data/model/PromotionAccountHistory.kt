/*
 * Declares a type with no properties or methods, so instances carry no data.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.model

class PromotionAccountHistory
