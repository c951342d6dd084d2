/*
 * Shows the payment type choice for a notebook register and routes to the direct or credit form.
 * The view model keeps the cart, the chosen type id and a reset flag in saved state. On first
 * setup or restore with the flag set, the fragment clears the flag and asks the view model for the
 * stored step, whose result PaymentTypeActions uses to open a form. Loading changes, back presses
 * and step results returned from a child screen are likewise handed to PaymentTypeActions with a
 * numeric action, while the navigation itself goes through navigateByPaymentType.
 */
package pe.quadeto.gestiona.notebook_new_register.generate.payment

import android.os.Bundle

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import dagger.hilt.android.AndroidEntryPoint

import databinding.FragmentNotebookPaymentTypeBinding

import app.ids.ViewIds

import pe.quadeto.gestiona.common.WeldaDexTypeEnum
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.getNavigationResultV2
import pe.quadeto.gestiona.common.ktx.navigateSafe
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.model.NotebookStep
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener

import app.injection.InjectedFragment
import pe.quadeto.gestiona.common.model.DataStep
import weldadex.PaymentTypeActions

@AndroidEntryPoint
class WeldaDexTypeFragment :
    InjectedFragment<FragmentNotebookPaymentTypeBinding>(FragmentNotebookPaymentTypeBinding::inflate) {

    companion object {
        /**
         * Stores the type id first, even one that turns out invalid, then copies the cart into the
         * bundle, which throws if no cart is held. An id equal to CREDIT.id opens the credit
         * fragment; an id matching neither entry throws IllegalArgumentException after the id has
         * already been saved.
         */
        fun navigateByPaymentType(fragment: WeldaDexTypeFragment, typeId: Int) {
            fragment.viewModel.saveTypeId(typeId)
            val bundle = Bundle().apply {
                putParcelable("BUNDLE_USER_NOTEBOOK_CART", fragment.viewModel.getUserNotebookCart())
            }
            when (typeId) {
                WeldaDexTypeEnum.DIRECT.id -> fragment.findNavController().navigateSafe(
                    ViewIds.weldaDexTypeFragment,
                    ViewIds.action_weldaDexTypeFragment_to_notebookDirectFragment,
                    bundle
                )
                WeldaDexTypeEnum.CREDIT.id -> fragment.findNavController().navigateSafe(
                    ViewIds.weldaDexTypeFragment,
                    ViewIds.action_weldaDexTypeFragment_to_notebookCreditFragment,
                    bundle
                )
                else -> throw IllegalArgumentException("Not a valid typeId from WeldaDexTypeFragment")
            }
        }
    }

    val viewModel: WeldaDexTypeViewModel by viewModels()

    /** The pieces' member form of the companion's navigation. */
    fun navigateByPaymentType(typeId: Int) = navigateByPaymentType(this, typeId)

    /**
     * Every observer is bound to viewLifecycleOwner, so it stops with the view rather than with
     * the fragment.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // safe on click
        binding.iconBackLayout.setSafeOnClickListener { backAction() }

        // navigation handler
        backNavigation { backAction() }

        // observer error
        registerErrorObserver(viewModel)

        // observer unauthorized
        unauthorizedObserver(viewModel)

        // observer forbidden
        forbiddenObserver(viewModel)

        // observer no secure connection
        noSecureConnectionObserver(viewModel)

        // observer is loading
        viewModel.isRegisterLoading.observe(viewLifecycleOwner, ::registerLoadingAction)

        // observer db
        viewModel.dbNotebookStep.observe(viewLifecycleOwner, ::dbNotebookStepAction)

        // observer disableExitButton; the returned step leaves or picks another type
        // (PaymentTypeActions 0)
        getNavigationResultV2<DataStep?>("BUNDLE_DATA_STEP") { dataStep ->
            disableExitButtonAction(null)
            PaymentTypeActions(0, this@WeldaDexTypeFragment).invoke(dataStep)
        }
    }

    /**
     * Both the back icon and system back come here.
     */
    private fun backAction() {
        // Ignored while loading, otherwise up (PaymentTypeActions back click).
        PaymentTypeActions(3, this).invoke(null)
    }

    /**
     * Called with null when a step result arrives, putting the back icon back before the result is
     * dispatched.
     */
    private fun disableExitButtonAction(value: Boolean?) {
        binding.btnExitButton.isVisible = false
        binding.iconBackLayout.isVisible = true
    }

    private fun registerLoadingAction(isLoading: Boolean) {
        PaymentTypeActions(1, this).invoke(isLoading)
    }

    /**
     * The reset flag defaults to true, so this runs on first setup. The cart read from saved state
     * is written back, throwing if absent, and the flag is cleared before the step load so later
     * setups skip the reload.
     */
    override fun setupView(savedInstanceState: Bundle?) {
        super.setupView(savedInstanceState)
        if (viewModel.getResetView()) {
            val userNotebookCart = viewModel.getUserNotebookCart()
            viewModel.saveUserNotebookCart(userNotebookCart)
            viewModel.saveResetView(false)
            viewModel.getDBStep()
        }
    }

    /**
     * The same one-time step load as setupView, but without rewriting the cart.
     */
    override fun onRestoreView(savedInstanceState: Bundle) {
        super.onRestoreView(savedInstanceState)
        if (viewModel.getResetView()) {
            viewModel.saveResetView(false)
            viewModel.getDBStep()
        }
    }

    private fun dbNotebookStepAction(notebookStep: NotebookStep?) {
        // The stored payment type opens its form, DIRECT when unknown (PaymentTypeActions 2).
        PaymentTypeActions(2, this).invoke(notebookStep)
    }
}
