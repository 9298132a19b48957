/*
 * Shows menu guide pages as RecyclerView rows, each with an icon drawn as text and a title.
 * setData replaces the whole backing list and redraws. Each bound row's container passes its
 * position to the callback set through setOnClickListener, which does nothing until one is set.
 */
package com.braririo.modules.main.presentation

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.braririo.app.R
import com.braririo.app.presentation.adapters.BaseAdapter
import com.braririo.app.presentation.icon_match.IconMatch
import com.braririo.app.presentation.icon_match.IconMatchImpl
import com.braririo.kosmo.on
import com.braririo.modules.guide_pages.domain.models.MenuGuidePageModel

class GuideItemsAdapter(
    context: Context
) : BaseAdapter<GuideItemsAdapter.GuideItemHolder>(context) {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * The default empty lambda means taps before a listener is set do nothing.
     */
    private var action: (Int) -> Unit = { }

    private val guideItemList: MutableList<MenuGuidePageModel> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GuideItemHolder {
        val view = inflater.inflate(R.layout.item_guide, parent, false)

        return GuideItemHolder(view)
    }

    override fun onBindViewHolder(holder: GuideItemHolder, position: Int) {
        val itemSelected = guideItemList[position]

        holder.setGuideItemName(itemSelected.title)
        holder.setIcon(itemSelected.iconName.orEmpty())
        // The captured position matches guideItemList only until it changes; notifyDataSetChanged
        // in setData makes rows rebind and take fresh positions.
        holder.setOnClickListener(position)

    }

    override fun getItemCount(): Int {
        return guideItemList.size
    }

    fun setData(data: List<MenuGuidePageModel>) {
        guideItemList.clear()
        guideItemList.addAll(data)
        notifyDataSetChanged()
    }

    fun setOnClickListener(action: (Int) -> Unit = { }) {
        this.action = action
    }

    // region GuideItemHolder
    inner class GuideItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var containerItemGuide: ViewGroup = itemView.on(R.id.containerItemGuide)
        var tvImgGuideItem: TextView = itemView.on(R.id.tvImgGuideItem)
        var tvGuideItemName: TextView = itemView.on(R.id.tvGuideItemName)
        private val iconMatch: IconMatch = IconMatchImpl()


        fun setGuideItemName(name: String) {
            tvGuideItemName.text = name
        }

        fun setOnClickListener(position: Int) {
            // Each bind replaces the row's listener, and action is read at click time, so a
            // callback set later still applies.
            containerItemGuide.setOnClickListener { action(position) }
        }

        fun setIcon(iconName: String) {
            // getResIcon maps the name to a character sequence that the TextView shows in place of
            // an image; a null iconName arrives here as an empty string.
            tvImgGuideItem.text = iconMatch.getResIcon(iconName)
        }
    }
    // endregion

}
