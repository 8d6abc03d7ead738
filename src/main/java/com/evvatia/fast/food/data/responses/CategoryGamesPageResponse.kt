package com.evvatia.fast.food.data.responses

import com.google.gson.annotations.SerializedName

/**
 * next_page is the link of the following page, null on the last one.
 */
data class CategoryGamesPageResponse(
    @SerializedName("items") val items: List<CategoryGameResponse>,
    @SerializedName("next_page") val nextPage: String?,
)
