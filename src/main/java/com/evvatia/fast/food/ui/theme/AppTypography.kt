package com.evvatia.fast.food.ui.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

object AppTypography {
    val semiBold16 = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
    val regular14 = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)
}
