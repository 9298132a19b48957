/*
 * Wraps a header row and an HTML content area into a collapsible section. isCollapsed records the
 * current state, and collapseLayout() and expandLayout() are the only methods that set it and
 * update the arrow and content visibility together. setupHtmlContent() picks a template by
 * HtmlType and loads the filled page into the content view. The expand and collapse listeners fire
 * only from header clicks, so parents can react to user taps, for example by calling
 * collapseLayoutIfNotSelected() on sibling sections.
 */
package com.braririo.old_core.newApp.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.braririo.coreBase.R
import com.braririo.kosmo.elze
import com.braririo.kosmo.getStyleableBoolean
import com.braririo.kosmo.getStyleableText
import com.braririo.kosmo.gone
import com.braririo.kosmo.iff
import com.braririo.kosmo.isNull
import com.braririo.kosmo.objects.HtmlString
import com.braririo.kosmo.visible
import com.braririo.oldCore.databinding.ViewExpandableHtmlBinding
import com.braririo.old_core.app.CoreManager
import com.braririo.old_core.modules.braririo_activity_details.presentation.web_view.BraririoActivityDetailsHtmlTemplate

class ExpandableHtmlView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleRes: Int = 0, defStyle: Int = 0,
) : ConstraintLayout(
    context, attrs, defStyle, defStyleRes
) {

    /**
     * The binding is inflated without attaching, then added as a child in init, so it must exist
     * before header or title are used.
     */
    private val binding = ViewExpandableHtmlBinding.inflate(LayoutInflater.from(context), this, false)

    private var isCollapsed = false
    private var onCollapsedListener: ((ExpandableHtmlView) -> Unit)? = null
    private var onExpandedListener: ((ExpandableHtmlView) -> Unit)? = null

    val header: SelectorTextView
        get() = binding.headerLayout

    /**
     * Reads and writes go straight through to the header, so the title has no backing field.
     */
    var title: String
        get() = header.text
        set(value) {
            header.text = value
        }

    enum class HtmlType { DESCRIPTION, PRICES, PROVIDER_INFO, DETAILS, CANCELLATIONS, REVIEWS }

    init {
        addView(binding.root)
        attrs?.let {
            val styleable = context.obtainStyledAttributes(
                attrs,
                R.styleable.ExpandableHtmlView,
                0,
                0
            )

            val headerValue =
                styleable.getStyleableText(R.styleable.ExpandableHtmlView_headerTitle, "")
            // When the attribute is missing, the section defaults to collapsed.
            isCollapsed =
                styleable.getStyleableBoolean(R.styleable.ExpandableHtmlView_isCollapsed, true)

            title = headerValue

            // This runs only when attrs is non-null; a view built in code keeps isCollapsed false
            // and never gets its initial arrow or visibility applied here.
            isCollapsed.iff { collapseLayout() }.elze { expandLayout() }

            styleable.recycle()
        }
        // The flag is flipped first, so the branch sees the new state and the matching listener
        // receives this view.
        header.setOnClickListener {
            isCollapsed = !isCollapsed
            if (isCollapsed) {
                collapseLayout()
                onCollapsedListener?.invoke(this)
            } else {
                expandLayout()
                onExpandedListener?.invoke(this)
            }
        }
    }

    fun setupHtmlContent(
        htmlString: HtmlString,
        type: HtmlType,
    ) {
        // Uses the string's own css value when present and otherwise the configured CDN URL. It
        // serves both as the template argument and as the base URL that relative links and
        // resources resolve against.
        val urlCdn = htmlString.css ?: CoreManager.buildConfig.urlCdn
        val template = BraririoActivityDetailsHtmlTemplate(
            urlCdn
        )

        val htmlTemplate = when (type) {
            HtmlType.DESCRIPTION -> template.getHtmlTemplateDescription(htmlString.text)
            HtmlType.PRICES -> template.getHtmlTemplatePrices(htmlString.text)
            HtmlType.PROVIDER_INFO -> template.getHtmlTemplateProviderInfo(htmlString.text)
            HtmlType.DETAILS -> template.getHtmlTemplateDetails(htmlString.text)
            HtmlType.CANCELLATIONS -> template.getHtmlTemplateCancellations(htmlString.text)
            HtmlType.REVIEWS -> template.getHtmlTemplateComments(htmlString.text)
        }

        binding.htmlContentLayout.loadDataWithBaseURL(
            urlCdn, htmlTemplate, "text/html", "UTF-8", null
        )
    }

    fun toggleState() {
        isCollapsed = !isCollapsed
    }

    fun collapseLayout() {
        isCollapsed = true
        header.rotateArrowAnimated(SelectorTextView.ArrowOrientation.DOWN)
        binding.htmlContentLayout.gone()
    }

    fun collapseLayoutIfNotSelected(expandableView: ExpandableHtmlView?) {
        // Collapses when the argument is null or its id differs from this one. Two views sharing
        // the same id, for example both unset, both stay as they are.
        if (expandableView.isNull() || expandableView?.id != this.id) {
            collapseLayout()
        }
    }

    fun expandLayout() {
        isCollapsed = false
        header.rotateArrowAnimated(SelectorTextView.ArrowOrientation.UP)
        binding.htmlContentLayout.visible()
    }

    /**
     * Listeners are not called by collapseLayout() or expandLayout() directly, only by header
     * clicks.
     */
    fun setOnCollapseListener(listener: (ExpandableHtmlView) -> Unit) {
        onCollapsedListener = listener
    }

    fun setOnExpandedListener(listener: (ExpandableHtmlView) -> Unit) {
        onExpandedListener = listener
    }

    fun setLinkWebViewCallback(navigateToUrlRelative: (html: String) -> Unit) {
        binding.htmlContentLayout.setLinkWebViewCallback(navigateToUrlRelative)
    }

    fun setNavigateToActivityDetailsCallback(navigateActivityDetails: (urlActivity: String) -> Unit) {
        binding.htmlContentLayout.setNavigateToActivityDetailsCallback(navigateActivityDetails)
    }
}
