package com.braririo.old_core.app.presentation.recyclers

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class RecyclerViewLoadMoreListener(
    val recyclerView: RecyclerView,
    val layoutManager: RecyclerView.LayoutManager,
    val onLoadMore: () -> Unit
) : RecyclerView.OnScrollListener() {

    // The minimum amount of items to have below your current scroll position
    // before loading more.
    private var visibleThreshold = 5
    // Position of the last visible item
    private var lastVisibleItem = 0
    private var totalItemCount = 0
    // True if we are still waiting for the last set of data to load.
    var isLoading = false
        private set

    init {
        // In a grid the threshold counts rows, not items. With 3 spans, 5 becomes 15 items.
        if (layoutManager is GridLayoutManager) visibleThreshold *= layoutManager.spanCount
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // This reuses the counts stored by the last downward scroll. Before any such scroll both
        // are 0, so they are read from the layout manager first.
        if (totalItemCount == 0) onScrolled(recyclerView, 0, 1) else loadMoreIfIsPossible()
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        // Only downward scrolls refresh the counts and can trigger a load.
        if (dy <= 0) return

        totalItemCount = layoutManager.itemCount

        if (layoutManager is StaggeredGridLayoutManager) {
            val staggeredGridLayoutManager = layoutManager as StaggeredGridLayoutManager?
            val lastVisibleItemPositions = staggeredGridLayoutManager!!.findLastVisibleItemPositions(null)
            lastVisibleItem = getLastVisibleItem(lastVisibleItemPositions)

        } else if (layoutManager is GridLayoutManager) {
            val gridLayoutManager = layoutManager as GridLayoutManager?
            lastVisibleItem = gridLayoutManager!!.findLastVisibleItemPosition()

        } else if (layoutManager is LinearLayoutManager) {
            val linearLayoutManager = layoutManager as LinearLayoutManager?
            lastVisibleItem = linearLayoutManager!!.findLastVisibleItemPosition()
        }

        loadMoreIfIsPossible()
    }

    private fun loadMoreIfIsPossible(){
        // End has been reached, so the next page can be loaded.
        if (!isLoading && totalItemCount <= lastVisibleItem + visibleThreshold) {
            // isLoading is set before onLoadMore runs, so a setLoaded call made inside
            // onLoadMore is kept.
            isLoading = true
            onLoadMore()
        }
    }

    /**
     * Largest position across the staggered spans, so [4, 6] gives 6. An empty array gives 0.
     */
    private fun getLastVisibleItem(lastVisibleItemPositions: IntArray): Int {
        var maxSize = 0
        for (i in lastVisibleItemPositions.indices) {
            if (i == 0) {
                maxSize = lastVisibleItemPositions[i]
            } else if (lastVisibleItemPositions[i] > maxSize) {
                maxSize = lastVisibleItemPositions[i]
            }
        }
        return maxSize
    }

    /**
     * Call this after each page arrives to allow the next onLoadMore.
     */
    fun setLoaded() {
        isLoading = false
    }

}
