// A stand-in for the library fenchtose tooltip (com.fenchtose:tooltip), which no registry here serves.
// The content view is laid out next to the anchor inside the given ViewGroup, with an optional
// triangular tip pointing at the anchor; a touch anywhere, or the auto-cancel delay, removes it.
package com.fenchtose.tooltip

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

@SuppressLint("ViewConstructor")
class Tooltip private constructor(private val builder: Builder) : ViewGroup(builder.context) {

    class Tip(val width: Int, val height: Int, val color: Int)

    class Builder(internal val context: Context) {
        internal var anchor: View? = null
        internal var position = BOTTOM
        internal var content: View? = null
        internal var animation: TooltipAnimation? = null
        internal var holder: ViewGroup? = null
        internal var autoCancelMs = 0
        internal var tip: Tip? = null

        fun anchor(view: View, position: Int) = apply { anchor = view; this.position = position }
        fun content(view: View) = apply { content = view }
        fun animate(animation: TooltipAnimation) = apply { this.animation = animation }
        fun into(root: ViewGroup) = apply { holder = root }
        fun autoCancel(millis: Int) = apply { autoCancelMs = millis }
        fun withTip(tip: Tip) = apply { this.tip = tip }

        fun show(): Tooltip = Tooltip(this).also { it.attach() }
    }

    private val content = requireNotNull(builder.content) { "content view not set" }
    private val anchor = requireNotNull(builder.anchor) { "anchor view not set" }
    private val tipPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = builder.tip?.color ?: 0 }
    private val tipPath = Path()
    private val fadeMs = builder.animation?.takeIf { it.type != 0 }?.duration?.toLong() ?: 0L
    private var dismissed = false

    init {
        addView(content, content.layoutParams ?: LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        setWillNotDraw(false)
    }

    private fun attach() {
        val holder = requireNotNull(builder.holder) { "holder ViewGroup not set (into)" }
        holder.addView(this, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        if (fadeMs > 0) {
            alpha = 0f
            animate().alpha(1f).setDuration(fadeMs)
        }
        if (builder.autoCancelMs > 0) postDelayed({ dismiss() }, builder.autoCancelMs.toLong())
    }

    fun dismiss() {
        if (dismissed) return
        dismissed = true
        val remove = Runnable { (parent as? ViewGroup)?.removeView(this) }
        if (fadeMs > 0) animate().alpha(0f).setDuration(fadeMs).withEndAction(remove) else remove.run()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec))
        measureChild(content, widthMeasureSpec, heightMeasureSpec)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val anchorAt = IntArray(2).also { anchor.getLocationInWindow(it) }
        val selfAt = IntArray(2).also { getLocationInWindow(it) }
        val ax = anchorAt[0] - selfAt[0]
        val ay = anchorAt[1] - selfAt[1]
        val w = content.measuredWidth
        val h = content.measuredHeight
        val tip = builder.tip
        val tipH = tip?.height ?: 0
        val tipW = tip?.width ?: 0
        val left: Int
        val top: Int
        tipPath.reset()
        when (builder.position) {
            LEFT, RIGHT -> {
                left = if (builder.position == LEFT) ax - w - tipH else ax + anchor.width + tipH
                top = (ay + (anchor.height - h) / 2).coerceIn(0, maxOf(0, height - h))
                val px = if (builder.position == LEFT) left + w + tipH else left - tipH
                val base = if (builder.position == LEFT) px - tipH else px + tipH
                val py = ay + anchor.height / 2
                if (tip != null) tipPath.apply {
                    moveTo(px.toFloat(), py.toFloat())
                    lineTo(base.toFloat(), (py - tipW / 2).toFloat())
                    lineTo(base.toFloat(), (py + tipW / 2).toFloat())
                    close()
                }
            }
            else -> {
                left = (ax + (anchor.width - w) / 2).coerceIn(0, maxOf(0, width - w))
                top = if (builder.position == TOP) ay - h - tipH else ay + anchor.height + tipH
                val px = ax + anchor.width / 2
                val py = if (builder.position == TOP) top + h + tipH else top - tipH
                val base = if (builder.position == TOP) py - tipH else py + tipH
                if (tip != null) tipPath.apply {
                    moveTo(px.toFloat(), py.toFloat())
                    lineTo((px - tipW / 2).toFloat(), base.toFloat())
                    lineTo((px + tipW / 2).toFloat(), base.toFloat())
                    close()
                }
            }
        }
        content.layout(left, top, left + w, top + h)
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        if (builder.tip != null) canvas.drawPath(tipPath, tipPaint)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        dismiss()
        return false
    }

    companion object {
        const val LEFT = 0
        const val TOP = 1
        const val RIGHT = 2
        const val BOTTOM = 3
    }
}
