package storeusecases

import app.contract.StoreRepository

/** Uploads the store's logo; drarotra.storeData.UploadLogoJob calls [repository]. */
class UploadLogoUseCase(val repository: StoreRepository)
