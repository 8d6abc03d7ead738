/*
 * Embeds a YouTube video in a WebView with a fixed aspect ratio and ties the view's pause and
 * resume to a lifecycle owner.
 */
package com.evvatia.fast.food.ui.screens.gameDetails

import android.annotation.SuppressLint
import android.webkit.WebView
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

// Plays this YouTube video id in a web view, only while isCanPlay; pauses with lifecycleOwner.
@SuppressLint("SetJavaScriptEnabled", "ComposableNaming")
@Composable
fun String.YoutubePlayer(lifecycleOwner: LifecycleOwner, isCanPlay: Boolean) {
    val videoId = this
    // Set by the factory when the view is created; the lifecycle observer reads it, so pause and
    // resume do nothing before that.
    var webView: WebView? = null
    AndroidView(
        factory = { context -> WebView(context).apply { settings.javaScriptEnabled = true }.also { webView = it } },
        update = { it.loadUrl(if (isCanPlay) "https://www.youtube.com/embed/$videoId" else "about:blank") },
        modifier = Modifier.fillMaxWidth().aspectRatio(1.884f)
    )
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_PAUSE -> webView?.onPause()
                Lifecycle.Event.ON_RESUME -> webView?.onResume()
                else -> Unit
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // The observer is removed when the owner changes or the player leaves composition.
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
}
