package pe.quadeto.gestiona.data.di.repository;

import app.task.k0;

import contract.c_2;

import za.a_2;

import pe.quadeto.gestiona.data.local.source.LocalSolsaRexDataSource;
import pe.quadeto.gestiona.data.network.source.MockDataSource;
import pe.quadeto.gestiona.data.network.source.RemoteSolsaRexDataSource;

import app.repository.SolsaRexRepositoryImpl;

import session.SessionStore;

/**
 * Supplies a SolsaRexRepositoryImpl, which needs both a remote and a local source, plus the
 * mock source and the session store. Nothing is cached, so each get() calls the module again.
 */
public final class RepositoryModule_ProvideSolsaRexRepositoryFactory implements c_2 {
    private final a_2 remoteSourceProvider;

    private final a_2 localSourceProvider;

    private final a_2 mockDataSourceProvider;

    private final a_2 preferenceManagerProvider;

    /**
     * Four providers of one type are kept in the order remote, local, mock, session. Create and
     * get use the same order, and a swap shows up only as a ClassCastException in get().
     */
    public RepositoryModule_ProvideSolsaRexRepositoryFactory(
            a_2 remoteSourceProvider,
            a_2 localSourceProvider,
            a_2 mockDataSourceProvider,
            a_2 preferenceManagerProvider) {
        this.remoteSourceProvider = remoteSourceProvider;
        this.localSourceProvider = localSourceProvider;
        this.mockDataSourceProvider = mockDataSourceProvider;
        this.preferenceManagerProvider = preferenceManagerProvider;
    }

    public static RepositoryModule_ProvideSolsaRexRepositoryFactory create(
            a_2 remoteSourceProvider,
            a_2 localSourceProvider,
            a_2 mockDataSourceProvider,
            a_2 preferenceManagerProvider) {
        return new RepositoryModule_ProvideSolsaRexRepositoryFactory(remoteSourceProvider, localSourceProvider, mockDataSourceProvider, preferenceManagerProvider);
    }

    public static SolsaRexRepositoryImpl provideSolsaRexRepository(
            RemoteSolsaRexDataSource remoteSource, LocalSolsaRexDataSource localSource,
            MockDataSource mockDataSource, SessionStore preferenceManager) {
        SolsaRexRepositoryImpl repository = RepositoryModule.INSTANCE.provideSolsaRexRepository(remoteSource, localSource, mockDataSource, preferenceManager);
        k0.f(repository);
        return repository;
    }

    @Override
    public SolsaRexRepositoryImpl get() {
        // Arguments are fetched left to right, so the remote provider is queried before the local
        // one.
        return provideSolsaRexRepository((RemoteSolsaRexDataSource) remoteSourceProvider.get(),
                (LocalSolsaRexDataSource) localSourceProvider.get(),
                (MockDataSource) mockDataSourceProvider.get(), (SessionStore) preferenceManagerProvider.get());
    }
}
