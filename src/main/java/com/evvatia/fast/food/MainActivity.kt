/*
 * Runs the whole app as one Compose activity. A single NavController drives both the RootNavGraph
 * content and the bottom bar, so both read the same back stack. A shared AppAlertState from Koin
 * is watched at the root, which lets any screen raise a dialog by setting its content.
 */
package com.evvatia.fast.food

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import com.evvatia.fast.food.ui.components.appBottomNavBar.AppBottomNavBar
import com.evvatia.fast.food.ui.navigation.RootNavGraph
import com.evvatia.fast.food.ui.navigation.Splash
import com.evvatia.fast.food.ui.state.AppAlertState
import com.evvatia.fast.food.ui.theme.AppColors
import org.koin.androidx.compose.KoinAndroidContext
import org.koin.compose.koinInject

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // KoinAndroidContext must wrap the tree so that koinInject and koinViewModel calls
            // below it, including those in every screen, can resolve.
            KoinAndroidContext {
                val navController = rememberNavController()
                // The entry is read as state, so each navigation recomposes the bottom bar check.
                // It is null until the graph sets its start destination.
                val currentEntry by navController.currentBackStackEntryAsState()
                val appAlertState = koinInject<AppAlertState>()
                Scaffold(
                    containerColor = AppColors.black,
                    bottomBar = {
                        // The splash shows no bar: the tabs need the application data it loads.
                        if (currentEntry != null && currentEntry?.destination?.route != Splash.route) {
                            AppBottomNavBar(navController)
                        }
                    }
                ) { padding ->
                    RootNavGraph(modifier = Modifier.padding(padding), navController = navController)
                }
                // The dialog comes after the Scaffold and appears whenever content is non-null.
                // Dismissing it only calls onDismiss, so actually closing it is up to that
                // callback.
                appAlertState.content?.let { content ->
                    Dialog(onDismissRequest = appAlertState.onDismiss) { content() }
                }
            }
        }
    }
}
