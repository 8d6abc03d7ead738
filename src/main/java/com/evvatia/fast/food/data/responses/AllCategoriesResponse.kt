package com.evvatia.fast.food.data.responses

import com.google.gson.annotations.SerializedName

data class AllCategoriesResponse(
    @SerializedName("categories") val categories: List<CategoryResponse>,
)
