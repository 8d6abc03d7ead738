package com.evvatia.fast.food.data.responses

import com.google.gson.annotations.SerializedName

data class GameDetailsResponse(
    @SerializedName("id") val id: String,
    @SerializedName("title") val title: String,
    @SerializedName("image_urls") val imageUrls: List<String>,
    @SerializedName("like_amount") val likeAmount: Int,
    @SerializedName("install_amount") val installAmount: Int,
    @SerializedName("files") val files: List<File>,
    @SerializedName("supported_versions") val supportedVersions: List<Version>,
    @SerializedName("links") val links: Links,
) {
    data class File(
        @SerializedName("name") val name: String,
        @SerializedName("size") val size: String,
        @SerializedName("url") val url: String,
    )

    data class Version(@SerializedName("title") val title: String)

    data class Links(
        @SerializedName("like") val like: String,
        @SerializedName("not_work") val notWork: String,
        @SerializedName("game_installed") val gameInstalled: String,
    )
}
