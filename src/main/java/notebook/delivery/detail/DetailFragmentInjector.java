package notebook.delivery.detail;

/**
 * An injector entry point of the fragment component: DetailJalbeViaFragment casts its generated component to it on
 * attach and asks it to inject the fragment (its members come through the view model factory).
 */
public interface DetailFragmentInjector {
    void injectDetail();
}
