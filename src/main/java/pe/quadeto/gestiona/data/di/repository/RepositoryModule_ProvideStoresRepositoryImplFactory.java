/*
 * Supplies a StoreRepositoryImpl from a RemoteStoresDataSource, the MockDataSource and a
 * SessionStore. get() calls the three providers in that order, casts their values and passes them
 * to the static provide method. That method asks RepositoryModule.INSTANCE for the repository and
 * throws rather than return null. No repository is stored, so each get() repeats the path.
 */
package pe.quadeto.gestiona.data.di.repository;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

import pe.quadeto.gestiona.data.network.source.MockDataSource;
import pe.quadeto.gestiona.data.network.source.RemoteStoresDataSource;

import app.repository.StoreRepositoryImpl;

import session.SessionStore;

public final class RepositoryModule_ProvideStoresRepositoryImplFactory implements Factory {
    private final Provider remoteSourceProvider;

    private final Provider mockDataSourceProvider;

    /**
     * Yields the SessionStore that the module receives as preferenceManager.
     */
    private final Provider preferenceManagerProvider;

    public RepositoryModule_ProvideStoresRepositoryImplFactory(
            Provider remoteSourceProvider,
            Provider mockDataSourceProvider,
            Provider preferenceManagerProvider) {
        // Only stores the providers; create() calls this constructor with the same argument order.
        this.remoteSourceProvider = remoteSourceProvider;
        this.mockDataSourceProvider = mockDataSourceProvider;
        this.preferenceManagerProvider = preferenceManagerProvider;
    }

    public static RepositoryModule_ProvideStoresRepositoryImplFactory create(
            Provider remoteSourceProvider,
            Provider mockDataSourceProvider,
            Provider preferenceManagerProvider) {
        return new RepositoryModule_ProvideStoresRepositoryImplFactory(remoteSourceProvider, mockDataSourceProvider, preferenceManagerProvider);
    }

    public static StoreRepositoryImpl provideStoresRepositoryImpl(RemoteStoresDataSource remoteSource,
                                                                  MockDataSource mockDataSource, SessionStore preferenceManager) {
        StoreRepositoryImpl repository = RepositoryModule.INSTANCE.provideStoresRepositoryImpl(remoteSource, mockDataSource, preferenceManager);
        // Throws NullPointerException if the module returned null.
        Preconditions.checkNotNullFromProvides(repository);
        return repository;
    }

    @Override
    public StoreRepositoryImpl get() {
        // A wrong type from any provider fails its cast here with ClassCastException.
        return provideStoresRepositoryImpl((RemoteStoresDataSource) remoteSourceProvider.get(),
                (MockDataSource) mockDataSourceProvider.get(), (SessionStore) preferenceManagerProvider.get());
    }
}
