/*
 * Supplies a RemoteInvoicingPopUpDataSourceImpl whenever get() is called. Providers for
 * InvoicingPopUpApi and NetworkHandler are captured once. On each get() they are resolved and
 * passed to a static method, which calls RemoteDataSourceModule.INSTANCE and guards the result
 * against null. Repeated get() calls repeat the module call.
 */
package pe.quadeto.gestiona.data.di.datasource;

import dagger.internal.Preconditions;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.network.remote.api.InvoicingPopUpApi;
import pe.quadeto.gestiona.data.network.remote.retrofit.NetworkHandler;
import pe.quadeto.gestiona.data.network.source.RemoteInvoicingPopUpDataSource.RemoteInvoicingPopUpDataSourceImpl;

import javax.inject.Provider;

/**
 * Builds what RemoteDataSourceModule.provideRemoteInvoicingPopUpDataSourceImpl returns,
 * from the providers of its parameters (InvoicingPopUpApi, NetworkHandler).
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RemoteDataSourceModule_ProvideRemoteInvoicingPopUpDataSourceImplFactory implements DescriptorHolder<RemoteInvoicingPopUpDataSourceImpl> {
  // Held as a provider so its value is obtained per get() call, not when the object is built.
  private final Provider<InvoicingPopUpApi> apiProvider;

  private final Provider<NetworkHandler> networkHandlerProvider;

  public RemoteDataSourceModule_ProvideRemoteInvoicingPopUpDataSourceImplFactory(Provider<InvoicingPopUpApi> apiProvider,
      Provider<NetworkHandler> networkHandlerProvider) {
    this.apiProvider = apiProvider;
    this.networkHandlerProvider = networkHandlerProvider;
  }

  // Resolves the api before the network handler and builds through the shared static method.
  @Override
  public RemoteInvoicingPopUpDataSourceImpl get() {
    return provideRemoteInvoicingPopUpDataSourceImpl(apiProvider.get(), networkHandlerProvider.get());
  }

  // Static wrapper that only calls the constructor.
  public static RemoteDataSourceModule_ProvideRemoteInvoicingPopUpDataSourceImplFactory create(Provider<InvoicingPopUpApi> apiProvider,
      Provider<NetworkHandler> networkHandlerProvider) {
    return new RemoteDataSourceModule_ProvideRemoteInvoicingPopUpDataSourceImplFactory(apiProvider, networkHandlerProvider);
  }

  // Needs no providers, only the two resolved dependencies. Dagger's
  // Preconditions.checkNotNullFromProvides throws NullPointerException when the module method
  // returns null, and otherwise returns the value unchanged.
  public static RemoteInvoicingPopUpDataSourceImpl provideRemoteInvoicingPopUpDataSourceImpl(InvoicingPopUpApi api, NetworkHandler networkHandler) {
    return Preconditions.checkNotNullFromProvides(RemoteDataSourceModule.INSTANCE.provideRemoteInvoicingPopUpDataSourceImpl(api, networkHandler));
  }
}
