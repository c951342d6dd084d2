package app.contract

/**
 * Repository contract. Callers reach the implementation (UbigeoRepositoryImpl) directly, so it
 * declares no members.
 */
interface UbigeoRepository
