package pe.quadeto.gestiona.notebook_registers.info.convertToVoucher

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentConvertRegisterToVoucherBinding
import fragments.BaseFragmentV2
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.adapter.RvOrderProductCartV1Adapter
import pe.quadeto.gestiona.common.dialog.CancelConversionToVoucherDialogFragment
import pe.quadeto.gestiona.common.dialog.SummaryEstimationV1DialogFragment
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.formatToTwoDecimalsV3
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.orZeroDouble
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.model.Estimation
import pe.quadeto.gestiona.common.model.OrderProductCart
import pe.quadeto.gestiona.common.model.UserSelmeTo
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener
import tasks.Disposable

@AndroidEntryPoint
class ConvertRegisterToVoucherFragment: app.hilt.fragment2.HiltFragmentBase<FragmentConvertRegisterToVoucherBinding>(2) {

    val viewModel by viewModels<ConvertRegisterToVoucherViewModel>()

    private lateinit var orderProductAdapter: RvOrderProductCartV1Adapter

    private var disposable: Disposable? = null

    var summaryDialog: SummaryEstimationV1DialogFragment? = null

    private var cancelConversionDialog: CancelConversionToVoucherDialogFragment? = null

    var estimation: Estimation? = null

    /**
     * Registered as a property initializer because activity-result launchers must exist before the
     * fragment is created. The result is ignored.
     */
    private val activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    /**
     * The summary dialog receives only the cart type and id under this key, not the product list.
     */
    private fun getUserSelmeToBundle() = Bundle().apply {
        putParcelable(
            "BUNDLE_USER_INVOICING_CART",
            UserSelmeTo(viewModel.getSelmeToType(), viewModel.getSelmeToId())
        )
    }

    override fun initView(savedInstanceState: Bundle?) {

        binding.btnAddProduct.setSafeOnClickListener {
            findNavController().navigateUp()
        }

        backNavigation {
            findNavController().navigateUp()
        }

        binding.btnSubmit.setSafeOnClickListener {
            // A null openBox value counts as a closed box.
            val isCashStatus = viewModel.openBox.value?.cashStatus == true
            // Converting is refused until the box is open. The reason is shown through onSuccess,
            // and the dialog is never opened.
            if (!isCashStatus) {
                onSuccess(getString(R.string.txt_open_box_before_convert_register_to_voucher))
                return@setSafeOnClickListener
            }

            val listOrderProductCart = getUserSelmeToBundle()
            summaryDialog =
                SummaryEstimationV1DialogFragment.newInstance(listOrderProductCart)
            summaryDialog?.show(
                parentFragmentManager,
                SummaryEstimationV1DialogFragment::class.java.simpleName.toString()
            )
        }

        binding.btnClose.setOnClickListener {
            val isCashStatus = viewModel.openBox.value?.cashStatus == true
            // With an open box, closing asks for confirmation. With a closed box, only a message
            // is shown and the screen stays.
            if (isCashStatus) {
                showCancelConversionDialog(this)
                return@setOnClickListener
            }

            onSuccess(getString(R.string.txt_closing_box_proccess))
        }

        // Fires when the cancel dialog confirms, and leaves this screen.
        setFragmentResultListener("BUNDLE_CANCEL_CONVERSION_TO_VOUCHER_OK") { _, _ ->
            findNavController().navigateUp()
        }

        orderProductAdapter = RvOrderProductCartV1Adapter(
            arrayListOf(),
            showDetailedView = false,
            listener = { invoicingOrderCart, _ ->
                viewModel.saveProductToRemove(invoicingOrderCart)
                viewModel.onlinePayLoader {
                    // The removed item is saved before the cart is fetched again. The fetch
                    // bypasses the local data source.
                    viewModel.getInvoicingOrderCart(
                        observeInLocalDataSource = false,
                        it
                    )
                }
            })

        binding.rvVoucherCart.apply {
            adapter = orderProductAdapter
            // Without an item animator, no change animations run when setData replaces the list.
            itemAnimator = null
            layoutManager = LinearLayoutManager(requireContext())
        }

        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)

        // The progress bar and the submit card are never visible together, so submit is hidden
        // while loading.
        viewModel.isLoading.observe(viewLifecycleOwner) {
            if (it) {
                binding.pbVoucherCart.visible()
                binding.cvSubmit.gone()
            } else {
                binding.pbVoucherCart.gone()
                binding.cvSubmit.visible()
            }
        }

        viewModel.isInitLoading.observe(viewLifecycleOwner) {
            if (it) binding.startShimmer()
            else binding.stopShimmer()
        }

        viewModel.invoicingOrderCartRT.observe(viewLifecycleOwner) {
            // A null list is handled as empty, which shows the placeholder.
            it.orEmpty().apply {
                orderProductAdapter.setData(this)
                updateCartVisibility(this@ConvertRegisterToVoucherFragment, this)
                showTotalQuantity(this@ConvertRegisterToVoucherFragment, this)
            }
        }

