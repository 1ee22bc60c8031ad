/*
 * Wraps a fragment reference so that a group service response can go through a plain function type
 * and reach the fragment.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.home

import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.GroupServiceResponse

/**
 * Passes a group service response on to [NewHomeFragment.getListServiceSuccess]
 */
internal class GroupServiceResponseListener(private val fragment: NewHomeFragment): (GroupServiceResponse) -> Unit {
    /**
     * Runs on the caller's thread; the fragment is held strongly for this object's lifetime.
     */
    override fun invoke(response: GroupServiceResponse) {
        fragment.getListServiceSuccess(response)
    }
}
