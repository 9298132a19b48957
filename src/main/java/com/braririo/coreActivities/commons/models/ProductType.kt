/*
 * Names the two kinds of product an activity listing item can be.
 */
package com.braririo.coreActivities.commons.models

enum class ProductType {
    ACTIVITY,
    TRANSFER
}
