package telnerel.option;

/**
 * The injector entry point of the fragment component that TelneRelOptionDialog casts its
 * generated component to. It declares no members: the dialog only checks the component's type.
 */
public interface InvoicingProductsViewHolder {
}
