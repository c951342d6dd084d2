package pe.quadeto.gestiona.data.di.network;

import app.task.Logger2;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.network.remote.api.NotebookDocumentReportApi;
import retrofit2.Retrofit;

import za.a_2;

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
  private final a_2<Retrofit> retrofitProvider;

  public NetworkNotebookModule_ProvideNotebookDocumentReportApiFactory(a_2<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotebookDocumentReportApi get() {
    return provideNotebookDocumentReportApi(retrofitProvider.get());
  }

  public static NetworkNotebookModule_ProvideNotebookDocumentReportApiFactory create(a_2<Retrofit> retrofitProvider) {
    return new NetworkNotebookModule_ProvideNotebookDocumentReportApiFactory(retrofitProvider);
  }

  public static NotebookDocumentReportApi provideNotebookDocumentReportApi(Retrofit retrofit) {
    return Logger2.checkNotNullFromProvides(NetworkNotebookModule.INSTANCE.provideNotebookDocumentReportApi(retrofit));
  }
}
