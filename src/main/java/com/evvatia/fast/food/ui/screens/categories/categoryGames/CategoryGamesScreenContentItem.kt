/*
 * Builds one full-width grid entry: a black strip of group tabs above a right-aligned drop-down of
 * game types, both drawn from the shared screen state. The item holds no state of its own. Choices
 * go out through the callbacks, and a highlight changes only after the caller updates the screen
 * state and recomposition follows. Group taps are filtered against the current selection, but type
 * picks are passed on as they come.
 */
package com.evvatia.fast.food.ui.screens.categories.categoryGames

import android.content.Context

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

import com.evvatia.fast.food.R
import com.evvatia.fast.food.objects.GameGroup
import com.evvatia.fast.food.objects.GameType
import com.evvatia.fast.food.ui.components.DropDownMenu
import com.evvatia.fast.food.ui.screens.categories.categoryGames.state.ScreenState
import com.evvatia.fast.food.ui.theme.AppColors
import com.evvatia.fast.food.ui.theme.AppPaddings
import com.evvatia.fast.food.ui.theme.AppShapes
import com.evvatia.fast.food.ui.theme.AppTypography
import com.evvatia.fast.food.utils.box

/**
 * Type titles are resolved through the context argument, not stringResource as the group tabs are.
 * The arrays fix the order in which tabs and menu entries appear.
 */
@Composable
internal fun LazyGridItemScope.CategoryGamesScreenContentItem(
    screenState: ScreenState,
    types: Array<GameType>,
    onTypeSelect: (GameType) -> Unit,
    groups: Array<GameGroup>,
    onGroupChange: (GameGroup) -> Unit,
    context: Context
) {
    Column(
        Modifier.fillMaxWidth()
    ) {
        // Tabs split the row evenly through weight(1f), with spacing4 between them. With many
        // groups each tab narrows, and titles are cut to one line with an ellipsis.
        Row(
            Modifier
                .background(AppColors.black)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(AppPaddings.spacing4),
            verticalAlignment = Alignment.Top
        ) {
            // Modifier order matters here. Clickable comes before the box background and padding,
            // so the whole padded tab, not just its text, reacts to taps.
            groups.forEach { group ->
                Text(
                    text = stringResource(id = group.titleRes),
                    modifier = Modifier
                        .weight(1f)
                        .clickable {
                            // Tapping the tab that is already selected does nothing. Only a
                            // different group reaches onGroupChange.
                            if (screenState.selectedGroup != group) {
                                onGroupChange(group)
                            }
                        }
                        .fillMaxWidth()
                        .box(
                            backgroundColor =
                                if (screenState.selectedGroup == group) {
                                    // The selected tab uses the main colour behind white text (set
                                    // below), and other tabs use white behind black text. Both
                                    // checks compare the same selectedGroup, so they must change
                                    // together.
                                    AppColors.main
                                } else {
                                    AppColors.white
                                },
                            shape = AppShapes.defaultShape4
                        )
                        .padding(horizontal = AppPaddings.spacing4, vertical = AppPaddings.spacing8),
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style =
                        AppTypography
                            .regular14
                            .copy(
                                color =
                                    if (screenState.selectedGroup == group) {
                                        AppColors.white
                                    } else {
                                        AppColors.black
                                    }
                            )
                )
            }
        }

        // Unlike the tabs, onTypeSelect is passed straight through, so choosing the already
        // selected type still fires it and any filtering is left to the caller.
        // align(Alignment.End) pins the menu to the right edge of the column.
        DropDownMenu(
            modifier = Modifier
                .padding(top = AppPaddings.spacing12, bottom = AppPaddings.spacing4)
                .align(Alignment.End),
            leadingIcon = { tint, _ ->
                Icon(
                    painter = painterResource(id = R.drawable.ic_category),
                    tint = tint,
                    contentDescription = stringResource(R.string.content_desc_category)
                )
            },
            selectedItem = screenState.selectedType,
            items = types.toList(),
            itemTitle = { context.getString(it.titleRes) },
            onItemClick = onTypeSelect,
        )
    }
}
