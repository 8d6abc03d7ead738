package com.evvatia.fast.food.utils

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.navigation.NavController

fun Modifier.box(backgroundColor: Color, shape: Shape) = clip(shape).background(backgroundColor, shape)

/**
 * Navigates to route and hands the destination its arguments in the bundle.
 */
fun NavController.navigateWithBundle(route: String, bundle: Bundle) {
    val destination = graph.findNode(route) ?: return
    navigate(destination.id, bundle)
}
