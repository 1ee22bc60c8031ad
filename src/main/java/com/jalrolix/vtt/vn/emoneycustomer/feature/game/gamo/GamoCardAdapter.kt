/*
 * Lists game-card packages for GamoActivity, and every row, whatever its position, uses the same
 * card item layout.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.game.gamo

import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.GamoInfo
import com.jalrolix.vtt.vn.emoneycustomer.util.BaseListAdapter

class GamoCardAdapter : BaseListAdapter<GamoInfo.Package, GamoActivity>() {
    override fun getLayoutIdForPosition(position: Int): Int = R.layout.item_gamo_card

}
