/*
 * Describes one share entry. Title, content and language are required, while the key, photo, video
 * and updateTime may be null.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

import java.io.Serializable

data class SocialShareInfo(
  val id: Long,
  val shareKey: String?,
  val shareTitle: String,
  val shareContent: String,
  val sharePhoto: String?,
  val shareVideo: String?,
  val language: String,
  val status: Int,
  val createTime: Long,
  val updateTime: Long?
): Serializable
