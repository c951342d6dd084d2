/*
 * Stores events as UTF-8 text files and trims them. persistEvent serializes an event and writes it
 * through store.d(sessionId, name), naming the file from a shared sequence counter. It then keeps
 * at most sessionSettings.d event files in that session's directory, removing the lowest sequence
 * numbers first. listReportFiles and getOpenSessionIds list the directories held by fileStore, and
 * the static helpers do the raw file reads, writes and deletions.
 */
package crashlytics.events;

import a4.s_2;

import android.util.Log;

import c8.j2_2;


import crashlytics.events.b_2;
import crashlytics.events.e_2;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.NavigableSet;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicInteger;

import z7.i_2;

public final class EventStore {
    public static final Charset UTF8 = Charset.forName("UTF-8");
    /**
     * SortingComparator kind 1 compares this many leading characters, which is exactly the length
     * of "event" plus the ten padded digits.
     */
    public static final int SESSION_ID_LENGTH = 15;
    public static final d8.a_2 SERIALIZER = new d8.a_2();
    public static final SortingComparator FILENAME_COMPARATOR = new SortingComparator(0);
    public static final b_2 FILE_FILTER = new b_2(0);

    public final e_2 fileStore;

    public final s_2 settingsProvider;
    public final i_2 delegate;
    /**
     * Starts at zero for each EventStore, so event numbering restarts with every new instance.
     */
    public final AtomicInteger eventSequence = new AtomicInteger(0);

    public EventStore(e_2 fileStore, s_2 settingsProvider, i_2 delegate) {
        this.fileStore = fileStore;
        this.settingsProvider = settingsProvider;
        this.delegate = delegate;
    }

    /**
     * File.delete's result is ignored, so a file that cannot be removed is skipped silently.
     */
    public static void deleteFiles(List<File> list) {
        for (File file : list) {
            file.delete();
        }
    }

    public static String readFile(File file) throws IOException {
        byte[] buffer = new byte[8192];
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        FileInputStream fileInputStream = new FileInputStream(file);
        // Reads up to 8 KB per call until read returns -1 at end of file. The whole buffer is
        // decoded as UTF-8 only once, so a multi-byte character split across two reads still
        // decodes correctly.
        while (true) {
            try {
                int read = fileInputStream.read(buffer);
                if (read > 0) {
                    byteArrayOutputStream.write(buffer, 0, read);
                } else {
                    String content = new String(byteArrayOutputStream.toByteArray(), UTF8);
                    fileInputStream.close();
                    return content;
                }
            } catch (Throwable error) {
                // The stream is closed on both exits; a close failure during an error is attached
                // to that error as suppressed instead of replacing it.
                try {
                    fileInputStream.close();
                } catch (Throwable closeError) {
                    error.addSuppressed(closeError);
                }
                throw error;
            }
        }
    }

    /**
     * FileOutputStream creates or truncates the file. close flushes any characters the writer
     * still buffers, so it must run before the text is complete on disk.
     */
    public static void writeFile(File file, String content) throws IOException {
        OutputStreamWriter outputStreamWriter = new OutputStreamWriter(new FileOutputStream(file), UTF8);
        try {
            outputStreamWriter.write(content);
            outputStreamWriter.close();
        } catch (Throwable error) {
            try {
                outputStreamWriter.close();
            } catch (Throwable closeError) {
                error.addSuppressed(closeError);
            }
            throw error;
        }
    }

    /**
     * Files from store.f and store.g are merged and sorted together by name, descending. Files
     * from store.e are sorted on their own and appended, so they always come last. Example: f
     * holds b, g holds c and e holds z, giving c, b, z.
     */
    public final ArrayList listReportFiles() {
        ArrayList arrayList = new ArrayList();
        e_2 store = this.fileStore;
        arrayList.addAll(e_2.k(((File) store.f).listFiles()));
        arrayList.addAll(e_2.k(((File) store.g).listFiles()));
        SortingComparator sortingComparator = FILENAME_COMPARATOR;
        Collections.sort(arrayList, sortingComparator);
        List remaining = e_2.k(((File) store.e).listFiles());
        Collections.sort(remaining, sortingComparator);
        arrayList.addAll(remaining);
        return arrayList;
    }

    /**
     * TreeSet drops duplicate names and sorts them ascending; descendingSet returns a
     * reverse-order view, so names b, a, c come back as c, b, a.
     */
    public final NavigableSet getOpenSessionIds() {
        return new TreeSet(e_2.k(((File) this.fileStore.d).list())).descendingSet();
    }

    public final void persistEvent(j2_2 event, String sessionId, boolean highPriority) {
        e_2 store = this.fileStore;
        // The trimming limit d comes from this settings object, fetched before the write.
        dc.i_2 sessionSettings = this.settingsProvider.b().a;
        SERIALIZER.getClass();
        String json = d8.a_2.a.t(event);
        int andIncrement = this.eventSequence.getAndIncrement();
        // getAndIncrement gives every call on this instance a distinct number, even across
        // threads. %010d pads it to ten digits, so sequence 42 with highPriority gives
        // event0000000042_. Past Integer.MAX_VALUE the counter wraps to negative, and the name
        // then carries a minus sign.
        String fileName = "event" + String.format(Locale.US, "%010d", Integer.valueOf(andIncrement)) + (highPriority ? "_" : "");
        try {
            writeFile(store.d(sessionId, fileName), json);
        } catch (IOException e) {
            // A failed write is only logged, and trimming below still runs.
            Log.w("FirebaseCrashlytics", "Could not persist event for session " + sessionId, e);
        }
        b_2 filter = new b_2(1);
        store.getClass();
        File file = new File((File) store.d, sessionId);
        // mkdirs makes sure the session directory exists before it is listed.
        file.mkdirs();
        List eventFiles = e_2.k(file.listFiles(filter));
        // Kind 1 compares only the first 15 characters, so the trailing underscore is ignored and
        // files sort by ascending sequence number.
        Collections.sort(eventFiles, new SortingComparator(1));
        int size = eventFiles.size();
        // Drop the surplus events beyond the configured limit
        for (File eventFile : (List<File>) eventFiles) {
            // Example: with a limit of 3 and five files, the first two in sorted order go to
            // e_2.j, and the loop returns at the third.
            if (size > sessionSettings.d) {
                e_2.j(eventFile);
                size--;
            } else {
                return;
            }
        }
    }
}
