/*
 * Holds a list of topic strings and is not Parcelable.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.model

data class NotificationTopicData(val topicList:List<String>)
