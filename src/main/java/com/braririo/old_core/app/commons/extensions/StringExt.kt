/*
 * Extension functions that turn raw numbers and server text into display strings: minutes into
 * durations, server error messages into localized errors, prices, locale-aware numbers and
 * distances. Each string resource is read through the context returned by
 * CoreManager.contextLambda at call time. Number formatting follows
 * CoreManager.languageUtils.currentLocale. The distance functions chain together: Float and Double
 * round to Int, Int picks meters or kilometers, and the kilometer branch hands off to
 * formatNumber.
 */
package com.braririo.old_core.app.commons.extensions

import android.content.Context

import com.braririo.coreBase.R
import com.braririo.core_base.commons.extensions.formatNumber
import com.braririo.old_core.app.CoreManager

import java.text.NumberFormat
import java.util.concurrent.TimeUnit

import kotlin.math.roundToInt

@Deprecated("Use DistanceUiMapper.kt")
private fun Float.formatDistanceInMeters(): String {
    return CoreManager.contextLambda.invoke().getString(R.string.distance_in_meters_old, this)
}


/**
 * Treats the receiver as minutes and picks the coarsest unit that applies. Zero or less gives the
 * optional text, 1440 or more gives whole days, 60 or more gives hours, with minutes added when
 * not exact, and anything else gives minutes. For example 90 gives 1 hour 30, 120 gives 2 hours
 * and 45 gives 45 minutes.
 */
fun Int.formattedDurationText(): String {

    return if (this <= 0)
        CoreManager.contextLambda.invoke().getString(R.string.optional)
    else {

        // toDays truncates, so 1439 minutes is 0 days and falls through to hours, while 3000
        // minutes is 2 days and the leftover hours are dropped.
        val days = TimeUnit.MINUTES.toDays(this.toLong()).toInt()

        if (days > 0)
            CoreManager.contextLambda.invoke().getString(R.string.time_in_days_without_decimals, days)

        else {

            val hour = this / 60

            when {
                hour >= 1 -> {

                    val minute = this % 60

                    if (minute == 0)
                        CoreManager.contextLambda.invoke().getString(R.string.time_in_hours_without_decimals, hour)
                    else
                        CoreManager.contextLambda.invoke().getString(R.string.time_in_hours_minutes, hour, minute)
                }

                else -> CoreManager.contextLambda.invoke().getString(R.string.time_in_minutes, this)
            }
        }
    }
}


/**
 * @return Localized duration text for this number of minutes. Values under one hour are
 * shown as "< 1h".
 */
fun Int.buildDuration(): String {

    val minutes = this.toLong()

    // Unlike formattedDurationText, there is no check for zero or negative input: those values
    // give 0 days and 0 hours and so show "< 1h".
    val days = TimeUnit.MINUTES.toDays(minutes)

    return if (days > 0) {
        CoreManager.contextLambda.invoke().getString(R.string.time_in_days_without_decimals, days.toInt())
    } else {

        // Minutes beyond whole hours are dropped, so 150 minutes shows 2 hours.
        val hours = this / 60

        // Integer division makes 0 cover 0 to 59 minutes, so 59 shows "< 1h" and 60 shows 1
        // hour.
        if (hours == 0)
            "< 1h"
        else
            CoreManager.contextLambda.invoke().getString(R.string.time_in_hours_without_decimals, hours)
    }
}


/**
 * Determines which error message should be shown when receiving an API response error.
 *
 * @param email Used to match and build the message for:
 * - "El correo electrónico %s ya está registrado"
 */
fun String.buildErrorMessage(email:String = ""): String {
    // Matches the server text exactly and case-sensitively against the known messages. Only the
    // registered-email fallback ignores case, and anything unmatched maps to the unknown-error
    // string.
    return when (this) {

        "No tenemos a ningún usuario registrado con este email" -> CoreManager.contextLambda.invoke().getString(R.string.error_email_unknown)

        "Problema en cambio de datos."-> CoreManager.contextLambda.invoke().getString(R.string.error_account_not_updated)

        "La dirección de correo no es válida." -> CoreManager.contextLambda.invoke().getString(R.string.error_invalid_field_email)

        "Problema en login automático." -> CoreManager.contextLambda.invoke().getString(R.string.error_auto_login)

        "Esta cuenta ha sido deshabilitada. Ponte en contacto con nosotros para obtener más información." -> CoreManager.contextLambda.invoke().getString(R.string.error_account_disabled)

        "¡Vaya! Hemos tenido un problema para enviarte el correo. Por favor, espera unos minutos e inténtalo de nuevo" -> CoreManager.contextLambda.invoke().getString(R.string.error_email_not_working)

        "Contraseña no válida." -> CoreManager.contextLambda.invoke().getString(R.string.error_password_invalid_length)

        "Tu cuenta está inactiva. Comprueba el correo electrónico que te hemos enviado para ver las instrucciones de activación." -> CoreManager.contextLambda.invoke().getString(R.string.error_account_inactive)

        "Nombre de usuario o contraseña no válido." -> CoreManager.contextLambda.invoke().getString(R.string.error_wrong_user_or_password)

        "Ya existe una solicitud de contraseña perdida en esta cuenta" -> CoreManager.contextLambda.invoke().getString(R.string.error_reset_password_request_already_sent)

        else -> if ("El correo electrónico $email ya está registrado".equals(this, true)) {
            // The same email that matched is inserted into the localized message.
            CoreManager.contextLambda.invoke().getString(R.string.error_email_registered, email)
        } else {
            CoreManager.contextLambda.invoke().getString(R.string.error_unknown)
        }
    }
}



