/*
 * get() reads four providers in order (remote source, local source, mock source, session store),
 * casts each value and passes them to the static provide method. That method hands them to
 * RepositoryModule.INSTANCE and rejects a null result, so either entry point yields a repository
 * or throws. The constructor, create() and the static method all take their arguments in this same
 * order.
 */
package pe.quadeto.gestiona.data.di.repository;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

import pe.quadeto.gestiona.data.local.source.LocalSolsaRexDataSource;
import pe.quadeto.gestiona.data.network.source.MockDataSource;
import pe.quadeto.gestiona.data.network.source.RemoteSolsaRexDataSource;

import app.repository.SolsaRexRepositoryImpl;

import session.SessionStore;

/**
 * Supplies a SolsaRexRepositoryImpl, which needs both a remote and a local source, plus the
 * mock source and the session store. Nothing is cached, so each get() calls the module again.
 */
public final class RepositoryModule_ProvideSolsaRexRepositoryFactory implements Factory {
    private final Provider remoteSourceProvider;

    /**
     * The provider is untyped; get() casts its value to LocalSolsaRexDataSource.
     */
    private final Provider localSourceProvider;

    private final Provider mockDataSourceProvider;

    /**
     * Yields the SessionStore that is given to the module as preferenceManager.
     */
    private final Provider preferenceManagerProvider;

    public RepositoryModule_ProvideSolsaRexRepositoryFactory(
            Provider remoteSourceProvider,
            Provider localSourceProvider,
            Provider mockDataSourceProvider,
            Provider preferenceManagerProvider) {
        // Only stores the providers; they are first called in get().
        this.remoteSourceProvider = remoteSourceProvider;
        this.localSourceProvider = localSourceProvider;
        this.mockDataSourceProvider = mockDataSourceProvider;
        this.preferenceManagerProvider = preferenceManagerProvider;
    }

    public static RepositoryModule_ProvideSolsaRexRepositoryFactory create(
            Provider remoteSourceProvider,
            Provider localSourceProvider,
            Provider mockDataSourceProvider,
            Provider preferenceManagerProvider) {
        return new RepositoryModule_ProvideSolsaRexRepositoryFactory(remoteSourceProvider, localSourceProvider, mockDataSourceProvider, preferenceManagerProvider);
    }

    public static SolsaRexRepositoryImpl provideSolsaRexRepository(
            RemoteSolsaRexDataSource remoteSource, LocalSolsaRexDataSource localSource,
            MockDataSource mockDataSource, SessionStore preferenceManager) {
        SolsaRexRepositoryImpl repository = RepositoryModule.INSTANCE.provideSolsaRexRepository(remoteSource, localSource, mockDataSource, preferenceManager);
        // Throws NullPointerException if the module returned null.
        Preconditions.checkNotNullFromProvides(repository);
        return repository;
    }

    @Override
    public SolsaRexRepositoryImpl get() {
        // A provider of the wrong type fails its cast here with ClassCastException, before any
        // module call.
        return provideSolsaRexRepository((RemoteSolsaRexDataSource) remoteSourceProvider.get(),
                (LocalSolsaRexDataSource) localSourceProvider.get(),
                (MockDataSource) mockDataSourceProvider.get(), (SessionStore) preferenceManagerProvider.get());
    }
}
