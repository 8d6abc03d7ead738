/*
 * Draws a fixed-height white bottom bar with one icon button per BottomNavBarTabs entry, marking
 * the tab whose route equals the current destination's route. The back stack is observed as state,
 * so any navigation recomposes the bar and moves the highlight. Tapping another tab navigates to
 * its route as a fresh back stack.
 */
package com.evvatia.fast.food.ui.components.appBottomNavBar

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.compose.currentBackStackEntryAsState

import com.evvatia.fast.food.ui.navigation.MainDestination
import com.evvatia.fast.food.ui.theme.AppColors

@Composable
fun AppBottomNavBar(navController: NavController) {
    // Delegated state, so each back stack change triggers recomposition here.
    val currentEntry by navController.currentBackStackEntryAsState()
    // Falls back to Categories when there is no entry or the destination has no route, so that tab
    // shows as selected at startup.
    val selectedRoute = currentEntry?.destination?.route ?: MainDestination.Categories.route
    // Cached across recompositions so values() does not build a new array each time.
    val btnNavigationTabs = remember{ BottomNavBarTabs.values() }

    NavigationBar(
        modifier = Modifier
            .navigationBarsPadding()
            .height(56.dp),
        containerColor = AppColors.white,
    ) {
        btnNavigationTabs.forEach { tab ->
            val route = tab.route
            // Exact string match, so a route carrying arguments would leave no tab selected.
            val selected = route == selectedRoute

            // Disabling the selected tab stops repeat taps from reaching onClick.
            NavigationBarItem(
                selected = selected,
                enabled = !selected,
                onClick = {
                    if (route != selectedRoute) {
                        navController.navigate(route) {
                            launchSingleTop = true
                            restoreState = true
                            // Clear the whole back stack before showing the tab
                            popUpTo(0) { inclusive = true }
                        }
                    }
                },
                icon = {
                    Icon(
                        painter = painterResource(tab.iconRes),
                        contentDescription = null,
                        modifier = Modifier.size(32.dp),
                        tint = if (route == selectedRoute) AppColors.main else AppColors.gray
                    )
                },
                label = null,
                colors = NavigationBarItemDefaults.colors(
                    selectedIconColor = AppColors.white,
                    unselectedIconColor = AppColors.white,
                    selectedTextColor = AppColors.white,
                    unselectedTextColor = AppColors.white,
                    indicatorColor = AppColors.white,
                )
            )
        }
    }
}
