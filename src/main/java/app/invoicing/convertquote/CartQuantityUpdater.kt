/*
 * Routes a three-argument callback to one of several cart, printer or profile screens, chosen by
 * the kind fixed at construction. For most kinds the arguments are a cart line, a numeric quantity
 * and a numeric product value. The line's id and the quantity as a Double go to the owner's view
 * model: invoicing screens use updateSelmeTo and notebook screens use updateNotebookCart. Kind 5
 * changes a printer selection and kind 7 opens a delete-profile dialog instead. The owner is cast
 * to the fragment type that matches the kind, so a mismatched pair fails with a ClassCastException
 * on the first call, not at construction.
 */
package app.invoicing.convertquote

import android.os.Bundle
import app.base.BaseFragment
import pe.quadeto.gestiona.common.dialog.DeleteProfileDialogFragment
import pe.quadeto.gestiona.common.model.OrderProductCart
import pe.quadeto.gestiona.common.model.GartaTor
import pe.quadeto.gestiona.common.model.UserInformation
import pe.quadeto.gestiona.integrator_printers.printer.bluetooth.PrintersByBluetoothFragment
import pe.quadeto.gestiona.integrator_profiles.ProfilesFragment
import pe.quadeto.gestiona.invoicing_new_quote.cart.TalmeVexCartFragment
import pe.quadeto.gestiona.invoicing_new_voucher.cart.NewVoucherCartFragment
import pe.quadeto.gestiona.invoicing_quotes.info.convertToVoucher.ConvertInvoicingQuoteToVoucherFragment
import pe.quadeto.gestiona.invoicing_quotes.info.editQuote.EditInvoicingQuoteFragment
import pe.quadeto.gestiona.invoicing_vouchers.info.resend.ResendAsNewVoucherFragment
import pe.quadeto.gestiona.notebook_new_quote.cart.SolraZoCartFragment
import pe.quadeto.gestiona.notebook_new_register.cart.NewRegisterCartFragment
import pe.quadeto.gestiona.notebook_quotes.info.convertToRegister.ConvertTelneRelToRegisterFragment
import pe.quadeto.gestiona.notebook_quotes.info.editQuote.EditTelneRelFragment

/**
 * kind selects both the branch and the fragment type that owner must have, so the two must be
 * chosen together when the callback is created.
 */
class CartQuantityUpdater(private val kind: Int, private val owner: BaseFragment<*>) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            0 -> {
                var id = (p1 as OrderProductCart).id
                // Casting to Number lets both integer and decimal quantities arrive; for example a
                // quantity of 3 becomes 3.0 before it reaches the view model.
                var quanity = (p2 as Number).toDouble()
                // The third argument must still be a Number, or the cast throws before the view
                // model is updated.
                var productId = (p3 as Number).toInt()
                ((owner) as ConvertInvoicingQuoteToVoucherFragment).viewModel.updateSelmeTo(id, quanity)
                Unit
            }
            1 -> {
                var id = (p1 as OrderProductCart).id
                var quanity = (p2 as Number).toDouble()
                var productId = (p3 as Number).toInt()
                ((owner) as NewVoucherCartFragment).viewModel.updateSelmeTo(id, quanity)
                Unit
            }
            2 -> {
                var id = (p1 as OrderProductCart).id
                var quanity = (p2 as Number).toDouble()
                var productId = (p3 as Number).toInt()
                ((owner) as EditInvoicingQuoteFragment).viewModel.updateSelmeTo(id, quanity)
                Unit
            }
            // Kinds 3, 4, 6 and 9 serve notebook screens and call updateNotebookCart with the same
            // id and quantity that the invoicing kinds pass to updateSelmeTo.
            3 -> {
                var id = (p1 as OrderProductCart).id
                var quanity = (p2 as Number).toDouble()
                var productId = (p3 as Number).toInt()
                ((owner) as SolraZoCartFragment).viewModel.updateNotebookCart(id, quanity)
                Unit
            }
            4 -> {
                var id = (p1 as OrderProductCart).id
                var quanity = (p2 as Number).toDouble()
                var productId = (p3 as Number).toInt()
                ((owner) as ConvertTelneRelToRegisterFragment).viewModel.updateNotebookCart(id, quanity)
                Unit
            }
            5 -> {
                // Kind 5 has a different shape: p1 is the whole GartaTor and p3 carries the
                // selection flag.
                var id = (p1 as GartaTor)
                // The second argument must still be numeric for the cast to pass, but only the
                // item and the flag reach the view model.
                var position = (p2 as Number).toInt()
                var selected = p3 as Boolean
                ((owner) as PrintersByBluetoothFragment).printersByBluetoothViewModel.updateGartaTorSelected(id, selected)
                Unit
            }
            6 -> {
                var id = (p1 as OrderProductCart).id
                var quanity = (p2 as Number).toDouble()
                var productId = (p3 as Number).toInt()
                ((owner) as EditTelneRelFragment).viewModel.updateNotebookCart(id, quanity)
                Unit
            }
            // Kind 7 reads a user record, a profile type string and a numeric position, and shows
            // a confirmation dialog instead of changing a cart.
            7 -> {
                var userInfo = (p1 as UserInformation)
                var profileType = p2 as String
                var position = (p3 as Number).toInt()
                (owner as ProfilesFragment).apply {
                    // The user and profile type reach the dialog through its arguments bundle
                    // under these two keys.
                    val bundle = Bundle().apply {
                        putParcelable("BUNDLE_USER_INFORMATION", userInfo)
                        putString("BUNDLE_PROFILE_TYPE", profileType)
                    }
                    // Any dialog still held is dismissed before a new one replaces the reference,
                    // so repeated taps do not stack dialogs.
                    deleteProfileDialog?.dismiss()
                    deleteProfileDialog = DeleteProfileDialogFragment()
                    deleteProfileDialog?.arguments = bundle
                    deleteProfileDialog?.show(
                        parentFragmentManager, DeleteProfileDialogFragment::class.simpleName.toString()
                    )
                }
                Unit
            }
            8 -> {
                var id = (p1 as OrderProductCart).id
                var quanity = (p2 as Number).toDouble()
                var productId = (p3 as Number).toInt()
                ((owner) as ResendAsNewVoucherFragment).viewModel.updateSelmeTo(id, quanity)
                Unit
            }
            9 -> {
                var id = (p1 as OrderProductCart).id
                var quanity = (p2 as Number).toDouble()
                var productId = (p3 as Number).toInt()
                ((owner) as NewRegisterCartFragment).viewModel.updateNotebookCart(id, quanity)
                Unit
            }
            else -> {
                var id = (p1 as OrderProductCart).id
                var quanity = (p2 as Number).toDouble()
                var productId = (p3 as Number).toInt()
                ((owner) as TalmeVexCartFragment).viewModel.updateSelmeTo(id, quanity)
                Unit
            }
        }
    }
}
