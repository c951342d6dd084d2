/*
 * get() takes a value from each of the two stored providers, casts them to
 * LocalSolsaRexCartDataSource and MockDataSource, and passes them to the static provide method.
 * That method obtains the repository from RepositoryModule.INSTANCE and throws instead of
 * returning null, so callers of either entry point get a repository or an exception.
 */
package pe.quadeto.gestiona.data.di.repository;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

import pe.quadeto.gestiona.data.local.source.LocalSolsaRexCartDataSource;
import pe.quadeto.gestiona.data.network.source.MockDataSource;

import app.repository.SolsaRexCartRepositoryImpl;

/**
 * Supplies a SolsaRexCartRepositoryImpl from a local source and the mock source. Each get()
 * calls the module again rather than reusing a result.
 */
public final class RepositoryModule_ProvideSolsaRexCartRepositoryFactory implements Factory {
    /**
     * The provider is untyped; get() casts its value to LocalSolsaRexCartDataSource.
     */
    private final Provider localSourceProvider;

    private final Provider mockDataSourceProvider;

    public RepositoryModule_ProvideSolsaRexCartRepositoryFactory(
            Provider localSourceProvider,
            Provider mockDataSourceProvider) {
        // The providers are kept but not called, so creating the factory resolves no data source.
        this.localSourceProvider = localSourceProvider;
        this.mockDataSourceProvider = mockDataSourceProvider;
    }

    public static RepositoryModule_ProvideSolsaRexCartRepositoryFactory create(
            Provider localSourceProvider,
            Provider mockDataSourceProvider) {
        return new RepositoryModule_ProvideSolsaRexCartRepositoryFactory(localSourceProvider, mockDataSourceProvider);
    }

    public static SolsaRexCartRepositoryImpl provideSolsaRexCartRepository(
            LocalSolsaRexCartDataSource localSource, MockDataSource mockDataSource) {
        SolsaRexCartRepositoryImpl repository = RepositoryModule.INSTANCE.provideSolsaRexCartRepository(localSource, mockDataSource);
        // Throws NullPointerException when the module returned null.
        Preconditions.checkNotNullFromProvides(repository);
        return repository;
    }

    @Override
    public SolsaRexCartRepositoryImpl get() {
        // A provider of the wrong type fails its cast here with ClassCastException.
        return provideSolsaRexCartRepository((LocalSolsaRexCartDataSource) localSourceProvider.get(),
                (MockDataSource) mockDataSourceProvider.get());
    }
}
