/*
 * Shows a transfer's detail screen: toolbar, images, rating, prices, promos, FAQs, reviews and
 * booking. Setup starts when the view model's activity state emits TransferReady, which runs
 * setupView. setupView hands a callback to initActivity, and that callback stores the loaded
 * activity in transferActivity. It then starts the promo, FAQ and favourite view models, which
 * need a city id, and fills every section from that same transferActivity. Subclasses provide the
 * view models, the activity loader and the navigation targets for booking, promos and opinions.
 * Collapsing or expanding the app bar updates the view model's isToolbarExpanded flag, and that
 * flag decides how the favourite icon is drawn.
 */
package com.braririo.coreActivities.modules.transfers.presentation.activities

import android.graphics.drawable.Drawable
import android.view.View
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.braririo.coreActivities.commons.ActivitiesNavigator
import com.braririo.coreActivities.commons.models.ProductType
import com.braririo.coreActivities.modules.transfers.domain.viewModels.CoreTransferDetailsViewModel
import com.braririo.coreActivities.modules.transfers.presentation.adapters.CoreTransferFaqsExpandableAdapter
import com.braririo.core_base.commons.analytics.OldParams
import com.braririo.core_base.commons.extensions.tintVector
import com.braririo.core_base.commons.extensions.withText
import com.braririo.core_base.commons.extensions.withTextOrGone
import com.braririo.core_base.commons.logger
import com.braririo.kosmo.fromHtml
import com.braririo.kosmo.gone
import com.braririo.kosmo.isNull
import com.braririo.kosmo.of
import com.braririo.kosmo.setOnSafeClickListener
import com.braririo.kosmo.string
import com.braririo.kosmo.visible
import com.braririo.kosmo.strikethrough
import com.braririo.oldCore.R
import com.braririo.oldCore.databinding.ActivityTransferDetailsBinding
import com.braririo.old_core.app.CoreManager
import com.braririo.old_core.app.commons.cart.CartManager
import com.braririo.old_core.app.commons.cart.prepareCart
import com.braririo.old_core.app.domain.models.CoreResource
import com.braririo.old_core.app.domain.models.Status
import com.braririo.old_core.app.presentation.expandable_views.ExpandableView
import com.braririo.old_core.app.presentation.image.ImageRequestListener
import com.braririo.old_core.modules.braririo_activity_details.presentation.web_view.BraririoActivityDetailsHtmlTemplate
import com.braririo.old_core.modules.braririo_activity_details.presentation.web_view.BraririoActivityDetailsHtmlWebView
import com.braririo.old_core.modules.currency_selector.presentation.CurrencyDialog
import com.braririo.old_core.modules.favourites.data.LocalActivityModel
import com.braririo.old_core.modules.favourites.domain.CoreToggleFavouriteActivityViewModel
import com.braririo.old_core.modules.transfers.data.api.CoreTransferFaqModel
import com.braririo.old_core.modules.transfers.data.api.CoreTransferPromoModel
import com.braririo.old_core.modules.transfers.domain.view_models.CoreAbsGetTransferFaqsViewModel
import com.braririo.old_core.modules.transfers.domain.view_models.CoreAbsGetTransferPromosViewModel
import com.braririo.old_core.modules.transfers.presentation.CoreTransferPromosAdapter
import com.braririo.old_core.newApp.extensions.formatPriceWithCurrency
import com.braririo.old_core.newApp.extensions.hasSymbol
import com.google.android.material.appbar.AppBarLayout
import java.text.NumberFormat
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Binds ActivityTransferDetailsBinding and shares transferActivity, activityViewModel and
 * currencyManager with its base class; most methods read transferActivity and do nothing visible
 * while it is null.
 */
abstract class CoreTransferDetailsActivity<VM : CoreTransferDetailsViewModel> : AbsCoreTransferDetailsActivity<ActivityTransferDetailsBinding, VM>() {

    /**
     * Injected and overridden so that share links from the toolbar go through the
     * ActivitiesNavigator.
     */
    @Inject
    override lateinit var navigator: ActivitiesNavigator


