/*
 * Displays a TextPageModel's HTML text in a TextView with tappable links. Each constructor calls
 * setup, which creates an HtmlUtils and inflates the layout. setData then converts the HTML and
 * swaps every URLSpan for a LinkClickableSpan over the same range with the same flags. Finally it
 * sets LinkMovementMethod so the TextView dispatches taps to those spans.
 */
package com.braririo.app.presentation.views

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.braririo.app.R
import com.braririo.app.presentation.utils.HtmlUtils
import com.braririo.app.presentation.utils.LinkClickableSpan
import com.braririo.modules.guide_pages.domain.models.TextPageModel
import kotlin.LazyThreadSafetyMode

class TextCollectionView : LinearLayout {

    private var htmlUtils: HtmlUtils? = null
    private val tvDescription: TextView? by lazy(LazyThreadSafetyMode.NONE) {
        findViewById(R.id.tvDescription)
    }

    constructor(context: Context?) : super(context) {
        setup()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        setup()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setup()
    }

    private fun setup() {
        htmlUtils = HtmlUtils()
        inflate(context, R.layout.view_text_collection, this)
    }

    fun setData(textPage: TextPageModel) {
        // Throws NullPointerException when the page text is null or the inflated layout has no
        // tvDescription.
        setTextViewHTML(this.tvDescription!!, textPage.text!!)
    }

    protected fun setTextViewHTML(text: TextView, html: String) {
        val sequence: CharSequence = htmlUtils!!.fromHtml(html)
        val strBuilder = SpannableStringBuilder(sequence)
        // getSpans returns a separate array, so the loop below can add and remove spans on
        // strBuilder while iterating over it.
        val urls = strBuilder.getSpans(0, sequence.length, URLSpan::class.java)
        urls.forEach { it ->
            makeLinkClickable(strBuilder, it)
        }

        text.text = strBuilder
        text.movementMethod = LinkMovementMethod.getInstance()
    }

    protected fun makeLinkClickable(strBuilder: SpannableStringBuilder, span: URLSpan) {
        val start = strBuilder.getSpanStart(span)
        val end = strBuilder.getSpanEnd(span)
        val flags = strBuilder.getSpanFlags(span)
        val clickable = object : LinkClickableSpan.Listener {
            override fun onClickUrl(view: View, url: String): Boolean {
                return false
            }
        }
        val linkClickable = LinkClickableSpan(clickable, span.url)
        strBuilder.setSpan(linkClickable, start, end, flags)
        // Removing the original URLSpan leaves the LinkClickableSpan as the only link span on that
        // range.
        strBuilder.removeSpan(span)
    }
}
