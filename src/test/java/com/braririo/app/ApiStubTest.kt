/*
 * Robolectric tests that drive the guide-menu repository through the app's real API manager to a
 * local stub server, using a plain Application in place of the app's own. setUp starts the stub,
 * installs a logger whose reporting side does nothing, and configures CoreManager before any
 * repository is built. The fake DAO keeps every inserted page in a list, so a test can count what
 * was stored. One test checks parsing, the request path, the headers and storage; the other checks
 * that a 404 and a stopped server each come back as DataResource errors.
 */
package com.braririo.app

import android.app.Application
import com.braririo.app.commons.language_utils.LanguageUtilsImpl
import com.braririo.app.data.api.ApiManagerImpl
import com.braririo.core_base.commons.NewCoreManager
import com.braririo.core_base.commons.exceptions.ApiCallException
import com.braririo.core_base.commons.models.DataResource
import com.braririo.newApp.data.api.NewUrlsImpl
import com.braririo.newModules.menu_page.data.api.MenuPageApi
import com.braririo.newModules.menu_page.data.api.repositories.MenuRepositoryImpl
import com.braririo.newModules.menu_page.data.db.MenuGuideDao
import com.braririo.newModules.menu_page.data.db.entities.MenuGuidePageDbModel
import com.braririo.newModules.menu_page.data.db.entities.relations.MenuGuidePageWithOptions
import com.braririo.newModules.menu_page.domain.models.NewMenuGuidePageModel
import com.braririo.old_core.app.CoreManager
import com.braririo.old_core.app.commons.url.BuildConfigHandler
import com.braririo.stubs.server.StubApiServer
import com.braririo.trackErrors.crash.Crash
import com.braririo.trackErrors.logger.Logger
import java.io.IOException
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The guide menu through the app's Retrofit/OkHttp stack (CoreApiManagerImpl.getInstance) to the stub server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApiStubTest {

    /**
     * JUnit builds a new test instance for each method, so each test gets its own server and its
     * own stored list.
     */
    private val stub = StubApiServer()
    private val stored = mutableListOf<MenuGuidePageDbModel>()
    private val dao = object : MenuGuideDao {
        // Any cache read returns an empty list, so this fake never hands the repository stored
        // pages.
        override fun getMenuGuide(guideId: Int): List<MenuGuidePageWithOptions> = emptyList()
        override fun insertMenuPages(pages: List<MenuGuidePageDbModel>) { stored += pages }
        override fun deleteMenuGuide(guideId: Int) = stored.clear()
    }

    @Before
    fun setUp() {
        stub.start()
        // The noop proxies answer every call with null, so neither the Crash nor the Sentry side
        // of this logger reports anything.
        NewCoreManager.setupLogger(Logger(Crash(noop()), noop()))
        // The addresses the application gives (CityGuidesApplication.definedBuildConfig).
        val api = "https://api.tourguide.example/"
        val www = "https://www.tourguide.example/"
        CoreManager.setBuildConfig(BuildConfigHandler(www, www, "http://f.tourguide.example/",
            "https://cdn2.tourguide.example/", api, api, www, "https://admin.tourguide.example/newadmin/rest/"))
        CoreManager.setLanguageUtils(LanguageUtilsImpl())
        CoreManager.setUserAgent("tourguide-android-app/test")
        // The device id given here is the one passed again in repository() and the one the
        // X-Device-Id header must carry.
        CoreManager.setApiManager(ApiManagerImpl("device-1", "com.braririo.budapest"))
    }

    @After
    fun tearDown() = stub.stop()

    /**
     * Builds a new repository on each call, on the Retrofit instance the API manager creates for
     * MenuPageApi at the current endpoint, sharing the fake DAO.
     */
    private fun repository() = MenuRepositoryImpl(
        CoreManager.apiManager.getInstance(MenuPageApi::class.java, NewUrlsImpl.getApiAppEndPoint(), "device-1"), dao)

    @Test
    fun guideMenuComesFromTheStubServer() {
        // First checks that the endpoint is the stub's root URL and not the api host set in setUp,
        // so the calls below reach the stub.
        assertEquals(stub.server.url("/").toString(), NewUrlsImpl.getApiAppEndPoint())
        // first() takes only the first emission of the flow; the cast below expects that emission
        // to be a Success.
        val result = runBlocking { repository().getMenuPage(1).first() }

        @Suppress("UNCHECKED_CAST")
        val menu = (result as DataResource.Success).data as List<NewMenuGuidePageModel>
        assertEquals(listOf("What to see", "Where to eat"), menu.map { it.title })
        assertEquals(listOf("Parliament"), menu[0].options!!.map { it.title })
        // The request carries the app's language, user agent and device, as the injected client's do.
        val request = stub.server.takeRequest()
        assertEquals("/guides/1/menu", request.path)
        assertEquals(listOf("en", "tourguide-android-app/test", "device-1"),
            listOf("Accept-Language", "User-Agent", "X-Device-Id").map { request.getHeader(it) })
        assertEquals(3, stored.size)
    }

    @Test
    fun unknownGuideIsAnApiErrorAndNoServerANetworkError() {
        // The stub answers guide 7 with a 404, and the repository turns it into an Error carrying
        // that code and an ApiCallException.
        val notFound = runBlocking { repository().getMenuPage(7).first() } as DataResource.Error
        assertEquals(404, notFound.code)
        assertTrue(notFound.exception is ApiCallException)

        // Once the server is shut down, the connection itself fails, so the error holds an
        // IOException and no API status.
        stub.server.shutdown()
        val offline = runBlocking { repository().getMenuPage(1).first() } as DataResource.Error
        assertTrue(offline.exception is IOException)
    }

    /**
     * Proxy can only implement interfaces, so T must be one; every method of the proxy returns
     * null.
     */
    private inline fun <reified T> noop(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T
}
