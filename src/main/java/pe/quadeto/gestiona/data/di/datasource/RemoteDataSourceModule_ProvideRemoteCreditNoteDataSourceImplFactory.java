/*
 * Produces a RemoteCreditNoteDataSourceImpl from a CreditNoteApi and a NetworkHandler. get() reads
 * both suppliers, casts their values and routes them through the static provide method to
 * RemoteDataSourceModule.INSTANCE. The static method can also be called on its own with ready-made
 * arguments.
 */
package pe.quadeto.gestiona.data.di.datasource;

import dagger.internal.Preconditions;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.network.remote.api.CreditNoteApi;
import pe.quadeto.gestiona.data.network.remote.retrofit.NetworkHandler;
import pe.quadeto.gestiona.data.network.source.RemoteCreditNoteDataSource;

import javax.inject.Provider;

public final class RemoteDataSourceModule_ProvideRemoteCreditNoteDataSourceImplFactory implements DescriptorHolder {
  private final Provider apiProvider;

  /**
   * Handler supplier, read once per get() alongside the API supplier.
   */
  private final Provider networkHandlerProvider;

  public RemoteDataSourceModule_ProvideRemoteCreditNoteDataSourceImplFactory(
      Provider apiProvider, Provider networkHandlerProvider) {
    this.apiProvider = apiProvider;
    this.networkHandlerProvider = networkHandlerProvider;
  }

  @Override
  public RemoteCreditNoteDataSource.RemoteCreditNoteDataSourceImpl get() {
    // Null values pass both casts unchanged. Only the module's result is null-checked.
    return provideRemoteCreditNoteDataSourceImpl((CreditNoteApi) apiProvider.get(), (NetworkHandler) networkHandlerProvider.get());
  }

  public static RemoteDataSourceModule_ProvideRemoteCreditNoteDataSourceImplFactory create(
      Provider apiProvider, Provider networkHandlerProvider) {
    return new RemoteDataSourceModule_ProvideRemoteCreditNoteDataSourceImplFactory(apiProvider, networkHandlerProvider);
  }

  public static RemoteCreditNoteDataSource.RemoteCreditNoteDataSourceImpl provideRemoteCreditNoteDataSourceImpl(
      CreditNoteApi api, NetworkHandler networkHandler) {
    RemoteCreditNoteDataSource.RemoteCreditNoteDataSourceImpl impl = RemoteDataSourceModule.INSTANCE.provideRemoteCreditNoteDataSourceImpl(api, networkHandler);
    // Throws NullPointerException when the module returns null.
    Preconditions.checkNotNull(impl);
    return impl;
  }
}
