package com.evvatia.fast.food.data.responses

import com.google.gson.annotations.SerializedName

data class CategoryResponse(
    @SerializedName("id") val id: Long,
    @SerializedName("title") val title: String,
    @SerializedName("title_ru") val titleRu: String?,
    @SerializedName("games_link") val gamesLink: String,
)
