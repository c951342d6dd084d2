/*
 * Obtains a NotebookCategoryApi by handing a Retrofit from its provider to
 * NetworkNotebookModule.INSTANCE.provideNotebookCategoryApi. The static method does the call and
 * enforces a non-null result.
 */
package pe.quadeto.gestiona.data.di.network;

import dagger.internal.Preconditions;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.network.remote.api.NotebookCategoryApi;
import retrofit2.Retrofit;

import javax.inject.Provider;

/**
 * Builds what NetworkNotebookModule.provideNotebookCategoryApi returns,
 * from the providers of its parameters (Retrofit).
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkNotebookModule_ProvideNotebookCategoryApiFactory implements DescriptorHolder<NotebookCategoryApi> {
  // Assigned without validation and dereferenced only in get, so a null provider throws a
  // NullPointerException there.
  private final Provider<Retrofit> retrofitProvider;

  public NetworkNotebookModule_ProvideNotebookCategoryApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotebookCategoryApi get() {
    // Every call goes back to the provider and the module method, because no earlier result is
    // stored.
    return provideNotebookCategoryApi(retrofitProvider.get());
  }

  public static NetworkNotebookModule_ProvideNotebookCategoryApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkNotebookModule_ProvideNotebookCategoryApiFactory(retrofitProvider);
  }

  public static NotebookCategoryApi provideNotebookCategoryApi(Retrofit retrofit) {
    // Lets callers holding a Retrofit skip the factory; checkNotNullFromProvides throws a
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(NetworkNotebookModule.INSTANCE.provideNotebookCategoryApi(retrofit));
  }
}
