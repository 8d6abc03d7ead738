/*
 * Converts response models into business models. Only the application data and category mappings
 * depend on the language flag. The game mappers copy fields one to one and flatten the nested
 * response types into business ones.
 */
package com.evvatia.fast.food.domain

import com.evvatia.fast.food.data.responses.ApplicationResponse
import com.evvatia.fast.food.data.responses.CategoryGameResponse
import com.evvatia.fast.food.data.responses.CategoryGamesPageResponse
import com.evvatia.fast.food.data.responses.CategoryResponse
import com.evvatia.fast.food.data.responses.GameDetailsResponse

// The application data carries both languages: isRus picks the Russian texts where given.
fun ApplicationResponse.toBusiness(isRus: Boolean) = ApplicationDataBusiness(
    settings = ApplicationDataBusiness.Settings(
        bannerImageUrl = if (isRus) settings.bannerImageUrlRu else settings.bannerImageUrl,
        isNativeEnabledOnLists = settings.isNativeEnabledOnLists,
    ),
    startCategories = startCategories.map { it.toBusiness(isRus) },
    links = ApplicationDataBusiness.Links(links.allCategories, links.favorites, links.feedback),
)

/**
 * The Russian title is used only when isRus is true and titleRu is non-null. With isRus true and
 * titleRu "X", the title becomes "X"; with isRus false, or with titleRu null, it stays title. The
 * banner works differently: under isRus it takes the Russian URL even when that URL is null.
 */
fun CategoryResponse.toBusiness(isRus: Boolean = false) =
    CategoryBusiness(id = id, title = titleRu?.takeIf { isRus } ?: title, gamesLink = gamesLink)

fun CategoryGameResponse.toBusiness() = CategoryGameBusiness(
    id = id,
    title = title,
    type = CategoryGameBusiness.Type(type.name, type.title),
    file = CategoryGameBusiness.File(file.size),
    likeAmount = likeAmount,
    installAmount = installAmount,
    links = CategoryGameBusiness.Links(links.logoUrl, links.details),
)

fun CategoryGamesPageResponse.toBusiness() =
    CategoryGamesPageBusiness(items = items.map { it.toBusiness() }, nextPage = nextPage)

fun GameDetailsResponse.toBusiness() = GameDetailsBusiness(
    id = id,
    title = title,
    imageUrlsList = imageUrls,
    likeAmount = likeAmount,
    installAmount = installAmount,
    files = files.map { GameFileBusiness(it.name, it.size, it.url) },
    supportedVersions = supportedVersions.map { GameDetailsBusiness.Version(it.title) },
    links = GameDetailsBusiness.Links(links.like, links.notWork, links.gameInstalled),
)
