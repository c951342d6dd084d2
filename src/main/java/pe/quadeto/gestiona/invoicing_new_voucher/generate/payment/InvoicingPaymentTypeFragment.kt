/*
 * Lets the user ask for the invoicing step of the cart passed in, then opens the direct or quotes
 * payment screen that matches the step's payment type id, handing the same cart along. Control
 * runs from the button to viewModel.getDBStep and comes back through the dbInvoicingStep observer
 * into navigateToPaymentDestination. While resetView still holds its saved default of true,
 * setupView and onRestoreView clear the flag and request the step themselves, so the first showing
 * moves on without a tap. Results from the payment screens arrive under "BUNDLE_DATA_STEP" and
 * either reopen a payment screen or pop this one.
 */
package pe.quadeto.gestiona.invoicing_new_voucher.generate.payment

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.injection.InjectedFragment
import dagger.hilt.android.AndroidEntryPoint
import databinding.InvoicingPaymentBinding
import pe.quadeto.gestiona.common.InvoicingPaymentTypeEnum
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.getNavigationResultV2
import pe.quadeto.gestiona.common.ktx.navigateSafe
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.model.DataStep
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener
import pe.quadeto.gestiona.invoicing_new_voucher.R

@AndroidEntryPoint
class InvoicingPaymentTypeFragment : InjectedFragment<InvoicingPaymentBinding>(InvoicingPaymentBinding::inflate) {

    companion object {
        /**
         * Passes the cart to the chosen payment screen under "BUNDLE_USER_INVOICING_CART", the
         * same key this screen's view model reads from SavedStateHandle. Reading
         * viewModel.userSelmeTo throws RuntimeException when no cart is held.
         */
        private fun InvoicingPaymentTypeFragment.navigateToPaymentDestination(
            typeId: Int
        ) {
            val bundle = Bundle()
            bundle.putParcelable("BUNDLE_USER_INVOICING_CART", viewModel.userSelmeTo)

            // Only the DIRECT and QUOTES ids have a destination, so a step or a goToItemById
            // result carrying any other id ends in IllegalArgumentException.
            when (typeId) {
                InvoicingPaymentTypeEnum.DIRECT.id -> findNavController().navigateSafe(
                    R.id.invoicingPaymentTypeFragment,
                    R.id.action_invoicingPaymentTypeFragment_to_invoicingDirectFragment,
                    bundle
                )

                InvoicingPaymentTypeEnum.QUOTES.id -> findNavController().navigateSafe(
                    R.id.invoicingPaymentTypeFragment,
                    R.id.action_invoicingPaymentTypeFragment_to_invoicingQuoteFragment,
                    bundle
                )

                else -> throw IllegalArgumentException("Not a valid typeId from InvoicingPaymentTypeFragment")
            }
        }

    }

    internal val viewModel: InvoicingPaymentTypeViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        // The tap only starts the lookup, and navigation waits until dbInvoicingStep delivers the
        // step.
        binding.btnPayment.setSafeOnClickListener { viewModel.getDBStep() }
        backNavigation { findNavController().popBackStack() }
        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)
        // Keeps the button off while a lookup is running, so a second tap cannot start another
        // one.
        viewModel.isVoucherLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.btnPayment.isEnabled = !isLoading
        }
        viewModel.dbInvoicingStep.observe(viewLifecycleOwner) { invoicingStep ->
            navigateToPaymentDestination(invoicingStep.paymentTypeId)
        }
        // A result from the payment screen means this intermediate screen must be left too, unless
        // it asks for another payment type (goToItemById), which this screen then opens
        getNavigationResultV2<DataStep?>("BUNDLE_DATA_STEP") { d -> if (d != null && !d.goToExitStep && !d.goToPreviewStep && d.goToItemById != -1) navigateToPaymentDestination(d.goToItemById) else findNavController().popBackStack() }
    }

    override fun onRestoreView(savedInstanceState: Bundle) {
        super.onRestoreView(savedInstanceState)
        // The flag is cleared before the lookup starts, so a later restore does not request the
        // step again.
        if(viewModel.resetView){
            viewModel.saveResetView(false)
            viewModel.getDBStep()
        }
    }

    override fun setupView(savedInstanceState: Bundle?) {
        super.setupView(savedInstanceState)
        // userSelmeTo throws when no cart argument reached SavedStateHandle, and saving it stores
        // it again under the same key before the flag is cleared and the step requested.
        if(viewModel.resetView){
            val userSelmeTo        = viewModel.userSelmeTo
            viewModel.saveUserSelmeTo(userSelmeTo)
            viewModel.saveResetView(false)
            viewModel.getDBStep()
        }
    }

}
