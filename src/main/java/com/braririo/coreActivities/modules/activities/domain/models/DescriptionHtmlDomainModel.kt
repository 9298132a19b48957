/*
 * Holds an HTML description split into wrapper and text parts plus a stylesheet link, and can join
 * the markup parts into one string.
 */
package com.braririo.coreActivities.modules.activities.domain.models

import com.braririo.old_core.app.data.models.CoreBaseModel

data class DescriptionHtmlDomainModel(val initDiv: String?, val firstDescription:String?,
                                      val mainDescription:String?, val endDiv:String?,
                                      val cssLink:String?) : CoreBaseModel(){
    /**
     * Joins the parts in fixed order (opening div, first description, main description, closing
     * div), skipping null ones; cssLink is never included.
     */
    fun getAllInfo():String{
        var info  = ""
        initDiv?.let { info += it }
        firstDescription?.let { info += it }
        mainDescription?.let { info += it }
        endDiv?.let { info += it }
        return info
    }
}
