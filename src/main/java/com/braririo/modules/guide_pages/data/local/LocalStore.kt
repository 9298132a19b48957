/*
 * Loads JSON assets bundled with the app and turns them into model objects using the shared gson
 * instance. loadObjectFromAssets parses a single file. loadListFromAssets first checks that the
 * file exists in the given asset folder, builds its path, rewrites a few HTML entities and then
 * parses a list. Both read through loadFile, which uses the application's AssetManager that is
 * captured when the store is constructed. Read failures are printed and give an empty result
 * instead of an exception.
 */
package com.braririo.modules.guide_pages.data.local

import android.content.res.AssetManager
import com.braririo.app.commons.CityGuidesApplication
import com.braririo.app.commons.gson
import com.braririo.modules.splash.domain.ListOfSomething
import java.io.IOException

open class LocalStore {

    private val assetManager: AssetManager = CityGuidesApplication.getApplication().assets

    /**
     * Reads the named asset and hands its text to gson as typeToken; when reading fails, gson
     * receives the empty string that loadFile returns.
     */
    protected fun <T> loadObjectFromAssets(typeToken: Class<T>, nameFile: String): T {
        val file = loadFile(nameFile)
        return gson.fromJson(file, typeToken)
    }

    protected fun <T> loadListFromAssets(typeToken: Class<T>, path: String, nameFile: String): List<T> {
        try {
            val listFiles = assetManager.list(path)
            // Only an exact name among the folder's direct entries is loaded; otherwise the method
            // falls through to the empty list below.
            if (listFiles.contains(nameFile)) {
                var file: String = loadFile(buildFullPathFile(path, nameFile))
                // reemplazamos las entidades HTML que vienen en el JSON
                file = file.replace(" &amp; ".toRegex(), " & ")
                // The backslash-escaped form must be replaced before the plain one; otherwise
                // `\&#039;` would leave its backslash in front of the apostrophe.
                file = file.replace("\\\\&#039;".toRegex(), "\'")
                file = file.replace("&#039;".toRegex(), "\'")
                // ListOfSomething wraps typeToken so gson knows the element type of the list.
                return gson.fromJson(file, ListOfSomething<T>(typeToken))
            }

        } catch (e: IOException) {
            e.printStackTrace()
            return emptyList()
        }

        return emptyList()
    }

    /**
     * Trims one leading and one trailing slash from path and makes nameFile start with a single
     * slash, so "/guides/" and "pages.json" become "guides/pages.json", an asset path relative to
     * the assets root.
     */
    private fun buildFullPathFile(path: String, nameFile: String): String {
        var path = path
        var nameFile = nameFile
        if (path.startsWith("/")) {
            path = path.substring(1)
        }
        if (path.endsWith("/")) {
            path = path.substring(0, path.length - 1)
        }
        if (!nameFile.startsWith("/")) {
            nameFile = "/$nameFile"
        }
        if (nameFile.endsWith("/")) {
            nameFile = nameFile.substring(0, nameFile.length - 1)
        }

        return "$path$nameFile"
    }

    /**
     * Sizes the buffer from available(), fills it with a single read, then decodes the bytes as
     * UTF-8.
     */
    private fun loadFile(nameFile: String): String {
        try {
            val `is` = assetManager.open(nameFile)
            val size = `is`.available()

            val buffer = ByteArray(size)
            `is`.read(buffer)
            `is`.close()

            return String(buffer, Charsets.UTF_8)

        } catch (ex: IOException) {
            ex.printStackTrace()
            return ""
        }

    }
}
