/*
 * Wraps a list of LinkedCard entries, and that list may itself be null.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

class LinkedAccountResponse (val linkAccount: List<LinkedCard>?)
