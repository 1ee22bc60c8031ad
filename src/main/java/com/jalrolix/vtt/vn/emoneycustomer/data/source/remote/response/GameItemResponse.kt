/*
 * Returns the game catalogue: an optional hot-games list and the main games list.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

import com.jalrolix.vtt.vn.emoneycustomer.data.model.GameItem

data class GameItemResponse(val hotGames: MutableList<GameItem>? = null,
                            val games: MutableList<GameItem>): BaseResponse()
