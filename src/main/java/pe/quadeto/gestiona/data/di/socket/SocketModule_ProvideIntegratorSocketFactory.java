/*
 * Supplies the integrator Socket by calling SocketModule's shared instance, which needs no inputs.
 * The factory holds no state, so create() hands back one shared factory instance.
 */
package pe.quadeto.gestiona.data.di.socket;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import io.socket.client.Socket;

public final class SocketModule_ProvideIntegratorSocketFactory implements Factory {
  @Override
  public Socket get() {
    return provideIntegratorSocket();
  }

  public static SocketModule_ProvideIntegratorSocketFactory create() {
    return InstanceHolder.getInstance();
  }

  public static Socket provideIntegratorSocket() {
    Socket socket = SocketModule.INSTANCE.provideIntegratorSocket();
    Preconditions.checkNotNullFromProvides(socket);
    return socket;
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first initialized, on first use. JVM class initialization
     * makes this a single instance even across threads.
     */
    private static final SocketModule_ProvideIntegratorSocketFactory INSTANCE = new SocketModule_ProvideIntegratorSocketFactory();

    private InstanceHolder() {}

    public static SocketModule_ProvideIntegratorSocketFactory getInstance() {
      return INSTANCE;
    }
  }
}
