package app.purchases.products;

/**
 * An injector entry point of the fragment component. It declares no members: the Hilt fragment base
 * only casts the component to it.
 */
public interface ProductsComponent {
}
