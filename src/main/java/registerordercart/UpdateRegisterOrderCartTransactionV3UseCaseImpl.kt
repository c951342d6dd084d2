package registerordercart

/** Saves a register cart: the use case the tax-types screen injects under its own name. */
typealias UpdateRegisterOrderCartTransactionV3UseCaseImpl = app.notebook.cart.RegisterOrderCartUpdater
