package com.braririo.old_core.modules.booking_activity_detail.data.model

/** How a voucher reference is shown; [value] is the stored code. */
enum class TypesVoucherOtherReferences(val value: Int) {
    TEXT(0),
    BARCODE(1)
}
