package com.evvatia.fast.food.ui.screens.gameDetails.downloads.instuction

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import com.evvatia.fast.food.R
import com.evvatia.fast.food.ui.components.AppButton
import com.evvatia.fast.food.ui.navigation.MainDestination
import com.evvatia.fast.food.ui.theme.AppColors
import com.evvatia.fast.food.ui.theme.AppPaddings
import com.evvatia.fast.food.ui.theme.AppTypography

@Composable
private fun InstructionText(@StringRes title: Int, @StringRes text: Int, buttons: @Composable () -> Unit = {}) = Column(
    modifier = Modifier.padding(AppPaddings.mainContentPadding),
    verticalArrangement = Arrangement.spacedBy(AppPaddings.spacing12)
) {
    Text(stringResource(title), style = AppTypography.semiBold16.copy(color = AppColors.white))
    Text(stringResource(text), style = AppTypography.regular14.copy(color = AppColors.white))
    buttons()
}

@Composable
fun InstructionScreen(navController: NavHostController) = InstructionText(R.string.instruction, R.string.instruction_text) {
    AppButton(text = stringResource(R.string.instruction_addons)) {
        navController.navigate(MainDestination.Game.Downloads.Instruction.Addons.route)
    }
    AppButton(text = stringResource(R.string.instruction_maps)) {
        navController.navigate(MainDestination.Game.Downloads.Instruction.Maps.route)
    }
}

@Composable
fun AddonsInstructionScreen() = InstructionText(R.string.instruction_addons, R.string.instruction_addons_text)

@Composable
fun MapsInstructionScreen() = InstructionText(R.string.instruction_maps, R.string.instruction_maps_text)
