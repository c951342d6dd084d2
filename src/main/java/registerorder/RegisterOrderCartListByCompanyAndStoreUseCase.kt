package registerorder

/** Lists the register carts of a company and store: the use case the tax-types screen injects under its own name. */
typealias RegisterOrderCartListByCompanyAndStoreUseCase = app.notebook.cart.RegisterOrderCartFinder
