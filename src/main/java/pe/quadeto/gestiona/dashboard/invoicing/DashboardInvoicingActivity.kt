/*
 * Runs the invoicing dashboard screen: a left drawer list and a bottom row of navigation items
 * pick which screen fills the navigation host, and the toolbar menu shows only the actions that
 * screen allows. initView builds the item lists, adapters, store header, observers and the local
 * broadcast receiver. After that, setupView (a fresh start) or onRestoreView (restored state) sets
 * selectedLeftId or selectedBottomId and calls refreshNavigation. refreshNavigation marks the
 * chosen item, sets the toolbar title and the hide flags, clears the shared filter state and swaps
 * the navigation graph. The hide flags and both ids are saved to the bundle and read back, and
 * onCreateOptionsMenu turns them into menu visibility. The socket and notification listening run
 * only between onResume and onPause.
 */
package pe.quadeto.gestiona.dashboard.invoicing

import app.adapter.BalanceStatisticAdapter
import app.adapter.LeftNavigationAdapter
import adapter.SpinnerItemAdapter
import android.content.IntentFilter
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.activity.viewModels
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavHostController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.extras.ActivityComponentBase
import app.dashboard.invoicing.DashboardInvoicingClickListener
import app.dashboard.invoicing.DashboardInvoicingDrawerListener
import app.dashboard.invoicing.DashboardInvoicingNavigateListener
import app.dashboard.invoicing.InvoicingCallback
import app.dashboard.invoicing.InvoicingResultCallback
import app.dashboard.invoicing.ProductTypeSelectedListener
import app.dashboard.invoicing.SearchExpandListener
import bindings.DrawerListBinding
import app.di.MenuIds
import app.di.NavigationGraphIds
import app.di.ViewIds
import invoicing.newquote.NavGraphIds
import app.invoicing.newvoucher.InvoicingNavIds
import app.dispatch2.LiveDataObserverDispatcher
import pe.quadeto.gestiona.common.DashboardInvoicingBottomIdEnum
import pe.quadeto.gestiona.common.DashboardInvoicingLeftIdEnum
import pe.quadeto.gestiona.common.DashboardNotebookLeftIdEnum
import pe.quadeto.gestiona.common.DomainEnum
import pe.quadeto.gestiona.common.InvoicingTypeScreenEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.capitalizeAllWords
import pe.quadeto.gestiona.common.ktx.containBottomEnumId
import pe.quadeto.gestiona.common.ktx.containLeftEnumId
import pe.quadeto.gestiona.common.ktx.findStoreSaved
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.getBottomPosition
import pe.quadeto.gestiona.common.ktx.getInvoicingListItemBottomNavigate
import pe.quadeto.gestiona.common.ktx.getInvoicingListItemGroupLeftNavigate
import pe.quadeto.gestiona.common.ktx.getLeftPosition
import pe.quadeto.gestiona.common.ktx.getListProductTypeV1
import pe.quadeto.gestiona.common.ktx.getPermissionDownload
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.hasPermissionDownload
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.ktx.isFoundStoreSaved
import pe.quadeto.gestiona.common.ktx.navigateToSignUp
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.orEmpty
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.setTextSizeByDimension
import pe.quadeto.gestiona.common.ktx.setTypeFace
import pe.quadeto.gestiona.common.ktx.toVisibility
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.ktx.underLineText
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.model.ItemBottomNavigate
import pe.quadeto.gestiona.common.model.ItemGroupLeftNavigate
import pe.quadeto.gestiona.common.model.ItemLeftNavigate
import pe.quadeto.gestiona.common.navigateToActivity
import pe.quadeto.gestiona.common.share.CommonInvoicingFilterViewModel
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener
import receiver.DashboardInvoicingReceiver
import search.SearchQueryTextListener
import app.dashboard.invoicing.clAppBarInvoicing
import app.dashboard.invoicing.ctlBusinessName
import app.dashboard.invoicing.flFreeSignUp
import app.dashboard.invoicing.flSubscription
import app.dashboard.invoicing.imvUpgradeStore
import app.dashboard.invoicing.includeBottomNavigation
import app.dashboard.invoicing.rvBottomNavigation
import app.dashboard.invoicing.txvBusinessName
import app.dashboard.invoicing.txvCommercialNickName
import app.dashboard.invoicing.txvCompanyName
import app.dashboard.invoicing.txvTradeAddress

/**
 * Activity that owns navigation selection, menu visibility and the shared filter view model for
 * the invoicing fragments. The lateinit lists and adapters are assigned in initView, so initView
 * must run before setupView, onRestoreView or refreshNavigation, or those reads throw
 * UninitializedPropertyAccessException.
 */
class DashboardInvoicingActivity : ActivityComponentBase<DrawerListBinding>(14) {

    // region Constants
    companion object {
        /**
         * Spinner index selected for the product type list before its listener is attached.
         */
        const val DEFAULT_POSITION = 0
    }
    // endregion

    // region adapters
    lateinit var listItemGroupLeftNavigate: List<ItemGroupLeftNavigate>
    /**
     * Children of the left group with id 144. refreshNavigation looks up selectedLeftId in this
     * list and flips isSelected on its items in place. The left adapter receives the whole group
     * list, so changes made here reach the adapter through the shared objects.
     */
    lateinit var listItemLeftNavigate: List<ItemLeftNavigate>
    /**
     * Created empty in initView and filled by refreshNavigation through
     * update(listItemGroupLeftNavigate).
     */
    lateinit var rvGroupLeftNavigationAdapter: LeftNavigationAdapter
    /**
     * Bottom items allowed by the invoicing permissions. When the list is empty, the bottom
     * RecyclerView is hidden and a linear layout manager is used instead of the grid.
     */
    lateinit var listItemBottomNavigate: List<ItemBottomNavigate>
    /**
     * Created empty and given a fresh ArrayList copy of listItemBottomNavigate on every
     * refreshNavigation.
     */
    lateinit var rvBottomNavigationAdapter: BalanceStatisticAdapter
    // endregion

