/*
 * Gson models of the catalog server's JSON. Each @SerializedName fixes the JSON key, so a Kotlin
 * name can change freely but the annotation value must match the server. Links inside these
 * responses are full URLs that later calls pass back to RemoteDataSource. The domain mappers turn
 * these types into the business models that the UI uses.
 */
package com.evvatia.fast.food.data.responses

import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields by reflection, so a key missing from the JSON can leave a non-null property
 * here holding null instead of failing the parse.
 */
data class ApplicationResponse(
    @SerializedName("settings") val settings: Settings,
    @SerializedName("start_categories") val startCategories: List<CategoryResponse>,
    @SerializedName("links") val links: Links,
) {
    /**
     * The banner comes in both languages; toBusiness(isRus) picks one.
     */
    data class Settings(
        @SerializedName("banner_image_url") val bannerImageUrl: String?,
        @SerializedName("banner_image_url_ru") val bannerImageUrlRu: String?,
        @SerializedName("is_native_enabled_on_lists") val isNativeEnabledOnLists: Boolean,
    )

    /**
     * allCategories is the URL that AllCategoriesScreen loads the full category list from.
     */
    data class Links(
        @SerializedName("all_categories") val allCategories: String,
        @SerializedName("favorites") val favorites: String,
        @SerializedName("feedback") val feedback: String,
    )
}

/**
 * titleRu may be absent, in which case the mapper falls back to title. gamesLink is where this
 * category's games page is fetched from.
 */
data class CategoryResponse(
    @SerializedName("id") val id: Long,
    @SerializedName("title") val title: String,
    @SerializedName("title_ru") val titleRu: String?,
    @SerializedName("games_link") val gamesLink: String,
)

data class AllCategoriesResponse(
    @SerializedName("categories") val categories: List<CategoryResponse>,
)

/**
 * The id here is a string, unlike a category's numeric id. The file size arrives as text and is
 * shown on the cards exactly as received.
 */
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

/**
 * next_page is the link of the following page, null on the last one.
 */
data class CategoryGamesPageResponse(
    @SerializedName("items") val items: List<CategoryGameResponse>,
    @SerializedName("next_page") val nextPage: String?,
)

/**
 * Favorites wrap each game in an item object. The game itself has the same shape as a game in a
 * category listing.
 */
data class FavoriteGamesResponse(
    @SerializedName("items") val items: List<Item>,
) {
    data class Item(@SerializedName("game") val game: CategoryGameResponse)
}

/**
 * The links hold the action URLs for liking a game, reporting it as not working and reporting an
 * install.
 */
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
