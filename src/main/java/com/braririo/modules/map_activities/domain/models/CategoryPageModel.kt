package com.braririo.modules.map_activities.domain.models

import androidx.room.ColumnInfo

/** A guide-page category, by its number. */
class CategoryPageModel {

    @ColumnInfo(name = "categoryNumber")
    var number: Int = 0
}
