/*
 * Lists the booking changes to confirm, one CoreConfirmChangesViewHolder row per item. setData
 * replaces the whole list, and the observable delegate redraws all rows on every assignment.
 */
package com.braririo.coreBookings.modules.modifyBooking.presentation.adapters

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.braririo.coreBookings.modules.modifyBooking.presentation.models.ConfirmChangeModelUiModel
import com.braririo.old_core.app.presentation.adapters.CoreAbsAnimatedAdapter
import javax.inject.Inject
import kotlin.properties.Delegates

class CoreConfirmChangesAdapter @Inject constructor(context: Context):
    CoreAbsAnimatedAdapter<RecyclerView.ViewHolder>(context) {

    private var confirmChanges: List<ConfirmChangeModelUiModel> by Delegates.observable(emptyList()) { _, _, _ ->
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return buildViewHolder(parent, viewType)
    }


    /**
     * viewType is ignored, so all rows share one layout and onBindViewHolder can cast every holder
     * to CoreConfirmChangesViewHolder.
     */
    private fun buildViewHolder (
        parent: ViewGroup,
        viewType: Int
    ): CoreConfirmChangesViewHolder {
        val inflatedView = parent.inflate(CoreConfirmChangesViewHolder.layout)
        return CoreConfirmChangesViewHolder(inflatedView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CoreConfirmChangesViewHolder).bind(confirmChanges[position])
    }

    override fun getItemCount(): Int {
        return confirmChanges.size
    }

    /**
     * The activity calls this on each ShowChanges state; passing an empty list clears all rows.
     */
    fun setData(confirmChanges: List<ConfirmChangeModelUiModel>) {
        this.confirmChanges = confirmChanges
    }

}
