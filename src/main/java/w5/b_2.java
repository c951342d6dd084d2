package w5;

import com.google.android.gms.tasks.OnCanceledListener;

/** com.google.android.gms.tasks.OnCanceledListener under its obfuscated name: e = onCanceled. */
public interface b_2 extends OnCanceledListener {
    void e();

    @Override
    default void onCanceled() {
        e();
    }
}
