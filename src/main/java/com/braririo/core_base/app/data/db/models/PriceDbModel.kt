/*
 * Room column set with one non-null Double per currency, named by upper-case currency code.
 * Because the values cannot be null, a missing price must be stored as a number, and the mapper
 * uses NaN.
 */
package com.braririo.core_base.app.data.db.models

import androidx.room.ColumnInfo
import com.braririo.core_base.data.models.BaseDbModel

data class PriceDbModel(
    @ColumnInfo(name = "EUR") val eur: Double,
    @ColumnInfo(name = "USD") val usd: Double,
    @ColumnInfo(name = "GBP") val gbp: Double,
    @ColumnInfo(name = "BRL") val brl: Double,
    @ColumnInfo(name = "MXN") val mxn: Double,
    @ColumnInfo(name = "COP") val cop: Double,
    @ColumnInfo(name = "CLP") val clp: Double,
    @ColumnInfo(name = "PEN") val pen: Double,
    @ColumnInfo(name = "ARS") val ars: Double
) : BaseDbModel()
