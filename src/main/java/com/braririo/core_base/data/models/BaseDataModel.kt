/*
 * Abstract base for data-layer models, Serializable through BaseModel.
 */
package com.braririo.core_base.data.models

abstract class BaseDataModel : BaseModel
