/*
 * Custom DeepLinkDispatch annotation whose value paths are matched under each of the five web host
 * prefixes listed.
 */
package com.braririo.app.presentation.deep_links

import com.airbnb.deeplinkdispatch.DeepLinkSpec

@DeepLinkSpec(prefix = [
    "https://www.city-guide-en.example",
    "https://www.city-guide-es.example",
    "https://www.city-guide-fr.example",
    "https://www.city-guide-it.example",
    "https://www.city-guide-pt.example"
])
annotation class WebDeepLinkSpec  (val value: Array<String>)
