/*
 * Stand-in for the catalog API server (which can't be had here): serves, on 127.0.0.1, every
 * endpoint the app calls, from catalog.json beside this file. The links it hands out point back at
 * itself; a category's pages follow their next-page key and sort by orderBy; likes and installs
 * count; favourites are the games that the device (x-device-uid) liked; feedback, reports and every
 * request are kept for tests to read.
 */
package com.evvatia.fast.food.stubs

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import java.io.FileReader
import java.net.InetAddress
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer

class CatalogServer(private val pageSize: Int = 4) : Dispatcher() {
    private val server = MockWebServer().also { it.dispatcher = this }
    private val catalog = JsonParser.parseReader(FileReader("stubs/server/catalog.json")).asJsonObject
    private val games = catalog["games"].asJsonArray.map { it.asJsonArray }
    private val likedBy = mutableMapOf<String, MutableSet<String>>()
    private val installs = mutableMapOf<String, Int>()
    var isNativeEnabledOnLists = true
    val requests = CopyOnWriteArrayList<RecordedRequest>()
    val feedback = CopyOnWriteArrayList<String>()
    val reports = CopyOnWriteArrayList<String>()
    val base get() = server.url("/v2/").toString()

    fun start(port: Int = 0) = apply { server.start(InetAddress.getByName("127.0.0.1"), port) }

    fun stop() = server.shutdown()

    fun likes(id: String) = game(id)[4].asInt + likedBy[id].orEmpty().size

    fun installs(id: String) = game(id)[5].asInt + (installs[id] ?: 0)

    private fun game(id: String) = games.first { it[0].asString == id }

    private fun category(c: JsonArray) =
        mapOf("id" to c[0].asLong, "title" to c[1].asString, "title_ru" to c[2].asString, "games_link" to "${base}categories/${c[0]}/games")

    private fun card(g: JsonArray) = g[0].asString.let { id ->
        mapOf(
            "id" to id, "title" to g[1].asString, "like_amount" to likes(id), "install_amount" to installs(id),
            "type" to mapOf("name" to g[2].asString, "title" to catalog["types"].asJsonObject[g[2].asString].asString),
            "file" to mapOf("size" to "${file(g).length} B"),
            "links" to mapOf("logo_url" to "${base}images/$id.png", "details" to "${base}games/$id")
        )
    }

    private fun file(g: JsonArray) = "${g[1].asString} for the game, from the catalog stand-in"

    private fun fileName(g: JsonArray) = g[1].asString.replace(" ", "_") + if (g[2].asString == "MAP") ".mcworld" else ".mcaddon"

    private fun details(g: JsonArray) = card(g) + mapOf(
        "image_urls" to listOf("${base}images/${g[0].asString}-1.png", "https://www.youtube.com/watch?v=stand-in"),
        "files" to listOf(mapOf("name" to fileName(g), "size" to "${file(g).length} B", "url" to "${base}files/${g[0].asString}")),
        "supported_versions" to catalog["versions"].asJsonArray.map { mapOf("title" to it.asString) },
        "links" to listOf("like", "not_work", "game_installed").associateWith { "${base}games/${g[0].asString}/$it" }
    )

    private fun page(categoryId: String, orderBy: String?, page: Int): Map<String, Any?> {
        val all = games.filter { it[3].asString == categoryId }.sortedByDescending {
            when (orderBy) {
                "popular" -> installs(it[0].asString)
                "new" -> it[0].asInt
                else -> likes(it[0].asString)
            }
        }
        val next = if ((page + 1) * pageSize < all.size) "${base}categories/$categoryId/games?page=${page + 1}" else null
        return mapOf("items" to all.drop(page * pageSize).take(pageSize).map(::card), "next_page" to next)
    }

    override fun dispatch(request: RecordedRequest): MockResponse {
        requests += request
        val url = request.requestUrl!!
        val path = url.pathSegments.drop(1)
        val device = request.getHeader("x-device-uid").orEmpty()
        val body: Any = when {
            path == listOf("application", "main") -> mapOf(
                "settings" to mapOf("is_native_enabled_on_lists" to isNativeEnabledOnLists),
                "start_categories" to catalog["categories"].asJsonArray.map { category(it.asJsonArray) },
                "links" to mapOf("all_categories" to "${base}categories", "favorites" to "${base}favorites", "feedback" to "${base}feedback")
            )
            path == listOf("categories") -> mapOf("categories" to catalog["categories"].asJsonArray.map { category(it.asJsonArray) })
            path.size == 3 && path[0] == "categories" -> page(path[1], url.queryParameter("orderBy"), url.queryParameter("page")?.toInt() ?: 0)
            path == listOf("favorites") -> mapOf("items" to games.filter { device in likedBy[it[0].asString].orEmpty() }.map { mapOf("game" to card(it)) })
            path == listOf("feedback") -> feedback.add(request.body.readUtf8())
            path.size == 2 && path[0] == "files" -> return MockResponse().setBody(Buffer().writeUtf8(file(game(path[1]))))
            path.size == 2 && path[0] == "games" -> details(game(path[1]))
            path.size == 3 && path[2] == "like" -> likedBy.getOrPut(path[1]) { mutableSetOf() }.add(device)
            path.size == 3 && path[2] == "game_installed" -> installs.merge(path[1], 1, Int::plus)!!
            path.size == 3 && path[2] == "not_work" -> reports.add(request.body.readUtf8())
            else -> return MockResponse().setResponseCode(404)
        }
        return MockResponse().setHeader("Content-Type", "application/json").setBody(Gson().toJson(body))
    }
}
