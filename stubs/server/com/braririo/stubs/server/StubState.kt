package com.braririo.stubs.server

import com.google.gson.Gson
import com.google.gson.JsonObject
import java.io.File

/**
 * The stub server's data, kept in memory: read from stubs/data/api.json (or -Dstub.data=FILE) at
 * start; handlers read and change it. Each area keeps its own part.
 */
class StubState(data: JsonObject) {

    /** Guide id -> its menu entries, each a JSON object as the app's API gives it. */
    val menus: MutableMap<Int, MutableList<JsonObject>> = data.getAsJsonArray("guides").associateTo(mutableMapOf()) {
        val guide = it.asJsonObject
        guide["id"].asInt to guide.getAsJsonArray("menu").map { entry -> entry.asJsonObject }.toMutableList()
    }

    /** Page id -> page. */
    val pages: MutableMap<Int, JsonObject> = data.getAsJsonArray("pages").associateTo(mutableMapOf()) {
        it.asJsonObject["id"].asInt to it.asJsonObject
    }

    /** Push token -> the registration the app sent for it. */
    val pushTokens: MutableMap<String, JsonObject> = mutableMapOf()

    companion object {
        fun load(file: File = File(System.getProperty("stub.data", "stubs/data/api.json"))): StubState =
            StubState(file.reader().use { Gson().fromJson(it, JsonObject::class.java) })
    }
}
