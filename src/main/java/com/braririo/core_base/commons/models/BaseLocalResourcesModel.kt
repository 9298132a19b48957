/*
 * Abstract base for models of local resources, Serializable through BaseModel.
 */
package com.braririo.core_base.commons.models

import com.braririo.core_base.data.models.BaseModel

abstract class BaseLocalResourcesModel : BaseModel
