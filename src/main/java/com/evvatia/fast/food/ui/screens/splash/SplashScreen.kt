package com.evvatia.fast.food.ui.screens.splash

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import com.evvatia.fast.food.R
import com.evvatia.fast.food.ui.components.AppButton
import com.evvatia.fast.food.ui.navigation.MainDestination
import com.evvatia.fast.food.ui.navigation.Splash
import com.evvatia.fast.food.ui.theme.AppColors
import com.evvatia.fast.food.ui.theme.AppPaddings
import com.evvatia.fast.food.ui.theme.AppTypography
import org.koin.androidx.compose.koinViewModel

@Composable
fun SplashScreen(navController: NavHostController) {
    val viewModel = koinViewModel<SplashViewModel>()
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(AppPaddings.spacing12, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(stringResource(R.string.app_name), style = AppTypography.semiBold16.copy(color = AppColors.white))
        when (viewModel.screenState) {
            SplashViewModel.ScreenState.LOADING -> CircularProgressIndicator(color = AppColors.main)
            SplashViewModel.ScreenState.ERROR -> {
                Text(stringResource(R.string.load_error), style = AppTypography.regular14.copy(color = AppColors.white))
                AppButton(text = stringResource(R.string.retry), onClick = viewModel::load)
            }
            SplashViewModel.ScreenState.LOADED -> LaunchedEffect(Unit) {
                navController.navigate(MainDestination.Categories.route) {
                    popUpTo(Splash.route) { inclusive = true }
                }
            }
        }
    }
}
