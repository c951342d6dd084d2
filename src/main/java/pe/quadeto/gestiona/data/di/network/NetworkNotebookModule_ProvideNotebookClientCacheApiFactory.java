/*
 * Provides a NotebookClientCacheApi by passing the provider's Retrofit to
 * NetworkNotebookModule.INSTANCE.provideNotebookClientCacheApi and throwing if the module hands
 * back null.
 */
package pe.quadeto.gestiona.data.di.network;

import dagger.internal.Preconditions;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.network.remote.api.NotebookClientCacheApi;
import retrofit2.Retrofit;

import javax.inject.Provider;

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
  // The factory's only state, fixed at construction and read on each get; a null provider fails
  // only at that point.
  private final Provider<Retrofit> retrofitProvider;

  public NetworkNotebookModule_ProvideNotebookClientCacheApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotebookClientCacheApi get() {
    // Nothing is memoised, so each call repeats both the Retrofit lookup and the module call.
    return provideNotebookClientCacheApi(retrofitProvider.get());
  }

  public static NetworkNotebookModule_ProvideNotebookClientCacheApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkNotebookModule_ProvideNotebookClientCacheApiFactory(retrofitProvider);
  }

  public static NotebookClientCacheApi provideNotebookClientCacheApi(Retrofit retrofit) {
    // Usable as a plain static call; checkNotNullFromProvides turns a null from
    // provideNotebookClientCacheApi into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkNotebookModule.INSTANCE.provideNotebookClientCacheApi(retrofit));
  }
}
