package com.braririo.old_core.newModules.bookings.single.data.api

/** A required field of a request was missing. */
class NullException(fieldName: String) : IllegalStateException("$fieldName cannot be null or empty")
