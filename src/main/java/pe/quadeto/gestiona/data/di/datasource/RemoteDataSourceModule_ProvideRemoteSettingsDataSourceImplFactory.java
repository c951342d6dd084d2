/*
 * Supplies a RemoteSettingsDataSourceImpl by resolving a SettingsApi and a NetworkHandler from two
 * providers and handing them to RemoteDataSourceModule.INSTANCE. get() is the provider-driven
 * entry point and forwards to the static provide method. Callers that already hold both
 * dependencies can use that static method directly. Either way the module's output must be
 * non-null.
 */
package pe.quadeto.gestiona.data.di.datasource;

import dagger.internal.Preconditions;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.network.remote.api.SettingsApi;
import pe.quadeto.gestiona.data.network.remote.retrofit.NetworkHandler;
import pe.quadeto.gestiona.data.network.source.RemoteSettingsDataSource;

import javax.inject.Provider;

public final class RemoteDataSourceModule_ProvideRemoteSettingsDataSourceImplFactory implements DescriptorHolder {
  /**
   * Raw Provider whose value get() casts to SettingsApi, so a mismatched type surfaces as a
   * ClassCastException on the first get().
   */
  private final Provider apiProvider;

  private final Provider networkHandlerProvider;

  /**
   * Only stores the two providers, and no dependency is resolved during construction.
   */
  public RemoteDataSourceModule_ProvideRemoteSettingsDataSourceImplFactory(
      Provider apiProvider, Provider networkHandlerProvider) {
    this.apiProvider = apiProvider;
    this.networkHandlerProvider = networkHandlerProvider;
  }

  @Override
  public RemoteSettingsDataSource.RemoteSettingsDataSourceImpl get() {
    // Each call re-reads both providers and rebuilds through the module rather than caching a
    // prior result.
    return provideRemoteSettingsDataSourceImpl((SettingsApi) apiProvider.get(), (NetworkHandler) networkHandlerProvider.get());
  }

  public static RemoteDataSourceModule_ProvideRemoteSettingsDataSourceImplFactory create(
      Provider apiProvider, Provider networkHandlerProvider) {
    return new RemoteDataSourceModule_ProvideRemoteSettingsDataSourceImplFactory(apiProvider, networkHandlerProvider);
  }

  public static RemoteSettingsDataSource.RemoteSettingsDataSourceImpl provideRemoteSettingsDataSourceImpl(
      SettingsApi api, NetworkHandler networkHandler) {
    RemoteSettingsDataSource.RemoteSettingsDataSourceImpl impl = RemoteDataSourceModule.INSTANCE.provideRemoteSettingsDataSourceImpl(api, networkHandler);
    // Every instance the module builds passes Preconditions.checkNotNullFromProvides before any caller receives it.
    Preconditions.checkNotNullFromProvides(impl);
    // impl is guaranteed non-null here, since a null from the module makes the preceding check
    // throw a NullPointerException.
    return impl;
  }
}
