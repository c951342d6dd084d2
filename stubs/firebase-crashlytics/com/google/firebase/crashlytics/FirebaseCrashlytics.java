// Stand-in for com.google.firebase.crashlytics.FirebaseCrashlytics (firebase-crashlytics is not served by
// Maven Central): only the members the app calls, under the names it calls them by (a = log,
// b = recordException, record = setCustomKey). Nothing is sent anywhere; reports go to the log.
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {
    private static final String TAG = "FirebaseCrashlytics";
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    /** Crashlytics' core; the app reads and sets its data collection settings. */
    public final Core core = new Core();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void log(String message) {
        if (core.collectionSettings.isCollectionEnabled()) {
            Log.d(TAG, message);
        }
    }

    public void a(String message) {
        log(message);
    }

    public void recordException(Throwable throwable) {
        if (core.collectionSettings.isCollectionEnabled()) {
            Log.w(TAG, "non-fatal", throwable);
        }
    }

    public void b(Throwable throwable) {
        recordException(throwable);
    }

    public void setCustomKey(String key, String value) {
        if (core.collectionSettings.isCollectionEnabled()) {
            Log.d(TAG, key + " = " + value);
        }
    }

    public void record(String key, String value) {
        setCustomKey(key, value);
    }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {
        core.collectionSettings.collectionEnabled = enabled;
    }

    public static final class Core {
        public final CollectionSettings collectionSettings = new CollectionSettings();
    }

    /** Crashlytics' DataCollectionArbiter: the collection flag, where it came from, and its task. */
    public static final class CollectionSettings {
        public final Object taskLock = new Object();
        public boolean fromManifest = true;
        public Boolean collectionEnabled;
        /** Crashlytics' own preferences file, where the flag set by the app is kept. */
        public Object preferences = preferences();
        public boolean taskCompleted;
        public Object completionSource = new com.google.android.gms.tasks.TaskCompletionSource<Void>();

        // Crashlytics gets the context from FirebaseApp; here the running Application gives it.
        private static Object preferences() {
            android.app.Application app = android.app.ActivityThread.currentApplication();
            return app == null ? null
                    : app.getSharedPreferences("com.google.firebase.crashlytics", android.content.Context.MODE_PRIVATE);
        }

        public boolean isCollectionEnabled() {
            return collectionEnabled == null || collectionEnabled;
        }
    }
}
