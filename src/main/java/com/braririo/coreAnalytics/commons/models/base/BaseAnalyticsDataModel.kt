/*
 * Empty abstract type with no members, serving only as a common supertype to extend.
 */
package com.braririo.coreAnalytics.commons.models.base

abstract class BaseAnalyticsDataModel
