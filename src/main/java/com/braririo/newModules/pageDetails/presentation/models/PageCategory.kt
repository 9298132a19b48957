package com.braririo.newModules.pageDetails.presentation.models

/**
 * Category of a guide page by the API's category id.
 */
enum class PageCategory(val id: Int) {
    UNKNOWN(0)
}
