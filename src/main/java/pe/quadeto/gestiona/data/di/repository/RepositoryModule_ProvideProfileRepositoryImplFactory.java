/*
 * Supplies a ProfileRepositoryImpl built from a RemoteProfileDataSource and the MockDataSource.
 * get() reads both providers, casts their values and hands them to the static provide method,
 * which asks RepositoryModule.INSTANCE for the repository and throws rather than return null. No
 * repository is stored, so each get() repeats this path.
 */
package pe.quadeto.gestiona.data.di.repository;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

import pe.quadeto.gestiona.data.network.source.MockDataSource;
import pe.quadeto.gestiona.data.network.source.RemoteProfileDataSource;

import app.repository.ProfileRepositoryImpl;

public final class RepositoryModule_ProvideProfileRepositoryImplFactory implements Factory {
    private final Provider remoteSourceProvider;

    private final Provider mockDataSourceProvider;

    /**
     * Only stores the providers; their order here, remote then mock, must match the casts in
     * get().
     */
    public RepositoryModule_ProvideProfileRepositoryImplFactory(
            Provider remoteSourceProvider,
            Provider mockDataSourceProvider) {
        this.remoteSourceProvider = remoteSourceProvider;
        this.mockDataSourceProvider = mockDataSourceProvider;
    }

    /**
     * The static equivalent of the constructor, taking the providers in the same order.
     */
    public static RepositoryModule_ProvideProfileRepositoryImplFactory create(
            Provider remoteSourceProvider,
            Provider mockDataSourceProvider) {
        return new RepositoryModule_ProvideProfileRepositoryImplFactory(remoteSourceProvider, mockDataSourceProvider);
    }

    public static ProfileRepositoryImpl provideProfileRepositoryImpl(RemoteProfileDataSource remoteSource,
                                                                     MockDataSource mockDataSource) {
        ProfileRepositoryImpl repository = RepositoryModule.INSTANCE.provideProfileRepositoryImpl(remoteSource, mockDataSource);
        // Throws NullPointerException if the module returned null.
        Preconditions.checkNotNullFromProvides(repository);
        return repository;
    }

    @Override
    public ProfileRepositoryImpl get() {
        // Swapping the two providers still compiles, since both are Provider, and shows up here as a
        // ClassCastException.
        return provideProfileRepositoryImpl((RemoteProfileDataSource) remoteSourceProvider.get(),
                (MockDataSource) mockDataSourceProvider.get());
    }
}
