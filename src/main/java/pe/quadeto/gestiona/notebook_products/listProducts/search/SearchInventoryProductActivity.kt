/*
 * Shows a searchable, paged list of inventory products and keeps it in step with
 * SearchInventoryProductViewModel. Typing in searchInput starts a page-1 search, a swipe refresh
 * reloads page 1 with no word, and the scroll listener asks for later pages. The view model
 * answers through dataInventoryProduct, which replaces the rows, or
 * dataInventoryProductPagination, which appends them. The page counters, lastPage and searchedText
 * are shared by these paths and survive recreation through onSaveInstanceState and onRestoreView.
 * Leaving returns refreshList to the caller; a launched screen's result can set it through
 * resultLauncher.
 */
package pe.quadeto.gestiona.notebook_products.listProducts.search

import app.adapter4.MultiTypeAdapter
import app.ui.callbacks.UiActionLambda
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Instrumentation
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.invoicing.notificationlist.ListPaginationScrollListener
import app.extras.ActivityComponentBase
import app.ui.binding6.AutoCompleteRefreshBinding
import java.util.ArrayList
import pe.quadeto.gestiona.common.ItemViewTypeEnum
import pe.quadeto.gestiona.common.component.ComponentAutoCompleteTextView
import pe.quadeto.gestiona.common.ktx.startCustomAnimation
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener

/**
 * The activity is its own swipe-refresh listener and search-bar icon listener, so those widgets
 * call onRefresh and onClickIconSelected directly.
 */
