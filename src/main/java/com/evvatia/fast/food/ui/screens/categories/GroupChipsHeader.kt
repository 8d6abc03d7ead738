/*
 * Draws the row of group chips for a sticky list header and highlights the chip that equals the
 * screen state's selected group. A tap on a different group launches a coroutine in the given
 * scope, which first jumps the list to item 0 and only then reports the group through the
 * callback. A tap on the already selected group does nothing. The selection is not changed here,
 * so the highlight only moves once the callback's owner updates the screen state and the row
 * recomposes.
 */
package com.evvatia.fast.food.ui.screens.categories

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

import com.evvatia.fast.food.objects.GameGroup
import com.evvatia.fast.food.ui.screens.categories.state.ScreenState
import com.evvatia.fast.food.ui.theme.AppColors
import com.evvatia.fast.food.ui.theme.AppPaddings
import com.evvatia.fast.food.ui.theme.AppShapes
import com.evvatia.fast.food.ui.theme.AppTypography
import com.evvatia.fast.food.utils.box

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class GroupChipsHeader(
    private val groups: Array<GameGroup>,
    private val screenState: ScreenState,
    private val coroutineScope: CoroutineScope,
    private val listState: LazyListState,
    private val onGroupChange: (GameGroup) -> Unit
) {

    /**
     * Horizontal padding comes before the black background, so the side margins are left
     * uncoloured. The vertical padding comes after it, so that space sits inside the black area.
     */
    @Composable
    operator fun invoke(
        stickyHeader: LazyItemScope
    ) = Row(
        horizontalArrangement = Arrangement.spacedBy(AppPaddings.spacing4),
        verticalAlignment = Alignment.Top,
        modifier = Modifier
            .padding(horizontal = AppPaddings.mainContentPadding)
            .background(AppColors.black)
            .fillMaxWidth()
            .padding(top = AppPaddings.spacing12, bottom = AppPaddings.spacing4)
    ) {
        // Every chip has weight 1, so the row's width is split evenly: with four groups, each chip
        // takes a quarter. Long titles are cut to one line with an ellipsis.
        groups.forEach { group ->
            Text(
                stringResource(group.titleRes),
                style = AppTypography.regular14.copy(
                    color = if (screenState.selectedGroup == group) AppColors.white else AppColors.black
                ),
                modifier = Modifier
                    .weight(1f)
                    .clickable {
                        // Switching to another group first scrolls the list back to the top.
                        if (screenState.selectedGroup != group) {
                            // scrollToItem suspends, so it needs this coroutine. Because the
                            // callback runs after the jump finishes, the new group's content
                            // starts at the top and not at the old scroll offset.
                            coroutineScope.launch {
                                listState.scrollToItem(0)
                                onGroupChange.invoke(group)
                            }
                        }
                    }
                    .fillMaxWidth()
                    .box(
                        backgroundColor = if (screenState.selectedGroup == group) AppColors.main else AppColors.white,
                        shape = AppShapes.defaultShape4
                    )
                    .padding(horizontal = AppPaddings.spacing4, vertical = AppPaddings.spacing8),
                textAlign = TextAlign.Center,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }
    }

}
