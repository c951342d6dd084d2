/*
 * Shows a register's products as a cart to be converted into a voucher, driven by LiveData from
 * its view model. Loading flags swap the progress bar and the submit card. Cart emissions refresh
 * the list and the counts. Box, series and finish signals decide where the user goes next. Much of
 * the behaviour lives in the handler, observer and supplier classes, which are given this
 * fragment. setupView stores the saved UserSelmeTo, register id and code again. Each resume and
 * pause sends the register's fbaStartRegistersOrder and fbaEndRegistersOrder calls.
 */
package pe.quadeto.gestiona.notebook_registers.info.convertToVoucher

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentConvertRegisterToVoucherBinding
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
import app.notebook.openbox.NotebookOpenBoxFragment
import app.valvobex.convertToVoucher.ConvertRegisterCartUpdateHandler
import app.valvobex.convertToVoucher.ConvertRegisterFragmentSupplier
import app.valvobex.convertToVoucher.ConvertRegisterItemActionHandler
import app.valvobex.convertToVoucher.ConvertRegisterObserver
import app.valvobex.convertToVoucher.ConvertRegisterSubmitClickHandler

@AndroidEntryPoint
class ConvertRegisterToVoucherFragment: app.hilt.fragment2.HiltFragmentBase<FragmentConvertRegisterToVoucherBinding>(2) {

    val viewModel by viewModels<ConvertRegisterToVoucherViewModel>()

    /**
     * Assigned in initView; any read before that throws UninitializedPropertyAccessException.
     */
    lateinit var rvOrderProductCartV1Adapter: RvOrderProductCartV1Adapter

    var openBoxDialog: NotebookOpenBoxFragment? = null

    var summaryDialog: SummaryEstimationV1DialogFragment? = null

    /**
     * Holds the last cancel dialog shown, so showCancelConversionDialog can dismiss it before
     * showing a new one.
     */
    private var cancelConversionDialog: CancelConversionToVoucherDialogFragment? = null

    var estimation: Estimation? = null

    /**
     * Registered as a field initializer because the Activity Result API needs registration before
     * the fragment is created. The callback ignores any result that comes back.
     */
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    /**
     * Packs the view model's UserSelmeTo type and id as a Parcelable under the cart key.
     */
    fun createCartBundle() = Bundle().apply {
        putParcelable(
            "BUNDLE_USER_INVOICING_CART",
            UserSelmeTo(viewModel.getSelmeToType(), viewModel.getSelmeToId())
        )
    }

    override fun initView(savedInstanceState: Bundle?) {

        // Adding a product goes back up the navigation stack, which is the same thing the system
        // back handler below does.
        binding.btnAddProduct.setSafeOnClickListener {
            findNavController().navigateUp()
        }

        backNavigation {
            findNavController().navigateUp()
        }

        // A valid cart asks for the box and series status (ConvertRegisterSubmitClickHandler).
        binding.btnSubmit.setSafeOnClickListener {
            ConvertRegisterSubmitClickHandler(this).invoke(it)
        }

        // Closing asks for confirmation unless a write is running (ConvertRegisterFragmentSupplier).
        binding.btnClose.setOnClickListener {
            ConvertRegisterFragmentSupplier(this, 1).invoke()
        }

        // The listener sits on the parent fragment manager, which is the manager the cancel dialog
        // is shown on, so a result under this key leaves the screen.
        setFragmentResultListener("BUNDLE_CANCEL_CONVERSION_TO_VOUCHER_OK") { _, _ ->
            findNavController().navigateUp()
        }

        // A tapped product opens its read-only detail (ConvertRegisterItemActionHandler 0).
        rvOrderProductCartV1Adapter = RvOrderProductCartV1Adapter(
            arrayListOf(),
            editCallback = { orderProduct, position ->
                ConvertRegisterItemActionHandler(this, 0).invoke(orderProduct, position)
            })

        // With itemAnimator null, cart refreshes redraw without change animations.
        binding.rvVoucherCart.apply {
            adapter = rvOrderProductCartV1Adapter
            itemAnimator = null
            layoutManager = LinearLayoutManager(requireContext())
        }

        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)

