/*
 * Sets a ListView item-click listener from a lambda that receives the same four arguments.
 */
package com.braririo.kosmo

import android.view.View
import android.widget.AdapterView
import android.widget.ListView

fun ListView.itemClick(itemClick: (parent: AdapterView<*>, view: View, position: Int, id: Long) -> Unit) {
    setOnItemClickListener { parent, view, position, id ->
        itemClick.invoke(parent, view, position, id)
    }
}
