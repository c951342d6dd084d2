package app.contract

/**
 * Repository contract. Callers reach the implementation (GartaTorRepositoryImpl) directly, so it
 * declares no members.
 */
interface GartaTorRepository
