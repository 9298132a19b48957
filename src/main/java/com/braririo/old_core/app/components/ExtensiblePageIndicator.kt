/*
 * Shows one small white square per ViewPager page and dims every square but the current page's.
 * initViewPager builds the squares from the adapter's count, then keeps them in step with the
 * pager through a listener that calls select.
 */
package com.braririo.old_core.app.components

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager

/** The page indicator of a ViewPager: a dot per page, the current one opaque. */
class ExtensiblePageIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    fun initViewPager(viewPager: ViewPager) {
        removeAllViews()
        // 8 dp in pixels, so 16 px at density 2; each square also gets half that as its end
        // margin.
        val size = (8 * resources.displayMetrics.density).toInt()
        repeat(viewPager.adapter?.count ?: 0) {
            addView(View(context).apply { setBackgroundColor(Color.WHITE) }, LayoutParams(size, size).apply { marginEnd = size / 2 })
        }
        select(viewPager.currentItem)
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = select(position)
        })
    }

    private fun select(position: Int) {
        for (i in 0 until childCount) getChildAt(i).alpha = if (i == position) 1f else 0.4f
    }
}
