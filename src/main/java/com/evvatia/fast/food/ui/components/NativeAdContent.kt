/*
 * Shows the native ad slot in a list. Nothing appears when ads are disabled. A progress bar
 * appears while refreshing. Otherwise the ad title appears in a gray box, or nothing if no ad has
 * loaded yet.
 */
package com.evvatia.fast.food.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.evvatia.fast.food.managers.AdManager
import com.evvatia.fast.food.ui.theme.AppColors
import com.evvatia.fast.food.ui.theme.AppPaddings
import com.evvatia.fast.food.ui.theme.AppShapes
import com.evvatia.fast.food.ui.theme.AppTypography
import com.evvatia.fast.food.utils.box

// isRefresh shows a progress bar while a new ad loads.
@Composable
fun NativeAdContent(
    modifier: Modifier = Modifier,
    nativeAd: AdManager.NativeAdData?,
    isRefresh: Boolean,
    isAdEnabled: Boolean,
) {
    if (!isAdEnabled) return
    // Refresh wins over an ad already present, so the old title stays hidden until the flag drops.
    if (isRefresh) {
        LinearProgressIndicator(modifier.fillMaxWidth(), color = AppColors.main)
    } else if (nativeAd != null) {
        Text(
            nativeAd.title,
            style = AppTypography.regular14.copy(color = AppColors.black),
            modifier = modifier
                .fillMaxWidth()
                .box(backgroundColor = AppColors.gray, shape = AppShapes.defaultShape4)
                .padding(AppPaddings.spacing12)
        )
    }
}
