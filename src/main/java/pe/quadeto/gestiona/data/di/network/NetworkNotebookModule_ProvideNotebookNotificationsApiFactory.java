/*
 * Hands out NotebookNotificationsApi instances for injection. It asks the stored Retrofit provider
 * for a client and passes it to NetworkNotebookModule.provideNotebookNotificationsApi through the
 * static helper. The helper's null check stops a missing API where it is built rather than where
 * it is used.
 */
package pe.quadeto.gestiona.data.di.network;

import dagger.internal.Preconditions;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.network.remote.api.NotebookNotificationsApi;
import retrofit2.Retrofit;

import javax.inject.Provider;

/**
 * Builds what NetworkNotebookModule.provideNotebookNotificationsApi returns,
 * from the providers of its parameters (Retrofit).
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkNotebookModule_ProvideNotebookNotificationsApiFactory implements DescriptorHolder<NotebookNotificationsApi> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkNotebookModule_ProvideNotebookNotificationsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotebookNotificationsApi get() {
    // Each call resolves the provider anew, so whether the same Retrofit comes back depends on
    // that provider alone.
    return provideNotebookNotificationsApi(retrofitProvider.get());
  }

  public static NetworkNotebookModule_ProvideNotebookNotificationsApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkNotebookModule_ProvideNotebookNotificationsApiFactory(retrofitProvider);
  }

  public static NotebookNotificationsApi provideNotebookNotificationsApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkNotebookModule.INSTANCE.provideNotebookNotificationsApi(retrofit));
  }
}
