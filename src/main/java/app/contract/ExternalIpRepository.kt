package app.contract

/**
 * Repository contract. Callers reach the implementation (ExternalIpRepositoryImpl) directly, so it
 * declares no members.
 */
interface ExternalIpRepository
