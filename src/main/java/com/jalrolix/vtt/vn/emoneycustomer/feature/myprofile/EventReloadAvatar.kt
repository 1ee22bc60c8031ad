/*
 * An empty class with no fields or methods; only its type carries meaning.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.myprofile

class EventReloadAvatar
