/*
 * RecyclerView adapter base that keeps the Context it is constructed with for subclasses.
 */
package com.braririo.app.presentation.adapters

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

abstract class BaseAdapter<VH : RecyclerView.ViewHolder>(
    protected val context: Context,
) : RecyclerView.Adapter<VH>()
