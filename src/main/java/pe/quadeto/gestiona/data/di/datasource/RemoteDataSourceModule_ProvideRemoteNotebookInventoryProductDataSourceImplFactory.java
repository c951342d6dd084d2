/*
 * Supplies a RemoteNotebookInventoryProductDataSourceImpl. get resolves a
 * NotebookInventoryProductApi and a NetworkHandler from the providers held since construction or
 * create, then passes both to the static provide method. That method delegates to
 * RemoteDataSourceModule.INSTANCE and null-checks its result. The class keeps no built instance,
 * so repeated get calls each produce whatever the module returns for freshly resolved arguments.
 */
package pe.quadeto.gestiona.data.di.datasource;

import dagger.internal.Preconditions;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.network.remote.api.NotebookInventoryProductApi;
import pe.quadeto.gestiona.data.network.remote.retrofit.NetworkHandler;
import pe.quadeto.gestiona.data.network.source.RemoteNotebookInventoryProductDataSource.RemoteNotebookInventoryProductDataSourceImpl;

import javax.inject.Provider;

/**
 * Builds what RemoteDataSourceModule.provideRemoteNotebookInventoryProductDataSourceImpl returns,
 * from the providers of its parameters (NotebookInventoryProductApi, NetworkHandler).
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RemoteDataSourceModule_ProvideRemoteNotebookInventoryProductDataSourceImplFactory implements DescriptorHolder<RemoteNotebookInventoryProductDataSourceImpl> {
  // The provider is kept unresolved, so any scoping or reuse of the api object is decided by the
  // provider, not by this class.
  private final Provider<NotebookInventoryProductApi> apiProvider;

  private final Provider<NetworkHandler> networkHandlerProvider;

  public RemoteDataSourceModule_ProvideRemoteNotebookInventoryProductDataSourceImplFactory(Provider<NotebookInventoryProductApi> apiProvider,
      Provider<NetworkHandler> networkHandlerProvider) {
    this.apiProvider = apiProvider;
    this.networkHandlerProvider = networkHandlerProvider;
  }

  @Override
  public RemoteNotebookInventoryProductDataSourceImpl get() {
    // The api is resolved first, then the network handler, following Java's left-to-right argument
    // evaluation.
    return provideRemoteNotebookInventoryProductDataSourceImpl(apiProvider.get(), networkHandlerProvider.get());
  }

  public static RemoteDataSourceModule_ProvideRemoteNotebookInventoryProductDataSourceImplFactory create(Provider<NotebookInventoryProductApi> apiProvider,
      Provider<NetworkHandler> networkHandlerProvider) {
    return new RemoteDataSourceModule_ProvideRemoteNotebookInventoryProductDataSourceImplFactory(apiProvider, networkHandlerProvider);
  }

  // This static path lets callers that already hold both dependencies skip the providers. A null
  // module result becomes a NullPointerException from Dagger's Preconditions.
  public static RemoteNotebookInventoryProductDataSourceImpl provideRemoteNotebookInventoryProductDataSourceImpl(NotebookInventoryProductApi api, NetworkHandler networkHandler) {
    return Preconditions.checkNotNullFromProvides(RemoteDataSourceModule.INSTANCE.provideRemoteNotebookInventoryProductDataSourceImpl(api, networkHandler));
  }
}
