/*
 * Renders the top item of a lazy list, reading the banner URL from the shared app data state on
 * every call to choose between a full-width remote image and a plain title.
 */
package com.evvatia.fast.food.ui.screens.categories

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource

import coil.compose.AsyncImage

import com.evvatia.fast.food.R
import com.evvatia.fast.food.ui.state.AppDataState
import com.evvatia.fast.food.ui.theme.AppColors
import com.evvatia.fast.food.ui.theme.AppPaddings
import com.evvatia.fast.food.ui.theme.AppTypography

internal class BannerOrTitleItem(
    private val appDataState: AppDataState
) {

    // Shows the banner image when one is configured, otherwise the app name.
    @Composable
    operator fun invoke(
        item: LazyItemScope
    ) = if (appDataState.appData.settings.bannerImageUrl.isNullOrEmpty()) {
        // A null URL and an empty URL both land here, so the title shows the app name in white,
        // inset by the main content padding on the sides.
        Text(
            stringResource(id = R.string.app_name),
            style = AppTypography.semiBold16.copy(color = AppColors.white),
            modifier = Modifier
                .padding(horizontal = AppPaddings.mainContentPadding)
                .padding(top = AppPaddings.spacing20)
        )
    } else {
        // The image fills the row's width and scales to it, so its height follows the image's
        // aspect ratio.
        AsyncImage(
            model = appDataState.appData.settings.bannerImageUrl,
            contentDescription = "imageUrl",
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth
        )
    }

}
