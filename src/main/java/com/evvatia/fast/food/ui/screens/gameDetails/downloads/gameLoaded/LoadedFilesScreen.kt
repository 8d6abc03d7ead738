package com.evvatia.fast.food.ui.screens.gameDetails.downloads.gameLoaded

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.evvatia.fast.food.R
import com.evvatia.fast.food.ui.components.AppButton
import com.evvatia.fast.food.ui.screens.gameDetails.downloads.openInGame
import com.evvatia.fast.food.ui.theme.AppColors
import com.evvatia.fast.food.ui.theme.AppPaddings
import com.evvatia.fast.food.ui.theme.AppTypography
import org.koin.androidx.compose.koinViewModel

@Composable
fun LoadedFilesScreen() {
    val viewModel = koinViewModel<GameLoadedViewModel>()
    val context = LocalContext.current
    val white = AppTypography.regular14.copy(color = AppColors.white)

    LazyColumn(
        contentPadding = PaddingValues(AppPaddings.mainContentPadding),
        verticalArrangement = Arrangement.spacedBy(AppPaddings.spacing12)
    ) {
        item { Text(stringResource(R.string.loaded_files), style = AppTypography.semiBold16.copy(color = AppColors.white)) }
        if (viewModel.files.isEmpty()) {
            item { Text(stringResource(R.string.no_loaded_files), style = white) }
        }
        items(viewModel.files) { file ->
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(file.name, style = white, modifier = Modifier.weight(1f))
                AppButton(text = stringResource(R.string.open_in_game)) { context.openInGame(file) }
            }
        }
    }
}
