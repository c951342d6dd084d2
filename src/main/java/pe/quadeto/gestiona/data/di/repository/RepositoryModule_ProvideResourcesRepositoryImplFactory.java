/*
 * Supplies a ResourcesRepositoryImpl from a RemoteResourcesDataSource and the MockDataSource.
 * get() pulls one value from each provider, casts it and passes both to the static provide method.
 * That method asks RepositoryModule.INSTANCE for the repository and rejects a null result. No
 * repository is kept, so each get() repeats the calls.
 */
package pe.quadeto.gestiona.data.di.repository;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

import pe.quadeto.gestiona.data.network.source.MockDataSource;
import pe.quadeto.gestiona.data.network.source.RemoteResourcesDataSource;

import app.repository.ResourcesRepositoryImpl;

public final class RepositoryModule_ProvideResourcesRepositoryImplFactory implements Factory {
    /**
     * The provider is untyped; get() casts its value to RemoteResourcesDataSource.
     */
    private final Provider remoteSourceProvider;

    private final Provider mockDataSourceProvider;

    public RepositoryModule_ProvideResourcesRepositoryImplFactory(
            Provider remoteSourceProvider,
            Provider mockDataSourceProvider) {
        // The providers are only stored; neither is called until get().
        this.remoteSourceProvider = remoteSourceProvider;
        this.mockDataSourceProvider = mockDataSourceProvider;
    }

    public static RepositoryModule_ProvideResourcesRepositoryImplFactory create(
            Provider remoteSourceProvider,
            Provider mockDataSourceProvider) {
        return new RepositoryModule_ProvideResourcesRepositoryImplFactory(remoteSourceProvider, mockDataSourceProvider);
    }

    public static ResourcesRepositoryImpl provideResourcesRepositoryImpl(
            RemoteResourcesDataSource remoteSource, MockDataSource mockDataSource) {
        ResourcesRepositoryImpl repository = RepositoryModule.INSTANCE.provideResourcesRepositoryImpl(remoteSource, mockDataSource);
        // Throws NullPointerException when the module returned null.
        Preconditions.checkNotNullFromProvides(repository);
        return repository;
    }

    @Override
    public ResourcesRepositoryImpl get() {
        return provideResourcesRepositoryImpl((RemoteResourcesDataSource) remoteSourceProvider.get(),
                (MockDataSource) mockDataSourceProvider.get());
    }
}
