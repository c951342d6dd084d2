package w5;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/** com.google.android.gms.tasks.OnCompleteListener under its obfuscated name: d = onComplete. */
public interface c_2<T> extends OnCompleteListener<T> {
    void d(Task<T> task);

    @Override
    default void onComplete(Task<T> task) {
        d(task);
    }
}
