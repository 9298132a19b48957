package com.braririo.old_core.app.commons.url

/** Marks the enums that list the app's server addresses. */
interface EnumUrl
