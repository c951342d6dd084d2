package w5;

import com.google.android.gms.tasks.OnSuccessListener;

/** com.google.android.gms.tasks.OnSuccessListener under its obfuscated name: h = onSuccess. */
public interface e_2<T> extends OnSuccessListener<T> {
    void h(T result);

    @Override
    default void onSuccess(T result) {
        h(result);
    }
}
