/*
 * Supplies a HeaderInterceptor from NetworkCommonModule, which needs no inputs. create() always
 * returns the one factory held in InstanceHolder, but each get() still calls the module again, so
 * this class does not reuse an interceptor.
 */
package pe.quadeto.gestiona.data.di.network;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import pe.quadeto.gestiona.data.network.remote.retrofit.HeaderInterceptor;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkCommonModule_ProvideHeaderInterceptorFactory implements Factory {
  @Override
  public HeaderInterceptor get() {
    return provideHeaderInterceptor();
  }

  public static NetworkCommonModule_ProvideHeaderInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HeaderInterceptor provideHeaderInterceptor() {
    HeaderInterceptor interceptor = NetworkCommonModule.INSTANCE.provideHeaderInterceptor();
    Preconditions.checkNotNullFromProvides(interceptor);
    return interceptor;
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first touched, which the JVM does once and thread-safely, on
     * the first create() call.
     */
    private static final NetworkCommonModule_ProvideHeaderInterceptorFactory INSTANCE = new NetworkCommonModule_ProvideHeaderInterceptorFactory();

    private InstanceHolder() {}
  }
}
