/*
 * Sends the request through the repository that sendJalbeViaUseCase holds; submitDelivery expects
 * a Result back.
 */
package deliverysummary

import pe.quadeto.gestiona.domain.request.JalbeViaRequest
import pe.quadeto.gestiona.notebook_deliveries.creation.summary.JalbeViaSummaryViewModel

public suspend fun JalbeViaSummaryViewModel.sendDelivery(request: JalbeViaRequest):
    Any? {
  return sendJalbeViaUseCase.jalbeViaRepository.sendDelivery(request)
}
