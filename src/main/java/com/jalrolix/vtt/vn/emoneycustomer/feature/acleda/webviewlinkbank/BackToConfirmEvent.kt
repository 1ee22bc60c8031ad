/*
 * Declares a memberless class, so only its type tells instances apart.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.acleda.webviewlinkbank

/**
 * No fields or constructor arguments, so all instances are interchangeable.
 */
class BackToConfirmEvent
