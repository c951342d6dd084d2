/*
 * Produces a RemoteNotebookCategoryDataSourceImpl when get() is called. The NotebookCategoryApi
 * and NetworkHandler providers stored at construction are resolved, in that order. They are passed
 * to the static provide method, which builds the data source through
 * RemoteDataSourceModule.INSTANCE and checks it for null. Nothing besides the two providers is
 * kept between calls.
 */
package pe.quadeto.gestiona.data.di.datasource;

import dagger.internal.Preconditions;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.network.remote.api.NotebookCategoryApi;
import pe.quadeto.gestiona.data.network.remote.retrofit.NetworkHandler;
import pe.quadeto.gestiona.data.network.source.RemoteNotebookCategoryDataSource.RemoteNotebookCategoryDataSourceImpl;

import javax.inject.Provider;

/**
 * Builds what RemoteDataSourceModule.provideRemoteNotebookCategoryDataSourceImpl returns,
 * from the providers of its parameters (NotebookCategoryApi, NetworkHandler).
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RemoteDataSourceModule_ProvideRemoteNotebookCategoryDataSourceImplFactory implements DescriptorHolder<RemoteNotebookCategoryDataSourceImpl> {
  // A final provider, fixed at construction and queried anew on each get().
  private final Provider<NotebookCategoryApi> apiProvider;

  private final Provider<NetworkHandler> networkHandlerProvider;

  // No null check is done here. A null provider surfaces as a NullPointerException on the first
  // get().
  public RemoteDataSourceModule_ProvideRemoteNotebookCategoryDataSourceImplFactory(Provider<NotebookCategoryApi> apiProvider,
      Provider<NetworkHandler> networkHandlerProvider) {
    this.apiProvider = apiProvider;
    this.networkHandlerProvider = networkHandlerProvider;
  }

  // The api comes first and the network handler second; both then pass through the static builder.
  @Override
  public RemoteNotebookCategoryDataSourceImpl get() {
    return provideRemoteNotebookCategoryDataSourceImpl(apiProvider.get(), networkHandlerProvider.get());
  }

  public static RemoteDataSourceModule_ProvideRemoteNotebookCategoryDataSourceImplFactory create(Provider<NotebookCategoryApi> apiProvider,
      Provider<NetworkHandler> networkHandlerProvider) {
    return new RemoteDataSourceModule_ProvideRemoteNotebookCategoryDataSourceImplFactory(apiProvider, networkHandlerProvider);
  }

  // Dagger's Preconditions.checkNotNullFromProvides returns a non-null module result unchanged and
  // throws NullPointerException on null.
  public static RemoteNotebookCategoryDataSourceImpl provideRemoteNotebookCategoryDataSourceImpl(NotebookCategoryApi api, NetworkHandler networkHandler) {
    return Preconditions.checkNotNullFromProvides(RemoteDataSourceModule.INSTANCE.provideRemoteNotebookCategoryDataSourceImpl(api, networkHandler));
  }
}
