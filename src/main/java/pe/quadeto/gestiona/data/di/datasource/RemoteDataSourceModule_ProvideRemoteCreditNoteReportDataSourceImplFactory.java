/*
 * Wires a CreditNoteReportApi and a NetworkHandler into a RemoteCreditNoteReportDataSourceImpl
 * through RemoteDataSourceModule.INSTANCE. Construction only stores the two suppliers, and every
 * lookup happens in get(). get() evaluates the API supplier before the handler supplier, then
 * delegates to the static provide method.
 */
package pe.quadeto.gestiona.data.di.datasource;

import dagger.internal.Preconditions;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.network.remote.api.CreditNoteReportApi;
import pe.quadeto.gestiona.data.network.remote.retrofit.NetworkHandler;
import pe.quadeto.gestiona.data.network.source.RemoteCreditNoteReportDataSource;

import javax.inject.Provider;

public final class RemoteDataSourceModule_ProvideRemoteCreditNoteReportDataSourceImplFactory implements DescriptorHolder {
  /**
   * Its value must be a CreditNoteReportApi, or the cast in get() throws ClassCastException.
   */
  private final Provider apiProvider;

  private final Provider networkHandlerProvider;

  public RemoteDataSourceModule_ProvideRemoteCreditNoteReportDataSourceImplFactory(
      Provider apiProvider, Provider networkHandlerProvider) {
    this.apiProvider = apiProvider;
    this.networkHandlerProvider = networkHandlerProvider;
  }

  @Override
  public RemoteCreditNoteReportDataSource.RemoteCreditNoteReportDataSourceImpl get() {
    return provideRemoteCreditNoteReportDataSourceImpl((CreditNoteReportApi) apiProvider.get(), (NetworkHandler) networkHandlerProvider.get());
  }

  /**
   * Does nothing beyond calling the constructor with the same suppliers.
   */
  public static RemoteDataSourceModule_ProvideRemoteCreditNoteReportDataSourceImplFactory create(
      Provider apiProvider, Provider networkHandlerProvider) {
    return new RemoteDataSourceModule_ProvideRemoteCreditNoteReportDataSourceImplFactory(apiProvider, networkHandlerProvider);
  }

  public static RemoteCreditNoteReportDataSource.RemoteCreditNoteReportDataSourceImpl provideRemoteCreditNoteReportDataSourceImpl(
      CreditNoteReportApi api, NetworkHandler networkHandler) {
    RemoteCreditNoteReportDataSource.RemoteCreditNoteReportDataSourceImpl impl = RemoteDataSourceModule.INSTANCE.provideRemoteCreditNoteReportDataSourceImpl(api, networkHandler);
    // Turns a null module result into NullPointerException, so get() either returns a non-null
    // data source or throws.
    Preconditions.checkNotNull(impl);
    return impl;
  }
}
