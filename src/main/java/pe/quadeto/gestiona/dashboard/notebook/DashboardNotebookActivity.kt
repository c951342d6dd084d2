/*
 * Runs the notebook dashboard: a left drawer of sections and a bottom row of quick actions, where
 * each choice swaps the navigation graph shown in the nav host fragment. The choice is held as two
 * ints, selectedLeftId and selectedBottomId, beside a set of hide flags for toolbar menu items.
 * setupView maps the incoming screen type to one id, updateNavigation checks it against the
 * permitted item lists built in initView and routes to a graph, and onCreateOptionsMenu reads the
 * flags to show or hide items. The ids and flags are saved in onSaveInstanceState and restored in
 * onRestoreView, which re-runs updateNavigation without the first-entry resets. updateNavigation
 * reads the lateinit lists, toolbar and adapters that initView assigns, so initView has to have
 * run first.
 */
package pe.quadeto.gestiona.dashboard.notebook

import app.adapter.BalanceStatisticAdapter
import app.adapter.LeftNavigationAdapter
import app.adapter.SpinnerAdapter
import android.content.IntentFilter
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.drawerlayout.widget.DrawerLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.extras.ActivityComponentBase
import app.dashboard.click.DashboardEventHandler
import app.dashboard.click.DashboardNotebookCallback
import app.dashboard.click.DashboardViewModelSupplier
import app.dashboard.click.IssueVoucherSpinnerListener
import app.dashboard.click.NavigationItemSelectedHandler
import app.dashboard.click.NotebookClickListener
import databinding.ActivityDashboardNotebookBinding
import app.dashboard.invoicing.DashboardInvoicingDrawerListener
import app.dashboard.invoicing.SearchExpandListener
import livedata.LambdaObserver
import tls.NavigationHelper
import notebook.newquote.NotebookNavigationIds
import app.ids.NavGraphIds
import app.dispatch2.LiveDataObserverDispatcher
import pe.quadeto.gestiona.common.DashboardNotebookBottomIdEnum
import pe.quadeto.gestiona.common.DashboardNotebookLeftIdEnum
import pe.quadeto.gestiona.common.DomainEnum
import pe.quadeto.gestiona.common.NotebookTypeScreenEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.dialog.IssueVoucherDialogFragment
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.capitalizeAllWords
import pe.quadeto.gestiona.common.ktx.containBottomEnumId
import pe.quadeto.gestiona.common.ktx.containLeftEnumId
import pe.quadeto.gestiona.common.ktx.findStoreSaved
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.getBottomPosition
import pe.quadeto.gestiona.common.ktx.getLeftPosition
import pe.quadeto.gestiona.common.ktx.getListProductTypeV1
import pe.quadeto.gestiona.common.ktx.getNotebookListItemBottomNavigate
import pe.quadeto.gestiona.common.ktx.getNotebookListItemGroupLeftNavigate
import pe.quadeto.gestiona.common.ktx.getPermissionDownload
import pe.quadeto.gestiona.common.ktx.getPermissionNotification
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.hasPermissionDownload
import pe.quadeto.gestiona.common.ktx.hasPermissionNotification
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
import pe.quadeto.gestiona.common.share.CommonNotebookFilterViewModel
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener
import app.products.res.NavGraphIds as ProductNavGraphIds
import receiver.NotebookBroadcastReceiver
import app.di.MenuIds
import app.di.NavigationGraphIds
import app.di.ViewIds
import search.QueryTextListener
import app.dashboard.click.bottomNavigation
import app.dashboard.click.clAppBarNotebook
import app.dashboard.click.clStore
import app.dashboard.click.flFreeSignUp
import app.dashboard.click.flSubscription
import app.dashboard.click.ivArrow
import app.dashboard.click.rvBottomNavigation
import app.dashboard.click.tvAddress
import app.dashboard.click.tvLegalName
import app.dashboard.click.tvNickname
import app.dashboard.click.tvStoreName

class DashboardNotebookActivity : ActivityComponentBase<ActivityDashboardNotebookBinding>(16) {

    /**
     * Supplies the user, company and store ids, permission checks and socket and notification
     * control, and is the target of updateToolbarState.
     */
    val dashboardViewModel: DashboardNotebookViewModel by viewModels()
    /**
     * Holds the badge counts, search word and one-shot click and download flags that this activity
     * both writes (refreshToolbarState, onOptionsItemSelected) and observes in initView.
     */
    val filterViewModel: CommonNotebookFilterViewModel by viewModels()
    var issueVoucherDialog: IssueVoucherDialogFragment? = null

    /**
     * -1 means no selection. When both ids are set, updateNavigation routes by the left id if
     * listItemLeftNavigate contains it and uses the bottom id only otherwise.
     */
    var selectedLeftId = -1
    var selectedBottomId = -1
    /**
     * Each hide flag is read only in onCreateOptionsMenu, so a change shows once the options menu
     * is built again. All start hidden; setupView clears hideNotification, and updateNavigation
     * clears the others per section, but only on a first entry.
     */
    var hideFilter = true
    var hideNotification = true
    var hideSearch = true
    var hideDownloadExcel = true
    var hideTrash = true
    var hideAddProduct = true
    var hideCart = true

    /**
     * References from the last menu build that shows search, kept so the close button and query
     * can be reached later; onDestroy sets all three to null.
     */
    var searchView: SearchView? = null
    var searchMenuItem: MenuItem? = null
    var searchCloseButton: ImageView? = null

    /**
     * Assigned in initView; reading any of these lateinit fields earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listItemGroupLeftNavigate: List<ItemGroupLeftNavigate>
    lateinit var listItemLeftNavigate: List<ItemLeftNavigate>
    lateinit var listItemBottomNavigate: List<ItemBottomNavigate>
    lateinit var rvGroupLeftNavigationAdapter: LeftNavigationAdapter
    lateinit var rvBottomNavigationAdapter: BalanceStatisticAdapter
    lateinit var toolbar: Toolbar

    /**
     * Computed once at construction and reused both to check and to request the download
     * permissions in onOptionsItemSelected.
     */
    val downloadPermissions: Array<String> = getPermissionDownload()

