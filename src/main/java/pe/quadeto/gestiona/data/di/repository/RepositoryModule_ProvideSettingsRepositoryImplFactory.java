/*
 * Builds a SettingsRepositoryImpl from one RemoteSettingsDataSource. get() calls the single
 * provider, casts the value and passes it to the static provide method, which delegates to
 * RepositoryModule.INSTANCE. Nothing is cached, so each get() calls the provider and the module
 * again.
 */
package pe.quadeto.gestiona.data.di.repository;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

import pe.quadeto.gestiona.data.network.source.RemoteSettingsDataSource;

import app.repository.SettingsRepositoryImpl;

/**
 * get() returns SettingsRepositoryImpl. Only the remote settings source is needed.
 */
public final class RepositoryModule_ProvideSettingsRepositoryImplFactory implements Factory {
    /**
     * The provider is untyped; a value that is not a RemoteSettingsDataSource fails the cast in
     * get() with ClassCastException.
     */
    private final Provider remoteSourceProvider;

    public RepositoryModule_ProvideSettingsRepositoryImplFactory(
            Provider remoteSourceProvider) {
        // The provider is only stored here; create() does the same through this constructor.
        this.remoteSourceProvider = remoteSourceProvider;
    }

    public static RepositoryModule_ProvideSettingsRepositoryImplFactory create(
            Provider remoteSourceProvider) {
        return new RepositoryModule_ProvideSettingsRepositoryImplFactory(remoteSourceProvider);
    }

    /**
     * Takes no mock source. The module result passes through Preconditions.checkNotNullFromProvides first.
     */
    public static SettingsRepositoryImpl provideSettingsRepositoryImpl(RemoteSettingsDataSource remoteSource) {
        SettingsRepositoryImpl repository = RepositoryModule.INSTANCE.provideSettingsRepositoryImpl(remoteSource);
        Preconditions.checkNotNullFromProvides(repository);
        return repository;
    }

    @Override
    public SettingsRepositoryImpl get() {
        return provideSettingsRepositoryImpl((RemoteSettingsDataSource) remoteSourceProvider.get());
    }
}
