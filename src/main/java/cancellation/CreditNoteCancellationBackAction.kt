package cancellation

import androidx.navigation.fragment.findNavController
import pe.quadeto.gestiona.invoicing_vouchers.info.credit.types.cancellation.CreditNoteCancellationFragment

/**
 * No-argument callbacks of [CreditNoteCancellationFragment]: [kind] 0 yields the fragment,
 * any other value navigates back unless a request is still loading.
 */
class CreditNoteCancellationBackAction(
    private val fragment: CreditNoteCancellationFragment,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
    when (kind) {
        0 -> run { return fragment }
        else -> {
                return Unit.also {

            // Back presses while loading are dropped, not queued, so the user must press again
            // once loading ends.
            val isLoading = fragment.viewModel.getIsLoading()

            if (!isLoading) {

                fragment.findNavController().navigateUp()
            }
        }
            }
    }
}
}
