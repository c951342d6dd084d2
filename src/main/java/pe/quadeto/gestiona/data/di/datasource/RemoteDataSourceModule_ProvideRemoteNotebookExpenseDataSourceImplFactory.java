/*
 * Supplies a RemoteNotebookExpenseDataSourceImpl on demand. get pulls a NotebookExpenseApi and a
 * NetworkHandler from the two stored providers and hands them to the static provide method. That
 * method calls the shared RemoteDataSourceModule.INSTANCE and rejects a null result. Nothing is
 * cached here, so every get call goes through the providers and the module again.
 */
package pe.quadeto.gestiona.data.di.datasource;

import dagger.internal.Preconditions;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.network.remote.api.NotebookExpenseApi;
import pe.quadeto.gestiona.data.network.remote.retrofit.NetworkHandler;
import pe.quadeto.gestiona.data.network.source.RemoteNotebookExpenseDataSource.RemoteNotebookExpenseDataSourceImpl;

import javax.inject.Provider;

/**
 * Builds what RemoteDataSourceModule.provideRemoteNotebookExpenseDataSourceImpl returns,
 * from the providers of its parameters (NotebookExpenseApi, NetworkHandler).
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RemoteDataSourceModule_ProvideRemoteNotebookExpenseDataSourceImplFactory implements DescriptorHolder<RemoteNotebookExpenseDataSourceImpl> {
  // The provider is stored as given and not resolved until get runs, so a null provider only fails
  // at that point.
  private final Provider<NotebookExpenseApi> apiProvider;

  private final Provider<NetworkHandler> networkHandlerProvider;

  public RemoteDataSourceModule_ProvideRemoteNotebookExpenseDataSourceImplFactory(Provider<NotebookExpenseApi> apiProvider,
      Provider<NetworkHandler> networkHandlerProvider) {
    this.apiProvider = apiProvider;
    this.networkHandlerProvider = networkHandlerProvider;
  }

  @Override
  public RemoteNotebookExpenseDataSourceImpl get() {
    // Java evaluates arguments left to right, so the api provider is always asked before the
    // network handler provider.
    return provideRemoteNotebookExpenseDataSourceImpl(apiProvider.get(), networkHandlerProvider.get());
  }

  public static RemoteDataSourceModule_ProvideRemoteNotebookExpenseDataSourceImplFactory create(Provider<NotebookExpenseApi> apiProvider,
      Provider<NetworkHandler> networkHandlerProvider) {
    return new RemoteDataSourceModule_ProvideRemoteNotebookExpenseDataSourceImplFactory(apiProvider, networkHandlerProvider);
  }

  // This can be called without a factory instance. Dagger's Preconditions.checkNotNullFromProvides
  // throws a NullPointerException if the module returns null, and otherwise returns the value
  // unchanged.
  public static RemoteNotebookExpenseDataSourceImpl provideRemoteNotebookExpenseDataSourceImpl(NotebookExpenseApi api, NetworkHandler networkHandler) {
    return Preconditions.checkNotNullFromProvides(RemoteDataSourceModule.INSTANCE.provideRemoteNotebookExpenseDataSourceImpl(api, networkHandler));
  }
}
