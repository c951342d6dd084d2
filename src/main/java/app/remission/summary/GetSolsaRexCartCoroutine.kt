/*
 * Loads the cart whose ID the view model holds, through the view model's get-cart use case.
 */
package app.remission.summary

import pe.quadeto.gestiona.invoicing_remission_guides.creation.summary.SummarySolsaRexViewModel

class GetSolsaRexCartCoroutine(private val model: SummarySolsaRexViewModel) {

    suspend operator fun invoke() =
        model.getSolsaRexCartByIdUseCase.invoke(model.solsaRexCartId)
}
