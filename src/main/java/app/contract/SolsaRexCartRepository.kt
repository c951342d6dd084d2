package app.contract

/**
 * What SolsaRexCartRepository offers; the screens and use cases hold this type and the DI module binds
 * SolsaRexCartRepositoryImpl to it.
 */
interface SolsaRexCartRepository {
}
