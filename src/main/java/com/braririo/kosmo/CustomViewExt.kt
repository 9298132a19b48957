package com.braririo.kosmo

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import androidx.core.content.res.ResourcesCompat
import androidx.core.content.res.getTextArrayOrThrow

/**
 * gets the text from custom properties
 */
fun TypedArray.getStyleableText(styleable:Int, defaultResource: Int): String =
    if (hasValue(styleable)) getText(styleable).toString()
    else try {
        // A missing or invalid default resource yields an empty string instead of throwing.
        resources.getString(defaultResource)
    } catch (e:Exception) { "" }

/**
 * A null defaultValue is replaced by an empty string when the attribute is absent.
 */
fun TypedArray.getStyleableText(styleable:Int, defaultValue: String?): String =
    if (hasValue(styleable)) getText(styleable).toString()
    else defaultValue?: ""

fun TypedArray.getStyleableStringRes(styleable:Int, defaultValue: String? = null): String? =
    if (hasValue(styleable)) try {
        // The attribute must reference a string resource. A raw string or an unresolved id makes
        // getString throw, and defaultValue is returned.
        resources.getString(getResourceId(styleable, -1))
    } catch (e:Exception) { defaultValue }
    else defaultValue

/**
 * gets the boolean from custom properties
 */
fun TypedArray.getStyleableBoolean(styleable:Int, defaultValue: Boolean): Boolean =
    if (hasValue(styleable)) getBoolean(styleable, defaultValue) else defaultValue

/**
 * gets the enum from custom properties
 */
inline fun <reified T : Enum<T>> TypedArray.getStyleableEnum(styleable:Int, defaultValue: T): T =
    if (hasValue(styleable)) try {
        // The stored int is used as an ordinal into enumValues, so the XML enum values must follow
        // the declaration order of T's constants. An index out of range falls back to
        // defaultValue.
        enumValues<T>().get(getInt(styleable, -1))
    }catch (e:Exception) {
        defaultValue
    }
    else defaultValue

/**
 * gets the color from custom properties
 */
fun TypedArray.getStyleableColor(context: Context, styleable:Int, defaultValue: Int): Int
        = if (hasValue(styleable)) getColor(styleable, context.color(defaultValue)) else context.color(defaultValue)

/**
 * gets the color from a resource in a custom property
 */
fun TypedArray.getStyleableColorRes(styleable:Int, defaultValue: Int): Int
        = if (hasValue(styleable)) getResourceId(styleable, defaultValue) else defaultValue

/**
 * gets the color state list from a resource in a custom property
 */
fun TypedArray.getStyleableColorStateListRes(styleable:Int, defaultValue: Int): ColorStateList
        = if (hasValue(styleable)) getColorStateList(styleable)!! else ResourcesCompat.getColorStateList(resources, defaultValue, null)!!

/**
 * gets the size from custom properties
 */
fun TypedArray.getStyleablePxDimension(styleable: Int, defaultSize: Int): Float
        = if(hasValue(styleable)) getDimensionPixelSize(styleable, defaultSize).toFloat() else defaultSize.toFloat()

/**
 * gets the size from custom properties
 */
fun TypedArray.getStyleableSpDimension(styleable: Int, defaultSize: Float): Float
        = if(hasValue(styleable)) getDimension(styleable, defaultSize) else defaultSize


/**
 * Gets a drawable resource id
 */
fun TypedArray.getStyleableDrawableRes(styleable: Int, defaultValue: Int): Int
        = if(hasValue(styleable)) getResourceId(styleable, defaultValue) else defaultValue

/**
 * Gets a list of Strings (text array)
 */
fun TypedArray.getStyleableStringList(styleable: Int): List<String> = if(hasValue(styleable)) {
    try {
        // getTextArrayOrThrow throws when the attribute is not a text array, and that case yields
        // an empty list.
        getTextArrayOrThrow(styleable).map { it.toString() }.toList()
    }catch (e:Exception) {
        emptyList()
    }
} else emptyList()

/**
 * The -1 passed to getInt is never returned here, because hasValue has already confirmed a value.
 * A value that cannot be read as an int falls back to defaultValue.
 */
fun TypedArray.getStyleableInt(styleable: Int, defaultValue: Int? = null): Int? =
    if(hasValue(styleable)) try { getInt(styleable, -1) } catch (e:Exception) { defaultValue } else defaultValue
