package pe.quadeto.gestiona.data.di.repository;

import app.task.k0;

import contract.c_2;

import za.a_2;

import pe.quadeto.gestiona.data.network.source.MockDataSource;
import pe.quadeto.gestiona.data.network.source.RemoteNotebookUnitMeasurementDataSource;

import app.repository.NotebookUnitMeasurementRepositoryImpl;

import session.SessionStore;

/**
 * Supplies a NotebookUnitMeasurementRepositoryImpl from remote, mock and session providers. It
 * holds no repository, so each get() goes through RepositoryModule.INSTANCE again.
 */
public final class RepositoryModule_ProvideNotebookUnitMeasurementRepositoryFactory implements c_2 {
    private final a_2 remoteSourceProvider;

    private final a_2 mockDataSourceProvider;

    private final a_2 preferenceManagerProvider;

    public RepositoryModule_ProvideNotebookUnitMeasurementRepositoryFactory(
            a_2 remoteSourceProvider,
            a_2 mockDataSourceProvider,
            a_2 preferenceManagerProvider) {
        this.remoteSourceProvider = remoteSourceProvider;
        this.mockDataSourceProvider = mockDataSourceProvider;
        this.preferenceManagerProvider = preferenceManagerProvider;
    }

    public static RepositoryModule_ProvideNotebookUnitMeasurementRepositoryFactory create(
            a_2 remoteSourceProvider,
            a_2 mockDataSourceProvider,
            a_2 preferenceManagerProvider) {
        return new RepositoryModule_ProvideNotebookUnitMeasurementRepositoryFactory(remoteSourceProvider, mockDataSourceProvider, preferenceManagerProvider);
    }

    /**
     * Static, so a caller that already has the three sources can skip the providers. Either way,
     * the module result passes through k0.f before it is returned.
     */
    public static NotebookUnitMeasurementRepositoryImpl provideNotebookUnitMeasurementRepository(
            RemoteNotebookUnitMeasurementDataSource remoteSource, MockDataSource mockDataSource,
            SessionStore preferenceManager) {
        NotebookUnitMeasurementRepositoryImpl repository = RepositoryModule.INSTANCE.provideNotebookUnitMeasurementRepository(remoteSource, mockDataSource, preferenceManager);
        k0.f(repository);
        return repository;
    }

    @Override
    public NotebookUnitMeasurementRepositoryImpl get() {
        // A provider wired to the wrong slot fails at these casts with a ClassCastException, not
        // at compile time.
        return provideNotebookUnitMeasurementRepository((RemoteNotebookUnitMeasurementDataSource) remoteSourceProvider.get(),
                (MockDataSource) mockDataSourceProvider.get(), (SessionStore) preferenceManagerProvider.get());
    }
}
