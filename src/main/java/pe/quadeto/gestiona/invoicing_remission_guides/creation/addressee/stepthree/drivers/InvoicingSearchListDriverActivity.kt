/*
 * Shows a searchable, pull-to-refresh list of drivers grouped by driver and returns the picked
 * driver to the caller as an activity result. initView wires the search field, list adapter and
 * swipe layout, then subscribes to the view model's LiveData; each non-null state is handed to one
 * of the show/enable helpers, which delegate to DriverScreenObserverAction instances. The first
 * fetch starts from the view model's one-shot initCallService event, while pull-to-refresh and the
 * clear icon reset the view model's word and list before fetching again. The view model's loading
 * flags gate refreshes, and its pending job is cancelled only when the screen finishes.
 */
package pe.quadeto.gestiona.invoicing_remission_guides.creation.addressee.stepthree.drivers

import android.app.Instrumentation
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import app.binding2.RefreshListBinding
import app.extras.ActivityComponentBase
import app.invoicing.direct.SearchTextWatcher
import app.invoicing.list.MultiViewAdapter
import pe.quadeto.gestiona.common.model.GroupByDriver
import app.callbacks2.LambdaDispatcher
import remission.driver.search.DriverScreenObserverAction

import pe.quadeto.gestiona.common.component.ComponentAutoCompleteTextView
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.hideKeyboard
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.startCustomAnimation
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.model.Driver
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener

