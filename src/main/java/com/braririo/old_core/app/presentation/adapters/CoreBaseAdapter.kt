/*
 * Base RecyclerView adapter that keeps the context and a LayoutInflater built from it, plus a
 * ViewGroup.inflate helper for subclasses.
 */
package com.braririo.old_core.app.presentation.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.braririo.old_core.modules.bookings.booking_process_passenger_type.presentation.adapters.CoreAutoUpdatableAdapter

@Deprecated("Use CoreBaseAdapter from newApp with ViewBinding and diffUtils")
abstract class CoreBaseAdapter<VH : RecyclerView.ViewHolder> (protected val context: Context) :
    RecyclerView.Adapter<VH>(), CoreAutoUpdatableAdapter {

    protected val inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * Passing false uses the parent only for layout params, because RecyclerView attaches item
     * views itself.
     */
    protected fun ViewGroup.inflate(layoutId: Int): View = inflater.inflate(layoutId, this, false)
}
