package contract

/** The paired-printer repository contract under the name the gartator use cases import. */
typealias GartaTorRepository = app.contract.GartaTorRepository
