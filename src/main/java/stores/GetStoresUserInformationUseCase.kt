package stores

import app.contract.StoreRepository

/**
 * Lists the stores of the user in a company. The store-selection helpers call the repository
 * through storesRepository themselves.
 */
class GetStoresUserInformationUseCase(
    val storesRepository: StoreRepository
) {
    suspend operator fun invoke(companyId: String?, storeId: String?) =
        storesRepository.getStoresUserInformation(companyId.orEmpty(), storeId.orEmpty())
}
