package com.braririo.old_core.newModules.user.data.mappers

import javax.inject.Inject

/** Maps the personal data answered by the API. */
class PersonalDataResponseDataMapper @Inject constructor()
