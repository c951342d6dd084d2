/*
 * One observer type whose mode decides how an observed value updates the direct-payment fragment.
 * Mode 0 toggles the loading overlay. Mode 1 renders the cart total, payment methods and
 * way-to-pay form. Mode 2 clears saved form state and navigates to the summary. Any other mode
 * finishes with a data step. Values arrive as Any? and are cast per mode, so each mode must
 * observe a source of the matching type.
 */
package directpayment

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import pe.quadeto.gestiona.common.WeldaDexTypeEnum
import pe.quadeto.gestiona.common.ktx.divideUnitPrecisionS2
import pe.quadeto.gestiona.common.ktx.formatSolesPositive
import pe.quadeto.gestiona.common.ktx.formatV1
import pe.quadeto.gestiona.common.ktx.getListWeldaDexTypes
import pe.quadeto.gestiona.common.ktx.navigateSafe
import pe.quadeto.gestiona.common.ktx.setNavigationResult
import pe.quadeto.gestiona.common.model.DataStep
import pe.quadeto.gestiona.common.model.RegisterOrderCart
import pe.quadeto.gestiona.notebook_new_register.R
import app.support2.setVisibilityFromBoolean as showOrHide
import pe.quadeto.gestiona.notebook_new_register.generate.payment.direct.NotebookDirectFragment

internal class NotebookDirectObserver(
    private val fragment: NotebookDirectFragment,
    private val mode: Int
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (mode) {
            0 -> showOrHide(result as Boolean?, view = fragment.binding.clLoading)
            1 -> {
                val cart = result as RegisterOrderCart?
                fragment.total = cart?.total.divideUnitPrecisionS2()
                fragment.binding.tvTotal.text = fragment.requireContext().formatSolesPositive(fragment.total)
                val list = fragment.getListWeldaDexTypes(fragment.paymentTypeId)
                fragment.rvPaymentMethodsAdapter.update(list)
                val notebookStep = cart?.notebookStep
                val initWayPay = cart?.initLocalPayment
                // A cart without a notebook step finishes the activity and skips the way-to-pay
                // setup and wayPayId, though the save button state below is still set.
                if (notebookStep == null) {
                    fragment.activity?.finish()
                } else {
                    fragment.updateLocalWayPay()
                    if (initWayPay == null) {
                        fragment.setupWayPay(fragment.total, null)
                    } else {
                        // Saved way-to-pay values are restored only when the step's payment type
                        // matches the direct alias, with formatV1 applied to both sides. Otherwise
                        // the form starts empty.
                        if (notebookStep.paymentType?.formatV1() == WeldaDexTypeEnum.DIRECT.alias.formatV1()) {
                            fragment.binding.boxObservations.setText(initWayPay.observations)
                            fragment.setupWayPay(fragment.total, initWayPay.wayToPay)
                            initWayPay.dateMilliseconds?.let { dateMilliseconds ->
                                fragment.dateInMillis = dateMilliseconds.toLong()
                            } ?: run {
                                fragment.setNavigationResult("BUNDLE_DATA_STEP", DataStep(goToPreviewStep = true))
                                fragment.findNavController().popBackStack()
                            }
                        } else {
                            fragment.setupWayPay(fragment.total, null)
                        }
                    }
                    fragment.wayPayId = fragment.binding.cwpWayPay.wayPayIdSelected
                }
                // Save stays disabled while the way-to-pay boxes report errors.
                fragment.binding.btnSave.isEnabled = !fragment.binding.cwpWayPay.isBoxesHaveErrors
            }
            // Only true acts here: saved-form state is cleared before the cart is bundled and
            // handed to the summary screen.
            2 -> if (result as Boolean) {
                fragment.viewModel.saveIsRestored(false)
                fragment.viewModel.removeFormDirect()
                val bundle = Bundle()
                bundle.putParcelable("BUNDLE_USER_NOTEBOOK_CART", fragment.viewModel.getUserNotebookCart())
                fragment.findNavController().navigateSafe(
                    R.id.notebookDirectFragment,
                    R.id.action_notebookDirectFragment_to_summaryRegisterFragment,
                    bundle
                )
            }
            else -> fragment.finishWithDataStep()
        }
    }
}
