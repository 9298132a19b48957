/*
 * Binds a fixed list of top reviews into rows. Each row shows the author, rating, translated text
 * (falling back to the original) and only the first photo. Tapping the photo reports the review
 * and position 0 to the caller.
 */
package com.braririo.coreActivities.modules.activities.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.braririo.coreActivities.R
import com.braririo.coreActivities.modules.galleryActivityDetails.presentation.models.TopReviewUiModel
import com.braririo.kosmo.setTextOrGone
import com.braririo.kosmo.visibilityBy
import com.braririo.old_core.app.commons.extensions.load

/**
 * The top reviews of an activity: author, rating, text and the first photo, which opens the
 * gallery at that photo.
 */
class CoreTopReviewsAdapter(
    private val reviews: List<TopReviewUiModel>,
    private val onClickPhoto: (TopReviewUiModel, Int) -> Unit
) : RecyclerView.Adapter<CoreTopReviewsAdapter.ReviewViewHolder>() {

    /**
     * Looks up the row's views once, so binding does not search the layout again.
     */
    class ReviewViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvName: TextView = view.findViewById(R.id.tvReviewName)
        val tvRating: TextView = view.findViewById(R.id.tvReviewRating)
        val tvText: TextView = view.findViewById(R.id.tvReviewText)
        val imgPhoto: ImageView = view.findViewById(R.id.imgReviewPhoto)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ReviewViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_top_review, parent, false))

    override fun getItemCount() = reviews.size

    override fun onBindViewHolder(holder: ReviewViewHolder, position: Int) {
        val review = reviews[position]
        holder.tvName.text = review.nameSurname
        holder.tvRating.text = review.rating.toString()
        // The translated text wins. When both texts are null, the text view is hidden.
        holder.tvText.setTextOrGone(review.translatedReviewText ?: review.originalReviewText)
        val photo = review.getPhotoAtPosition(0)
        // Rows without a first photo hide the image. The click listener is still set, but a hidden
        // view gets no taps.
        holder.imgPhoto.visibilityBy { photo != null }
        photo?.let { holder.imgPhoto.load(it) }
        holder.imgPhoto.setOnClickListener { onClickPhoto(review, 0) }
    }
}