    // region Common
    lateinit var toolbar: Toolbar
    /**
     * Assigned only when onCreateOptionsMenu builds a visible search item, otherwise left at its
     * previous value. All three search references are nulled in onDestroy.
     */
    var searchView: SearchView? = null
    var searchMenuItem: MenuItem? = null
    var searchCloseButton: ImageView? = null
    // endregion

    // region View models
    val dashboardViewModel: DashboardInvoicingViewModel by viewModels()
    /**
     * Obtained through viewModels(), so it is scoped to this activity and survives configuration
     * changes. Badge counts, the search word and the download and trash and cart flags live here.
     */
    val commonFilterViewModel: CommonInvoicingFilterViewModel by viewModels()
    // endregion

    // region Variables
    var selectedLeftId: Int = -1
    var selectedBottomId: Int = -1
    /**
     * Each hide flag set to true removes the matching menu item. refreshNavigation sets them,
     * onCreateOptionsMenu reads them, and they are written to and read from the instance state
     * bundle.
     */
    var hideFilter: Boolean = true
    var hideNotification: Boolean = true
    var hideSearch: Boolean = true
    var hideDownloadExcel: Boolean = true
    var hideDownloadTxt: Boolean = true
    var hideTrash: Boolean = true
    var hideCart: Boolean = true
    /**
     * Permission set checked before a download and passed unchanged to the permission launchers.
     */
    val downloadPermissions: Array<String> = getPermissionDownload()
    // endregion

    // region Listeners
    val dashboardReceiver = DashboardInvoicingReceiver(this, 2)
    val drawerListener = DashboardInvoicingDrawerListener(this, 0)

    /**
     * Result launchers are created as property initializers because registerForActivityResult must
     * be called before the activity reaches STARTED. Each launcher gets its own
     * InvoicingResultCallback, told apart by the integer argument, and the cast fixes the callback
     * type that the contract expects.
     */
    val vouchersFilterLauncher = registerForActivityResult(StartActivityForResult(), InvoicingResultCallback(this, 0) as ActivityResultCallback<ActivityResult>)
    val quoteFilterLauncher = registerForActivityResult(StartActivityForResult(), InvoicingResultCallback(this, 2) as ActivityResultCallback<ActivityResult>)
    val zendeRexLauncher = registerForActivityResult(StartActivityForResult(), InvoicingResultCallback(this, 3) as ActivityResultCallback<ActivityResult>)
    val documentReportFilterLauncher = registerForActivityResult(StartActivityForResult(), InvoicingResultCallback(this, 4) as ActivityResultCallback<ActivityResult>)
    val creditNoteReportFilterLauncher = registerForActivityResult(StartActivityForResult(), InvoicingResultCallback(this, 5) as ActivityResultCallback<ActivityResult>)
    val solsaRexFilterLauncher = registerForActivityResult(StartActivityForResult(), InvoicingResultCallback(this, 6) as ActivityResultCallback<ActivityResult>)
    val deliveryFilterLauncher = registerForActivityResult(StartActivityForResult(), InvoicingResultCallback(this, 7) as ActivityResultCallback<ActivityResult>)
    val indicatorFilterLauncher = registerForActivityResult(StartActivityForResult(), InvoicingResultCallback(this, 8) as ActivityResultCallback<ActivityResult>)
    val notificationsLauncher = registerForActivityResult(StartActivityForResult(), InvoicingResultCallback(this, 9) as ActivityResultCallback<ActivityResult>)

    /**
     * A RequestMultiplePermissions result arrives as a map from permission name to grant state.
     * This launcher is launched from onOptionsItemSelected when the Excel download is chosen
     * without permission, and the txt launcher below does the same for the txt download.
     */
    val excelPermissionLauncher =
        registerForActivityResult(RequestMultiplePermissions(), InvoicingResultCallback(this, 10) as ActivityResultCallback<Map<String, Boolean>>)

    val txtPermissionLauncher =
        registerForActivityResult(RequestMultiplePermissions(), InvoicingResultCallback(this, 1) as ActivityResultCallback<Map<String, Boolean>>)
    // endregion

    // region Override activity
    override fun getIsUserDemo(): Boolean {
        // Delegates the demo-user check to the view model.
        return dashboardViewModel.getIsUserDemo()
    }

    /**
     * The app-bar container, the free sign-up slot and the subscription slot are all taken from
     * the included app bar layout.
     */
    override val viewContainer: View get() {
        return binding.includeAppBar.clAppBarInvoicing
    }

    override val viewGroupSignUpFree: ViewGroup get() {
        return binding.includeAppBar.flFreeSignUp
    }

    override val viewGroupSubscription: ViewGroup get() {
        return binding.includeAppBar.flSubscription
    }

    /**
     * Reads back the keys written by onSaveInstanceState. Bundle returns false for a missing
     * boolean key and 0 for a missing int key, so a missing flag shows its item. refreshNavigation
     * is then called with a null bundle and isForceRefresh false, which keeps the restored hide
     * flags and skips clearFilters. For example, a restored ID_VOUCHERS with hideSearch true keeps
     * search hidden instead of reopening it.
     */
    override fun onRestoreView(savedInstanceState: Bundle) {
        hideFilter = savedInstanceState.getBoolean("BUNDLE_IS_HIDE_FILTER")
        hideNotification = savedInstanceState.getBoolean("BUNDLE_IS_HIDE_NOTIFICATION")

        hideSearch = savedInstanceState.getBoolean("BUNDLE_IS_HIDE_SEARCH")
        hideDownloadExcel = savedInstanceState.getBoolean("BUNDLE_IS_HIDE_DOWNLOAD_EXCEL")
        hideDownloadTxt = savedInstanceState.getBoolean("BUNDLE_IS_HIDE_DOWNLOAD_TXT")
        hideTrash = savedInstanceState.getBoolean("BUNDLE_IS_HIDE_TRASH")
        hideCart = savedInstanceState.getBoolean("BUNDLE_IS_HIDE_CART")

        selectedLeftId = savedInstanceState.getInt("BUNDLE_ENUM_INVOICING_LEFT_ID")
        selectedBottomId = savedInstanceState.getInt("BUNDLE_ENUM_INVOICING_BOTTOM_ID")

        updateToolbarState()
        refreshNavigation(null, false)
    }

