/*
 * Carries a username, password and confirmation for an account-link request.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

class RegisterLinkAccBakongRequest(
    var userName     : String?,
    var password     : String?,
    var confirmPass  : String?
) : BaseRequest()
