/*
 * Builds a RemoteTermsAndConditionsDataSourceImpl by obtaining a TermsAndConditionsApi and a
 * NetworkHandler from two providers and passing them to RemoteDataSourceModule.INSTANCE. get() is
 * the lazy route: it resolves both providers at call time and then delegates to the static provide
 * method. Code that already has both objects may call the static method directly. Both routes
 * share the same non-null guard on the module's result.
 */
package pe.quadeto.gestiona.data.di.datasource;

import dagger.internal.Preconditions;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.network.remote.api.TermsAndConditionsApi;
import pe.quadeto.gestiona.data.network.remote.retrofit.NetworkHandler;
import pe.quadeto.gestiona.data.network.source.RemoteTermsAndConditionsDataSource;

import javax.inject.Provider;

public final class RemoteDataSourceModule_ProvideRemoteTermsAndConditionsDataSourceImplFactory implements DescriptorHolder {
  /**
   * Raw Provider whose value get() casts to TermsAndConditionsApi, and a provider yielding another
   * type therefore fails with a ClassCastException in get().
   */
  private final Provider apiProvider;

  private final Provider networkHandlerProvider;

  /**
   * The constructor keeps both providers without calling them, so construction cannot fail on a
   * missing dependency.
   */
  public RemoteDataSourceModule_ProvideRemoteTermsAndConditionsDataSourceImplFactory(
      Provider apiProvider, Provider networkHandlerProvider) {
    this.apiProvider = apiProvider;
    this.networkHandlerProvider = networkHandlerProvider;
  }

  @Override
  public RemoteTermsAndConditionsDataSource.RemoteTermsAndConditionsDataSourceImpl get() {
    // Every call fetches both dependencies again, api first, and asks the module to build with
    // them.
    return provideRemoteTermsAndConditionsDataSourceImpl((TermsAndConditionsApi) apiProvider.get(), (NetworkHandler) networkHandlerProvider.get());
  }

  public static RemoteDataSourceModule_ProvideRemoteTermsAndConditionsDataSourceImplFactory create(
      Provider apiProvider, Provider networkHandlerProvider) {
    return new RemoteDataSourceModule_ProvideRemoteTermsAndConditionsDataSourceImplFactory(apiProvider, networkHandlerProvider);
  }

  public static RemoteTermsAndConditionsDataSource.RemoteTermsAndConditionsDataSourceImpl provideRemoteTermsAndConditionsDataSourceImpl(
      TermsAndConditionsApi api, NetworkHandler networkHandler) {
    RemoteTermsAndConditionsDataSource.RemoteTermsAndConditionsDataSourceImpl impl = RemoteDataSourceModule.INSTANCE.provideRemoteTermsAndConditionsDataSourceImpl(api, networkHandler);
    // Whatever the module returns passes through Preconditions.checkNotNullFromProvides first.
    Preconditions.checkNotNullFromProvides(impl);
    // impl is non-null at this point, because a null from the module makes the check throw a
    // NullPointerException.
    return impl;
  }
}
