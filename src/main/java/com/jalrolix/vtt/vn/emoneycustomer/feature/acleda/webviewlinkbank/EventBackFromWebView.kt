/*
 * Declares a class whose only content is one read-only Transaction.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.acleda.webviewlinkbank

import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction

class EventBackFromWebView(val transaction: Transaction)
