/*
 * Lets the user type feedback and send it to the feedback link taken from app data. The typed text
 * lives in rememberSaveable, so it survives configuration changes, while the sending flag and the
 * outcome live in FeedbackViewModel. The button is enabled only for non-blank text and while no
 * send runs, and once a send finishes a line below reports success or failure.
 */
package com.evvatia.fast.food.ui.screens.feedback

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import com.evvatia.fast.food.R
import com.evvatia.fast.food.ui.components.AppButton
import com.evvatia.fast.food.ui.state.AppDataState
import com.evvatia.fast.food.ui.theme.AppColors
import com.evvatia.fast.food.ui.theme.AppPaddings
import com.evvatia.fast.food.ui.theme.AppTypography
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject

@Composable
fun FeedbackScreen(navController: NavHostController) {
    val viewModel = koinViewModel<FeedbackViewModel>()
    val link = koinInject<AppDataState>().appData.links.feedback
    // Saved across configuration changes; it is not cleared after sending, so the same text can be
    // sent again.
    var text by rememberSaveable { mutableStateOf("") }
    val white = AppTypography.regular14.copy(color = AppColors.white)

    Column(
        modifier = Modifier.padding(AppPaddings.mainContentPadding),
        verticalArrangement = Arrangement.spacedBy(AppPaddings.spacing12)
    ) {
        Text(stringResource(R.string.feedback), style = AppTypography.semiBold16.copy(color = AppColors.white))
        OutlinedTextField(
            value = text,
            onValueChange = { text = it },
            modifier = Modifier.fillMaxWidth(),
            placeholder = { Text(stringResource(R.string.feedback_hint)) },
            colors = OutlinedTextFieldDefaults.colors(focusedTextColor = AppColors.white, unfocusedTextColor = AppColors.white)
        )
        // Example: text made only of spaces is blank, so the button stays disabled; it also stays
        // disabled while a send is running.
        AppButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.send),
            enabled = text.isNotBlank() && !viewModel.isSending
        ) {
            viewModel.send(text, link)
        }
        // isSent is null before the first send and during each send, so no result line shows at
        // those times.
        viewModel.isSent?.let { sent ->
            Text(stringResource(if (sent) R.string.feedback_sent else R.string.feedback_error), style = white)
        }
    }
}
