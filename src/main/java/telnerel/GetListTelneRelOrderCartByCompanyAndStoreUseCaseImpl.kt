package telnerel

/** Lists the notebook quote carts of a company and store: the use case the tax-types screen injects under its own name. */
typealias GetListTelneRelOrderCartByCompanyAndStoreUseCaseImpl = syrevan.GetTelneRelOrderCartsUseCase