        viewModel.openBox.observe(viewLifecycleOwner) {
            binding.tvStatus.text = if (it?.cashStatus == true) getString(R.string.text_view_open).uppercase()
            else getString(R.string.text_view_closed).uppercase()
        }
        // Any closedBox emission forces the closed label, whatever its payload.
        viewModel.closedBox.observe(viewLifecycleOwner) {
            binding.tvStatus.text = getString(R.string.text_view_closed).uppercase()
        }
        viewModel.userSeriesNotAssigned.observe(viewLifecycleOwner) {
            if (it.data.orEmpty().isNotEmpty()) {
                binding.tvStatus.error = getString(R.string.msg_open_box_failed)
            }
        }

        // Only the first component, the error, is used. A null or empty error means there is
        // nothing to report.
        viewModel.isFinished.observe(viewLifecycleOwner) { (error) ->
            if (error.isNullOrEmpty()) return@observe
            onError(error)
        }

    }

    override fun onPause() {
        super.onPause()
        // Pairs with the start event sent in onResume.
        viewModel.fbaEndRegistersOrder(viewModel.getRegisterIdSaved(), viewModel.getRegisterCodeSaved())
    }

    override fun onRestoreView(savedInstanceState: Bundle) {
        super.onRestoreView(savedInstanceState)
        // On restore, the initial-loading shimmer is stopped directly.
        viewModel.stopInitLoading()
    }

    override fun onResume() {
        super.onResume()
        // The ViewModel's class name is sent as the screen label.
        viewModel.fbaStartRegistersOrder(
            viewModel.getRegisterIdSaved(),
            viewModel.getRegisterCodeSaved(),
            viewModel::class.simpleName.toString()
        )
    }

    override fun setupView(savedInstanceState: Bundle?) {

        val userSelmeTo = viewModel.getUserSelmeTo()
        val idRegister = viewModel.getRegisterIdSaved()
        val codeRegister = viewModel.getRegisterCodeSaved()
        viewModel.saveUserSelmeTo(userSelmeTo)
        viewModel.saveRegisterId(idRegister)
        viewModel.saveRegisterCode(codeRegister)

    }

    companion object {
        private fun showTotalQuantity(fragment: ConvertRegisterToVoucherFragment, items: List<OrderProductCart>) {

            // A null quantity counts as zero. For example, lines of 0.5 and 0.25 sum to 0.75,
            // which uses the plural text; lines of 1 and 2 sum to 3.0, also plural.
            val totalQuantity = items.sumOf { it.quantity.orZeroDouble() }
            // Only an exact total of 1.0 uses the singular text. Totals below 1 and above 1 both
            // fall through to plural.
            if (totalQuantity == 1.0) {
                showProductCountText(fragment, totalQuantity.formatToTwoDecimalsV3(), isSingular = true)
            } else if (totalQuantity < 1) {
                showProductCountText(fragment, totalQuantity.formatToTwoDecimalsV3(), isSingular = false)
            } else {
                showProductCountText(fragment, totalQuantity.formatToTwoDecimalsV3())
            }

        }

        private fun updateCartVisibility(fragment: ConvertRegisterToVoucherFragment, items: List<OrderProductCart>) {

            val isEmpty = items.isEmpty()
            if (isEmpty) {
                fragment.binding.grPlaceholder.visible()
                fragment.binding.cartContent.gone()
                fragment.binding.tvProductCount.gone()
            } else {
                fragment.binding.grPlaceholder.gone()
                fragment.binding.cartContent.visible()
                fragment.binding.tvProductCount.visible()
            }
            // This shows the number of cart lines, not the summed quantity. It is set even while
            // the view is hidden.
            fragment.binding.tvProductCount.text = "${items.size}"

        }

        private fun showProductCountText(fragment: ConvertRegisterToVoucherFragment, totalQuantity: String, isSingular: Boolean = false) {

            val quantityText = if (isSingular) fragment.resources.getString(R.string.txt_singular_product, totalQuantity)
            else fragment.resources.getString(R.string.txt_plural_product, totalQuantity)

            fragment.binding.tvProductQuantity.visible()
            fragment.binding.tvProductQuantity.text = quantityText

        }

        private fun showCancelConversionDialog(fragment: ConvertRegisterToVoucherFragment) {

            // Any earlier dialog is dismissed first, so at most one cancel dialog is held and
            // shown.
            fragment.cancelConversionDialog?.dismiss()
            fragment.cancelConversionDialog = CancelConversionToVoucherDialogFragment()
            fragment.cancelConversionDialog?.show(
                fragment.parentFragmentManager,
                CancelConversionToVoucherDialogFragment::class.simpleName.toString()
        )

        }
    }
}
