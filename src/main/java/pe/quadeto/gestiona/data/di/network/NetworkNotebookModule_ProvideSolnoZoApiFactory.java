/*
 * Connects a Retrofit provider to NetworkNotebookModule.provideSolnoZoApi. get resolves the
 * provider. The static provideSolnoZoApi then calls the module and applies a null check that
 * throws before a null SolnoZoApi can be injected.
 */
package pe.quadeto.gestiona.data.di.network;

import dagger.internal.Preconditions;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.network.remote.api.SolnoZoApi;
import retrofit2.Retrofit;

import javax.inject.Provider;

/**
 * Builds what NetworkNotebookModule.provideSolnoZoApi returns,
 * from the providers of its parameters (Retrofit).
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkNotebookModule_ProvideSolnoZoApiFactory implements DescriptorHolder<SolnoZoApi> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkNotebookModule_ProvideSolnoZoApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SolnoZoApi get() {
    return provideSolnoZoApi(retrofitProvider.get());
  }

  public static NetworkNotebookModule_ProvideSolnoZoApiFactory create(Provider<Retrofit> retrofitProvider) {
    // create and the constructor leave the provider untouched; it is first resolved inside get.
    return new NetworkNotebookModule_ProvideSolnoZoApiFactory(retrofitProvider);
  }

  public static SolnoZoApi provideSolnoZoApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkNotebookModule.INSTANCE.provideSolnoZoApi(retrofit));
  }
}
