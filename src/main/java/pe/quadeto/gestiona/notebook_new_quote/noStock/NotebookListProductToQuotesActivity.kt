/*
 * Shows a searchable, paged list of inventory products, and a tapped row is passed to
 * LambdaDispatcher with its position. Each load is a getInventoryProducts call on the view model,
 * with a page number and an optional search or refresh flag. Loads start from the initCallService
 * event, scrolling to the end, a non-blank search text, the clear icon or pull-to-refresh. The
 * results reach the adapter through groupByInventoryProductList, and the view model's loading
 * flags drive the swipe-refresh spinner and its enabled state. The text watcher is added in
 * initView and removed in onDestroy, and the view model is cleared only when the screen is
 * finishing.
 */
package pe.quadeto.gestiona.notebook_new_quote.noStock

import app.callbacks2.LambdaDispatcher
import app.extras.ActivityComponentBase
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.delivery.binding.ActivityNotebookListProductToQuotesBinding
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

class NotebookListProductToQuotesActivity :
    ActivityComponentBase<ActivityNotebookListProductToQuotesBinding>(21),
    ComponentAutoCompleteTextView.OnClickIconSelected, SwipeRefreshLayout.OnRefreshListener {

    lateinit var adapter: RvInventoryProductV3Adapter
    val viewModel: NotebookListProductToQuotesViewModel by viewModels()

    override val viewContainer: View get() = binding.clContainer
    override fun onRestoreView(savedInstanceState: Bundle) = Unit
    override fun setupView(bundle: Bundle?) = Unit
    override fun initView(bundle: Bundle?) {
        binding.srlProducts.setOnRefreshListener(this)
        binding.actvSearch.setOnItemClickIconSelected(this)
        backNavigation { finish() }
        // Goes through the back dispatcher rather than calling finish, so the button takes the
        // same route as a system back press.
        binding.btnAction.setSafeOnClickListener { onBackPressedDispatcher.onBackPressed() }

        // Starts with an empty list. Rows arrive through the groupByInventoryProductList observer.
        // A tapped product goes into the quote cart with unlimited stock (LambdaDispatcher 13).
        adapter = RvInventoryProductV3Adapter(arrayListOf()) { product, position ->
            LambdaDispatcher(this, 13).invoke(product, position)
        }
        // Kept in a local so the scroll listener can read positions and item counts.
        val linearLayoutManager = LinearLayoutManager(this)
        binding.rvProducts.apply {
            adapter = this@NotebookListProductToQuotesActivity.adapter
            layoutManager = linearLayoutManager
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // dy > 0 skips upward scrolls and layout passes, and the loading checks stop
                // repeated requests for one page while scroll events keep firing.
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Loads the next page once the last item becomes visible
                    if (dy > 0 &&
                        linearLayoutManager.findLastVisibleItemPosition() >= linearLayoutManager.itemCount - 1 &&
                        !viewModel.getIsLoading() && !viewModel.getIsPaginationLoading()
                    ) {
                        // The next page follows the pagination state. For example, with
                        // currentPage 3 this requests page 4.
                        viewModel.getInventoryProducts(viewModel.getDataPagination().currentPage + 1)
                    }
                }
            })
        }
        textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            // Text that is blank after trimming starts no request, so deleting the query leaves
            // the list as it is. Any other change clears the data and searches from page 1, once
            // per edit.
            override fun afterTextChanged(s: Editable?) {
                val word = s?.toString().orEmpty().trim()
                if (word.isNotEmpty()) {
                    viewModel.clearData()
                    viewModel.setWordSearched(word)
                    viewModel.getInventoryProducts(1, isSearch = true)
                }
            }
        }
        binding.actvSearch.addTextChangedListener(textWatcher)

        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)
        // The list is hidden while the first page loads.
        viewModel.isFirstLoading.observe(this) { binding.rvProducts.isVisible = !it }
        // isSearchLoading, isEnableRefreshLoading and isDBLoading all set the spinner, and the
        // last one to emit decides whether it shows.
        viewModel.isSearchLoading.observe(this) { binding.srlProducts.isRefreshing = it }
        // These two observers both set whether pull-to-refresh is allowed, and the later emission
        // wins.
        viewModel.isPaginationLoading.observe(this) { binding.srlProducts.isEnabled = !it }
        viewModel.isEnableStateRefresh.observe(this) { binding.srlProducts.isEnabled = it }
        viewModel.isEnableRefreshLoading.observe(this) { binding.srlProducts.isRefreshing = it }
        viewModel.onTotalErrorMessage.observe(this) {
            Toast.makeText(this, it.toString(), Toast.LENGTH_SHORT).show()
        }
        // The first page is requested only when this event fires, not directly in initView.
        viewModel.initCallService.observe(this) { viewModel.getInventoryProducts(1) }

        viewModel.isDBLoading.observe(this) { binding.srlProducts.isRefreshing = it }
        viewModel.isFinished.observe(this) { if (it) finish() }

        viewModel.isKeyboardOpened.observe(this) { if (!it) hideKeyboard() }
        viewModel.wordSearched.observe(this) { adapter.setWordSearched(it) }
        viewModel.groupByInventoryProductList.observe(
            this
        ) { adapter.updateDiffUtil(it) }
    }

    /**
     * Only icon type 2 is handled, and other values are ignored. The field is set to empty text,
     * which the watcher ignores, so the unfiltered first page is requested here.
     */
    override fun onClickIconSelected(iconType: Int) {
        when (iconType) {
            2 -> {
                binding.actvSearch.setText("")
                binding.actvSearch.clearFocus()
                binding.actvSearch.requestFocus()
                viewModel.clearData()
                viewModel.getInventoryProducts(1, isSearch = true)
            }
        }
    }

    lateinit var textWatcher: TextWatcher
    /**
     * The watcher is removed before the view is torn down, so no search starts from text changes
     * during destruction.
     */
    override fun onDestroy() {
        hideKeyboard()
        binding.actvSearch.removeTextChangedListener(textWatcher)
        binding.srlProducts.isRefreshing = false
        // Cancels any request still running in the view model when the screen is finishing.
        if (isFinishing) viewModel.clear()
        super.onDestroy()
    }

    /**
     * Ends the search analytics when the screen leaves the foreground, paired with the start in
     * onResume.
     */
    override fun onPause() {
        super.onPause()
        viewModel.fbaEndSearchProducts()
    }

    override fun onResume() {
        super.onResume()
        viewModel.fbaStartSearchProducts(NotebookListProductToQuotesActivity::class.simpleName.toString())
    }

    /**
     * A refresh runs only when no first, search or pagination load is active, and it restarts from
     * page 1 after clearing the data.
     */
    override fun onRefresh() {
        if (!viewModel.getIsLoading() && !viewModel.getIsSearchLoading() && !viewModel.getIsPaginationLoading()) {
            viewModel.clearData()
            viewModel.getInventoryProducts(1, isRefresh = true)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
