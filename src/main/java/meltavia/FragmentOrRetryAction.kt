package meltavia

import pe.quadeto.gestiona.invoicing_new_quote.quote.confirm.MeltaViaFragment

class FragmentOrRetryAction(private val fragment: MeltaViaFragment,
                            private val kind: Int) : () -> Any {

    // kind 0 supplies the fragment; any other kind navigates unless a load is running
    override fun invoke(): Any {
        return when (kind) {
            0 -> fragment
            else -> {
                // Skipped while a load is running, so repeated taps cannot navigate away
                // mid-request.
                if (!fragment.viewModel.getIsLoading())
                    fragment.navigateAfterPrint()
                Unit
            }
        }
    }

}
