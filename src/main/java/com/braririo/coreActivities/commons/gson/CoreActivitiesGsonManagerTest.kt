/*
 * Extends the base Gson configuration with deserializers for ReturnMeetingPoint and
 * DataResource.Error. The gson getter rebuilds the builder and creates a new Gson instance on
 * every access.
 */
package com.braririo.coreActivities.commons.gson

import com.braririo.coreActivities.commons.domain.models.ReturnMeetingPoint
import com.braririo.coreActivities.modules.activities.data.serializers.DataResourceErrorDeserializer
import com.braririo.coreActivities.modules.activities.data.serializers.ReturnMeetingPointDeserializer
import com.braririo.core_base.commons.gson.BaseGsonManager
import com.braririo.core_base.commons.models.DataResource
import com.google.gson.Gson
import com.google.gson.GsonBuilder

/**
 * Class to abstract all gson data used at core activities
 */

open class CoreActivitiesGsonManagerTest : BaseGsonManager() {
    override val gson: Gson
        get() = buildGson().create()

    /**
     * Calling super first keeps the base registrations, and these two adapters are added on top.
     * Subclasses that override this should call super to keep them.
     */
    override fun buildGson(): GsonBuilder {
        return super.buildGson()
            .registerTypeAdapter(ReturnMeetingPoint::class.java, ReturnMeetingPointDeserializer())
            .registerTypeAdapter(DataResource.Error::class.java, DataResourceErrorDeserializer())
    }
}
