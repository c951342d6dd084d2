/*
 * Shows a searchable, paginated client list and hands the chosen client back to the caller as an
 * activity result. initView sets up the refresh layout, search field, adapter, scroll listener and
 * text watcher. It then subscribes to the view model's LiveData, so loading flags, errors, the
 * search word and the grouped list drive the screen. Swipe refresh and the clear icon both reset
 * the view model's data and ask for page 1 (DEFAULT_INDEX + 1). Further pages and searches are
 * started by the scroll listener and the text watcher. onDestroy detaches the watcher and, unless
 * the screen is only being recreated, cancels the pending request.
 */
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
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
import yq.SearchStateObserver

@AndroidEntryPoint
class NotebookSearchListClientActivity :
    ActivityComponentBase<CustomerSearchBinding>(27),
    ComponentAutoCompleteTextView.OnClickIconSelected, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Obtained through viewModels(), so the same instance, with its list and flags, survives
     * configuration changes.
     */
    val viewModel: NotebookSearchListClientViewModel by viewModels()
    /**
     * Created in initView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var clientAdapter: RvClientV1Adapter
    private lateinit var searchTextWatcher: SearchTextWatcher

    companion object {
        /**
         * DEFAULT_INDEX + 1 gives page 1, the page that both refresh and the clear icon request
         * after resetting data.
         */
        const val DEFAULT_INDEX = 0

        /** Any page type above 28 is this screen's in ListPaginationScrollListener. */
        const val CLIENT_SEARCH_PAGE_TYPE = 29
    }

    /**
     * The caller must read the client from the "BUNDLE_CLIENT" extra of a RESULT_OK result.
     * supportFinishAfterTransition lets a shared-element exit transition run before the activity
     * closes.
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
        // The first callback casts the tapped item to Client and returns it to the caller. The
        // second callback only moves focus back to the search field.
        clientAdapter = RvClientV1Adapter(
            arrayListOf(),
            { client, _ ->
                returnSelectedClient(client as Client)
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
        // Scrolling near the end asks for the next page, but not while another load is running
        // (ListPaginationScrollListener's client-search kind).
        binding.recyclerView.addOnScrollListener(
            ListPaginationScrollListener(this, layoutManager, CLIENT_SEARCH_PAGE_TYPE)
        )
        // A changed word is stored and searched from page 1 (SearchTextWatcher 11).
        searchTextWatcher = SearchTextWatcher(this, 11)
        // The watcher is kept in a field so that onDestroy can remove this same instance.
        binding.searchField.addTextChangedListener(searchTextWatcher)

        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)

        // The view-model states drive the list, loaders, refresh and search field
        // (SearchStateObserver 0 to 8).
        viewModel.isFirstLoading.observe(this) { SearchStateObserver(this, 1).invoke(it) }
        viewModel.isSearchLoading.observe(this) { SearchStateObserver(this, 2).invoke(it) }
        viewModel.isPaginationLoading.observe(this) { SearchStateObserver(this, 3).invoke(it) }
        viewModel.isEnableStateRefresh.observe(this) { SearchStateObserver(this, 4).invoke(it) }
        viewModel.isEnableRefreshLoading.observe(this) { SearchStateObserver(this, 5).invoke(it) }
        viewModel.onTotalErrorMessage.observe(this) { SearchStateObserver(this, 6).invoke(it) }
        // initCallService is set once in the view model's init, so the search field takes focus
        // when the screen first opens.
        viewModel.initCallService.observe(this) {
            binding.searchField.requestFocus()
        }
        viewModel.isKeyboardOpened.observe(this) { SearchStateObserver(this, 7).invoke(it) }
        viewModel.wordSearched.observe(this) { SearchStateObserver(this, 8).invoke(it) }
        viewModel.groupByClientList.observe(this) { SearchStateObserver(this, 0).invoke(it) }

    }

    override fun onRestoreView(savedInstanceState: Bundle) {}

    /**
     * Only icon type 2 is handled; any other type is ignored.
     */
    override fun onClickIconSelected(typeImage: Int) {
        when (typeImage) {
            2 -> {
                binding.searchField.setText("")
                binding.searchField.clearFocus()
                binding.searchField.requestFocus()
                // clearData empties the word, pagination and list first, because getClients
                // appends each result to the existing list. The following call then loads page 1
                // with only the first-load flag on.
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
     * request still running is cancelled unless the screen is only being recreated.
     */
    override fun onDestroy() {
        hideKeyboard()
        binding.searchField.removeTextChangedListener(searchTextWatcher)
        // Stops any refresh spinner that is still showing as the screen goes away.
        binding.refreshLayout.setRefreshing(false)
        if (!isChangingConfigurations) viewModel.clear()
        super.onDestroy()
    }

    /**
     * Returns without fetching while any loading check is true. Without this, a swipe would start
     * getClients, which cancels the running job and so drops a first, search or page load in
     * progress.
     */
    override fun onRefresh() {
        if (viewModel.getIsLoading() || viewModel.getIsSearchLoading() || viewModel.getIsPaginationLoading()) return
        viewModel.clearData()
        // isRefresh alone turns on only the refresh flags, which lets the observers show the swipe
        // spinner instead of the first-load loader.
        viewModel.getClients(
            DEFAULT_INDEX + 1,
            isRefresh = true
        )
    }

    override fun onStop() {
        // On Android 10+ the instance state is saved explicitly when stopping without finishing
        if (!isFinishing && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val instrumentation = Instrumentation()
            instrumentation.callActivityOnSaveInstanceState(this, Bundle())
        }
        super.onStop()
    }

}
