/*
 * Supplies a transfer lookup view model to the core search activity. When a result is found, it
 * builds a site path for TransferDetailsActivity; openSplash starts the splash screen instead.
 * Both exits finish this activity.
 */
package com.braririo.modules.search_transfer.presentation

import android.content.Intent
import androidx.activity.viewModels
import com.braririo.modules.splash.presentation.SplashActivity
import com.braririo.modules.transfers.domain.SearchTransferDetailViewModel
import com.braririo.modules.transfers.presentation.TransferDetailsActivity
import com.braririo.old_core.app.CoreManager
import com.braririo.old_core.modules.favourites.data.LocalActivityModel
import com.braririo.old_core.modules.search_transfer.domain.CoreAbsSearchTransferDetailViewModel
import com.braririo.old_core.modules.search_transfer.presentation.CoreAbsTransferDetailFromSearchActivity

/** Opens the transfers at a web address (a site link's city and transfers page) on their details screen. */
class TransferDetailFromSearchActivity : CoreAbsTransferDetailFromSearchActivity() {

    private val viewModel: SearchTransferDetailViewModel by viewModels()

    override fun getSearchTransferDetailViewModel(): CoreAbsSearchTransferDetailViewModel = viewModel

    override fun openTransferDetailsActivity(categories: LocalActivityModel) {
        // Builds a path from the current language, the translated city URL and the translated page
        // URL. For example, en, rome and transfers give /en/rome/transfers.
        val slug = "/${CoreManager.languageUtils.currentLanguage}/${categories.cityUrlTranslated}/${categories.urlTranslated}"
        startActivity(TransferDetailsActivity.getCallingIntent(this, slug))
        // Finishing keeps this activity out of the back stack.
        finish()
    }

    override fun openSplash() {
        startActivity(Intent(this, SplashActivity::class.java))
        finish()
    }
}
