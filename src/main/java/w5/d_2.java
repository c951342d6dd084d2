package w5;

import com.google.android.gms.tasks.OnFailureListener;

/** com.google.android.gms.tasks.OnFailureListener under its obfuscated name: m = onFailure. */
public interface d_2 extends OnFailureListener {
    void m(Exception e);

    @Override
    default void onFailure(Exception e) {
        m(e);
    }
}
