/*
 * Lets the user pick a unit of measurement from a searchable list and returns it to the caller as
 * the activity result. The view model loads the list on first setup and again on restore. Each
 * delivered list is saved to the view model's saved state and shown in the adapter, and the clear
 * icon puts that saved list back. Picking an item puts its id, its name and the item itself into
 * the result intent and finishes.
 */
package pe.quadeto.gestiona.notebook_products.register.stepOne.autocompleteUnitProduct

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import databinding.ActivityUnitProductsAutocompletedBinding
import app.dispatch2.SearchTextWatcher
import app.extras.ActivityComponentBase
import pe.quadeto.gestiona.common.adapter.invoicing.RvAutoCompleteUnitProductAdapter
import pe.quadeto.gestiona.common.component.ComponentAutoCompleteTextView
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.hideKeyboard
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.startCustomAnimation
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.model.UnitProduct
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener

class JaldeRixAutocompletedActivity :
    ActivityComponentBase<ActivityUnitProductsAutocompletedBinding>(9),
    ComponentAutoCompleteTextView.OnClickIconSelected, SwipeRefreshLayout.OnRefreshListener {

    override val viewContainer: View get() {
        return binding.c
    }

    private var textWatcher: SearchTextWatcher? = null

    lateinit var rvAutoCompleteUnitProductAdapter: RvAutoCompleteUnitProductAdapter

    /**
     * Obtained with viewModels(), so the same instance outlives configuration changes of this
     * activity.
     */
    private val getViewModel: JaldeRixAutocompleteViewModel by viewModels()
    var unitName = ""
    /**
     * Stays "-1" until an item is picked; after a restore, a missing key gives "" instead.
     */
    private var unitId = DEFAULT_MISSING_VALUE

    companion object {
        private const val DEFAULT_MISSING_VALUE = "-1"

        const val DEFAULT_ID = 0
    }

    /**
     * Reached through the refresh listener set in initView; unlike the setup load, this path does
     * not call startLoading.
     */
    override fun onRefresh() {
        getViewModel.getListJaldeRixRefresh()
    }

    override fun initView(savedInstanceState: Bundle?) {
        startCustomAnimation()
        binding.e.setSafeOnClickListener { finish() }
        binding.g.setOnRefreshListener(this)
        binding.b.setOnItemClickIconSelected(this)
        rvAutoCompleteUnitProductAdapter = RvAutoCompleteUnitProductAdapter { unitProduct, _ ->
            showSelectedProducts(unitProduct)
        }
        binding.f.adapter = rvAutoCompleteUnitProductAdapter
        binding.f.setHasFixedSize(true)
        binding.f.layoutManager = LinearLayoutManager(this)
        textWatcher = SearchTextWatcher(this, 7)
        binding.b.addTextChangedListener(textWatcher)

        registerErrorObserver(getViewModel)
        unauthorizedObserver(getViewModel)
        forbiddenObserver(getViewModel)
        noSecureConnectionObserver(getViewModel)

        // binding.g's isRefreshing follows isLoading in both directions.
        getViewModel.isLoading.observe(this) { isLoading ->
            binding.g.isRefreshing = isLoading
        }

        getViewModel.listJaldeRixSuccess.observe(this) { listJaldeRix ->
            getViewModel.saveListJaldeRix(listJaldeRix)
            rvAutoCompleteUnitProductAdapter.update(listJaldeRix.toMutableList())
        }
        getViewModel.isJaldeRixShowed.observe(this) { isShowed ->
            binding.f.visibility = if (isShowed) View.VISIBLE else View.GONE
        }

    }

    private fun showSelectedProducts(product: UnitProduct) {
        // The id becomes a string and a null name becomes "", so the caller always gets two string
        // extras; the result is set before finish so that it reaches the caller.
        unitId = product.id.toString()
        unitName = product.name.orEmpty()
        val intent = Intent()
        intent.putExtra("BUNDLE_UNIT_ID", unitId)
        intent.putExtra("BUNDLE_UNIT_NAME", unitName)
        intent.putExtra("BUNDLE_UNIT_PRODUCT", product)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onClickIconSelected(amount: Int) {
        // Clear icon: restore the saved list and reset the search text
        if (amount == 2) {
            // Falls back to an empty list when nothing has been saved yet, which empties the
            // adapter.
            val getListJaldeRixFetched = getViewModel.listJaldeRixSaved ?: mutableListOf()
            rvAutoCompleteUnitProductAdapter.update(getListJaldeRixFetched.toMutableList())
            binding.b.setText("")
            binding.b.clearFocus()
            binding.b.requestFocus()
        }
    }

    override fun onDestroy() {
        hideKeyboard()
        // Needs the same watcher instance that initView added, which is why it is kept in a field.
        binding.b.removeTextChangedListener(textWatcher)
        super.onDestroy()
    }

    override fun onRestoreView(savedInstanceState: Bundle) {
        // Turns refreshing off and then reloads the list, as setupView does on a first start.
        binding.g.isRefreshing = false
        unitId = savedInstanceState.getString("BUNDLE_UNIT_ID", "")
        unitName = savedInstanceState.getString("BUNDLE_UNIT_NAME", "")
        getViewModel.getListJaldeRix()
    }

    override fun setupView(savedInstanceState: Bundle?) {
        getViewModel.getListJaldeRix()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Written after super; onRestoreView reads both back with "" as the default.
        outState.putString("BUNDLE_UNIT_ID", unitId)
        outState.putString("BUNDLE_UNIT_NAME", unitName)
    }
}
