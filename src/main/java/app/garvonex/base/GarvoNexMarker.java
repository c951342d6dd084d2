package app.garvonex.base;

import androidx.fragment.app.Fragment;

/**
 * An injector entry point of the fragment component: the Hilt fragment base hands it the
 * customers-for-product screen (BalanceCustomersForProductSoldFragment).
 */
public interface GarvoNexMarker {
    void injectFragment(Fragment fragment);
}
