/*
 * Turns a Retrofit from its provider into a NotebookDocumentReportApi through
 * NetworkNotebookModule.INSTANCE.provideNotebookDocumentReportApi. get delegates to the static
 * method, which guards against a null result.
 */
package pe.quadeto.gestiona.data.di.network;

import dagger.internal.Preconditions;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.network.remote.api.NotebookDocumentReportApi;
import retrofit2.Retrofit;

import javax.inject.Provider;

/**
 * Builds what NetworkNotebookModule.provideNotebookDocumentReportApi returns,
 * from the providers of its parameters (Retrofit).
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkNotebookModule_ProvideNotebookDocumentReportApiFactory implements DescriptorHolder<NotebookDocumentReportApi> {
  // Held as passed in and queried whenever get runs; a null provider raises a NullPointerException
  // there rather than in the constructor.
  private final Provider<Retrofit> retrofitProvider;

  public NetworkNotebookModule_ProvideNotebookDocumentReportApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotebookDocumentReportApi get() {
    // Each call fetches a fresh Retrofit reference and invokes the module method again, since the
    // factory keeps nothing.
    return provideNotebookDocumentReportApi(retrofitProvider.get());
  }

  public static NetworkNotebookModule_ProvideNotebookDocumentReportApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkNotebookModule_ProvideNotebookDocumentReportApiFactory(retrofitProvider);
  }

  public static NotebookDocumentReportApi provideNotebookDocumentReportApi(Retrofit retrofit) {
    // Can be called directly with a Retrofit; checkNotNullFromProvides throws a
    // NullPointerException if provideNotebookDocumentReportApi returns null.
    return Preconditions.checkNotNullFromProvides(NetworkNotebookModule.INSTANCE.provideNotebookDocumentReportApi(retrofit));
  }
}
