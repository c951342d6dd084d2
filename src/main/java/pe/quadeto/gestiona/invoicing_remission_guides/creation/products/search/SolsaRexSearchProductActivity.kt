package pe.quadeto.gestiona.invoicing_remission_guides.creation.products.search

import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import app.binding2.SearchListBinding
import app.dispatch2.SearchTextWatcher
import app.extras.ActivityComponentBase
import app.extras.LiveDataObserverWrapper
import app.invoicing.notificationlist.ListPaginationScrollListener

import java.util.ArrayList

import android.app.Instrumentation

import pe.quadeto.gestiona.R
import pe.quadeto.gestiona.common.adapter.RvInventoryProductV3Adapter
import pe.quadeto.gestiona.common.component.ComponentAutoCompleteTextView
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.hideKeyboard
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.startCustomAnimation
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener

class SolsaRexSearchProductActivity : ActivityComponentBase<SearchListBinding>(1),
    ComponentAutoCompleteTextView.OnClickIconSelected, SwipeRefreshLayout.OnRefreshListener {

    lateinit var productAdapter: RvInventoryProductV3Adapter
    private lateinit var searchTextWatcher: SearchTextWatcher
    val viewModel : SolsaRexSearchProductViewModel by viewModels()

    override fun onRestoreView(savedInstanceState: Bundle) {
    }

    override val viewContainer: View get() = binding.clContainer

    override fun initView(savedInstanceState: Bundle?) {
        startCustomAnimation(activity = this)
        binding.refreshLayout.setOnRefreshListener(this)
        binding.searchField.setOnItemClickIconSelected(this)

        // The back action tries to save the clicked product through addProductToCart.
        backNavigation {
            addProductToCart()
        }

        // The toolbar icon calls onBackPressed instead of finish, so it shares the system back
        // path.
        binding.icon.setSafeOnClickListener {
            onBackPressed()
        }

        binding.list.apply {
            // A row click passes only its position to the view model.
            productAdapter = RvInventoryProductV3Adapter(ArrayList(), actionClick = { _, position ->
                viewModel.getProductByPosition(position = position)
            })
            adapter = productAdapter
            val layoutManager = LinearLayoutManager(this@SolsaRexSearchProductActivity)
            this.layoutManager = layoutManager

            // Further pages are requested only while the view model reports neither the last page
            // nor a pagination load in progress.
            addOnScrollListener(object : ListPaginationScrollListener(layoutManager) {
                override fun loadMoreItems(page: Int) {
                    viewModel.getInventoryProducts(
                        page = page,
                        flag = DEFAULT_FLAG,
                        isMovementEditCase = false,
                        isMoveCase = false,
                        isRefresh = false,
                        isFirstCase = false
                    )
                }

                override fun isLastPage() = viewModel.getIsLastPage()
                override fun isLoading() = viewModel.getIsPaginationLoading()
            })
        }

        searchTextWatcher = SearchTextWatcher(this, 0)
        binding.searchField.addTextChangedListener(searchTextWatcher)

        registerErrorObserver(viewModel = viewModel)
        unauthorizedObserver(viewModel = viewModel)
        forbiddenObserver(viewModel = viewModel)
        noSecureConnectionObserver(viewModel = viewModel)

        viewModel.isFirstLoading.observe(
            this@SolsaRexSearchProductActivity,
            LiveDataObserverWrapper { state ->
                binding.includeGroupProductsByIdError.loadingProductsGroupByIdProgressBar.show(
                    state = state,
                    context = this
                )
            })

        // The Triple carries (searching, word, result count). A search with a blank word hides the
        // keyboard and clears the label. While a real search runs, the label shows the word. After
        // it ends, the label shows either the empty message or the count. Each early return keeps
        // a later branch from overwriting the label.
        viewModel.isSearchLoading.observe(
            this@SolsaRexSearchProductActivity,
            LiveDataObserverWrapper { searchLoading ->
                val isSearching = searchLoading.first
                binding.includeSearchProduct.searchProductProgressBar.show(state = isSearching, context = this)

                val word = searchLoading.second
                if (isSearching && word.isBlank()) {
                    hideKeyboard()
                    binding.includeSearchProduct.searchProductLabel.text = ""
                } else {
                    if (isSearching) {
                        binding.includeSearchProduct.searchProductLabel.text =
                            getString(R.string.stock_transfers_msg_searching_products, word)
                        return@LiveDataObserverWrapper
                    }

                    val resultSize = searchLoading.third
                    if (resultSize == 0) {
                        binding.includeSearchProduct.searchProductLabel.text =
                            getString(R.string.stock_transfers_msg_find_products_entry_empty)
                        return@LiveDataObserverWrapper
                    }
                    binding.includeSearchProduct.searchProductLabel.text =
                        getString(R.string.stock_transfers_msg_find_products, resultSize, word)
                }
            })

        viewModel.isPaginationLoading.observe(
            this@SolsaRexSearchProductActivity,
            LiveDataObserverWrapper { state ->
                productAdapter.showLoading(state = state)
            })

        // The emitted value is ignored; any emission stops the refresh spinner, while
        // isEnableRefreshLoading starts it.
        viewModel.isEnableStateRefresh.observe(
            this@SolsaRexSearchProductActivity,
            LiveDataObserverWrapper {
                binding.refreshLayout.isRefreshing = false
            })

        viewModel.isEnableRefreshLoading.observe(
            this@SolsaRexSearchProductActivity,
            LiveDataObserverWrapper {
                binding.refreshLayout.isRefreshing = true
            })

        // A pair whose first element is blank is ignored; the second element is the message shown.
        viewModel.onTotalErrorMessage.observe(
            this@SolsaRexSearchProductActivity,
            LiveDataObserverWrapper { errorMessage ->
                if (errorMessage.first.isBlank()) return@LiveDataObserverWrapper
                productAdapter.showMessageError(errorMessage = errorMessage.second)
            })

        viewModel.isFinished.observe(
            this@SolsaRexSearchProductActivity,
            LiveDataObserverWrapper {
                finish()
            })

        // The initial load always requests page 1 with isFirstCase set.
        viewModel.initCallService.observe(this, Observer {
            viewModel.getInventoryProducts(
                page = 1,
                flag = DEFAULT_FLAG,
                isFirstCase = true,
                isMovementEditCase = false,
                isMoveCase = false,
                isRefresh = false
            )
        })

        viewModel.isDBLoading.observe(
            this@SolsaRexSearchProductActivity,
            LiveDataObserverWrapper { state ->
                binding.includeSaveProductOnLocal.saveProductProgressBar.show(state = state, context = this)
            })

        viewModel.isKeyboardOpened.observe(
            this@SolsaRexSearchProductActivity,
            LiveDataObserverWrapper { isOpened ->
                if (isOpened) {
                    // post defers the focus request and keyboard until after the current UI
                    // message, once the field can take focus.
                    binding.searchField.post {
                        binding.searchField.apply {
                            requestFocus()
                            showKeyboard(view = this)
                        }
                    }
                }
            })

        viewModel.wordSearched.observe(
            this@SolsaRexSearchProductActivity,
            LiveDataObserverWrapper { (word, total) ->
                binding.includeSearchProduct.searchProductLabel.text =
                    Utilities.onSearchWordResultTotalMessage(context = baseContext, wordSearched = word, total = total)
            })

        // The emitted list must be an ArrayList, or the cast throws. The element type is not
        // checked at runtime.
        viewModel.groupByInventoryProductList.observe(
            this@SolsaRexSearchProductActivity,
            LiveDataObserverWrapper { list ->
                productAdapter.setDataResult(list as ArrayList<InventoryProduct>)
            })
    }

    override fun setupView(savedInstanceState: Bundle?) {

    }

    /**
     * A pull-to-refresh is ignored while any initial, search or pagination load is running.
     * Otherwise the data is cleared and page 1 is requested again.
     */
    override fun onRefresh() {
        if (viewModel.getIsLoading() || viewModel.getIsSearchLoading() || viewModel.getIsPaginationLoading()) return
        viewModel.clearData()
        viewModel.getInventoryProducts(
            page = 1,
            isRefresh = true
        )
    }

    override fun onClickIconSelected(iconType: Int) {
        // Only icon type 2 is handled. Focus is cleared and requested again so the field regains
        // focus after the text is emptied. The list then restarts from page 1 as a first load.
        if (iconType == 2) {
            binding.searchField.setText("")
            binding.searchField.clearFocus()
            binding.searchField.requestFocus()

            viewModel.clearData()
            viewModel.getInventoryProducts(
                page = 1,
                isFirstCase = true
            )
        }
    }

    /**
     * findViewByPosition returns null when no row is laid out at that position. The product is
     * saved only while the clicked row is on screen; otherwise back does not save it.
     */
    private fun addProductToCart() {
        (binding.list.layoutManager as LinearLayoutManager).findViewByPosition(viewModel.getClickPosition)
            ?.let {
                viewModel.getClickPosition?.let { position ->
                    viewModel.saveProduct(position = position)
                }
            }
    }

    /**
     * The watcher is removed and the spinner stopped before the view model is cleared and
     * super.onDestroy runs.
     */
    override fun onDestroy() {
        hideKeyboard()
        binding.searchField.removeTextChangedListener(searchTextWatcher)
        binding.refreshLayout.isRefreshing = false
        viewModel.clear()
        super.onDestroy()
    }

    /**
     * End and start events are paired with onPause and onResume, so each visible period is
     * reported once.
     */
    override fun onPause() {
        super.onPause()
        viewModel.fbaEndSearchProducts()
    }

    override fun onResume() {
        super.onResume()
        viewModel.fbaStartSearchProducts(screenName = SolsaRexSearchProductActivity::class.simpleName.toString())
    }

    override fun onStop() {
        // Saves the instance state explicitly on Android 10 and later when the activity is not finishing
        if (!isFinishing) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Instrumentation().callActivityOnSaveInstanceState(this, Bundle())
            }
        }
        super.onStop()
    }

    private companion object {
        /**
         * Used for pagination and the initial load; the refresh and clear-icon calls do not pass a
         * flag.
         */
        const val DEFAULT_FLAG = 0
    }
}
