/*
 * Shows a searchable, paged list of ubigeo groups and routes every user action to the view model's
 * getUbigeos with a mode flag: typing starts a search, the clear icon starts a full load,
 * pull-to-refresh reloads, and scrolling to the end asks for the next page. The view model answers
 * through LiveData (loading flags, accumulated list, search word, title). The activity observes
 * that LiveData to toggle the adapter's loading and error rows and to enable or disable the
 * refresh layout. The first request is started by the view model's one-shot initCallService event,
 * so observers must be registered before anything loads.
 */
package pe.quadeto.gestiona.invoicing_remission_guides.creation.addressee.steptwo.search

import app.callbacks2.LambdaDispatcher
import app.detail.adapter.DetailMultiTypeAdapter
import android.app.Instrumentation
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.extras.ActivityComponentBase
import databinding.ActivitySearchListPanelBinding
import pe.quadeto.gestiona.common.component.ComponentAutoCompleteTextView
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.hideKeyboard
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.startCustomAnimation
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener

/**
 * Acts as its own listener for the search field's icon and for the refresh layout; both are
 * registered in initView.
 */
class ZenriLiaActivity :
    ActivityComponentBase<ActivitySearchListPanelBinding>(24), ComponentAutoCompleteTextView.OnClickIconSelected,
    SwipeRefreshLayout.OnRefreshListener {

    val viewModel: ZenriLiaViewModel by viewModels()

    lateinit var adapter: DetailMultiTypeAdapter
    lateinit var searchTextWatcher: TextWatcher

    /**
     * Called when the refresh-loading flag turns false and again on destroy, so the spinner never
     * outlives a request.
     */
    fun hideRefreshIndicator() {
        binding.refreshLayout.isRefreshing = false
    }

    // The first load shows the adapter's loading row on an emptied list, as a search does.
    fun showLoader() = adapter.setDataSearchLoading(true)

    fun hideLoader() = adapter.setDataSearchLoading(false)

    //region Public Methods
    override fun setupView(savedState: Bundle?) {}

    /**
     * The adapter is built before the observers because LiveData delivers current values as soon
     * as the activity starts, and every observer touches the adapter.
     */
    override fun initView(savedState: Bundle?) {
        startCustomAnimation()
        binding.refreshLayout.setOnRefreshListener(this)
        binding.searchField.setOnItemClickIconSelected(this)
        binding.icon.setSafeOnClickListener { onBackPressedDispatcher.onBackPressed() }

        // A tapped ubigeo goes back to the caller (LambdaDispatcher 20, the list's ubigeo click).
        adapter = DetailMultiTypeAdapter(
            arrayListOf(),
            LambdaDispatcher(this, 20) as (Any?, Any?) -> Unit
        )

        // Kept in a local so the scroll listener reads positions from the same manager the list
        // uses.
        val layoutManager = LinearLayoutManager(this)
        binding.list.apply {
            adapter = this@ZenriLiaActivity.adapter
            this.layoutManager = layoutManager
            addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    // Only downward scrolls count; with 35 rows the last index is 34, so 34 >= 35
                    // - 1 fires the request. Repeated firings are dropped by the view model while
                    // a load is running.
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        // Requests the next page once the last item becomes visible
                        if (dy > 0 &&
                            layoutManager.findLastVisibleItemPosition() >= layoutManager.itemCount - 1 &&
                            !viewModel.dataPagination.isLastPage
                        ) {
                            viewModel.getUbigeos(viewModel.dataPagination.nextPage, isPagination = true)
                        }
                    }
                }
            )
        }

        searchTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // A null Editable becomes an empty term.
                val term = s?.toString().orEmpty()
                // Text set back from the observed search word must not start a new search
                if (term == viewModel.wordSearched.value) return
                // The word is stored first because getUbigeos reads it; clearData(false) keeps
                // that word but empties the list, since results are appended rather than replaced.
                viewModel.setWordSearched(term)
                viewModel.clearData(false)
                viewModel.getUbigeos(1, isSearch = true)
            }
        }
        binding.searchField.addTextChangedListener(searchTextWatcher)

        // All observers use this activity as lifecycle owner, so they stop on destroy.
        with(viewModel) {
            registerErrorObserver(this)
            unauthorizedObserver(this)
            forbiddenObserver(this)
            noSecureConnectionObserver(this)
            // While a pull-to-refresh is running these loading observers return early, leaving the
            // refresh spinner in charge.
            isFirstLoading.observe(this@ZenriLiaActivity) { isFirstLoading ->
                if (binding.refreshLayout.isRefreshing) return@observe
                // Pull-to-refresh stays disabled while a first load or search runs.
                binding.refreshLayout.isEnabled = !isFirstLoading && !getIsSearchLoading()
                if (isFirstLoading) {
                    showLoader()
                } else {
                    hideLoader()
                }
            }
            isSearchLoading.observe(this@ZenriLiaActivity) { isSearchLoading ->
                if (binding.refreshLayout.isRefreshing) return@observe
                binding.refreshLayout.isEnabled =
                    isFirstLoading.value != true && !isSearchLoading
                adapter.setDataSearchLoading(isSearchLoading)
            }
            isPaginationLoading.observe(this@ZenriLiaActivity) { isPaginationLoading ->
                if (binding.refreshLayout.isRefreshing) return@observe
                // Only the pagination flag is checked here, so finishing a page re-enables refresh
                // even if another flag is set.
                binding.refreshLayout.isEnabled = !isPaginationLoading
                adapter.setDataPaginationLoading(isPaginationLoading)
            }
            // Both refresh flags are set and cleared together by getUbigeos; either turning false
            // stops the spinner.
            isEnableStateRefresh.observe(this@ZenriLiaActivity) {
                if (!it) binding.refreshLayout.isRefreshing = false
            }
            isEnableRefreshLoading.observe(this@ZenriLiaActivity) {
                if (!it) hideRefreshIndicator()
            }
            // Emitted only on a failure, with its message.
            onTotalErrorMessage.observe(this@ZenriLiaActivity) { _ ->
                binding.refreshLayout.isEnabled = true
                binding.refreshLayout.isRefreshing = false
                // The error row replaces the list's content and refresh is re-enabled so the user
                // can retry.
                adapter.setDataErrorViewHolder()
            }
            // No mode flag is passed, so getUbigeos sets every loading flag false and this first
            // load shows no loader row.
            initCallService.observe(
                this@ZenriLiaActivity,
                { getUbigeos(viewModel.dataPagination.nextPage) })
            isKeyboardOpened.observe(this@ZenriLiaActivity) {
                if (!it) {
                    hideKeyboard()
                }
            }
            // Writing the word back into the field triggers the text watcher, which sees an equal
            // value and returns without searching; a non-empty word puts the cursor at its end.
            wordSearched.observe(this@ZenriLiaActivity) {
                with(binding.searchField) {
                    clearFocus()
                    if (it.isNotEmpty()) {
                        setText(it)
                        setSelection(it.length)
                        requestFocus()
                    } else {
                        setText(it)
                        requestFocus()
                    }
                }
            }
            // The adapter receives the whole accumulated list each time, not just the new page.
            groupByUbigeoList.observe(this@ZenriLiaActivity, { listGroup ->
                adapter.setListUbigeos(listGroup)
            })

            ubigeoTypeTitle.observe(this@ZenriLiaActivity, {
                binding.title.text = it
            })
        }
    }

    override fun onRestoreView(savedState: Bundle) {}
    //endregion

    //region Override Methods
    override val viewContainer: View get() {
        return binding.clContainer
    }

    /**
     * For icon type 2, emptying the field can first run the watcher's search for ""; the following
     * getUbigeos cancels that job and starts a full load from page 1.
     */
    override fun onClickIconSelected(iconType: Int) {
        if (iconType == 2) {
            binding.searchField.apply {
                setText("")
                clearFocus()
                requestFocus()
            }
            viewModel.clearData()
            viewModel.getUbigeos(1, isLoading = true)
        }
    }

    /**
     * The watcher is detached so no search can start while the view is torn down.
     */
    override fun onDestroy() {
        hideKeyboard()
        binding.searchField.removeTextChangedListener(searchTextWatcher)
        hideRefreshIndicator()
        // Cancels any request still running in the view model when the screen is finishing.
        if (isFinishing) viewModel.clear()
        super.onDestroy()
    }

    override fun onStop() {
        // Forces the instance state to be saved before stopping on Android 10 and later
        if (!isFinishing && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Instrumentation().callActivityOnSaveInstanceState(this, Bundle())
        }
        super.onStop()
    }

    /**
     * Ignored while any load runs; clearData also empties the search word, so a refresh reloads
     * page 1 unfiltered.
     */
    override fun onRefresh() {
        if (!viewModel.getIsLoading() && !viewModel.getIsSearchLoading() && !viewModel.getIsPaginationLoading()) {
            viewModel.clearData()
            viewModel.getUbigeos(
                1,
                isRefresh = true
            )
        }
    }
    //endregion

    //region Companion Objects
    companion object {
        const val DEFAULT_CODE = 0
    }
    //endregion
}