class InvoicingSearchListDriverActivity : ActivityComponentBase<RefreshListBinding>(22),
    ComponentAutoCompleteTextView.OnClickIconSelected,
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Stays null until initView runs, so rvDriverAdapter throws if it is read earlier.
     */
    private var adapter: MultiViewAdapter? = null

    private var searchTextWatcher: SearchTextWatcher? = null

    /**
     * Scoped to this activity, so the same view model and its flags survive recreation.
     */
    val viewModel: InvoicingSearchListDriverViewModel by viewModels()

    /**
     * Bundles the chosen driver under BUNDLE_DRIVER with RESULT_OK and finishes; the keyboard is
     * hidden first so it does not stay up over the calling screen.
     */
    fun returnSelectedDriver(driverOption: Driver) {
        hideKeyboard(true)
        val bundle = Bundle()
        bundle.putParcelable("BUNDLE_DRIVER", driverOption)

        val resultIntent = Intent()
        resultIntent.putExtras(bundle)
        setResult(RESULT_OK, resultIntent)
        supportFinishAfterTransition()
    }

    override fun setupView(savedInstanceState: Bundle?) {
    }

    override fun initView(savedInstanceState: Bundle?) {
        startCustomAnimation()
        (binding as RefreshListBinding).refreshLayout.setOnRefreshListener(this)
        (binding as RefreshListBinding).searchField.setOnItemClickIconSelected(this)
        // Back finishes without calling setResult, so the caller receives RESULT_CANCELED and no
        // driver.
        backNavigation {
            supportFinishAfterTransition()
        }

        (binding as RefreshListBinding).icon.setSafeOnClickListener {
            // The toolbar icon goes through the back dispatcher rather than finishing directly, so
            // it takes the same path as the system back action.
            onBackPressedDispatcher.onBackPressed()
        }

        // The adapter starts with an empty list; the observer actions reach it through
        // rvDriverAdapter.
        adapter = MultiViewAdapter(ArrayList(), LambdaDispatcher(this, 15), { hideKeyboard(true) }, 1)
        (binding as RefreshListBinding).list.adapter = adapter
        val linearLayoutManager = LinearLayoutManager(this@InvoicingSearchListDriverActivity)
        (binding as RefreshListBinding).list.layoutManager = linearLayoutManager

        // Added before the wordSearched observer below, so the text written back by that observer
        // also reaches this watcher.
        searchTextWatcher = SearchTextWatcher(this, 2)
        (binding as RefreshListBinding).searchField
            .addTextChangedListener(searchTextWatcher)

        registerErrorObserver(viewModel = viewModel)
        unauthorizedObserver(viewModel = viewModel)
        forbiddenObserver(viewModel = viewModel)
        noSecureConnectionObserver(viewModel = viewModel)

        // Null emissions are skipped in each of these observers; only true or false reaches the
        // helpers.
        viewModel.isFirstLoading.observe(this) { isFirstLoading ->
            isFirstLoading?.let {
                showFirstLoading(isFirstLoading)
            }
        }

        viewModel.isSearchLoading.observe(this) { isEnableSearchLoading ->
            isEnableSearchLoading?.let {
                showSearchLoading(isEnableSearchLoading)
            }
        }

        viewModel.isEnableStateRefresh.observe(this) { isEnableStateRefresh ->
            isEnableStateRefresh?.let {
                enableStateRefresh(isEnableStateRefresh)
            }
        }

        viewModel.isEnableRefreshLoading.observe(this) { isEnableRefreshLoading ->
            isEnableRefreshLoading?.let {
                showRefreshLoading(isEnableRefreshLoading)
            }
        }

        viewModel.onTotalErrorMessage.observe(this) { errorMessage ->
            errorMessage?.let {
                showError(it)
            }
        }

        // The view model fires this event once, from its init, so a recreated activity does not
        // request the first load again.
        viewModel.initCallService.observe(this) {
            viewModel.getDrivers(isLoading = true)
        }

        // Any non-null value, false included, opens the keyboard.
        viewModel.isKeyboardOpened.observe(this) {
            it?.let {
                openKeyboard()
            }
        }

        viewModel.wordSearched.observe(this) { wordSearched ->
            wordSearched?.let {
                (binding as RefreshListBinding).searchField.setText(wordSearched)
            }
        }

        viewModel.groupByDriverList.observe(this) { listDriver ->
            listDriver?.let {
                // The current search-loading flag decides the handler, so a list that arrives
                // while a search is loading goes to inGroupLoaded and any other list goes to
                // groupLoaded.
                if (viewModel.getIsSearchLoading()) {
                    inGroupLoaded(listDriver)
                } else {
                    groupLoaded(listDriver)
                }
            }
        }

    }

    override fun onRefresh() {
        // A refresh is ignored while a load or a search is still running, and the swipe gesture
        // has no other effect here.
        if (!viewModel.getIsLoading() && !viewModel.getIsSearchLoading()) {
            // The search word is cleared as well, so a pull after searching "ana" reloads the full
            // list instead of the filtered one.
            viewModel.clearData()
            viewModel.getDrivers(isLoading = false, isSearch = false, isRefresh = true)
        }
    }

    override fun onClickIconSelected(which: Int) {
        // Only icon id 2 is handled; any other id is ignored.
        if (which == 2) {
            (binding as RefreshListBinding).searchField.setText("")
            (binding as RefreshListBinding).searchField.clearFocus()
            (binding as RefreshListBinding).searchField.requestFocus()
            // Same reset as a refresh, but the fetch runs as a first load, so the full-screen
            // loading flag is set instead of the refresh spinner.
            viewModel.clearData()
            viewModel.getDrivers(isLoading = true)
        }
    }

    override val viewContainer: View get() = (binding as RefreshListBinding).clContainer

    /**
     * Runs on configuration changes too; the pending fetch is cancelled only when the screen is
     * finishing, so a recreated screen still gets its list.
     */
    override fun onDestroy() {
        // Removing the watcher stops the field from holding onto it, and resetting isRefreshing
        // leaves no spinner running for the next instance.
        hideKeyboard()
        (binding as RefreshListBinding).searchField
            .removeTextChangedListener(searchTextWatcher)
        (binding as RefreshListBinding).refreshLayout
            .isRefreshing = false
        if (isFinishing) viewModel.clear()
        super.onDestroy()
    }

    override fun onStop() {
        // On API 29+ the instance state is saved manually while the activity is only stopped
        if (!isFinishing && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Instrumentation().callActivityOnSaveInstanceState(this, Bundle())
        }
        super.onStop()
    }

    override fun onRestoreView(savedInstanceState: Bundle) {
    }

    /** The adapter under the name the screen's observers (DriverScreenObserverAction) read. */
    val rvDriverAdapter: MultiViewAdapter get() = adapter!!

    // The screen's state steps, run by its observer actions (remission.driver.search).
    fun showFirstLoading(isLoading: Boolean) = DriverScreenObserverAction(0).invoke(isLoading)

    fun showSearchLoading(isLoading: Boolean) = DriverScreenObserverAction(1).invoke(isLoading)

    fun showRefreshLoading(isLoading: Boolean) = DriverScreenObserverAction(2).invoke(isLoading)

    fun enableStateRefresh(isEnabled: Boolean) = DriverScreenObserverAction(3).invoke(isEnabled)

    fun showError(message: String) = DriverScreenObserverAction(4).invoke(message)

    fun openKeyboard() = DriverScreenObserverAction(5).invoke(true)

    /**
     * Takes the list emitted while a search load is active; groupLoaded takes every other
     * emission.
     */
    fun inGroupLoaded(listDriver: List<GroupByDriver>) = DriverScreenObserverAction(7).invoke(listDriver)

    fun groupLoaded(listDriver: List<GroupByDriver>) = DriverScreenObserverAction(7).invoke(listDriver)
}
