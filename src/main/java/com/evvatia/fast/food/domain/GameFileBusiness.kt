package com.evvatia.fast.food.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable, as the game's files travel to Downloads in a Bundle.
 */
@Parcelize
data class GameFileBusiness(
    val name: String,
    val size: String,
    val url: String,
) : Parcelable
