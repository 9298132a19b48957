/*
 * A spinner whose entries come from XML attributes or setItemList, with an optional hint kept at
 * index 0 of the shared itemList. The constructor reads colors, the hint and the selected text
 * size from styled attributes, then setup builds a new BraririoSpinnerAdapter over itemList and
 * connects the selection callback. Every change to the items or the hint goes through setup, which
 * replaces the adapter, so an override set earlier through setOverrideText applies only to the
 * replaced adapter. The state field is set to expanded by performClick and back to collapsed when
 * the window regains focus.
 */
package com.braririo.old_core.app.presentation.spinners

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatSpinner
import com.braririo.coreBase.R
import com.braririo.kosmo.getStyleableColorRes
import com.braririo.kosmo.getStyleablePxDimension
import com.braririo.kosmo.getStyleableStringList
import com.braririo.kosmo.getStyleableText

class BraririoSpinner : AppCompatSpinner {

    private enum class SpinnerState {
        EXPANDED,
        COLLAPSED
    }

    private var state = SpinnerState.COLLAPSED
    private lateinit var spinnerAdapter: BraririoSpinnerAdapter

    private val itemList = arrayListOf<String>()

    private var onItemSelected : ((idx : Int, name : String)->Unit) = { _, _ -> }

    private var textColor: Int = R.color.white_100
    private var background: Int = R.color.colorAccent

    private var hintTextColor : Int = R.color.white_100
    private var hintBackground : Int = R.color.colorAccentPressed
    private var hintText : String? = null

    private var textSize : Float? = null

    /**
     * This function is read through the adapter's lambda each time it is called, so it may be
     * assigned after the adapter has been built.
     */
    lateinit var isItemEnabled : (idx : Int) -> Boolean

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {

        if (attrs != null) {

            val styleableAttributes = context.obtainStyledAttributes(
                attrs,
                R.styleable.BraririoSpinner,
                0,
                0
            )

            textColor = styleableAttributes.getStyleableColorRes(
                R.styleable.BraririoSpinner_textItemColor,
                R.color.white_100
            )

            background = styleableAttributes.getStyleableColorRes(
                R.styleable.BraririoSpinner_backgroundColor,
                R.color.colorAccent
            )

            hintTextColor = styleableAttributes.getStyleableColorRes(
                R.styleable.BraririoSpinner_hintTextColor,
                R.color.white_100
            )

            hintBackground = styleableAttributes.getStyleableColorRes(
                R.styleable.BraririoSpinner_hintBackground,
                R.color.colorAccentPressed
            )

            val itemList = styleableAttributes.getStyleableStringList(R.styleable.BraririoSpinner_itemList)

            // An empty attribute list keeps the current items instead of clearing them.
            if (itemList.isNotEmpty()) {
                this.itemList.clear()
                this.itemList.addAll(
                    itemList
                )
            }

            // The empty default means no hint is inserted when the attribute is missing, and the
            // adapter is told there is no hint.
            hintText = styleableAttributes.getStyleableText(R.styleable.BraririoSpinner_hintText, "")

            addHint()

            var selectedTextSize = styleableAttributes.getStyleablePxDimension(R.styleable.BraririoSpinner_selectedTextSize, 0)

            // A zero dimension, which is also the value when the attribute is absent, leaves
            // textSize null.
            if (selectedTextSize != 0f)
                textSize = selectedTextSize

            styleableAttributes.recycle()
        }

        setup()
    }

    fun setup() {
        setupSpinnerAdapter()
        setupSelectedListener()
        adapter = spinnerAdapter
    }


    private fun addHint() {
        hintText?.let {
            if (it.isNotEmpty())
                // Inserting the hint shifts every position by one; for example, items [A, B] with
                // hint H become [H, A, B], and selecting A reports index 1.
                this.itemList.add(0, it)
        }
    }


    fun setItemList (items : List<String>) {
        this.itemList.clear()
        this.itemList.addAll(items)
        // After clearing the list, the hint is added again so that it stays at index 0 above the
        // new items.
        addHint()
        setup()
    }


    fun selectItemIfContains(item : String) {
        val indexOfItem = itemList.indexOf(item)

        // An unknown item falls back to position 0, which is the hint when one is present.
        if (indexOfItem == -1)
            setSelection(0)
        else
            setSelection(indexOfItem)
    }

    private fun setupSpinnerAdapter() {
        spinnerAdapter = BraririoSpinnerAdapter(
            context,
            this.itemList,
            textColor,
            background,
            textSize,
            hintText.isNullOrBlank().not(),
            hintTextColor,
            hintBackground,
        )

        // Every item is enabled unless a filter has been set
        spinnerAdapter.isItemEnabled = {
            if (this::isItemEnabled.isInitialized) isItemEnabled(it) else true
        }
        setSelection(0)
    }

    private fun setupSelectedListener() {
        this.onItemSelectedListener = object : OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The position indexes itemList directly, so the callback receives indexes that
                // count the hint as well as its text.
                onItemSelected.invoke(position, itemList[position])
            }
            override fun onNothingSelected(p0: AdapterView<*>?) {
            }
        }
    }

    override fun performClick(): Boolean {
        state = SpinnerState.EXPANDED
        return super.performClick()
    }

    private fun performClosedEvent() {
        state = SpinnerState.COLLAPSED
    }

    /**
     * A spinner opened through performClick is marked collapsed the next time this window gains
     * focus.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        if (state == SpinnerState.EXPANDED && hasFocus) {
            performClosedEvent()
        }
    }


    fun isSelectionValid() : Boolean {
        // The selection is invalid whenever the selected text equals the hint text, so a real item
        // with the same text as the hint also counts as invalid.
        return selectedItem.toString() != hintText.toString()
    }

    fun setOnItemSelected(block : (idx : Int, name : String) -> Unit) {
        onItemSelected = block
    }

    fun setOverrideText(block : (String) -> String) {
        spinnerAdapter.setOverrideText(block)
    }

    /**
     * Removes the previous hint at 0 when one was present, then adds the new text as the hint.
     * The adapter is rebuilt here.
     */
    fun changeHinText(hintText: String) {
        // The check uses the old hint, so item 0 is removed only if a hint was inserted before,
        // and passing an empty string removes the hint without adding a new one.
        if (!this.hintText.isNullOrEmpty() && itemList.isNotEmpty())
            itemList.removeAt(0)
        this.hintText = hintText
        addHint()
        setup()
    }
}
