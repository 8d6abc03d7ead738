package com.evvatia.fast.food.ui.screens.gameDetails.downloads

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import com.evvatia.fast.food.R
import com.evvatia.fast.food.domain.GameFileBusiness
import com.evvatia.fast.food.ui.components.AppButton
import com.evvatia.fast.food.ui.navigation.MainDestination
import com.evvatia.fast.food.ui.theme.AppColors
import com.evvatia.fast.food.ui.theme.AppPaddings
import com.evvatia.fast.food.ui.theme.AppTypography
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

@Composable
fun DownloadsScreen(
    navController: NavHostController,
    gameInstalledLink: String,
    gameFiles: List<GameFileBusiness>,
    gameSupportedVersions: List<String>,
    gameName: String,
) {
    val viewModel = koinViewModel<DownloadViewModel> { parametersOf(gameFiles, gameInstalledLink) }
    val context = LocalContext.current
    var message by remember { mutableStateOf<Int?>(null) }
    val white = AppTypography.regular14.copy(color = AppColors.white)

    LazyColumn(
        contentPadding = PaddingValues(AppPaddings.mainContentPadding),
        verticalArrangement = Arrangement.spacedBy(AppPaddings.spacing12)
    ) {
        item { Text(gameName, style = AppTypography.semiBold16.copy(color = AppColors.white)) }
        item { Text(stringResource(R.string.supported_versions, gameSupportedVersions.joinToString()), style = white) }
        items(viewModel.files) { file ->
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text("${file.name} · ${file.size}", style = white, modifier = Modifier.weight(1f))
                AppButton(text = stringResource(R.string.download), enabled = viewModel.downloading == null) {
                    viewModel.download(file, context.gamesDir()) {
                        message = if (context.openInGame(it)) R.string.sent_to_game else R.string.no_game
                    }
                }
            }
        }
        item {
            when {
                viewModel.downloading != null -> LinearProgressIndicator(color = AppColors.main)
                viewModel.isFailed -> Text(stringResource(R.string.download_error), style = white)
                else -> message?.let { Text(stringResource(it), style = white) }
            }
        }
        item {
            AppButton(text = stringResource(R.string.instruction)) {
                navController.navigate(MainDestination.Game.Downloads.Instruction.route)
            }
        }
        item {
            AppButton(text = stringResource(R.string.loaded_files)) {
                navController.navigate(MainDestination.Game.Downloads.Loaded.route)
            }
        }
    }
}
