/*
 * Turns a Retrofit provider into a NotebookInventoryProductApi on demand. The constructor or
 * create stores the provider, and only get reads it, handing the Retrofit to the static helper.
 * That helper can also be called on its own with a Retrofit already in hand.
 */
package pe.quadeto.gestiona.data.di.network;

import dagger.internal.Preconditions;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.network.remote.api.NotebookInventoryProductApi;
import retrofit2.Retrofit;

import javax.inject.Provider;

/**
 * Builds what NetworkNotebookModule.provideNotebookInventoryProductApi returns,
 * from the providers of its parameters (Retrofit).
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkNotebookModule_ProvideNotebookInventoryProductApiFactory implements DescriptorHolder<NotebookInventoryProductApi> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkNotebookModule_ProvideNotebookInventoryProductApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotebookInventoryProductApi get() {
    return provideNotebookInventoryProductApi(retrofitProvider.get());
  }

  public static NetworkNotebookModule_ProvideNotebookInventoryProductApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkNotebookModule_ProvideNotebookInventoryProductApiFactory(retrofitProvider);
  }

  public static NotebookInventoryProductApi provideNotebookInventoryProductApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null API never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(NetworkNotebookModule.INSTANCE.provideNotebookInventoryProductApi(retrofit));
  }
}
