package com.evvatia.fast.food.domain

data class CategoryBusiness(
    val id: Long,
    val title: String,
    val gamesLink: String,
)
