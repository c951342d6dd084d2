/*
 * Shows the active inventory products as a list where the user edits stock or removes items, then
 * leaves either directly or through a delete dialog. The view model's product list drives the
 * adapter and the selected-count label, and the adapter's callbacks write changes back through the
 * view model. The confirm button, the back press and the confirmed event all end in
 * finishOrShowDialog. When the list is empty, that method finishes the activity with result code
 * 0. Otherwise it shows the dialog, whose result triggers deleting every product. All observers
 * are tied to viewLifecycleOwner inside initView.
 */
package pe.quadeto.gestiona.notebook_products.bravaFen.summary

import pe.quadeto.gestiona.common.model.InventoryProduct
import android.os.Bundle
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.injection.InjectedFragment
import app.invoicing.list.MultiViewAdapter
import app.gallero.ui.DeleteInventoryDialogFragment
import app.support2.CommonHelpers
import app.ui.binding6.FragmentSummaryBravaFenBinding
import dagger.hilt.android.AndroidEntryPoint
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener

@AndroidEntryPoint
class SummaryBravaFenFragment : InjectedFragment<FragmentSummaryBravaFenBinding>(
    FragmentSummaryBravaFenBinding::inflate
) {

    internal val viewModel: SummaryBravaFenViewModel by viewModels()
    private lateinit var rvBravaFenAdapter: MultiViewAdapter
    /**
     * Keeps the dialog that is currently shown, so a later call can dismiss it before opening a
     * new one.
     */
    private var dialog: DeleteInventoryDialogFragment? = null

    override fun initView(savedInstanceState: Bundle?) {
        binding.btnScan.setSafeOnClickListener {
            // Uses the same result code as the empty-list exit in finishOrShowDialog.
            CommonHelpers.setResultCode(requireActivity(), 0)
            requireActivity().finish()
        }

        binding.btnConfirm.setSafeOnClickListener { viewModel.confirmProducts() }

        binding.inputSemiSold.setSafeOnClickListener { }
        binding.inputSold.setSafeOnClickListener { }
        binding.inputNotSold.setSafeOnClickListener { }
        // The back press takes the same path as confirmation, so a non-empty list never closes
        // without the dialog.
        backNavigation { finishOrShowDialog() }
        // The dialog posts this result with an empty bundle (the key is the answer), so a missing
        // boolean under the key reads as true. It then deletes every activate-type inventory
        // product, and the view model then finishes the activity.
        setFragmentResultListener("BUNDLE_DELETE_INVENTORY_PRODUCTS_OK") { key, bundle ->
            if (bundle.getBoolean(key, true)) viewModel.deleteInventoryGalleRo()
        }

        // List 4's routers hand (product, position, stock) from the stock box and (product,
        // position) from the switch.
        rvBravaFenAdapter = MultiViewAdapter(
            arrayListOf(),
            { inventoryProduct: Any?, _: Int, _: Double ->
                updateSelectedCount(rvBravaFenAdapter.selectedInputCount())
                // The count is read from the adapter's own state before the change is handed to
                // the view model.
                viewModel.updateInventoryNotebookProduct(inventoryProduct as InventoryProduct)
            },
            { inventoryProduct: Any?, _: Int ->
                viewModel.deleteInventoryNotebookProduct(inventoryProduct as InventoryProduct)
            },
            4
        )
        binding.recyclerView.apply {
            adapter = rvBravaFenAdapter
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireActivity())
        }

        // Hooks the view model's error, unauthorized, forbidden and no-secure-connection states to
        // the fragment's shared handlers.
        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)

        viewModel.isLoading.observe(viewLifecycleOwner) { if (it) binding.loader.show() else binding.loader.hide() }
        // Each emission replaces the whole adapter content. An empty emission also clears the
        // group notebook categories in preferences, and it does so on every empty emission,
        // including the first one.
        viewModel.inventoryGalleRoRT.observe(viewLifecycleOwner) {
            rvBravaFenAdapter.clear()
            rvBravaFenAdapter.add(it)
            if (it.isEmpty()) {
                viewModel.deleteListGroupNotebookCategories()
            }
            updateSelectedCount(rvBravaFenAdapter.selectedInputCount())
        }
        viewModel.isFinished.observe(viewLifecycleOwner) { if (it) requireActivity().finish() }
        // A confirmed event is handled like a back press.
        viewModel.isConfirmed.observe(viewLifecycleOwner) { if (it) finishOrShowDialog() }
    }

    internal fun finishOrShowDialog() {
        // Only an empty adapter finishes here. For example, 0 items finishes with code 0, while 3
        // items opens the dialog.
        if (rvBravaFenAdapter.items.size <= 0) {
            activity?.let { CommonHelpers.setResultCode(it, 0) }
            activity?.finish()
        } else {
            // Dismissing the old dialog first keeps two delete dialogs from stacking when this
            // runs again.
            dialog?.dismiss()
            dialog = DeleteInventoryDialogFragment()
            dialog?.show(parentFragmentManager, DeleteInventoryDialogFragment::class.simpleName.toString())
        }
    }

    /**
     * The count gates the confirm button. For example, 0 shows "0" and disables it, and 2 shows
     * "2" and enables it.
     */
    private fun updateSelectedCount(it: Int) {
        binding.tvSelectedCount.text = it.toString()
        binding.btnConfirm.isEnabled = it > 0
    }

}