    protected var isCollapsed: Boolean = false
    private var htmlTemplate: BraririoActivityDetailsHtmlTemplate? = null

    /**
     * Protected so subclasses can read or set it; no code in this class reads it.
     */
    protected var idAffiliate: String? = null
    /**
     * Set to the header's ExpandableView each time an expandable section header is tapped.
     */
    protected var oldTransferCurrentExpandableView: ExpandableView? = null
    /**
     * Holds the top offsets of the prices and FAQ sections as read at setup time; the value comes
     * from whatever layout state exists at that moment.
     */
    private var expandablePricesTop = 0
    private var expandableFaqsTop = 0
    /**
     * Rebuilt on every successful FAQ load rather than updated in place.
     */
    private lateinit var transferFaqsAdapter: CoreTransferFaqsExpandableAdapter
    /**
     * Created once by initTransferPromosAdapter and then reused; showPromosData only pushes new
     * data into it.
     */
    protected lateinit var transferPromosAdapter: CoreTransferPromosAdapter

    /**
     * Runs again each time the activity state emits TransferReady, so every listener here is
     * registered anew on each emission.
     */
    override fun setupView() {
        setupCart()
        binding.toolbarLayout.apply {
            imgFavourite.setOnSafeClickListener {
                // Clicks before transferActivity is set do nothing. The listener ignores its ids, so
                // a missing city id is passed as 0.
                transferActivity?.let { activity ->
                    onFavouriteClickListener.invoke(
                        activity.id,
                        activity.cityId ?: 0,
                        ProductType.TRANSFER,
                        activity.cityName
                    )
                }
            }
            // The Lottie view sits in the same place as the static heart, so taps on the animation
            // are handled the same way as taps on the icon.
            lottieFavourite.setOnSafeClickListener {
                transferActivity?.let { activity ->
                    onFavouriteClickListener.invoke(
                        activity.id,
                        activity.cityId ?: 0,
                        ProductType.TRANSFER,
                        activity.cityName
                    )
                }
            }
            iconToolbar.setOnClickListener { onBackPressed() }
            imgMoreMenu.setOnClickListener {

                showPopupMenu(it)
            }
        }

        binding.containerReviews.setOnClickListener {
            navigateToAllReviews()
        }
        setupCollapsingToolbar()
        // Everything that depends on the loaded activity waits for this callback. A resource with
        // null data leaves the screen with only its toolbar listeners wired.
        initActivity { it.data?.let { localActivity ->
            transferActivity = localActivity
            // Must run before setupViews: initViewModels checks the city id and starts the promo
            // and FAQ loads.
            initViewModels()
            showDetailsData()
            setupViews()
            setupToolbar(localActivity)
        }
        }
    }

    override fun setupCart() {
        // Builds the toolbar cart badge from the shared cart helper; the trailing lambda opens the
        // cart screen when the badge is tapped.
        binding.toolbarLayout.cartLayout.root.prepareCart(
            this,
            R.id.cartLayout,
            R.id.imgCart,
            R.id.tvTotalProductsCart,
            com.braririo.coreBase.R.color.transparent,
            com.braririo.coreBase.R.drawable.bg_menu_badge_default,
            com.braririo.coreBase.R.color.transparent,
            com.braririo.coreBase.R.color.transparent,
            com.braririo.coreBase.R.color.white_100,
            com.braririo.coreBase.R.color.white_100,
            com.braririo.coreBase.R.drawable.bg_menu_badge_default,
            com.braririo.coreBase.R.drawable.bg_menu_badge_default,
            com.braririo.coreBase.R.color.white_100,
            com.braririo.coreBase.R.color.white_100,
            com.braririo.coreBase.R.color.white_100,
            true
        ) {
            CoreManager.navigator.navigateToCart(this, "")
        }
    }

