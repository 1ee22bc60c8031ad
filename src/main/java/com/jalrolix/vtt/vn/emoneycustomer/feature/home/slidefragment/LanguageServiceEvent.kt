/*
 * Declares an empty class that has no state or members.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.home.slidefragment

class LanguageServiceEvent