    /**
     * Registered for the "ACTION_DASHBOARD_NOTEBOOK" local broadcast at the end of initView and
     * unregistered in onDestroy, so it only receives while this activity exists.
     */
    val notebookReceiver = NotebookBroadcastReceiver(this, 3)

    /**
     * Attached to the drawer layout in initView.
     */
    val drawerListener = DashboardInvoicingDrawerListener(this, 1)

    /**
     * Nine launchers, each routing its result to DashboardNotebookCallback with its own index from
     * 0 to 8. They are created as property initializers, which meets the platform rule that
     * registerForActivityResult run before the activity reaches STARTED.
     */
    val resultLauncher0 = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), DashboardNotebookCallback(this, 0)::onActivityResult)
    val resultLauncher1 = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), DashboardNotebookCallback(this, 1)::onActivityResult)
    val resultLauncher2 = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), DashboardNotebookCallback(this, 2)::onActivityResult)
    val resultLauncher3 = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), DashboardNotebookCallback(this, 3)::onActivityResult)
    val resultLauncher4 = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), DashboardNotebookCallback(this, 4)::onActivityResult)
    val resultLauncher5 = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), DashboardNotebookCallback(this, 5)::onActivityResult)
    val resultLauncher6 = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), DashboardNotebookCallback(this, 6)::onActivityResult)
    val resultLauncher7 = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), DashboardNotebookCallback(this, 7)::onActivityResult)
    val resultLauncher8 = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), DashboardNotebookCallback(this, 8)::onActivityResult)
    /**
     * Index 9 of the same callback receives the permission map from the download flow in
     * onOptionsItemSelected; index 10 is used by the fragment result listener in initView.
     */
    val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), DashboardNotebookCallback(this, 9)::onActivityResult)

    /**
     * Recomputed on every access by looking up the nav host fragment. The cast throws if that id
     * yields no fragment or a fragment of another type.
     */
    val navController: NavController
        get() {
            val fragment = supportFragmentManager.findFragmentById(ViewIds.nav_host_fragment_dashboard_notebook)
            return NavigationHelper.findNavController(fragment as NavHostFragment)
        }

    override fun getIsUserDemo(): Boolean = dashboardViewModel.getIsUserDemo()

    override val viewContainer: View get() = binding.headerBinding.clAppBarNotebook

    override val viewGroupSignUpFree: ViewGroup get() = binding.headerBinding.flFreeSignUp

    override val viewGroupSubscription: ViewGroup get() = binding.headerBinding.flSubscription

    /**
     * Builds the permitted navigation lists, binds the voucher spinner, store header and both
     * navigation lists, then registers observers and the broadcast receiver. It does no routing
     * itself; that happens in updateNavigation.
     */
    override fun initView(savedInstanceState: Bundle?) {
        this.backNavigation(DashboardViewModelSupplier(this, 6)::invoke)

        val user = dashboardViewModel.user
        val companyId = dashboardViewModel.companyId
        val storeId = dashboardViewModel.storeId
        val notebookPermissions = dashboardViewModel.getNotebookPermissions()
        val subscriptionRules = dashboardViewModel.getIntegratorSubscriptionRules()
        // Left groups are filtered by user, company, store, notebook permissions and subscription
        // rules, while bottom items depend on the notebook permissions only.
        listItemGroupLeftNavigate = this.getNotebookListItemGroupLeftNavigate(
            user, companyId, storeId, notebookPermissions, subscriptionRules
        )
        // The notebook entries are the items of the left navigation group with id 144
        listItemLeftNavigate = listItemGroupLeftNavigate
            .find { it.id == 144 }
            ?.listItemLeftNavigate ?: ArrayList()
        // If no group has id 144, the left list is empty, so updateNavigation can only route by a
        // bottom item, or it finishes.
        listItemBottomNavigate = this.getNotebookListItemBottomNavigate(notebookPermissions)

        // The "BUNDLE_ISSUE_VOUCHER_OK" fragment result is delivered to callback index 10 while
        // this activity is at least STARTED.
        supportFragmentManager.setFragmentResultListener("BUNDLE_ISSUE_VOUCHER_OK", this, DashboardNotebookCallback(this, 10))

        toolbar = findViewById(ViewIds.toolbar)
        setSupportActionBar(toolbar)

        val spinnerRight: AppCompatSpinner = binding.stateBinding.spinner as AppCompatSpinner

        val isUseElectronicReceipt = dashboardViewModel.useElectronicReceipt
        val listProductTypes = this.getListProductTypeV1()
        // The last product type is the default; with 4 types it is position 3. An empty list would
        // make it -1.
        val defaultPosition = listProductTypes.size - 1

        val spinnerAdapter = SpinnerAdapter(2, listProductTypes)
        spinnerRight.adapter = spinnerAdapter
        // The default is set without animation before the listener below is attached, and the
        // listener is also given defaultPosition and the electronic-receipt setting.
        spinnerRight.setSelection(defaultPosition, false)
        spinnerRight.onItemSelectedListener = null
        spinnerRight.onItemSelectedListener =
            IssueVoucherSpinnerListener(listProductTypes, isUseElectronicReceipt, this, spinnerRight, defaultPosition)

        // These defaults stay when no saved store matches: the name lines are empty and the "-"
        // subtitle selects the address branch further down.
        var companyName = ""
        var storeName = ""
        var companySubtitle = "-"
        var companyLocal = ""

        // A null legal name or billerConfig becomes "", and a null or blank nickname becomes "-",
        // the value the check below treats as no nickname.
        findStoreSaved(dashboardViewModel.user, dashboardViewModel.companyId, dashboardViewModel.storeId)?.let { store ->
            companyName = store.billerConfig?.legalName.orEmpty().capitalizeAllWords()
            storeName = store.name
            companySubtitle = store.nickname.ifNullOrBlank { "-" }
            companyLocal = store.address
        }

        val clCompany: ConstraintLayout = binding.contentBinding.clStore
        val imgArrow: AppCompatImageView = binding.contentBinding.ivArrow
        val txtCompany: AppCompatTextView = binding.contentBinding.tvLegalName
        val txtSubtitle: TextView = binding.contentBinding.tvStoreName
        val txtLocal: TextView = binding.contentBinding.tvAddress
        val txtNickname: TextView = binding.contentBinding.tvNickname

        txtCompany.text = companyName
        txtSubtitle.text = storeName

        txtCompany.underLineText()

        // "-" marks a missing nickname, so the address is shown instead. For example, a nickname
        // of "   " becomes "-" above and the address line appears; a nickname of "Main" hides the
        // address.
        if (companySubtitle == "-") {
            txtLocal.text = companyLocal
            txtLocal.visible()
            txtNickname.gone()
        } else {
            txtNickname.text = companySubtitle
            txtLocal.gone()
            txtNickname.visible()
        }

        // The arrow and the whole store block each get a DashboardEventHandler with its own index,
        // 0 and 1, wrapped in the safe click listener.
        imgArrow.setSafeOnClickListener(DashboardEventHandler(this, 0))

        clCompany.setSafeOnClickListener(DashboardEventHandler(this, 1))

        binding.drawerContent.addDrawerListener(drawerListener)

        // Both adapters start empty; updateNavigation fills them with the permitted items after
        // setting the selection flags.
        rvGroupLeftNavigationAdapter = LeftNavigationAdapter(
            arrayListOf(),
            NavigationItemSelectedHandler(this, 0),
            1
        )
        binding.list.adapter = rvGroupLeftNavigationAdapter
        binding.list.layoutManager = LinearLayoutManager(this)

        rvBottomNavigationAdapter = BalanceStatisticAdapter(
            arrayListOf(),
            NavigationItemSelectedHandler(this, 1)
        )

        val bottomRecyclerView: RecyclerView = binding.headerBinding.bottomNavigation.rvBottomNavigation
        bottomRecyclerView.adapter = rvBottomNavigationAdapter
        bottomRecyclerView.setHasFixedSize(true)
        bottomRecyclerView.itemAnimator = null
        // One grid column per bottom item keeps them all on a single row; 2 items give 2 columns.
        // GridLayoutManager needs at least one span, so zero items use a linear manager and the
        // list is hidden by the next line.
        bottomRecyclerView.layoutManager = when (listItemBottomNavigate.size) {
            0 -> LinearLayoutManager(this)
            else -> GridLayoutManager(this, listItemBottomNavigate.size)
        }
        bottomRecyclerView.visibility = listItemBottomNavigate.isNotEmpty().toVisibility()

        // The saved user must still contain this company and store; otherwise logOut(true) is
        // called.
        val idFoundStoreSaved = user.isFoundStoreSaved(companyId, storeId)
        if (!idFoundStoreSaved) logOut(true)

        // Shared error, unauthorized, forbidden and insecure-connection handling from the base
        // extensions, all bound to dashboardViewModel.
        registerErrorObserver(dashboardViewModel)
        unauthorizedObserver(dashboardViewModel)
        forbiddenObserver(dashboardViewModel)
        noSecureConnectionObserver(dashboardViewModel)

        // Each LiveData is observed for this activity's lifecycle through a LambdaObserver
        // wrapping DashboardEventHandler with its own index, so handlers stop when the activity is
        // destroyed.
        filterViewModel.isBackPressed.observe(this, LambdaObserver(10, DashboardEventHandler(this, 3)))
        filterViewModel.badgeFilter.observe(this, LambdaObserver(10, DashboardEventHandler(this, 4)))
        filterViewModel.badgeCart.observe(this, LambdaObserver(10, DashboardEventHandler(this, 5)))
        filterViewModel.isHiddenTrash.observe(this, LambdaObserver(10, DashboardEventHandler(this, 6)))
        filterViewModel.isHiddenCart.observe(this, LambdaObserver(10, DashboardEventHandler(this, 7)))
        filterViewModel.isHiddenDownload.observe(this, LambdaObserver(10, DashboardEventHandler(this, 8)))
        filterViewModel.isShowedHamburger.observe(this, LambdaObserver(10, DashboardEventHandler(this, 9)))
        filterViewModel.resetCommonFilter.observe(this, LambdaObserver(10, DashboardEventHandler(this, 10)))
        filterViewModel.refreshToolbar.observe(this, LambdaObserver(10, DashboardEventHandler(this, 11)))
        dashboardViewModel.newNotification.observe(this, LambdaObserver(10, DashboardEventHandler(this, 2)))

        // updateToolbarState calls dashboardViewModel.updateToolbar(); changes to this LiveData go
        // to LiveDataObserverDispatcher index 19.
        dashboardViewModel.updateToolbar.observe(this, LiveDataObserverDispatcher(this, 19))

        // Local broadcasts stay inside this app's process. The matching unregisterReceiver is in
        // onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(notebookReceiver, IntentFilter("ACTION_DASHBOARD_NOTEBOOK"))
    }

    /**
     * Records the click through dashboardViewModel with the NOTEBOOK domain value, then opens
     * sign-up with finish = false, so this activity stays on the back stack.
     */
    override fun onClickSignUpFree() {
        dashboardViewModel.fbaSignUpUserBtnClick(DomainEnum.NOTEBOOK.value)
        this.navigateToSignUp(finish = false)
    }

    /**
     * Rebuilds every notebook menu item from the hide flags and the current badge values. Click
     * listeners are set only on visible items, and each action view has its listener cleared
     * first.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(MenuIds.menu_notebook_options, menu)

        searchMenuItem = menu.findItem(ViewIds.action_notebook_search)
        if (hideSearch) {
            searchMenuItem?.isVisible = false
            searchMenuItem?.isEnabled = false
        } else {
            searchMenuItem?.isVisible = true
            searchMenuItem?.isEnabled = true

            // The SearchView is set up only when search is visible; when hidden, searchView and
            // searchCloseButton keep whatever a previous build stored.
            searchView = searchMenuItem?.actionView as? SearchView
            searchView?.queryHint = resources.getString(R.string.txt_search_by_correlative_or_client)

            // Looks up the close button and text field by the AppCompat SearchView internal ids.
            searchCloseButton = searchView?.findViewById(androidx.appcompat.R.id.search_close_btn) as? ImageView

            // Listeners are detached before the saved word is put back, so expandActionView and
            // setQuery below do not fire SearchExpandListener or QueryTextListener. They are
            // attached again after the restore.
            searchMenuItem?.setOnActionExpandListener(null)
            searchView?.setOnQueryTextListener(null)

            searchCloseButton?.setOnClickListener(null)
            searchCloseButton?.setOnClickListener(NotebookClickListener(this, 4))

            val search = searchView?.findViewById(androidx.appcompat.R.id.search_src_text) as? TextView
            search.setTypeFace(this, R.font.nunito_bold)
            search?.setTextSizeByDimension(R.dimen.dim_text_16sp)

            val wordSearch = filterViewModel.wordCommonFilter

            // Restores only a non-empty saved word that differs from the current query. For
            // example, word "F001" with an empty query expands the view, sets "F001" without
            // submitting, and drops focus; if the query is already "F001", nothing changes.
            if (!wordSearch.isNullOrEmpty()) {
                if (wordSearch != searchView?.query?.toString()) {
                    searchMenuItem?.expandActionView()
                    searchView?.setQuery(wordSearch, false)
                    searchView?.clearFocus()
                }
            }

            searchMenuItem?.setOnActionExpandListener(SearchExpandListener(this, 1))
            searchView?.setOnQueryTextListener(QueryTextListener(this, 28))
        }

        val filterMenuItem: MenuItem = menu.findItem(ViewIds.action_notebook_filter)
        val filterActionView = filterMenuItem.actionView

        filterActionView?.setOnClickListener(null)
        if (hideFilter) {
            filterMenuItem.isVisible = false
            filterMenuItem.isEnabled = false
        } else {
            filterMenuItem.isVisible = true
            filterMenuItem.isEnabled = true
            val tvNumber = filterMenuItem.actionView?.findViewById(R.id.tvNumber) as? TextView
            // A count of 0 or less blanks and hides the badge; 3 shows "3".
            val countFilter = filterViewModel.badgeFilterValue
            if (countFilter <= 0) {
                tvNumber?.text = ""
                tvNumber?.gone()
            } else {
                tvNumber?.text = countFilter.toString()
                tvNumber?.visible()
            }
            filterMenuItem.actionView?.setOnClickListener(NotebookClickListener(this, 2))
        }

        val notificationMenuItem: MenuItem = menu.findItem(ViewIds.action_notebook_notification)
        val notificationActionView = notificationMenuItem.actionView

        notificationActionView?.setOnClickListener(null)
        if (hideNotification) {
            notificationMenuItem.isVisible = false
            notificationMenuItem.isEnabled = false
        } else {
            notificationMenuItem.isVisible = true
            notificationMenuItem.isEnabled = true
            val tvNumber = notificationMenuItem.actionView?.findViewById(R.id.tvNotification) as? TextView
            val countNotification = dashboardViewModel.getNumberNotification()
            // Only the badge visibility follows the unseen count here; its text is not set in this
            // method.
            if (countNotification <= 0) tvNumber?.gone()
            else tvNumber?.visible()
            notificationMenuItem.actionView?.setOnClickListener(NotebookClickListener(this, 0))
        }

        val isHiddenDownloadExcel = hideDownloadExcel

        // Optional icons in the overflow menu are shown only while the download item is visible.
        if (isHiddenDownloadExcel) {
            if (menu is MenuBuilder) menu.setOptionalIconsVisible(false)
        } else {
            if (menu is MenuBuilder) menu.setOptionalIconsVisible(true)
        }

        val downloadExcelMenuItem: MenuItem = menu.findItem(ViewIds.action_notebook_download_excel)
        // The title follows the current left section; any other id, including bottom-only screens
        // where selectedLeftId is -1, gets the generic download title.
        val title = when (selectedLeftId) {
            DashboardNotebookLeftIdEnum.ID_REPORTS.value -> resources.getString(R.string.txt_download_report)
            DashboardNotebookLeftIdEnum.ID_PRODUCTS.value -> resources.getString(R.string.txt_download_inventory)
            DashboardNotebookLeftIdEnum.ID_BALANCES.value -> resources.getString(R.string.txt_download_balance)
            DashboardNotebookLeftIdEnum.ID_EXPENSES.value -> resources.getString(R.string.txt_download_expense)
            DashboardNotebookLeftIdEnum.ID_PURCHASES.value -> resources.getString(R.string.txt_download_purchases)
            else -> resources.getString(R.string.txt_download)
        }
        downloadExcelMenuItem.title = title
        if (isHiddenDownloadExcel) {
            downloadExcelMenuItem.isVisible = false
            downloadExcelMenuItem.isEnabled = false
        } else {
            downloadExcelMenuItem.isVisible = true
            downloadExcelMenuItem.isEnabled = true
        }

        val trashMenuItem: MenuItem = menu.findItem(ViewIds.action_notebook_trash)
        val trashActionView = trashMenuItem.actionView

        trashActionView?.setOnClickListener(null)
        if (hideTrash) {
            trashMenuItem.isVisible = false
            trashMenuItem.isEnabled = false
        } else {
            trashMenuItem.isVisible = true
            trashMenuItem.isEnabled = true
            trashMenuItem.actionView?.setOnClickListener(NotebookClickListener(this, 1))
        }

        // This item has no action view listener; its click arrives through onOptionsItemSelected.
        val addProductMenuItem: MenuItem = menu.findItem(ViewIds.action_add_product)

        if (hideAddProduct) {
            addProductMenuItem.isVisible = false
            addProductMenuItem.isEnabled = false
        } else {
            addProductMenuItem.isVisible = true
            addProductMenuItem.isEnabled = true
        }

        val cartMenuItem: MenuItem = menu.findItem(ViewIds.action_notebook_cart)
        val cartActionView = cartMenuItem.actionView

        cartActionView?.setOnClickListener(null)
        if (hideCart) {
            cartMenuItem.isVisible = false
            cartMenuItem.isEnabled = false
        } else {
            cartMenuItem.isVisible = true
            cartMenuItem.isEnabled = true

            val tvNumber = cartMenuItem.actionView?.findViewById(R.id.tvNumber) as? TextView
            val countCart = filterViewModel.badgeCartValue
            if (countCart <= 0) {
                // Unlike the filter badge, a hidden cart badge keeps the text "0".
                tvNumber?.text = "0"
                tvNumber?.gone()
            } else {
                tvNumber?.text = countCart.toString()
                tvNumber?.visible()
            }
            cartMenuItem.actionView?.setOnClickListener(NotebookClickListener(this, 3))
        }

        // The return value of super decides whether the menu is shown.
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Unregisters the receiver and returns every selection field, flag and list to its initial
     * value before the base teardown.
     */
    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(notebookReceiver)
        selectedLeftId = -1
        selectedBottomId = -1
        hideFilter = true
        hideNotification = true
        hideDownloadExcel = true
        hideSearch = true
        hideTrash = true
        hideAddProduct = true
        hideCart = true
        searchView = null
        searchMenuItem = null
        searchCloseButton = null
        listItemGroupLeftNavigate = ArrayList()
        listItemLeftNavigate = ArrayList()
        listItemBottomNavigate = ArrayList()
        super.onDestroy()
    }

    /**
     * Search returns true at once, so the expand is left to the action view. Download and add
     * product set filterViewModel flags and then fall through to super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            ViewIds.action_notebook_search -> return true

            // The products section also needs notification permission. For example, on products
            // with download granted but notifications not, both arrays are requested together; on
            // reports only the download set is checked and requested. The grant result goes to
            // callback index 9.
            ViewIds.action_notebook_download_excel ->
                if (selectedLeftId == DashboardNotebookLeftIdEnum.ID_PRODUCTS.value) {
                    if (this.hasPermissionDownload(downloadPermissions) && this.hasPermissionNotification(getPermissionNotification()))
                        filterViewModel.setIsStartDownloadExcel(true)
                    else permissionLauncher.launch(downloadPermissions + getPermissionNotification())
                } else {
                    if (this.hasPermissionDownload(downloadPermissions)) filterViewModel.setIsStartDownloadExcel(true)
                    else permissionLauncher.launch(downloadPermissions)
                }

            ViewIds.action_add_product -> filterViewModel.setIsClickAddProduct(true)
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Undoes the socket and notification listening that onResume starts, so it is active only
     * while the activity is in the foreground.
     */
    override fun onPause() {
        super.onPause()
        dashboardViewModel.disconnectSocket()
        dashboardViewModel.offListenNotification()
    }

    override fun isShowedUpdateDialog(): Boolean = true

    /**
     * Connects and listens again on each resume, restarts event observing, and refreshes the
     * unseen notification count for the badge.
     */
    override fun onResume() {
        super.onResume()
        dashboardViewModel.connectSocket()
        dashboardViewModel.onListenNotification()
        dashboardViewModel.startObservingEventFlow()
        dashboardViewModel.countNotificationsNotSeen()
    }

    /**
     * Keys must match onSaveInstanceState. A missing key gives false or 0 by Bundle defaults, and
     * 0 is not -1, so it counts as a selection only if an item has id 0. updateNavigation then
     * runs with isFirst false, keeping the restored flags and filter state and passing no
     * arguments to the graph.
     */
    override fun onRestoreView(savedInstanceState: Bundle) {
        hideFilter = savedInstanceState.getBoolean("BUNDLE_IS_HIDE_FILTER")
        hideNotification = savedInstanceState.getBoolean("BUNDLE_IS_HIDE_NOTIFICATION")
        hideSearch = savedInstanceState.getBoolean("BUNDLE_IS_HIDE_SEARCH")
        hideDownloadExcel = savedInstanceState.getBoolean("BUNDLE_IS_HIDE_DOWNLOAD_EXCEL")
        hideTrash = savedInstanceState.getBoolean("BUNDLE_IS_HIDE_TRASH")
        hideAddProduct = savedInstanceState.getBoolean("BUNDLE_IS_HIDE_ADD_PRODUCT")
        hideCart = savedInstanceState.getBoolean("BUNDLE_IS_HIDE_CART")
        selectedLeftId = savedInstanceState.getInt("BUNDLE_ENUM_NOTEBOOK_LEFT_ID")
        selectedBottomId = savedInstanceState.getInt("BUNDLE_ENUM_NOTEBOOK_BOTTOM_ID")
        updateToolbarState()
        updateNavigation(null, false)
    }

    /**
     * While the drawer is open, the first call only closes it; otherwise it opens the integrator
     * dashboard by class name.
     */
    fun handleIntegratorNavigation() {
        if (binding.drawerContent.isOpen) binding.drawerContent.closeDrawers()
        else {
            navigateToActivity(
                "pe.quadeto.gestiona.dashboard.integrator.DashboardIntegratorActivity",
                true
            )
        }
    }

    /**
     * Runs in three steps. First it marks the chosen left and bottom items selected and sets the
     * toolbar title; when both are valid, the bottom title wins. Next it picks a fallback when the
     * left id is unusable, then refreshes both adapters. Last it routes: a valid left id goes by
     * section, otherwise a valid bottom id goes by action, otherwise the activity finishes.
     * isFirst controls whether the section's hide flags and filter state are reset.
     */
    fun updateNavigation(bundle: Bundle?, isFirst: Boolean) {
        if (listItemLeftNavigate.containLeftEnumId(selectedLeftId) && selectedLeftId != DashboardNotebookLeftIdEnum.ID_EXIT.value) {
            val currentTab = listItemLeftNavigate[listItemLeftNavigate.getLeftPosition(selectedLeftId)]
            currentTab.apply { isSelected = true }
            toolbar.title = currentTab.title
        }

        if (listItemBottomNavigate.containBottomEnumId(selectedBottomId)) {
            val currentTab = listItemBottomNavigate[listItemBottomNavigate.getBottomPosition(selectedBottomId)]
            currentTab.apply { isSelected = true }
            toolbar.title = currentTab.title
        }

        // Fallback when the left id is absent or is exit and the bottom id is also absent. For
        // example, bottom id 99 with a non-empty bottom list selects the first bottom item. An id
        // of -1 or an empty list defers to resetSelection, which may pick the first left item or
        // clear both ids.
        if (!listItemLeftNavigate.containLeftEnumId(selectedLeftId) || selectedLeftId == DashboardNotebookLeftIdEnum.ID_EXIT.value) {
            if (!listItemBottomNavigate.containBottomEnumId(selectedBottomId)) {
                if (listItemBottomNavigate.isEmpty() || selectedBottomId == -1) resetSelection()
                else {
                    val defaultTab = listItemBottomNavigate.firstOrNull()
                    if (defaultTab != null) {
                        selectedBottomId = defaultTab.id
                        defaultTab.isSelected = true
                        toolbar.title = defaultTab.title
                    } else resetSelection()
                }
            }
        }

        // Both adapters get the full lists again so the isSelected changes above are drawn.
        rvGroupLeftNavigationAdapter.update(listItemGroupLeftNavigate)
        rvBottomNavigationAdapter.items = ArrayList<Any>(listItemBottomNavigate)
        rvBottomNavigationAdapter.notifyDataSetChanged()

        // The left check is repeated because the fallback may have changed selectedLeftId. A left
        // id in the list that matches no case below is tracked but not routed.
        if (listItemLeftNavigate.containLeftEnumId(selectedLeftId)) {
            trackLeftNavigation(selectedLeftId)
            when (selectedLeftId) {
                DashboardNotebookLeftIdEnum.ID_REGISTERS.value -> {
                    if (isFirst) {
                        hideFilter = false
                        hideSearch = false
                        refreshToolbarState()
                    }
                    updateToolbarState()
                    navigateLeft(selectedLeftId, bundle)
                    setupDrawerToggle()
                }

                DashboardNotebookLeftIdEnum.ID_QUOTES.value -> {
                    if (isFirst) {
                        hideFilter = false
                        hideSearch = false
                        refreshToolbarState()
                    }
                    updateToolbarState()
                    navigateLeft(selectedLeftId, bundle)
                    setupDrawerToggle()
                }

                // Products use their own graph set directly, not navigateLeft, which would throw
                // for this id. Its first entry only sets download and add-product visibility from
                // access checks.
                DashboardNotebookLeftIdEnum.ID_PRODUCTS.value -> {
                    val isHiddenDownloadExcel = !dashboardViewModel.isHasAccessDownloadProduct()
                    val isHiddenAddProduct = !dashboardViewModel.isHasAccessAddProduct()
                    if (isFirst) {
                        hideDownloadExcel = isHiddenDownloadExcel
                        hideAddProduct = isHiddenAddProduct
                        refreshToolbarState()
                    }
                    updateToolbarState()
                    navController.setGraph(ProductNavGraphIds.nav_graph_notebook_products_main, bundle)
                    setupDrawerToggle()
                }

                DashboardNotebookLeftIdEnum.ID_REPORTS.value -> {
                    val isHiddenDownloadExcel = !dashboardViewModel.isHasAccessDownloadReport()
                    if (isFirst) {
                        hideFilter = false
                        hideDownloadExcel = isHiddenDownloadExcel
                        refreshToolbarState()
                    }
                    updateToolbarState()
                    navigateLeft(selectedLeftId, bundle)
                    setupDrawerToggle()
                }

                DashboardNotebookLeftIdEnum.ID_BALANCES.value -> {
                    val isHiddenDownloadExcel = !dashboardViewModel.isHasAccessDownloadBalance()
                    if (isFirst) {
                        hideFilter = false
                        hideDownloadExcel = isHiddenDownloadExcel
                        refreshToolbarState()
                    }
                    updateToolbarState()
                    navigateLeft(selectedLeftId, bundle)
                    setupDrawerToggle()
                }

                DashboardNotebookLeftIdEnum.ID_EXPENSES.value -> {
                    val isHiddenDownloadExcel = !dashboardViewModel.isHasAccessDownloadExpense()
                    if (isFirst) {
                        hideFilter = false
                        hideDownloadExcel = isHiddenDownloadExcel
                        hideSearch = false
                        refreshToolbarState()
                    }
                    updateToolbarState()
                    navigateLeft(selectedLeftId, bundle)
                    setupDrawerToggle()
                }

                DashboardNotebookLeftIdEnum.ID_PURCHASES.value -> {
                    val isHiddenDownloadExcel = !dashboardViewModel.isHasAccessDownloadPurchase()
                    if (isFirst) {
                        hideFilter = false
                        hideDownloadExcel = isHiddenDownloadExcel
                        hideSearch = false
                        refreshToolbarState()
                    }
                    updateToolbarState()
                    navigateLeft(selectedLeftId, bundle)
                    setupDrawerToggle()
                }

                DashboardNotebookLeftIdEnum.ID_DELIVERIES.value -> {
                    if (isFirst) {
                        hideFilter = false
                        refreshToolbarState()
                    }
                    updateToolbarState()
                    navigateLeft(selectedLeftId, bundle)
                    setupDrawerToggle()
                }

                // Forces the toolbar items hidden on first entry without calling
                // refreshToolbarState, so filterViewModel values are left as they are.
                DashboardNotebookLeftIdEnum.ID_NO_PERMISSIONS.value -> {
                    if (isFirst) {
                        hideFilter = true
                        hideSearch = true
                        hideDownloadExcel = true
                        hideTrash = true
                        hideCart = true
                    }
                    updateToolbarState()
                    navigateLeft(selectedLeftId, bundle)
                    setupDrawerToggle()
                }

                // Exit is only valid here when it is in the list; it refreshes the toolbar and
                // drawer toggle without changing the graph.
                DashboardNotebookLeftIdEnum.ID_EXIT.value -> {
                    updateToolbarState()
                    setupDrawerToggle()
                }
            }
        } else {
            if (listItemBottomNavigate.containBottomEnumId(selectedBottomId)) {
                trackBottomNavigation(selectedBottomId)
                when (selectedBottomId) {
                    DashboardNotebookBottomIdEnum.ID_NEW_REGISTER.value -> {
                        if (isFirst) {
                            hideCart = false
                            refreshToolbarState()
                        }
                        updateToolbarState()
                        navController.setGraph(NavGraphIds.nav_graph_notebook_main_new_register, bundle)
                        setupDrawerToggle()
                    }

                    DashboardNotebookBottomIdEnum.ID_NEW_QUOTE.value -> {
                        if (isFirst) {
                            hideCart = false
                            refreshToolbarState()
                        }
                        updateToolbarState()
                        navController.setGraph(NotebookNavigationIds.nav_graph_notebook_main_new_quote, bundle)
                        setupDrawerToggle()
                    }
                }
            } else finish()
        }
    }

    /**
     * Inflates the shared left graph and sets its start destination from the section id, then
     * installs it with the bundle as start arguments. Ids outside the eight listed, such as
     * products or exit, throw IllegalArgumentException, so callers must route those elsewhere.
     */
    fun navigateLeft(selectedLeftId: Int, bundle: Bundle?) {
        val controller = navController
        val inflater = controller.navInflater
        val graph = inflater.inflate(NavigationGraphIds.nav_graph_dashboard_notebook_left)
        val startDestination = when (selectedLeftId) {
            DashboardNotebookLeftIdEnum.ID_REGISTERS.value -> ViewIds.nav_registers
            DashboardNotebookLeftIdEnum.ID_QUOTES.value -> ViewIds.nav_notebook_quotes
            DashboardNotebookLeftIdEnum.ID_REPORTS.value -> ViewIds.nav_notebook_document_reports
            DashboardNotebookLeftIdEnum.ID_BALANCES.value -> ViewIds.nav_notebook_my_balance
            DashboardNotebookLeftIdEnum.ID_EXPENSES.value -> ViewIds.nav_notebook_expenses
            DashboardNotebookLeftIdEnum.ID_PURCHASES.value -> ViewIds.nav_notebook_purchase
            DashboardNotebookLeftIdEnum.ID_DELIVERIES.value -> ViewIds.nav_notebook_deliveries
            DashboardNotebookLeftIdEnum.ID_NO_PERMISSIONS.value -> ViewIds.nav_notebook_no_permissions
            else -> throw IllegalArgumentException("Not a valid notebook enum left id")
        }
        graph.setStartDestination(startDestination)
        controller.setGraph(graph, bundle)
    }

    fun updateToolbarState() {
        dashboardViewModel.updateToolbar()
    }

    /**
     * Clears the badges to 0 and the search word, common filter and one-shot click and download
     * flags to null. It is called only on a first entry, so a new section starts without the
     * previous section's badges, search or pending clicks.
     */
    fun refreshToolbarState() {
        filterViewModel.sendBadgeCart(0)
        filterViewModel.sendBadgeFilter(0)
        filterViewModel.sendWordSearched(null)
        filterViewModel.sendCommonFilterFromList(null)
        filterViewModel.setIsStartDownloadExcel(null)
        filterViewModel.setIsHiddenTrash(null)
        filterViewModel.setIsHiddenCart(null)
        filterViewModel.setIsClickTrash(null)
        filterViewModel.setIsClickCart(null)
        filterViewModel.setIsClickAddProduct(null)
    }

    /**
     * Chooses the first left item unless it is exit; when there is no item or the first is exit,
     * both ids become -1 and the title is blanked. updateNavigation then routes to that item or
     * finishes when both ids are -1.
     */
    fun resetSelection() {
        if (listItemLeftNavigate.isNotEmpty()) {
            val defaultTab = listItemLeftNavigate.firstOrNull()
            if (defaultTab != null && defaultTab.id == DashboardNotebookLeftIdEnum.ID_EXIT.value) {
                selectedLeftId = -1
                selectedBottomId = -1
                toolbar.title = ""
            } else {
                if (defaultTab != null) {
                    selectedLeftId = defaultTab.id
                    defaultTab.isSelected = true
                    toolbar.title = defaultTab.title
                } else {
                    selectedLeftId = -1
                    selectedBottomId = -1
                    toolbar.title = ""
                }
            }
        } else {
            selectedLeftId = -1
            selectedBottomId = -1
            toolbar.title = ""
        }
    }

    /**
     * Only the two bottom actions have tracking calls; any other id records nothing.
     */
    fun trackBottomNavigation(selectedBottomId: Int) {
        when (selectedBottomId) {
            DashboardNotebookBottomIdEnum.ID_NEW_REGISTER.value -> dashboardViewModel.fbaGoToNewRegisterBtnClick()
            DashboardNotebookBottomIdEnum.ID_NEW_QUOTE.value -> dashboardViewModel.fbaGoToNewQuoteBtnClick()
        }
    }

    /**
     * Exit and no-permissions have no case here, so entering them records nothing.
     */
    fun trackLeftNavigation(selectedLeftId: Int) {
        when (selectedLeftId) {
            DashboardNotebookLeftIdEnum.ID_REGISTERS.value -> dashboardViewModel.fbaGoToRegistersBtnClick()
            DashboardNotebookLeftIdEnum.ID_QUOTES.value -> dashboardViewModel.fbaGoToQuotesBtnClick()
            DashboardNotebookLeftIdEnum.ID_PRODUCTS.value -> dashboardViewModel.fbaGoToProductsBtnClick()
            DashboardNotebookLeftIdEnum.ID_REPORTS.value -> dashboardViewModel.fbaGoToReportsBtnClick()
            DashboardNotebookLeftIdEnum.ID_BALANCES.value -> dashboardViewModel.fbaGoToBalanceBtnClick()
            DashboardNotebookLeftIdEnum.ID_EXPENSES.value -> dashboardViewModel.fbaGoToExpensesBtnClick()
            DashboardNotebookLeftIdEnum.ID_PURCHASES.value -> dashboardViewModel.fbaGoToPurchaseBtnClick()
            DashboardNotebookLeftIdEnum.ID_DELIVERIES.value -> dashboardViewModel.fbaGoToDeliveriesBtnClick()
        }
    }

    /**
     * Maps the "BUNDLE_TYPE_SCREEN" string to one selection id. A null bundle or an unknown value
     * selects the new-register bottom action. Only the notification item is unhidden before the
     * first routing, which gets the same bundle as graph arguments.
     */
    override fun setupView(savedInstanceState: Bundle?) {
        when (savedInstanceState?.getString("BUNDLE_TYPE_SCREEN")) {
            NotebookTypeScreenEnum.NEW_REGISTER.value -> selectedBottomId = DashboardNotebookBottomIdEnum.ID_NEW_REGISTER.value
            NotebookTypeScreenEnum.NEW_QUOTE.value -> selectedBottomId = DashboardNotebookBottomIdEnum.ID_NEW_QUOTE.value
            NotebookTypeScreenEnum.QUOTES.value -> selectedLeftId = DashboardNotebookLeftIdEnum.ID_QUOTES.value
            NotebookTypeScreenEnum.REGISTERS.value -> selectedLeftId = DashboardNotebookLeftIdEnum.ID_REGISTERS.value
            NotebookTypeScreenEnum.PRODUCTS.value -> selectedLeftId = DashboardNotebookLeftIdEnum.ID_PRODUCTS.value
            NotebookTypeScreenEnum.REPORTS.value -> selectedLeftId = DashboardNotebookLeftIdEnum.ID_REPORTS.value
            NotebookTypeScreenEnum.BALANCES.value -> selectedLeftId = DashboardNotebookLeftIdEnum.ID_BALANCES.value
            NotebookTypeScreenEnum.EXPENSES.value -> selectedLeftId = DashboardNotebookLeftIdEnum.ID_EXPENSES.value
            NotebookTypeScreenEnum.PURCHASES.value -> selectedLeftId = DashboardNotebookLeftIdEnum.ID_PURCHASES.value
            NotebookTypeScreenEnum.DELIVERIES.value -> selectedLeftId = DashboardNotebookLeftIdEnum.ID_DELIVERIES.value
            NotebookTypeScreenEnum.NO_PERMISSION.value -> selectedLeftId = DashboardNotebookLeftIdEnum.ID_NO_PERMISSIONS.value
            else -> selectedBottomId = DashboardNotebookBottomIdEnum.ID_NEW_REGISTER.value
        }
        hideNotification = false
        updateNavigation(savedInstanceState, true)
    }

    /**
     * Sets the toolbar as action bar again and ties a new drawer toggle to it; syncState makes the
     * toolbar indicator match the drawer's current open or closed state.
     */
    fun setupDrawerToggle() {
        setSupportActionBar(toolbar)
        val drawerLayout: DrawerLayout = findViewById(ViewIds.drawerLayout)
        val toggle = ActionBarDrawerToggle(
            this,
            drawerLayout,
            toolbar,
            R.string.txt_open,
            R.string.txt_close
        )
        drawerLayout.addDrawerListener(toggle)
        toggle.syncState()
    }

    /**
     * Keys must match those read in onRestoreView; both ids are saved even when -1.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("BUNDLE_IS_HIDE_FILTER", hideFilter)
        outState.putBoolean("BUNDLE_IS_HIDE_NOTIFICATION", hideNotification)
        outState.putBoolean("BUNDLE_IS_HIDE_SEARCH", hideSearch)
        outState.putBoolean("BUNDLE_IS_HIDE_DOWNLOAD_EXCEL", hideDownloadExcel)
        outState.putBoolean("BUNDLE_IS_HIDE_TRASH", hideTrash)
        outState.putBoolean("BUNDLE_IS_HIDE_ADD_PRODUCT", hideAddProduct)
        outState.putBoolean("BUNDLE_IS_HIDE_CART", hideCart)
        outState.putInt("BUNDLE_ENUM_NOTEBOOK_LEFT_ID", selectedLeftId)
        outState.putInt("BUNDLE_ENUM_NOTEBOOK_BOTTOM_ID", selectedBottomId)
    }

    companion object {
        const val DEFAULT_ID = 0
    }
}
