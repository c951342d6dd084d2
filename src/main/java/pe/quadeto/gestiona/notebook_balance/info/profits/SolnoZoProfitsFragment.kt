/*
 * Shows a product profit screen with a grid of money totals above a paged product list. The list
 * can be narrowed by a date period or range, by a filter from a separate activity, by a product
 * ranking picked in a dialog, and by search text. Every user action ends in loadBalanceData. That
 * method stores the new criteria in fields, resets paging, clears both adapters and asks the view
 * model for page one. The view model's LiveData then drives the screen: loading flags toggle the
 * refresh spinner, error streams pick an empty state, and the loaded data fills both adapters.
 * Going back hands the view model's common date to the calling activity.
 */
package pe.quadeto.gestiona.notebook_balance.info.profits

import solnozo.profits.ui.ProfitsCallback
import app.adapter2.MultiTypeAdapter
import app.adapter2.SolnoZoProfitsAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.ViewPropertyAnimator
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import android.content.ContextWrapper
import app.ui.binding2.SolnoZoProfitsBinding
import kotlinx.coroutines.launch
import notebook.balance.dialogs.FilterProductsDialogFragment
import notebook.balance.filter.NotebookBalanceFilterActivity
import app.invoicing.notificationlist.ListPaginationScrollListener
import pe.quadeto.gestiona.common.EmptySpaceEnum
import pe.quadeto.gestiona.common.MelteNoProduct
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.component.ComponentAutoCompleteTextView
import pe.quadeto.gestiona.common.component.ComponentDateType
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.changeImageDrawable
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.getProductBalanceFilter
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.invisible
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.orEmpty
import pe.quadeto.gestiona.common.ktx.orZero
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.toVisibility
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.model.CommonFilter
import pe.quadeto.gestiona.common.model.DateType
import pe.quadeto.gestiona.common.model.Type
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * Implements the refresh, date-selection and icon-click interfaces so it can register itself as
 * the listener on the swipe layout, the date filter component and the search component.
 */
