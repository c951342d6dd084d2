package pe.quadeto.gestiona.data.di.network;

import app.task.Logger2;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.network.remote.api.NotebookClientCacheApi;
import retrofit2.Retrofit;

import za.a_2;

/**
 * Builds what NetworkNotebookModule.provideNotebookClientCacheApi returns,
 * from the providers of its parameters (Retrofit).
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkNotebookModule_ProvideNotebookClientCacheApiFactory implements DescriptorHolder<NotebookClientCacheApi> {
  private final a_2<Retrofit> retrofitProvider;

  public NetworkNotebookModule_ProvideNotebookClientCacheApiFactory(a_2<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotebookClientCacheApi get() {
    return provideNotebookClientCacheApi(retrofitProvider.get());
  }

  public static NetworkNotebookModule_ProvideNotebookClientCacheApiFactory create(a_2<Retrofit> retrofitProvider) {
    return new NetworkNotebookModule_ProvideNotebookClientCacheApiFactory(retrofitProvider);
  }

  public static NotebookClientCacheApi provideNotebookClientCacheApi(Retrofit retrofit) {
    return Logger2.checkNotNullFromProvides(NetworkNotebookModule.INSTANCE.provideNotebookClientCacheApi(retrofit));
  }
}
