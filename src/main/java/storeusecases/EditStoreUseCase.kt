package storeusecases

import app.contract.StoreRepository

/** Edits the store's settings; drarotra.storeData.EditStoreJob calls [repository]. */
class EditStoreUseCase(val repository: StoreRepository)
