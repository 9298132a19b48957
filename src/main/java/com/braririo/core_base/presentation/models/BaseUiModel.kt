package com.braririo.core_base.presentation.models

import com.braririo.core_base.commons.models.CoreBaseBaseModel

abstract class BaseUiModel : CoreBaseBaseModel()
