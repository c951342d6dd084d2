package registerordercart

/** Lists the register carts of a company and store: the use case the tax-types screen injects under its own name. */
typealias GetListRegisterOrderCartByCompanyAndStoreUseCaseImpl = app.notebook.cart.RegisterOrderCartFinder
