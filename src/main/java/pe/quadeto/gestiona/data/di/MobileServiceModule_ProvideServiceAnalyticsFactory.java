/*
 * Dagger factory that builds a ServiceAnalytics by taking a Context from its provider and passing
 * it to MobileServiceModule.provideServiceAnalytics. create makes instances; the static provide
 * method can be used directly with a Context.
 */
package pe.quadeto.gestiona.data.di;

import dagger.internal.Preconditions;

import contract.DescriptorHolder;

import android.content.Context;
import pe.quadeto.gestiona.common.ServiceAnalytics;

import javax.inject.Provider;

/**
 * Builds what MobileServiceModule.provideServiceAnalytics returns,
 * from the providers of its parameters (Context).
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MobileServiceModule_ProvideServiceAnalyticsFactory implements DescriptorHolder<ServiceAnalytics> {
  private final Provider<Context> contextProvider;

  public MobileServiceModule_ProvideServiceAnalyticsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ServiceAnalytics get() {
    // Every call reads the provider and runs the module method again, so repeated calls may return
    // different ServiceAnalytics objects.
    return provideServiceAnalytics(contextProvider.get());
  }

  public static MobileServiceModule_ProvideServiceAnalyticsFactory create(Provider<Context> contextProvider) {
    return new MobileServiceModule_ProvideServiceAnalyticsFactory(contextProvider);
  }

  public static ServiceAnalytics provideServiceAnalytics(Context context) {
    // Dagger throws a NullPointerException here if the module returns null.
    return Preconditions.checkNotNullFromProvides(MobileServiceModule.INSTANCE.provideServiceAnalytics(context));
  }
}
