/*
 * Lets Hilt inject a CoreConfirmChangesAdapter, built from the Context, wherever activity-scoped
 * dependencies are resolved.
 */
package com.braririo.coreBookings.modules.modifyOrCancel.presentation.di

import android.content.Context
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.InstallIn
import com.braririo.coreBookings.modules.modifyBooking.presentation.adapters.CoreConfirmChangesAdapter
import dagger.Module
import dagger.Provides

@Module
@InstallIn(ActivityComponent::class)
object CoreConfirmChangesUiModule {

    /**
     * Unscoped, so each injection gets its own new adapter.
     */
    @Provides
    fun providesCoreConfirmChangesAdapter(
        context: Context,
    ): CoreConfirmChangesAdapter {
        return CoreConfirmChangesAdapter(context)
    }
}
