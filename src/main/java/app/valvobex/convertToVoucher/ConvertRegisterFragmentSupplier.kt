/*
 * Supplies the fragment itself when kind is 0. Any other kind instead shows the cancel dialog
 * unless the database is loading, and returns Unit.
 */
package app.valvobex.convertToVoucher

import pe.quadeto.gestiona.notebook_registers.info.convertToVoucher.ConvertRegisterToVoucherFragment

class ConvertRegisterFragmentSupplier(private val fragment: ConvertRegisterToVoucherFragment, private val kind: Int) : Function0<Any> {
    override fun invoke(): Any {
        if (kind != 0) {
            if (!fragment.viewModel.isDBLoading()) fragment.showCancelConversionDialog()
            return Unit
        } else return fragment
    }
}
