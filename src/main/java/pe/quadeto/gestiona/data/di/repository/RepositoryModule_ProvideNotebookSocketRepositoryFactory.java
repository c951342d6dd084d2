/*
 * Supplies a NotebookSocketRepositoryImpl built from one SocketNotebookManager. get() takes a
 * value from the stored provider, casts it and passes it to the static provide method, which asks
 * RepositoryModule.INSTANCE for the repository. No result is kept, so each get() repeats the whole
 * path, including a new call to the provider.
 */
package pe.quadeto.gestiona.data.di.repository;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.repository.NotebookSocketRepositoryImpl;

import socket.SocketNotebookManager;

public final class RepositoryModule_ProvideNotebookSocketRepositoryFactory implements Factory {
    /**
     * The provider is untyped, so get() casts its value to SocketNotebookManager; any other type
     * ends in ClassCastException.
     */
    private final Provider socketNotebookManagerProvider;

    public RepositoryModule_ProvideNotebookSocketRepositoryFactory(
            Provider socketNotebookManagerProvider) {
        this.socketNotebookManagerProvider = socketNotebookManagerProvider;
    }

    /**
     * Gives the same result as the constructor; the provider is only stored, not called.
     */
    public static RepositoryModule_ProvideNotebookSocketRepositoryFactory create(
            Provider socketNotebookManagerProvider) {
        return new RepositoryModule_ProvideNotebookSocketRepositoryFactory(socketNotebookManagerProvider);
    }

    public static NotebookSocketRepositoryImpl provideNotebookSocketRepository(
            SocketNotebookManager socketNotebookManager) {
        // Callers can use this static method directly, without the factory. Its result still
        // passes through Preconditions.checkNotNullFromProvides before being returned.
        NotebookSocketRepositoryImpl repository = RepositoryModule.INSTANCE.provideNotebookSocketRepository(socketNotebookManager);
        Preconditions.checkNotNullFromProvides(repository);
        return repository;
    }

    @Override
    public NotebookSocketRepositoryImpl get() {
        return provideNotebookSocketRepository((SocketNotebookManager) socketNotebookManagerProvider.get());
    }
}
