/*
 * Shows a list whose first row is a greeting header, followed by the tax types. It preselects the
 * store's current tax type and sends the chosen type through the view model's editTaxType. When
 * the view model emits a new store detail, it is merged into the saved store data and passed to
 * TaxTypeUpdateHandler. Loading and back navigation are handed to TaxTypesEventHandler.
 */
package pe.quadeto.gestiona.drarotra.functionalities.taxes

import app.adapter.BalanceStatisticAdapter
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.hilt.fragment.HiltBaseFragment
import app.stores.taxes.TaxTypeUpdateHandler
import app.stores.taxes.TaxTypesEventHandler
import app.stores.taxes.TaxTypesProvider
import databinding.ViewIds
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.getListTaxType
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.model.StoreDetail
import pe.quadeto.gestiona.common.model.TaxType
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener

class TaxTypesFragment : HiltBaseFragment<ViewIds>(20) {
    lateinit var rvTaxTypesAdapter: BalanceStatisticAdapter
    val viewModel: TaxTypesViewModel by viewModels()
    private val taxTypeList = ArrayList<TaxType>()

    override fun initView(savedInstanceState: Bundle?) {
        // Leaving returns the updated flag and store data to the previous screen.
        backNavigation { TaxTypesEventHandler(1, this).invoke(null) }

        // Nothing is sent unless a row is selected; a missing store gives an empty id.
        binding.btnSave.setSafeOnClickListener {
            val idStore = viewModel.getDataInfoStore()?.store?.id.orEmpty()

            if (rvTaxTypesAdapter.isSelectedItem()) {
                viewModel.editTaxType(idStore, rvTaxTypesAdapter.getItemSelected())
            }
        }

        // Created after the click listener above, which works because that listener reads
        // rvTaxTypesAdapter only when clicked; a row click marks the tapped position through
        // hoverRegistrar.
        rvTaxTypesAdapter = BalanceStatisticAdapter(ArrayList(), { _, position -> rvTaxTypesAdapter.hoverRegistrar(position as Int) }, 9)

        binding.rvTaxTypes.run {

            adapter = rvTaxTypesAdapter
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
        }

        val taxTypes = getListTaxType()

        // Greeting header shown above the tax types
        taxTypes.add(0, TaxType(id = "ID_ITEM_TAX_INFORMATION", getString(R.string.txt_hello_choose_the_type_of_tax_that_will_be_applied_to_your_receipts, (viewModel.getUser())?.firstName.ifNullOrBlank { "-" })))

        // Replaces the adapter's contents in place and redraws the whole list.
        rvTaxTypesAdapter.items.clear()
        rvTaxTypesAdapter.items.addAll(taxTypes)
        rvTaxTypesAdapter.notifyDataSetChanged()

        // Preselects the store's saved tax type, or the TaxTypesProvider value when that is null
        // or blank.
        rvTaxTypesAdapter.selectByName((viewModel.getDataInfoStore()?.store?.storeDetail)?.taxType.ifNullOrBlank { TaxTypesProvider(2, this).invoke() as String })

        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)

        viewModel.isLoading.observe(viewLifecycleOwner) { renderLoading(it) }
        // Merges the detail first, then hands only a non-null detail to TaxTypeUpdateHandler.
        viewModel.storeDetail.observe(viewLifecycleOwner) { renderStoreDetail(it); it?.let(TaxTypeUpdateHandler(this)) }
    }

    private fun renderLoading(active: Boolean) = TaxTypesEventHandler(0, this).invoke(active)

    /**
     * Builds copies of the saved data and its store with only storeDetail replaced, leaving the
     * held objects unchanged. With no saved data the result is null and null is saved; with no
     * store, the copy's store is null.
     */
    private fun renderStoreDetail(storeDetail: StoreDetail?) {
        if (storeDetail == null) return

        var oldDataStoreInfo = viewModel.getDataInfoStore()
        var oldStore = oldDataStoreInfo?.store
        oldDataStoreInfo = oldDataStoreInfo?.copy(store = oldStore?.copy(storeDetail = storeDetail))
        viewModel.saveDataInfoStore(oldDataStoreInfo)
    }

}
