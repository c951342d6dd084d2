/*
 * Yields an InvoicingBoxApi: get pulls a Retrofit from the provider, and the static method hands
 * it to NetworkInvoicingModule.INSTANCE.provideInvoicingBoxApi and rejects a null result.
 */
package pe.quadeto.gestiona.data.di.network;

import dagger.internal.Preconditions;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.network.remote.api.InvoicingBoxApi;
import retrofit2.Retrofit;

import javax.inject.Provider;

/**
 * Builds what NetworkInvoicingModule.provideInvoicingBoxApi returns,
 * from the providers of its parameters (Retrofit).
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkInvoicingModule_ProvideInvoicingBoxApiFactory implements DescriptorHolder<InvoicingBoxApi> {
  // Kept unchanged from construction; nothing is asked of it until get, so a null provider fails
  // only at that point.
  private final Provider<Retrofit> retrofitProvider;

  public NetworkInvoicingModule_ProvideInvoicingBoxApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InvoicingBoxApi get() {
    // Each call fetches a Retrofit and builds through the module anew, because this class keeps no
    // earlier result.
    return provideInvoicingBoxApi(retrofitProvider.get());
  }

  public static NetworkInvoicingModule_ProvideInvoicingBoxApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkInvoicingModule_ProvideInvoicingBoxApiFactory(retrofitProvider);
  }

  // Works without a factory instance; checkNotNullFromProvides turns a null from the module into a
  // NullPointerException instead of returning it.
  public static InvoicingBoxApi provideInvoicingBoxApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkInvoicingModule.INSTANCE.provideInvoicingBoxApi(retrofit));
  }
}
