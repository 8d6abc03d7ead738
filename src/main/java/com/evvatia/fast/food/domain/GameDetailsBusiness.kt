package com.evvatia.fast.food.domain

data class GameDetailsBusiness(
    val id: String,
    val title: String,
    val imageUrlsList: List<String>,
    val likeAmount: Int,
    val installAmount: Int,
    val files: List<GameFileBusiness>,
    val supportedVersions: List<Version>,
    val links: Links,
) {
    data class Version(val title: String)

    data class Links(val like: String, val notWork: String, val gameInstalled: String)
}
