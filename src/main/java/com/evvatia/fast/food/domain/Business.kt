/*
 * Domain models that the UI works with, built from the network responses by the mappers. Language
 * choices are already made by then, so each text field holds a single value.
 */
package com.evvatia.fast.food.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

data class ApplicationDataBusiness(
    val settings: Settings,
    val startCategories: List<CategoryBusiness>,
    val links: Links,
) {
    /**
     * bannerImageUrl may be null, because it is copied from whichever language's field was chosen.
     */
    data class Settings(
        val bannerImageUrl: String?,
        val isNativeEnabledOnLists: Boolean,
    )

    data class Links(
        val allCategories: String,
        val favorites: String,
        val feedback: String,
    )
}

data class CategoryBusiness(
    val id: Long,
    val title: String,
    val gamesLink: String,
)

data class CategoryGameBusiness(
    val id: String,
    val title: String,
    val type: Type,
    val file: File,
    val likeAmount: Int,
    val installAmount: Int,
    val links: Links,
) {
    /**
     * name matches a GameType entry; title is the server's text.
     */
    data class Type(val name: String, val title: String)

    data class File(val size: String)

    data class Links(val logoUrl: String, val details: String)
}

/**
 * Mirrors a response page one to one: the items are mapped and nextPage is passed through
 * unchanged.
 */
data class CategoryGamesPageBusiness(
    val items: List<CategoryGameBusiness>,
    val nextPage: String?,
)

/**
 * imageUrlsList holds the response's imageUrls as is. Each file keeps its name, size and download
 * url.
 */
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

/**
 * Parcelable, as the game's files travel to Downloads in a Bundle.
 */
@Parcelize
data class GameFileBusiness(
    val name: String,
    val size: String,
    val url: String,
) : Parcelable
