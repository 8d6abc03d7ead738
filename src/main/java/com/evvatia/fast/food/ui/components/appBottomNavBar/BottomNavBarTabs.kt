/*
 * Pairs each bottom bar tab with its icon drawable and navigation route; declaration order sets
 * the order in which AppBottomNavBar lays out the tabs.
 */
package com.evvatia.fast.food.ui.components.appBottomNavBar

import androidx.annotation.DrawableRes
import com.evvatia.fast.food.R
import com.evvatia.fast.food.ui.navigation.MainDestination

enum class BottomNavBarTabs(
    @DrawableRes val iconRes: Int,
    val route: String
) {
    CATEGORIES(iconRes = R.drawable.ic_categories_navigation, route = MainDestination.Categories.route),
    FAVORITES(iconRes = R.drawable.ic_favorite_navigation, route = MainDestination.Favorites.route),
    FEEDBACK(iconRes = R.drawable.ic_write, route = MainDestination.Feedback.route)
}
