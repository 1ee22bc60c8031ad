/*
 * Member-less open base class that request data classes extend as a common supertype.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

open class BaseRequest
