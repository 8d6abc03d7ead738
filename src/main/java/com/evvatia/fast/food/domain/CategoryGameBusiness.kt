package com.evvatia.fast.food.domain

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
