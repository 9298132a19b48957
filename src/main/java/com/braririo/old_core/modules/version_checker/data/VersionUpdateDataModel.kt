/*
 * Holds the version thresholds that Gson reads from JSON: a list of forced version codes, a
 * minimum forced version code and a recommended version code.
 */
package com.braririo.old_core.modules.version_checker.data

import com.braririo.old_core.app.data.models.CoreBaseModel
import com.google.gson.annotations.SerializedName

class VersionUpdateDataModel (
    @SerializedName("listForceVersionCode") val listForceVersionCode: List<Int> = emptyList(),
    @SerializedName("minForceVersionCode") val minForceVersionCode: Int = 0,
    @SerializedName("recommendedVersionCode") val recommendedVersionCode: Int = 0
): CoreBaseModel()
