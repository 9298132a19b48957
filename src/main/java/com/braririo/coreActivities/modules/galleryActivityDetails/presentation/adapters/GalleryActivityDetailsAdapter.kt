/*
 * Feeds a fixed list of gallery UI models to a RecyclerView and picks one of two item layouts per
 * position. getItemViewType maps each model to a GalleryViewTypes int. onCreateViewHolder turns
 * that int back into the enum and inflates the matching binding and holder. onBindViewHolder
 * derives the type from the model again and casts holder and model together. The list is held by
 * reference, so its size and order must match what the RecyclerView was last told.
 */
package com.braririo.coreActivities.modules.galleryActivityDetails.presentation.adapters

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.braririo.coreActivities.modules.galleryActivityDetails.presentation.models.BaseGalleryActivityDetailsUiModel
import com.braririo.coreActivities.modules.galleryActivityDetails.presentation.models.PhotoBraririoActivityDetailsUiModel
import com.braririo.coreActivities.modules.galleryActivityDetails.presentation.models.PhotoUserActivityDetailsUiModel
import com.braririo.oldCore.databinding.ItemPhotoBraririoGalleryActivityDetailsBinding
import com.braririo.oldCore.databinding.ItemPhotoUserGalleryActivityDetailsBinding
import com.braririo.old_core.app.presentation.adapters.CoreAbsAnimatedAdapter

class GalleryActivityDetailsAdapter(
    context: Context,
    val uiData: List<BaseGalleryActivityDetailsUiModel>
) : CoreAbsAnimatedAdapter<RecyclerView.ViewHolder>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (getType(viewType)) {
            GalleryViewTypes.PHOTO_BRARIRIO_VIEW ->
                ItemPhotoBraririoGalleryActivityDetailsBinding.inflate(
                    inflater, parent, false
                ).let(::GalleryBraririoActivityDetailsViewHolder)
            GalleryViewTypes.PHOTO_USER_VIEW ->
                ItemPhotoUserGalleryActivityDetailsBinding.inflate(
                    inflater, parent, false
                ).let(::GalleryUserActivityDetailsViewHolder)
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts hold only because getItemViewType uses this same mapping, so the holder
        // created for this position always matches the model's type.
        when(getGalleryViewType(position)) {
            GalleryViewTypes.PHOTO_BRARIRIO_VIEW -> {
                (holder as GalleryBraririoActivityDetailsViewHolder).bind(
                    uiData[position] as PhotoBraririoActivityDetailsUiModel
                )
            }
            GalleryViewTypes.PHOTO_USER_VIEW -> {
                (holder as GalleryUserActivityDetailsViewHolder).bind(
                    uiData[position] as PhotoUserActivityDetailsUiModel
                )
            }
        }
    }

    /**
     * first throws NoSuchElementException if no enum value matches. For example, a viewType of 1
     * yields PHOTO_USER_VIEW.
     */
    private fun getType(viewType: Int): GalleryViewTypes =
        GalleryViewTypes.values().first { it.value == viewType }

    override fun getItemViewType(position: Int): Int =
        getGalleryViewType(position).value

    /**
     * Anything that isn't a user photo is treated as a Braririo photo, so every such item must be
     * a PhotoBraririoActivityDetailsUiModel or the cast in onBindViewHolder fails.
     */
    fun getGalleryViewType(position: Int): GalleryViewTypes =
        when(uiData[position]) {
            is PhotoUserActivityDetailsUiModel ->  GalleryViewTypes.PHOTO_USER_VIEW
            else ->  GalleryViewTypes.PHOTO_BRARIRIO_VIEW
        }

    override fun getItemCount(): Int = uiData.size

    /**
     * These ints are the view types RecyclerView sees and the values getType searches, so each
     * must be unique.
     */
    enum class GalleryViewTypes(val value: Int) {
        PHOTO_BRARIRIO_VIEW(0),
        PHOTO_USER_VIEW(1),
    }
}
