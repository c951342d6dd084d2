/*
 * Supplies a CreditNoteReportApi by taking a Retrofit from the stored provider and passing it to
 * NetworkInvoicingModule.INSTANCE.provideCreditNoteReportApi, which must not return null.
 */
package pe.quadeto.gestiona.data.di.network;

import dagger.internal.Preconditions;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.network.remote.api.CreditNoteReportApi;
import retrofit2.Retrofit;

import javax.inject.Provider;

/**
 * Builds what NetworkInvoicingModule.provideCreditNoteReportApi returns,
 * from the providers of its parameters (Retrofit).
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkInvoicingModule_ProvideCreditNoteReportApiFactory implements DescriptorHolder<CreditNoteReportApi> {
  // Stored as given and read on every get; a null provider fails with a NullPointerException only
  // when get runs.
  private final Provider<Retrofit> retrofitProvider;

  public NetworkInvoicingModule_ProvideCreditNoteReportApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  // No result is cached here, so each call asks the provider again and calls the module method
  // again.
  @Override
  public CreditNoteReportApi get() {
    return provideCreditNoteReportApi(retrofitProvider.get());
  }

  public static NetworkInvoicingModule_ProvideCreditNoteReportApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkInvoicingModule_ProvideCreditNoteReportApiFactory(retrofitProvider);
  }

  // Callers that already hold a Retrofit can use this without an instance; Dagger's
  // checkNotNullFromProvides throws a NullPointerException if the module returns null.
  public static CreditNoteReportApi provideCreditNoteReportApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkInvoicingModule.INSTANCE.provideCreditNoteReportApi(retrofit));
  }
}
