/*
 * Supplies a NotebookUnitMeasurementApi on demand. get() pulls a Retrofit from the injected
 * provider and hands it to NetworkNotebookModule.INSTANCE. The result is rejected if null before
 * it is returned. create() and the constructor only store the provider, so no Retrofit is
 * requested until get() runs.
 */
package pe.quadeto.gestiona.data.di.network;

import dagger.internal.Preconditions;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.network.remote.api.NotebookUnitMeasurementApi;

import retrofit2.Retrofit;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkNotebookModule_ProvideNotebookUnitMeasurementApiFactory implements DescriptorHolder<NotebookUnitMeasurementApi> {
  // Read on every get(); this class never caches the Retrofit or the api built from it.
  private final Provider<Retrofit> retrofitProvider;

  public NetworkNotebookModule_ProvideNotebookUnitMeasurementApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotebookUnitMeasurementApi get() {
    return provideNotebookUnitMeasurementApi(retrofitProvider.get());
  }

  public static NetworkNotebookModule_ProvideNotebookUnitMeasurementApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkNotebookModule_ProvideNotebookUnitMeasurementApiFactory(retrofitProvider);
  }

  // Static, so callers that already hold a retrofit value can build the api without a factory
  // instance. The Preconditions check still runs on this path.
  public static NotebookUnitMeasurementApi provideNotebookUnitMeasurementApi(
      Retrofit retrofit) {
    NotebookUnitMeasurementApi api = NetworkNotebookModule.INSTANCE.provideNotebookUnitMeasurementApi(retrofit);
    // Throws NullPointerException if the module method returned null, so callers never receive a
    // null api.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
