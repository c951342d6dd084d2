/*
 * Supplies a NotebookSubscriptionApi from a Retrofit provider. get takes a Retrofit from the
 * provider stored at construction and passes it to the static provideNotebookSubscriptionApi. That
 * method asks the module's INSTANCE for the API, and the module's result passes through
 * Logger2.checkNotNullFromProvides before it is returned.
 */
package pe.quadeto.gestiona.data.di.network;

import app.task.Logger2;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.network.remote.api.NotebookSubscriptionApi;
import retrofit2.Retrofit;

import javax.inject.Provider;

/**
 * Builds what NetworkNotebookModule.provideNotebookSubscriptionApi returns,
 * from the providers of its parameters (Retrofit).
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkNotebookModule_ProvideNotebookSubscriptionApiFactory implements DescriptorHolder<NotebookSubscriptionApi> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkNotebookModule_ProvideNotebookSubscriptionApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotebookSubscriptionApi get() {
    // The provider is read only here, on every call, and never when the factory is built.
    return provideNotebookSubscriptionApi(retrofitProvider.get());
  }

  public static NetworkNotebookModule_ProvideNotebookSubscriptionApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkNotebookModule_ProvideNotebookSubscriptionApiFactory(retrofitProvider);
  }

  public static NotebookSubscriptionApi provideNotebookSubscriptionApi(Retrofit retrofit) {
    return Logger2.checkNotNullFromProvides(NetworkNotebookModule.INSTANCE.provideNotebookSubscriptionApi(retrofit));
  }
}
