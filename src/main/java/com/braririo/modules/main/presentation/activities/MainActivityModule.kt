/*
 * Hilt module in the activity component that gives each request for a GuidesFragmentManager a new
 * GuidesFragmentManagerImpl built around the current activity, since the provider has no scope.
 */
package com.braririo.modules.main.presentation.activities

import android.app.Activity
import com.braririo.app.commons.GuidesFragmentManager
import com.braririo.app.commons.GuidesFragmentManagerImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
object MainActivityModule {

    @Provides
    fun providesGuidesFragmentManager(activity: Activity): GuidesFragmentManager =
        GuidesFragmentManagerImpl(activity)
}
