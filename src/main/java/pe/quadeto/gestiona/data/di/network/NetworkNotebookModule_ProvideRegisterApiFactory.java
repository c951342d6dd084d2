/*
 * Builds a RegisterApi from a Retrofit. get() asks retrofitProvider for a Retrofit, passes it to
 * NetworkNotebookModule.INSTANCE.provideRegisterApi and null-checks the result. The provider is
 * only stored at construction, so nothing is requested before the first get().
 */
package pe.quadeto.gestiona.data.di.network;

import dagger.internal.Preconditions;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.network.remote.api.RegisterApi;

import retrofit2.Retrofit;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkNotebookModule_ProvideRegisterApiFactory implements DescriptorHolder<RegisterApi> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkNotebookModule_ProvideRegisterApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RegisterApi get() {
    return provideRegisterApi(retrofitProvider.get());
  }

  public static NetworkNotebookModule_ProvideRegisterApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkNotebookModule_ProvideRegisterApiFactory(retrofitProvider);
  }

  // Same path as get() minus the provider lookup; a null from the module ends in
  // NullPointerException here.
  public static RegisterApi provideRegisterApi(Retrofit retrofit) {
    RegisterApi api = NetworkNotebookModule.INSTANCE.provideRegisterApi(retrofit);
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