    /**
     * Always reports true to the base class.
     */
    override fun isShowedUpdateDialog(): Boolean {
        return true
    }

    /**
     * Key names must match those read in onRestoreView exactly, or the restored value falls back
     * to the Bundle default.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putBoolean("BUNDLE_IS_HIDE_FILTER", hideFilter)
        outState.putBoolean("BUNDLE_IS_HIDE_NOTIFICATION", hideNotification)

        outState.putBoolean("BUNDLE_IS_HIDE_SEARCH", hideSearch)
        outState.putBoolean("BUNDLE_IS_HIDE_DOWNLOAD_EXCEL", hideDownloadExcel)
        outState.putBoolean("BUNDLE_IS_HIDE_DOWNLOAD_TXT", hideDownloadTxt)
        outState.putBoolean("BUNDLE_IS_HIDE_TRASH", hideTrash)
        outState.putBoolean("BUNDLE_IS_HIDE_CART", hideCart)

        outState.putInt("BUNDLE_ENUM_INVOICING_LEFT_ID", selectedLeftId)
        outState.putInt("BUNDLE_ENUM_INVOICING_BOTTOM_ID", selectedBottomId)
    }

    /**
     * Maps the "BUNDLE_TYPE_SCREEN" string to a selection. A null bundle, a missing key or an
     * unknown value all go to the else branch and select the new voucher. Each branch sets only
     * one of the two ids; the other keeps its current value, which is -1 on a fresh start.
     */
    override fun setupView(savedInstanceState: Bundle?) {
        val bundle = savedInstanceState?.getString("BUNDLE_TYPE_SCREEN")

        when (bundle) {
            InvoicingTypeScreenEnum.NEW_VOUCHER.value -> {
                selectedBottomId = DashboardInvoicingBottomIdEnum.ID_NEW_VOUCHER.value
            }
            InvoicingTypeScreenEnum.NEW_QUOTE.value -> {
                selectedBottomId = DashboardInvoicingBottomIdEnum.ID_NEW_QUOTE.value
            }
            InvoicingTypeScreenEnum.VOUCHERS.value -> {
                selectedLeftId = DashboardInvoicingLeftIdEnum.ID_VOUCHERS.value
            }
            InvoicingTypeScreenEnum.QUOTES.value -> {
                selectedLeftId = DashboardInvoicingLeftIdEnum.ID_QUOTES.value
            }
            InvoicingTypeScreenEnum.CREDIT_NOTES.value -> {
                selectedLeftId = DashboardInvoicingLeftIdEnum.ID_CREDIT_NOTES.value
            }
            InvoicingTypeScreenEnum.REMISSION_GUIDES.value -> {
                selectedLeftId = DashboardInvoicingLeftIdEnum.ID_REMISSION_GUIDES.value
            }
            InvoicingTypeScreenEnum.REPORTS.value -> {
                selectedLeftId = DashboardInvoicingLeftIdEnum.ID_REPORTS.value
            }
            InvoicingTypeScreenEnum.DELIVERIES.value -> {
                selectedLeftId = DashboardInvoicingLeftIdEnum.ID_DELIVERIES.value
            }
            InvoicingTypeScreenEnum.SIRE.value -> {
                selectedLeftId = DashboardInvoicingLeftIdEnum.ID_SIRE.value
            }
            InvoicingTypeScreenEnum.NO_PERMISSION.value -> {
                selectedLeftId = DashboardInvoicingLeftIdEnum.ID_NO_PERMISSIONS.value
            }
            else -> {
                selectedBottomId = DashboardInvoicingBottomIdEnum.ID_NEW_VOUCHER.value
            }
        }
        // Notification is shown on first setup. refreshNavigation is then forced, so the chosen
        // destination applies its default hide flags and clears the shared filters.
        hideNotification = false
        refreshNavigation(savedInstanceState, true)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Back press closes an open drawer first and only leaves for the integrator dashboard when
        // the drawer is already closed.
        backNavigation {
            handleBackNavigation()
        }

        val user = dashboardViewModel.user
        val companyId = dashboardViewModel.companyId
        val storeId = dashboardViewModel.storeId
        val invoicingPermissions = dashboardViewModel.getInvoicingPermissions()
        // Left groups are built from the current user, the company and store ids, the invoicing
        // permissions and the subscription rules, so items the user may not open are never in the
        // list.
        listItemGroupLeftNavigate =
            this.getInvoicingListItemGroupLeftNavigate(
                user,
                companyId,
                storeId,
                invoicingPermissions,
                dashboardViewModel.getIntegratorSubscriptionRules(),
            )

        // Items of the left group with id 144
        listItemLeftNavigate =
            listItemGroupLeftNavigate.find { it.id == 144 }?.listItemLeftNavigate
                ?: arrayListOf()
        // Built from the same permissions as the left groups. An item missing here makes
        // refreshNavigation fall back to another selection.
        listItemBottomNavigate = this.getInvoicingListItemBottomNavigate(invoicingPermissions)
        toolbar = findViewById(ViewIds.toolbar)
        setSupportActionBar(toolbar)
        // The listener is cleared and attached only after the adapter and the initial
        // DEFAULT_POSITION selection are set. setSelection is called with animate false.
        binding.includeProductType.spProductType.run {
            val listProductType = this@DashboardInvoicingActivity.getListProductTypeV1()
            adapter = SpinnerItemAdapter(1, listProductType)
            setSelection(DEFAULT_POSITION, false)
            onItemSelectedListener = null
            onItemSelectedListener = ProductTypeSelectedListener(listProductType, this@DashboardInvoicingActivity)
        }

        // Looks up the saved store for the current company and store ids. When it is null, the
        // header shows blanks and the "-" nickname.
        val store = dashboardViewModel.user.findStoreSaved(
            dashboardViewModel.companyId,
            dashboardViewModel.storeId,
        )
        val businessName: String
        val displayName: String
        val commercialNickName: String
        val tradeAddress: String
        if (store != null) {
            // A null biller config or legal name becomes an empty string before
            // capitalizeAllWords.
            businessName = store.billerConfig?.legalName.orEmpty().capitalizeAllWords()
            displayName = store.name
            // "-" stands for no nickname and is tested at the header below.
            commercialNickName = store.nickname.ifNullOrBlank { "-" }
            tradeAddress = store.address
        } else {
            businessName = ""
            commercialNickName = "-"
            tradeAddress = ""
            displayName = ""
        }

        binding.includeStore.run {
            // Set data
            txvBusinessName.text = businessName
            txvCompanyName.text = displayName
            txvBusinessName.underLineText()
            // The header shows either the nickname or the trade address, never both. A store whose
            // nickname is null or blank becomes "-", so its address is shown. A store nicknamed
            // "Sur" shows "Sur" and hides the address.
            if (commercialNickName == "-") {
                txvTradeAddress.text = tradeAddress
                txvTradeAddress.visible()
                txvCommercialNickName.gone()
            } else {
                txvCommercialNickName.text = commercialNickName
                txvTradeAddress.gone()
                txvCommercialNickName.visible()
            }
            // Set event
            imvUpgradeStore.setSafeOnClickListener(InvoicingCallback(this@DashboardInvoicingActivity, 0))
            ctlBusinessName.setSafeOnClickListener(InvoicingCallback(this@DashboardInvoicingActivity, 1))
        }

        binding.drawerLayout.addDrawerListener(drawerListener)

        binding.run {
            // RecyclerView left
            rvGroupLeftNavigation.apply {
                // Starts with an empty list; refreshNavigation supplies the real groups.
                rvGroupLeftNavigationAdapter =
                    LeftNavigationAdapter(
                        arrayListOf(),
                        DashboardInvoicingNavigateListener(this@DashboardInvoicingActivity, 0),
                        1,
                    )
                adapter = rvGroupLeftNavigationAdapter
                layoutManager = LinearLayoutManager(this@DashboardInvoicingActivity)
            }

            // RecyclerView Bottom
            includeAppBar.includeBottomNavigation.apply {
                rvBottomNavigation.visible()
                rvBottomNavigationAdapter =
                    BalanceStatisticAdapter(
                        arrayListOf(),
                        DashboardInvoicingNavigateListener(this@DashboardInvoicingActivity, 1),
                    )
                rvBottomNavigation.apply {
                    adapter = rvBottomNavigationAdapter
                    setHasFixedSize(true)
                    itemAnimator = null
                    // The span count equals the item count, so all bottom items share one row;
                    // three items give three equal columns. GridLayoutManager rejects a span count
                    // below 1, so an empty list uses LinearLayoutManager instead and the view is
                    // hidden at the next step.
                    layoutManager =
                        if (listItemBottomNavigate.count() == 0) {
                            LinearLayoutManager(this@DashboardInvoicingActivity)
                        } else {
                            GridLayoutManager(
                                this@DashboardInvoicingActivity,
                                listItemBottomNavigate.count(),
                            )
                        }
                    visibility = listItemBottomNavigate.isNotEmpty().toVisibility()
                }
            }
        }

        // Calls logOut(true) when the saved company and store pair is not among the user's stores.
        if (!user.isFoundStoreSaved(companyId, storeId)) {
            logOut(true)
        }

        // Hooks the base error, unauthorized, forbidden and no-secure-connection handling to
        // dashboardViewModel's results.
        registerErrorObserver(dashboardViewModel)
        unauthorizedObserver(dashboardViewModel)
        forbiddenObserver(dashboardViewModel)
        noSecureConnectionObserver(dashboardViewModel)

        // Each shared LiveData is observed with this activity as lifecycle owner, so delivery
        // stops once the activity is destroyed. Each one is handled by a separate
        // InvoicingCallback told apart by its integer.
        commonFilterViewModel.isBackPressed.observe(this, InvoicingCallback(this, 2)::invoke)
        commonFilterViewModel.badgeFilter.observe(this, InvoicingCallback(this, 3)::invoke)
        commonFilterViewModel.badgeCart.observe(this, InvoicingCallback(this, 4)::invoke)
        commonFilterViewModel.isHiddenTrash.observe(this, InvoicingCallback(this, 5)::invoke)
        commonFilterViewModel.isHiddenCart.observe(this, InvoicingCallback(this, 6)::invoke)
        commonFilterViewModel.isShowedHamburger.observe(this, InvoicingCallback(this, 7)::invoke)
        commonFilterViewModel.refreshToolbar.observe(this, InvoicingCallback(this, 8)::invoke)
        dashboardViewModel.newNotification.observe(this, InvoicingCallback(this, 9)::invoke)
        // updateToolbarState posts through dashboardViewModel.updateToolbar(), and that LiveData
        // is delivered here.
        dashboardViewModel.updateToolbar.observe(this, LiveDataObserverDispatcher(this, 17))

        // Listens only for local broadcasts with action "ACTION_DASHBOARD_INVOICING".
        LocalBroadcastManager
            .getInstance(this)
            .registerReceiver(dashboardReceiver, IntentFilter("ACTION_DASHBOARD_INVOICING"))
    }

