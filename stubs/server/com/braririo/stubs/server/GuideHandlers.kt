package com.braririo.stubs.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject

/**
 * The guide area: a guide's menu (MenuPageApi) and its pages (PageDetailsApi).
 */
fun guideRoutes(state: StubState) = listOf(
    Route("GET", "guides/{guideId}/menu") { call ->
        val guideId = call.int("guideId")
        val menu = state.menus[guideId] ?: return@Route error(404, "guide ${call.params["guideId"]} not found")
        json(menu.sortedBy { it["order"]?.asInt ?: 0 })
    },
    // All pages, or search by words of the title (?search=) or look up by slug (?slug=): each with its category.
    Route("GET", "pages") { call ->
        val words = call.query("search")?.lowercase()?.split(' ')?.filter { it.isNotBlank() }
        val slug = call.query("slug")
        json(state.pages.values.filter { page ->
            val title = page["title"].asString.lowercase()
            (slug == null || page["slug"].asString == slug) && (words == null || words.all { it in title })
        }.map { page ->
            JsonObject().apply {
                addProperty("slugId", page["id"].asInt)
                listOf("slug", "title", "description", "latitude", "longitude").forEach { add(it, page[it]) }
                page["category"]?.let { add("pageCategory", JsonObject().apply { add("number", it) }) }
            }
        })
    },
    Route("GET", "pages/{pageId}") { call ->
        val page = state.pages[call.int("pageId")] ?: return@Route error(404, "page ${call.params["pageId"]} not found")
        // The page's web address is on this server: its slug under the address the app called.
        json(page.deepCopy().apply {
            addProperty("url", call.base + page["slug"].asString)
            getAsJsonArray("collections")?.forEach { collection -> collection.asJsonObject.addItems(state) }
        })
    },
)

/** A collection lists pages by id ("pages"); its items are those pages as they stand now. */
private fun JsonObject.addItems(state: StubState) {
    val items = JsonArray()
    remove("pages")?.asJsonArray?.mapNotNull { state.pages[it.asInt] }?.forEach { page ->
        items.add(JsonObject().apply {
            addProperty("id", page["id"].asInt)
            addProperty("pageId", page["id"].asInt)
            listOf("title", "slug", "latitude", "longitude").forEach { add(it, page[it]) }
            add("shortDescription", page["description"])
        })
    }
    add("items", items)
}
