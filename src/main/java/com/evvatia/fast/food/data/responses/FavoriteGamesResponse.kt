package com.evvatia.fast.food.data.responses

import com.google.gson.annotations.SerializedName

data class FavoriteGamesResponse(
    @SerializedName("items") val items: List<Item>,
) {
    data class Item(@SerializedName("game") val game: CategoryGameResponse)
}
