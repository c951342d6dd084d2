package app.repository

/**
 * Repository contract. Callers reach the implementation (JalbeViaCartRepositoryImpl) directly, so
 * it declares no members.
 */
interface JalbeViaCartRepository
