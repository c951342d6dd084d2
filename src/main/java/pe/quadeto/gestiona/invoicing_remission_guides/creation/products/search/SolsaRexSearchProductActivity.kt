/*
 * Screen that searches inventory products for a remission guide. It combines a search field with a
 * text watcher, a paginated RecyclerView inside a swipe-refresh layout, and observers on
 * SolsaRexSearchProductViewModel. Most reactions are delegated to helper objects built from this
 * activity plus an integer, such as RemissionSearchObserver, UiActionLambda, SearchTextWatcher and
 * ListPaginationScrollListener, and registrations of the same helper differ only in that integer.
 * Swipe refresh and the clear icon both empty the data and request page 1. The lifecycle methods
 * pair the analytics start and end around resume and pause, and release listeners and view model
 * work in onDestroy.
 */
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
import app.dispatch2.LiveDataObserverDispatcher
import app.dispatch2.RemissionSearchObserver
import app.dispatch2.RemissionSearchStoreProvider
import app.ui.callbacks.UiActionLambda
import app.invoicing.notificationlist.ListPaginationScrollListener

import java.util.ArrayList

import android.app.Instrumentation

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

    /**
     * Created in initView with an empty list. Being lateinit, reading it before initView runs
     * throws UninitializedPropertyAccessException.
     */
    lateinit var rvInventoryProductV3Adapter: RvInventoryProductV3Adapter
    /**
     * Kept in a field so that onDestroy can remove the same instance that initView added.
     */
    private lateinit var searchTextWatcher: SearchTextWatcher
    /**
     * viewModels() scopes the view model to this activity, so it outlives configuration changes
     * while the activity is recreated.
     */
    val viewModel : SolsaRexSearchProductViewModel by viewModels()

    override fun onRestoreView(savedInstanceState: Bundle) {
    }

    override val viewContainer: View get() = binding.rootLayout

    override fun initView(savedInstanceState: Bundle?) {
        startCustomAnimation()
        // The activity itself is the refresh and icon listener, so onRefresh and
        // onClickIconSelected below handle those events.
        binding.refreshLayout.setOnRefreshListener(this)
        binding.searchField.setOnItemClickIconSelected(this)

        // Back finishes the screen unless a product is still being saved.
        backNavigation {
            RemissionSearchStoreProvider(this, 3).invoke()
        }

        binding.icon.setSafeOnClickListener {
            onBackPressed()
        }

        binding.list.apply {
            // A row click saves the product into the remission guide's cart.
            rvInventoryProductV3Adapter = RvInventoryProductV3Adapter(ArrayList()) { product, position ->
                UiActionLambda(this@SolsaRexSearchProductActivity, 2).invoke(product, position)
            }
            adapter = rvInventoryProductV3Adapter
            // The same layoutManager instance goes to the scroll listener, so that listener reads
            // positions from the list it is attached to.
            val layoutManager = LinearLayoutManager(this@SolsaRexSearchProductActivity)
            this.layoutManager = layoutManager

            // Further pages are requested only while the view model reports neither the last page
            // nor a load in progress.
            addOnScrollListener(ListPaginationScrollListener(this@SolsaRexSearchProductActivity, layoutManager, 1))
        }

        // The watcher is created before it is attached to the field, and that same field reference
        // is used to detach it later.
        searchTextWatcher = SearchTextWatcher(this, 0)
        binding.searchField.addTextChangedListener(searchTextWatcher)

        // These four calls register the shared error, unauthorized, forbidden and
        // insecure-connection responses against this view model.
        registerErrorObserver(viewModel = viewModel)
        unauthorizedObserver(viewModel = viewModel)
        forbiddenObserver(viewModel = viewModel)
        noSecureConnectionObserver(viewModel = viewModel)

        // Across these eleven registrations, RemissionSearchObserver receives each integer from 0
        // to 10 exactly once, so each integer is bound to one LiveData. initCallService is the
        // only one that uses LiveDataObserverDispatcher instead.
        viewModel.isFirstLoading.observe(this, Observer(RemissionSearchObserver(this, 3)))

        viewModel.isSearchLoading.observe(this, Observer(RemissionSearchObserver(this, 4)))

        viewModel.isPaginationLoading.observe(this, Observer(RemissionSearchObserver(this, 5)))

        viewModel.isEnableStateRefresh.observe(this, Observer(RemissionSearchObserver(this, 7)))

        viewModel.isEnableRefreshLoading.observe(this, Observer(RemissionSearchObserver(this, 6)))

        viewModel.onTotalErrorMessage.observe(this, Observer(RemissionSearchObserver(this, 8)))

        viewModel.isFinished.observe(this, Observer(RemissionSearchObserver(this, 9)))

        // The initial load requests page 1.
        viewModel.initCallService.observe(this, LiveDataObserverDispatcher(this, 0))

        viewModel.isDBLoading.observe(this, Observer(RemissionSearchObserver(this, 10)))

        viewModel.isKeyboardOpened.observe(this, Observer(RemissionSearchObserver(this, 0)))

        viewModel.wordSearched.observe(this, Observer(RemissionSearchObserver(this, 1)))

        viewModel.groupByInventoryProductList.observe(this, Observer(RemissionSearchObserver(this, 2)))
    }

    override fun setupView(savedInstanceState: Bundle?) {

    }

    override fun onRefresh() {
        // A refresh is ignored while any of the three loading flags is set, so it never starts a
        // page-1 request on top of a running load. Otherwise the data is cleared first, and the
        // list restarts from page 1 flagged as a refresh.
        if (viewModel.getIsLoading() || viewModel.getIsSearchLoading() || viewModel.getIsPaginationLoading()) return
        viewModel.clearData()
        viewModel.getInventoryProducts(
            nextPage = 1,
            isRefresh = true
        )
    }

    override fun onClickIconSelected(iconType: Int) {
        // Only icon type 2 acts, and any other value is ignored. Clearing and then requesting
        // focus puts the cursor back in the now empty field. The reload asks for page 1 with
        // isLoading instead of isRefresh, and it is not gated by the loading flags the way
        // onRefresh is.
        if (iconType == 2) {
            binding.searchField.setText("")
            binding.searchField.clearFocus()
            binding.searchField.requestFocus()

            viewModel.clearData()
            viewModel.getInventoryProducts(
                nextPage = 1,
                isLoading = true
            )
        }
    }

    override fun onDestroy() {
        // These steps run before super.onDestroy(), while binding is still usable. On a
        // configuration change isFinishing is false, so the view model, which survives the
        // recreation, keeps its work running.
        hideKeyboard()
        binding.searchField.removeTextChangedListener(searchTextWatcher)
        binding.refreshLayout.isRefreshing = false
        // Cancels any request still running in the view model when the screen is finishing.
        if (isFinishing) viewModel.clear()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Ends the analytics screen session that onResume starts, so each visible period is
        // paired.
        viewModel.fbaEndSearchProducts()
    }

    override fun onResume() {
        super.onResume()
        // simpleName is nullable, and toString() turns a null into the text "null" rather than
        // failing.
        viewModel.fbaStartSearchProducts(screenClass = SolsaRexSearchProductActivity::class.simpleName.toString())
    }

    override fun onStop() {
        // Saves the instance state explicitly on Android 10 and later when the activity is not finishing
        if (!isFinishing) {
            // Build.VERSION_CODES.Q is API level 29. On older versions nothing extra happens
            // before super.onStop().
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Instrumentation().callActivityOnSaveInstanceState(this, Bundle())
            }
        }
        super.onStop()
    }

    private companion object {
        const val DEFAULT_FLAG = 0
    }
}
