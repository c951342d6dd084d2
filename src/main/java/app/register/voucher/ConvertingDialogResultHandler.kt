/*
 * Two function objects react to view-model events for the converting dialog. One turns a cart into
 * a fragment result and then closes the dialog. The other closes the dialog when asked.
 */
package app.register.voucher

import android.os.Bundle
import pe.quadeto.gestiona.common.OrderCartTypeEnum
import pe.quadeto.gestiona.common.model.UserSelmeTo
import pe.quadeto.gestiona.common.model.VoucherOrderCart
import results.FragmentResults

internal class ConvertingDialogResultHandler(private val convertingRegisterToVoucherDialog: ConvertingRegisterToVoucherDialog) :
    (VoucherOrderCart) -> Unit {
    override fun invoke(cart: VoucherOrderCart) {
        val userSelmeTo = UserSelmeTo(
                cart.cartType,
                cart.id,
                OrderCartTypeEnum.TYPE_NOTEBOOK_CONVERT_REGISTER_TO_VOUCHER_EMPTY.value
        )
        val bundle = Bundle()
        bundle.putParcelable("BUNDLE_USER_INVOICING_CART", userSelmeTo)

        // The result is sent before the dismiss call. The receiver under this request key gets the
        // cart's type and id together with the fixed empty-convert type value.
        FragmentResults.sendResult(
            bundle,
            fragment = convertingRegisterToVoucherDialog,
            requestKey = "BUNDLE_CONVERTING_TO_VOUCHER_OK"
        )

        convertingRegisterToVoucherDialog.dismiss()
    }
}

/** Closes the dialog when the view model asks for it. */
internal class ConvertingHandler(private val convertingRegisterToVoucherDialog: ConvertingRegisterToVoucherDialog) :
    (Boolean?) -> Unit {
    override fun invoke(forceToClose: Boolean?) {
        // The non-null assertion makes a null value throw here, so the view model must post true
        // or false.
        if (forceToClose!!) {
            convertingRegisterToVoucherDialog.dismiss()
        }
    }
}
