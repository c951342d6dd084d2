package storeusecases

import app.contract.StoreRepository

/** The user's information for one store; drarotra.storeData.FetchStoreUserInformationJob calls [repository]. */
class GetStoreUserInformationUseCase(val repository: StoreRepository)
