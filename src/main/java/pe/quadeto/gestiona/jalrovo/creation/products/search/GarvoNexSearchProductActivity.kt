/*
 * Shows a searchable, paginated list of inventory products and adds the product the user taps to a
 * purchase cart held by the view model. User actions go to GarvoNexSearchProductViewModel:
 * pull-to-refresh, the search field's icon, scrolling and row taps. The activity then reacts to
 * the view model's LiveData flags by toggling progress bars, the empty state and whether input is
 * enabled. Paging state lives in currentPage, nextPage, lastPage and searchedText.
 * onSaveInstanceState writes these under fixed bundle keys and onRestoreView reads them back. A
 * row tap starts the cart insert, and when isFinished turns true the activity returns RESULT_OK
 * and closes.
 */
package pe.quadeto.gestiona.jalrovo.creation.products.search

import android.app.Instrumentation
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.extras.ActivityComponentBase
import dagger.hilt.android.AndroidEntryPoint
import app.databinding2.SearchListBinding
import app.invoicing.notificationlist.ListPaginationScrollListener
import pe.quadeto.gestiona.common.adapter.RvInventoryProductV5Adapter
import pe.quadeto.gestiona.common.component.ComponentAutoCompleteTextView
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.hideKeyboard
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.startCustomAnimation
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.model.InventoryProduct
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener
import app.invoicing.direct.SearchTextWatcher

