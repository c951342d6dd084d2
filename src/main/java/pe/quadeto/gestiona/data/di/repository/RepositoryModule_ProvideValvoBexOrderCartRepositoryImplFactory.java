/*
 * get() takes one value from each stored provider, casts them to LocalValvoBexOrderCartDataSource
 * and MockDataSource, and passes them to the static provide method. That method obtains the
 * repository from RepositoryModule.INSTANCE and throws instead of returning null. It can also be
 * called directly with both sources.
 */
package pe.quadeto.gestiona.data.di.repository;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

import pe.quadeto.gestiona.data.local.source.LocalValvoBexOrderCartDataSource;
import pe.quadeto.gestiona.data.network.source.MockDataSource;

import app.repository.ValvoBexOrderCartRepositoryImpl;

/**
 * Supplies a ValvoBexOrderCartRepositoryImpl from a local source and the mock source.
 * Nothing is cached here, so each get() calls the module again.
 */
public final class RepositoryModule_ProvideValvoBexOrderCartRepositoryImplFactory implements Factory {
    /**
     * The provider is untyped; a value that is not a LocalValvoBexOrderCartDataSource fails the
     * cast in get() with ClassCastException.
     */
    private final Provider localSourceProvider;

    private final Provider mockDataSourceProvider;

    public RepositoryModule_ProvideValvoBexOrderCartRepositoryImplFactory(
            Provider localSourceProvider,
            Provider mockDataSourceProvider) {
        // Only stores the providers; none is called until get().
        this.localSourceProvider = localSourceProvider;
        this.mockDataSourceProvider = mockDataSourceProvider;
    }

    public static RepositoryModule_ProvideValvoBexOrderCartRepositoryImplFactory create(
            Provider localSourceProvider,
            Provider mockDataSourceProvider) {
        // Works like the constructor, with the local provider first and the mock provider second.
        return new RepositoryModule_ProvideValvoBexOrderCartRepositoryImplFactory(localSourceProvider, mockDataSourceProvider);
    }

    public static ValvoBexOrderCartRepositoryImpl provideValvoBexOrderCartRepositoryImpl(
            LocalValvoBexOrderCartDataSource localSource, MockDataSource mockDataSource) {
        ValvoBexOrderCartRepositoryImpl repository = RepositoryModule.INSTANCE.provideValvoBexOrderCartRepositoryImpl(localSource, mockDataSource);
        // Throws NullPointerException if the module returned null.
        Preconditions.checkNotNullFromProvides(repository);
        return repository;
    }

    @Override
    public ValvoBexOrderCartRepositoryImpl get() {
        return provideValvoBexOrderCartRepositoryImpl((LocalValvoBexOrderCartDataSource) localSourceProvider.get(),
                (MockDataSource) mockDataSourceProvider.get());
    }
}
