/*
 * Creates a UbigeoApi by feeding the provider's Retrofit into
 * NetworkInvoicingModule.INSTANCE.provideUbigeoApi, with a null check on the result.
 */
package pe.quadeto.gestiona.data.di.network;

import dagger.internal.Preconditions;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.network.remote.api.UbigeoApi;
import retrofit2.Retrofit;

import javax.inject.Provider;

/**
 * Builds what NetworkInvoicingModule.provideUbigeoApi returns,
 * from the providers of its parameters (Retrofit).
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkInvoicingModule_ProvideUbigeoApiFactory implements DescriptorHolder<UbigeoApi> {
  // Assigned in the constructor and dereferenced only in get, where a null provider throws.
  private final Provider<Retrofit> retrofitProvider;

  public NetworkInvoicingModule_ProvideUbigeoApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UbigeoApi get() {
    // Each call repeats both steps, because the factory holds no earlier UbigeoApi.
    return provideUbigeoApi(retrofitProvider.get());
  }

  public static NetworkInvoicingModule_ProvideUbigeoApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkInvoicingModule_ProvideUbigeoApiFactory(retrofitProvider);
  }

  public static UbigeoApi provideUbigeoApi(Retrofit retrofit) {
    // Callable without an instance; checkNotNullFromProvides raises a NullPointerException when
    // the module returns null.
    return Preconditions.checkNotNullFromProvides(NetworkInvoicingModule.INSTANCE.provideUbigeoApi(retrofit));
  }
}
