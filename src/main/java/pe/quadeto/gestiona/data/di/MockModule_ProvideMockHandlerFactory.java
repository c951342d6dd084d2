/*
 * Dagger factory that yields a MockHandler by passing the Context from its provider to
 * MockModule.provideMockHandler. create builds the factory, and the static provide method serves
 * callers that already have a Context.
 */
package pe.quadeto.gestiona.data.di;

import dagger.internal.Preconditions;

import contract.DescriptorHolder;

import android.content.Context;
import pe.quadeto.gestiona.data.mock.MockHandler;

import javax.inject.Provider;

/**
 * Builds what MockModule.provideMockHandler returns,
 * from the providers of its parameters (Context).
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MockModule_ProvideMockHandlerFactory implements DescriptorHolder<MockHandler> {
  private final Provider<Context> contextProvider;

  public MockModule_ProvideMockHandlerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MockHandler get() {
    // Nothing is cached, so each call builds through the module again.
    return provideMockHandler(contextProvider.get());
  }

  public static MockModule_ProvideMockHandlerFactory create(Provider<Context> contextProvider) {
    return new MockModule_ProvideMockHandlerFactory(contextProvider);
  }

  public static MockHandler provideMockHandler(Context context) {
    // A null handler from the module becomes a NullPointerException instead of a null return.
    return Preconditions.checkNotNullFromProvides(MockModule.INSTANCE.provideMockHandler(context));
  }
}
