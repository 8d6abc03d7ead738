/*
 * Renders one row of a lazy list of category games by index: the item at that index is shown as a
 * big game card whose click reports that game. Only after the card at index 1, a native ad block
 * follows, using the ad held in the screen state and the app setting for native ads on lists.
 */
package com.evvatia.fast.food.ui.screens.categories

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.evvatia.fast.food.domain.CategoryGameBusiness
import com.evvatia.fast.food.ui.components.GameCardBig
import com.evvatia.fast.food.ui.components.NativeAdContent
import com.evvatia.fast.food.ui.screens.categories.state.ScreenState
import com.evvatia.fast.food.ui.state.AppDataState
import com.evvatia.fast.food.ui.theme.AppPaddings

class IndexedItemContent(
    private val items: List<*>,
    private val onGameClick: (CategoryGameBusiness) -> Unit,
    private val screenState: ScreenState,
    private val appDataState: AppDataState
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, i: Int) {
        // Every element must be a CategoryGameBusiness; another type throws ClassCastException,
        // and an out-of-range index throws IndexOutOfBoundsException.
        val categoryGame = items[i] as CategoryGameBusiness
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            GameCardBig(
                modifier = Modifier
                    .padding(horizontal = AppPaddings.mainContentPadding)
                    .fillMaxWidth(),
                title = categoryGame.title,
                category = categoryGame.type.title,
                size = categoryGame.file.size,
                appImageUrl = categoryGame.links.logoUrl,
                likesAmount = categoryGame.likeAmount,
                installsAmount = categoryGame.installAmount,
                onClick = remember(onGameClick, categoryGame) {
                    // Remembered with the callback and game as keys, so the same click object
                    // survives recomposition until either changes.
                    GameClickAction(
                        onGameClick = onGameClick,
                        game = categoryGame
                    )
                }
            )
            // With five games, the ad appears between the second and third cards; a single-game
            // list shows no ad.
            if (i == 1) {
                NativeAdContent(
                    modifier = Modifier
                        .padding(horizontal = AppPaddings.mainContentPadding)
                        .padding(top = AppPaddings.spacing8),
                    nativeAd = screenState.nativeAd,
                    isRefresh = false,
                    isAdEnabled = appDataState.appData.settings.isNativeEnabledOnLists,
                )
            }
        }
    }
}
