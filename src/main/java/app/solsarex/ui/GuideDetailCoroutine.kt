/*
 * Passes a document number to the view model's detail use case and returns its result, typed only
 * as Any?.
 */
package app.solsarex.ui

import pe.quadeto.gestiona.invoicing_remission_guides.info.detail.DetailSolsaRexViewModel

internal suspend fun guideDetailCoroutine(
    viewModel: DetailSolsaRexViewModel

    , documentNumber: String
): Any? = viewModel.getSolsaRexDetailUseCase(
    documentNumber
)
