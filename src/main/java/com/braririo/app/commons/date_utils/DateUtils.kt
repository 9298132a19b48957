/*
 * Adds no members; every member is inherited from CoreDateUtils.
 */
package com.braririo.app.commons.date_utils

import com.braririo.core_base.commons.date.CoreDateUtils

interface DateUtils : CoreDateUtils
