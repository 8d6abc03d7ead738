package com.evvatia.fast.food.data.responses

import com.google.gson.annotations.SerializedName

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

    data class Links(
        @SerializedName("all_categories") val allCategories: String,
        @SerializedName("favorites") val favorites: String,
        @SerializedName("feedback") val feedback: String,
    )
}
