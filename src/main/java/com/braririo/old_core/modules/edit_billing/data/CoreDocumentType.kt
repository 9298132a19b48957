/*
 * Billing document types; only the unselected state is defined.
 */
package com.braririo.old_core.modules.edit_billing.data

enum class CoreDocumentType {
    NOT_SELECTED
}
