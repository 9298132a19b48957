package com.braririo.old_core.newApp.presentation.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A row built from an inflated view. */
abstract class CoreBaseViewHolder(view: View) : RecyclerView.ViewHolder(view)
