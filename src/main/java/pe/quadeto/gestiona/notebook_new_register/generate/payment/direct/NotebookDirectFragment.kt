/*
 * Shows a direct-payment form where the user picks a way to pay and adds observations, then saves
 * the payment against the notebook cart held by the view model. initView wires the way-pay
 * component and fills its way, bank and multiple-pay lists. It then either restores a FormDirect
 * kept in the view model's saved state or asks the view model to load the cart from the database.
 * Three sources drive whether the save button is enabled: the registration-loading event, the
 * component's box errors and the current way selection. onPause writes total, way to pay,
 * observations and date back to the saved state, and the next initView reads that form to restore
 * the screen.
 */
package pe.quadeto.gestiona.notebook_new_register.generate.payment.direct

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import databinding.NotebookDirectBinding
import app.hilt.fragments.HiltBaseFragment
import pe.quadeto.gestiona.common.LocalWayPayEnum
import pe.quadeto.gestiona.common.WeldaDexTypeEnum
import pe.quadeto.gestiona.common.adapter.RvGenericTypeV3Adapter
import pe.quadeto.gestiona.common.interfaces.component.OnGlobalPayHideKeyboardListener
import pe.quadeto.gestiona.common.interfaces.component.OnGlobalWayToPayListener
import pe.quadeto.gestiona.common.interfaces.component.OnWayPaySelectedListener
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.getListBank
import pe.quadeto.gestiona.common.ktx.getListLocalWayPay
import pe.quadeto.gestiona.common.ktx.getListWeldaDexTypes
import pe.quadeto.gestiona.common.ktx.getListWayPayToMultiple
import pe.quadeto.gestiona.common.ktx.hideKeyboard
import pe.quadeto.gestiona.common.ktx.mapToBanks
import pe.quadeto.gestiona.common.ktx.multiLines
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.setNavigationResult
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.ktx.updateListBank
import pe.quadeto.gestiona.common.ktx.updateListMultiplePay
import pe.quadeto.gestiona.common.model.DataStep
import pe.quadeto.gestiona.common.model.FormDirect
import pe.quadeto.gestiona.common.model.LocalPayment
import pe.quadeto.gestiona.common.model.RegisterOrderCart
import pe.quadeto.gestiona.common.model.WayToPay
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener
import app.dispatch2.SearchTextWatcher
import app.ui.callbacks.UiActionLambda
import directpayment.NotebookDirectObserver
import directpayment.PaymentClickHandler

/**
 * Registers itself on cwpWayPay in initView for way selection, box-error and hide-keyboard
 * callbacks.
 */
