package ui.invoicing_quotes.filter;

/**
 * An injector entry point of the activity component (ViewModelComponent implements it). It declares
 * no members: the activity injectors only cast the component to it and fill the fields themselves.
 */
public interface QuoteFilterComponent {
}
