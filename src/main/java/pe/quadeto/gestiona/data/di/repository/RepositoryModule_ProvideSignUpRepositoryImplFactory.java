/*
 * Supplies a RemoteSignUpRepository built from a RemoteSignUpDataSource and the MockDataSource.
 * get() reads both providers, casts their values and passes them to the static provide method.
 * That method obtains the repository from RepositoryModule.INSTANCE and throws rather than return
 * null. No result is stored, so each get() repeats this path.
 */
package pe.quadeto.gestiona.data.di.repository;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

import pe.quadeto.gestiona.data.network.source.MockDataSource;
import pe.quadeto.gestiona.data.network.source.RemoteSignUpDataSource;

import app.repository.RemoteSignUpRepository;

public final class RepositoryModule_ProvideSignUpRepositoryImplFactory implements Factory {
    private final Provider remoteSourceProvider;

    private final Provider mockDataSourceProvider;

    public RepositoryModule_ProvideSignUpRepositoryImplFactory(
            Provider remoteSourceProvider,
            Provider mockDataSourceProvider) {
        // The providers are stored without being called; the remote provider comes first, matching
        // the cast order in get().
        this.remoteSourceProvider = remoteSourceProvider;
        this.mockDataSourceProvider = mockDataSourceProvider;
    }

    public static RepositoryModule_ProvideSignUpRepositoryImplFactory create(
            Provider remoteSourceProvider,
            Provider mockDataSourceProvider) {
        return new RepositoryModule_ProvideSignUpRepositoryImplFactory(remoteSourceProvider, mockDataSourceProvider);
    }

    public static RemoteSignUpRepository provideSignUpRepositoryImpl(RemoteSignUpDataSource remoteSource,
                                                                     MockDataSource mockDataSource) {
        RemoteSignUpRepository repository = RepositoryModule.INSTANCE.provideSignUpRepositoryImpl(remoteSource, mockDataSource);
        // Throws NullPointerException when the module returned null.
        Preconditions.checkNotNullFromProvides(repository);
        return repository;
    }

    @Override
    public RemoteSignUpRepository get() {
        // If a provider yields the wrong type, its cast fails here with ClassCastException and the
        // module is not called.
        return provideSignUpRepositoryImpl((RemoteSignUpDataSource) remoteSourceProvider.get(),
                (MockDataSource) mockDataSourceProvider.get());
    }
}
