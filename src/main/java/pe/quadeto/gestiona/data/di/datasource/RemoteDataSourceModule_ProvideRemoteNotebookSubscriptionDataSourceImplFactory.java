/*
 * Supplies a RemoteNotebookSubscriptionDataSourceImpl. get resolves a NotebookSubscriptionApi and
 * a NetworkHandler from the stored providers and passes them to the static provide method. That
 * method calls RemoteDataSourceModule.INSTANCE and routes the result through
 * Logger2.checkNotNullFromProvides before returning it. Nothing is cached, so each get repeats the
 * whole path.
 */
package pe.quadeto.gestiona.data.di.datasource;

import app.task.Logger2;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.network.remote.api.NotebookSubscriptionApi;
import pe.quadeto.gestiona.data.network.remote.retrofit.NetworkHandler;
import pe.quadeto.gestiona.data.network.source.RemoteNotebookSubscriptionDataSource.RemoteNotebookSubscriptionDataSourceImpl;

import javax.inject.Provider;

/**
 * Builds what RemoteDataSourceModule.provideRemoteNotebookSubscriptionDataSourceImpl returns,
 * from the providers of its parameters (NotebookSubscriptionApi, NetworkHandler).
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RemoteDataSourceModule_ProvideRemoteNotebookSubscriptionDataSourceImplFactory implements DescriptorHolder<RemoteNotebookSubscriptionDataSourceImpl> {
  // The provider is stored as given and only queried inside get, once per call.
  private final Provider<NotebookSubscriptionApi> apiProvider;

  private final Provider<NetworkHandler> networkHandlerProvider;

  public RemoteDataSourceModule_ProvideRemoteNotebookSubscriptionDataSourceImplFactory(Provider<NotebookSubscriptionApi> apiProvider,
      Provider<NetworkHandler> networkHandlerProvider) {
    this.apiProvider = apiProvider;
    this.networkHandlerProvider = networkHandlerProvider;
  }

  @Override
  public RemoteNotebookSubscriptionDataSourceImpl get() {
    // Both providers are queried on every call, the api provider first, because Java evaluates
    // arguments left to right.
    return provideRemoteNotebookSubscriptionDataSourceImpl(apiProvider.get(), networkHandlerProvider.get());
  }

  public static RemoteDataSourceModule_ProvideRemoteNotebookSubscriptionDataSourceImplFactory create(Provider<NotebookSubscriptionApi> apiProvider,
      Provider<NetworkHandler> networkHandlerProvider) {
    return new RemoteDataSourceModule_ProvideRemoteNotebookSubscriptionDataSourceImplFactory(apiProvider, networkHandlerProvider);
  }

  // This static method can be called directly with both dependencies. The module's value is
  // returned only after passing through Logger2.checkNotNullFromProvides, whose return value is
  // what the caller receives.
  public static RemoteNotebookSubscriptionDataSourceImpl provideRemoteNotebookSubscriptionDataSourceImpl(NotebookSubscriptionApi api, NetworkHandler networkHandler) {
    return Logger2.checkNotNullFromProvides(RemoteDataSourceModule.INSTANCE.provideRemoteNotebookSubscriptionDataSourceImpl(api, networkHandler));
  }
}
