/*
 * Kinds of billing data; only the unselected state is defined.
 */
package com.braririo.old_core.modules.edit_billing.data

enum class CoreBillingDataType {
    NOT_SELECTED
}
