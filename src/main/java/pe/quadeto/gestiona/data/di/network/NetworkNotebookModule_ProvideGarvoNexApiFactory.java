package pe.quadeto.gestiona.data.di.network;

import app.task.Logger2;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.network.remote.api.GarvoNexApi;
import retrofit2.Retrofit;

import za.a_2;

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
  private final a_2<Retrofit> retrofitProvider;

  public NetworkNotebookModule_ProvideGarvoNexApiFactory(a_2<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GarvoNexApi get() {
    return provideGarvoNexApi(retrofitProvider.get());
  }

  public static NetworkNotebookModule_ProvideGarvoNexApiFactory create(a_2<Retrofit> retrofitProvider) {
    return new NetworkNotebookModule_ProvideGarvoNexApiFactory(retrofitProvider);
  }

  public static GarvoNexApi provideGarvoNexApi(Retrofit retrofit) {
    return Logger2.checkNotNullFromProvides(NetworkNotebookModule.INSTANCE.provideGarvoNexApi(retrofit));
  }
}
