package registerorder

/** Saves a register cart: the use case the tax-types screen injects under its own name. */
typealias UpdateRegisterOrderCartTransactionModelUseCase = app.notebook.cart.RegisterOrderCartUpdater
