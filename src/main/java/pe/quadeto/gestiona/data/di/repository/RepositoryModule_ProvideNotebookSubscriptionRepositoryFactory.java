/*
 * Supplies a NotebookSubscriptionRepositoryImpl from a RemoteNotebookSubscriptionDataSource, the
 * MockDataSource and a SessionStore. get() reads each provider once, casts the values and passes
 * them to the static provide method. That method asks RepositoryModule.INSTANCE for the repository
 * and rejects a null result. Nothing is cached, so each get() runs this path again.
 */
package pe.quadeto.gestiona.data.di.repository;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

import pe.quadeto.gestiona.data.network.source.MockDataSource;
import pe.quadeto.gestiona.data.network.source.RemoteNotebookSubscriptionDataSource;

import app.repository.NotebookSubscriptionRepositoryImpl;

import session.SessionStore;

public final class RepositoryModule_ProvideNotebookSubscriptionRepositoryFactory implements Factory {
    private final Provider remoteSourceProvider;

    private final Provider mockDataSourceProvider;

    /**
     * get() casts this provider's value to SessionStore, and the module receives it as the
     * preferenceManager argument.
     */
    private final Provider preferenceManagerProvider;

    public RepositoryModule_ProvideNotebookSubscriptionRepositoryFactory(
            Provider remoteSourceProvider,
            Provider mockDataSourceProvider,
            Provider preferenceManagerProvider) {
        // The providers are stored in the order the module method takes its arguments, and
        // create() passes them through unchanged.
        this.remoteSourceProvider = remoteSourceProvider;
        this.mockDataSourceProvider = mockDataSourceProvider;
        this.preferenceManagerProvider = preferenceManagerProvider;
    }

    public static RepositoryModule_ProvideNotebookSubscriptionRepositoryFactory create(
            Provider remoteSourceProvider,
            Provider mockDataSourceProvider,
            Provider preferenceManagerProvider) {
        return new RepositoryModule_ProvideNotebookSubscriptionRepositoryFactory(remoteSourceProvider, mockDataSourceProvider, preferenceManagerProvider);
    }

    public static NotebookSubscriptionRepositoryImpl provideNotebookSubscriptionRepository(
            RemoteNotebookSubscriptionDataSource remoteSource, MockDataSource mockDataSource,
            SessionStore preferenceManager) {
        NotebookSubscriptionRepositoryImpl repository = RepositoryModule.INSTANCE.provideNotebookSubscriptionRepository(remoteSource, mockDataSource, preferenceManager);
        // Throws NullPointerException when the module returned null.
        Preconditions.checkNotNullFromProvides(repository);
        return repository;
    }

    @Override
    public NotebookSubscriptionRepositoryImpl get() {
        // Java evaluates the arguments left to right, so the remote, mock and session providers
        // are called in that order. A value of the wrong type stops get() with ClassCastException
        // before the module is reached.
        return provideNotebookSubscriptionRepository((RemoteNotebookSubscriptionDataSource) remoteSourceProvider.get(),
                (MockDataSource) mockDataSourceProvider.get(), (SessionStore) preferenceManagerProvider.get());
    }
}
