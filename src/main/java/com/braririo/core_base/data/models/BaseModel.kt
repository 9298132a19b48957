/*
 * Marker interface that makes every implementing model Serializable.
 */
package com.braririo.core_base.data.models

import java.io.Serializable

interface BaseModel : Serializable
