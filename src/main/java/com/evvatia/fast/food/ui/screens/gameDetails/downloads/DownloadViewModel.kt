/*
 * Downloads one game file at a time into a given directory and then reports the game as installed.
 * The file list arrives untyped and is narrowed to GameFileBusiness, while downloading and
 * isFailed are Compose state for the screen.
 */
package com.evvatia.fast.food.ui.screens.gameDetails.downloads

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evvatia.fast.food.data.Repository
import com.evvatia.fast.food.domain.GameFileBusiness
import java.io.File
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * files are the game's files; installedLink is posted once one of them is downloaded.
 */
class DownloadViewModel(
    files: List<*>,
    private val installedLink: String,
    private val repository: Repository,
) : ViewModel() {

    /**
     * Entries of any other type are dropped without notice.
     */
    val files = files.filterIsInstance<GameFileBusiness>()
    var downloading by mutableStateOf<GameFileBusiness?>(null)
        private set
    var isFailed by mutableStateOf(false)
        private set

    fun download(file: GameFileBusiness, dir: File, onDownloaded: (File) -> Unit) {
        // Only one download at a time; taps are ignored while downloading is set.
        if (downloading != null) return
        downloading = file
        isFailed = false
        viewModelScope.launch {
            runCatching {
                // Only the last path segment of the name is kept, so a name like a/b.zip is saved
                // as b.zip directly in dir.
                val target = File(dir, File(file.name).name)
                withContext(Dispatchers.IO) {
                    // Runs on the IO dispatcher; both streams are closed even when copying fails.
                    URL(file.url).openStream().use { input -> target.outputStream().use { input.copyTo(it) } }
                }
                target
            }.onSuccess { target ->
                onDownloaded(target)
                // A failed installed call does not mark the download as failed.
                runCatching { repository.gameInstalled(installedLink) }
            }.onFailure { isFailed = true }
            // Cleared after both success and failure, so another download can start.
            downloading = null
        }
    }
}
