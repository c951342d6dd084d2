/*
 * Supplies a NotebookUnitMeasurementRepositoryImpl. get() takes one value each from the remote,
 * mock and session-store providers, casts them, and passes them to the static provide method,
 * which builds the repository through RepositoryModule.INSTANCE. The factory keeps only the three
 * providers and no repository, so each get() calls every provider and the module again.
 */
package pe.quadeto.gestiona.data.di.repository;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

import pe.quadeto.gestiona.data.network.source.MockDataSource;
import pe.quadeto.gestiona.data.network.source.RemoteNotebookUnitMeasurementDataSource;

import app.repository.NotebookUnitMeasurementRepositoryImpl;

import session.SessionStore;

public final class RepositoryModule_ProvideNotebookUnitMeasurementRepositoryFactory implements Factory {
    private final Provider remoteSourceProvider;

    private final Provider mockDataSourceProvider;

    /**
     * Yields the SessionStore that the module receives as preferenceManager; get() casts the value
     * to that type.
     */
    private final Provider preferenceManagerProvider;

    public RepositoryModule_ProvideNotebookUnitMeasurementRepositoryFactory(
            Provider remoteSourceProvider,
            Provider mockDataSourceProvider,
            Provider preferenceManagerProvider) {
        // No provider is called here, so a provider whose value is not ready yet only matters once
        // get() runs.
        this.remoteSourceProvider = remoteSourceProvider;
        this.mockDataSourceProvider = mockDataSourceProvider;
        this.preferenceManagerProvider = preferenceManagerProvider;
    }

    /**
     * Works like the constructor and takes the arguments in the same order: remote, mock, then
     * session store.
     */
    public static RepositoryModule_ProvideNotebookUnitMeasurementRepositoryFactory create(
            Provider remoteSourceProvider,
            Provider mockDataSourceProvider,
            Provider preferenceManagerProvider) {
        return new RepositoryModule_ProvideNotebookUnitMeasurementRepositoryFactory(remoteSourceProvider, mockDataSourceProvider, preferenceManagerProvider);
    }

    /**
     * Static, so a caller that already has the three sources can skip the providers. Either way,
     * the module result passes through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static NotebookUnitMeasurementRepositoryImpl provideNotebookUnitMeasurementRepository(
            RemoteNotebookUnitMeasurementDataSource remoteSource, MockDataSource mockDataSource,
            SessionStore preferenceManager) {
        NotebookUnitMeasurementRepositoryImpl repository = RepositoryModule.INSTANCE.provideNotebookUnitMeasurementRepository(remoteSource, mockDataSource, preferenceManager);
        Preconditions.checkNotNullFromProvides(repository);
        return repository;
    }

    @Override
    public NotebookUnitMeasurementRepositoryImpl get() {
        // A provider that returns the wrong type fails its cast here with ClassCastException,
        // before the module sees any argument.
        return provideNotebookUnitMeasurementRepository((RemoteNotebookUnitMeasurementDataSource) remoteSourceProvider.get(),
                (MockDataSource) mockDataSourceProvider.get(), (SessionStore) preferenceManagerProvider.get());
    }
}
