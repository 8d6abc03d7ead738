package com.evvatia.fast.food

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.provider.Settings
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.evvatia.fast.food.di.NetworkModule
import com.evvatia.fast.food.stubs.CatalogServer
import java.io.File
import java.net.ServerSocket
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.junit.runners.model.Statement
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(AndroidJUnit4::class)
class AppTest {
    private val server = CatalogServer()
    private var port = 0

    /** Points the app at the stand-in before App starts (a splash test starts it later), stops Koin after. */
    @get:Rule(order = 0)
    val serverRule = TestRule { base, description ->
        object : Statement() {
            override fun evaluate() {
                // A device has an ANDROID_ID; Robolectric's starts empty.
                Settings.Secure.putString(ApplicationProvider.getApplicationContext<App>().contentResolver, Settings.Secure.ANDROID_ID, "device-1")
                port = ServerSocket(0).use { it.localPort }
                System.setProperty(NetworkModule.BASE_URL_PROPERTY, "http://127.0.0.1:$port/v2/")
                server.isNativeEnabledOnLists = !description.methodName.contains("NoAd")
                if (!description.methodName.startsWith("splash")) server.start(port)
                try { base.evaluate() } finally { stopKoin(); server.stop() }
            }
        }
    }

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    private fun count(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().size

    private fun waitFor(text: String) = compose.waitUntil(10_000) { count(text) > 0 }

    private fun click(text: String) {
        waitFor(text)
        compose.onAllNodesWithText(text).onFirst().performClick()
    }

    private fun scrollTo(text: String) = compose.onNode(hasScrollAction()).performScrollToNode(hasText(text))

    private fun top(text: String) = compose.onNodeWithText(text).fetchSemanticsNode().boundsInRoot.top

    private fun tab(index: Int) = compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab))[index].performClick()

    private fun openGameAndInstall() {
        click("Sky Islands")
        click("Install")
        click("Downloads")
        waitFor("Sky_Islands.mcworld")
    }

    /** The README's start command: prints the texts after the splash and writes target/screen.png. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun startShowsCategoriesWithHeadersAndSwitchesTabs() {
        waitFor("Sky Islands")
        compose.onAllNodes(hasText("", substring = true)).fetchSemanticsNodes().forEach { println(it.config[SemanticsProperties.Text]) }
        val view = compose.activity.window.decorView
        Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
            .compress(Bitmap.CompressFormat.PNG, 100, File("target/screen.png").outputStream())
        assertTrue(top("Sky Islands") < top("Dragons"))
        assertEquals(1, count("AppLovin MAX stand-in ad"))
        val request = server.requests.first()
        assertEquals("com.evvatia.fast.food", request.getHeader("X-Package-Name"))
        assertEquals("en", request.getHeader("Accept-Language"))
        assertEquals("phone", request.requestUrl!!.queryParameter("device_type"))
        tab(1)
        waitFor("No favorites yet")
        tab(2)
        waitFor("Your message")
        tab(0)
        waitFor("Sky Islands")
    }

    @Test
    fun splashSaysFailureAndRetries() {
        waitFor("Could not load")
        server.start(port)
        click("Retry")
        waitFor("Sky Islands")
    }

    @Test
    fun chipsReorderGamesAndNoAdWhenSettingIsOff() {
        waitFor("Dragons")
        click("Popular")
        compose.waitUntil(10_000) { count("Furniture") > 0 && top("Furniture") < top("Maze") }
        assertEquals(0, count("stand-in ad"))
    }

    @Test
    fun categoryGamesPageGroupAndCategoryMenu() {
        waitFor("Dragons")
        scrollTo("See all")
        click("See all")
        waitFor("Village")
        scrollTo("Furniture")
        assertTrue(server.requests.any { it.requestUrl!!.queryParameter("page") == "1" })
        scrollTo("Popular")
        click("Popular")
        compose.waitUntil(10_000) { count("Furniture") > 0 && count("Castle") == 0 }
        compose.onAllNodesWithContentDescription("Category")[0].performClick()
        click("Addons")
        waitFor("Guns")
    }

    @Test
    fun allCategoriesOpensOneCategory() {
        waitFor("Dragons")
        scrollTo("All categories")
        click("All categories")
        click("Skins")
        waitFor("Knight")
    }

    @Test
    fun gameDetailsLikeReportRateAndInstall() {
        click("Sky Islands")
        waitFor("Likes: 90")
        click("Like")
        waitFor("Likes: 91")
        assertEquals(91, server.likes("2"))
        click("Does not work")
        compose.onNode(hasText("What does not work?")).performTextInput("crashes on load")
        click("Send")
        compose.waitUntil(10_000) { server.reports.any { "crashes on load" in it } }
        click("Rate")
        compose.onAllNodesWithText("★")[3].performClick()
        click("Send")
        openGameAndInstall()
        waitFor("Supported versions: 1.20, 1.21")
    }

    @Test
    fun downloadHandsFileToGameAndListsIt() {
        openGameAndInstall()
        click("Download")
        waitFor("handed to the game")
        val file = File(ApplicationProvider.getApplicationContext<App>().filesDir, "games/Sky_Islands.mcworld")
        assertEquals("Sky Islands for the game, from the catalog stand-in", file.readText())
        val intent = shadowOf(compose.activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        compose.waitUntil(10_000) { server.installs("2") == 121 }
        scrollTo("Loaded files")
        click("Loaded files")
        waitFor("Open")
        compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
        scrollTo("Instruction")
        click("Instruction")
        click("Maps")
        waitFor(".mcworld file")
    }

    @Test
    fun favoritesListLikedGames() {
        click("Sky Islands")
        click("Like")
        compose.waitUntil(10_000) { server.likes("2") == 91 }
        tab(1)
        waitFor("Sky Islands")
        assertEquals(0, count("Dragons"))
        click("Sky Islands")
        waitFor("Install")
    }

    @Test
    fun feedbackIsSent() {
        waitFor("Sky Islands")
        tab(2)
        compose.onNode(hasText("Your message")).performTextInput("Great maps")
        click("Send")
        waitFor("Thank you")
        assertTrue(server.feedback.single().contains("Great maps"))
    }
}
