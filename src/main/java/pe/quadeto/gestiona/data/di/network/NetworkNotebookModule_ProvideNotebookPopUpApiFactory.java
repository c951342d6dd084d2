/*
 * Produces the NotebookPopUpApi. get reads one Retrofit from the provider captured at construction
 * and routes it through the static provideNotebookPopUpApi. That method asks the module object for
 * the API and throws at once if it returns null.
 */
package pe.quadeto.gestiona.data.di.network;

import dagger.internal.Preconditions;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.network.remote.api.NotebookPopUpApi;
import retrofit2.Retrofit;

import javax.inject.Provider;

/**
 * Builds what NetworkNotebookModule.provideNotebookPopUpApi returns,
 * from the providers of its parameters (Retrofit).
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkNotebookModule_ProvideNotebookPopUpApiFactory implements DescriptorHolder<NotebookPopUpApi> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkNotebookModule_ProvideNotebookPopUpApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotebookPopUpApi get() {
    return provideNotebookPopUpApi(retrofitProvider.get());
  }

  public static NetworkNotebookModule_ProvideNotebookPopUpApiFactory create(Provider<Retrofit> retrofitProvider) {
    // create is a plain wrapper over the constructor and does not call the provider, so building
    // the factory never touches Retrofit.
    return new NetworkNotebookModule_ProvideNotebookPopUpApiFactory(retrofitProvider);
  }

  public static NotebookPopUpApi provideNotebookPopUpApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkNotebookModule.INSTANCE.provideNotebookPopUpApi(retrofit));
  }
}
