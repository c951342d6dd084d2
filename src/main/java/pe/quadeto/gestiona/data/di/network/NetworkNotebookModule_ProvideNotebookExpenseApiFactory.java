/*
 * Supplies a NotebookExpenseApi to the dependency graph. get pulls a Retrofit from the injected
 * provider and passes it to the static provideNotebookExpenseApi. That method calls the module's
 * single INSTANCE and rejects a null result. create and the constructor only store the provider,
 * so no Retrofit is requested until get runs.
 */
package pe.quadeto.gestiona.data.di.network;

import dagger.internal.Preconditions;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.network.remote.api.NotebookExpenseApi;
import retrofit2.Retrofit;

import javax.inject.Provider;

/**
 * Builds what NetworkNotebookModule.provideNotebookExpenseApi returns,
 * from the providers of its parameters (Retrofit).
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkNotebookModule_ProvideNotebookExpenseApiFactory implements DescriptorHolder<NotebookExpenseApi> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkNotebookModule_ProvideNotebookExpenseApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotebookExpenseApi get() {
    // Nothing is cached here. Every get asks the provider for a Retrofit again and builds the API
    // anew through the module.
    return provideNotebookExpenseApi(retrofitProvider.get());
  }

  public static NetworkNotebookModule_ProvideNotebookExpenseApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkNotebookModule_ProvideNotebookExpenseApiFactory(retrofitProvider);
  }

  public static NotebookExpenseApi provideNotebookExpenseApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkNotebookModule.INSTANCE.provideNotebookExpenseApi(retrofit));
  }
}
