package com.braririo.modules.main.presentation.activities

import android.content.Intent
import android.os.Bundle
import com.braririo.app.R
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.braririo.app.commons.GuidesFragmentManager
import com.braririo.app.commons.GuidesFragmentManagerImpl
import com.braririo.core_base.presentation.activities.ParentAbsActivity
import com.braririo.modules.map_activities.presentation.MapActivitiesFragment
import com.braririo.newModules.home.presentation.fragments.NewGuideFragment
import com.braririo.modules.transfers.presentation.TransferDetailsActivity
import com.braririo.modules.search_braririo_activity.presentation.BraririoActivityDetailsFromSearchActivity
import com.braririo.modules.search_transfer.presentation.TransferDetailFromSearchActivity
import com.braririo.old_core.app.CoreManager
import com.braririo.newApp.commons.sharedPreferences.GuidesSharedPreferencesManager
import com.braririo.newModules.account.presentation.fragments.AccountFragment
import com.braririo.old_core.modules.cookies.CoreCookiesManagerImpl
import com.braririo.trackErrors.logger.Logger
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The main screen: a tab per section, in the order GuidesFragmentManagerImpl numbers them
 * (guide, activities, transfers when the city has them, map, my profile).
 */
@AndroidEntryPoint(ParentAbsActivity::class)
class HomeActivity : Hilt_HomeActivity() {

    companion object {
        /** The tab to open, as GuidesFragmentManagerImpl numbers them. */
        const val EXTRA_TAB_POSITION = "EXTRA_TAB_POSITION"

        /** The shown tab, kept when the screen is made again (as for a new language). */
        private const val STATE_SHOWN_TAB = "shownTab"
    }

    /** The tab whose screen the container shows (-1: none yet); the transfers tab opens a screen of its own. */
    private var shownTab = -1

    @Inject
    lateinit var guidesFragmentManager: GuidesFragmentManager

    @Inject
    lateinit var sharedPreferencesManager: GuidesSharedPreferencesManager

    @Inject
    lateinit var logger: Logger

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
        // Reaching home ends the first launch: the next start skips the tutorial.
        sharedPreferencesManager.isFirstTimeLaunch = false
        // The consent notice, until the user has chosen.
        CoreCookiesManagerImpl.getInstance().showCookiesDialog(this)
        val tabs = findViewById<TabLayout>(R.id.homeTabs)
        homeTabs().forEach { (title, icon) -> tabs.addTab(tabs.newTab().setText(title).setIcon(icon)) }
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                logger.i("Home tab ${tab.position} selected")
                if (tab.position != shownTab) showTab(tab.position)
            }
            override fun onTabUnselected(tab: TabLayout.Tab) = Unit
            override fun onTabReselected(tab: TabLayout.Tab) = onTabSelected(tab)
        })
        shownTab = savedInstanceState?.getInt(STATE_SHOWN_TAB) ?: -1
        tabs.getTabAt(if (shownTab >= 0) shownTab else intent.getIntExtra(EXTRA_TAB_POSITION, 0))?.select()
        if (savedInstanceState == null) openSiteLink()
    }

    /**
     * A site link that DeepLinkManager passed on, of a city's page (paramA the city, paramB the page; not the
     * activities or transfers lists): the city's transfers or the activity at that address, in the app's language.
     */
    private fun openSiteLink() {
        val city = intent.getStringExtra("paramA") ?: return
        val page = intent.getStringExtra("paramB") ?: return
        if (city == getString(com.braririo.coreBase.R.string.activities_default_lower) || city == getString(com.braririo.coreBase.R.string.transfers_default_lower)) return
        val screen = if ("/$page" == CoreManager.stringTextUtils.getTransferPathRelative()) TransferDetailFromSearchActivity::class.java
            else BraririoActivityDetailsFromSearchActivity::class.java
        startActivity(Intent(this, screen).putExtras(intent).putExtra("language", CoreManager.languageUtils.currentLanguage))
    }

    /** Shows the screen of a tab in the container above the tabs. */
    private fun showTab(position: Int) {
        val tabs = findViewById<TabLayout>(R.id.homeTabs)
        // The city's transfers open on a screen of their own; the container keeps the previous tab's screen (the guide when none is shown yet).
        if (position == GuidesFragmentManagerImpl.VIEW_PAGER_TRANSFERS_POSITION && guidesFragmentManager.hasTransfers) {
            val slug = "/${CoreManager.languageUtils.currentLanguage}/${getString(R.string.city_name_search)}${CoreManager.stringTextUtils.getTransferPathRelative()}"
            startActivity(TransferDetailsActivity.getCallingIntent(this, slug))
            return tabs.getTabAt(if (shownTab >= 0) shownTab else 0)?.select() ?: Unit
        }
        val fragment = when (position) {
            0 -> NewGuideFragment.newInstance()
            // The city's activities, with their filters.
            GuidesFragmentManagerImpl.VIEW_PAGER_ACTIVITIES_POSITION -> NavHostFragment.create(
                com.braririo.activities.R.navigation.navigation_graph_list_activities,
                bundleOf("slugCity" to getString(R.string.city_name_search))
            )
            // My profile is always the last tab, the map the one before it.
            tabs.tabCount - 1 -> AccountFragment()
            tabs.tabCount - 2 -> MapActivitiesFragment()
            else -> return
        }
        supportFragmentManager.beginTransaction().replace(R.id.homeContainer, fragment).setPrimaryNavigationFragment(fragment).commit()
        shownTab = position
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(STATE_SHOWN_TAB, shownTab)
    }

    private fun homeTabs(): List<Pair<Int, Int>> = listOfNotNull(
        R.string.home_tab_guide to R.drawable.ic_guides,
        R.string.home_tab_activities to com.braririo.coreBase.R.drawable.ic_activities,
        (R.string.home_tab_transfers to R.drawable.ic_transfer).takeIf { guidesFragmentManager.hasTransfers },
        R.string.home_tab_map to R.drawable.ic_map_ic_noun_467790,
        R.string.home_tab_profile to R.drawable.ic_my_account
    )
}
