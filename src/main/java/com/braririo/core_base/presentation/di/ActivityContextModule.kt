package com.braririo.core_base.presentation.di

import android.app.Activity
import android.content.Context
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

/** A screen's adapters take the screen itself as their Context. */
@Module
@InstallIn(ActivityComponent::class)
abstract class ActivityContextModule {

    @Binds
    abstract fun bindsContext(activity: Activity): Context
}