        // While loading, the progress bar takes the place of the submit card, and a gone card
        // receives no taps.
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
            ConvertRegisterCartUpdateHandler(this, 1).invoke(it)
        }

        // Each cart emission sorts, counts and shows the products (ConvertRegisterCartUpdateHandler 2).
        viewModel.invoicingOrderCartRT.observe(viewLifecycleOwner) {
            ConvertRegisterCartUpdateHandler(this, 2).invoke(it)
        }

        // An open box goes on to the new voucher with the cart (ConvertRegisterObserver 0).
        viewModel.openBox.observe(viewLifecycleOwner, ConvertRegisterObserver(this, 0))
        // A closed box only sets the status label to the upper-cased closed text; nothing
        // navigates.
        viewModel.closedBox.observe(viewLifecycleOwner) {
            binding.tvStatus.text = getString(R.string.text_view_closed).uppercase()
        }
        viewModel.userSeriesNotAssigned.observe(viewLifecycleOwner, ConvertRegisterObserver(this, 2))

        // A finished conversion leaves this screen (ConvertRegisterCartUpdateHandler 3).
        viewModel.isFinished.observe(viewLifecycleOwner) {
            ConvertRegisterCartUpdateHandler(this, 3).invoke(it)
        }

    }

    override fun onPause() {
        super.onPause()
        // Uses the same saved register id and code as onResume, so every start call is paired with
        // an end call for the same register.
        viewModel.fbaEndRegistersOrder(viewModel.getRegisterIdSaved(), viewModel.getRegisterCodeSaved())
    }

    override fun onRestoreView(savedInstanceState: Bundle) {
        super.onRestoreView(savedInstanceState)
        // After a restore, the view model is told to stop its initial loading.
        viewModel.stopInitLoading()
    }

    override fun onResume() {
        super.onResume()
        viewModel.fbaStartRegistersOrder(
            viewModel.getRegisterIdSaved(),
            viewModel.getRegisterCodeSaved(),
            viewModel::class.simpleName.toString()
        )
    }

    override fun setupView(savedInstanceState: Bundle?) {

        // Each value is read from the view model and then written straight back through its save
        // method. All three reads run before any write.
        val userSelmeTo = viewModel.getUserSelmeTo()
        val idRegister = viewModel.getRegisterIdSaved()
        val codeRegister = viewModel.getRegisterCodeSaved()
        viewModel.saveUserSelmeTo(userSelmeTo)
        viewModel.saveRegisterId(idRegister)
        viewModel.saveRegisterCode(codeRegister)

    }

    /** The pieces' member forms of the companion's steps. */
    fun showTotalQuantity(list: List<OrderProductCart>) = showTotalQuantity(this, list)

    fun updateCartVisibility(list: List<OrderProductCart>) = updateCartVisibility(this, list)

    fun showCancelConversionDialog() = showCancelConversionDialog(this)

    companion object {
        // Sums the line quantities, counting a null quantity as zero. For [1.0] the total is 1.0,
        // which is singular. For [0.5, 0.25] it is 0.75, which is plural. For [2.0, 0.5] it is
        // 2.5, which falls to the last branch and is also plural because isSingular defaults to
        // false. The check is exact equality, so a floating sum that ends just off 1.0 counts as
        // plural.
        private fun showTotalQuantity(fragment: ConvertRegisterToVoucherFragment, items: List<OrderProductCart>) {

            val totalQuantity = items.sumOf { it.quantity.orZeroDouble() }
            if (totalQuantity == 1.0) {
                showProductCountText(fragment, totalQuantity.formatToTwoDecimalsV3(), isSingular = true)
            } else if (totalQuantity < 1) {
                showProductCountText(fragment, totalQuantity.formatToTwoDecimalsV3(), isSingular = false)
            } else {
                showProductCountText(fragment, totalQuantity.formatToTwoDecimalsV3())
            }

        }

        // The count label shows items.size, the number of lines, and not the summed quantity. Two
        // lines of 3 units each show "2". The text is set even when the list is empty and the
        // label is hidden.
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
            fragment.binding.tvProductCount.text = "${items.size}"

        }

        // Fills the singular or plural string resource with the formatted total and makes the
        // quantity label visible, even if updateCartVisibility hid the cart.
        private fun showProductCountText(fragment: ConvertRegisterToVoucherFragment, totalQuantity: String, isSingular: Boolean = false) {

            val quantityText = if (isSingular) fragment.resources.getString(R.string.txt_singular_product, totalQuantity)
            else fragment.resources.getString(R.string.txt_plural_product, totalQuantity)

            fragment.binding.tvProductQuantity.visible()
            fragment.binding.tvProductQuantity.text = quantityText

        }

        private fun showCancelConversionDialog(fragment: ConvertRegisterToVoucherFragment) {

            // Dismissing the held dialog first means repeated close taps leave only the newest
            // instance tracked. The class simple name is used as the fragment tag.
            fragment.cancelConversionDialog?.dismiss()
            fragment.cancelConversionDialog = CancelConversionToVoucherDialogFragment()
            fragment.cancelConversionDialog?.show(
                fragment.parentFragmentManager,
                CancelConversionToVoucherDialogFragment::class.simpleName.toString()
        )

        }
    }
}
