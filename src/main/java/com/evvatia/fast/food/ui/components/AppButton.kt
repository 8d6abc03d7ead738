/*
 * The app's standard filled button: fixed shape, main container color, white content, spacing12
 * padding, and a single text as its content.
 */
package com.evvatia.fast.food.ui.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.evvatia.fast.food.ui.theme.AppColors
import com.evvatia.fast.food.ui.theme.AppPaddings
import com.evvatia.fast.food.ui.theme.AppShapes
import com.evvatia.fast.food.ui.theme.AppTypography

@Composable
fun AppButton(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = AppShapes.defaultShape4,
        colors = ButtonDefaults.buttonColors(containerColor = AppColors.main, contentColor = AppColors.white),
        contentPadding = PaddingValues(AppPaddings.spacing12)
    ) {
        // Text takes its color from the button's content color, so it switches to the disabled
        // color when enabled is false. Only the style is set here.
        Text(text, style = AppTypography.semiBold16)
    }
}
