/*
 * Shows a horizontally paged photo gallery whose state is held by GalleryReviewsViewModel. On
 * first creation the activity hands the view model the gallery model from its intent. It then
 * collects the view model's state to update the list, both toggle buttons and the position text.
 * Settled swipes and toggle clicks go back to the view model, which decides the position to show,
 * so every change round-trips through it before the screen updates.
 */
package com.braririo.coreActivities.modules.galleryActivityDetails.presentation.activities

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.braririo.coreActivities.R
import com.braririo.coreActivities.modules.galleryActivityDetails.presentation.adapters.GalleryActivityDetailsAdapter
import com.braririo.coreActivities.modules.galleryActivityDetails.presentation.models.ParentGalleryActivityDetailsUiModel
import com.braririo.coreActivities.modules.galleryActivityDetails.presentation.models.TogglePhotosType
import com.braririo.coreActivities.modules.galleryActivityDetails.presentation.viewModels.GalleryReviewsViewModel
import com.google.android.material.button.MaterialButton
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/** An activity's photos and its travellers' photos, one at a time, opened from the activity's details. */
@AndroidEntryPoint(AppCompatActivity::class)
class GalleryActivityDetailsActivity : Hilt_GalleryActivityDetailsActivity() {

    /**
     * Created lazily on first access, from the store, factory and extras producers given for this
     * activity.
     */
    private val viewModel by ViewModelLazy(
        GalleryReviewsViewModel::class,
        GalleryActivityDetailsActivityStoreProducer(this),
        GalleryActivityDetailsActivityFactoryProducer(this),
        GalleryActivityDetailsActivityExtrasProducer(null, this)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gallery_activity_details)
        val btnBraririoPhotos = findViewById<MaterialButton>(R.id.btnBraririoPhotos)
        val btnUserPhotos = findViewById<MaterialButton>(R.id.btnUserPhotos)
        val tvGalleryPosition = findViewById<TextView>(R.id.tvGalleryPosition)
        val rvGallery = findViewById<RecyclerView>(R.id.rvGallery)
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        rvGallery.layoutManager = layoutManager
        // The snap helper makes every swipe settle on a single photo, so the first completely
        // visible item is the photo on screen.
        PagerSnapHelper().attachToRecyclerView(rvGallery)
        rvGallery.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // The position is reported only once scrolling is idle, so the positions passed
                // during a swipe do not change the state.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) viewModel.onPhotoShown(layoutManager.findFirstCompletelyVisibleItemPosition())
            }
        })
        // Jumps to the first of the activity's own photos, which the view model places at position
        // 0.
        btnBraririoPhotos.setOnClickListener { viewModel.onTogglePhotos(TogglePhotosType.BRARIRIO_PHOTOS) }
        // Jumps to the first traveller photo, which comes right after all of the activity's own
        // photos.
        btnUserPhotos.setOnClickListener { viewModel.onTogglePhotos(TogglePhotosType.USER_PHOTOS) }

        // Collects in the activity's lifecycle scope, so collection ends when the activity is
        // destroyed.
        lifecycleScope.launch {
            // The state starts as null until setGallery runs, and filterNotNull skips that value.
            viewModel.galleryState.filterNotNull().collect { gallery ->
                if (rvGallery.adapter == null) rvGallery.adapter = GalleryActivityDetailsAdapter(this@GalleryActivityDetailsActivity, gallery.photos)
                // After a swipe this is the position already shown; after a toggle it jumps to the
                // first photo of that kind.
                rvGallery.scrollToPosition(gallery.positionToShow)
                btnBraririoPhotos.text = getString(R.string.gallery_braririo_photos, gallery.totalBraririoPhotos)
                // The two labels take their count in different forms: an Int for the activity
                // photos and a String for the traveller photos.
                btnUserPhotos.text = getString(R.string.TRAVELLER_PHOTOS_WITH_TOTAL, gallery.totalUserPhotos.toString())
                btnBraririoPhotos.isChecked = gallery.togglePhotosType == TogglePhotosType.BRARIRIO_PHOTOS
                btnUserPhotos.isChecked = gallery.togglePhotosType == TogglePhotosType.USER_PHOTOS
                // With no traveller photos the user toggle cannot be pressed, so onTogglePhotos
                // never jumps past the last photo for that reason.
                btnUserPhotos.isEnabled = gallery.totalUserPhotos > 0
                // Shows the position counted from 1: position 0 of 5 photos reads as 1 and 5.
                tvGalleryPosition.text = getString(R.string.gallery_position, gallery.positionToShow + 1, gallery.photos.size)
            }
        }
        // The gallery is set only on first creation. On recreation the view model's current
        // position is kept rather than reset to the one in the intent.
        if (savedInstanceState == null) viewModel.setGallery(intent.getSerializableExtra(KEY_GALLERY) as ParentGalleryActivityDetailsUiModel)
    }

    companion object {
        /**
         * Intent extra key under which the caller puts the serializable
         * ParentGalleryActivityDetailsUiModel.
         */
        const val KEY_GALLERY = "gallery"
    }
}
