package com.braririo.modules.guide_pages.data.db

import androidx.room.Entity

/**
 * A guide page kept for the map in one [language]: where it is and its category
 * ([categoryNumber], 0 when it has none; CategoryPageDao reads the numbers).
 */
@Entity(tableName = "guide_pages", primaryKeys = ["id", "language"])
data class GuidePageDbModel(
    val id: Int,
    val language: String,
    val slug: String,
    val title: String?,
    val latitude: Double,
    val longitude: Double,
    val categoryNumber: Int
)
