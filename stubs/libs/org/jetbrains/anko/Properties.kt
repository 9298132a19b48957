// A stand-in for the library Anko (org.jetbrains.anko:anko-commons / anko-sdk27), which no registry here serves.
// Only the view properties the app uses.
package org.jetbrains.anko

import android.view.View
import android.widget.TextView

var TextView.textColor: Int
    get() = currentTextColor
    set(v) = setTextColor(v)

/** Write-only, as in Anko: a View does not keep the colour it was given. */
var View.backgroundColor: Int
    @Deprecated("no getter", level = DeprecationLevel.ERROR)
    get() = throw UnsupportedOperationException("View.backgroundColor has no getter")
    set(v) = setBackgroundColor(v)

/** Write-only, as in Anko: a View does not keep the resource id it was given. */
var View.backgroundResource: Int
    @Deprecated("no getter", level = DeprecationLevel.ERROR)
    get() = throw UnsupportedOperationException("View.backgroundResource has no getter")
    set(v) = setBackgroundResource(v)

/**
 * The app imports this name but calls TextView's own setTextColor(Int), which wins over any
 * extension: this one only forwards to it.
 */
@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
@JvmName("setTextColorValue") // the JVM name setTextColor(TextView, int) is textColor's setter
fun TextView.setTextColor(color: Int) = setTextColor(color)
