/*
 * Shows the direct-payment form for one cart and sends its values to
 * updateVoucherOrderCartTransaction when the pay button is tapped. initView restores the
 * FormDirect saved by onPause when one exists and isRestored is true; otherwise it loads the cart
 * with getDBSelmeTo, which fills voucherType, total and the payment type list. The flag and the
 * saved form work as a pair: onPause saves only while the flag is set, and a finished payment
 * clears both before the summary screen opens. Back navigation reports a DataStep under
 * "BUNDLE_DATA_STEP" and is ignored while a request is loading.
 */
package pe.quadeto.gestiona.invoicing_new_voucher.generate.payment.direct

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.bindings2.WayToPayBinding
import app.hilt.base.HiltFragment
import pe.quadeto.gestiona.common.InvoicingPaymentTypeEnum
import pe.quadeto.gestiona.common.LocalWayPayEnum
import pe.quadeto.gestiona.common.adapter.RvGenericTypeV3Adapter
import pe.quadeto.gestiona.common.interfaces.component.OnGlobalPayHideKeyboardListener
import pe.quadeto.gestiona.common.interfaces.component.OnGlobalWayToPayListener
import pe.quadeto.gestiona.common.interfaces.component.OnWayPaySelectedListener
import pe.quadeto.gestiona.common.ktx.divideUnitPrecision
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.getListBank
import pe.quadeto.gestiona.common.ktx.getListInvoicingPaymentTypes
import pe.quadeto.gestiona.common.ktx.getListLocalWayPay
import pe.quadeto.gestiona.common.ktx.getListWayPayToMultiple
import pe.quadeto.gestiona.common.ktx.hideKeyboard
import pe.quadeto.gestiona.common.ktx.mapToBanks
import pe.quadeto.gestiona.common.ktx.multiLines
import pe.quadeto.gestiona.common.ktx.navigateSafe
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.setNavigationResult
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.ktx.updateListBank
import pe.quadeto.gestiona.common.ktx.updateListMultiplePay
import pe.quadeto.gestiona.common.model.Bank
import pe.quadeto.gestiona.common.model.DataStep
import pe.quadeto.gestiona.common.model.FormDirect
import pe.quadeto.gestiona.common.model.Type
import pe.quadeto.gestiona.common.model.WayToPay
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener

