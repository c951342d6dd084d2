package app.remission

import android.os.Bundle
import app.binding2.AddresseeDetailsStepThreeBinding
import app.callbacks2.IdRes
import app.calrato.ExtrasIntentInitializer
import app.support2.CommonHelpers
import pe.quadeto.gestiona.common.DocumentNumberEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.clearFocus
import pe.quadeto.gestiona.common.ktx.disable
import pe.quadeto.gestiona.common.ktx.enable
import pe.quadeto.gestiona.common.navigateToActivityWithTransition
import pe.quadeto.gestiona.invoicing_remission_guides.creation.addressee.stepthree.AddresseeDetailsStepThreeFragment
import tls.NavigationHelper

// index selects which fragment callback this instance handles
class StepThreeEventHandler(
    private val fragment: AddresseeDetailsStepThreeFragment,
    private val index: Int
) : Function1<Any?, Unit> {

    /**
     * Indices 0 to 2 navigate only when value is the Boolean true. Null or any other value is
     * ignored. The cart id is passed as given, even when it is null.
     */
    override fun invoke(value: Any?) {
        when (index) {
            // 0 goes to the summary, 1 to step two, and 2 to step one.
            0 -> {
                if (value == true) {
                    val d = fragment
                    val bundle = Bundle()
                    bundle.putString("BUNDLE_REMISSION_GUIDE_ID", d.solsaRexCartId)
                    NavigationHelper.findNavController(d)
                        .navigate(IdRes.action_addresseDetailsStepThreeFragment_to_summarySolsaRexFragment, bundle, null)
                }
            }
            1 -> {
                if (value == true) {
                    val d = fragment
                    val bundle = Bundle()
                    bundle.putString("BUNDLE_REMISSION_GUIDE_ID", d.solsaRexCartId)
                    NavigationHelper.findNavController(d)
                        .navigate(IdRes.action_global_addresseDetailsStepTwoFragment, bundle, null)
                }
            }
            2 -> {
                if (value == true) {
                    val d = fragment
                    val bundle = Bundle()
                    bundle.putString("BUNDLE_REMISSION_GUIDE_ID", d.solsaRexCartId)
                    NavigationHelper.findNavController(d)
                        .navigate(IdRes.action_global_addresseDetailsStepOneFragment, bundle, null)
                }
            }
            3 -> {
                // value must be a Boolean here; null or any other type throws on the cast.
                val isLoading = value as Boolean
                val binding = fragment.binding as AddresseeDetailsStepThreeBinding
                // While loading, every input and the submit button are disabled so the form can't
                // change mid-request.
                if (isLoading) {
                    binding.e.setLoading(true)
                    binding.f.disable()
                    binding.e.edtBox?.disable()
                    binding.i.edtBox?.disable()
                    binding.g.edtBox?.disable()
                    binding.k.edtBox?.disable()
                    binding.h.edtBox?.disable()
                    binding.t.disable()
                    binding.j.edtBox?.disable()
                    binding.d.edtBox?.disable()
                    binding.c.edtBox?.disable()
                    binding.b.disable()
                } else {
                    binding.e.setLoading(false)
                    binding.f.enable()
                    binding.e.edtBox?.enable()
                    binding.i.edtBox?.enable()
                    binding.g.edtBox?.enable()
                    binding.k.edtBox?.enable()
                    binding.h.edtBox?.enable()
                    binding.t.enable()
                    binding.j.edtBox?.enable()
                    binding.d.edtBox?.enable()
                    binding.c.edtBox?.enable()
                    // Submit comes back only when the form is valid, not simply because loading
                    // ended.
                    binding.b.setEnabled(!fragment.isFormInvalid())
                }
            }
            4 -> { fragment.saveTransportDataForBack() }
            // Index 5 saves the current transport data. Nothing is saved when the cart id is null.
            5 -> {
                val binding = fragment.binding as AddresseeDetailsStepThreeBinding
                val d = fragment
                val cartId = d.solsaRexCartId
                val isOptional = d.isCarrierDetailsOptional
                val item = binding.l.getItemSelected()
                val typeId = item?.id
                // With no selection, the fallback resource is read. Any blank text becomes a null
                // type name.
                val nameId = d.resources.getString(item?.nameId ?: R.string.txt_space)
                val typeName = if (nameId.isBlank()) null else nameId
                val transportData = d.buildTransportData()
                if (cartId != null) {
                    d.viewModel.saveTransportDataBySolsaRexCartIdForStepOne(cartId, transportData, typeId, typeName, isOptional)
                }
            }
            6 -> { fragment.saveTransportDataForBack() }
            else -> {
                val binding = fragment.binding as AddresseeDetailsStepThreeBinding
                if (binding.l.getItemSelected() != null) {
                    val d = fragment
                    val item = binding.f.getItemSelected()

                    if (item != null) {
                        // Focus is cleared before leaving the screen.
                        d.clearFocus()
                        val type = item.id
                        if (type == -1) {
                            return
                        }

                        val driverName = binding.i.getText()?.toString()?.trim()
                        val bundle = CommonHelpers.newStringBundle("BUNDLE_DRIVER_NAME", driverName)
                        val extras = bundle
                        // At most one of these flags is true. Neither is set when the type is
                        // neither DNI nor RUC.
                        extras.putBoolean("BUNDLE_DRIVER_ONLY_DNI", type == DocumentNumberEnum.DNI.id)
                        extras.putBoolean("BUNDLE_DRIVER_ONLY_RUC", type == DocumentNumberEnum.RUC.id)

                        val view = binding.u
                        val intentInitializer = ExtrasIntentInitializer(7, extras)

                        // The result comes back through activityResultLauncher, and view u drives
                        // the transition.
                        d.navigateToActivityWithTransition(
                            "pe.quadeto.gestiona.invoicing_remission_guides.creation.addressee.stepthree.drivers.InvoicingSearchListDriverActivity",
                            activityResultLauncher = d.activityResultLauncher,
                            view = view,
                            setup = intentInitializer
                        )
                    }
                }
            }
        }
    }
}
