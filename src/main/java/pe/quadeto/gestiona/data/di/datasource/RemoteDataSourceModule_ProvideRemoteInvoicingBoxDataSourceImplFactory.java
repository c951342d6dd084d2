/*
 * Builds the remote invoicing box data source. Suppliers of InvoicingBoxApi and NetworkHandler are
 * stored when the factory is made. get resolves the API and then the handler and hands both to
 * provideRemoteInvoicingBoxDataSourceImpl. That method delegates to the RemoteDataSourceModule
 * singleton and throws if the module returns null. The suppliers are the only state, and each get
 * runs the full path again.
 */
package pe.quadeto.gestiona.data.di.datasource;

import dagger.internal.Preconditions;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.network.remote.api.InvoicingBoxApi;
import pe.quadeto.gestiona.data.network.remote.retrofit.NetworkHandler;
import pe.quadeto.gestiona.data.network.source.RemoteInvoicingBoxDataSource.RemoteInvoicingBoxDataSourceImpl;

import javax.inject.Provider;

/**
 * Builds what RemoteDataSourceModule.provideRemoteInvoicingBoxDataSourceImpl returns,
 * from the providers of its parameters (InvoicingBoxApi, NetworkHandler).
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RemoteDataSourceModule_ProvideRemoteInvoicingBoxDataSourceImplFactory implements DescriptorHolder<RemoteInvoicingBoxDataSourceImpl> {
  // Read first whenever get runs.
  private final Provider<InvoicingBoxApi> apiProvider;

  // Read second, so a failure in the API supplier skips it.
  private final Provider<NetworkHandler> networkHandlerProvider;

  public RemoteDataSourceModule_ProvideRemoteInvoicingBoxDataSourceImplFactory(Provider<InvoicingBoxApi> apiProvider,
      Provider<NetworkHandler> networkHandlerProvider) {
    this.apiProvider = apiProvider;
    this.networkHandlerProvider = networkHandlerProvider;
  }

  @Override
  public RemoteInvoicingBoxDataSourceImpl get() {
    // Two supplier calls and one module call per invocation; for example, three gets make six
    // supplier calls and three module calls.
    return provideRemoteInvoicingBoxDataSourceImpl(apiProvider.get(), networkHandlerProvider.get());
  }

  // Static alternative to the constructor, without null checks on either supplier.
  public static RemoteDataSourceModule_ProvideRemoteInvoicingBoxDataSourceImplFactory create(Provider<InvoicingBoxApi> apiProvider,
      Provider<NetworkHandler> networkHandlerProvider) {
    return new RemoteDataSourceModule_ProvideRemoteInvoicingBoxDataSourceImplFactory(apiProvider, networkHandlerProvider);
  }

  // Takes resolved dependencies directly; Preconditions.checkNotNullFromProvides throws
  // NullPointerException for a null module result.
  public static RemoteInvoicingBoxDataSourceImpl provideRemoteInvoicingBoxDataSourceImpl(InvoicingBoxApi api, NetworkHandler networkHandler) {
    return Preconditions.checkNotNullFromProvides(RemoteDataSourceModule.INSTANCE.provideRemoteInvoicingBoxDataSourceImpl(api, networkHandler));
  }
}
