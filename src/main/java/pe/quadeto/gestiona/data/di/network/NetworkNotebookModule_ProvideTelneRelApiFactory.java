/*
 * Supplies TelneRelApi objects. get reads a Retrofit from the provider held since construction and
 * passes it through the static provideTelneRelApi to the module's INSTANCE.
 * checkNotNullFromProvides turns a null result into an exception.
 */
package pe.quadeto.gestiona.data.di.network;

import dagger.internal.Preconditions;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.network.remote.api.TelneRelApi;
import retrofit2.Retrofit;

import javax.inject.Provider;

/**
 * Builds what NetworkNotebookModule.provideTelneRelApi returns,
 * from the providers of its parameters (Retrofit).
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkNotebookModule_ProvideTelneRelApiFactory implements DescriptorHolder<TelneRelApi> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkNotebookModule_ProvideTelneRelApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TelneRelApi get() {
    return provideTelneRelApi(retrofitProvider.get());
  }

  public static NetworkNotebookModule_ProvideTelneRelApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkNotebookModule_ProvideTelneRelApiFactory(retrofitProvider);
  }

  public static TelneRelApi provideTelneRelApi(Retrofit retrofit) {
    // Can be called directly with a Retrofit in hand, skipping the provider; the same null check
    // applies.
    return Preconditions.checkNotNullFromProvides(NetworkNotebookModule.INSTANCE.provideTelneRelApi(retrofit));
  }
}
