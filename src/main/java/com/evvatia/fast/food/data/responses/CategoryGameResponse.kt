package com.evvatia.fast.food.data.responses

import com.google.gson.annotations.SerializedName

data class CategoryGameResponse(
    @SerializedName("id") val id: String,
    @SerializedName("title") val title: String,
    @SerializedName("type") val type: Type,
    @SerializedName("file") val file: File,
    @SerializedName("like_amount") val likeAmount: Int,
    @SerializedName("install_amount") val installAmount: Int,
    @SerializedName("links") val links: Links,
) {
    data class Type(
        @SerializedName("name") val name: String,
        @SerializedName("title") val title: String,
    )

    data class File(@SerializedName("size") val size: String)

    data class Links(
        @SerializedName("logo_url") val logoUrl: String,
        @SerializedName("details") val details: String,
    )
}