    /**
     * The share button captures this activity model, so a later reload that calls setupToolbar
     * again replaces the listener with one for the new model.
     */
    private fun setupToolbar(activity: LocalActivityModel) {
        binding.toolbarLayout.imgShare.setOnSafeClickListener {
            navigator.shareUrl(this, activity.urlAbsolute, activity.name, OldParams.Share.ContentType.ACTIVITY)
        }
    }


    /**
     * isSticked is base-class state that records whether the sticky header is showing; this method
     * and hideSticky keep it in step with the view's visibility.
     */
    private fun showSticky(title: String) {
        isSticked = true
        binding.headerSticky.text = title
        binding.headerSticky.visible()
    }

    private fun hideSticky() {
        isSticked = false
        binding.headerSticky.gone()
    }

    /**
     * Returns 0 when no expandable type is set. Otherwise it assumes currentExpandableView is also
     * set, because the !! throws if it is not.
     */
    private fun getTopPositionOfExpandable(): Int {
        return if (currentExpandableType == null) 0
        else currentExpandableView!!.top
    }

    /**
     * Returns null instead of 0 when no expandable type is set, so callers can tell that case
     * apart. Otherwise it works from the current header's top and bottom.
     */
    private fun getBottomPositionOfExpandable(): Int? {
        return if (currentExpandableType == null) null
        else currentExpandableView!!.header.top - currentExpandableView!!.header.bottom
    }


