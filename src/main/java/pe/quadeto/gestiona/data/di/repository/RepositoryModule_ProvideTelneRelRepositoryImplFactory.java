/*
 * get() calls the remote, mock and session-store providers in that order, casts each value and
 * passes them to the static provide method. That method builds the repository through
 * RepositoryModule.INSTANCE and rejects a null, so a caller of get() or of the static method
 * receives a repository or an exception.
 */
package pe.quadeto.gestiona.data.di.repository;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.repository.TelneRelRepositoryImpl;

import pe.quadeto.gestiona.data.network.source.MockDataSource;
import pe.quadeto.gestiona.data.network.source.RemoteTelneRelDataSource;

import session.SessionStore;

/**
 * Supplies a TelneRelRepositoryImpl from three providers. It keeps no repository itself, so
 * every get() asks RepositoryModule.INSTANCE again.
 */
public final class RepositoryModule_ProvideTelneRelRepositoryImplFactory implements Factory {
    /**
     * The provider is untyped; get() casts its value to RemoteTelneRelDataSource.
     */
    private final Provider remoteSourceProvider;

    private final Provider mockDataSourceProvider;

    /**
     * Yields the SessionStore that is passed to the module as preferenceManager.
     */
    private final Provider preferenceManagerProvider;

    public RepositoryModule_ProvideTelneRelRepositoryImplFactory(
            Provider remoteSourceProvider,
            Provider mockDataSourceProvider,
            Provider preferenceManagerProvider) {
        // The providers are stored without being called, so no data source is resolved until
        // get().
        this.remoteSourceProvider = remoteSourceProvider;
        this.mockDataSourceProvider = mockDataSourceProvider;
        this.preferenceManagerProvider = preferenceManagerProvider;
    }

    /**
     * Works like the constructor; keep the order remote, mock, session store, since get() casts
     * each provider by its position.
     */
    public static RepositoryModule_ProvideTelneRelRepositoryImplFactory create(
            Provider remoteSourceProvider,
            Provider mockDataSourceProvider,
            Provider preferenceManagerProvider) {
        return new RepositoryModule_ProvideTelneRelRepositoryImplFactory(remoteSourceProvider, mockDataSourceProvider, preferenceManagerProvider);
    }

    public static TelneRelRepositoryImpl provideTelneRelRepositoryImpl(
            RemoteTelneRelDataSource remoteSource, MockDataSource mockDataSource,
            SessionStore preferenceManager) {
        TelneRelRepositoryImpl repository = RepositoryModule.INSTANCE.provideTelneRelRepositoryImpl(remoteSource, mockDataSource, preferenceManager);
        // Throws NullPointerException when the module returned null.
        Preconditions.checkNotNullFromProvides(repository);
        return repository;
    }

    @Override
    public TelneRelRepositoryImpl get() {
        return provideTelneRelRepositoryImpl((RemoteTelneRelDataSource) remoteSourceProvider.get(),
                (MockDataSource) mockDataSourceProvider.get(), (SessionStore) preferenceManagerProvider.get());
    }
}
