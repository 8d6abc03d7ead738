/*
 * Route names for the navigation graph, with the splash route kept separate from them.
 */
package com.evvatia.fast.food.ui.navigation

/**
 * The app's routes; arguments travel in a bundle (navigateWithBundle), not in the route.
 */
sealed class MainDestination(val route: String) {
    /**
     * Nesting only groups the names. Each route is a plain string, and the slashes are part of
     * that string rather than path parameters.
     */
    object Categories : MainDestination("categories") {
        object AllCategories : MainDestination("categories/all")
        object CategoryGames : MainDestination("categories/games")
    }

    object Favorites : MainDestination("favorites")
    object Feedback : MainDestination("feedback")

    object Game : MainDestination("game") {
        object Downloads : MainDestination("game/downloads") {
            object Loaded : MainDestination("game/downloads/loaded")
            object Instruction : MainDestination("game/downloads/instruction") {
                object Addons : MainDestination("game/downloads/instruction/addons")
                object Maps : MainDestination("game/downloads/instruction/maps")
            }
        }
    }
}

/**
 * Kept outside the sealed class. MainActivity compares against this route to hide the bottom bar.
 */
object Splash {
    const val route = "splash"
}
