/*
 * Supplies a UserApi. get resolves a Retrofit from the stored provider and hands it to the static
 * provideUserApi. That method calls NetworkIntegratorModule.INSTANCE and rejects a null result.
 * Nothing is cached, so each get builds through the module again.
 */
package pe.quadeto.gestiona.data.di.network;

import dagger.internal.Preconditions;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.network.remote.api.UserApi;
import retrofit2.Retrofit;

import javax.inject.Provider;

/**
 * Builds what NetworkIntegratorModule.provideUserApi returns,
 * from the providers of its parameters (Retrofit).
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkIntegratorModule_ProvideUserApiFactory implements DescriptorHolder<UserApi> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkIntegratorModule_ProvideUserApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserApi get() {
    // Each call queries the Retrofit provider afresh, so any reuse of Retrofit comes from that
    // provider.
    return provideUserApi(retrofitProvider.get());
  }

  public static NetworkIntegratorModule_ProvideUserApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkIntegratorModule_ProvideUserApiFactory(retrofitProvider);
  }

  // If the module returns null, Dagger's Preconditions.checkNotNullFromProvides throws a
  // NullPointerException; otherwise it returns the value unchanged.
  public static UserApi provideUserApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkIntegratorModule.INSTANCE.provideUserApi(retrofit));
  }
}
