/*
 * A RecyclerView that asks a listener for the next page when a downward scroll brings the last
 * visible position within visibleThreshold of the item count. onScrolled reads the item count and
 * the last visible position, findLastVisibleItem handles staggered, grid and linear managers, and
 * loadMoreIfIsPossible sets isLoading before calling onLoadMore. No further request is made until
 * the caller calls disableLoading, and setting isFinishedLoadingMore stops requests entirely.
 */
package com.braririo.old_core.app.presentation.recyclers

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.braririo.kosmo.isNotNull
import kotlin.math.roundToInt

class CoreRecyclerLoadMoreView : RecyclerAnimatedView {


    // The minimum amount of items to have below your current scroll position
    // before loading more.
    var visibleThreshold = 10
    // Position of the last visible item
    private var lastVisibleItem = 0
    private var totalItemCount = 0
    // True if we are still waiting for the last set of data to load.
    private var isLoading = false
    // True once there is nothing more to load
    var isFinishedLoadingMore = false


    private var loadMoreListener : LoadMoreListener? = null

    interface LoadMoreListener {
        fun onLoadMore()
    }

    constructor(context: Context) : super(context){
        setup()
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setup()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle){
        setup()
    }


    private fun setup(){
        // Every constructor installs a vertical, non-reversed LinearLayoutManager, which a caller
        // may later replace with another supported manager.
        layoutManager = LinearLayoutManager(context , RecyclerView.VERTICAL, false)
    }

    override fun onScrolled(dx: Int, dy: Int) {
        super.onScrolled(dx, dy)
        // Only downward scrolls (dy of 1 or more) are checked, so upward scrolls and zero-distance
        // calls never trigger a load.
        if (dy < 1)return
        if(layoutManager.isNotNull() && !isFinishedLoadingMore && !isLoading){
            totalItemCount = layoutManager?.itemCount!!
            lastVisibleItem = findLastVisibleItem()
            loadMoreIfIsPossible()
        }
    }

    private fun findLastVisibleItem(): Int {
        // Any manager that is neither staggered nor grid must be a LinearLayoutManager for the
        // cast in the else branch to succeed.
        when (layoutManager) {
            is StaggeredGridLayoutManager -> {
                val staggeredGridLayoutManager = layoutManager as StaggeredGridLayoutManager?
                return getVisibleItem(staggeredGridLayoutManager?.findLastVisibleItemPositions(null)!!)
            }
            is GridLayoutManager -> return (layoutManager as GridLayoutManager?)?.findLastVisibleItemPosition()!!
            else -> {
                val linearLayoutManager = layoutManager as LinearLayoutManager?
                return linearLayoutManager?.findLastVisibleItemPosition()!!
            }
        }
    }

    /**
     * Returns the largest position across the spans, seeded from the first entry; for example,
     * spans [7, 9, 8] give 9, and an empty array gives 0.
     */
    private fun getVisibleItem(visibleItemPositions: IntArray): Int {
        var maxSize = 0
        for (i in visibleItemPositions.indices) {
            if (i == 0) {
                maxSize = visibleItemPositions[i]
            } else if (visibleItemPositions[i] > maxSize) {
                maxSize = visibleItemPositions[i]
            }
        }
        return maxSize
    }

    private fun loadMoreIfIsPossible(){
        // End has been reached, so the next page can be loaded.
        if (!isFinishedLoadingMore && !isLoading
            && totalItemCount <= lastVisibleItem + visibleThreshold) {
            // Set before the listener runs, so a disableLoading call made inside onLoadMore is
            // kept and later scroll events cannot fire duplicate requests.
            isLoading = true
            loadMoreListener?.onLoadMore()
        }
    }

    fun setOnLoadMoreListener(itemsByPage: Int, listener : LoadMoreListener) {
        // Threshold is three quarters of the page size, rounded; for example, 20 per page gives
        // 15, so with 100 items a load starts once the last visible position reaches 85.
        visibleThreshold = (itemsByPage * 0.75).roundToInt()
        loadMoreListener = listener
    }

    fun disableLoading(){
        isLoading = false
    }

}
