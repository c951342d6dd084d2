/*
 * Shows one purchase's detail as a list, loaded by a purchase id that the view model supplies,
 * with pull-to-refresh, edit dialogs, delete handling and back navigation. initView wires the
 * click and back handlers, the fragment result listeners and the LiveData observers. setupView or
 * onRestoreView then reads the id and flags and requests the detail. The purchase field holds the
 * latest emitted purchase and feeds the edit dialog when a list item is tapped. Analytics start on
 * each resume and end when the view is destroyed.
 */
package pe.quadeto.gestiona.jalrovo.info.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.adapter.BalanceStatisticAdapter
import app.injection.InjectedFragment
import app.databinding2.ButtonListBinding
import notebook.purchasedetail.DetailPurchaseBindingInflater
import notebook.purchasedetail.DetailResultHandler
import app.purchase.dialog.PurchaseDetailDialogFragment
import app.purchase.edit.GarvoNexEditStepTwoDialog
import app.purchase.edit.GarvoNexEditStepTwoFragment
import dt.GarvoNexEditStepOneFragment
import dt.PurchaseEditVoucherFragment
import app.support2.CommonHelpers
import dagger.hilt.android.AndroidEntryPoint
import pe.quadeto.gestiona.common.NotebookTypeScreenEnum
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.ktx.isPurchaseVoucherDocumentType
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.model.DataPurchaseEdit
import pe.quadeto.gestiona.common.model.Purchase
import pe.quadeto.gestiona.common.navigateToActivity
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener

