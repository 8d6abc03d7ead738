package com.evvatia.fast.food.domain

data class ApplicationDataBusiness(
    val settings: Settings,
    val startCategories: List<CategoryBusiness>,
    val links: Links,
) {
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
