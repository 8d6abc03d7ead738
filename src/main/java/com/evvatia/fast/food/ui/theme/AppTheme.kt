package com.evvatia.fast.food.ui.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

object AppColors {
    val white = Color(0xFFFFFFFF)
    val black = Color(0xFF000000)
    val main = Color(0xFF2E7D32)
    val gray = Color(0xFF8A8A8A)
}

object AppPaddings {
    val mainContentPadding = 16.dp
    val spacing4 = 4.dp
    val spacing8 = 8.dp
    val spacing12 = 12.dp
    val spacing20 = 20.dp
}

object AppShapes {
    val defaultShape4 = RoundedCornerShape(4.dp)
}

object AppTypography {
    val semiBold16 = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
    val regular14 = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)
}
