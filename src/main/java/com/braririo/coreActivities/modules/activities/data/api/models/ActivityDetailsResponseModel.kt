package com.braririo.coreActivities.modules.activities.data.api.models

import com.braririo.coreActivities.commons.data.api.responses.AbsActivityDetailsResponseModel

/**
 * One activity of a list, with only the fields every activity response carries.
 */
class ActivityDetailsResponseModel : AbsActivityDetailsResponseModel()
