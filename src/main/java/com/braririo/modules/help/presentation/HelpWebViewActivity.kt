/*
 * Opens the contact page in the shared help web view. It refreshes the auth state at setup, so the
 * page sees the current session.
 */
package com.braririo.modules.help.presentation

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelLazy
import com.braririo.coreBase.R
import com.braririo.modules.user.domain.AuthViewModel
import com.braririo.old_core.modules.help.presentation.CoreHelpWebViewActivity
import dagger.hilt.android.AndroidEntryPoint

/** The help centre: the site's contact page, to which the signed-in user's session is handed. */
@AndroidEntryPoint(CoreHelpWebViewActivity::class)
class HelpWebViewActivity : Hilt_HelpWebViewActivity() {

    /**
     * Scoped to this activity's ViewModel store, so it lasts across rotation.
     */
    override val authViewModel: AuthViewModel by ViewModelLazy(
        AuthViewModel::class, ViewModelStoreProducer(this), ViewModelFactoryProducer(this), CreationExtrasProducer(null, this)
    )

    override fun setup() {
        // The base setup runs first, then the session is refreshed.
        super.setup()
        authViewModel.refresh()
    }

    companion object {
        /**
         * Puts the contact address and title into the URL and title extras that the base help
         * screen reads.
         */
        fun getCallingIntent(context: Context): Intent = Intent(context, HelpWebViewActivity::class.java)
            .putExtra(KEY_URL, context.getString(R.string.url_contact))
            .putExtra(KEY_TITLE, context.getString(R.string.my_profile_item_contact))
    }
}
