/*
 * Exposes app-wide helpers as top-level properties that read shared singletons from CoreManager
 * and cast them to this app's concrete implementations, along with two small extension functions.
 * Each getter runs on every access, so it returns whatever CoreManager holds at that moment. A
 * cast throws ClassCastException if CoreManager holds a different implementation. apiApp, apiAuth
 * and geofenceManager depend on other properties here (apiManager, urlUtils, context), so
 * CoreManager must be set up before any of them is read.
 */
package com.braririo.app.commons

import android.content.Context
import android.location.Location
import com.braririo.app.commons.currency_utils.CurrencyUtilsImpl
import com.braririo.app.commons.date_utils.DateUtilsImpl
import com.braririo.app.commons.language_utils.LanguageUtilsImpl
import com.braririo.app.commons.string_utils.CityTextsImpl
import com.braririo.app.commons.string_utils.StringsTextsUtilsImpl
import com.braririo.app.commons.url_utils.UrlUtilsImpl
import com.braririo.app.data.api.ApiEndPoint
import com.braririo.app.data.api.ApiManagerImpl
import com.braririo.app.data.db.AppDatabase
import com.braririo.app.presentation.image_loading.ImageToolsImpl
import com.braririo.core_base.commons.NewCoreManager
import com.braririo.kosmo.removeLastBar
import com.braririo.newApp.presentation.navigator.AppNavigator
import com.braririo.newModules.geofences.domain.GeofenceManagerImpl
import com.braririo.old_core.app.CoreManager
import com.braririo.old_core.app.data.api.CoreApiAuth
import com.braririo.old_core.app.data.api.impl.CoreApiManagerImpl
import com.braririo.old_core.app.data.models.SearchResult
import com.braririo.old_core.modules.geofencing.domain.CoreAbsGeofenceManager
import com.google.android.gms.maps.model.LatLng

/**
 * Unlike the getters below, this is created once, when the file's top-level state is initialised,
 * and the same instance is shared afterwards.
 */
val cityTextsImpl = CityTextsImpl()
@Deprecated("NOT USE")
val context: Context get() = CoreManager.contextLambda.invoke() as Context

val languageUtils get() = CoreManager.languageUtils as LanguageUtilsImpl

val stringUtils get() = CoreManager.stringTextUtils as StringsTextsUtilsImpl
val urlUtils get() = CoreManager.urlUtils as UrlUtilsImpl
val imageUtils get() = CoreManager.imageUtils as ImageToolsImpl
val dateUtils get() = CoreManager.dateUtils as DateUtilsImpl
@Deprecated("Use CurrencyManager injected")
val currencyUtils: CurrencyUtilsImpl get() = CoreManager.currencyUtils as CurrencyUtilsImpl
val gson get() = CoreManager.gson
val database get() = CoreManager.database as AppDatabase
val executors get() = CoreManager.executors
val oldOldAppNavigator get() = CoreManager.navigatorAs(AppNavigator::class.java)

fun SearchResult.cleanUrl() = url.removeLastBar()

fun Location.toLatLng() = LatLng(latitude, longitude)

val api get() = CoreManager.apiManager as CoreApiManagerImpl

val apiManager get() = CoreManager.apiManager as ApiManagerImpl

/**
 * Evaluated on each access from the current API URL and device user id, so changes to either are
 * reflected on the next read.
 */
val apiApp get() = apiManager.getInstance(ApiEndPoint::class.java, urlUtils.apiUrl, NewCoreManager.deviceUserId)

val apiAuth: CoreApiAuth get() = apiManager.coreApiAuth

/**
 * Creates a new GeofenceManagerImpl on every read, built on the deprecated context getter.
 */
val geofenceManager: CoreAbsGeofenceManager get() = GeofenceManagerImpl(context)