    /**
     * Records the sign-up click with the INVOICE domain value before opening sign-up.
     */
    override fun onClickSignUpFree() {
        dashboardViewModel.fbaSignUpUserBtnClick(DomainEnum.INVOICE.value)
        navigateToSignUp(false, false, false)
    }

    /**
     * The menu is rebuilt from the hide flags and the shared view model counts on every call. Each
     * item's click listener is cleared before its branch runs, so a hidden item keeps no handler
     * from an earlier build.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(MenuIds.menu_invoicing_options, menu)

        // region Search menu item
        searchMenuItem = menu.findItem(ViewIds.action_invoicing_search)

        var searchEditText: TextView?
        if (hideSearch) {
            searchMenuItem?.isVisible = false
            searchMenuItem?.isEnabled = false
        } else {
            searchMenuItem?.isVisible = true
            searchMenuItem?.isEnabled = true

            // Get the SearchView and set the search hint
            searchView = searchMenuItem?.actionView as? SearchView
            searchView?.queryHint =
                resources.getString(R.string.txt_search_by_correlative_or_client)
            searchCloseButton =
                searchView?.findViewById<View>(androidx.appcompat.R.id.search_close_btn) as? ImageView

            // Listeners are detached before the saved query is restored and reattached after it.
            // Without this, expandActionView and setQuery would fire SearchExpandListener and the
            // query text listener for text the user did not type.
            searchMenuItem?.setOnActionExpandListener(null)
            searchView?.setOnQueryTextListener(null)
            searchCloseButton?.setOnClickListener(null)

            searchCloseButton?.setOnClickListener(DashboardInvoicingClickListener(this, 0))

            // Get the EditText view and set the font and text size
            searchEditText =
                searchView?.findViewById<View>(androidx.appcompat.R.id.search_src_text) as? TextView
            searchEditText.setTypeFace(this, R.font.nunito_bold)
            searchEditText?.setTextSizeByDimension(R.dimen.dim_text_16sp)

            // Restores the shared search word only when it differs from the current query. For
            // example, a saved "F001" with an empty query expands the item, fills in "F001"
            // without submitting it and clears focus. A null or empty word leaves the view as it
            // is.
            val wordCommonFilter = commonFilterViewModel.wordCommonFilter
            if (!wordCommonFilter.isNullOrEmpty()) {
                if (wordCommonFilter != searchView?.query?.toString()) {
                    searchMenuItem?.expandActionView()
                    searchView?.setQuery(wordCommonFilter, false)
                    searchView?.clearFocus()
                }
            }

            searchMenuItem?.setOnActionExpandListener(SearchExpandListener(this, 0))

            searchView?.setOnQueryTextListener(SearchQueryTextListener(this, 26))
        }
        // endregion

        // region Filter menu item
        val filterMenuItem = menu.findItem(ViewIds.action_invoicing_filter)
        filterMenuItem.actionView?.setOnClickListener(null)
        if (hideFilter) {
            filterMenuItem.run {
                isVisible = false
                isEnabled = false
            }
        } else {
            filterMenuItem.run {
                isVisible = true
                isEnabled = true
                // Badge from badgeFilterCount: 3 shows "3", while 0 or less empties and hides the
                // number.
                val tvNumber = filterMenuItem.actionView?.findViewById<View>(R.id.tvNumber) as? TextView
                val badgeFilter = commonFilterViewModel.badgeFilterCount

                if (badgeFilter > 0) {
                    tvNumber?.text = "$badgeFilter"
                    tvNumber?.visible()
                } else {
                    tvNumber?.text = ""
                    tvNumber?.gone()
                }
                filterMenuItem.actionView?.setOnClickListener(
                    DashboardInvoicingClickListener(this@DashboardInvoicingActivity, 1),
                )
            }
        }
        // endregion

        // region Notification menu item
        val notificationMenuItem = menu.findItem(ViewIds.action_invoicing_notification)
        notificationMenuItem.actionView?.setOnClickListener(null)
        if (hideNotification) {
            notificationMenuItem.run {
                isVisible = false
                isEnabled = false
            }
        } else {
            notificationMenuItem.run {
                isVisible = true
                isEnabled = true
                val txtNotification =
                    notificationMenuItem.actionView?.findViewById<View>(R.id.tvNotification) as? TextView

                // The notification badge only toggles visibility on a count above zero; no number
                // is written.
                val numberNotification = dashboardViewModel.getNumberNotification()
                if (numberNotification > 0) {
                    txtNotification?.visible()
                } else {
                    txtNotification?.gone()
                }
                notificationMenuItem.actionView?.setOnClickListener(
                    DashboardInvoicingClickListener(this@DashboardInvoicingActivity, 3),
                )
            }
        }
        // endregion

        // region Downloaded excel
        if (hideDownloadExcel && hideDownloadTxt) {
            // Hide option
            if (menu is MenuBuilder) {
                menu.setOptionalIconsVisible(false)
            }
        } else {
            // show option
            if (menu is MenuBuilder) {
                menu.setOptionalIconsVisible(true)
            }
        }
        menu.findItem(ViewIds.action_invoicing_download_excel).run {
            isVisible = !hideDownloadExcel
            isEnabled = !hideDownloadExcel
        }
        menu.findItem(ViewIds.action_invoicing_download_txt).run {
            isVisible = !hideDownloadTxt
            isEnabled = !hideDownloadTxt
        }
        // endregion

        // region Trash menu item
        val trashMenuItem = menu.findItem(ViewIds.action_invoicing_trash)
        trashMenuItem.actionView?.setOnClickListener(null)
        if (hideTrash) {
            trashMenuItem.run {
                isVisible = false
                isEnabled = false
            }
        } else {
            trashMenuItem.run {
                isVisible = true
                isEnabled = true
                trashMenuItem.actionView?.setOnClickListener(
                    DashboardInvoicingClickListener(this@DashboardInvoicingActivity, 2),
                )
            }
        }
        // endregion

        // region Cart menu item
        val cartMenuItem = menu.findItem(ViewIds.action_invoicing_cart)
        cartMenuItem.actionView?.setOnClickListener(null)
        if (hideCart) {
            cartMenuItem.run {
                isVisible = false
                isEnabled = false
            }
        } else {
            cartMenuItem.run {
                isVisible = true
                isEnabled = true
                val tvNumber = cartMenuItem.actionView?.findViewById<View>(R.id.tvNumber) as? TextView
                val badgeCart = commonFilterViewModel.badgeCartCount
                // Cart badge: a count of 0 or less writes "0" and hides it; 5 shows "5".
                if (badgeCart <= 0) {
                    tvNumber?.text = "0"
                    tvNumber?.gone()
                } else {
                    tvNumber?.text = "$badgeCart"
                    tvNumber?.visible()
                }
                cartMenuItem.actionView?.setOnClickListener(
                    DashboardInvoicingClickListener(this@DashboardInvoicingActivity, 4),
                )
            }
        }
        // endregion

        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Unregisters the receiver, then returns every selection, hide flag, search reference and list
     * to its initial value before the base class is destroyed.
     */
    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(dashboardReceiver)
        selectedLeftId = -1
        selectedBottomId = -1
        hideFilter = true
        hideNotification = true
        hideSearch = true
        hideDownloadExcel = true
        hideDownloadTxt = true
        hideTrash = true
        hideCart = true
        searchView = null
        searchMenuItem = null
        searchCloseButton = null
        listItemGroupLeftNavigate = arrayListOf()
        listItemLeftNavigate = arrayListOf()
        listItemBottomNavigate = arrayListOf()
        super.onDestroy()
    }

    /**
     * Search is consumed with true so the action view handles it. Each download item either starts
     * the download through the shared view model when permission is held, or launches the matching
     * permission request whose result goes to that launcher's callback. Both download items then
     * fall through to super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            ViewIds.action_invoicing_search -> {
                return true
            }
            ViewIds.action_invoicing_download_excel -> {
                if (hasPermissionDownload(downloadPermissions)) {
                    commonFilterViewModel.setIsStartDownloadExcel(true)
                } else {
                    excelPermissionLauncher.launch(downloadPermissions)
                }
            }
            ViewIds.action_invoicing_download_txt -> {
                if (hasPermissionDownload(downloadPermissions)) {
                    commonFilterViewModel.setIsStartDownloadTxt(true)
                } else {
                    txtPermissionLauncher.launch(downloadPermissions)
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Disconnects the socket and stops notification listening while the activity is not in the
     * foreground, matching the calls in onResume.
     */
    override fun onPause() {
        super.onPause()

        dashboardViewModel.disconnectSocket()
        dashboardViewModel.offListenNotification()
    }

    /**
     * Reconnects and restarts listening, then counts unseen notifications so the menu badge can be
     * refreshed.
     */
    override fun onResume() {
        super.onResume()

        dashboardViewModel.connectSocket()
        dashboardViewModel.onListenNotification()
        dashboardViewModel.startObservingEventFlow()
        dashboardViewModel.countNotificationsNotSeen()
    }
    // endregion

    // region Extensions functions
    fun setupDrawerToggle() {
        // Make an instance of ActionBarDrawerToggle
        setSupportActionBar(toolbar)
        val drawer: DrawerLayout = findViewById(ViewIds.drawerLayout)
        val toggle = ActionBarDrawerToggle(
            this,
            drawer,
            toolbar,
            R.string.txt_open,
            R.string.txt_close,
        )
        // Set the drawer toggle as the DrawerListener
        drawer.addDrawerListener(toggle)
        toggle.syncState()
    }

    // region Common
    fun handleBackNavigation() {
        // An open drawer is closed; otherwise the integrator dashboard is opened by class name.
        if (binding.drawerLayout.isOpen) {
            binding.drawerLayout.closeDrawers()
        } else {
            // navigate to the integrator dashboard
            navigateToActivity("pe.quadeto.gestiona.dashboard.integrator.DashboardIntegratorActivity", true)
        }
    }
    // endregion

    // region navigation
    fun getNavController(): NavHostController {
        // The cast throws if nav_host_fragment_dashboard_invoicing is missing or is not a
        // NavHostFragment.
        val navHostFragment =
            supportFragmentManager.findFragmentById(ViewIds.nav_host_fragment_dashboard_invoicing) as NavHostFragment
        return navHostFragment.navController as NavHostController
    }

    /**
     * Every left destination shares one graph. The graph is inflated again, its start destination
     * is set to the fragment for navigateLeftId, and setGraph passes bundle as the start
     * destination's arguments. An id with no branch, such as ID_EXIT, throws
     * IllegalArgumentException, and refreshNavigation never sends ID_EXIT here.
     */
    fun navigateToLeftDestination(navigateLeftId: Int, bundle: Bundle?) {
        val navController = getNavController()
        val navGraph = navController.navInflater.inflate(NavigationGraphIds.nav_graph_dashboard_invoicing_left)
        val fragmentId: Int
        when (navigateLeftId) {
            DashboardInvoicingLeftIdEnum.ID_VOUCHERS.value -> {
                fragmentId = ViewIds.nav_vouchers
            }
            DashboardInvoicingLeftIdEnum.ID_QUOTES.value -> {
                fragmentId = ViewIds.nav_invoicing_quotes
            }
            DashboardInvoicingLeftIdEnum.ID_CREDIT_NOTES.value -> {
                fragmentId = ViewIds.nav_credit_notes
            }
            DashboardInvoicingLeftIdEnum.ID_REPORTS.value -> {
                fragmentId = ViewIds.nav_invoicing_document_reports
            }
            DashboardInvoicingLeftIdEnum.ID_REMISSION_GUIDES.value -> {
                fragmentId = ViewIds.nav_remission_guides
            }
            DashboardInvoicingLeftIdEnum.ID_DELIVERIES.value -> {
                fragmentId = ViewIds.nav_invoicing_deliveries
            }
            DashboardInvoicingLeftIdEnum.ID_INDICATORS.value -> {
                fragmentId = ViewIds.nav_invoicing_indicators
            }
            DashboardInvoicingLeftIdEnum.ID_SIRE.value -> {
                fragmentId = ViewIds.nav_invoicing_sire
            }
            DashboardInvoicingLeftIdEnum.ID_NO_PERMISSIONS.value -> {
                fragmentId = ViewIds.nav_invoicing_no_permissions
            }
            else -> throw IllegalArgumentException("Not a valid invoicing enum left id")
        }

        navGraph.setStartDestination(fragmentId)
        navController.setGraph(navGraph, bundle)
    }
    // endregion

    // region Private functions
    fun clearFilters() {
        commonFilterViewModel.sendBadgeCart(0)
        commonFilterViewModel.sendBadgeFilter(0)
        commonFilterViewModel.sendCommonFilterFromList(null)
        commonFilterViewModel.setIsStartDownloadExcel(null)
        commonFilterViewModel.setIsStartDownloadTxt(null)
        commonFilterViewModel.setIsHiddenTrash(null)
        commonFilterViewModel.setIsClickTrash(null)
        commonFilterViewModel.setIsHiddenCart(null)
        commonFilterViewModel.setIsClickCart(null)
    }

    /**
     * Works in order. It marks the item matching the current id and titles the toolbar, falls back
     * to a default when neither id matches, pushes the lists to both adapters, then navigates. The
     * left id wins over the bottom id. When neither list holds the final ids, the activity
     * finishes. isForceRefresh decides whether the destination resets hide flags and filters, so
     * it is true on first setup and false after a restore.
     */
    fun refreshNavigation(savedInstanceState: Bundle?, isForceRefresh: Boolean) {
        // region Left
        if (listItemLeftNavigate.containLeftEnumId(selectedLeftId) &&
            selectedLeftId != DashboardInvoicingLeftIdEnum.ID_EXIT.value
        ) {
            val index = listItemLeftNavigate.getLeftPosition(selectedLeftId)
            listItemLeftNavigate[index].run {
                isSelected = true
                toolbar.title = this.title
            }
        }
        // endregion

        // region Bottom
        if (listItemBottomNavigate.containBottomEnumId(selectedBottomId)) {
            val index = listItemBottomNavigate.getBottomPosition(selectedBottomId)
            listItemBottomNavigate[index].run {
                isSelected = true
                toolbar.title = this.title
            }
        }
        // endregion

        // region Highlight the navigation
        if (!listItemLeftNavigate.containLeftEnumId(selectedLeftId) ||
            selectedLeftId == DashboardNotebookLeftIdEnum.ID_EXIT.value
        ) {
            if (!listItemBottomNavigate.containBottomEnumId(selectedBottomId)) {
                // Default
                if (listItemBottomNavigate.isNotEmpty() && selectedBottomId != -1) {
                    val defaultItem = listItemBottomNavigate.firstOrNull()
                    if (defaultItem != null) {
                        selectedBottomId = defaultItem.id
                        defaultItem.run {
                            isSelected = true
                            toolbar.title = this.title
                        }
                    } else {
                        resetNavigationSelection()
                    }
                } else {
                    // Default
                    resetNavigationSelection()
                }
            }
        }
        // endregion

        // region Update adapter
        rvGroupLeftNavigationAdapter.update(listItemGroupLeftNavigate)
        rvBottomNavigationAdapter.items = ArrayList<Any>(listItemBottomNavigate)
        rvBottomNavigationAdapter.notifyDataSetChanged()
        // endregion

        // region start navigate
        if (listItemLeftNavigate.containLeftEnumId(selectedLeftId)) {
            logLeftNavigationClick(selectedLeftId)
            when (selectedLeftId) {
                DashboardInvoicingLeftIdEnum.ID_VOUCHERS.value -> {
                    if (isForceRefresh) {
                        hideFilter = false
                        hideSearch = false
                        clearFilters()
                    }
                    updateToolbarState()
                    navigateToLeftDestination(selectedLeftId, savedInstanceState)
                    setupDrawerToggle()
                }
                DashboardInvoicingLeftIdEnum.ID_QUOTES.value -> {
                    if (isForceRefresh) {
                        hideFilter = false
                        hideSearch = false
                        clearFilters()
                    }
                    updateToolbarState()
                    navigateToLeftDestination(selectedLeftId, savedInstanceState)
                    setupDrawerToggle()
                }
                DashboardInvoicingLeftIdEnum.ID_CREDIT_NOTES.value -> {
                    if (isForceRefresh) {
                        hideFilter = false
                        hideSearch = false
                        clearFilters()
                    }
                    updateToolbarState()
                    navigateToLeftDestination(selectedLeftId, savedInstanceState)
                    setupDrawerToggle()
                }
                DashboardInvoicingLeftIdEnum.ID_REPORTS.value -> {
                    // Reports show the txt download, and show Excel only when the view model
                    // grants report download access. Without access, Excel stays hidden while txt
                    // is shown.
                    val hasAccessDownloadReport = dashboardViewModel.isHasAccessDownloadReport()
                    if (isForceRefresh) {
                        hideFilter = false
                        hideDownloadExcel = !hasAccessDownloadReport
                        hideDownloadTxt = false
                        clearFilters()
                    }
                    updateToolbarState()
                    navigateToLeftDestination(selectedLeftId, savedInstanceState)
                    setupDrawerToggle()
                }
                DashboardInvoicingLeftIdEnum.ID_REMISSION_GUIDES.value -> {
                    if (isForceRefresh) {
                        hideFilter = false
                        hideSearch = false
                        clearFilters()
                    }
                    updateToolbarState()
                    navigateToLeftDestination(selectedLeftId, savedInstanceState)
                    setupDrawerToggle()
                }
                DashboardInvoicingLeftIdEnum.ID_DELIVERIES.value -> {
                    if (isForceRefresh) {
                        hideFilter = false
                        clearFilters()
                    }
                    updateToolbarState()
                    navigateToLeftDestination(selectedLeftId, savedInstanceState)
                    setupDrawerToggle()
                }
                DashboardInvoicingLeftIdEnum.ID_INDICATORS.value -> {
                    if (isForceRefresh) {
                        hideFilter = false
                        clearFilters()
                    }
                    updateToolbarState()
                    navigateToLeftDestination(selectedLeftId, savedInstanceState)
                    setupDrawerToggle()
                }
                DashboardInvoicingLeftIdEnum.ID_SIRE.value -> {
                    if (isForceRefresh) {
                        clearFilters()
                    }
                    updateToolbarState()
                    navigateToLeftDestination(selectedLeftId, savedInstanceState)
                    setupDrawerToggle()
                }
                // No-permissions is the one case that forces every hide flag on, so the screen
                // offers no menu actions.
                DashboardInvoicingLeftIdEnum.ID_NO_PERMISSIONS.value -> {
                    if (isForceRefresh) {
                        hideFilter = true
                        hideSearch = true
                        hideDownloadExcel = true
                        hideDownloadTxt = true
                        hideTrash = true
                        hideCart = true
                    }
                    updateToolbarState()
                    navigateToLeftDestination(selectedLeftId, savedInstanceState)
                    setupDrawerToggle()
                }
                // The exit id only refreshes the toolbar and drawer toggle and does not change the
                // graph.
                DashboardInvoicingLeftIdEnum.ID_EXIT.value -> {
                    // Just update toolbar (no navigation needed)
                    updateToolbarState()
                    setupDrawerToggle()
                }
            }
        } else if (listItemBottomNavigate.containBottomEnumId(selectedBottomId)) {
            logBottomNavigationClick(selectedBottomId)
            when (selectedBottomId) {
                DashboardInvoicingBottomIdEnum.ID_NEW_VOUCHER.value -> {
                    if (isForceRefresh) {
                        hideCart = false
                        clearFilters()
                    }
                    updateToolbarState()
                    getNavController().setGraph(InvoicingNavIds.nav_graph_invoicing_main_new_voucher, savedInstanceState)
                    setupDrawerToggle()
                }
                DashboardInvoicingBottomIdEnum.ID_NEW_QUOTE.value -> {
                    if (isForceRefresh) {
                        hideCart = false
                        clearFilters()
                    }
                    updateToolbarState()
                    getNavController().setGraph(NavGraphIds.nav_graph_invoicing_main_new_quote, savedInstanceState)
                    setupDrawerToggle()
                }
            }
        } else {
            // Reached when neither id is found in its list, which includes both being -1 after
            // resetNavigationSelection unless a list item carries id -1.
            finish()
        }
        // endregion
    }

    /**
     * Selects the first left item as the default, unless it is the exit item. The exit item, a
     * null first item or an empty list clear both ids to -1 and blank the title. For example, a
     * first item of ID_VOUCHERS sets selectedLeftId to that id, marks it selected and uses its
     * title.
     */
    fun resetNavigationSelection() {
        if (listItemLeftNavigate.isNotEmpty()) {
            val defaultItem = listItemLeftNavigate.firstOrNull()
            if (defaultItem?.id == DashboardInvoicingLeftIdEnum.ID_EXIT.value) {
                selectedLeftId = -1
                selectedBottomId = -1
                toolbar.title = ""
            } else {
                if (defaultItem != null) {
                    selectedLeftId = defaultItem.id
                    defaultItem.run {
                        isSelected = true
                        toolbar.title = this.title
                    }
                } else {
                    selectedLeftId = -1
                    selectedBottomId = -1
                    toolbar.title = ""
                }
            }
        } else {
            // Default
            selectedLeftId = -1
            selectedBottomId = -1
            toolbar.title = ""
        }
    }

    /**
     * Sends the toolbar refresh through dashboardViewModel, which the updateToolbar observer in
     * initView receives.
     */
    fun updateToolbarState() {
        dashboardViewModel.updateToolbar()
    }
    // endregion

    fun logLeftNavigationClick(leftId: Int) {
        when (leftId) {
            DashboardInvoicingLeftIdEnum.ID_VOUCHERS.value -> {
                dashboardViewModel.fbaGoToVouchersBtnClick()
            }
            DashboardInvoicingLeftIdEnum.ID_QUOTES.value -> {
                dashboardViewModel.fbaGoToQuotesBtnClick()
            }
            DashboardInvoicingLeftIdEnum.ID_CREDIT_NOTES.value -> {
                dashboardViewModel.fbaGoToCreditNotesBtnClick()
            }
            DashboardInvoicingLeftIdEnum.ID_REMISSION_GUIDES.value -> {
                dashboardViewModel.fbaGoToSolsaRexBtnClick()
            }
            DashboardInvoicingLeftIdEnum.ID_REPORTS.value -> {
                dashboardViewModel.fbaGoToReportsBtnClick()
            }
            DashboardInvoicingLeftIdEnum.ID_INDICATORS.value -> {
                dashboardViewModel.fbaGoToIndicatorBtnClick()
            }
            DashboardInvoicingLeftIdEnum.ID_SIRE.value -> {
                dashboardViewModel.fbaGoToSireBtnClick()
            }
            DashboardInvoicingLeftIdEnum.ID_DELIVERIES.value -> {
                dashboardViewModel.fbaGoToDeliveriesBtnClick()
            }
        }
    }

    /**
     * Records the event for the two bottom destinations; any other id records nothing.
     */
    fun logBottomNavigationClick(bottomId: Int) {
        when (bottomId) {
            DashboardInvoicingBottomIdEnum.ID_NEW_VOUCHER.value -> {
                dashboardViewModel.fbaGoToNewVoucherBtnClick()
            }
            DashboardInvoicingBottomIdEnum.ID_NEW_QUOTE.value -> {
                dashboardViewModel.fbaGoToNewQuoteBtnClick()
            }
        }
    }
    // endregion
}
