/*
 * Renders one pager page from the game's URL list: YouTube links show an embedded player given the
 * video id, and other links show a cropped image. Reading the play flag's state during composition
 * lets a change to it recompose the player.
 */
package com.evvatia.fast.food.ui.screens.gameDetails

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLifecycleOwner
import coil.compose.AsyncImage
import com.evvatia.fast.food.ui.screens.gameDetails.state.ScreenState

internal class ScreenContentPagerPage(
    private val screenState: ScreenState.ShowGame,
    private val isCanPlayState: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(
        pagerScope: PagerScope,
        page: Int
    ) {
        // Pages past the end of the list render nothing instead of throwing.
        screenState.gameDetails.imageUrlsList.getOrNull(page)?.also { url ->
            if (url.contains("youtube")) {
                // Uses the text after the last "watch?v="; e.g. ".../watch?v=abc" gives "abc", and
                // a URL without it passes whole.
                url.substringAfterLast("watch?v=").YoutubePlayer(
                    LocalLifecycleOwner.current,
                    isCanPlayState.value
                )
            } else {
                AsyncImage(
                    model = url,
                    contentDescription = url,
                    modifier = Modifier
                        .aspectRatio(1.884f)
                        .fillMaxWidth(),
                    contentScale = ContentScale.Crop
                )
            }
        }
    }
}
