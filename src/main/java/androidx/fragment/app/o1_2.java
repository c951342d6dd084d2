package androidx.fragment.app;

import android.os.Bundle;

/** androidx.fragment.app.FragmentResultListener under its obfuscated name: g(result, requestKey) = onFragmentResult. */
public interface o1_2 extends FragmentResultListener {
    void g(Bundle result, String requestKey);

    @Override
    default void onFragmentResult(String requestKey, Bundle result) {
        g(result, requestKey);
    }
}
