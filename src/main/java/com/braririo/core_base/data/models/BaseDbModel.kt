/*
 * Abstract base for database models, Serializable through BaseModel.
 */
package com.braririo.core_base.data.models

abstract class BaseDbModel : BaseModel
