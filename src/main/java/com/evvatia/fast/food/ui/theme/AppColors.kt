package com.evvatia.fast.food.ui.theme

import androidx.compose.ui.graphics.Color

object AppColors {
    val white = Color(0xFFFFFFFF)
    val black = Color(0xFF000000)
    val main = Color(0xFF2E7D32)
    val gray = Color(0xFF8A8A8A)
}
