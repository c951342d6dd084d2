/*
 * Builds a JalbeViaApi from a provided Retrofit via
 * NetworkNotebookModule.INSTANCE.provideJalbeViaApi, and checks that the result is not null.
 */
package pe.quadeto.gestiona.data.di.network;

import dagger.internal.Preconditions;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.network.remote.api.JalbeViaApi;
import retrofit2.Retrofit;

import javax.inject.Provider;

/**
 * Builds what NetworkNotebookModule.provideJalbeViaApi returns,
 * from the providers of its parameters (Retrofit).
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkNotebookModule_ProvideJalbeViaApiFactory implements DescriptorHolder<JalbeViaApi> {
  // Kept from the constructor and used only in get, which is where a null provider first fails.
  private final Provider<Retrofit> retrofitProvider;

  public NetworkNotebookModule_ProvideJalbeViaApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public JalbeViaApi get() {
    // There is no caching, so every invocation repeats the provider lookup and the module call.
    return provideJalbeViaApi(retrofitProvider.get());
  }

  public static NetworkNotebookModule_ProvideJalbeViaApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkNotebookModule_ProvideJalbeViaApiFactory(retrofitProvider);
  }

  public static JalbeViaApi provideJalbeViaApi(Retrofit retrofit) {
    // Callable without a factory; checkNotNullFromProvides raises a NullPointerException when
    // provideJalbeViaApi yields null.
    return Preconditions.checkNotNullFromProvides(NetworkNotebookModule.INSTANCE.provideJalbeViaApi(retrofit));
  }
}
