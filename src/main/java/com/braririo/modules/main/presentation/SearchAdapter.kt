/*
 * Displays grouped search results as one flat RecyclerView list, where each group adds a header
 * string followed by its SearchResult entries. setData flattens the groups into items.
 * getItemViewType picks the header or item layout by checking whether an entry is a String, and
 * onBindViewHolder casts to match. Taps on result rows go to the Listener with the SearchResult
 * itself, not a position.
 */
package com.braririo.modules.main.presentation

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.util.Pair
import androidx.recyclerview.widget.RecyclerView

import com.braririo.app.R
import com.braririo.kosmo.on
import com.braririo.modules.guide_pages.domain.models.GroupedSearch
import com.braririo.modules.guide_pages.domain.models.SearchResult
import com.braririo.old_core.app.presentation.adapters.CoreBaseAdapter

class SearchAdapter constructor(
    context: Context?,
    private val listener: Listener
) : CoreBaseAdapter<RecyclerView.ViewHolder>(context!!) {


    interface Listener{
        fun onClick(position : SearchResult)
    }

    companion object {

        private const val TYPE_HEADER  = 0
        private const val TYPE_ITEM = 1
    }

    /**
     * Mixed list of String headers and result entries; the element type is lost, so every read
     * relies on the String check to pick the cast.
     */
    private var items: List<*>? = ArrayList<Any>()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when(viewType){

            TYPE_HEADER -> SearchHeaderViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.search_header,parent,false)
            )
            TYPE_ITEM -> SearchItemViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.search_item, parent, false)
            )
            else -> throw RuntimeException("there is no type that matches the type $viewType + make sure your using types correctly")
        }

    }

    override fun getItemViewType(position: Int): Int {

        return if(isPositionHeader(position))
            TYPE_HEADER
        else
            TYPE_ITEM
    }

    /**
     * Any entry that is not a String counts as an item and is later cast to SearchResult.
     */
    private fun isPositionHeader(position: Int) = getItem(position) is String

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when(holder){

            is SearchHeaderViewHolder -> {
                val searchResult = getItem(position)
                holder.setHeaderTitle(searchResult as String)
            }

            is SearchItemViewHolder -> {
                val searchResult = getItem(position)
                val searchModel = searchResult as SearchResult

                holder.setItemName(searchModel.name)
                holder.setOnClickListener(searchModel)
            }
        }
    }

    /**
     * A null entry throws here.
     */
    private fun getItem(position: Int) = items!![position]!!


    fun setData(data: List<Pair<String, GroupedSearch>>) {

        val newList = mutableListOf<Any>()

        // A null GroupedSearch in any pair throws through the !! below.
        data.forEach {
            // The header shows the pair's first value with its total in brackets, so "Pages" with
            // total 12 gives "Pages (12)", and it comes before that group's entries.
            newList.add("${it.first} (${it.second!!.total})")
            newList.addAll(it.second!!.data)
        }

        items = newList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {

        return items?.size ?: 0
    }

    // region SearchHeaderViewHolder
    inner class SearchHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){

        /**
         * Looked up on first use, then cached; NONE skips locking, which suits binding on the main
         * thread.
         */
        private val tvTitle : TextView? by lazy(LazyThreadSafetyMode.NONE) {
            itemView.on<TextView>(R.id.tvTitle)
        }

        fun setHeaderTitle(title: String?){
            tvTitle!!.setText(title)
        }
    }
    // endregion

    // region SearchItemViewHolder
    inner class SearchItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){

        private val containerItemGuide : ViewGroup? by lazy(LazyThreadSafetyMode.NONE) {
            itemView.on<ViewGroup>(R.id.containerItemGuide)
        }

        private val tvTitle : TextView? by lazy(LazyThreadSafetyMode.NONE) {
            itemView.on<TextView>(R.id.tvTitle)
        }

        fun setItemName(name: String?){
            tvTitle!!.setText(name)
        }

        fun setOnClickListener(searchResult: SearchResult){
            containerItemGuide!!.setOnClickListener {
                listener.onClick(searchResult)
            }
        }

    }
    // endregion

}
