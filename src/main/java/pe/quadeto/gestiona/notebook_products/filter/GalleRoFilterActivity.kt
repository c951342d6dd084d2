/*
 * Lets the user pick stock types from a list and returns the chosen set to the caller as an
 * activity result. initView builds the RecyclerView adapter, wires the click listeners and loads
 * the starting stock options. setupView and onRestoreView refill the adapter from a saved Bundle,
 * and onSaveInstanceState writes the list back under BUNDLE_LIST_STOCKS. applyFilter packs the
 * selected items into a CommonFilter, logs the choice through GalleRoFilterViewModel and finishes
 * with RESULT_OK. The adapter is lateinit and assigned only in initView, so any path that touches
 * it must run after initView.
 */
package pe.quadeto.gestiona.notebook_products.filter

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.injection.InjectedSupportActivity
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityNotebookProductsFilterBinding
import gallero.filter.callbacks.ActivityInflaterFunction
import gallero.filter.callbacks.GalleRoFilterClickListener
import pe.quadeto.gestiona.common.DomainEnum
import pe.quadeto.gestiona.common.adapter.RvGenericTypeFilterAdapter
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.getListStockFilter
import pe.quadeto.gestiona.common.ktx.isHasItemSelected
import pe.quadeto.gestiona.common.ktx.navigateToSignUp
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.model.CommonFilter
import pe.quadeto.gestiona.common.model.Type

@AndroidEntryPoint
class GalleRoFilterActivity :
    InjectedSupportActivity<ActivityNotebookProductsFilterBinding>(ActivityInflaterFunction.INFLATER, 7) {

    private val viewModel: GalleRoFilterViewModel by viewModels()
    /**
     * Assigned only in initView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var rvGenericTypeFilterAdapter: RvGenericTypeFilterAdapter
    /**
     * The list mirrored into the adapter; whatever it holds when onSaveInstanceState runs is what
     * onRestoreView later reads back.
     */
    var stockFilters: List<Type> = ArrayList()

    /**
     * Delegates to the view model, which reads the demo flag from the preference repository on
     * each call.
     */
    override fun getIsUserDemo(): Boolean {
        return viewModel.getIsUserDemo()
    }

    /**
     * These three getters hand the layout's container, free sign-up area and subscription area to
     * InjectedSupportActivity.
     */
    override val viewContainer: View get() {
        return binding.clContainer
    }

    override val viewGroupSignUpFree: ViewGroup get() {
        return binding.flFreeSignUp
    }

    override val viewGroupSubscription: ViewGroup get() {
        return binding.flSubscription
    }

    /**
     * Records the sign-up click under the NOTEBOOK domain before leaving for the sign-up screen.
     */
    override fun onClickSignUpFree() {
        viewModel.fbaSignUpUserBtnClick(DomainEnum.NOTEBOOK.value)
        navigateToSignUp()
    }

    override fun onRestoreView(savedInstanceState: Bundle) {
        // API 33 added the typed getParcelableArrayList; older versions fall back to the
        // deprecated untyped call.
        val stocks: ArrayList<Type>? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            savedInstanceState.getParcelableArrayList("BUNDLE_LIST_STOCKS", Type::class.java)
        } else {
            @Suppress("DEPRECATION")
            savedInstanceState.getParcelableArrayList("BUNDLE_LIST_STOCKS")
        }
        // When the key is absent the list falls back to empty, so the adapter is cleared rather
        // than left holding earlier items.
        stockFilters = stocks ?: ArrayList<Type>()
        rvGenericTypeFilterAdapter.update(stockFilters)
    }

    override fun setupView(savedInstanceState: Bundle?) {
        savedInstanceState?.let {
            // Uses the same version split as onRestoreView; on older APIs the safe cast turns a
            // value of another type into null, which skips the block below.
            val commonFilter = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("BUNDLE_NOTEBOOK_PRODUCTS_FILTER", CommonFilter::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>("BUNDLE_NOTEBOOK_PRODUCTS_FILTER") as? CommonFilter
            }
            // compareList receives the filter's stock types, and stockFilters is then read from
            // the adapter's own items so the field follows what the adapter now holds.
            commonFilter?.let { filter ->
                rvGenericTypeFilterAdapter.compareList(filter.listStockTypes.toMutableList())
                stockFilters = rvGenericTypeFilterAdapter.getItems()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        backNavigation { finish() }

        // Starts with an empty list and no-op callbacks; items arrive through update further down.
        rvGenericTypeFilterAdapter = RvGenericTypeFilterAdapter(ArrayList(), {}, { _, _ -> })
        binding.recyclerView.apply {
            adapter = rvGenericTypeFilterAdapter
            // Lets RecyclerView skip re-measuring itself when its items change.
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@GalleRoFilterActivity)
        }

        // The binding's fields are the layout's named controls (ActivityInflaterFunction): ivClose
        // closes (0), btnFilter applies (2), tvClean clears the list (3), tvCleanFilters clears
        // and applies (1), through GalleRoFilterClickListener.
        binding.icon.setOnClickListener(GalleRoFilterClickListener(this, 0))
        binding.button.setOnClickListener(GalleRoFilterClickListener(this, 2))
        binding.titleText.setOnClickListener(GalleRoFilterClickListener(this, 3))
        binding.totalText.setOnClickListener(GalleRoFilterClickListener(this, 1))

        // The starting options come from getListStockFilter and replace any earlier list.
        stockFilters = getListStockFilter()
        rvGenericTypeFilterAdapter.update(stockFilters)

        // Each call hooks one of the shared error, unauthorized, forbidden and
        // no-secure-connection handlers to this view model.
        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)
    }

    /**
     * Only selected items go into the CommonFilter; the caller reads it from the result Intent
     * under BUNDLE_NOTEBOOK_PRODUCTS_FILTER, the same key setupView looks for.
     */
    internal fun applyFilter() {
        val commonFilter = CommonFilter(
            listStockTypes = rvGenericTypeFilterAdapter.getItemsSelected()
        )

        // The flag sent is whatever isHasItemSelected returns for the selected items, and the view
        // model logs it under sin_stock.
        viewModel.fbaFilterProductsByStockBtnClick(commonFilter.listStockTypes.isHasItemSelected())

        val bundle = Bundle().apply {
            putParcelable("BUNDLE_NOTEBOOK_PRODUCTS_FILTER", commonFilter)
        }
        val intent = Intent().apply { putExtras(bundle) }
        // The result has to be set before finish so that the caller receives the extras.
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Saves the list under the key that onRestoreView reads.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelableArrayList(
            "BUNDLE_LIST_STOCKS",
            stockFilters as ArrayList<Type>
        )
    }
}