@Deprecated("Use CurrencyManager")
fun Float.buildPriceTextSymbol(context: Context,currencySymbol: String = CoreManager.currencyUtils.currentCurrencySymbol): String {
    // Widens to Double and delegates, so Float and Double prices share one rule.
    return toDouble().buildPriceTextSymbol(context,currencySymbol)
}

@Deprecated("Use CurrencyManager")
/**
 * Provides a price text to UI with proper format for given number and currency symbol,
 * or the "free" text when the value is not positive.
 */
fun Double.buildPriceTextSymbol(context: Context,currencySymbol: String = CoreManager.currencyUtils.currentCurrencySymbol): String {

    // Zero and negative prices both show the free text. For example 0.0 gives free, while 4.5 is
    // formatted with the currency symbol by priceUtils.
    return if (this > 0.0) {
        CoreManager.priceUtils.formatPriceWithCurrencySymbol(this, currencySymbol)
    } else {
        context.getString(R.string.free)
    }
}

@Deprecated("Use NumberFormatUiMapper")
/**
 * Formats Int value based in current selected language
 */
fun Int.formatted(): String {

 // Builds a new NumberFormat for the current locale on each call, so the output follows language
 // changes.
 return NumberFormat.getInstance(CoreManager.languageUtils.currentLocale).format(this)
}

@Deprecated("Use NumberFormatUiMapper")
/**
 * Formats Long value based in current selected language
 */
fun Long.formatted(): String {

    return NumberFormat.getInstance(CoreManager.languageUtils.currentLocale).format(this)
}

@Deprecated("Use NumberFormatUiMapper")
/**
 * Formats Double value based in current selected language
 */
fun Double.formatted(): String {

    // A default NumberFormat keeps at most three fraction digits, so 1.23456 becomes 1.235 with
    // the locale's decimal separator.
    return NumberFormat.getInstance(CoreManager.languageUtils.currentLocale).format(this)
}

@Deprecated("Use NumberFormatUiMapper")
/**
 * Formats Float value based in current selected language
 */
fun Float.formatted(): String {

    return NumberFormat.getInstance(CoreManager.languageUtils.currentLocale).format(this)
}


@Deprecated("Use DistanceUiMapper.kt")
fun Int.formatDistanceInMeters(): String =
    CoreManager.contextLambda.invoke().getString(R.string.distance_in_meters_old, this)


@Deprecated("Use DistanceUiMapper.kt")
fun Float.formatDistanceInKm(): String = CoreManager.contextLambda.invoke().getString(R.string.distance_in_km, toDouble().formatNumber())


@Deprecated("Use DistanceUiMapper.kt")
fun Int.formatDistanceInKm(): String =
    CoreManager.contextLambda.invoke().getString(R.string.distance_in_km, this.formatNumber())


@Deprecated("Use DistanceUiMapper.kt")
fun Double.formatDistanceInKm(): String =
    CoreManager.contextLambda.invoke().getString(R.string.distance_in_km, this.formatNumber())


/**
 * The threshold is strictly above 1000 and the division is integer: 1000 stays as 1000 meters,
 * 1500 becomes 1 km and 2999 becomes 2 km.
 */
fun Int.formatDistance(): String {
    return if (this > 1000) div(1000).formatDistanceInKm() else formatDistanceInMeters()
}

fun Float.formatDistance(): String {
    // Rounds to the nearest meter before choosing the unit, so 1000.4 stays in meters while 1000.6
    // becomes 1001 and shows as 1 km. roundToInt throws for NaN.
    return roundToInt().formatDistance()
}

fun Double.formatDistance(): String {
    return roundToInt().formatDistance()
}