class NotebookDirectFragment : HiltBaseFragment<NotebookDirectBinding>(23), OnWayPaySelectedListener,
    OnGlobalWayToPayListener, OnGlobalPayHideKeyboardListener {

    val viewModel: NotebookDirectViewModel by viewModels()

    /**
     * Amount handed to the way-pay component and saved on pause; stays 0.0 until a restored form
     * replaces it.
     */
    var total: Double = 0.0

    lateinit var rvPaymentMethodsAdapter: RvGenericTypeV3Adapter

    private var textWatcher: SearchTextWatcher? = null
    /**
     * Starts at the current time from the Lima calendar helper; a restored form overwrites it with
     * its saved timeInMillis.
     */
    var dateInMillis: Long = CalendarUtil.getCalendarLimaV2().timeInMillis
    var observations = ""

    /**
     * Fixed to DIRECT; used to list the payment types shown in the grid on restore.
     */
    val paymentTypeId = WeldaDexTypeEnum.DIRECT.id
    /**
     * Starts at CASH and is then kept in step with the component by onWayPaySelected and the
     * restore branch.
     */
    var wayPayId = LocalWayPayEnum.CASH.id


    @SuppressLint("NotifyDataSetChanged")
    override fun initView(savedInstanceState: Bundle?) {
        // Observations are capped at 60 characters.
        binding.boxObservations.setMaxLength(60)

        binding.boxObservations.edtBox.multiLines()
        binding.cwpWayPay.setOnWayPaySelectedListener(this)
        binding.cwpWayPay.setOnGlobalPayHasErrorListener(this)
        binding.cwpWayPay.setOnGlobalPayHideKeyboardListener(this)


        binding.btnBack.setSafeOnClickListener {
            finishWithDataStep()
        }
        backNavigation {
            finishWithDataStep()
        }
        binding.btnSave.setSafeOnClickListener {
            onHideKeyboard(true)
            // The payment uses the way of pay, the observations and the date, saved with the
            // DIRECT step (PaymentClickHandler).
            PaymentClickHandler(this).invoke(it)
        }


        // The mapped bank list is reused below for the multiple-pay lists, each time as a fresh
        // mutable copy.
        val listBanks = getListBank()
        val localBankModel = listBanks.mapToBanks()

        updateLocalWayPay()
        binding.cwpWayPay.updateListBank(updateListBank(localBankModel.toMutableList()).toList())


        val wayToPayMultiple = getListWayPayToMultiple()

        // updateListMultiplePay returns a pair: the ways for multiple pay and the mobile ways, and
        // both go to the component.
        val (wayPayToMultiple, listMultipleMobileWays) = updateListMultiplePay(wayToPayMultiple.toMutableList(), localBankModel.toMutableList())
        binding.cwpWayPay.updateListMultipleWayPay(wayPayToMultiple, listMultipleMobileWays.toList())


        // Kept in a field so onDestroyView can detach the same instance.
        textWatcher = SearchTextWatcher(this, 14)
        binding.boxObservations.edtBox?.addTextChangedListener(textWatcher)

        // Another payment type leaves this form for that type (UiActionLambda 20).
        rvPaymentMethodsAdapter = RvGenericTypeV3Adapter(arrayListOf()){ type, position ->
            UiActionLambda(this, 20).invoke(type, position)
        }.apply {
            // The adapter starts empty and is filled with payment types when a form is restored;
            // the grid has two columns and no item animation.
            binding.rvPaymentMethods.adapter = this
            binding.rvPaymentMethods.setHasFixedSize(true)
            binding.rvPaymentMethods.itemAnimator = null
            binding.rvPaymentMethods.layoutManager = GridLayoutManager(requireContext(), 2)
        }
        


        /**  OBSERVE DATA */
        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)

        // Bound to viewLifecycleOwner, so observers stop when the view is destroyed and are not
        // stacked when it is recreated.
        viewModel.isRegisterLoading.observe(this.viewLifecycleOwner, Observer(this::isRegisterLoadingObserver))
        viewModel.dbRegisterOrderCart.observe(this.viewLifecycleOwner, Observer(this::dbRegisterOrderCartObserver))
        viewModel.isFinished.observe(this.viewLifecycleOwner, Observer(this::isFinishedObserver))

        /** RESTORE */
        val formDirect = viewModel.getFormDirect()
        // Reading the form and then clearing it means a stored form is used once; the next onPause
        // writes a new one.
        val isRestored = viewModel.getIsRestored()
        viewModel.removeFormDirect()
        // Example: on the first creation the view model's init clears the form, so formDirect is
        // null and the else branch loads the cart; after process recreation the form survives and
        // is restored here.
        if (formDirect != null && isRestored) {
            total = formDirect.total
            observations = formDirect.txtObservations
            dateInMillis = formDirect.timeInMillis

            val listPaymentMethods = getListWeldaDexTypes(paymentTypeId)

            rvPaymentMethodsAdapter.update(listPaymentMethods)

            updateLocalWayPay()
            // The local way list is refreshed before setupWayPay so the restored wayToPay selects
            // from the current list.
            setupWayPay(total, formDirect.wayToPay)

            // Read back from the component because the restored way may differ from the CASH
            // default.
            wayPayId = binding.cwpWayPay.wayPayIdSelected
            binding.boxObservations.setText(observations)
            // Only box errors decide here, since this branch starts no loading.
            binding.btnSave.isEnabled = !binding.cwpWayPay.isBoxesHaveErrors
        } else{
            // Setting the flag lets onPause save the form from now on.
            viewModel.saveIsRestored(true)
            viewModel.removeFormDirect()
            viewModel.getDBNotebookCart()
        }
    }

    override fun onDestroyView() {
        // The watcher is removed before super.onDestroyView, while binding can still be read.
        binding.boxObservations.edtBox?.removeTextChangedListener(textWatcher)
        hideKeyboard(true)
        super.onDestroyView()
    }

    fun finishWithDataStep() {
        // Back does nothing while the view model reports loading.
        if (viewModel.getIsLoading()) return

        // DataStep(true) is left for the previous destination under "BUNDLE_DATA_STEP" before
        // popping.
        val dataStep = DataStep(true)
        setNavigationResult("BUNDLE_DATA_STEP", dataStep)
        findNavController().popBackStack()
    }

    private fun isRegisterLoadingObserver(isLoading: Boolean) {
        // Enabled only when not loading and the component reports no box errors.
        binding.btnSave.isEnabled = !isLoading && !binding.cwpWayPay.isBoxesHaveErrors
    }

    private fun dbRegisterOrderCartObserver(registerOrderCart: RegisterOrderCart) {
        // The stored cart sets the total, the payment types and the saved way to pay
        // (NotebookDirectObserver 1).
        NotebookDirectObserver(this, 1).invoke(registerOrderCart)
    }

    private fun isFinishedObserver(isFinished: Boolean) {
        // A saved payment goes on to the summary (NotebookDirectObserver 2, the save result).
        NotebookDirectObserver(this, 2).invoke(isFinished)
    }


    override fun onGlobalWayToPayError(view: View, way: Int, hasErrors: Boolean) {
        // Compares with != true, so a loading value never set yet (null) counts as not loading.
        binding.btnSave.isEnabled = !hasErrors && viewModel.isRegisterLoading.value != true
    }

    override fun onHideKeyboard(hide: Boolean) {
        hideKeyboard(hide)
    }

    override fun onPause() {
        super.onPause()
        // Nothing is stored while isRestored is false.
        if (!viewModel.getIsRestored()) return

        // Snapshot of the component's current wayToPay plus the fields restored in initView.
        val formCash = FormDirect.createFormDirect(
            total, binding.cwpWayPay.wayToPay, observations, dateInMillis)

        viewModel.saveFormDirect(formCash)
    }

    override fun onWayPaySelected(view: View?, wayId: Int) {
        // The keyboard is hidden only when the selection really changes, not when the same way is
        // picked again.
        if (wayPayId != wayId){
            hideKeyboard(true)
        }

        wayPayId = wayId
        // Unlike isRegisterLoadingObserver, this ignores the loading state.
        binding.btnSave.isEnabled = !binding.cwpWayPay.isBoxesHaveErrors
    }


    fun setupWayPay(amount : Double, wayToPay: WayToPay?) {
        // A null wayToPay is passed through to the component unchanged.
        binding.cwpWayPay.setViewComponentWayPay(amount, wayToPay)
    }

    fun updateLocalWayPay(){
        // Local ways come from getListLocalWayPay keyed by the PURSE id.
        binding.cwpWayPay.updateListWayPay(getListLocalWayPay(LocalWayPayEnum.PURSE.id))
    }
}
