package pe.quadeto.gestiona.data.di.repository;

import app.task.k0;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.repository.NotebookSocketRepositoryImpl;

import socket.SocketNotebookManager;

/**
 * Supplies a NotebookSocketRepositoryImpl from its single provider. Each get() asks the module
 * again rather than reusing an earlier result.
 */
public final class RepositoryModule_ProvideNotebookSocketRepositoryFactory implements Factory {
    private final Provider socketNotebookManagerProvider;

    public RepositoryModule_ProvideNotebookSocketRepositoryFactory(
            Provider socketNotebookManagerProvider) {
        this.socketNotebookManagerProvider = socketNotebookManagerProvider;
    }

    public static RepositoryModule_ProvideNotebookSocketRepositoryFactory create(
            Provider socketNotebookManagerProvider) {
        return new RepositoryModule_ProvideNotebookSocketRepositoryFactory(socketNotebookManagerProvider);
    }

    public static NotebookSocketRepositoryImpl provideNotebookSocketRepository(
            SocketNotebookManager socketNotebookManager) {
        // Callers can use this static method directly, without the factory. Its result still
        // passes through k0.f before being returned.
        NotebookSocketRepositoryImpl repository = RepositoryModule.INSTANCE.provideNotebookSocketRepository(socketNotebookManager);
        k0.f(repository);
        return repository;
    }

    @Override
    public NotebookSocketRepositoryImpl get() {
        return provideNotebookSocketRepository((SocketNotebookManager) socketNotebookManagerProvider.get());
    }
}
