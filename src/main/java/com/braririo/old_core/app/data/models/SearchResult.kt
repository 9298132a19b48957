package com.braririo.old_core.app.data.models

/** A search hit: what is shown and the address it opens. */
abstract class SearchResult(val name: String, val url: String) : CoreBaseModel()
