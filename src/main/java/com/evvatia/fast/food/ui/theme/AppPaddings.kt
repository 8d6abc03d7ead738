package com.evvatia.fast.food.ui.theme

import androidx.compose.ui.unit.dp

object AppPaddings {
    val mainContentPadding = 16.dp
    val spacing4 = 4.dp
    val spacing8 = 8.dp
    val spacing12 = 12.dp
    val spacing20 = 20.dp
}