class SearchInventoryProductActivity :
    ActivityComponentBase<AutoCompleteRefreshBinding>(3),
    ComponentAutoCompleteTextView.OnClickIconSelected,
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Obtained with viewModels(), so the same instance outlives configuration changes while the
     * activity fields are rebuilt.
     */
    val searchViewModel: SearchInventoryProductViewModel by viewModels()

    companion object {
        const val DEFAULT_STATE = 0

        // onRefresh calls this to empty the search box before reloading the unfiltered first page.
        fun clearSearch(activity: SearchInventoryProductActivity) {
            // Setting the text to "" starts no search, so searchCleared is left alone: set here it
            // would swallow the user's next typed change.
            activity.binding.searchInput.clearFocus()
            activity.binding.searchInput.setText("")
        }
    }

    /**
     * Assigned in initView before any observer that touches it is registered; reading it earlier
     * would throw.
     */
    lateinit var rvSearchProductAdapter: MultiTypeAdapter
    private lateinit var searchTextWatcher: TextWatcher

    /**
     * Changed only by resultLauncher and handed back to the caller as BUNDLE_REFRESH_LIST in
     * onBackPressed.
     */
    var refreshList = false
    /**
     * True only while onRestoreView puts a saved query back into searchInput; afterTextChanged
     * reads it once and resets it.
     */
    var searchCleared = false
    /**
     * Set by the first-page and appended-page responses and reset by a refresh or the back icon.
     */
    var lastPage = false
    /**
     * currentPage and nextPage start at 1. A refresh resets them to 1, a first-page response
     * overwrites them, and each appended page raises each by one.
     */
    var currentPage = 1
    var nextPage = 1
    /**
     * The last query actually sent; it is saved so the box can show it again after recreation.
     */
    var searchedText = ""
    /**
     * Starts as the list view and is replaced from preferences in setupView.
     */
    var listType = ItemViewTypeEnum.VIEW_BY_LIST.id

    /**
     * Anchor for the internal-error toast.
     */
    override val viewContainer: View get() = binding.clContainer

    /**
     * Wires the widgets, the search watcher and the observers that render every view-model
     * response.
     */
    override fun initView(bundle: Bundle?) {

        startCustomAnimation()
        binding.refreshLayout.setOnRefreshListener(this)
        binding.searchInput.setOnItemClickIconSelected(this)
        // Clears lastPage, then goes through onBackPressed so the caller still gets the result.
        binding.icon.setSafeOnClickListener {
            lastPage = false
            onBackPressed()
        }

        binding.recyclerView.apply {
            // A tapped product opens its summary screen (UiActionLambda case 3), whose result comes
            // back through resultLauncher.
            rvSearchProductAdapter = MultiTypeAdapter(ArrayList(), listType, UiActionLambda(this@SearchInventoryProductActivity, 3))
            adapter = rvSearchProductAdapter
            val layoutManager = LinearLayoutManager(this@SearchInventoryProductActivity)
            this.layoutManager = layoutManager
            // Page type 2: the next page (nextPage, searchedText, listType) is asked for until
            // lastPage is reached; a refresh resets lastPage.
            this.addOnScrollListener(ListPaginationScrollListener(this@SearchInventoryProductActivity, layoutManager, 2))
        }

        searchTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(editable: Editable?) {
                val editText = editable?.toString()
                // Empty text, such as from clearSearch or the clear icon, starts no search and
                // leaves searchCleared unchanged.
                if (!editText.isNullOrEmpty()) {
                    // Skips the search caused by restoring the saved query in code.
                    if (!searchCleared) {
                        // A query typed while a page is loading is dropped rather than queued. The
                        // box keeps the text, but searchedText keeps the previous query.
                        if (!searchViewModel.getIsPaginationLoading()) {
                            hideRefreshIndicator()
                            searchedText = editText
                            searchViewModel.getListInventoryProductSearch(1, editText, listType)
                        }
                    }
                    // Reset after every non-empty change, so only the first change after a restore
                    // is skipped.
                    searchCleared = false
                }
            }
        }

        binding.searchInput.addTextChangedListener(searchTextWatcher)

        // Subscribes the shared error, unauthorized, forbidden and insecure-connection handlers to
        // this view model.
        registerErrorObserver(searchViewModel)
        unauthorizedObserver(searchViewModel)
        forbiddenObserver(searchViewModel)
        noSecureConnectionObserver(searchViewModel)

        searchViewModel.isFirstLoading.observe(this) { }

        searchViewModel.isKeyboardOpened.observe(this) { }

        // While the next page loads, a trailing bar row is added and scrolled to. The view model
        // posts false once the response arrives, which removes the bar.
        searchViewModel.isPaginationLoading.observe(this) { isLoadingPagination ->
            if (isLoadingPagination) {
                binding.recyclerView.apply {
                    rvSearchProductAdapter.addPaginationBar()
                    smoothScrollToPosition(rvSearchProductAdapter.itemCount)
                }
            } else {
                binding.recyclerView.apply {
                    rvSearchProductAdapter.removePaginationBar()
                }
            }
        }

        // Only a refresh and onRestoreView enable swiping. The initial load, a search and
        // pagination all disable it.
        searchViewModel.isEnableStateRefresh.observe(this) { isEnableRefresh ->
            binding.refreshLayout.isEnabled = isEnableRefresh
        }

        // A new search posts true, so the old rows are emptied before its results arrive.
        searchViewModel.isEnableStateSearch.observe(this) { isEnableSearch ->
            if (isEnableSearch) {
                rvSearchProductAdapter.target = listType
                rvSearchProductAdapter.items.clear()
                rvSearchProductAdapter.items.addAll(mutableListOf())
                rvSearchProductAdapter.notifyDataSetChanged()
            }
        }

        searchViewModel.onTotalErrorMessage.observe(this) {
            AppToast.showToastInternalError(viewContainer, listener = null)
        }

        // A null response clears the rows but leaves the page counters untouched.
        searchViewModel.dataInventoryProduct.observe(this) { dataInventoryProduct ->
            binding.refreshLayout.isRefreshing = false
            // A first page (load, refresh or search) replaces the rows and sets the page counters,
            // so the next page asked for is the one after it.
            dataInventoryProduct?.let {
                currentPage = it.currentPage
                nextPage = it.nextPage
                lastPage = it.isLastPage
            }
            rvSearchProductAdapter.target = listType
            rvSearchProductAdapter.items.clear()
            rvSearchProductAdapter.items.addAll(dataInventoryProduct?.listInventoryProduct.orEmpty())
            rvSearchProductAdapter.notifyDataSetChanged()
        }

        // A null page response is ignored: the rows stay, and the counters do not advance.
        searchViewModel.dataInventoryProductPagination.observe(this) { dataInventoryProductPagination ->
            if (dataInventoryProductPagination != null) {
                val lastTotalPages = dataInventoryProductPagination.totalPages
                // The old size is taken before appending, so only the new rows are announced. With
                // 35 rows and a 35-row page, the insert is reported at 35 for 35 items.
                val start = rvSearchProductAdapter.items.size
                val page = dataInventoryProductPagination.listInventoryProduct.orEmpty()
                rvSearchProductAdapter.items.addAll(page)
                rvSearchProductAdapter.notifyItemRangeInserted(start, page.size)

                // Both counters advance together, so they stay equal while both start at 1. With
                // totalPages 3, the responses for pages 2 and 3 move them 1→2→3 and the response
                // for page 3 sets lastPage.
                currentPage += 1
                nextPage += 1
                lastPage = currentPage >= lastTotalPages
            }
        }
    }

    /**
     * Does not call super. It always reports RESULT_OK with refreshList, then finishes with the
     * shared-element exit transition.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        val resultIntent = Intent()
        resultIntent.putExtra("BUNDLE_REFRESH_LIST", refreshList)
        setResult(Activity.RESULT_OK, resultIntent)
        supportFinishAfterTransition()
    }

    /**
     * Search bar icon: clears the current list and the search text
     * ***/
    override fun onClickIconSelected(iconId: Int) {
        // Only icon id 2 is handled; other ids do nothing. The empty text triggers no search, and
        // clearing then requesting focus puts the cursor back in the box.
        when (iconId) {
            2 -> {
                rvSearchProductAdapter.target = listType
                rvSearchProductAdapter.items.clear()
                rvSearchProductAdapter.items.addAll(mutableListOf())
                rvSearchProductAdapter.notifyDataSetChanged()
                binding.searchInput.setText("")

                with(binding.searchInput) {
                    clearFocus()
                    requestFocus()
                }
            }
        }
    }

    /**
     * Registered as a property initializer, before the activity starts, as
     * registerForActivityResult requires. A non-OK result leaves refreshList unchanged, and a
     * missing extra counts as false.
     */
    val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                refreshList = result.data?.getBooleanExtra("BUNDLE_REFRESH_LIST", false) ?: false
            }
        }

    //** Swipe Refresh event **/
    override fun onRefresh() {
        // A swipe made while a page is loading is ignored. Otherwise the counters restart at 1 so
        // the scroll listener continues after the refreshed first page.
        if (!searchViewModel.getIsPaginationLoading()) {
            currentPage = 1
            nextPage = 1
            lastPage = false
            clearSearch(this)
            searchViewModel.getDataInventoryProductRefresh(1, listType)
        }
    }

    /**
     * Reads the preferred list type, then loads page 1 without a search word.
     */
    override fun setupView(bundle: Bundle?) {
        listType = searchViewModel.getFilterListType()
        searchViewModel.getInitDataInventoryProduct(1, listType)
    }

    private fun hideRefreshIndicator() {
        binding.refreshLayout.isRefreshing = false
    }

    override fun onDestroy() {
        // Removed before the view model is cleared so a late text change cannot start a new
        // search. A screen only being recreated keeps its request.
        binding.searchInput.removeTextChangedListener(searchTextWatcher)
        if (!isChangingConfigurations) searchViewModel.clear()
        super.onDestroy()
    }

    override fun onStop() {
        // On Android Q and later, while not finishing, runs onSaveInstanceState through
        // Instrumentation with a throwaway Bundle. Only the side effects of that call remain.
        if(!isFinishing && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) Instrumentation().callActivityOnSaveInstanceState(this, Bundle())
        super.onStop()
    }

    @SuppressLint("SetTextI18n")
    override fun onRestoreView(savedInstanceState: Bundle) {
        hideRefreshIndicator()
        // The defaults of 1, false and empty match a first launch, so an empty bundle behaves like
        // a fresh screen.
        currentPage = savedInstanceState.getInt("BUNDLE_CURRENT_PAGE", 1)
        nextPage = savedInstanceState.getInt("BUNDLE_NEXT_PAGE", 1)
        lastPage = savedInstanceState.getBoolean("BUNDLE_LAST_PAGE")
        searchedText = savedInstanceState.getString("BUNDLE_TXT_SEARCHED", "")
        // Set only for a non-empty query, because setText("") runs no search to skip, and a stale
        // true would swallow the next typed query.
        searchCleared = searchedText.isNotEmpty()
        binding.searchInput.setText(searchedText)
        searchViewModel.setIsEnableStateRefresh(true)
    }

    /**
     * Only the counters and the query are stored; the rows themselves are not saved.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("BUNDLE_CURRENT_PAGE", currentPage)
        outState.putInt("BUNDLE_NEXT_PAGE", nextPage)
        outState.putBoolean("BUNDLE_LAST_PAGE", lastPage)
        outState.putString("BUNDLE_TXT_SEARCHED", searchedText)
    }
}