    //region Toolbar
    private fun setupCollapsingToolbar() {
        binding.apply {
            // Left at -1 until the first offset callback, because the app bar's total scroll range
            // is only read once the listener fires; after that it stays cached.
            var scrollRange = -1
            val activity = this@CoreTransferDetailsActivity
            appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { barLayout, verticalOffset ->

                if (scrollRange == -1) {
                    scrollRange = barLayout.totalScrollRange
                }

                // verticalOffset runs from 0 when fully expanded down to minus the scroll range
                // when fully collapsed. With a range of 300, an offset of -300 gives 0 and
                // collapses, and -120 gives 180 and expands. The flag check makes each handler
                // fire only on a change of state, not on every scroll pixel.
                if (scrollRange + verticalOffset <= 0 && activity.activityViewModel.isToolbarExpanded) {
                    this@CoreTransferDetailsActivity.onCollapseToolbar()
                } else if (scrollRange + verticalOffset > 0 && !activity.activityViewModel.isToolbarExpanded) {
                    this@CoreTransferDetailsActivity.onExpandedToolbar()
                }

            })
        }
    }

    private fun onCollapseToolbar() {
        binding.apply {
            // The flag is updated before updateFavourite on purpose: updateFavourite branches on
            // isToolbarExpanded, so the static, non-animated icon is drawn for the collapsed bar.
            activityViewModel.updateToolbar(isExpanded = false)

            updateFavourite(activityViewModel.isFavourite)
            CartManager.badgeWithData(toolbarLayout.containerItemCartBadge, show = false)
        }
    }

    /**
     * Public, unlike onCollapseToolbar, so code outside this class can force the expanded look; it
     * also shows the cart badge again.
     */
    fun onExpandedToolbar() {
        binding.apply {
            activityViewModel.updateToolbar(isExpanded = true)

            updateFavourite(activityViewModel.isFavourite)
            CartManager.badgeWithData(toolbarLayout.containerItemCartBadge, show = true)
        }
    }
    //endregion

    override fun collectLifecycleStateFlows(scope: CoroutineScope) {
        // Each flow gets its own coroutine because collect suspends until the scope ends, so one
        // launch could not collect all three flows.
        scope.launch {
            activityViewModel.activityState.collect { state ->
                when (state) {
                    is CoreTransferDetailsViewModel.ActivityState.TransferReady -> {
                        // Rebuilds the whole screen, including reloading the activity through
                        // initActivity, on every TransferReady emission.
                        setupView()
                    }
                }
            }
        }
        scope.launch {
            activityViewModel.offlineFavouriteState.collect {
                showFavouriteState(it)
            }
        }

        scope.launch {
            activityViewModel.loadingState.collect {
                showLoadingState(it)
            }
        }
    }

    /**
     * Fills every section from transferActivity. Reviews, prices and promos read data that is
     * already loaded. FAQs and promo content arrive later through the observers set up in
     * initViewModels.
     */
    private fun setupViews() {

        loadImageTransferActivity(transferActivity?.transferImg)

        initRatingAndReviews()
        initShortDescription()
        initTitleActivityName()
        initCityName()
        initPrice()
        initMenu()
        initBookActivity()
        setupExpandable()
        initTransferPromosAdapter()
        initExpandableComments()
    }

    /**
     * The prices and FAQ sections start collapsed. Their top offsets are saved right after each
     * one is set up.
     */
    private fun setupExpandable() {
        initExpandable(binding.expandablePrices, com.braririo.coreBase.R.string.prices)
        expandablePricesTop = binding.expandablePrices.top
        initExpandable(binding.parentExpandableFaqs, com.braririo.coreBase.R.string.my_profile_item_faq)
        expandableFaqsTop = binding.parentExpandableFaqs.top
        initExpandableComments()
    }

    /**
     * resStickyText is accepted for the section's sticky title but not used here.
     */
    private fun initExpandable(
        expandableView: ExpandableView,
        resStickyText: Int
    ) {
        expandableView.setOnClickListener(object : ExpandableView.HeaderListener {
            override fun onClick(view: ExpandableView) {
                nestedScrollUpToTop(expandableView)

                oldTransferCurrentExpandableView = view

            }
        })

        // Every section starts collapsed no matter its earlier state, because setupView can run
        // this again.
        expandableView.collapse()
    }


    abstract fun onFavouriteClicked(isFavourite: Boolean)

    private fun nestedScrollUpToTop(expandableView: ExpandableView) {
    }


    private fun initTransferPromosAdapter() {
        // The adapter is created only once, so its promo click callback stays the same across
        // repeated setups. The RecyclerView still gets a fresh vertical layout manager on each
        // call.
        if (!this::transferPromosAdapter.isInitialized) {
            transferPromosAdapter = CoreTransferPromosAdapter(this) { navigateTransferPromo() }
        }
        binding.recyclerTransferPromos.apply {
            layoutManager = LinearLayoutManager(this@CoreTransferDetailsActivity,RecyclerView.VERTICAL,false)
            adapter = transferPromosAdapter
        }
    }

    abstract fun navigateTransferPromo()

    //region Comments
    private fun initExpandableComments() {
        // A missing activity counts as 0 reviews, so the comments block and its separator stay
        // hidden until at least one review exists.
        if ((transferActivity?.numReviews ?: 0) > 0) {
            binding.containerExpandableComments.visible()
            binding.separatorReviews.visible()
            binding.containerExpandableComments.setOnSafeClickListener {
                CoreManager.navigator.navigateToDefaultWeb(this, getTransferOpinionsUrl())
            }
        } else {
            binding.containerExpandableComments.gone()
            binding.separatorReviews.gone()
        }
    }


    /**
     * Routes links tapped inside the activity HTML web view. The rules are checked in order, and
     * the first match wins: an exact case-insensitive match of the reviews path, then any link
     * containing it, then the contact path, then CDN or language/city/activity links, and finally
     * everything else as an activity path.
     */
    private fun setWebViewCallback(webView: BraririoActivityDetailsHtmlWebView) {
        webView.setLinkWebViewCallback {
            when {
                // An exact match opens the cart-style web screen with the reviews title. The
                // address is the activity's absolute URL with the link appended.
                it.equals(getString(com.braririo.coreBase.R.string.url_partial_reviews), true) -> CoreManager.navigator.navigateToDefaultWebCart(
                    this,
                    "${getString(com.braririo.coreBase.R.string.reviews)}",
                    "${transferActivity?.urlAbsolute ?: null}/$it"
                )
                else -> when {
                    // A link that only contains the reviews path does not reuse the link. It
                    // rebuilds the address as the activity URL plus the bare reviews path.
                    it.contains(getString(com.braririo.coreBase.R.string.url_partial_reviews)) -> CoreManager.navigator.navigateToDefaultWeb(
                        this, "${transferActivity?.urlAbsolute ?: null}/${getString(com.braririo.coreBase.R.string.url_partial_reviews)}", getString(
                            com.braririo.coreBase.R.string.reviews))

                    it.contains(getString(com.braririo.coreBase.R.string.url_contact)) -> CoreManager.navigator.navigateToDefaultWeb(
                            this, getString(com.braririo.coreBase.R.string.url_contact),
                            getString(com.braririo.coreBase.R.string.my_profile_item_contact)
                        )
                    else -> when {
                        // Si contiene extensión de archivos del cdn o ruta de idioma/ciudad/actividad
                        CoreManager.urlUtils.containsCdnFileExtensions(it) || CoreManager.urlUtils.containsLanguageCityActivity(it) -> CoreManager.navigator.navigateToDefaultWeb(
                            this,
                            CoreManager.urlUtils.getUrlAbsoluteBaseOrCdn(it)
                        )

                        else -> {
                            // The fallback case. For example, with language es and city url
                            // madrid, a link to some-transfer/ becomes some-transfer after the
                            // base URL and end slash are removed, and opens as
                            // /es/madrid/some-transfer.
                            val relativeUrlWithoutEndSlash =
                                CoreManager.urlUtils.removeEndSlash(CoreManager.urlUtils.removeUrlBase(it))
                            val urlToNavigate =
                                "/${CoreManager.languageUtils.getCurrentLanguage()}/${transferActivity?.cityUrlTranslated ?: null}/${relativeUrlWithoutEndSlash}"
                            CoreManager.navigator.navigateToBraririoActivityDetailsFromSearchWithResult(
                                this,
                                urlToNavigate
                            )
                        }
                    }
                }
            }
        }
    }

    //endregion

    //region Short Description
    private fun initShortDescription() {
        // The description is stored as HTML and converted to styled text; a null description
        // clears the view.
        binding.tvShortDescription.text =
            transferActivity?.description?.fromHtml()
    }



    //endregion

    //region Title activity name
    private fun initTitleActivityName() {
        binding.tvActivityName.text = transferActivity?.name
    }
    //endregion

    //region City name
    private fun initCityName() {
        // Reads the city name from the nested activity object, not from the cityName on the model
        // that the favourite listener uses.
        binding.tvCityName.withTextOrGone(transferActivity?.activity?.cityName)
    }
    //endregion

    //region Price
    private fun initPrice() {
        // Order matters: the old price is set first and the new price second. Both switch between
        // the short and long currency containers, so the new price's choice is the one left on
        // screen.
        setOldPrice(transferActivity)
        setNewPrice(transferActivity)
    }

    private fun initMenu() {
        // Looks the button up by id through the of helper and sets a safe-click listener on it.
        // This happens during setupViews, after setupView has already set a plain click listener
        // on the same toolbar button.
        of(R.id.imgMoreMenu, this).setOnSafeClickListener {
            showMenuPopup(it)
        }
    }

    private fun showMenuPopup(view: View) {
        PopupMenu(this, view).apply {
            inflate(R.menu.menu_help_currency)
            // The currency item shows the current symbol in its title, for example "Currency (€)"
            // when euros are selected.
            menu.findItem(R.id.menuCurrency).title =
                "${getString(com.braririo.coreBase.R.string.my_profile_item_currency)} (${currencyManager.getCurrentCurrencySymbol().value})"

            setOnMenuItemClickListener {
                when {
                    // Help?
                    it.itemId == R.id.menuHelp -> {
                        CoreManager.navigator.navigateToDefaultWeb(this@CoreTransferDetailsActivity,
                            string(com.braririo.coreBase.R.string.url_contact))
                        true
                    }
                    // Currency?
                    it.itemId == R.id.menuCurrency -> {
                        // The dialog is created lazily on first use and reused afterwards. Its
                        // callback reprices the screen in the newly chosen currency.
                        if (currencyDialog.isNull()) {
                            currencyDialog = CurrencyDialog(this@CoreTransferDetailsActivity) { refreshActivity() }
                        }
                        currencyDialog!!.show()
                        true
                    }
                    else -> false
                }
            }

            // The popup is shown through MenuPopupHelper rather than PopupMenu.show() so that
            // setForceShowIcon can make the item icons appear.
            val menuHelper = MenuPopupHelper(
                this@CoreTransferDetailsActivity,
                menu as MenuBuilder,
                view
            )

            menuHelper.setForceShowIcon(true)
            menuHelper.show()
        }

        // After the popup is shown, optional icons are also turned on for the toolbar root's own
        // menu. This assumes that menu is a MenuBuilder.
        val menuBuilder = binding.toolbarLayout.root.menu as MenuBuilder

        menuBuilder.setOptionalIconsVisible(true)

    }

    /**
     * Recomputes only the two prices from the already loaded model; nothing is fetched again.
     */
    fun refreshActivity() {
        initPrice(transferActivity)
    }
    //endregion

    abstract fun navigateBookTransferProcess(transferActivity:LocalActivityModel)


    abstract fun getTransferOpinionsUrl():String
    //region Init booking
    private fun initBookActivity() {
        binding.tvBookTransfer.setOnSafeClickListener {
           // Booking is a no-op until transferActivity has been loaded.
           transferActivity?.let { it1 -> navigateBookTransferProcess(it1) }
        }
    }

    //endregion

    //region Initialize viewmodels
    private fun initViewModels() {
        // Promos, FAQs and the favourite toggle all depend on a city id. Without one, none of them
        // start and a generic error is shown.
        val cityId = transferActivity?.cityId
        if(cityId != null){
            initGetPromosViewModel(cityId)
            initGetFaqsViewModel(cityId)
            getToggleFavouriteActivityViewModel().init()
        }else{
            showUnknownError()
        }
    }

    private fun initGetPromosViewModel(cityId:Int) {
        // The observer is attached before setCityId starts the load. Unlike the FAQ observer, it
        // does not hide the loading indicator.
        getGetPromosViewModel().promos.observe(this, Observer {
            when (it.status) {
                Status.LOADING -> {

                }
                Status.SUCCESS -> {
                    showPromosData(it.data)
                }
                else -> {
                    showUnknownError()
                }
            }
        })
        getGetPromosViewModel().setCityId(cityId)
    }
    abstract fun initActivity(callback: (resource: CoreResource<LocalActivityModel>) -> Unit)

    private fun initGetFaqsViewModel(cityId:Int) {
        // Both success and failure hide the loading indicator, so the FAQ load is what ends the
        // screen's loading state.
        getGetFaqsViewModel().faqs.observe(this, Observer {
            when (it.status) {
                Status.LOADING -> {

                }
                Status.SUCCESS -> {
                    showFaqsData(it.data)
                    hideLoading()
                }
                else -> {
                    hideLoading()
                    showUnknownError()
                }
            }
        })
        getGetFaqsViewModel().setCityId(cityId)
    }

    abstract fun getGetPromosViewModel():CoreAbsGetTransferPromosViewModel
    abstract fun getGetFaqsViewModel():CoreAbsGetTransferFaqsViewModel
    abstract fun getToggleFavouriteActivityViewModel(): CoreToggleFavouriteActivityViewModel
    abstract fun getTransferDetailsViewModel(): CoreTransferDetailsViewModel

    //endregion

    //region Init details data
    private fun loadImageTransferActivity(it: String?) {
        // Loads the same URL into both the main and the fragment image views. On failure, a String
        // URL containing "-m" is retried with every "-m" removed; for example, photo-m.jpg becomes
        // photo.jpg. The retried URL has no "-m" left, so a second failure does not recurse again.
        // Each view's failure triggers its own retry of both views.
        it?.let {
            try {
                // SI DA ERROR CON LA IMAGEN M lo quitamos para que cargue el link sin -m
                CoreManager.imageUtils.with(this).load(it).onListener(object : ImageRequestListener{
                    override fun onLoadFailed(e: Exception?, model: Any, isFirstResource: Boolean) {
                        if (model is String)
                            if (model.contains("-m"))
                                loadImageTransferActivity(it.replace("-m", ""))
                    }

                    override fun onResourceReady(resource: Drawable, model: Any) {

                    }
                }).into(binding.imgTransfer)
                CoreManager.imageUtils.with(this).load(it).onListener(object : ImageRequestListener{
                    override fun onLoadFailed(e: Exception?, model: Any, isFirstResource: Boolean) {
                        if (model is String)
                            if (model.contains("-m"))
                                loadImageTransferActivity(it.replace("-m", ""))
                    }

                    override fun onResourceReady(resource: Drawable, model: Any) {

                    }
                }).into(binding.imgTransferFragment)
            } catch (e: Exception) {
                // Only exceptions thrown while building the requests are caught and logged. Later
                // load failures reach onLoadFailed instead.
                logger.e(Throwable("Error with Glide || Exception: $e"))
            }

        }
    }

    /**
     * Same as the parameterless initPrice but takes the model explicitly, which refreshActivity
     * uses after a currency change.
     */
    private fun initPrice(transferActivity: LocalActivityModel?) {
        setOldPrice(transferActivity)
        setNewPrice(transferActivity)
    }

    private fun showDetailsData() {

        transferActivity?.let {
            val totalPeople = it.numPeople

            // Formatted with the device locale's grouping; for example, 12345 shows as 12,345 in
            // an English locale. The plural form of the label below follows the same count.
            binding.tvTotalPeople.text =
                NumberFormat.getInstance().format(totalPeople)

            binding.tvTotalPeoplePlural.text =
                resources.getQuantityText(com.braririo.coreBase.R.plurals.rating_people_enjoy, totalPeople)
        }
    }

    private fun showPromosData(data: List<CoreTransferPromoModel>?) {
        // The prices section is made visible before the null check, so it stays shown even when
        // the error path runs.
        binding.expandablePrices.visible()
        data?.let {
            if(!this::transferPromosAdapter.isInitialized){
                initTransferPromosAdapter()
            }
            transferPromosAdapter.setData(it)
        } ?: run {
            showUnknownError()
        }
    }



    private fun showFaqsData(data: List<CoreTransferFaqModel>?) {
        binding.parentExpandableFaqs.visible()
        data?.let {
            // The group list keeps every FAQ title, while the map keeps one answer per title. With
            // duplicate titles, both groups show the answer of the last FAQ with that title.
            transferFaqsAdapter = CoreTransferFaqsExpandableAdapter(this, it.map { it.title },it.associate { it.title to listOf(it.answer) })
            binding.expandableFaqs.setAdapter(transferFaqsAdapter)
        } ?: run {
            showUnknownError()
        }
    }

    private fun initRatingAndReviews() {
        val activity = transferActivity

        if (activity != null) {
            when {

                // No muestra valoraciones con menos de 4 opiniones y nota inferior a 8
                activity.numReviews < 4 && activity.rating < 8.0 -> {
                    binding.tvRating.gone()
                    binding.containerReviews.gone()
                    binding.tvNumReviews.gone()
                    binding.tvNovelty.visible()
                }
                else -> {
                    binding.tvRating.text = activity.ratingFormat
                    // The rating is halved for the star bar, so 9.0 shows as 4.5 stars.
                    binding.ratingTransfer.rating = (activity.rating / 2).toFloat()
                    binding.tvNumReviews.text = resources.getQuantityString(
                        com.braririo.coreBase.R.plurals.reviews, activity.numReviews, activity.numReviews)

                    binding.containerReviews.visible()
                    binding.tvNumReviews.visible()
                    binding.tvNovelty.gone()
                }
            }
        }
    }

    private fun setOldPrice(braririoActivity: LocalActivityModel?) {
        // A missing model or missing official price becomes 0.0, and 0.0 or less leaves the old
        // price views untouched.
        val price = braririoActivity?.getOfficialPriceByCurrency(
            currencyManager.getCurrentCurrencyCode().value
        ) ?: 0.0

        if (price > 0.0) {
            when {
                currencyManager.getCurrentBraririoCurrency().hasSymbol() -> {
                    showShortCurrency()
                    binding.tvOldPriceShortCurrency.withText(
                        price.formatPriceWithCurrency(currencyManager.getCurrentBraririoCurrency())
                    )
                    // A symbol currency uses the short container and a code currency uses the long
                    // one, and the strike-through goes on whichever view was filled.
                    binding.tvOldPriceShortCurrency.strikethrough()
                }
                else -> {
                    showLongCurrency()
                    binding.tvOldPrice.withText(
                        price.formatPriceWithCurrency(currencyManager.getCurrentBraririoCurrency())
                    )
                    binding.tvOldPrice.strikethrough()
                }
            }
        }
    }

    private fun setNewPrice(braririoActivity: LocalActivityModel?) {
        // A minimum price of 0.0 or less, including a missing model, is not hidden. It shows the
        // "free" text in the short-currency container instead.
        val price = braririoActivity?.getMinPriceByCurrency(
            currencyManager.getCurrentCurrencyCode().value
        ) ?: 0.0

        if (price > 0.0) {
            when {
                currencyManager.getCurrentBraririoCurrency().hasSymbol() -> {
                    showShortCurrency()
                    binding.tvNewPriceShortCurrency.withText(
                        price.formatPriceWithCurrency(currencyManager.getCurrentBraririoCurrency())
                    )
                }
                else -> {
                    showLongCurrency()
                    binding.tvNewPrice.withText(
                        price.formatPriceWithCurrency(currencyManager.getCurrentBraririoCurrency())
                    )
                }
            }
        } else {
            showShortCurrency()
            binding.tvNewPriceShortCurrency.withText(string(com.braririo.coreBase.R.string.free))
        }
    }

    /**
     * The two containers are mutually exclusive; exactly one of them is visible after either
     * helper runs.
     */
    private fun showShortCurrency() {
        binding.containerShortCurrency.visible()
        binding.containerLongCurrency.gone()
    }

    private fun showLongCurrency() {
        binding.containerShortCurrency.gone()
        binding.containerLongCurrency.visible()
    }
    //endregion

    //region Update favourite button
    protected fun updateFavourite(isFavourite: Boolean) {
        binding.toolbarLayout.apply {
            when {
                // The animation plays only while the toolbar is expanded. A collapsed toolbar, or
                // a non-favourite, gets the static white-tinted icon and the Lottie view is
                // hidden.
                isFavourite && activityViewModel.isToolbarExpanded -> {
                    animateFavourite()
                }
                isFavourite && !activityViewModel.isToolbarExpanded -> {
                    imgFavourite.setImageResource(com.braririo.coreBase.R.drawable.ic_favorites_on)
                    imgFavourite.tintVector(imgFavourite.context, com.braririo.coreBase.R.color.white_100)
                    hideFavAnimation()
                }
                !isFavourite -> {
                    imgFavourite.setImageResource(com.braririo.coreBase.R.drawable.ic_favorites_off)
                    imgFavourite.tintVector(imgFavourite.context, com.braririo.coreBase.R.color.white_100)
                    hideFavAnimation()
                }
            }
        }
        // Runs in every case, so each favourite state update also ends the loading indicator.
        hideLoading()
    }

    /**
     * The Lottie view replaces the static icon while it is visible: the icon is hidden here and
     * shown again by hideFavAnimation.
     */
    private fun animateFavourite() {
        binding.toolbarLayout.apply {
            lottieFavourite.visible()
            lottieFavourite.setAnimation(R.raw.is_favourite)
            lottieFavourite.playAnimation()
            lottieFavourite.repeatCount = 1
            imgFavourite.gone()
        }
    }

    private fun hideFavAnimation() {
        binding.toolbarLayout.apply {
            lottieFavourite.gone()
            imgFavourite.visible()
        }
    }
    //endregion

}
