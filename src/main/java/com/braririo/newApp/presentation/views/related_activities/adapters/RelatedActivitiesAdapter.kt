/*
 * Shows a list of activity summaries as rows and passes row taps and star taps back to the owner
 * through two callbacks. ListAdapter manages the list itself: updates arrive through submitList,
 * and Diff decides which rows rebind. It matches rows by id and redraws a row when any field
 * differs.
 */
package com.braririo.newApp.presentation.views.related_activities.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.braririo.app.R
import com.braririo.coreActivities.modules.activities.presentation.models.BraririoActivityResumeUiModel

/**
 * Rows of related activities: the name opens the activity, the star toggles its favourite.
 */
class RelatedActivitiesAdapter(private val context: Context) :
    ListAdapter<BraririoActivityResumeUiModel, RelatedActivitiesAdapter.ViewHolder>(Diff) {

    /**
     * Both callbacks start as null, so taps made before the matching setter is called do nothing.
     * Each setter replaces any earlier callback.
     */
    private var onClick: ((BraririoActivityResumeUiModel) -> Unit)? = null
    private var onFavClick: ((BraririoActivityResumeUiModel) -> Unit)? = null

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvName: TextView = view.findViewById(R.id.tvRelatedActivityName)
        val imgFavourite: ImageView = view.findViewById(R.id.imgRelatedActivityFavourite)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_related_activity, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.tvName.text = item.name
        holder.imgFavourite.isSelected = item.isFavourite
        // The star image and the selected state follow the same flag, switching between the
        // platform's big star-on and star-off drawables.
        holder.imgFavourite.setImageResource(if (item.isFavourite) android.R.drawable.btn_star_big_on else android.R.drawable.btn_star_big_off)
        // The listeners capture the item as it was bound, so a tap reports the row's data from its
        // last bind.
        holder.itemView.setOnClickListener { onClick?.invoke(item) }
        holder.imgFavourite.setOnClickListener { onFavClick?.invoke(item) }
    }

    fun setOnClickListener(listener: (BraririoActivityResumeUiModel) -> Unit) {
        onClick = listener
    }

    fun setOnFavClickListener(listener: (BraririoActivityResumeUiModel) -> Unit) {
        onFavClick = listener
    }

    /** Marks as favourites the activities whose ids are given, and only those. */
    fun updateFavourites(favIdList: List<Int>) {
        // Builds a new list of copied items instead of changing them in place, so Diff can see the
        // change. For ids [3, 7] and rows with ids 3 and 5, row 3 becomes a favourite and row 5
        // loses the mark.
        submitList(currentList.map { it.copy(isFavourite = it.id in favIdList) })
    }

    private object Diff : DiffUtil.ItemCallback<BraririoActivityResumeUiModel>() {
        override fun areItemsTheSame(oldItem: BraririoActivityResumeUiModel, newItem: BraririoActivityResumeUiModel) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: BraririoActivityResumeUiModel, newItem: BraririoActivityResumeUiModel) = oldItem == newItem
    }
}
