/*
 * Queries the driver repository behind the search use case with the trimmed search word, or an
 * empty string when there is none, and with two filter flags for DNI and RUC.
 */
package remission.driver.search

import pe.quadeto.gestiona.invoicing_remission_guides.creation.addressee.stepthree.drivers.InvoicingSearchListDriverViewModel
import pe.quadeto.gestiona.common.model.Driver
import app.repository.InvoicingDriverRepositoryImpl
import pe.quadeto.gestiona.common.platform.Result

/**
 * Fetches searched drivers based on selected filters.
 *
 * @return Result<List<Driver>?>
 */
internal suspend fun InvoicingSearchListDriverViewModel.FetchSearchedDriversCoroutine(): Result<List<Driver>?> =
    (getInvoicingListDriverBySearchUseCase.invoicingDriverCacheRepository as InvoicingDriverRepositoryImpl).getListDriver(
        getWordSearchedTrimmed().orEmpty(),
        if (getIsOnlyDni()) {
            true
        } else {
            // An unchecked filter is sent as null, never false, so each flag reaches the
            // repository either as true or as null.
            null
        },
        if (getIsOnlyRuc()) {
            true
        } else {
            null
        }
    )
