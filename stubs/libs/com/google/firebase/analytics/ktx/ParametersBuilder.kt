// A stand-in for the class ParametersBuilder of the library firebase-analytics-ktx, which no registry here
// serves (firebase-analytics 21.3.0 itself comes from the registry).
package com.google.firebase.analytics.ktx

import android.os.Bundle

class ParametersBuilder {
    val bundle = Bundle()

    fun param(key: String, value: String) = bundle.putString(key, value)
}