@AndroidEntryPoint
class GarvoNexSearchProductActivity :
    ActivityComponentBase<SearchListBinding>(25),
    ComponentAutoCompleteTextView.OnClickIconSelected,
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Assigned in initView; the observers and onClickIconSelected use it, so touching it before
     * initView runs throws UninitializedPropertyAccessException.
     */
    lateinit var rvInventoryProductV5Adapter: RvInventoryProductV5Adapter

    val viewModel: GarvoNexSearchProductViewModel by viewModels()

    /**
     * Copied from the view model's saved state in setupView and onRestoreView; the row tap handler
     * reads the id from the view model, not from this field.
     */
    var garvoNexOrderCartId: String? = null

    private var currentPage = 1

    var lastPage = false

    /**
     * Set to 1 when a first-page result reports nextPage 1, otherwise raised by one for each
     * non-empty first-page result; onRefresh resets it to 1.
     */
    var nextPage = 1

    var searchedText = ""

    private var textWatcher: SearchTextWatcher? = null

    /**
     * When true, the next non-empty first-page result scrolls the list back to the top and clears
     * the flag; onRefresh and onRestoreView set it.
     */
    var shouldReload = false

    /**
     * Ignored while a page append is loading, so a refresh cannot overlap it; otherwise it resets
     * paging to page 1, clears the search text and reloads the list without a search word.
     */
    override fun onRefresh() {
        if (!viewModel.getIsPaginationLoading()) {
            currentPage = 1
            nextPage = 1
            lastPage = false
            shouldReload = true
            binding.searchInput.clearFocus()
            binding.searchInput.setText("")
            viewModel.getDataProductRefresh(1)
        }
    }

    /**
     * Only icon position 2 is handled: it empties the adapter, clears the text and moves focus
     * back into the search field; any other position does nothing.
     */
    override fun onClickIconSelected(iconPos: Int) {
        when (iconPos) {
            2 -> {
                rvInventoryProductV5Adapter.updateInventoryProducts(ArrayList())
                binding.searchInput.setText("")
                binding.searchInput.clearFocus()
                binding.searchInput.requestFocus()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        startCustomAnimation()
        // Refresh layout
        binding.refreshLayout.setOnRefreshListener(this@GarvoNexSearchProductActivity)
        binding.searchInput.setOnItemClickIconSelected(this)
        backNavigation {
            onBackPressed()
        }
        binding.emptyIcon.setSafeOnClickListener {
            onRefresh()
        }
        // A row tap logs the product name (an empty string when it is null) and starts the cart
        // insert; a missing cart id is passed on as an empty string.
        rvInventoryProductV5Adapter = RvInventoryProductV5Adapter(ArrayList()) { inventoryProduct: InventoryProduct, _ ->
            viewModel.fbaSearchProductsBtnClick(inventoryProduct.name ?: "")
            viewModel.addOrderProductPurchaseCart(
                viewModel.getGarvoNexOrderCartId() ?: "",
                inventoryProduct
            )
        }
        binding.itemList.adapter = rvInventoryProductV5Adapter
        val layoutManager = LinearLayoutManager(this)
        binding.itemList.layoutManager = layoutManager
        binding.itemList.addOnScrollListener(
            ListPaginationScrollListener(
                this,
                layoutManager, 25
            )
        )
        textWatcher = SearchTextWatcher(this, 5)
        binding.searchInput.addTextChangedListener(textWatcher)
        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)
        // While the first page loads, the empty icon and text are hidden behind the progress bar;
        // the refresh layout is made visible in both branches.
        viewModel.isFirstLoading
            .observe(this) { isFirstLoading ->
                if (isFirstLoading) {
                    binding.progressBar.visibility = View.VISIBLE
                    binding.refreshLayout.visibility = View.VISIBLE
                    binding.emptyText.visibility = View.GONE
                    binding.emptyIcon.visibility = View.GONE
                } else {
                    binding.progressBar.visibility = View.GONE
                    binding.refreshLayout.visibility = View.VISIBLE
                }
            }
        viewModel.isKeyboardOpened
            .observe(this) { isKeyboardOpened ->
                if (!isKeyboardOpened) {
                    hideKeyboard()
                }
            }
        viewModel.isPaginationLoading
            .observe(this) { isPaginationLoading ->
                if (isPaginationLoading) {
                    binding.paginationProgressBar.visibility = View.VISIBLE
                } else {
                    binding.paginationProgressBar.visibility = View.GONE
                }
            }
        // True means a refresh is running, so swiping is turned off and the spinner is shown,
        // which keeps a second pull from starting until the flag goes false.
        viewModel.isEnableStateRefresh
            .observe(this) { isEnableStateRefresh ->
                if (isEnableStateRefresh) {
                    binding.refreshLayout.isEnabled = false
                    binding.refreshLayout.isRefreshing = true
                } else {
                    binding.refreshLayout.isRefreshing = false
                    binding.refreshLayout.isEnabled = true
                }
            }
        viewModel.isEnableStateSearch
            .observe(this) { isEnableStateSearch ->
                if (isEnableStateSearch) {
                    binding.searchInput.isEnabled = true
                    binding.searchInput.alpha = 1F
                } else {
                    binding.searchInput.isEnabled = false
                    binding.searchInput.alpha = 0.5F
                }
            }
        // Any total error swaps the list for the empty icon and text; tapping that icon calls
        // onRefresh to try again.
        viewModel.onTotalErrorMessage
            .observe(this) {
                hideKeyboard()
                binding.searchInput.clearFocus()
                binding.refreshLayout.visibility = View.GONE
                binding.emptyIcon.visibility = View.VISIBLE
                binding.emptyText.visibility = View.VISIBLE
            }
        viewModel.dataInventoryProduct
            .observe(this) { data ->
                hideKeyboard()
                binding.searchInput.clearFocus()
                if (data.listInventoryProduct.isNullOrEmpty()) {
                    binding.refreshLayout.visibility = View.GONE
                    binding.emptyIcon.visibility = View.VISIBLE
                    binding.emptyText.visibility = View.VISIBLE
                } else {
                    binding.refreshLayout.visibility = View.VISIBLE
                    binding.emptyIcon.visibility = View.GONE
                    binding.emptyText.visibility = View.GONE
                    lastPage = data.isLastPage
                    // The !! cannot fail here because the value was just compared equal to 1. For
                    // example, results reporting nextPage 1, then 3, leave nextPage at 1 and then
                    // at 2.
                    if (data.nextPage == 1) {
                        nextPage = data.nextPage!!
                    } else {
                        nextPage++
                    }
                    // Replaces the whole adapter content, unlike the pagination observer, which
                    // appends.
                    rvInventoryProductV5Adapter.updateInventoryProducts(data.listInventoryProduct.toMutableList())
                    if (shouldReload) {
                        shouldReload = false
                        binding.itemList.scrollToPosition(0)
                    }
                }
            }
        viewModel.dataInventoryProductPagination
            .observe(this) { data ->
                hideKeyboard()
                currentPage = data.currentPage!!
                lastPage = data.isLastPage
                // An empty page switches the screen to the empty state; a non-empty page is
                // appended after the rows already shown.
                if (data.listInventoryProduct.isNullOrEmpty()) {
                    binding.refreshLayout.visibility = View.GONE
                    binding.emptyIcon.visibility = View.VISIBLE
                    binding.emptyText.visibility = View.VISIBLE
                } else {
                    binding.refreshLayout.visibility = View.VISIBLE
                    binding.emptyIcon.visibility = View.GONE
                    binding.emptyText.visibility = View.GONE
                    rvInventoryProductV5Adapter.addData(data.listInventoryProduct)
                }
            }
        // Shown while the cart insert runs; the list area is hidden during that time, so no other
        // row can be tapped.
        viewModel.isDBLoading
            .observe(this) { isDBLoading ->
                if (isDBLoading) {
                    binding.progressBar.visibility = View.VISIBLE
                    binding.refreshLayout.visibility = View.GONE
                } else {
                    binding.progressBar.visibility = View.GONE
                    binding.refreshLayout.visibility = View.VISIBLE
                }
            }
        // The cart insert ends by posting true here, which hands RESULT_OK back to the caller and
        // closes the screen.
        viewModel.isFinished
            .observe(this) { isFinished ->
                if (isFinished) {
                    setResult(RESULT_OK, Intent())
                    finish()
                }
            }
    }

    /**
     * A recreated activity writes the cart id back into saved state and keeps running. A fresh
     * start sets RESULT_CANCELED and calls finish(). The first-page request below is made in both
     * cases.
     */
    override fun setupView(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            garvoNexOrderCartId = viewModel.getGarvoNexOrderCartId()
            viewModel.saveGarvoNexOrderCartId(garvoNexOrderCartId)
        } else {
            setResult(RESULT_CANCELED, Intent())
            finish()
        }
        viewModel.getInitDataProduct(1)
    }

    /**
     * Reads the same keys that onSaveInstanceState writes, with pages defaulting to 1 and lastPage
     * to false. It then sets shouldReload so the next result scrolls the list to the top.
     */
    override fun onRestoreView(savedInstanceState: Bundle) {
        stopRefreshing()
        garvoNexOrderCartId = viewModel.getGarvoNexOrderCartId()
        currentPage = savedInstanceState.getInt("BUNDLE_CURRENT_PAGE", 1)
        nextPage = savedInstanceState.getInt("BUNDLE_NEXT_PAGE", 1)
        lastPage = savedInstanceState.getBoolean("BUNDLE_LAST_PAGE")
        searchedText = savedInstanceState.getString("BUNDLE_TXT_SEARCHED", "")
        shouldReload = true
        with(binding) {
            searchInput.setText(searchedText)
        }
        // Through the isEnableStateRefresh observer, this shows the swipe spinner and disables
        // swiping.
        viewModel.setIsEnableStateRefresh(true)
    }

    /**
     * These keys must match the ones read in onRestoreView, or the restored paging falls back to
     * its defaults.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("BUNDLE_CURRENT_PAGE", currentPage)
        outState.putInt("BUNDLE_NEXT_PAGE", nextPage)
        outState.putBoolean("BUNDLE_LAST_PAGE", lastPage)
        outState.putString("BUNDLE_TXT_SEARCHED", searchedText)
    }

    override val viewContainer: View get() = binding.clContainer

    override fun onStop() {
        // On API 29+ the instance state is saved explicitly when the activity stops without finishing
        if (!isFinishing && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Instrumentation().callActivityOnSaveInstanceState(this, Bundle())
        }
        super.onStop()
    }

    /**
     * Detaches the text watcher and cancels the view model's tracked search job before the binding
     * goes away.
     */
    override fun onDestroy() {
        hideKeyboard()
        binding.searchInput.removeTextChangedListener(textWatcher)
        viewModel.clear()
        super.onDestroy()
    }

    private fun stopRefreshing() {
        with(binding.refreshLayout) {
            isRefreshing = false
        }
    }

    override fun onResume() {
        super.onResume()
        // Logs a screen view each time the activity comes to the foreground, using the class's
        // simple name as the screen class.
        viewModel.fbaStartSearchProducts(GarvoNexSearchProductActivity::class.simpleName.toString())
    }

    override fun onPause() {
        super.onPause()
        viewModel.fbaEndSearchProducts()
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
