package jalderix

import pe.quadeto.gestiona.notebook_products.register.stepOne.autocompleteUnitProduct.JaldeRixAutocompleteViewModel

/** Requests the unit products list from the use case's repository. */
internal suspend fun JaldeRixAutocompleteViewModel.fetchUnitMeasurements() =
    getListUnitMeasurementUseCase.repository.getListUnitMeasurements()
