/*
 * Supplies a RemoteNotebookNotificationDataSourceImpl. get asks the stored providers for a
 * NotebookNotificationsApi and a NetworkHandler, then forwards them to the static provide method.
 * That method calls RemoteDataSourceModule.INSTANCE and passes the result through Dagger's null
 * check. The factory holds only the two providers, so it builds anew on every get.
 */
package pe.quadeto.gestiona.data.di.datasource;

import dagger.internal.Preconditions;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.network.remote.api.NotebookNotificationsApi;
import pe.quadeto.gestiona.data.network.remote.retrofit.NetworkHandler;
import pe.quadeto.gestiona.data.network.source.RemoteNotebookNotificationDataSource.RemoteNotebookNotificationDataSourceImpl;

import javax.inject.Provider;

/**
 * Builds what RemoteDataSourceModule.provideRemoteNotebookNotificationDataSourceImpl returns,
 * from the providers of its parameters (NotebookNotificationsApi, NetworkHandler).
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RemoteDataSourceModule_ProvideRemoteNotebookNotificationDataSourceImplFactory implements DescriptorHolder<RemoteNotebookNotificationDataSourceImpl> {
  // The provider is held rather than an api instance, so lookup is deferred until get and repeated
  // on each call.
  private final Provider<NotebookNotificationsApi> apiProvider;

  private final Provider<NetworkHandler> networkHandlerProvider;

  public RemoteDataSourceModule_ProvideRemoteNotebookNotificationDataSourceImplFactory(Provider<NotebookNotificationsApi> apiProvider,
      Provider<NetworkHandler> networkHandlerProvider) {
    this.apiProvider = apiProvider;
    this.networkHandlerProvider = networkHandlerProvider;
  }

  @Override
  public RemoteNotebookNotificationDataSourceImpl get() {
    // Each call resolves both providers again, the api provider first, so any side effects of
    // resolution happen on every get.
    return provideRemoteNotebookNotificationDataSourceImpl(apiProvider.get(), networkHandlerProvider.get());
  }

  public static RemoteDataSourceModule_ProvideRemoteNotebookNotificationDataSourceImplFactory create(Provider<NotebookNotificationsApi> apiProvider,
      Provider<NetworkHandler> networkHandlerProvider) {
    return new RemoteDataSourceModule_ProvideRemoteNotebookNotificationDataSourceImplFactory(apiProvider, networkHandlerProvider);
  }

  // The module's return value is handed back as is, unless it is null, in which case
  // Preconditions.checkNotNullFromProvides throws a NullPointerException.
  public static RemoteNotebookNotificationDataSourceImpl provideRemoteNotebookNotificationDataSourceImpl(NotebookNotificationsApi api, NetworkHandler networkHandler) {
    return Preconditions.checkNotNullFromProvides(RemoteDataSourceModule.INSTANCE.provideRemoteNotebookNotificationDataSourceImpl(api, networkHandler));
  }
}
