/*
 * Holds four observer and click bodies for the direct payment fragment, chosen by kind. Kind 0
 * shows or hides the loading layer, and kind 1 fills the screen from the cart. Kind 2 navigates to
 * the voucher summary after a successful save, and any other value navigates back. Kind 1 also
 * writes voucherType, total, timeInMillis and wayPayIdSelected on the fragment;
 * ContinueClickHandler later reads timeInMillis when it builds the payment.
 */
package app.invoicing.direct

import android.os.Bundle
import navutil.NavigationUtil
import pe.quadeto.gestiona.common.InvoicingPaymentTypeEnum
import pe.quadeto.gestiona.common.ktx.divideUnitPrecisionS2
import pe.quadeto.gestiona.common.ktx.formatSolesPositive
import pe.quadeto.gestiona.common.ktx.formatV1
import pe.quadeto.gestiona.common.ktx.getListInvoicingPaymentTypes
import pe.quadeto.gestiona.common.ktx.navigateSafe
import pe.quadeto.gestiona.common.ktx.orEmpty
import pe.quadeto.gestiona.common.ktx.setNavigationResult
import pe.quadeto.gestiona.common.model.DataStep
import pe.quadeto.gestiona.common.model.VoucherOrderCart
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.invoicing_new_voucher.databinding.FragmentInvoicingDirectBinding
import pe.quadeto.gestiona.invoicing_new_voucher.generate.payment.direct.InvoicingDirectFragment
import viewutil.ViewUtil

/**
 * Callbacks used by [InvoicingDirectFragment]; [kind] selects the loading
 * observer, the cart observer, the success observer or the back click.
 */
class DirectFragmentCallbacks(val fragment: InvoicingDirectFragment, val kind: Int) :
        (Any?) -> Any? {
            override fun invoke(p1:Any?):Any?{
                when(kind){
                    0->{
                        // p1 must be a Boolean or null here; any other value fails the cast.
                        ViewUtil.toggleVisibility(p1 as Boolean?, false, 1, null,
                            (fragment.binding as FragmentInvoicingDirectBinding).clLoading)
                    }
                    1->{
                        val invoicingStead=(p1 as VoucherOrderCart?)
                        // voucherType is set before the payment type list is built, because that
                        // list is computed from it.
                        fragment.voucherType = invoicingStead?.invoicingStep?.voucherType.orEmpty()
                        fragment.total = invoicingStead?.total.divideUnitPrecisionS2()
                        (fragment.binding as FragmentInvoicingDirectBinding).tvTotal.text = fragment.requireContext().formatSolesPositive(fragment.total)

                        val paymentTypes = fragment.getListInvoicingPaymentTypes(fragment.voucherType,fragment.directPaymentTypeId)
                        fragment.rvPaymentMethodsAdapter.update(paymentTypes)
                        val invoicingStep = invoicingStead?.invoicingStep
                        val initLocalPayment = invoicingStead?.initLocalPayment
                        // With no invoicing step, the hosting activity is prepared with code 0 and
                        // finished, and the restore branch below is skipped.
                        if (invoicingStep == null) {
                            fragment.activity?.let { ViewUtil.prepareFinish(it, 0) }
                            fragment.activity?.finish()
                        } else {
                            // A stored payment is restored only when the step's payment type
                            // matches the DIRECT alias, compared after formatV1 on both sides.
                            // With no stored payment, or with another type, the way-to-pay view
                            // starts empty for the current total.
                            when{
                                initLocalPayment==null->{
                                    fragment.updateWayPayView( fragment.total,null)
                                }
                                invoicingStep.paymentType?.formatV1()==
                                        InvoicingPaymentTypeEnum.DIRECT.alias.formatV1()->{
                                    (fragment.binding as FragmentInvoicingDirectBinding).cbgObservations.setText(initLocalPayment.observations)
                                    fragment.updateWayPayView( fragment.total,initLocalPayment.wayToPay)
                                    initLocalPayment.dateMilliseconds.apply {
                                        // A restored direct payment without a date sends
                                        // DataStep(isBack = true) back under BUNDLE_DATA_STEP and
                                        // pops this screen.
                                        if (this==null){
                                            fragment.setNavigationResult("BUNDLE_DATA_STEP",DataStep(isBack = true))
                                            NavigationUtil.findNavController(fragment).popBackStack()
                                        }else{
                                            fragment.timeInMillis = this.toLong()
                                        }
                                    }
                                }
                                else->fragment.updateWayPayView( fragment.total,null)
                            }
                            // This is read after updateWayPayView, so it reflects any way to pay
                            // that was just restored.
                            fragment.wayPayIdSelected=(fragment.binding as FragmentInvoicingDirectBinding).cwpWayPay.wayPayIdSelected
                        }
                        (fragment.binding as FragmentInvoicingDirectBinding).btnContinue.isEnabled =
                        !(fragment.binding as FragmentInvoicingDirectBinding).cwpWayPay.isBoxesHaveErrors

                    }
                    2->{
                        // p1 must be a non-null Boolean here; only true triggers the view model
                        // clean-up and the navigation to the summary.
                        if (p1 as Boolean){
                            fragment.viewModel.apply {
                                saveIsRestored(false)
                                removeFormDirect()
                            }
                            fragment.run {
                                val args=Bundle().apply {
                                    putParcelable("BUNDLE_USER_INVOICING_CART", viewModel.userSelmeTo)
                                }
                                NavigationUtil.findNavController(this).navigateSafe(
                                    R.id.invoicingDirectFragment,
                                    R.id.action_invoicingDirectFragment_to_summaryVoucherFragment,
                                    args
                                )
                            }
                        }
                    }
                    else->{
                        // Every kind other than 0, 1 and 2 lands here, so kind 3 and above all act
                        // as the back click.
                        fragment.navigateBackIfIdle()
                    }
                }
                // Observers ignore the result; Unit is returned for every kind.
                return Unit
            }
        }
