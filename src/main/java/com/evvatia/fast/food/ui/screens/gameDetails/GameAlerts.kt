/*
 * Builds the contents of the alerts that the game details screen shows through AppAlertState:
 * install instructions, a loading spinner, a not-working report and a five-star rating. Each one
 * is wrapped in AlertColumn, a white rounded box with a title above centred content. The text and
 * rating inputs keep their values in remember, so they reset whenever the alert leaves
 * composition. Their change and send handlers are built by the NotWorkAlert and RateAppAlert
 * action classes, which receive the state holder itself.
 */
package com.evvatia.fast.food.ui.screens.gameDetails

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.evvatia.fast.food.R
import com.evvatia.fast.food.ui.components.AppButton
import com.evvatia.fast.food.ui.screens.gameDetails.state.ScreenState
import com.evvatia.fast.food.ui.theme.AppColors
import com.evvatia.fast.food.ui.theme.AppPaddings
import com.evvatia.fast.food.ui.theme.AppShapes
import com.evvatia.fast.food.ui.theme.AppTypography
import com.evvatia.fast.food.utils.box

/**
 * Shared frame for every alert: content runs in ColumnScope, spaced from the title by spacing12
 * and centred horizontally.
 */
@Composable
private fun AlertColumn(title: String, content: @Composable ColumnScope.() -> Unit) = Column(
    modifier = Modifier
        .box(backgroundColor = AppColors.white, shape = AppShapes.defaultShape4)
        .padding(AppPaddings.mainContentPadding),
    verticalArrangement = Arrangement.spacedBy(AppPaddings.spacing12),
    horizontalAlignment = Alignment.CenterHorizontally
) {
    Text(title, style = AppTypography.semiBold16.copy(color = AppColors.black))
    content()
}

@Composable
internal fun InstallGameAlertContent(onDownloadsClick: () -> Unit, state: ScreenState.ShowGame) =
    AlertColumn(state.gameDetails.title) {
        // The file count fills the format argument, e.g. a game with 3 files passes 3 into
        // install_files.
        Text(
            stringResource(R.string.install_files, state.gameDetails.files.size),
            style = AppTypography.regular14.copy(color = AppColors.black)
        )
        AppButton(text = stringResource(R.string.downloads), onClick = onDownloadsClick)
    }

@Composable
internal fun GameLoadingProgressAlertContent() = AlertColumn(stringResource(R.string.loading)) {
    CircularProgressIndicator(color = AppColors.main)
}

@Composable
internal fun NotWorkAlertContent(onSendClick: (String) -> Unit) = AlertColumn(stringResource(R.string.not_work)) {
    // Held with remember rather than rememberSaveable, so typed text is lost on configuration
    // change.
    val textState = remember { mutableStateOf("") }
    OutlinedTextField(
        value = textState.value,
        onValueChange = NotWorkAlertTextChange(textState),
        placeholder = { Text(stringResource(R.string.not_work_hint)) }
    )
    // The send action is handed the state holder rather than its current value.
    AppButton(text = stringResource(R.string.send), onClick = NotWorkAlertSendAction(onSendClick, textState))
}

@Composable
internal fun RateAppAlertContent(onSendClick: (Int) -> Unit) = AlertColumn(stringResource(R.string.rate)) {
    // 0 means no star has been chosen yet.
    val ratingState = remember { mutableStateOf(0) }
    Row(horizontalArrangement = Arrangement.spacedBy(AppPaddings.spacing8)) {
        (1..5).forEach { rating ->
            Text(
                "★",
                style = AppTypography.semiBold16.copy(color = if (rating <= ratingState.value) AppColors.main else AppColors.gray),
                modifier = Modifier.clickable(onClick = RateAppAlertRatingChange(rating, ratingState))
            )
        }
    }
    // Disabled while the rating is still 0.
    AppButton(
        modifier = Modifier.fillMaxWidth(),
        text = stringResource(R.string.send),
        enabled = ratingState.value > 0,
        onClick = RateAppAlertSendAction(onSendClick, ratingState)
    )
}
