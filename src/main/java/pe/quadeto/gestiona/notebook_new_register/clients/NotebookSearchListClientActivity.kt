package pe.quadeto.gestiona.notebook_new_register.clients

import android.app.Activity
import android.app.Instrumentation
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityEvent
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import app.extras.ActivityComponentBase
import app.invoicing.direct.SearchTextWatcher
import app.invoicing.notificationlist.ListPaginationScrollListener
import dagger.hilt.android.AndroidEntryPoint
import e2.SwipeRefreshListener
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
import pe.quadeto.gestiona.common.model.GroupByClient
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener
import paymentbinding.CustomerSearchBinding

/**
 * Client search screen. Picking a row ends the screen and hands the chosen client back as the
 * activity result.
 */
@AndroidEntryPoint
class NotebookSearchListClientActivity :
    ActivityComponentBase<CustomerSearchBinding>(27),
    ComponentAutoCompleteTextView.OnClickIconSelected, SwipeRefreshListener {

    val viewModel: NotebookSearchListClientViewModel by viewModels()
    lateinit var clientAdapter: RvClientV1Adapter
    private lateinit var searchTextWatcher: SearchTextWatcher

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * The caller must read the client under the "BUNDLE_CLIENT" key, and only when the result is
     * RESULT_OK.
     */
    fun returnSelectedClient(client: Client) {
        val bundle = Bundle().apply {
            putParcelable("BUNDLE_CLIENT", client)
        }
        val intent = Intent()
        intent.putExtras(bundle)
        setResult(Activity.RESULT_OK, intent)
        supportFinishAfterTransition()
    }

    override fun setupView(savedInstanceState: Bundle?) {}

    override val viewContainer: View get() = binding.clContainer

    override fun initView(savedInstanceState: Bundle?) {
        startCustomAnimation()
        binding.refreshLayout.setOnRefreshListener(this)
        binding.searchField.setOnItemClickIconSelected(this@NotebookSearchListClientActivity)
        backNavigation {
            supportFinishAfterTransition()
        }
        binding.icon.setSafeOnClickListener {
            binding.searchField.setText("")
        }
        clientAdapter = RvClientV1Adapter(
            arrayListOf(),
            { client: Client ->
                returnSelectedClient(client)
            },
            {
                binding.searchField.requestFocus()
            }
        )
        binding.recyclerView.adapter = clientAdapter
        val layoutManager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = layoutManager
        // Scrolling near the end asks for the next page, but not while a first or search load is
        // running.
        binding.recyclerView.addOnScrollListener(object : ListPaginationScrollListener(layoutManager) {

            override fun isLoading(): Boolean {
                return viewModel.getIsLoading() ||
                        viewModel.getIsSearchLoading()
            }

            override fun isLastPage(): Boolean {
                val dataPagination = viewModel.getDataPagination()
                // The last page is detected only by exact equality, so no further page is
                // requested once currentPage reaches totalPages.
                return dataPagination.currentPage == dataPagination.totalPages
            }

            override fun loadMoreItems() {
                // If any other load is running, the ViewModel drops this request.
                viewModel.getClients(
                    nextPage = viewModel.getDataPagination().currentPage + 1,
                    isPagination = true
                )
            }

        })
        // Every text change that differs from the stored word is stored, including blank text.
        // Only non-blank text starts a search, and a search always starts at page 1 (DEFAULT_INDEX
        // + 1).
        searchTextWatcher = SearchTextWatcher {
            // The wordSearched observer below writes the stored word back into the field, which
            // fires this watcher again. This check stops that echo, and the ViewModel's initial
            // word, from causing a second fetch.
            if (viewModel.getTrimmedWordSearched() == it) return@SearchTextWatcher
            viewModel.setWordSearched(it)
            if (it.isBlank()) return@SearchTextWatcher
            viewModel.getClients(
                nextPage = DEFAULT_INDEX + 1,
                isSearch = true
            )
        }
        binding.searchField.addTextChangedListener(searchTextWatcher)

        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)

        (
                arrayOf(
                    viewModel.isFirstLoading to { isLoading: Boolean ->
                        if (isLoading) {
                            clientAdapter.showLoading()
                            binding.progressCircular.visibility = View.VISIBLE
                        } else {
                            binding.progressCircular.visibility = View.GONE
                        }
                    },
                    viewModel.isSearchLoading to { isLoading: Boolean ->
                        if (isLoading) {
                            clientAdapter.showLoading()
                            binding.recyclerView.visibility = View.INVISIBLE
                        } else {
                            clientAdapter.hideLoading()
                            binding.recyclerView.visibility = View.VISIBLE
                        }
                    },
                    viewModel.isPaginationLoading to { isLoading: Boolean ->
                        if (isLoading) clientAdapter.showLoading()
                        else clientAdapter.hideLoading()
                    },
                    viewModel.isEnableStateRefresh to { isLoading: Boolean ->
                        if (isLoading) clientAdapter.hideLoading()
                    },
                    viewModel.isEnableRefreshLoading to { isLoading: Boolean ->
                        binding.refreshLayout.setRefreshing(isLoading)
                    },
                    viewModel.onTotalErrorMessage to { onTotalErrorMessageRes: Int ->
                        clientAdapter.hideLoading()
                        // The error arrives as a string resource id, so it is resolved here and
                        // shown in the empty label.
                        binding.labelEmpty.isVisible = true
                        binding.labelEmpty.text = getString(onTotalErrorMessageRes)
                    },
                    viewModel.initCallService to { _: Any ->
                        binding.searchField.requestFocus()
                    },
                    viewModel.isKeyboardOpened to { isOpen: Boolean ->
                        if (isOpen) {
                            binding.searchField.requestFocus()
                        } else {
                            hideKeyboard()
                            binding.searchField.sendAccessibilityEvent(
                                AccessibilityEvent.TYPE_VIEW_CLICKED
                            )
                        }
                    },
                    viewModel.wordSearched to { message: String? ->
                        binding.searchField.setText(message)
                    },
                    viewModel.groupByClientList to { groupByClientList: List<GroupByClient>? ->
                        binding.icon.isClickable = !groupByClientList.isNullOrEmpty()
                        // The empty label shows for both a null and an empty list. The clear icon
                        // accepts clicks only while there are results.
                        binding.labelEmpty.isVisible = groupByClientList.isNullOrEmpty()
                        // A null list leaves the adapter as it is. An empty list is passed
                        // explicitly so that old rows are cleared.
                        groupByClientList?.let {
                            if (groupByClientList.isNotEmpty()) {
                                clientAdapter.setItems(
                                    clientList = groupByClientList,
                                    wordSearched = viewModel.getTrimmedWordSearched().orEmpty(),
                                    isLoadMore = true
                                )
                            } else {
                                clientAdapter.setItems(
                                    clientList = listOf(),
                                    wordSearched = viewModel.getTrimmedWordSearched().orEmpty(),
                                    isLoadMore = true
                                )
                            }
                        }
                    }
                ) as Array<Pair<LiveData<Any>, (Any) -> Unit>>
                ).forEach { (liveData, action) ->
                    liveData.observe(this, action)
                }

    }

    override fun onRestoreView(savedInstanceState: Bundle) {}

    /**
     * Only icon type 2 is handled. It empties the field, resets the word, page and list, and
     * reloads page 1 with the first-load spinner. Clearing the text first lets the watcher store
     * the blank word without fetching.
     */
    override fun onClickIconSelected(typeImage: Int) {
        when (typeImage) {
            2 -> {
                binding.searchField.setText("")
                binding.searchField.clearFocus()
                binding.searchField.requestFocus()
                viewModel.clearData()
                viewModel.getClients(
                    DEFAULT_INDEX + 1,
                    isLoading = true
                )
            }
        }
    }

    /**
     * The watcher is removed before teardown so that no further text change triggers a fetch. Any
     * request still running is cancelled.
     */
    override fun onDestroy() {
        hideKeyboard()
        binding.searchField.removeTextChangedListener(searchTextWatcher)
        binding.refreshLayout.setRefreshing(false)
        viewModel.clear()
        super.onDestroy()
    }

    override fun onRefresh() {
        // A refresh is ignored while any other load is running. Otherwise it discards the current
        // search word and list and starts again from page 1.
        if (viewModel.getIsLoading() || viewModel.getIsSearchLoading() || viewModel.getIsPaginationLoading()) return
        viewModel.clearData()
        viewModel.getClients(
            DEFAULT_INDEX + 1,
            isRefresh = true
        )
    }

    override fun onStop() {
        // On Android 10+ the instance state is saved explicitly when stopping without finishing
        if (!isFinishing && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val instrumentation = Instrumentation()
            // This Bundle is created here and never kept, so only the side effects of the save
            // callbacks remain.
            instrumentation.callActivityOnSaveInstanceState(this, Bundle())
        }
        super.onStop()
    }

}
