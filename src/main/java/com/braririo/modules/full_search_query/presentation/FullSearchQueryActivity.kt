/*
 * Runs a live search as the user types. Each non-blank edit goes to the view model as a new query.
 * The view model's result is split into a destinations group and an activities group for the
 * adapter. A tapped row opens either a guide page, by its slug, or the activity's web page.
 */
package com.braririo.modules.full_search_query.presentation

import android.os.Bundle
import android.widget.EditText
import androidx.core.util.Pair
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.braririo.app.R
import com.braririo.core_base.presentation.activities.ParentAbsActivity
import com.braririo.modules.guide_pages.domain.models.ActivitySearchResult
import com.braririo.modules.guide_pages.domain.models.GuidePageSearchResult
import com.braririo.modules.guide_pages.domain.models.SearchResult
import com.braririo.modules.guide_pages.presentation.GuidePageFromSearchActivity
import com.braririo.modules.main.domain.BaseSearchViewModel
import com.braririo.modules.main.presentation.SearchAdapter
import com.braririo.old_core.app.CoreManager

/** Searches the guide's pages and the activities as the user types; a page opens through GuidePageFromSearchActivity. */
class FullSearchQueryActivity : ParentAbsActivity(), SearchAdapter.Listener {

    /**
     * Lazy, so the view model is fetched in onCreate at its first use. It is kept in this
     * activity's ViewModel store, so it survives rotation.
     */
    private val viewModel by lazy { ViewModelProvider(this)[FullSearchQueryViewModel::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_full_search_query)
        // The activity serves as both the adapter's context and its click listener.
        val searchAdapter = SearchAdapter(this, this)
        findViewById<RecyclerView>(R.id.recyclerSearch).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = searchAdapter
        }
        // A blank query searches nothing and keeps the last results.
        findViewById<EditText>(R.id.etSearch).doAfterTextChanged { if (!it.isNullOrBlank()) viewModel.setNewQuery(it.toString()) }
        // A null group is left out of the list. When both are null, the adapter gets an empty
        // list.
        viewModel.searchResult.observe(this) { response ->
            searchAdapter.setData(listOfNotNull(
                response.destinations?.let { Pair(getString(R.string.search_destinations), it) },
                response.activities?.let { Pair(getString(R.string.search_activities), it) }
            ))
        }
    }

    /**
     * position is the tapped result, not an index. An activity with no absolute address does
     * nothing on tap.
     */
    override fun onClick(position: SearchResult) {
        when (position) {
            is GuidePageSearchResult -> startActivity(GuidePageFromSearchActivity.getCallingIntent(this, position.slug))
            is ActivitySearchResult -> position.urlAbsolute?.let { CoreManager.navigator.navigateToDefaultWeb(this, it, position.name) }
        }
    }
}

/** Every result of each group is listed. */
class FullSearchQueryViewModel : BaseSearchViewModel() {
    /**
     * SIZE_MAX is what this screen reports as its list size to the base view model.
     */
    override fun getListSize(): Int = SIZE_MAX
}
