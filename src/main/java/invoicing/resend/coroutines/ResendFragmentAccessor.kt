package invoicing.resend.coroutines

import pe.quadeto.gestiona.invoicing_vouchers.info.resend.ResendAsNewVoucherFragment

internal class ResendFragmentAccessor(
    private val fragment: ResendAsNewVoucherFragment,
    private val kind: Int
) : () -> Any {
    override fun invoke(): Any {
        // Kind 0 supplies the fragment; any other kind shows the dialog unless the database is busy
        return when (kind) {
            0 -> fragment
            else -> {
                if (!fragment.viewModel.isDBLoading()) fragment.showResendDialog()
                // Non-zero kinds return Unit, so only kind 0 yields the fragment.
                Unit
            }
        }
    }
}
