package app.contract

/**
 * Repository contract. Callers reach the implementation (LocalDeliveryCartRepository) directly, so
 * it declares no members.
 */
interface LocalDeliveryCartDataSource
