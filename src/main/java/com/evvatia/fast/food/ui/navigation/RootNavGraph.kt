/*
 * Builds the app's single navigation graph as a NavHost that opens on the splash screen and
 * registers every other destination through three NavGraphBuilder extensions: categories with game
 * details, favorites, and feedback. Each destination reads its arguments from the back stack
 * entry's Bundle and falls back to an empty or zero value when a key or the Bundle is missing. It
 * then hands those values, and often the shared NavHostController, to its screen so that screen
 * can navigate further. Opening a game also reports an analytics event.
 */
package com.evvatia.fast.food.ui.navigation

import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.evvatia.fast.food.domain.GameFileBusiness
import com.evvatia.fast.food.objects.GameGroup
import com.evvatia.fast.food.ui.screens.categories.CategoriesScreenNew
import com.evvatia.fast.food.ui.screens.categories.allCategories.AllCategoriesScreen
import com.evvatia.fast.food.ui.screens.categories.categoryGames.CategoryGamesScreen
import com.evvatia.fast.food.ui.screens.favorite.FavoriteScreen
import com.evvatia.fast.food.ui.screens.feedback.FeedbackScreen
import com.evvatia.fast.food.ui.screens.gameDetails.GameScreen
import com.evvatia.fast.food.ui.screens.gameDetails.downloads.DownloadsScreen
import com.evvatia.fast.food.ui.screens.gameDetails.downloads.gameLoaded.LoadedFilesScreen
import com.evvatia.fast.food.ui.screens.gameDetails.downloads.instuction.AddonsInstructionScreen
import com.evvatia.fast.food.ui.screens.gameDetails.downloads.instuction.InstructionScreen
import com.evvatia.fast.food.ui.screens.gameDetails.downloads.instuction.MapsInstructionScreen
import com.evvatia.fast.food.ui.screens.splash.SplashScreen
import io.appmetrica.analytics.AppMetrica

@Composable
fun RootNavGraph(
    modifier: Modifier = Modifier,
    navController: NavHostController,
) {
    // Splash.route is the start destination, so the splash screen is composed first and has to
    // navigate onward itself, because no code here leaves it.
    NavHost(
        navController = navController,
        startDestination = Splash.route,
        modifier = modifier
    ) {

        composable(Splash.route) {
            SplashScreen(navController = navController)
        }

        // These calls only register routes, so their order does not decide which screen is shown;
        // the route that is navigated to does.
        addCategoriesNavGraph(navController = navController)
        addFavoritesNavGraph(navController = navController)
        addFeedbackNavGraph(navController = navController)
    }
}

private fun NavGraphBuilder.addCategoriesNavGraph(navController: NavHostController) {

    composable(MainDestination.Categories.route) {
        CategoriesScreenNew(navController = navController)
    }

    composable(
        route = MainDestination.Game.route,
    ) { backStackEntry ->
        val gameId = backStackEntry.arguments?.getString("GAME_ID") ?: ""
        val gameName = backStackEntry.arguments?.getString("GAME_NAME") ?: ""
        val gameDetailsLink = backStackEntry.arguments?.getString("GAME_DETAILS_LINK") ?: ""

        // Keyed on Unit, the effect runs once each time this destination enters composition, not
        // on every recomposition, so it sends one event per visit.
        LaunchedEffect(key1 = Unit) {
            AppMetrica.reportEvent(
                "Открыт экран - ${MainDestination.Game.route}",
                mapOf("gameId" to gameId)
            )
        }

        GameScreen(
            navController = navController,
            gameName = gameName,
            gameDetailsLink = gameDetailsLink,
        )
    }


    composable(
        route = MainDestination.Game.Downloads.route,
    ) { backStackEntry ->
        val gameFiles = backStackEntry.arguments?.let {
            // From API 33 on, the typed overload returns GameFileBusiness items. Older versions
            // use the deprecated untyped call, whose array can hold any Parcelable.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableArray("GAME_FILES", GameFileBusiness::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelableArray("GAME_FILES")
            }
        }?.toList() ?: emptyList()

        // filterIsInstance turns the array into a List and drops null elements. An absent key
        // gives an empty list.
        val supportedVersions = backStackEntry.arguments?.getStringArray("SUPPORTED_VERSIONS")
            ?.filterIsInstance<String>() ?: emptyList()

        val gameInstalledLink = backStackEntry.arguments?.getString("GAME_INSTALLED_LINK") ?: ""
        val gameName = backStackEntry.arguments?.getString("GAME_NAME") ?: ""

        DownloadsScreen(
            navController = navController,
            gameInstalledLink = gameInstalledLink,
            gameFiles = gameFiles.filterIsInstance<GameFileBusiness>(),
            gameSupportedVersions = supportedVersions,
            gameName = gameName
        )
    }

    // This screen and the Addons and Maps instruction screens get neither arguments nor the
    // navController.
    composable(
        route = MainDestination.Game.Downloads.Loaded.route,
    ) {
        LoadedFilesScreen()
    }

    composable(
        route = MainDestination.Game.Downloads.Instruction.route,
    ) {
        InstructionScreen(
            navController = navController
        )
    }

    composable(
        route = MainDestination.Game.Downloads.Instruction.Addons.route,
    ) {
        AddonsInstructionScreen()
    }

    composable(
        route = MainDestination.Game.Downloads.Instruction.Maps.route,
    ) {
        MapsInstructionScreen()
    }

    composable(
        route = MainDestination.Categories.AllCategories.route
    ) {
        AllCategoriesScreen(
            navController = navController
        )
    }

    composable(
        route = MainDestination.Categories.CategoryGames.route,
    ) { backStackEntry ->
        val categoryId = backStackEntry.arguments?.getLong("CATEGORY_ID", 0L) ?: 0L
        // The group name may be null. findByNameOrDefault picks the group, and its fallback is
        // defined there.
        val selectedGroup = GameGroup.findByNameOrDefault(
            backStackEntry.arguments?.getString("SELECTED_GROUP")
        )
        
        CategoryGamesScreen(
            navController = navController,
            categoryId = categoryId,
            selectedGroup = selectedGroup
        )
    }
}

/**
 * Unlike the categories builder, this one and addFeedbackNavGraph are public, so code outside this
 * file can call them too.
 */
fun NavGraphBuilder.addFavoritesNavGraph(navController: NavHostController) {
    composable(
        route = MainDestination.Favorites.route
    ) {
        FavoriteScreen(navController = navController)
    }
}

fun NavGraphBuilder.addFeedbackNavGraph(navController: NavHostController) {
    composable(
        route = MainDestination.Feedback.route
    ) {
        FeedbackScreen(navController = navController)
    }
}
