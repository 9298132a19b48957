/*
 * Favourites are held only in memory, in a map keyed by CoreFavouriteActivityDbModel, so they last
 * only as long as the process. Every insert or delete publishes again, through postValue, the
 * entries whose key has an empty e-mail. Each entry is published as a LocalActivityModel marked as
 * a favourite.
 */
package com.braririo.old_core.modules.favourites.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.braririo.old_core.modules.braririo_activities.data.models.OldCoreBraririoActivityModel
import com.braririo.old_core.modules.favourites.data.db.CoreFavouriteActivityDbModel
import javax.inject.Inject
import javax.inject.Singleton

/** Favourite activities kept for the run, each under the e-mail of its user (empty before logging in). */
@Singleton
class CoreFavouriteActivityRepository @Inject constructor() {

    /**
     * An insert with a key equal to an existing one replaces that key's activity instead of adding
     * a second entry.
     */
    private val favourites = mutableMapOf<CoreFavouriteActivityDbModel, OldCoreBraririoActivityModel>()
    private val withoutEmail = MutableLiveData<List<LocalActivityModel>?>(emptyList())

    /** The favourites saved before logging in. */
    fun getEmailFavorites(): LiveData<List<LocalActivityModel>?> = withoutEmail

    fun deleteFavouriteActivity(favourite: CoreFavouriteActivityDbModel) {
        favourites.remove(favourite)
        publish()
    }

    fun insertFavouriteActivity(activity: OldCoreBraririoActivityModel, favourite: CoreFavouriteActivityDbModel) {
        favourites[favourite] = activity
        publish()
    }

    /**
     * postValue may merge quick updates, but each post holds the whole filtered list, so observers
     * end up with the latest state.
     */
    private fun publish() = withoutEmail.postValue(
        favourites.filterKeys { it.email.isEmpty() }.map { (favourite, activity) ->
            LocalActivityModel().apply { this.activity = activity; isFavourite = true; email = favourite.email }
        }
    )
}
