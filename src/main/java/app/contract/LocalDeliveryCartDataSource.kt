package app.contract

/**
 * What LocalDeliveryCartDataSource offers; the screens and use cases hold this type and the DI module binds
 * LocalDeliveryCartRepository to it.
 */
interface LocalDeliveryCartDataSource {
}
