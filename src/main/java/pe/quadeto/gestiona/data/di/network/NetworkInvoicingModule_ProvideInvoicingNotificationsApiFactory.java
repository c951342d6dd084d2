/*
 * Returns an InvoicingNotificationsApi made by
 * NetworkInvoicingModule.INSTANCE.provideInvoicingNotificationsApi from the Retrofit its provider
 * yields. The static method guards against a null result.
 */
package pe.quadeto.gestiona.data.di.network;

import dagger.internal.Preconditions;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.network.remote.api.InvoicingNotificationsApi;
import retrofit2.Retrofit;

import javax.inject.Provider;

/**
 * Builds what NetworkInvoicingModule.provideInvoicingNotificationsApi returns,
 * from the providers of its parameters (Retrofit).
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkInvoicingModule_ProvideInvoicingNotificationsApiFactory implements DescriptorHolder<InvoicingNotificationsApi> {
  // Stored without validation and dereferenced only in get, which is therefore where a null
  // provider raises a NullPointerException.
  private final Provider<Retrofit> retrofitProvider;

  public NetworkInvoicingModule_ProvideInvoicingNotificationsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InvoicingNotificationsApi get() {
    // Does not remember its result; every call asks for a Retrofit and runs the module method
    // again.
    return provideInvoicingNotificationsApi(retrofitProvider.get());
  }

  public static NetworkInvoicingModule_ProvideInvoicingNotificationsApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkInvoicingModule_ProvideInvoicingNotificationsApiFactory(retrofitProvider);
  }

  public static InvoicingNotificationsApi provideInvoicingNotificationsApi(Retrofit retrofit) {
    // Callable straight from a Retrofit; checkNotNullFromProvides throws a NullPointerException if
    // the module returns null.
    return Preconditions.checkNotNullFromProvides(NetworkInvoicingModule.INSTANCE.provideInvoicingNotificationsApi(retrofit));
  }
}
