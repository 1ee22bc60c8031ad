/*
 * Holds one deep-link Uri as an event payload, with no behaviour of its own.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.passapp.activity

import android.net.Uri

class DeepLinkPassAppEvent(
  val uri: Uri
)
