package pe.quadeto.gestiona.data.di.socket;

import app.task.k0;

import contract.c_2;

import oa.p_2;

import socketmanager.InvoicingSocket;

import za.a_2;

/**
 * This factory keeps a provider of p_2, so the socket is fetched lazily, once per get() call.
 */
public final class SocketModule_ProvideSocketInvoicingManagerImplFactory implements c_2 {
  private final a_2 socketProvider;

  public SocketModule_ProvideSocketInvoicingManagerImplFactory(a_2 socketProvider) {
    this.socketProvider = socketProvider;
  }

  @Override
  public InvoicingSocket get() {
    // The provider must yield a p_2, or this cast throws a ClassCastException before the module is
    // called.
    return provideSocketInvoicingManagerImpl((p_2) socketProvider.get());
  }

  public static SocketModule_ProvideSocketInvoicingManagerImplFactory create(
      a_2 socketProvider) {
    return new SocketModule_ProvideSocketInvoicingManagerImplFactory(socketProvider);
  }

  public static InvoicingSocket provideSocketInvoicingManagerImpl(p_2 socket) {
    InvoicingSocket manager = SocketModule.INSTANCE.provideSocketInvoicingManagerImpl(socket);
    k0.f(manager);
    return manager;
  }
}
