/*
 * Produces a RemoteSignUpDataSourceImpl from a SignUpApi and a NetworkHandler by calling
 * RemoteDataSourceModule.INSTANCE. The stored providers are consulted only inside get(), which
 * passes their cast values to the static provide method. That method also serves direct callers
 * with explicit arguments. It refuses a null result from the module.
 */
package pe.quadeto.gestiona.data.di.datasource;

import dagger.internal.Preconditions;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.network.remote.api.SignUpApi;
import pe.quadeto.gestiona.data.network.remote.retrofit.NetworkHandler;
import pe.quadeto.gestiona.data.network.source.RemoteSignUpDataSource;

import javax.inject.Provider;

public final class RemoteDataSourceModule_ProvideRemoteSignUpDataSourceImplFactory implements DescriptorHolder {
  /**
   * Raw Provider, and its value is cast to SignUpApi in get(), so a wrong type fails with a
   * ClassCastException at that point.
   */
  private final Provider apiProvider;

  private final Provider networkHandlerProvider;

  public RemoteDataSourceModule_ProvideRemoteSignUpDataSourceImplFactory(
      Provider apiProvider, Provider networkHandlerProvider) {
    this.apiProvider = apiProvider;
    this.networkHandlerProvider = networkHandlerProvider;
  }

  @Override
  public RemoteSignUpDataSource.RemoteSignUpDataSourceImpl get() {
    // The api provider is read before the network handler provider, and both are read anew on
    // every call.
    return provideRemoteSignUpDataSourceImpl((SignUpApi) apiProvider.get(), (NetworkHandler) networkHandlerProvider.get());
  }

  /**
   * Static alternative to the constructor, and it likewise defers all provider calls to get().
   */
  public static RemoteDataSourceModule_ProvideRemoteSignUpDataSourceImplFactory create(
      Provider apiProvider, Provider networkHandlerProvider) {
    return new RemoteDataSourceModule_ProvideRemoteSignUpDataSourceImplFactory(apiProvider, networkHandlerProvider);
  }

  public static RemoteSignUpDataSource.RemoteSignUpDataSourceImpl provideRemoteSignUpDataSourceImpl(
      SignUpApi api, NetworkHandler networkHandler) {
    RemoteSignUpDataSource.RemoteSignUpDataSourceImpl impl = RemoteDataSourceModule.INSTANCE.provideRemoteSignUpDataSourceImpl(api, networkHandler);
    // The module's instance is handed to Preconditions.checkNotNullFromProvides before it is returned.
    Preconditions.checkNotNullFromProvides(impl);
    // Only non-null instances reach the caller, because the check throws a NullPointerException on
    // null.
    return impl;
  }
}
