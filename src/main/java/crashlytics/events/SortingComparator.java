/*
 * One Comparator whose rule is chosen by kind. Kind 0 orders Files by name, descending. Kind 1
 * orders them by the first SESSION_ID_LENGTH characters of the name, ascending. Kind 2 orders byte
 * arrays by length, then byte by byte. Kind 3 orders Files by lastModified, newest first. Any
 * other kind compares the a fields of the arguments cast to f0_2, and an argument of the wrong
 * type throws ClassCastException.
 */
package crashlytics.events;

import c8.f0_2;
import c8.q1_2;

import java.io.File;
import java.util.Comparator;

public final class SortingComparator implements Comparator {
    // Selects which ordering compare() applies
    public final int kind;

    public SortingComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object file, Object file2) {
        switch (this.kind) {
            case 0:
                return ((File) file2).getName().compareTo(((File) file).getName());
            case 1:
                // A name shorter than SESSION_ID_LENGTH throws StringIndexOutOfBoundsException.
                // Characters past that length are ignored, so event0000000007 and event0000000007_
                // compare equal.
                String substring = ((File) file).getName().substring(0, EventStore.SESSION_ID_LENGTH);
                String substring2 = ((File) file2).getName().substring(0, EventStore.SESSION_ID_LENGTH);
                return substring.compareTo(substring2);
            case 2:
                byte[] bytes = (byte[]) file;
                byte[] bytes2 = (byte[]) file2;
                if (bytes.length != bytes2.length) {
                    return bytes.length - bytes2.length;
                }
                for (int i = 0; i < bytes.length; i++) {
                    byte left = bytes[i];
                    byte right = bytes2[i];
                    if (left != right) {
                        // Bytes compare as signed values, so {-1} sorts before {2} because -1 - 2
                        // = -3.
                        return left - right;
                    }
                }
                return 0;
            case 3:
                return Long.compare(((File) file2).lastModified(), ((File) file).lastModified());
            default:
                q1_2 first = (q1_2) file;
                q1_2 second = (q1_2) file2;
                return ((f0_2) first).a.compareTo(((f0_2) second).a);
        }
    }
}
