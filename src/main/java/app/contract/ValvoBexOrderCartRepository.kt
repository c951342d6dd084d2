package app.contract

/**
 * Repository contract. Callers reach the implementation (ValvoBexOrderCartRepositoryImpl)
 * directly, so it declares no members.
 */
interface ValvoBexOrderCartRepository
