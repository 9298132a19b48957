/*
 * Extension helpers for views: visibility toggles, a click listener that drops rapid repeat taps,
 * keyboard hiding, view lookup by id, and text and error helpers for inputs. It also has
 * one-lambda wrappers for grid span sizes, ViewPager page selection and bottom-sheet callbacks.
 * Each helper acts at once on its receiver and keeps no state beyond the listeners it registers.
 */
package com.braririo.kosmo

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Paint
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.textfield.TextInputLayout

/**
 * Clicks closer together than this are dropped by [setOnSafeClickListener].
 */
private const val SAFE_CLICK_INTERVAL_MS = 1000L

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.show() = visible()

/**
 * Visible when [predicate] holds, gone otherwise.
 */
fun View.visibilityBy(predicate: () -> Boolean) = if (predicate()) visible() else gone()

/**
 * A click listener that ignores repeated taps within [SAFE_CLICK_INTERVAL_MS].
 */
fun View.setOnSafeClickListener(action: (View) -> Unit) {
    // Captured once per call, so each listener keeps its own last time. Starting at 0 lets the
    // first tap through. For example, taps at 5000 and 5600 ms: the second is dropped because 600
    // < 1000. A tap at 6000 passes, measured from 5000.
    var lastClick = 0L
    setOnClickListener {
        // elapsedRealtime is unaffected by wall-clock changes, so the gap cannot jump backwards.
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick >= SAFE_CLICK_INTERVAL_MS) {
            lastClick = now
            action(it)
        }
    }
}

fun View.onClick(action: (View) -> Unit) = setOnClickListener(action)

/**
 * Sets [action] as click listener of the view with this id inside [view].
 */
fun Int.onClick(view: View, action: (View) -> Unit) = view.findViewById<View>(this).setOnClickListener(action)

fun View.hideKeyboard() {
    val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    manager.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * Falls back to the decor view when nothing has focus. The decor view is in the same window, so
 * its token still works.
 */
fun Activity.hideKeyboard() = (currentFocus ?: window.decorView).hideKeyboard()

fun <T : View> Int.of(view: View): T = view.findViewById(this)

/**
 * The JvmName is needed because Int.of compiles to the same static signature.
 */
@JvmName("ofId")
fun <T : View> of(id: Int, view: View): T = view.findViewById(id)

fun of(id: Int, activity: Activity): View = activity.findViewById(id)

/**
 * Like [of], null when the layout has no such view.
 */
fun <T : View> optional(id: Int, view: View): T? = view.findViewById(id)

fun <T : View> View.on(id: Int): T = findViewById(id)

fun <T : View> on(id: Int, view: View): T = view.findViewById(id)

/**
 * Shows [text], or hides the view when there is none.
 */
fun TextView.setTextOrGone(text: CharSequence?) {
    // An empty string also hides the view, and the old text stays set.
    if (text.isNullOrEmpty()) {
        gone()
    } else {
        this.text = text
        visible()
    }
}

fun TextView.strikethrough() {
    // OR-ing the flag keeps the other paint flags that are already set.
    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
}

fun ImageView.tintColorByColor(color: Int) {
    imageTintList = ColorStateList.valueOf(color)
}

fun ImageView.tintColorByResId(@ColorRes colorRes: Int) = tintColorByColor(context.color(colorRes))

/**
 * Calls [action] with the new text after every change.
 */
fun EditText.doWhenTextChanged(action: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        // Only afterTextChanged acts, and a null Editable reaches the action as an empty string.
        override fun afterTextChanged(s: Editable?) = action(s?.toString().orEmpty())
    })
}

fun CharSequence.trimmedText(): String = toString().trim()

fun TextInputLayout.clearError() {
    error = null
    isErrorEnabled = false
}

fun TextInputLayout.forceShowError(errorMessage: String) {
    isErrorEnabled = true
    error = errorMessage
}

fun RecyclerView.disableItemAnimation() {
    // With no animator, item changes take effect without fade or move animations.
    itemAnimator = null
}

fun GridLayoutManager.spanSize(span: (position: Int) -> Int) {
    // Replaces any earlier lookup. For example, returning 2 for a header position in a 2-column
    // grid makes it fill a row.
    spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int = span(position)
    }
}

fun ViewPager.onPageChange(action: (position: Int) -> Unit) {
    addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) = action(position)
    })
}

fun <V : View> BottomSheetBehavior<V>.stateListener(onStateChanged: (View, Int) -> Unit) =
    addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
        // Each call adds another callback rather than replacing one, and slide events are ignored.
        override fun onStateChanged(bottomSheet: View, newState: Int) = onStateChanged(bottomSheet, newState)
        override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
    })

fun <V : View> BottomSheetBehavior<V>.slideListener(onSlide: (View, Float) -> Unit) =
    addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) = Unit
        // Only slide offsets reach the lambda: -1 when hidden, 0 when collapsed, 1 when expanded.
        override fun onSlide(bottomSheet: View, slideOffset: Float) = onSlide(bottomSheet, slideOffset)
    })
