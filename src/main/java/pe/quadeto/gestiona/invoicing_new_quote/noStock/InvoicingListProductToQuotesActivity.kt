/*
 * Shows a searchable, paginated, pull-to-refresh list of inventory products to pick for a quote.
 * initView wires the swipe refresh, the search icon, the adapter, the scroll listener and the text
 * watcher. It then observes view-model LiveData that drives the loading overlays, progress views,
 * empty-state message, list contents and finishing. Each fresh load (search change, clear icon,
 * refresh) calls clearData and then requests page 1. Search analytics start in onResume and end in
 * onPause.
 */
package pe.quadeto.gestiona.invoicing_new_quote.noStock

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.extras.ActivityComponentBase
import databinding.InvoicingListProductToQuotesBinding
import app.invoicing.notificationlist.ListPaginationScrollListener
import pe.quadeto.gestiona.R
import pe.quadeto.gestiona.common.adapter.RvInventoryProductV3Adapter
import pe.quadeto.gestiona.common.component.ComponentAutoCompleteTextView
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.hideKeyboard
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener
import app.dispatch2.LiveDataObserverDispatcher
import app.dispatch2.SearchTextWatcher
import app.ui.callbacks.UiActionLambda

class InvoicingListProductToQuotesActivity :
    ActivityComponentBase<InvoicingListProductToQuotesBinding>(6),
    ComponentAutoCompleteTextView.OnClickIconSelected,
    SwipeRefreshLayout.OnRefreshListener {
    /**
     * viewModels() scopes the view model to this activity, so it outlives configuration changes.
     */
    val viewModel: InvoicingListProductToQuotesViewModel by viewModels()
    var adapter: RvInventoryProductV3Adapter? = null
    private lateinit var textWatcher: SearchTextWatcher

    companion object {
        /**
         * Passed as the second argument when the search word changes.
         */
        const val DEFAULT_VALUE = 0
    }

    override val viewContainer: View get() {
        return binding.clContainer
    }

    override fun initView(arguments: Bundle?) {
        // The activity itself listens for refresh and icon clicks, which arrive in onRefresh and
        // onClickIconSelected.
        binding.swipeRefresh.setOnRefreshListener(this)
        binding.searchInput.setOnItemClickIconSelected(this)
        backNavigation {
            super.onBackPressed()
        }

        // This button only logs the start of search analytics; it sends no request.
        binding.btnAction.setSafeOnClickListener {
            viewModel.fbaStartSearchProducts(javaClass.simpleName)
        }

        // region setup rv init
        // A tapped product goes into the quote cart with unlimited stock.
        adapter = RvInventoryProductV3Adapter(arrayListOf()) { inventoryProduct, position ->
            UiActionLambda(this, 7)(inventoryProduct, position)
        }

        // region setup rv
        binding.rvProducts.apply {
            // The qualified this is needed because inside apply a bare adapter would refer to the
            // RecyclerView's own property.
            adapter = this@InvoicingListProductToQuotesActivity.adapter


            val manager = LinearLayoutManager(this@InvoicingListProductToQuotesActivity)
            layoutManager = manager
            // The listener receives the same manager instance that is set as the layout manager.
            addOnScrollListener(ListPaginationScrollListener(this@InvoicingListProductToQuotesActivity, manager, 5))
        }
        // endregion

        // region textWatcher
        textWatcher = SearchTextWatcher(this, 4)
        // The watcher is kept in a field so onDestroy can remove this exact instance.
        binding.searchInput.addTextChangedListener(textWatcher)
        // endregion textWatcher


        // region observables
        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)

        viewModel.isFirstLoading.observe(this, Observer {
            if (it) {
                binding.blockScreenLoading.message = getString(R.string.listando_productos)
                binding.blockScreenLoading.showLoading()
            } else {
                binding.blockScreenLoading.hideLoading()
            }
        })

        // While searching, both the list and the empty view are hidden. Only the
        // groupByInventoryProductList observer shows one of them again.
        viewModel.isSearchLoading.observe(this, Observer {
            if (it) {
                binding.progressCenter.visibility = View.VISIBLE
                binding.rvProducts.visibility = View.GONE
                binding.llEmptyList.visibility = View.GONE
            } else {
                binding.progressCenter.visibility = View.GONE
            }
        })

        viewModel.isPaginationLoading.observe(this, Observer {
            if (it) {
                binding.progressLoadMore.visibility = View.VISIBLE
            } else {
                binding.progressLoadMore.visibility = View.GONE
            }
        })

        viewModel.isEnableStateRefresh.observe(this, Observer {
            binding.swipeRefresh.isEnabled = it
        })

        viewModel.isEnableRefreshLoading.observe(this, Observer {
            if (it) {
                binding.swipeRefresh.isRefreshing = true
            } else {
                binding.swipeRefresh.isRefreshing = false
            }
        })

        // For Some, a detail is appended only if it is not blank, and a period always follows.
        // Example: detail "X" gives the base text plus "X."; a detail of "  " gives the base text
        // plus ".". For None, the base text is shown alone.
        viewModel.onTotalErrorMessage.observe(this, Observer { error ->
            error.onSome {
                val textBuilder = StringBuilder()
                textBuilder.append(getString(R.string.listado_vacio))
                if (it.isNotBlank()) {
                    textBuilder.append(it)
                }
                textBuilder.append(".")
                binding.tvMessage.text = textBuilder.toString()
            }
            error.onNone {
                binding.tvMessage.text = getString(R.string.listado_vacio)
            }
        })

        // The view model signals the first request once; page 1 is asked for through its piece.
        viewModel.initCallService.observe(this, Observer { callService ->
            viewModel.clearData()
            // clearData runs before the event is dispatched, so the first page lands in an empty
            // list.
            LiveDataObserverDispatcher(this, 6).onChanged(callService)
        })

        viewModel.isDBLoading.observe(this, Observer {
            if (it) {
                // Database preparation ends the search analytics before the blocking message is
                // shown.
                viewModel.fbaEndSearchProducts()
                binding.blockScreenLoading.message = getString(R.string.preparando_catalogo)
                binding.blockScreenLoading.showLoading()
            } else {
                binding.blockScreenLoading.hideLoading()
            }
        })

        viewModel.isFinished.observe(this, Observer {
            // The initial false value is ignored; only true closes the screen.
            if (it) finish()
        })

        viewModel.isKeyboardOpened.observe(this, Observer {
            if (it) {
                // The message shows only while the keyboard is open and both watcher flags are
                // true. return@Observer skips the hide block below; every other case hides the
                // message.
                if (textWatcher.validText && textWatcher.isAtRisk)
                    binding.apply {
                        llTextMessage.visibility = View.VISIBLE
                        return@Observer
                    }
            }

            binding.apply {
                llTextMessage.visibility = View.GONE
            }
        })

        viewModel.wordSearched.observe(this, Observer {
            // Reloads page 1 only when updateText reports that the text should trigger a new
            // search.
            if (textWatcher.updateText(it, binding.searchInput.curText)) {
                viewModel.clearData()
                viewModel.getInventoryProducts(1, DEFAULT_VALUE, true, false, false, false)
            }
        })

        viewModel.groupByInventoryProductList.observe(this, Observer {
            // The adapter receives the whole list, and the list and empty views are toggled so
            // exactly one of them is visible.
            adapter?.updateDiffUtil(it)
            if (it.isNotEmpty()) binding.rvProducts.visibility = View.VISIBLE else binding.rvProducts.visibility = View.GONE
            if (it.isNotEmpty()) binding.llEmptyList.visibility = View.GONE else binding.llEmptyList.visibility = View.VISIBLE
        })
        // endregion observables

    }

    override fun onClickIconSelected(id: Int) {
        when (id) {
            // Only icon id 2 is handled and other ids are ignored. Clearing and then re-requesting
            // focus keeps the input active while the unfiltered page 1 is loaded as a search.
            2 -> {
                binding.searchInput.setText("")
                binding.searchInput.clearFocus()
                binding.searchInput.requestFocus()
                viewModel.clearData()
                viewModel.getInventoryProducts(1, isSearch = true)
            }
        }
    }

    override fun onRefresh() {
        // A refresh is ignored while any of the three loads is running, so requests never overlap.
        if (!viewModel.getIsLoading() && !viewModel.getIsSearchLoading() && !viewModel.getIsPaginationLoading()) {
            viewModel.clearData()
            viewModel.getInventoryProducts(1, isRefresh = true)
        }
    }

    override fun onDestroy() {
        hideKeyboard()
        binding.searchInput.removeTextChangedListener(textWatcher)
        binding.swipeRefresh.isRefreshing = false
        // Cancels any request still running in the view model when the screen is finishing.
        if (isFinishing) viewModel.clear()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        viewModel.fbaEndSearchProducts()
    }

    override fun onRestoreView(savedInstanceState: Bundle) {
    }

    override fun setupView(arguments: Bundle?) {
    }

    override fun onResume() {
        super.onResume()
        // Pairs with fbaEndSearchProducts in onPause, so tracking restarts each time the screen
        // returns to the foreground.
        viewModel.fbaStartSearchProducts(InvoicingListProductToQuotesActivity::class.simpleName.toString())
    }
}
