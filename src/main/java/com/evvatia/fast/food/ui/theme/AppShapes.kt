package com.evvatia.fast.food.ui.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object AppShapes {
    val defaultShape4 = RoundedCornerShape(4.dp)
}
