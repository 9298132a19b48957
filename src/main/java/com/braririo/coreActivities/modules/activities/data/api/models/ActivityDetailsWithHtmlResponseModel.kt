/*
 * Holds an activity's details response as Gson reads it: a plain first description plus sections
 * for the HTML description, details, cancellations, prices, comments, new comments and provider
 * FAQs. Each field maps to the JSON key in its annotation, and @Expose keeps it visible to Gson
 * setups that read only exposed fields.
 */
package com.braririo.coreActivities.modules.activities.data.api.models

import com.braririo.coreActivities.commons.data.api.responses.AbsActivityDetailsResponseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Extends AbsActivityDetailsResponseModel so it can be passed wherever that base type is expected.
 */
data class ActivityDetailsWithHtmlResponseModel(
        @SerializedName("firstDescription")
        @Expose
        val firstDescription: String,
        @SerializedName("description_html")
        @Expose
        val descriptionHtml: CoreDescriptionHtmlResponseModel,
        @SerializedName("details")
        @Expose
        val details: CoreActivityDetailsResponseModel,
        @SerializedName("cancellations")
        @Expose
        val cancellations: CoreCancellationsResponseModel,
        @SerializedName("prices")
        @Expose
        val prices: CoreHtmlResponseModel,
        @SerializedName("comments")
        @Expose
        val comments: CoreHtmlResponseModel,
        @SerializedName("commentsNew")
        @Expose
        val commentsNew: CoreHtmlResponseModel,
        @SerializedName("provider_faqs")
        @Expose
        val providerFaqs: CoreHtmlResponseModel
    ) : AbsActivityDetailsResponseModel()
