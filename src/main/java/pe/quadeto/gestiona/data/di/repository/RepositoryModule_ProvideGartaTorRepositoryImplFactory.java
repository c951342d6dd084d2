/*
 * Builds a GartaTorRepositoryImpl on demand. get() pulls one value from each of the two stored
 * providers, casts the values to LocalGartaTorDataSource and MockDataSource, and hands them to the
 * static provide method. That method asks RepositoryModule.INSTANCE for the repository and lets no
 * null through, so a caller gets a repository or an exception.
 */
package pe.quadeto.gestiona.data.di.repository;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

import pe.quadeto.gestiona.data.local.source.LocalGartaTorDataSource;
import pe.quadeto.gestiona.data.network.source.MockDataSource;

import app.repository.GartaTorRepositoryImpl;

/**
 * Supplies a GartaTorRepositoryImpl from a local source and the mock source. Every get()
 * calls the module again, so this class shares no instance.
 */
public final class RepositoryModule_ProvideGartaTorRepositoryImplFactory implements Factory {
    /**
     * The provider is untyped, so only the cast in get() checks its value; a value of another type
     * fails there with ClassCastException.
     */
    private final Provider localSourceProvider;

    private final Provider mockDataSourceProvider;

    public RepositoryModule_ProvideGartaTorRepositoryImplFactory(
            Provider localSourceProvider,
            Provider mockDataSourceProvider) {
        // The providers are only stored here; none is called until get(), so creating the factory
        // resolves no data source.
        this.localSourceProvider = localSourceProvider;
        this.mockDataSourceProvider = mockDataSourceProvider;
    }

    public static RepositoryModule_ProvideGartaTorRepositoryImplFactory create(
            Provider localSourceProvider,
            Provider mockDataSourceProvider) {
        return new RepositoryModule_ProvideGartaTorRepositoryImplFactory(localSourceProvider, mockDataSourceProvider);
    }

    public static GartaTorRepositoryImpl provideGartaTorRepositoryImpl(
            LocalGartaTorDataSource localSource, MockDataSource mockDataSource) {
        GartaTorRepositoryImpl repository = RepositoryModule.INSTANCE.provideGartaTorRepositoryImpl(localSource, mockDataSource);
        // Throws NullPointerException when the module returned null.
        Preconditions.checkNotNullFromProvides(repository);
        return repository;
    }

    @Override
    public GartaTorRepositoryImpl get() {
        return provideGartaTorRepositoryImpl((LocalGartaTorDataSource) localSourceProvider.get(),
                (MockDataSource) mockDataSourceProvider.get());
    }
}
