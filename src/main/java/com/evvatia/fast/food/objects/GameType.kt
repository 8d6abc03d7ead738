/*
 * The type filter choices for game lists, each carrying only a title resource.
 */
package com.evvatia.fast.food.objects

import androidx.annotation.StringRes
import com.evvatia.fast.food.R

/**
 * ALL lets every game through; the others match a game's type name.
 */
enum class GameType(@StringRes val titleRes: Int) {
    ALL(R.string.type_all),
    ADDON(R.string.type_addon),
    MAP(R.string.type_map)
}
