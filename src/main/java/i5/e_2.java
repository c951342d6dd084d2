package i5;

import androidx.room.util.StringUtil;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collection;

import dagger.hilt.internal.Preconditions;

/**
 * R8-merged holder: j = Hilt Preconditions.checkState, d = Room StringUtil.appendPlaceholders,
 * q = Tasks.forResult, D = Tasks.whenAll.
 */
public final class e_2 {
    private e_2() {
    }

    public static void j(boolean expression, String errorMessage) {
        Preconditions.checkState(expression, errorMessage);
    }

    public static void d(int count, StringBuilder builder) {
        StringUtil.appendPlaceholders(builder, count);
    }

    public static <T> Task<T> q(T result) {
        return Tasks.forResult(result);
    }

    public static Task<Void> D(Collection<? extends Task<?>> tasks) {
        return Tasks.whenAll(tasks);
    }
}
