/*
 * Registers Koin factories for the app's screen view models, so screens get them by injection.
 * Most constructor arguments come from get(), which resolves another Koin definition by type. Some
 * screens must also pass runtime parameters, shown in each lambda's destructuring.
 */
package com.evvatia.fast.food.di

import com.evvatia.fast.food.domain.ApplicationDataBusiness
import com.evvatia.fast.food.objects.GameGroup
import com.evvatia.fast.food.ui.screens.categories.CategoriesViewModel
import com.evvatia.fast.food.ui.screens.categories.allCategories.AllCategoriesViewModel
import com.evvatia.fast.food.ui.screens.categories.categoryGames.CategoryGamesViewModel
import com.evvatia.fast.food.ui.screens.favorite.FavoriteViewModel
import com.evvatia.fast.food.ui.screens.feedback.FeedbackViewModel
import com.evvatia.fast.food.ui.screens.gameDetails.GameViewModel
import com.evvatia.fast.food.ui.screens.gameDetails.downloads.DownloadViewModel
import com.evvatia.fast.food.ui.screens.gameDetails.downloads.gameLoaded.GameLoadedViewModel
import com.evvatia.fast.food.ui.screens.splash.SplashViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

object ViewModelsModule {
    val viewModelsModule = module {
        viewModel {
            FeedbackViewModel(get())
        }
        viewModel {
            FavoriteViewModel(
                get(),
                get()
            )
        }
        viewModel {
            SplashViewModel(
                get(),
                get()
            )
        }
        // The caller supplies ApplicationDataBusiness through parametersOf; it is not resolved
        // from the graph.
        viewModel { (appData: ApplicationDataBusiness) ->
            CategoriesViewModel(
                get(),
                get(),
                appData,
            )
        }
        viewModel {
            AllCategoriesViewModel(
                get()
            )
        }
        // Parameters are matched by position. The caller must pass a GameGroup first, then a Long,
        // as in parametersOf(group, 1L).
        viewModel { (gameGroup: GameGroup, isAdult: Long) ->
            CategoryGamesViewModel(
                get(),
                get(),
                gameGroup,
                isAdult
            )
        }
        // The caller's gameId becomes the third constructor argument; the other three come from
        // the graph.
        viewModel { (gameId: String) ->
            GameViewModel(
                get(),
                get(),
                gameId,
                get(),
            )
        }
        viewModel {
            GameLoadedViewModel(
                get(),
            )
        }
        // List<*> accepts any element type.
        viewModel { (images: List<*>, zipKey: String) ->
            DownloadViewModel(
                images,
                zipKey,
                get()
            )
        }
    }
}
