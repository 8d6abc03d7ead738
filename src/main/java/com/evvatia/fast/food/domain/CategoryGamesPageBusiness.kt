package com.evvatia.fast.food.domain

data class CategoryGamesPageBusiness(
    val items: List<CategoryGameBusiness>,
    val nextPage: String?,
)
