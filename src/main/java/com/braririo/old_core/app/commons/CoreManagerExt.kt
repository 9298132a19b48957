/*
 * Exposes CoreManager's tools as top-level Kotlin properties. It also offers Java-callable
 * function forms for three of them and an activity-level check that runtime permissions are
 * granted. Nothing is stored here, so a tool that CoreManager has not yet set throws when read
 * through these properties too.
 */
package com.braririo.old_core.app.commons

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.braririo.app.commons.currency_utils.CurrencyUtilsImpl
import com.braririo.app.data.db.AppDatabase
import com.braririo.core_base.commons.date.CoreDateUtils
import com.braririo.core_base.commons.lang.CustomLocale
import com.braririo.core_base.commons.language.CoreLanguageUtils
import com.braririo.old_core.app.CoreManager
import com.braririo.old_core.app.commons.permissions.PermissionModel
import com.braririo.old_core.app.commons.url.CoreUrlUtilsImpl
import com.braririo.old_core.app.data.api.impl.CoreApiManagerImpl
import com.braririo.old_core.app.presentation.navigators.OldCoreNavigator
import com.google.gson.Gson

// Short access to the tools held by CoreManager; each read goes to CoreManager.

val coreUrlUtils: CoreUrlUtilsImpl<*> get() = CoreManager.urlUtils
val coreLanguageUtils: CoreLanguageUtils get() = CoreManager.languageUtils
val coreCurrencyUtils: CurrencyUtilsImpl get() = CoreManager.currencyUtils
val coreDateUtils: CoreDateUtils get() = CoreManager.dateUtils
val coreGson: Gson get() = CoreManager.gson
val coreApi: CoreApiManagerImpl get() = CoreManager.apiManager
/**
 * The cast throws ClassCastException if the database set in CoreManager is not an AppDatabase.
 */
val coreDatabase: AppDatabase get() = CoreManager.database as AppDatabase
val oldCoreNavigator: OldCoreNavigator get() = CoreManager.navigator
/**
 * This is the same instance as oldCoreNavigator, because CoreManager.newNavigator returns
 * navigator.
 */
val oldCoreNewNavigator: OldCoreNavigator get() = CoreManager.newNavigator
/**
 * The locale is requested from the language utils on every read.
 */
val customLocale: CustomLocale get() = CoreManager.languageUtils.getCustomLocale()

/**
 * The top-level property coreUrlUtils already generates getCoreUrlUtils on the JVM, so this
 * function gets another JVM name. The next two functions follow the same pattern.
 */
@JvmName("getCoreUrlUtilsFun")
fun getCoreUrlUtils(): CoreUrlUtilsImpl<*> = coreUrlUtils
@JvmName("getCoreLanguageUtilsFun")
fun getCoreLanguageUtils(): CoreLanguageUtils = coreLanguageUtils
@JvmName("getCoreCurrencyUtilsFun")
fun getCoreCurrencyUtils(): CurrencyUtilsImpl = coreCurrencyUtils

/** True when every permission of [permissions] is granted. */
fun Activity.checkLocationPermissions(permissions: List<PermissionModel>): Boolean =
    permissions.all { ContextCompat.checkSelfPermission(this, it.permission) == PackageManager.PERMISSION_GRANTED }
