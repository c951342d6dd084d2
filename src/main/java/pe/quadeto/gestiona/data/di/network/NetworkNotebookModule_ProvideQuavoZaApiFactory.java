/*
 * Builds the QuavoZaApi on request. get fetches a Retrofit from the stored provider and hands it
 * to the static provideQuavoZaApi, which delegates to the module object and throws if the module
 * yields null.
 */
package pe.quadeto.gestiona.data.di.network;

import dagger.internal.Preconditions;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.network.remote.api.QuavoZaApi;
import retrofit2.Retrofit;

import javax.inject.Provider;

/**
 * Builds what NetworkNotebookModule.provideQuavoZaApi returns,
 * from the providers of its parameters (Retrofit).
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkNotebookModule_ProvideQuavoZaApiFactory implements DescriptorHolder<QuavoZaApi> {
  private final Provider<Retrofit> retrofitProvider;

  // The constructor only keeps the provider; create does the same through a static call.
  public NetworkNotebookModule_ProvideQuavoZaApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public QuavoZaApi get() {
    // Each get makes one module call, and nothing here remembers an earlier result.
    return provideQuavoZaApi(retrofitProvider.get());
  }

  public static NetworkNotebookModule_ProvideQuavoZaApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkNotebookModule_ProvideQuavoZaApiFactory(retrofitProvider);
  }

  public static QuavoZaApi provideQuavoZaApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkNotebookModule.INSTANCE.provideQuavoZaApi(retrofit));
  }
}