@AndroidEntryPoint
class SolnoZoProfitsFragment : income.balance.load.HiltFragment<SolnoZoProfitsBinding>(16),
    SwipeRefreshLayout.OnRefreshListener, ComponentDateType.OnDateSelectedListener, ComponentAutoCompleteTextView.OnClickIconSelected {
    /**
     * Created in initView, so it must not be touched before the view is set up; loadBalanceData
     * relies on both adapters existing.
     */
    lateinit var totalMoneyAdapter: MultiTypeAdapter
    lateinit var productBalanceAdapter: SolnoZoProfitsAdapter
    
    /**
     * The last criteria sent to the view model, reused by later actions that change only one of
     * them, such as typing or picking a product ranking.
     */
    var dateType: DateType? = null
    var commonFilter: CommonFilter? = null
    var searchText: String? = null
    /**
     * Reset to false on each new load and set from the isLastPage flag of each page that arrives.
     */
    var initialLoad = false
    /**
     * Both page counters go back to 1 on every new load, and currentPage is the page number sent
     * with the request.
     */
    var initialPage = 1
    var currentPage = 1
    val getViewModel: SolnoZoProfitsViewModel by viewModels()
    /**
     * Starts on the higher-profit ranking, so the first title and empty-state texts are those of
     * that ranking.
     */
    var filterProductId = MelteNoProduct.ID_HIGHER_PROFIT.value
    var searchTextWatcher: TextWatcher? = null
    var isSearching = false
    var pendingAnimator: android.view.ViewPropertyAnimator? = null

    /**
     * Must be a property initializer because the Activity Result API requires registration before
     * the fragment reaches the started state.
     */
    val filterLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The filter screen returns the chosen CommonFilter under "BUNDLE_BALANCE_FILTER".
            if (it.resultCode == Activity.RESULT_OK) updateFilterBadge(it.data?.getParcelableExtra("BUNDLE_BALANCE_FILTER"))
        }

    /**
     * Skips while a first load or a page load is running, so a pull cannot start an overlapping
     * request. It drops the extra filter because commonFilter keeps its null default.
     * resetDateFilter reaches the view model as isRefresh.
     */
    override fun onRefresh() {
        if (getViewModel.getIsPaginationLoading() || getViewModel.getIsFirstLoading()) return
        resetSearch()
        binding.gestDateFilter.resetFilterByPeriod()
        loadBalanceData(
            binding.gestDateFilter.getFilterDateSelected(),
            search = searchText,
            productId = filterProductId,
            resetDateFilter = true
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        isSearching = false
        binding.swipeRefreshLayout.setOnRefreshListener(this)
        binding.gestDateFilter.setOnDateSelectedListener(this)
        binding.gestSearch.setOnItemClickIconSelected(this)
        // Leaving through back navigation returns the selected common date instead of just popping
        // the screen.
        backNavigation {
            finishWithResult()
        }
        binding.imgFilter.setOnClickListener {
            filterLauncher.launch(Intent(requireActivity(), NotebookBalanceFilterActivity::class.java))
        }
        // Clearing the filter reloads through updateFilterBadge's period branch, since a null
        // filter has no dateSelected.
        binding.resetButton.setOnClickListener { commonFilter = null; updateFilterBadge(commonFilter) }
        binding.tvTitleRegularProds.setOnClickListener {
            FilterProductsDialogFragment().show(parentFragmentManager, null)
        }
        // The dialog sends the product id under "BUNDLE_FILTER_PRODUCT_SELECTED_ID". If the bundle
        // lacks it, getInt gives 0, which matches no product entry, so the title and empty-state
        // texts go blank.
        setFragmentResultListener("BUNDLE_FILTER_PRODUCTS_OK") { requestKey: String, bundle: Bundle ->
            loadBalanceData(dateType, commonFilter, searchText, bundle.getInt("BUNDLE_FILTER_PRODUCT_SELECTED_ID"))
        }

        // The totals start empty and are replaced whole by update calls, both from loadBalanceData
        // and from the data observer.
        totalMoneyAdapter = MultiTypeAdapter(2).apply { items = ArrayList<Any?>() }
        binding.rvTotal.run {
            adapter = totalMoneyAdapter
            setHasFixedSize(true)
            // With no item animator, each totals update redraws the cells directly instead of
            // animating the change.
            itemAnimator = null
            // Lays the totals out three per row.
            layoutManager = GridLayoutManager(requireActivity(), 3)
        }

        productBalanceAdapter = SolnoZoProfitsAdapter(ArrayList(), ProfitsCallback(this@SolnoZoProfitsFragment, 0))
        binding.rvItemsProfitBalance.run {
            adapter = productBalanceAdapter
            val manager = LinearLayoutManager(requireActivity())
            layoutManager = manager
            // Requests the next page when the list is scrolled to its end
            addOnScrollListener(
                ListPaginationScrollListener(
                    manager,
                    this@SolnoZoProfitsFragment,
                    (this@SolnoZoProfitsFragment.context as ContextWrapper), 15
                )
            )
        }
        // Fires a new load on every text change, with no delay between keystrokes.
        searchTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                val text = s?.toString().orEmpty()
                // resetSearch sets searchText to "" before clearing the box. The watcher then sees
                // equal text and does not start a second load on top of the one the caller makes.
                if (text == searchText) return
                isSearching = true
                loadBalanceData(dateType, commonFilter, text, filterProductId)
            }
        }
        binding.gestSearch.addTextChangedListener(searchTextWatcher)

        // Shared extension helpers that hook the fragment to the view model's error, unauthorized,
        // forbidden and insecure-connection streams.
        registerErrorObserver(getViewModel)
        unauthorizedObserver(getViewModel)
        forbiddenObserver(getViewModel)
        noSecureConnectionObserver(getViewModel)
        // Both the first-load flag and the search-loading flag drive the same spinner, so
        // whichever emitted last decides what it shows.
        getViewModel.isFirstLoading.observe(viewLifecycleOwner) { binding.swipeRefreshLayout.isRefreshing = it }
        getViewModel.isSearchLoading.observe(viewLifecycleOwner) { binding.swipeRefreshLayout.isRefreshing = it }
        getViewModel.networkMessage.observe(viewLifecycleOwner) { showEmptyState(EmptySpaceEnum.NETWORK_ERROR.value) }
        getViewModel.genericMessage.observe(viewLifecycleOwner) { showEmptyState(EmptySpaceEnum.SYSTEM_ERROR.value) }
        getViewModel.onTotalErrorMessage.observe(viewLifecycleOwner) { showEmptyState(EmptySpaceEnum.EMPTY_ERROR.value) }
        // Disabling the swipe while a page loads blocks the gesture itself; onRefresh also guards
        // against this case.
        getViewModel.isEnableStateRefresh.observe(viewLifecycleOwner) { binding.swipeRefreshLayout.isEnabled = it }
        getViewModel.isPaginationLoading.observe(viewLifecycleOwner) { binding.swipeRefreshLayout.isEnabled = !it }
        // Loading starts here when the view model signals it, reusing the current filter through
        // updateFilterBadge.
        getViewModel.initCallService.observe(viewLifecycleOwner) { updateFilterBadge(commonFilter) }
        getViewModel.dataGroupBalanceProfit.observe(viewLifecycleOwner) {
            // The page just loaded tells the scroll listener whether the list has reached its end.
            it?.let { data -> initialLoad = data.isLastPage }
            // A null result still refreshes the list, as an empty copy, with the empty-state texts
            // of the product ranking in effect.
            productBalanceAdapter.refreshItems(ArrayList(it?.listProductBalance.orEmpty()), getEmptyStateMessage(filterProductId), useEmpty = false)
            totalMoneyAdapter.update(getViewModel.getListTotalMoney(it))
        }
        // A null or unrecognised value falls through to showEmptyState's else branch and shows the
        // product list.
        getViewModel.viewError.observe(viewLifecycleOwner) { showEmptyState(it as String?) }
        getViewModel.isFirstItemVisible.observe(viewLifecycleOwner) {
            if (it) binding.rvTotal.visible() else binding.rvTotal.gone()
        }

    }

    /**
     * Only icon id 2 triggers anything. It clears the search and reloads, and resetSearch reaches
     * the view model as isSearch.
     */
    override fun onClickIconSelected(id: Int) {
        if (id == 2) {
            resetSearch()
            loadBalanceData(dateType, commonFilter, searchText, filterProductId, resetSearch = true)
        }
    }

    /**
     * Picking a period leaves commonFilter at its null default, so any extra filter is dropped.
     * resetDate becomes the view model's isLoading flag.
     */
    override fun onDateSelectedListener(dateType: DateType?, isOptionSelected: Boolean) {
        loadBalanceData(dateType, search = searchText, productId = filterProductId, resetDate = true)
    }

    /**
     * These steps use binding, so they run before super.onDestroyView tears the view down.
     */
    override fun onDestroyView() {
        binding.gestSearch.removeTextChangedListener(searchTextWatcher)
        clearBindingAnimations()
        super.onDestroyView()
    }

    /**
     * Reads through bindingNullableType, so it does nothing to the list animation when the binding
     * is already gone.
     */
    fun clearBindingAnimations() {
        pendingAnimator?.cancel()

        bindingNullableType?.rvTotal?.animation?.cancel()
        bindingNullableType?.rvTotal?.clearAnimation()
        bindingNullableType?.rvTotal?.animation?.setAnimationListener(null)
    }

    /**
     * Every load path funnels through here. It saves the arguments into the fields, clears the
     * screen to placeholders and always requests page 1 from the view model.
     */
    fun loadBalanceData(
        dateType: DateType?,
        commonFilter: CommonFilter? = null,
        search: String?,
        productId: Int,
        resetDate: Boolean = false,
        resetSearch: Boolean = false,
        resetDateFilter: Boolean = false
    ) {
        initialLoad = false
        initialPage = 1
        currentPage = 1
        this.dateType = dateType
        this.commonFilter = commonFilter
        searchText = search
        filterProductId = productId
        binding.resetButton.invisible()
        // Passing null asks the view model for the totals list it builds without data, which is
        // shown until the response arrives.
        totalMoneyAdapter.update(getViewModel.getListTotalMoney(null))
        // The empty text pair keeps the list blank while loading, instead of showing a
        // ranking-specific message.
        productBalanceAdapter.refreshItems(ArrayList(), "" to "", useEmpty = false)
        applyFilter(commonFilter)
        // An id with no entry in the ranking list gives a null name, which orEmpty turns into a
        // blank title; for example, id 0 from a dialog bundle without the key.
        binding.tvTitleRegularProds.text = Type.getListBalanceFilterProducts()
            .find { it.id == productId }
            ?.let { resources.getString(it.nameId) }
            .orEmpty()
        // The argument after the product filter keeps its default value
        getViewModel.getDataBalanceDetail(
            currentPage,
            searchText,
            dateType,
            commonFilter,
            getProductBalanceFilter(productId),
            isLoading = resetDate,
            isSearch = resetSearch,
            isRefresh = resetDateFilter
        )
    }

    /**
     * Three known messages hide the product section and show an icon and texts. Anything else,
     * including null, hides the empty view and shows the products.
     */
    fun showEmptyState(message: String?) {
        when (message) {
            EmptySpaceEnum.EMPTY_ERROR.value -> {

                binding.clEmpty.visible()
                binding.img.changeImageDrawable(R.drawable.ic_empty_module)
                binding.tvTitle.text = getString(R.string.txt_total_income_not_available_at_the_moment)
                binding.tvMessage.text = ""

                binding.clProducts.invisible()
            }

            EmptySpaceEnum.NETWORK_ERROR.value -> {

                binding.clEmpty.visible()
                binding.img.changeImageDrawable(R.drawable.ic_network_error)
                binding.tvTitle.text = getString(R.string.txt_there_is_no_internet_connection)
                binding.tvMessage.text = getString(R.string.txt_please_check_your_internet_connection_and_try_again)

                binding.clProducts.invisible()
            }

            EmptySpaceEnum.SYSTEM_ERROR.value -> {

                binding.clEmpty.visible()
                binding.img.changeImageDrawable(R.drawable.ic_system_error)
                binding.tvTitle.text = getString(R.string.txt_a_system_error_occurred)
                binding.tvMessage.text = getString(R.string.txt_please_try_again)

                binding.clProducts.invisible()
            }

            else -> {

                binding.clEmpty.gone()

                binding.clProducts.visible()
            }
        }
    }

    /**
     * Clears the search state without loading; callers load afterwards with the cleared text. The
     * scroll is launched in lifecycleScope rather than run inline.
     */
    fun resetSearch() {
        isSearching = false
        searchText = ""
        binding.gestSearch.clearFocus()
        binding.gestSearch.setText(searchText)
        lifecycleScope.launch {
            binding.rvItemsProfitBalance.scrollToPosition(0)
        }
    }

    /**
     * The calling activity receives the view model's common date under "BUNDLE_COMMON_DATE"
     * together with RESULT_OK.
     */
    fun finishWithResult() {
        val intent = Intent()
        intent.putExtra("BUNDLE_COMMON_DATE", getViewModel.getCommonDate())
        activity?.setResult(Activity.RESULT_OK, intent)
        activity?.finish()
    }

    /**
     * Maps a ranking id to a title and message pair for the empty list. Unknown ids get two empty
     * strings.
     */
    fun getEmptyStateMessage(productId: Int): Pair<String, String> {
        return when (productId) {
            MelteNoProduct.ID_HIGHER_PROFIT.value -> {
                resources.getString(R.string.txt_there_are_no_products_with_higher_profits) to
                        resources.getString(R.string.txt_to_see_your_products_with_higher_profits_you_have_to_make_sales)
            }

            MelteNoProduct.ID_LOWER_PROFIT.value -> {
                resources.getString(R.string.txt_there_are_no_products_with_lower_profits) to
                        resources.getString(R.string.txt_to_see_your_products_with_lower_profits_you_have_to_make_sales)
            }

            MelteNoProduct.ID_HIGHER_ROTATION.value -> {
                resources.getString(R.string.txt_there_are_no_products_with_higher_rotation) to
                        resources.getString(R.string.txt_to_see_your_products_with_higher_rotation_you_have_to_make_sales)
            }

            MelteNoProduct.ID_LOWER_ROTATION.value -> {
                resources.getString(R.string.txt_there_are_no_products_with_lower_rotation) to
                        resources.getString(R.string.txt_to_see_your_products_with_lower_rotation_you_have_to_make_sales)
            }

            else -> "" to ""
        }
    }

    /**
     * A null filter counts as 0, so the badge reads "0" and is hidden; any positive count shows
     * it.
     */
    fun applyFilter(commonFilter: CommonFilter?) {
        val count = commonFilter?.countFilters().orZero()
        binding.tvCountFilter.text = count.toString()
        binding.tvCountFilter.visibility = (count > 0).toVisibility()
    }

    fun setDateFilter(dateType: DateType? = null, commonFilter: CommonFilter? = null) {
        binding.gestDateFilter.setFilterDateSelected(dateType, commonFilter?.timeInMillisStart, commonFilter?.timeInMillisEnd)
    }

    /**
     * A filter with a selected date sets the date component to its start and end range and loads
     * with no period. Otherwise the component goes back to its period mode, and the load uses the
     * period it then reports. Both branches pass resetDate, so the view model gets isLoading.
     */
    fun updateFilterBadge(commonFilters: CommonFilter?) {
        if (commonFilters?.dateSelected != null) {
            binding.gestDateFilter.resetFilterByRange(commonFilters.timeInMillisStart, commonFilters.timeInMillisEnd)
            loadBalanceData(
                dateType = null,
                commonFilter = commonFilters,
                search = searchText,
                productId = filterProductId,
                resetDate = true
            )
        } else {
            binding.gestDateFilter.resetFilterByPeriod()
            loadBalanceData(
                binding.gestDateFilter.getFilterDateSelected(),
                search = searchText,
                productId = filterProductId,
                resetDate = true
            )
        }
    }
}
