/*
 * Abstract base of the domain models, implementing the data layer's BaseModel interface.
 */
package com.braririo.core_base.domain.models

import com.braririo.core_base.data.models.BaseModel

abstract class BaseDomainModel : BaseModel
