/*
 * Fetches one page of clients matching the trimmed search word, or an empty string when it is
 * null, with the identity document lowercased.
 */
package app.invoicing.client

import pe.quadeto.gestiona.invoicing_new_voucher.clients.InvoicingSearchListClientViewModel

suspend fun InvoicingSearchListClientViewModel.searchClientsCoroutine(filterId: Int, page: Int) = getInvoicingDataClientByNameUseCase.repository.fetchDataClientByName(
    filterId,
    getIdentityDocument().lowercase(),
    getWordSearchedTrimmed().orEmpty(),
    page)
