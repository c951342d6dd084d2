package app.contract

/**
 * Repository contract. Callers reach the implementation (SolsaRexCartRepositoryImpl) directly, so
 * it declares no members.
 */
interface SolsaRexCartRepository
