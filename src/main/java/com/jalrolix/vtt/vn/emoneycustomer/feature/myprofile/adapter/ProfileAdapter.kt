/*
 * Binds the user's profile entries for MyProfileActivity. Every row uses one layout through
 * BaseListAdapter.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.myprofile.adapter

import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.feature.myprofile.MyProfileActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.myprofile.model.InfoProfileUser
import com.jalrolix.vtt.vn.emoneycustomer.util.BaseListAdapter

class ProfileAdapter : BaseListAdapter<InfoProfileUser, MyProfileActivity>() {

    /**
     * Returns one layout at every position, so all rows share it.
     */
    override fun getLayoutIdForPosition(position: Int): Int {
        return R.layout.item_my_profile_user
    }
}
