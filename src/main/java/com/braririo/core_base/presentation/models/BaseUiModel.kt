/*
 * The common root of UI models, which places them under the data layer's BaseModel.
 */
package com.braririo.core_base.presentation.models

import com.braririo.core_base.data.models.BaseModel

abstract class BaseUiModel : BaseModel