@AndroidEntryPoint
class DetailGarvoNexFragment :
    InjectedFragment<ButtonListBinding>(DetailPurchaseBindingInflater), SwipeRefreshLayout.OnRefreshListener {

    internal val viewModel: DetailGarvoNexViewModel by viewModels()

    private var adapter: BalanceStatisticAdapter? = null
    private var voucherDialog: GarvoNexEditStepOneFragment? = null
    internal var stepDialog: GarvoNexEditStepTwoDialog? = null
    private var documentDialog: PurchaseEditVoucherFragment? = null
    internal var progressHandler: GarvoNexEditStepTwoFragment? = null
    var detailDialog: PurchaseDetailDialogFragment? = null
    internal var purchaseId: String? = null
    /**
     * Null until viewModel.purchase first emits; a tap on an item before then passes null edit
     * data to showEditDialog.
     */
    var purchase: Purchase? = null
    /**
     * Copied from the view model in setupView and onRestoreView; navigateBack asks the view model
     * again instead of reading these fields.
     */
    private var someOperationsAreBlocked: Boolean = false
    private var isFromNotification: Boolean = false


    override fun initView(savedInstanceState: Bundle?) {
        binding.refreshLayout.setOnRefreshListener(this)
        // Tapping the empty icon retries the whole load through setupView(null).
        binding.emptyIcon.setSafeOnClickListener { setupView(null) }
        backNavigation { navigateBack() }

        binding.fabIcon.setSafeOnClickListener {  }
        binding.actionButton.setSafeOnClickListener { navigateBack() }

        // The five edit-notebook results (DetailResultHandler): step one done opens step two (1),
        // back from step two reopens step one (2), the saved edit shows its message and reloads the
        // detail (3), an exit from either step stops loading (4, 5).
        setFragmentResultListener("BUNDLE_EDIT_NOTEBOOK_GO_TO_STEP_ONE_OK", DetailResultHandler(this, 1))

        setFragmentResultListener("BUNDLE_EDIT_NOTEBOOK_BACK_TO_STEP_ONE_OK", DetailResultHandler(this, 2))

        setFragmentResultListener("BUNDLE_EDIT_NOTEBOOK_GO_TO_STEP_TWO_OK", DetailResultHandler(this, 3))

        setFragmentResultListener("BUNDLE_EDIT_NOTEBOOK_EXIT_FROM_STEP_ONE_OK", DetailResultHandler(this, 4))

        setFragmentResultListener("BUNDLE_EDIT_NOTEBOOK_EXIT_FROM_STEP_TWO_OK", DetailResultHandler(this, 5))

        // After a delete result the empty icon is hidden and the detail is loaded again.
        setFragmentResultListener("BUNDLE_DELETE_PURCHASE_OK") { _, _ ->
            binding.emptyIcon.gone()
            setupView(null)
        }

        // The adapter starts empty, and a tap on any row opens the edit dialog for the whole
        // current purchase, not for the tapped row.
        adapter = BalanceStatisticAdapter(arrayListOf(), onItemListener = {
            showEditDialog(purchase?.toDataEdit())
        })

        binding.itemList.adapter = adapter
        binding.itemList.layoutManager = LinearLayoutManager(requireContext())

        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)

        // The refresh spinner follows the loading state, so both the first load and a swipe
        // refresh show it.
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.refreshLayout.isRefreshing = isLoading
        }

        viewModel.purchase.observe(viewLifecycleOwner) { purchase ->
            this.purchase = purchase
        }

        viewModel.dbListDetailGarvoNex.observe(viewLifecycleOwner) { response ->
            adapter?.submitList(data = response)
        }

        // Any total-error emission shows the empty icon, which is also the retry target; in this
        // fragment only the delete result hides it again.
        viewModel.onTotalErrorMessage.observe(viewLifecycleOwner) {
            binding.emptyIcon.isVisible = true
        }

        // A null or empty value keeps the screen open; any non-empty value leaves through
        // navigateBack.
        viewModel.isDeletedGarvoNex.observe(viewLifecycleOwner) { isDeleted ->
            if (!isDeleted.isNullOrEmpty()) navigateBack()
        }

    }

    /**
     * Reads the id and both flags from the view model and writes the same values back through its
     * save methods before requesting the detail; a null id is passed on unchanged.
     */
    override fun setupView(savedInstanceState: Bundle?) {
        super.setupView(savedInstanceState)
        purchaseId = viewModel.getPurchaseId()
        someOperationsAreBlocked = viewModel.getIsSomeOperationsAreBlocked()
        isFromNotification = viewModel.getIsFromNotification()
        viewModel.savePurchaseId(purchaseId)
        viewModel.saveIsSomeOperationsAreBlocked(someOperationsAreBlocked)
        viewModel.saveIsFromNotification(isFromNotification)
        viewModel.getPurchaseDetail(purchaseId)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, such as after a dialog or another activity returns, while the
        // matching end event runs only in onDestroyView.
        viewModel.fbaStartDetailPurchase(purchaseId, DetailGarvoNexFragment::class.simpleName.toString())
    }

    /**
     * Same reads as setupView without the save calls, then loads the detail again.
     */
    override fun onRestoreView(savedInstanceState: Bundle) {
        super.onRestoreView(savedInstanceState)
        purchaseId = viewModel.getPurchaseId()
        someOperationsAreBlocked = viewModel.getIsSomeOperationsAreBlocked()
        isFromNotification = viewModel.getIsFromNotification()
        viewModel.getPurchaseDetail(purchaseId)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.fbaEndDetailPurchase(purchaseId)
    }

    override fun onRefresh() {
        // Hides the fab and requests the refresh variant of the detail load, whose loading state
        // drives the spinner.
        binding.fabIcon.gone()
        viewModel.getPurchaseDetailRefresh(purchaseId)
    }

    // Opened from a notification: go to the notebook dashboard; otherwise close, reporting an update if any.
    fun navigateBack() {
        // The dashboard is told to open its PURCHASES screen through the BUNDLE_TYPE_SCREEN extra.
        if (viewModel.getIsFromNotification()) {
            val bundle = Bundle()
            bundle.putString("BUNDLE_TYPE_SCREEN", NotebookTypeScreenEnum.PURCHASES.value)
            navigateToActivity("pe.quadeto.gestiona.dashboard.notebook.DashboardNotebookActivity", true, true) {
                it.putExtras(bundle)
            }
        } else if (viewModel.getIsUpdateList()) {
            val intent = Intent()
            // The update case returns RESULT_OK with an explicitly null message extra.
            intent.putExtra("BUNDLE_MESSAGE_VALUE", null as String?)
            activity?.setResult(Activity.RESULT_OK, intent)
            activity?.finish()
        } else {
            // With no update, result code 0 is set through the helper before finishing.
            activity?.let { CommonHelpers.setResultCode(it, 0) }
            activity?.finish()
        }
    }

    /**
     * Wraps the edit data in a Bundle and opens one of two dialogs. Voucher document types get
     * GarvoNexEditStepOneFragment and all others get PurchaseEditVoucherFragment. A previous
     * instance of the same kind is dismissed first, so only one of each is shown. Both are shown
     * on parentFragmentManager, the same manager the result listeners in initView are registered
     * on.
     */
    internal fun showEditDialog(edit: DataPurchaseEdit?) {
        val finalBundle = Bundle()
        finalBundle.putParcelable("BUNDLE_NOTEBOOK_PURCHASE_DATA_EDIT", edit)
        if (isPurchaseVoucherDocumentType(edit?.type)) {
            voucherDialog?.dismiss()
            voucherDialog = GarvoNexEditStepOneFragment().apply {
                arguments = finalBundle
            }
            voucherDialog?.show(parentFragmentManager, GarvoNexEditStepOneFragment::class.simpleName.toString())
        } else {
            documentDialog?.dismiss()
            documentDialog = PurchaseEditVoucherFragment().apply {
                arguments = finalBundle
            }
            documentDialog?.show(parentFragmentManager, PurchaseEditVoucherFragment::class.simpleName.toString())
        }
    }

}