class InvoicingDirectFragment : HiltFragment<WayToPayBinding>(16),
    OnWayPaySelectedListener, OnGlobalWayToPayListener, OnGlobalPayHideKeyboardListener {

    companion object {
        /**
         * While a request is loading, back and the icon do nothing, so the screen cannot be left
         * mid-transaction; otherwise the payment type screen reads the result under the same key.
         */
        internal fun InvoicingDirectFragment.navigateBackIfIdle() {
            if (!viewModel.getIsLoading()) {
                setNavigationResult("BUNDLE_DATA_STEP", DataStep(true))
                findNavController().popBackStack()
            }
        }
    }

    /**
     * Set from the cart through divideUnitPrecision or from a restored form, then passed both to
     * the way-to-pay component and to the transaction.
     */
    var total: Double = 0.0
    lateinit var rvPaymentMethodsAdapter: RvGenericTypeV3Adapter
    var textWatcher: TextWatcher? = null
    /**
     * Defaults to the current time from CalendarUtil, and only a restored form replaces it.
     */
    var invoicingDate = CalendarUtil.getCalendarLimaV2().timeInMillis
    val  arrayList: ArrayList<Type?> = arrayListOf()
    /**
     * textWatcher keeps this current, so onPause and the pay button read the box text without
     * touching the view.
     */
    var observations = ""
    var voucherType = ""
    val invoicingDirectPaymentTypeId = InvoicingPaymentTypeEnum.DIRECT.id
    /**
     * onWayPaySelected compares against this value, so the keyboard hides only when the choice
     * changes.
     */
    var wayPayIdSelected = LocalWayPayEnum.CASH.id

    val viewModel: InvoicingDirectViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        binding.boxAmount.setMaxLength(60)
        binding.boxAmount.edtBox.multiLines()
        binding.cwpWayPay.setOnWayPaySelectedListener(this)
        binding.cwpWayPay.setOnGlobalPayHasErrorListener(this)
        binding.cwpWayPay.setOnGlobalPayHideKeyboardListener(this)
        binding.icon.setSafeOnClickListener { navigateBackIfIdle() }
        backNavigation { navigateBackIfIdle() }
        binding.payButton.setSafeOnClickListener {
            // Each value comes from a field kept in sync elsewhere, except wayToPay, which is read
            // from the component when the button is tapped.
            viewModel.updateVoucherOrderCartTransaction(
                total,
                binding.cwpWayPay.wayToPay,
                observations,
                invoicingDate,
                voucherType
            )
        }

        // One bank list feeds both the single and the multiple way-to-pay lists, and each gets its
        // own mutable copy.
        val banks: List<Bank> = getListBank().mapToBanks()
        binding.cwpWayPay.updateListWayPay(getListLocalWayPay(LocalWayPayEnum.PURSE.id))
        binding.cwpWayPay.updateListBank(updateListBank(banks.toMutableList()).toMutableList())
        val (multipleWayPays, multipleBanks) = updateListMultiplePay(getListWayPayToMultiple().toMutableList(), banks.toMutableList())
        binding.cwpWayPay.updateListMultipleWayPay(multipleWayPays, multipleBanks.toMutableList())

        // Keeps the observations text in sync with the box
        textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                observations = s?.toString() ?: ""
            }
        }
        binding.boxAmount.edtBox?.addTextChangedListener(textWatcher)

        // A tapped payment type first hides the keyboard, and then the type and its position are
        // passed on.
        rvPaymentMethodsAdapter = RvGenericTypeV3Adapter(arrayListOf<Type>()) { type, position -> hideKeyboard(true); app.callbacks2.LambdaDispatcher(this, 12)(type, position) }
        with(binding.rvPaymentMethods) {
            adapter = rvPaymentMethodsAdapter
            setHasFixedSize(true)
            itemAnimator = null
            // Lays out the payment types two per row.
            layoutManager = GridLayoutManager(requireContext(), 2)
        }

        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)
        // The button needs both an idle request and no box errors, and onGlobalWayToPayError
        // applies the same rule when an error changes.
        viewModel.isVoucherLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.payButton.isEnabled = !isLoading && !binding.cwpWayPay.isBoxesHaveErrors
        }
        viewModel.dbVoucherOrderCart.observe(viewLifecycleOwner) { voucherOrderCart ->
            voucherType = voucherOrderCart.invoicingStep?.voucherType.orEmpty()
            total = voucherOrderCart.total.divideUnitPrecision()
            rvPaymentMethodsAdapter.update(getListInvoicingPaymentTypes(voucherType, invoicingDirectPaymentTypeId))
            // A null wayToPay sets up the component from the total alone, with no earlier choices.
            updateWayPayView(total, null)
        }
        // The payment is stored: on to the summary with the cart, the form no longer kept.
        viewModel.isFinished.observe(viewLifecycleOwner) { isFinished ->
            if (isFinished) {
                // The flag goes false first, so the onPause that runs when the screen is left does
                // not save the finished form again.
                viewModel.saveIsRestored(false)
                viewModel.removeFormDirect()
                findNavController().navigateSafe(
                    R.id.invoicingDirectFragment,
                    R.id.action_invoicingDirectFragment_to_summaryVoucherFragment,
                    Bundle().apply { putParcelable("BUNDLE_USER_INVOICING_CART", viewModel.getUserSelmeTo()) }
                )
            }
        }

        // The stored form is read and then removed at once, so no more than one initView uses it.
        val formDirect        = viewModel.getFormDirect()
        val isRestored        = viewModel.getIsRestored()
        viewModel.removeFormDirect()

        // Example: on first opening there is no form, so the else branch sets isRestored and loads
        // the cart; after a pause the saved form exists and the flag is true, so the form is shown
        // without a new load.
        if (formDirect != null && isRestored) {
            voucherType       = formDirect.voucherType
            total             = formDirect.total
            observations      = formDirect.txtObservations
            invoicingDate     = formDirect.timeInMillis
            rvPaymentMethodsAdapter.update(getListInvoicingPaymentTypes(voucherType, invoicingDirectPaymentTypeId))
            binding.cwpWayPay.updateListWayPay(getListLocalWayPay(LocalWayPayEnum.PURSE.id))
            updateWayPayView(total, formDirect.wayToPay)
            // Read from the component after it is rebuilt from the form, so the next selection is
            // compared against the restored choice.
            wayPayIdSelected  = binding.cwpWayPay.wayPayIdSelected
            binding.boxAmount.setText(observations)
            binding.payButton.isEnabled  = !binding.cwpWayPay.isBoxesHaveErrors
        } else {
            viewModel.saveIsRestored(true)
            viewModel.removeFormDirect()
            viewModel.getDBSelmeTo()
        }
    }

    override fun onDestroyView() {
        // Detached along with the view, so the old box no longer writes into observations.
        binding.boxAmount.edtBox?.removeTextChangedListener(textWatcher)
        hideKeyboard(true)
        super.onDestroyView()
    }

    /**
     * A way-to-pay error toggles the button directly, keeping it disabled while loading.
     */
    override fun onGlobalWayToPayError(view: View, wayPayId: Int, hasError: Boolean) {
        // A loading value that is still null counts as idle.
        binding.payButton.isEnabled = !hasError && viewModel.isVoucherLoading.value != true
    }

    override fun onHideKeyboard(hide: Boolean) {
        hideKeyboard(hide)
    }

    override fun onPause() {
        super.onPause()
        // The flag is false after a finished payment, so nothing is saved then.
        if(!viewModel.getIsRestored()) return
        val formDirect   = FormDirect.createFormDirect(
            total,
            binding.cwpWayPay.wayToPay,
            observations,
            invoicingDate,
            voucherType
        )
        viewModel.saveFormDirect(formDirect)
    }

    override fun onWayPaySelected(view: View?, wayPayId: Int) {
        // Selecting the same way-pay again leaves the keyboard open.
        if(wayPayIdSelected != wayPayId) hideKeyboard(true)
        wayPayIdSelected = wayPayId
        binding.payButton.isEnabled = !binding.cwpWayPay.isBoxesHaveErrors
    }

    private fun updateWayPayView(total: Double, wayToPay: WayToPay?) {
        binding.cwpWayPay.setViewComponentWayPay(total, wayToPay)
    }

}
