/*
 * Builds a callback that returns a new driver to the caller, with a fixed placeholder id and the
 * current search word, passed through orBlank, as its name.
 */
package remission.driver.search

import pe.quadeto.gestiona.common.ktx.orBlank
import pe.quadeto.gestiona.common.model.Driver
import pe.quadeto.gestiona.invoicing_remission_guides.creation.addressee.stepthree.drivers.InvoicingSearchListDriverActivity

internal val InvoicingSearchListDriverActivity.CreateNewDriverAction: () -> Unit
    get() = {
        returnSelectedDriver(
            Driver.createDriver(
                idDriver = "ID_NEW_DRIVER",
                name = viewModel.wordSearched.orBlank(),
            )
        )
    }
