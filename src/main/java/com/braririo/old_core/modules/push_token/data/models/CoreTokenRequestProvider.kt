/*
 * Enumerates push-token request providers, each carrying the integer code it stands for.
 */
package com.braririo.old_core.modules.push_token.data.models

enum class CoreTokenRequestProvider(val value: Int) {
    ANDROID_PROVIDER(1)
}
