/*
 * Holds the single required navigation argument, a non-null city slug string, and converts it to
 * and from a Bundle or SavedStateHandle under the key "slugCity". Both factory methods throw
 * IllegalArgumentException when the key is missing or maps to null. As a result, an instance is
 * only ever built with an actual string.
 */
package com.braririo.activities.modules.listActivities.presentation.listActivities.fragments

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AbsListActivitiesFragmentArgs(
  val slugCity: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("slugCity", this.slugCity)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("slugCity", this.slugCity)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AbsListActivitiesFragmentArgs {
      // Sets the class loader before reading, so values stored in the bundle can be resolved by
      // this class's loader.
      bundle.setClassLoader(AbsListActivitiesFragmentArgs::class.java.classLoader)
      val __slugCity : String?
      if (bundle.containsKey("slugCity")) {
        // A present key may still hold null, which is rejected separately from a missing key.
        __slugCity = bundle.getString("slugCity")
        if (__slugCity == null) {
          throw IllegalArgumentException("Argument \"slugCity\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"slugCity\" is missing and does not have an android:defaultValue")
      }
      return AbsListActivitiesFragmentArgs(__slugCity)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AbsListActivitiesFragmentArgs {
      val __slugCity : String?
      if (savedStateHandle.contains("slugCity")) {
        __slugCity = savedStateHandle["slugCity"]
        if (__slugCity == null) {
          throw IllegalArgumentException("Argument \"slugCity\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"slugCity\" is missing and does not have an android:defaultValue")
      }
      return AbsListActivitiesFragmentArgs(__slugCity)
    }
  }
}
