/*
 * Supplies a SubscriptionApi. get resolves a Retrofit from the stored provider and passes it to
 * the static provideSubscriptionApi. That method calls NetworkIntegratorModule.INSTANCE and routes
 * the result through Logger2.checkNotNullFromProvides. No api is cached, so each get repeats the
 * lookup and the module call.
 */
package pe.quadeto.gestiona.data.di.network;

import app.task.Logger2;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.network.remote.api.SubscriptionApi;
import retrofit2.Retrofit;

import javax.inject.Provider;

/**
 * Builds what NetworkIntegratorModule.provideSubscriptionApi returns,
 * from the providers of its parameters (Retrofit).
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkIntegratorModule_ProvideSubscriptionApiFactory implements DescriptorHolder<SubscriptionApi> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkIntegratorModule_ProvideSubscriptionApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SubscriptionApi get() {
    // The Retrofit provider is asked once per get call, so sharing depends on that provider.
    return provideSubscriptionApi(retrofitProvider.get());
  }

  public static NetworkIntegratorModule_ProvideSubscriptionApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkIntegratorModule_ProvideSubscriptionApiFactory(retrofitProvider);
  }

  // This static method accepts a Retrofit directly. What the caller receives is the return value
  // of Logger2.checkNotNullFromProvides applied to the module's result.
  public static SubscriptionApi provideSubscriptionApi(Retrofit retrofit) {
    return Logger2.checkNotNullFromProvides(NetworkIntegratorModule.INSTANCE.provideSubscriptionApi(retrofit));
  }
}
