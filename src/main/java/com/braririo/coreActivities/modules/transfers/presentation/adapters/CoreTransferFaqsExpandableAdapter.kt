/*
 * Backs an expandable FAQ list where each group is a question from titleList and its children are
 * the answers that dataList holds under that question's key. The list view reads sizes through
 * getGroupCount and getChildrenCount, then fills rows through getGroupView and getChildView,
 * reusing a recycled convertView when one is given. Answers are rendered as HTML, and question
 * rows switch between expand and collapse icons.
 */
package com.braririo.coreActivities.modules.transfers.presentation.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.TextView
import com.braririo.kosmo.fromHtml
import com.braririo.kosmo.gone
import com.braririo.kosmo.visible
import com.braririo.oldCore.R

class CoreTransferFaqsExpandableAdapter(
    private val context: Context,
    private val titleList: List<String>,
    private val dataList: Map<String, List<String>>
) : BaseExpandableListAdapter() {

    /**
     * Every title must be a key in dataList. A missing key makes the !! throw a
     * NullPointerException, and getChildrenCount has the same requirement.
     */
    override fun getChild(listPosition: Int, expandedListPosition: Int): Any =
        dataList[titleList[listPosition]]!![expandedListPosition]

    /**
     * The id is only the child's index, so child 0 of every group gets id 0.
     */
    override fun getChildId(listPosition: Int, expandedListPosition: Int): Long =
        expandedListPosition.toLong()

    override fun getChildView(
        listPosition: Int,
        expandedListPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup
    ): View {
        var convertView = convertView
        val expandedListText = getChild(listPosition, expandedListPosition) as String
        // A layout is inflated only when no recycled row is passed in. Otherwise the existing view
        // is rebound.
        if (convertView == null) {
            val layoutInflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            convertView = layoutInflater.inflate(R.layout.item_transfer_faq_expandable_child, null)
        }
        // A recycled row is assumed to come from the child layout, so it contains tvFaqAnswer.
        val expandedListTextView = convertView!!.findViewById<View>(R.id.tvFaqAnswer) as TextView
        expandedListTextView.text = expandedListText.fromHtml()
        return convertView
    }

    override fun getChildrenCount(listPosition: Int): Int =
        dataList[titleList[listPosition]]!!.size

    override fun getGroup(listPosition: Int): Any =
        titleList[listPosition]

    override fun getGroupCount(): Int =
        titleList.size

    override fun getGroupId(listPosition: Int): Long =
        listPosition.toLong()

    override fun getGroupView(
        listPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup
    ): View {
        var convertView = convertView
        val listTitle = getGroup(listPosition) as String
        if (convertView == null) {
            val layoutInflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            convertView = layoutInflater.inflate(R.layout.item_transfer_faq_expandable_parent, null)
        }
        val listTitleTextView = convertView!!.findViewById<View>(R.id.tvFaqQuestion) as TextView
        listTitleTextView.text = listTitle
        // Both icons are set in each branch because a recycled row may still show the other
        // state's icon.
        if (isExpanded) {
            convertView.findViewById<View>(R.id.imgFaqExpandableExpand).gone()
            convertView.findViewById<View>(R.id.imgFaqExpandableCollapse).visible()
        } else {
            convertView.findViewById<View>(R.id.imgFaqExpandableExpand).visible()
            convertView.findViewById<View>(R.id.imgFaqExpandableCollapse).gone()
        }
        return convertView
    }

    /**
     * Ids are plain positions, so they do not identify items across data changes.
     */
    override fun hasStableIds(): Boolean = false
    override fun isChildSelectable(listPosition: Int, expandedListPosition: Int): Boolean = true
}
