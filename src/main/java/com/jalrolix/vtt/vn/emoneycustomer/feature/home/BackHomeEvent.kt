/*
 * Declares an empty class whose instances carry no data at all.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.home

class BackHomeEvent
