/*
 * Supplies a CreditNoteApi. get resolves a Retrofit from its one provider and passes it to the
 * static provideCreditNoteApi. That method calls the shared NetworkInvoicingModule.INSTANCE and
 * rejects null. The factory stores no api, so every get asks the provider and the module anew.
 */
package pe.quadeto.gestiona.data.di.network;

import dagger.internal.Preconditions;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.network.remote.api.CreditNoteApi;
import retrofit2.Retrofit;

import javax.inject.Provider;

/**
 * Builds what NetworkInvoicingModule.provideCreditNoteApi returns,
 * from the providers of its parameters (Retrofit).
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkInvoicingModule_ProvideCreditNoteApiFactory implements DescriptorHolder<CreditNoteApi> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkInvoicingModule_ProvideCreditNoteApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CreditNoteApi get() {
    // The Retrofit is fetched on each call, so whether instances are shared depends on the
    // provider supplied at construction.
    return provideCreditNoteApi(retrofitProvider.get());
  }

  public static NetworkInvoicingModule_ProvideCreditNoteApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkInvoicingModule_ProvideCreditNoteApiFactory(retrofitProvider);
  }

  // This static method is usable directly with a Retrofit. A null module result makes Dagger's
  // Preconditions throw a NullPointerException.
  public static CreditNoteApi provideCreditNoteApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkInvoicingModule.INSTANCE.provideCreditNoteApi(retrofit));
  }
}
