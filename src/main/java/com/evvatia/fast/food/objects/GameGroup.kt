/*
 * Fixed orderings for a category's games, each with its server parameter and a title resource.
 */
package com.evvatia.fast.food.objects

import androidx.annotation.StringRes
import com.evvatia.fast.food.R

/**
 * filterParam is sent as the orderBy parameter of a category's games.
 */
enum class GameGroup(val filterParam: String, @StringRes val titleRes: Int) {
    BEST("best", R.string.group_best),
    NEW("new", R.string.group_new),
    POPULAR("popular", R.string.group_popular);

    companion object {
        /**
         * Matches the enum name, not filterParam. So "NEW" gives NEW, while "new", null or any
         * unknown text gives BEST.
         */
        fun findByNameOrDefault(name: String?): GameGroup = values().find { it.name == name } ?: BEST
    }
}
