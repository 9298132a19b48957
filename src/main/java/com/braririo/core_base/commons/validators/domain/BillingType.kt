/*
 * Lists the two billing categories. ValidateNameSurnameUseCase reads this to pick its invalid-name
 * error message.
 */
package com.braririo.core_base.commons.validators.domain

enum class BillingType { INDIVIDUAL, BUSINESS}
