/*
 * Supplies a RegisterRepositoryImpl from a RemoteRegisterDataSource, the MockDataSource and a
 * SessionStore. get() calls the three providers in argument order, casts each value and passes
 * them to the static provide method, which builds the repository through
 * RepositoryModule.INSTANCE. The static method can also be called with ready sources, skipping the
 * providers; no repository is cached either way.
 */
package pe.quadeto.gestiona.data.di.repository;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

import pe.quadeto.gestiona.data.network.source.MockDataSource;
import pe.quadeto.gestiona.data.network.source.RemoteRegisterDataSource;

import app.repository.RegisterRepositoryImpl;

import session.SessionStore;

public final class RepositoryModule_ProvideRegisterRepositoryImplFactory implements Factory {
    private final Provider remoteSourceProvider;

    private final Provider mockDataSourceProvider;

    /**
     * Yields the SessionStore that is passed to the module as preferenceManager.
     */
    private final Provider preferenceManagerProvider;

    public RepositoryModule_ProvideRegisterRepositoryImplFactory(
            Provider remoteSourceProvider,
            Provider mockDataSourceProvider,
            Provider preferenceManagerProvider) {
        // Stores the providers without calling them, so a data source is only resolved when get()
        // runs.
        this.remoteSourceProvider = remoteSourceProvider;
        this.mockDataSourceProvider = mockDataSourceProvider;
        this.preferenceManagerProvider = preferenceManagerProvider;
    }

    public static RepositoryModule_ProvideRegisterRepositoryImplFactory create(
            Provider remoteSourceProvider,
            Provider mockDataSourceProvider,
            Provider preferenceManagerProvider) {
        // Works like the constructor; keep the argument order remote, mock, session store, since
        // get() casts each provider by its position.
        return new RepositoryModule_ProvideRegisterRepositoryImplFactory(remoteSourceProvider, mockDataSourceProvider, preferenceManagerProvider);
    }

    public static RegisterRepositoryImpl provideRegisterRepositoryImpl(RemoteRegisterDataSource remoteSource,
                                                                       MockDataSource mockDataSource, SessionStore preferenceManager) {
        // The module result passes through Preconditions.checkNotNullFromProvides before it is returned.
        RegisterRepositoryImpl repository = RepositoryModule.INSTANCE.provideRegisterRepositoryImpl(remoteSource, mockDataSource, preferenceManager);
        Preconditions.checkNotNullFromProvides(repository);
        return repository;
    }

    @Override
    public RegisterRepositoryImpl get() {
        // A value of the wrong type ends get() with ClassCastException before the module runs.
        return provideRegisterRepositoryImpl((RemoteRegisterDataSource) remoteSourceProvider.get(),
                (MockDataSource) mockDataSourceProvider.get(), (SessionStore) preferenceManagerProvider.get());
    }
}
