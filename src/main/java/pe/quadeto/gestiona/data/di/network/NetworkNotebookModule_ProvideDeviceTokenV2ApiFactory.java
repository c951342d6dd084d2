/*
 * Supplies a DeviceTokenApi by passing a Retrofit from its provider to
 * NetworkNotebookModule.INSTANCE.provideDeviceTokenV2Api, rather than to the invoicing module the
 * neighbouring factories use.
 */
package pe.quadeto.gestiona.data.di.network;

import dagger.internal.Preconditions;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.network.remote.api.DeviceTokenApi;
import retrofit2.Retrofit;

import javax.inject.Provider;

/**
 * Builds what NetworkNotebookModule.provideDeviceTokenV2Api returns,
 * from the providers of its parameters (Retrofit).
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkNotebookModule_ProvideDeviceTokenV2ApiFactory implements DescriptorHolder<DeviceTokenApi> {
  // Stored unchecked and read each time get runs; a null provider causes a NullPointerException
  // there.
  private final Provider<Retrofit> retrofitProvider;

  public NetworkNotebookModule_ProvideDeviceTokenV2ApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DeviceTokenApi get() {
    // No result is remembered, so every call repeats the lookup and the module call.
    return provideDeviceTokenV2Api(retrofitProvider.get());
  }

  public static NetworkNotebookModule_ProvideDeviceTokenV2ApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkNotebookModule_ProvideDeviceTokenV2ApiFactory(retrofitProvider);
  }

  public static DeviceTokenApi provideDeviceTokenV2Api(Retrofit retrofit) {
    // Needs no instance; checkNotNullFromProvides throws a NullPointerException if the notebook
    // module returns a null DeviceTokenApi.
    return Preconditions.checkNotNullFromProvides(NetworkNotebookModule.INSTANCE.provideDeviceTokenV2Api(retrofit));
  }
}
