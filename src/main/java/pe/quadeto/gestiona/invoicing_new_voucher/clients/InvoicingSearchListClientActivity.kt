/*
 * Lets the user search for a client and pick one, returning it to the caller as a Parcelable under
 * "BUNDLE_CLIENT" with RESULT_OK. Typing, the clear button, the search field's icon and
 * pull-to-refresh each call the ViewModel's getClients from page 1 with a different mode flag,
 * while scrolling to the list's end asks for the page after the current one. The ViewModel's
 * LiveData drive the screen: the loading flags toggle the progress, search, pagination and refresh
 * indicators, the grouped client list fills the adapter, and an error message shows the error
 * view. The ViewModel's initial event, observed in initView, triggers the first page load.
 */
package pe.quadeto.gestiona.invoicing_new_voucher.clients

import android.app.Activity
import android.app.Instrumentation
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.extras.ActivityComponentBase
import databinding.SearchFilterActivityBinding
import pe.quadeto.gestiona.common.adapter.RvClientV1Adapter
import pe.quadeto.gestiona.common.component.ComponentAutoCompleteTextView
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.hideKeyboard
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.startCustomAnimation
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.model.Client
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

@Suppress("TooManyFunctions")
class InvoicingSearchListClientActivity : ActivityComponentBase<SearchFilterActivityBinding>(11), ComponentAutoCompleteTextView.OnClickIconSelected, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Scoped to this activity through viewModels(), so the search state and any running request
     * survive configuration changes.
     */
    val viewModel: InvoicingSearchListClientViewModel by viewModels()
    /**
     * Created in initView; using it before initView runs throws because it is lateinit.
     */
    lateinit var clientAdapter: RvClientV1Adapter
    /**
     * Kept as a field so onDestroy can remove the same watcher instance that initView added.
     */
    private lateinit var searchTextWatcher: TextWatcher

    companion object {

        /**
         * Pages are counted from 1, so every fresh load passes DEFAULT_INDEX + 1 = 1.
         */
        const val DEFAULT_INDEX = 0
    }

    /**
     * Hides the keyboard before finishing. The result intent carries only the chosen client, so
     * the caller reads it back from the "BUNDLE_CLIENT" extra.
     */
    fun finishWithClient(client: Client) {
        hideKeyboard(true)
        val bundle = Bundle().also {
            it.putParcelable("BUNDLE_CLIENT", client)
        }
        val intent = Intent().also {
            it.putExtras(bundle)
        }
        setResult(Activity.RESULT_OK, intent)
        supportFinishAfterTransition()
    }

    /**
     * A pull is ignored while any load is running, so it never starts a second request over a
     * search or page load. Otherwise clearData resets the list and pagination, and also the search
     * word because clearWord defaults to true. Page 1 is then fetched in refresh mode.
     */
    override fun onRefresh() {
        if (
            viewModel.getIsLoading().not() &&
            viewModel.getIsSearchLoading().not() &&
            viewModel.getIsPaginationLoading().not()
        ) {
            viewModel.clearData()
            viewModel.getClients(DEFAULT_INDEX + 1, isRefresh = true)
        }
    }

    override fun setupView(savedInstanceState: Bundle?) = Unit

    override fun onRestoreView(savedInstanceState: Bundle) = Unit

    override val viewContainer: View get() = binding.clContainer

    override fun initView(savedInstanceState: Bundle?) {
        startCustomAnimation()
        binding.apply {
            refreshLayout.apply {
                setOnRefreshListener(this@InvoicingSearchListClientActivity)
            }
            searchField.setOnItemClickIconSelected(this@InvoicingSearchListClientActivity)
            backNavigation {
                supportFinishAfterTransition()
            }
            // Resets the word, list and pagination, then reloads page 1 as a first load, which
            // shows the full progress view rather than the search indicator.
            clearButton.setSafeOnClickListener {
                viewModel.run {
                    clearData()
                    getClients(DEFAULT_INDEX + 1, isLoading = true)
                }
            }
            // The adapter starts empty and is filled by the groupByClientList observer below. A
            // tapped item is cast to Client and returned at once through finishWithClient.
            clientAdapter = RvClientV1Adapter(arrayListOf(), { client, _ ->
                finishWithClient(client as Client)
            }, {
            })
            recyclerView.apply {
                val pageLayoutManager = LinearLayoutManager(this@InvoicingSearchListClientActivity)
                adapter = clientAdapter
                layoutManager = pageLayoutManager
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        // Requests the next page once the last item is visible
                        if (dy <= 0 ||
                            pageLayoutManager.findLastVisibleItemPosition() < pageLayoutManager.itemCount - 1
                        ) {
                            return
                        }
                        // Even at the end of the list, the next page is requested only when the
                        // first load isn't running, hasMorePages() is true and no search or page
                        // load is in flight. For example, with currentPage 2, page 3 is fetched.
                        // The ViewModel also rejects a pagination call while a refresh is running.
                        viewModel.getDataPagination().run {
                            if (viewModel.isFirstLoading().value != true &&
                                hasMorePages() &&
                                viewModel.getIsSearchLoading().not() &&
                                viewModel.getIsPaginationLoading().not()
                            ) {
                                viewModel.getClients((currentPage + 1), isPagination = true)
                            }
                        }
                    }
                })
            }
            searchTextWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                // Every edit starts a search from page 1. Blank text first clears the list and
                // pagination. Because getClients cancels the previous job, quick typing keeps only
                // the latest term's request alive; a request for "a" is cancelled when "ab"
                // arrives, unless it has already finished.
                override fun afterTextChanged(s: Editable?) {
                    val term = s?.toString()
                    viewModel.setWordSearched(term)
                    if (term.isNullOrBlank()) {
                        viewModel.clearData()
                    }
                    viewModel.getClients(DEFAULT_INDEX + 1, isSearch = true)
                }
            }
            searchField.addTextChangedListener(searchTextWatcher)
        }
        viewModel.run {
            registerErrorObserver(viewModel)
            unauthorizedObserver(viewModel)
            forbiddenObserver(viewModel)
            noSecureConnectionObserver(viewModel)
            // A null flag is treated as false, so the progress view only shows when the ViewModel
            // explicitly sets true.
            isFirstLoading().observe(this@InvoicingSearchListClientActivity) { loading ->
                binding.emptyResultContainer.setOnProgressStateView(loading ?: false)
            }
            isSearchLoading().observe(this@InvoicingSearchListClientActivity) { loading ->
                binding.emptyResultContainer.setOnSearchStateView(loading ?: false)
            }
            isPaginationLoading().observe(this@InvoicingSearchListClientActivity) { loading ->
                clientAdapter.setOnPaginationLoading(loading ?: false)
            }
            isEnableStateRefresh().observe(this@InvoicingSearchListClientActivity) {
            }
            isEnableRefreshLoading().observe(this@InvoicingSearchListClientActivity) { loading ->
                binding.refreshLayout.setRefreshing(loading ?: false)
            }
            // A null or empty message counts as no error. The error view's visibility and text are
            // passed together with an isError predicate that reflects this.
            onTotalErrorMessage.observe(this@InvoicingSearchListClientActivity) { errorMessage ->
                binding.emptyResultContainer.apply {
                    val isError = errorMessage.isNullOrEmpty().not()
                    setOnTotalErrorContainerView(RecyclerView.VISIBLE) { isError }
                    setOnTotalErrorMessageView(errorMessage) { isError }
                }
            }
            // The event is set in the ViewModel's init, so the first page loads in first-load mode
            // once the observers above exist.
            getInitCallService().observe(this@InvoicingSearchListClientActivity) {
                getClients(DEFAULT_INDEX + 1, isLoading = true)
            }
            isKeyboardOpened().observe(this@InvoicingSearchListClientActivity) { isOpened ->
                if (isOpened == true) {
                    binding.searchField.requestFocus()
                }
            }
            // Pushes the stored term, initially the saved client name, back into the search field,
            // including after recreation.
            getWordSearched().observe(this@InvoicingSearchListClientActivity) { text ->
                binding.searchField.setOrSave(text)
            }
            getGroupByClientList().observe(this@InvoicingSearchListClientActivity) { groupByClientList ->
                clientAdapter.setOrSave(groupByClientList)
            }
        }
    }

    /**
     * Only icon index 2 is handled. Clearing the text fires the watcher, which starts a search
     * request. The getClients call below cancels that job if it is still running and replaces it
     * with a first-load request for page 1.
     */
    override fun onClickIconSelected(index: Int) {
        if (index == 2) {
            binding.run {
                searchField.setText("")
                searchField.clearFocus()
                searchField.requestFocus()
            }
            viewModel.run {
                clearData()
                getClients(DEFAULT_INDEX + 1, isLoading = true)
            }
        }
    }

    /**
     * Removing the watcher stops late text events from reaching the ViewModel. viewModel.clear()
     * cancels any request still in flight, unless the screen is only being recreated.
     */
    override fun onDestroy() {
        hideKeyboard()
        binding.searchField.removeTextChangedListener(searchTextWatcher)
        binding.refreshLayout.setRefreshing(false)
        if (!isChangingConfigurations) viewModel.clear()
        super.onDestroy()
    }

    override fun onStop() {
        if (isFinishing.not() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Instrumentation().callActivityOnSaveInstanceState(this, Bundle())
        }
        super.onStop()
    }
}
