package app.messaging;

/**
 * The messaging service's injector entry point of the service component. It declares no members:
 * HiltMessagingService fills the service's fields from the component's applicationComponent.
 */
public interface MessagingServiceInjector {
}
