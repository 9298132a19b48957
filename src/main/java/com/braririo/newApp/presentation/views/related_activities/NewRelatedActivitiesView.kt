/*
 * Shows related activities in a vertical list with grey dividers. The adapter is created on the
 * first setUpWithData call and reused on later calls. Each call submits the given list and hides
 * the inflated content when that list is empty. Item and favourite taps from the adapter go to
 * listeners stored on this view and are read at tap time, so the setters can be called before or
 * after setup. updateFavourites does nothing until setUpWithData has run once.
 */
package com.braririo.newApp.presentation.views.related_activities

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.braririo.app.databinding.ViewNewRelatedActivitiesBinding
import com.braririo.coreActivities.modules.activities.presentation.models.BraririoActivityResumeUiModel
import com.braririo.kosmo.visibilityBy
import com.braririo.newApp.presentation.views.related_activities.adapters.RelatedActivitiesAdapter
import com.braririo.coreBase.R as CoreBaseResR

class NewRelatedActivitiesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleRes: Int = 0,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle, defStyleRes) {

    private val binding: ViewNewRelatedActivitiesBinding =
        ViewNewRelatedActivitiesBinding.inflate(
            LayoutInflater.from(context),
            this,
            false
        ).also { addView(it.root) }

    /**
     * Stays uninitialised until the first setUpWithData call; both public methods check
     * isInitialized before touching it.
     */
    private lateinit var relatedActivitiesAdapter: RelatedActivitiesAdapter

    private var onItemClickListener: ((BraririoActivityResumeUiModel) -> Unit)? = null
    private var onItemFavClickListener: ((BraririoActivityResumeUiModel) -> Unit)? = null

    fun setUpWithData(relatedActivities: List<BraririoActivityResumeUiModel>) {
        // Only the first call configures the list. This keeps later calls from adding a second
        // divider decoration or wiring the adapter's listeners again.
        if (!this::relatedActivitiesAdapter.isInitialized) {
            relatedActivitiesAdapter = RelatedActivitiesAdapter(context = context)
            binding.rvRelatedActivitiesList.apply {
                addItemDecoration(
                    DividerItemDecoration(context, RecyclerView.VERTICAL).apply {
                        // The !! throws if the divider drawable resolves to null.
                        setDrawable(
                            ContextCompat
                                .getDrawable(context, CoreBaseResR.drawable.divider_horizontal_grey)!!
                        )
                    })
                // The default LinearLayoutManager lays items out vertically, which matches the
                // divider's orientation.
                layoutManager = LinearLayoutManager(context)
                adapter = relatedActivitiesAdapter

                // Set actions
                relatedActivitiesAdapter.setOnClickListener { activityModel ->
                    onItemClickListener?.invoke(activityModel)
                }

                relatedActivitiesAdapter.setOnFavClickListener { activityModel ->
                    onItemFavClickListener?.invoke(activityModel)
                }
            }
        }

        relatedActivitiesAdapter.submitList(relatedActivities)

        // Toggles the inflated child, not this view itself. For example, an empty list hides the
        // content and a three-item list shows it.
        binding.root.visibilityBy { relatedActivities.isNotEmpty() }
    }

    /**
     * A call made before setup is dropped, not stored, so those favourite ids are not applied once
     * setup happens.
     */
    fun updateFavourites(favIdList: List<Int>) {
        if (this::relatedActivitiesAdapter.isInitialized) {
            relatedActivitiesAdapter.updateFavourites(favIdList)
        }
    }

    /**
     * Overloads View.setOnClickListener by parameter type; it only receives taps on list items,
     * not taps on this view.
     */
    fun setOnClickListener(listener: (BraririoActivityResumeUiModel) -> Unit) {
        onItemClickListener = listener
    }

    fun setOnFavClickListener(listener: (BraririoActivityResumeUiModel) -> Unit) {
        onItemFavClickListener = listener
    }
}
