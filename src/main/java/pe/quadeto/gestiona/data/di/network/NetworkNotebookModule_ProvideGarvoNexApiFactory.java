/*
 * Produces a GarvoNexApi by giving the provider's Retrofit to
 * NetworkNotebookModule.INSTANCE.provideGarvoNexApi and rejecting a null return.
 */
package pe.quadeto.gestiona.data.di.network;

import dagger.internal.Preconditions;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.network.remote.api.GarvoNexApi;
import retrofit2.Retrofit;

import javax.inject.Provider;

/**
 * Builds what NetworkNotebookModule.provideGarvoNexApi returns,
 * from the providers of its parameters (Retrofit).
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkNotebookModule_ProvideGarvoNexApiFactory implements DescriptorHolder<GarvoNexApi> {
  // Set once and consulted on every get; a null value surfaces there as a NullPointerException.
  private final Provider<Retrofit> retrofitProvider;

  public NetworkNotebookModule_ProvideGarvoNexApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GarvoNexApi get() {
    // Each call fetches a Retrofit again and calls the module again, since nothing is cached.
    return provideGarvoNexApi(retrofitProvider.get());
  }

  public static NetworkNotebookModule_ProvideGarvoNexApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkNotebookModule_ProvideGarvoNexApiFactory(retrofitProvider);
  }

  public static GarvoNexApi provideGarvoNexApi(Retrofit retrofit) {
    // Works as a direct call with a Retrofit; checkNotNullFromProvides throws a
    // NullPointerException if provideGarvoNexApi returns null.
    return Preconditions.checkNotNullFromProvides(NetworkNotebookModule.INSTANCE.provideGarvoNexApi(retrofit));
  }
}
