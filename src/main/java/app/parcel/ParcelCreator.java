/*
 * Rebuilds about thirty parcelable types from an Android Parcel, and the integer kind fixed at
 * construction picks which type (kinds 0 to 28, plus a default branch). Most kinds follow one
 * pattern. validateObjectHeader returns an end position, and a loop reads one int header per
 * field. The loop switches on the header's low 16 bits as a field id and reads the value with a
 * FragmentResults helper that is given the same header. Unknown ids go to skipUnknownField, and
 * ensureAtEnd is called before the target constructor runs. Kind 1 instead reads raw values in a
 * fixed order, and kind 21 also fills index tables on the DataHolder it builds. newArray uses the
 * same kind numbers, so a kind must name the same type in both switches.
 */
package app.parcel;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.database.CursorWindow;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import util.FragmentResults;

import com.github.mikephil.charting.data.Entry;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.BitmapTeleporter;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.zat;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.common.zzo;
import com.google.android.gms.common.zzq;
import com.google.android.gms.common.zzs;
import com.google.android.gms.measurement.internal.zzae;
import com.google.android.gms.measurement.internal.zzaj;
import com.google.android.gms.measurement.internal.zzbe;
import com.google.android.gms.measurement.internal.zzbf;
import com.google.android.gms.measurement.internal.zzno;
import com.google.android.gms.measurement.internal.zzon;
import com.google.android.gms.recaptcha.RecaptchaAction;
import com.google.android.gms.recaptcha.RecaptchaActionType;
import com.google.android.gms.recaptcha.RecaptchaHandle;
import com.google.android.gms.recaptcha.RecaptchaResultData;
import com.google.android.gms.signin.internal.zaa;
import com.google.android.gms.signin.internal.zag;
import com.google.android.gms.signin.internal.zai;
import com.google.android.gms.signin.internal.zak;

import java.util.ArrayList;

/**
 * One Parcelable.Creator whose behaviour depends on kind, so one instance serves exactly one
 * target type. Because the raw Parcelable.Creator signatures return Object and Object[], callers
 * that want typed results must cast what they get back.
 */
public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Selects the branch in both createFromParcel and newArray. Values 0 to 28 pick a specific
     * type, and any other value, negative ones included, falls to the default branches that build
     * zat. The field is final, so an instance never switches type after construction.
     */
    public final int kind;

    /**
     * Stores kind without any range check. An out-of-range value is not rejected here; it silently
     * selects the zat branch in both methods.
     */
    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    /**
     * Reads one object starting at the parcel's current position. For every kind except 1, the
     * field loop stops at the end value returned by validateObjectHeader, and that same end is
     * handed to ensureAtEnd before the object is built. Fields may arrive in any order. Each case
     * starts every local at its default, so an absent field keeps that default and a repeated id
     * overwrites the earlier value.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Every case returns and none falls through. Adding a kind means adding a case here and
        // one with the same number in newArray.
        switch(this.kind) {
            // Kind 0 reads ids 1 and 2 as ints and id 3 as a Bundle, then passes the three values
            // to the constructor in id order.
            case 0: {
                // The returned value is the parcel position where this object's fields stop. Every
                // loop below compares dataPosition against it, so this call must come before any
                // field header is read.
                int end = FragmentResults.validateObjectHeader(parcel);
                // Defaults used when a matching id never appears: a null Bundle and zero ints. A
                // parcel whose object has no fields at all therefore yields (0, 0, null).
                Bundle bundle = null;
                int field1 = 0;
                int field2 = 0;
                // Runs until the position reaches end. If end equals the position right after the
                // header call, the body never runs and only defaults reach the constructor.
                while(true) {
                    // Uses >= rather than ==, so a field reader that moves past end still ends the
                    // loop instead of reading further headers.
                    if(parcel.dataPosition() >= end) {
                        break;
                    }
                    // Each field starts with one int header. The header both selects the field and
                    // is passed on to the reader, so it must be consumed before the reader call.
                    int header = parcel.readInt();
                    // Casting to char keeps only the low 16 bits as the field id. A header of
                    // 0x00040003 gives id 3, and the upper bits never affect which branch is
                    // taken.
                    char fieldId = (char)header;
                    // Id 1 is tested here and every other id goes through the switch. The split
                    // behaves exactly like one switch over all ids.
                    if(fieldId != 1) {
                        switch(fieldId) {
                            case 2: {
                                field2 = FragmentResults.readInt(parcel, header);
                                break;
                            }
                            case 3: {
                                bundle = FragmentResults.createBundle(parcel, header);
                                break;
                            }
                            // Ids this case does not know are handed to skipUnknownField with
                            // their header. The loop then carries on with the next header instead
                            // of reading that field's bytes as one of its own.
                            default: {
                                FragmentResults.skipUnknownField(parcel, header);
                            }
                        }
                    }
                    else {
                        // Reached only for id 1, whose value becomes the first constructor
                        // argument.
                        field1 = FragmentResults.readInt(parcel, header);
                    }
                }
                // Called only after the loop has exited, with the same end value, and before any
                // object is built.
                FragmentResults.ensureAtEnd(parcel, end);
                return new GoogleSignInOptionsExtensionParcelable(field1, field2, bundle);
            }
            // Kind 1 does not use the header-and-id format. It reads two floats, then an int flag,
            // then an optional parcelable, so the writer must emit exactly this order and nothing
            // bounds the read.
            case 1: {
                Entry entry = new Entry();
                entry.d = 0.0f;
                entry.q = null;
                entry.r = null;
                entry.s = 0.0f;
                // The first float goes to s and the second to d. Swapping these two reads would
                // exchange the values without raising any error.
                entry.s = parcel.readFloat();
                entry.d = parcel.readFloat();
                // Only a flag of exactly 1 makes a parcelable follow. Any other flag leaves q null
                // and reads nothing more, so the position stays right after the flag.
                if(parcel.readInt() == 1) {
                    // readParcelable resolves the stored class by name through the class loader
                    // given here.
                    entry.q = parcel.readParcelable(Object.class.getClassLoader());
                }
                return entry;
            }
            // Kind 2 reads ids 1 and 2 as ints, id 3 as a PendingIntent through
            // PendingIntent.CREATOR and id 4 as a String. The last two stay null when absent.
            case 2: {
                int end = FragmentResults.validateObjectHeader(parcel);
                PendingIntent pendingIntent = null;
                int field1 = 0;
                String field4 = null;
                int field2 = 0;
                while(true) {
                    if(parcel.dataPosition() >= end) {
                        break;
                    }
                    int header = parcel.readInt();
                    char fieldId = (char)header;
                    if(fieldId != 1) {
                        switch(fieldId) {
                            case 2: {
                                field2 = FragmentResults.readInt(parcel, header);
                                break;
                            }
                            case 3: {
                                // The nested object is built by the creator passed in. The cast
                                // would throw ClassCastException if that creator returned anything
                                // other than a PendingIntent.
                                pendingIntent = (PendingIntent)FragmentResults.createParcelable(parcel, header, PendingIntent.CREATOR);
                                break;
                            }
                            case 4: {
                                field4 = FragmentResults.createString(parcel, header);
                                break;
                            }
                            default: {
                                FragmentResults.skipUnknownField(parcel, header);
                            }
                        }
                    }
                    else {
                        // Id 1 is read as an int and becomes the first constructor argument.
                        field1 = FragmentResults.readInt(parcel, header);
                    }
                }
                FragmentResults.ensureAtEnd(parcel, end);
                // Arguments go in id order 1, 2, 3, 4.
                return new ConnectionResult(field1, field2, pendingIntent, field4);
            }
            // Kind 3 reads id 1 as a String, id 2 as an int and id 3 as a long. The long starts at
            // -1 rather than 0, so a missing id 3 passes -1.
            case 3: {
                int end = FragmentResults.validateObjectHeader(parcel);
                String field1 = null;
                long field3 = -1L;
                int field2 = 0;
                while(true) {
                    if(parcel.dataPosition() >= end) {
                        break;
                    }
                    int header = parcel.readInt();
                    char fieldId = (char)header;
                    if(fieldId != 1) {
                        switch(fieldId) {
                            case 2: {
                                field2 = FragmentResults.readInt(parcel, header);
                                break;
                            }
                            case 3: {
                                // A long field uses readLong with the same header, just as int
                                // fields use readInt.
                                field3 = FragmentResults.readLong(parcel, header);
                                break;
                            }
                            default: {
                                FragmentResults.skipUnknownField(parcel, header);
                            }
                        }
                    }
                    else {
                        field1 = FragmentResults.createString(parcel, header);
                    }
                }
                FragmentResults.ensureAtEnd(parcel, end);
                // The constructor takes the long from id 3 before the int from id 2, which differs
                // from the id order. Keep this order when changing either field.
                return new Feature(field1, field3, field2);
            }
            // Kind 4 handles all six ids in one switch: id 1 is a String, ids 2, 3, 5 and 6 are
            // booleans, and id 4 is an IBinder. The booleans default to false and the other two to
            // null.
            case 4: {
                int end = FragmentResults.validateObjectHeader(parcel);
                String field1 = null;
                IBinder binder = null;
                boolean field2 = false;
                boolean field3 = false;
                boolean field5 = false;
                boolean field6 = false;
                // Same loop as the while(true)-with-break form used in kinds 0, 2, 3 and 15,
                // written as a plain condition. Both stop once the position reaches end.
                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch(((char)header)) {
                        case 1: {
                            field1 = FragmentResults.createString(parcel, header);
                            break;
                        }
                        case 2: {
                            field2 = FragmentResults.readBoolean(parcel, header);
                            break;
                        }
                        case 3: {
                            field3 = FragmentResults.readBoolean(parcel, header);
                            break;
                        }
                        case 4: {
                            // The binder is read as a raw IBinder and passed on unchanged; this
                            // code wraps it in no interface.
                            binder = FragmentResults.readIBinder(parcel, header);
                            break;
                        }
                        case 5: {
                            field5 = FragmentResults.readBoolean(parcel, header);
                            break;
                        }
                        case 6: {
                            field6 = FragmentResults.readBoolean(parcel, header);
                            break;
                        }
                        default: {
                            FragmentResults.skipUnknownField(parcel, header);
                        }
                    }
                }
                FragmentResults.ensureAtEnd(parcel, end);
                // Arguments follow id order, with the binder fourth because it came from id 4.
                return new zzo(field1, field2, field3, binder, field5, field6);
            }
            // Kind 5 reads id 1 as a boolean, id 2 as a String, and ids 3 and 4 as ints.
            case 5: {
                int end = FragmentResults.validateObjectHeader(parcel);
                boolean field1 = false;
                int field4 = 0;
                String field2 = null;
                int field3 = 0;
                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char)header;
                    if(fieldId != 1) {
                        switch(fieldId) {
                            case 2: {
                                field2 = FragmentResults.createString(parcel, header);
                                break;
                            }
                            case 3: {
                                field3 = FragmentResults.readInt(parcel, header);
                                break;
                            }
                            case 4: {
                                field4 = FragmentResults.readInt(parcel, header);
                                break;
                            }
                            default: {
                                FragmentResults.skipUnknownField(parcel, header);
                            }
                        }
                    }
                    else {
                        field1 = FragmentResults.readBoolean(parcel, header);
                    }
                }
                FragmentResults.ensureAtEnd(parcel, end);
                // The constructor receives the ids in the order 2, 3, 1, 4, so the boolean from id
                // 1 is passed third, not first.
                return new zzq(field2, field3, field1, field4);
            }
            // Kind 6 reads id 1 as a String, id 2 as an IBinder, and ids 3 and 4 as booleans, and
            // passes them in id order.
            case 6: {
                int end = FragmentResults.validateObjectHeader(parcel);
                String field1 = null;
                IBinder binder = null;
                boolean field3 = false;
                boolean field4 = false;
                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char)header;
                    if(fieldId != 1) {
                        switch(fieldId) {
                            case 2: {
                                binder = FragmentResults.readIBinder(parcel, header);
                                break;
                            }
                            case 3: {
                                field3 = FragmentResults.readBoolean(parcel, header);
                                break;
                            }
                            case 4: {
                                field4 = FragmentResults.readBoolean(parcel, header);
                                break;
                            }
                            default: {
                                FragmentResults.skipUnknownField(parcel, header);
                            }
                        }
                    }
                    else {
                        field1 = FragmentResults.createString(parcel, header);
                    }
                }
                FragmentResults.ensureAtEnd(parcel, end);
                return new zzs(field1, binder, field3, field4);
            }
            // Kind 7 has no id 1, so such a field would go to skipUnknownField. Ids 2 to 12 mix
            // Strings, longs, one boolean, one nested zzon at id 4, and three nested zzbf values.
            case 7: {
                int end = FragmentResults.validateObjectHeader(parcel);
                String field2 = null;
                String field3 = null;
                zzon field4 = null;
                long field5 = 0L;
                boolean field6 = false;
                String field7 = null;
                zzbf field8 = null;
                long field9 = 0L;
                zzbf field10 = null;
                long field11 = 0L;
                zzbf field12 = null;
                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch(((char)header)) {
                        case 2: {
                            field2 = FragmentResults.createString(parcel, header);
                            break;
                        }
                        case 3: {
                            field3 = FragmentResults.createString(parcel, header);
                            break;
                        }
                        case 4: {
                            // Built through zzon.CREATOR and cast to zzon, so a creator yielding
                            // another type fails here with ClassCastException.
                            field4 = (zzon)FragmentResults.createParcelable(parcel, header, zzon.CREATOR);
                            break;
                        }
                        case 5: {
                            field5 = FragmentResults.readLong(parcel, header);
                            break;
                        }
                        case 6: {
                            field6 = FragmentResults.readBoolean(parcel, header);
                            break;
                        }
                        case 7: {
                            field7 = FragmentResults.createString(parcel, header);
                            break;
                        }
                        case 8: {
                            // Ids 8, 10 and 12 all use zzbf.CREATOR. Each lands in its own local,
                            // so the three nested values are told apart only by their ids.
                            field8 = (zzbf)FragmentResults.createParcelable(parcel, header, zzbf.CREATOR);
                            break;
                        }
                        case 9: {
                            field9 = FragmentResults.readLong(parcel, header);
                            break;
                        }
                        case 10: {
                            field10 = (zzbf)FragmentResults.createParcelable(parcel, header, zzbf.CREATOR);
                            break;
                        }
                        case 11: {
                            field11 = FragmentResults.readLong(parcel, header);
                            break;
                        }
                        case 12: {
                            field12 = (zzbf)FragmentResults.createParcelable(parcel, header, zzbf.CREATOR);
                            break;
                        }
                        default: {
                            FragmentResults.skipUnknownField(parcel, header);
                        }
                    }
                }
                FragmentResults.ensureAtEnd(parcel, end);
                // Eleven arguments in id order 2 through 12. Every field missing from the parcel
                // arrives as null, false or 0.
                return new zzae(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12);
            }
            // Kind 8 keeps only id 1, read as a Bundle, and skips every other id. The Bundle stays
            // null when id 1 is absent.
            case 8: {
                int end = FragmentResults.validateObjectHeader(parcel);
                Bundle bundle = null;
                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // With only one wanted id, a single if replaces the switch: anything but 1 is
                    // skipped.
                    if(((char)header) != 1) {
                        FragmentResults.skipUnknownField(parcel, header);
                    }
                    else {
                        bundle = FragmentResults.createBundle(parcel, header);
                    }
                }
                FragmentResults.ensureAtEnd(parcel, end);
                return new zzaj(bundle);
            }
            // Kind 9 works like kind 8 but takes its Bundle from id 2. A field with id 1 is
            // skipped here, not read.
            case 9: {
                int end = FragmentResults.validateObjectHeader(parcel);
                Bundle bundle = null;
                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if(((char)header) != 2) {
                        FragmentResults.skipUnknownField(parcel, header);
                    }
                    else {
                        bundle = FragmentResults.createBundle(parcel, header);
                    }
                }
                FragmentResults.ensureAtEnd(parcel, end);
                return new zzbe(bundle);
            }
            // Kind 10 reads id 2 as a String, id 3 as a nested zzbe through zzbe.CREATOR, id 4 as
            // a String and id 5 as a long. There is no id 1.
            case 10: {
                int end = FragmentResults.validateObjectHeader(parcel);
                String field2 = null;
                zzbe field3 = null;
                String field4 = null;
                long field5 = 0L;
                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char)header;
                    if(fieldId != 2) {
                        switch(fieldId) {
                            case 3: {
                                field3 = (zzbe)FragmentResults.createParcelable(parcel, header, zzbe.CREATOR);
                                break;
                            }
                            case 4: {
                                field4 = FragmentResults.createString(parcel, header);
                                break;
                            }
                            case 5: {
                                field5 = FragmentResults.readLong(parcel, header);
                                break;
                            }
                            default: {
                                FragmentResults.skipUnknownField(parcel, header);
                            }
                        }
                    }
                    else {
                        // Id 2 is tested first, outside the switch, and its String becomes the
                        // first constructor argument.
                        field2 = FragmentResults.createString(parcel, header);
                    }
                }
                FragmentResults.ensureAtEnd(parcel, end);
                return new zzbf(field2, field3, field4, field5);
            }
            // Kind 11 reads id 1 as a String, id 2 as a long and id 3 as an int, and passes them
            // in that order.
            case 11: {
                int end = FragmentResults.validateObjectHeader(parcel);
                String field1 = null;
                long field2 = 0L;
                int field3 = 0;
                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char)header;
                    if(fieldId != 1) {
                        switch(fieldId) {
                            case 2: {
                                field2 = FragmentResults.readLong(parcel, header);
                                break;
                            }
                            case 3: {
                                field3 = FragmentResults.readInt(parcel, header);
                                break;
                            }
                            default: {
                                FragmentResults.skipUnknownField(parcel, header);
                            }
                        }
                    }
                    else {
                        field1 = FragmentResults.createString(parcel, header);
                    }
                }
                FragmentResults.ensureAtEnd(parcel, end);
                return new zzno(field1, field2, field3);
            }
            // Kind 12 mixes primitive and boxed fields. Ids 4, 5 and 8 stay null when absent,
            // while ids 1 and 3 default to 0.
            case 12: {
                int end = FragmentResults.validateObjectHeader(parcel);
                String field2 = null;
                Long field4 = null;
                Float field5 = null;
                String field6 = null;
                String field7 = null;
                Double field8 = null;
                long field3 = 0L;
                int field1 = 0;
                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch(((char)header)) {
                        case 1: {
                            field1 = FragmentResults.readInt(parcel, header);
                            break;
                        }
                        case 2: {
                            field2 = FragmentResults.createString(parcel, header);
                            break;
                        }
                        case 3: {
                            field3 = FragmentResults.readLong(parcel, header);
                            break;
                        }
                        case 4: {
                            field4 = FragmentResults.readLongObject(parcel, header);
                            break;
                        }
                        case 5: {
                            // The float at id 5 is read by hand. A size of 0 yields null;
                            // otherwise checkSize is given the expected 4 bytes before one float
                            // is read. This keeps a present 0.0f distinct from an absent value,
                            // which stays null.
                            int size = FragmentResults.readSize(parcel, header);
                            if(size != 0) {
                                FragmentResults.checkSize(parcel, size, 4);
                                field5 = parcel.readFloat();
                            }
                            else {
                                field5 = null;
                            }
                            break;
                        }
                        case 6: {
                            field6 = FragmentResults.createString(parcel, header);
                            break;
                        }
                        case 7: {
                            field7 = FragmentResults.createString(parcel, header);
                            break;
                        }
                        case 8: {
                            int size = FragmentResults.readSize(parcel, header);
                            if(size != 0) {
                                // Same scheme as id 5, with 8 bytes expected for the double.
                                FragmentResults.checkSize(parcel, size, 8);
                                field8 = parcel.readDouble();
                            }
                            else {
                                field8 = null;
                            }
                            break;
                        }
                        default: {
                            FragmentResults.skipUnknownField(parcel, header);
                        }
                    }
                }
                FragmentResults.ensureAtEnd(parcel, end);
                // Arguments go in id order 1 through 8, and the boxed ones keep their null when
                // the value was absent.
                return new zzon(field1, field2, field3, field4, field5, field6, field7, field8);
            }
            // Kind 13 builds the measurement zzo from 32 known ids between 2 and 36. Ids 1, 17, 20
            // and 33 have no case, so they go to skipUnknownField along with any other unknown id.
            case 13: {
                int end = FragmentResults.validateObjectHeader(parcel);
                String field2 = null;
                String field3 = null;
                String field4 = null;
                String field5 = null;
                String field8 = null;
                String field12 = null;
                String field24 = null;
                Boolean field21 = null;
                String field27 = null;
                String field19 = null;
                String field35 = null;
                // These four Strings (ids 25, 26, 31 and 36) start as empty strings, unlike the
                // other Strings here, which start as null.
                String field25 = "";
                String field26 = "";
                String field31 = "";
                String field36 = "";
                long field6 = 0L;
                long field7 = 0L;
                long field13 = 0L;
                long field14 = 0L;
                long field34 = 0L;
                ArrayList field23 = null;
                boolean field10 = false;
                boolean field18 = false;
                // Id 11 starts at -2147483648, which is Integer.MIN_VALUE widened to long, and id
                // 30 starts at 0x64 (100). A parcel without these ids passes these values, not
                // zero.
                long field11 = -2147483648L;
                int field30 = 0x64;
                int field15 = 0;
                long field22 = 0L;
                long field29 = 0L;
                int field32 = 0;
                boolean field28 = false;
                // Ids 9 and 16 default to true, so only an explicit false in the parcel turns them
                // off.
                boolean field9 = true;
                boolean field16 = true;
                // One switch covers every id, and the default branch skips anything not listed.
                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch(((char)header)) {
                        case 2: {
                            field2 = FragmentResults.createString(parcel, header);
                            break;
                        }
                        case 3: {
                            field3 = FragmentResults.createString(parcel, header);
                            break;
                        }
                        case 4: {
                            field4 = FragmentResults.createString(parcel, header);
                            break;
                        }
                        case 5: {
                            field5 = FragmentResults.createString(parcel, header);
                            break;
                        }
                        case 6: {
                            field6 = FragmentResults.readLong(parcel, header);
                            break;
                        }
                        case 7: {
                            field7 = FragmentResults.readLong(parcel, header);
                            break;
                        }
                        case 8: {
                            field8 = FragmentResults.createString(parcel, header);
                            break;
                        }
                        case 9: {
                            field9 = FragmentResults.readBoolean(parcel, header);
                            break;
                        }
                        case 10: {
                            field10 = FragmentResults.readBoolean(parcel, header);
                            break;
                        }
                        case 11: {
                            field11 = FragmentResults.readLong(parcel, header);
                            break;
                        }
                        case 12: {
                            field12 = FragmentResults.createString(parcel, header);
                            break;
                        }
                        case 13: {
                            field13 = FragmentResults.readLong(parcel, header);
                            break;
                        }
                        case 14: {
                            field14 = FragmentResults.readLong(parcel, header);
                            break;
                        }
                        case 15: {
                            field15 = FragmentResults.readInt(parcel, header);
                            break;
                        }
                        case 16: {
                            field16 = FragmentResults.readBoolean(parcel, header);
                            break;
                        }
                        case 18: {
                            field18 = FragmentResults.readBoolean(parcel, header);
                            break;
                        }
                        case 19: {
                            field19 = FragmentResults.createString(parcel, header);
                            break;
                        }
                        case 21: {
                            // Id 21 is a nullable Boolean. A size of 0 gives null; otherwise
                            // checkSize expects 4 bytes and the int read becomes true for any
                            // nonzero value, so 1 and -1 both give true and only 0 gives false.
                            int size = FragmentResults.readSize(parcel, header);
                            if(size != 0) {
                                FragmentResults.checkSize(parcel, size, 4);
                                field21 = (parcel.readInt() == 0 ? false : true);
                            }
                            else {
                                field21 = null;
                            }
                            break;
                        }
                        case 22: {
                            field22 = FragmentResults.readLong(parcel, header);
                            break;
                        }
                        case 23: {
                            // Id 23 is read as a String list. It stays null, not an empty list, if
                            // the id never arrives.
                            field23 = FragmentResults.createStringList(parcel, header);
                            break;
                        }
                        case 24: {
                            field24 = FragmentResults.createString(parcel, header);
                            break;
                        }
                        case 25: {
                            field25 = FragmentResults.createString(parcel, header);
                            break;
                        }
                        case 26: {
                            field26 = FragmentResults.createString(parcel, header);
                            break;
                        }
                        case 27: {
                            field27 = FragmentResults.createString(parcel, header);
                            break;
                        }
                        case 28: {
                            field28 = FragmentResults.readBoolean(parcel, header);
                            break;
                        }
                        case 29: {
                            field29 = FragmentResults.readLong(parcel, header);
                            break;
                        }
                        case 30: {
                            field30 = FragmentResults.readInt(parcel, header);
                            break;
                        }
                        case 31: {
                            field31 = FragmentResults.createString(parcel, header);
                            break;
                        }
                        case 32: {
                            field32 = FragmentResults.readInt(parcel, header);
                            break;
                        }
                        case 34: {
                            field34 = FragmentResults.readLong(parcel, header);
                            break;
                        }
                        case 35: {
                            field35 = FragmentResults.createString(parcel, header);
                            break;
                        }
                        case 36: {
                            field36 = FragmentResults.createString(parcel, header);
                            break;
                        }
                        default: {
                            FragmentResults.skipUnknownField(parcel, header);
                        }
                    }
                }
                FragmentResults.ensureAtEnd(parcel, end);
                // The 32 values are passed in increasing id order, 2 through 36 without the ids
                // that have no case. Adding or removing a field means keeping this argument order
                // in step with the constructor.
                return new com.google.android.gms.measurement.internal.zzo(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14, field15, field16, field18, field19, field21, field22, field23, field24, field25, field26, field27, field28, field29, field30, field31, field32, field34, field35, field36);
            }
            // Kind 14 reads id 1 as an int and id 2 as a String, passed in that order. Absent
            // fields give 0 and null.
            case 14: {
                int end = FragmentResults.validateObjectHeader(parcel);
                String field2 = null;
                int field1 = 0;
                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char)header;
                    if(fieldId != 1) {
                        switch(fieldId) {
                            case 2: {
                                field2 = FragmentResults.createString(parcel, header);
                                break;
                            }
                            default: {
                                FragmentResults.skipUnknownField(parcel, header);
                            }
                        }
                    }
                    else {
                        field1 = FragmentResults.readInt(parcel, header);
                    }
                }
                FragmentResults.ensureAtEnd(parcel, end);
                return new Scope(field1, field2);
            }
            // Kind 15 reads id 1 as an int, id 2 as a String, id 3 as a PendingIntent, and id 4 as
            // a nested ConnectionResult built by ConnectionResult.CREATOR.
            case 15: {
                int end = FragmentResults.validateObjectHeader(parcel);
                String field2 = null;
                PendingIntent pendingIntent = null;
                int field1 = 0;
                ConnectionResult connectionResult = null;
                while(true) {
                    if(parcel.dataPosition() >= end) {
                        break;
                    }
                    int header = parcel.readInt();
                    char fieldId = (char)header;
                    if(fieldId != 1) {
                        switch(fieldId) {
                            case 2: {
                                field2 = FragmentResults.createString(parcel, header);
                                break;
                            }
                            case 3: {
                                pendingIntent = (PendingIntent)FragmentResults.createParcelable(parcel, header, PendingIntent.CREATOR);
                                break;
                            }
                            case 4: {
                                connectionResult = (ConnectionResult)FragmentResults.createParcelable(parcel, header, ConnectionResult.CREATOR);
                                break;
                            }
                            default: {
                                FragmentResults.skipUnknownField(parcel, header);
                            }
                        }
                    }
                    else {
                        field1 = FragmentResults.readInt(parcel, header);
                    }
                }
                FragmentResults.ensureAtEnd(parcel, end);
                // Arguments follow id order 1 to 4, and either nested object may be null.
                return new Status(field1, field2, pendingIntent, connectionResult);
            }
            // Kind 16 starts from non-null defaults: a RecaptchaActionType made from "other", an
            // empty Bundle and two empty Strings. Only the fields present in the parcel replace
            // them.
            case 16: {
                int end = FragmentResults.validateObjectHeader(parcel);
                RecaptchaActionType actionType = new RecaptchaActionType("other");
                Bundle bundle = new Bundle();
                String field2 = "";
                String field4 = "";
                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char)header;
                    if(fieldId != 1) {
                        switch(fieldId) {
                            case 2: {
                                field2 = FragmentResults.createString(parcel, header);
                                break;
                            }
                            case 3: {
                                bundle = FragmentResults.createBundle(parcel, header);
                                break;
                            }
                            case 4: {
                                field4 = FragmentResults.createString(parcel, header);
                                break;
                            }
                            default: {
                                FragmentResults.skipUnknownField(parcel, header);
                            }
                        }
                    }
                    else {
                        // Id 1 is a nested object read through RecaptchaActionType.CREATOR. It
                        // replaces the default type as a whole.
                        actionType = (RecaptchaActionType)FragmentResults.createParcelable(parcel, header, RecaptchaActionType.CREATOR);
                    }
                }
                FragmentResults.ensureAtEnd(parcel, end);
                // The argument order matches ids 1 to 4.
                return new RecaptchaAction(actionType, field2, bundle, field4);
            }
            // Kind 17 reads a single String at id 1. If that id is absent the String passed on is
            // null, unlike kinds 18 and 19, which default to empty strings.
            case 17: {
                int end = FragmentResults.validateObjectHeader(parcel);
                String field1 = null;
                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if(((char)header) != 1) {
                        FragmentResults.skipUnknownField(parcel, header);
                    }
                    else {
                        field1 = FragmentResults.createString(parcel, header);
                    }
                }
                FragmentResults.ensureAtEnd(parcel, end);
                return new RecaptchaActionType(field1);
            }
            // Kind 18 reads ids 1 and 2 as Strings that default to empty, and id 3 as a String
            // list that defaults to a new empty ArrayList.
            case 18: {
                int end = FragmentResults.validateObjectHeader(parcel);
                String field2 = "";
                String field1 = "";
                ArrayList field3 = new ArrayList();
                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char)header;
                    if(fieldId != 1) {
                        switch(fieldId) {
                            case 2: {
                                field2 = FragmentResults.createString(parcel, header);
                                break;
                            }
                            case 3: {
                                field3 = FragmentResults.createStringList(parcel, header);
                                break;
                            }
                            default: {
                                FragmentResults.skipUnknownField(parcel, header);
                            }
                        }
                    }
                    else {
                        field1 = FragmentResults.createString(parcel, header);
                    }
                }
                FragmentResults.ensureAtEnd(parcel, end);
                // Id 1 goes first and id 2 second, even though the locals were declared in the
                // other order.
                return new RecaptchaHandle(field1, field2, field3);
            }
            // Kind 19 keeps one String from id 1 and defaults it to an empty string.
            case 19: {
                int end = FragmentResults.validateObjectHeader(parcel);
                String field1 = "";
                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if(((char)header) != 1) {
                        FragmentResults.skipUnknownField(parcel, header);
                    }
                    else {
                        field1 = FragmentResults.createString(parcel, header);
                    }
                }
                FragmentResults.ensureAtEnd(parcel, end);
                return new RecaptchaResultData(field1);
            }
            // Kind 20 reads id 1 as an int, id 2 as a ParcelFileDescriptor through its CREATOR,
            // and id 3 as an int. The descriptor is null when id 2 is absent.
            case 20: {
                int end = FragmentResults.validateObjectHeader(parcel);
                ParcelFileDescriptor descriptor = null;
                int field1 = 0;
                int field3 = 0;
                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char)header;
                    if(fieldId != 1) {
                        switch(fieldId) {
                            case 2: {
                                descriptor = (ParcelFileDescriptor)FragmentResults.createParcelable(parcel, header, ParcelFileDescriptor.CREATOR);
                                break;
                            }
                            case 3: {
                                field3 = FragmentResults.readInt(parcel, header);
                                break;
                            }
                            default: {
                                FragmentResults.skipUnknownField(parcel, header);
                            }
                        }
                    }
                    else {
                        // Id 1 is an int and is passed first, ahead of the descriptor.
                        field1 = FragmentResults.readInt(parcel, header);
                    }
                }
                FragmentResults.ensureAtEnd(parcel, end);
                return new BitmapTeleporter(field1, descriptor, field3);
            }
            // Kind 21 reads the DataHolder fields and then builds two lookup tables on the new
            // holder. One is a Bundle from column name to column index; the other is an int array
            // giving the starting row of each CursorWindow.
            case 21: {
                int end = FragmentResults.validateObjectHeader(parcel);
                int field1000 = 0;
                String[] columns = null;
                CursorWindow[] windows = null;
                Bundle bundle = null;
                int field3 = 0;
                // Field ids here are 1 to 4 plus 1000. Id 1000 is a full 16-bit value, which the
                // char cast keeps intact.
                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char)header;
                    if(fieldId != 1) {
                        switch(fieldId) {
                            case 2: {
                                // Id 2 is an array of CursorWindow objects, each built by
                                // CursorWindow.CREATOR.
                                windows = (CursorWindow[])FragmentResults.createTypedArray(parcel, header, CursorWindow.CREATOR);
                                break;
                            }
                            case 3: {
                                field3 = FragmentResults.readInt(parcel, header);
                                break;
                            }
                            case 4: {
                                bundle = FragmentResults.createBundle(parcel, header);
                                break;
                            }
                            default: {
                                // Id 1000 has no case of its own in the switch, so it is tested
                                // here inside default. All other unknown ids are still skipped.
                                if(fieldId != 1000) {
                                    FragmentResults.skipUnknownField(parcel, header);
                                }
                                else {
                                    field1000 = FragmentResults.readInt(parcel, header);
                                }
                            }
                        }
                    }
                    else {
                        // Id 1 holds a String array read directly from the parcel, and a size of 0
                        // means null.
                        int size = FragmentResults.readSize(parcel, header);
                        int start = parcel.dataPosition();
                        if(size == 0) {
                            columns = null;
                        }
                        else {
                            // After createStringArray the position is set to start plus size. The
                            // next header is therefore read from the field's declared end, however
                            // much the array read consumed.
                            columns = parcel.createStringArray();
                            parcel.setDataPosition(start + size);
                        }
                    }
                }
                FragmentResults.ensureAtEnd(parcel, end);
                // Constructor order is id 1000 first, then ids 1, 2, 3 and 4.
                DataHolder holder = new DataHolder(field1000, columns, windows, field3, bundle);
                // holder.r is replaced with a new Bundle, which the following loop fills. The loop
                // reads holder.q and holder.s from the constructed holder, not from the local
                // arrays.
                holder.r = new Bundle();
                int columnIndex = 0;
                // Maps each name in holder.q to its position, so columns {a, b} give a→0 and b→1.
                // If a name repeats, putInt keeps the later index.
                while(true) {
                    String[] holderColumns = holder.q;
                    // Stops at holder.q's length, so with no columns the Bundle is left empty.
                    if(columnIndex >= holderColumns.length) {
                        break;
                    }
                    holder.r.putInt(holderColumns[columnIndex], columnIndex);
                    ++columnIndex;
                }
                CursorWindow[] holderWindows = holder.s;
                // One entry per window in holder.s. The array is stored on holder.v before it is
                // filled, so the writes below are visible through holder.v.
                int[] offsets = new int[holderWindows.length];  // 初始化为 0
                holder.v = offsets;
                int rowOffset = 0;
                // Fills the offsets in window order. With no windows both arrays are empty and the
                // loop does nothing.
                for(int index = 0; index < holderWindows.length; index++) {
                    offsets[index] = rowOffset;
                    // After each step rowOffset equals this window's getStartPosition() plus
                    // getNumRows(), because the two rowOffset terms cancel. For example, windows
                    // starting at 0 with 10 rows and at 10 with 5 rows give offsets 0 and 10 and a
                    // final rowOffset of 15. A second window starting at 8 would still get offset
                    // 10, because each offset takes the previous window's end, not the window's
                    // own start.
                    rowOffset = rowOffset + (holderWindows[index].getNumRows() - (rowOffset - holderWindows[index].getStartPosition()));
                }
                // Returned only after both tables on the holder are filled.
                return holder;
            }
            // Kind 22 reads ids 1 and 2 as ints and id 3 as an Intent through Intent.CREATOR, and
            // passes them in id order.
            case 22: {
                int end = FragmentResults.validateObjectHeader(parcel);
                int field1 = 0;
                int field2 = 0;
                Intent intent = null;
                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char)header;
                    if(fieldId != 1) {
                        switch(fieldId) {
                            case 2: {
                                field2 = FragmentResults.readInt(parcel, header);
                                break;
                            }
                            case 3: {
                                intent = (Intent)FragmentResults.createParcelable(parcel, header, Intent.CREATOR);
                                break;
                            }
                            default: {
                                FragmentResults.skipUnknownField(parcel, header);
                            }
                        }
                    }
                    else {
                        field1 = FragmentResults.readInt(parcel, header);
                    }
                }
                FragmentResults.ensureAtEnd(parcel, end);
                return new zaa(field1, field2, intent);
            }
            // Kind 23 reads id 1 as a String list and id 2 as a String, but the constructor takes
            // the String first and the list second.
            case 23: {
                int end = FragmentResults.validateObjectHeader(parcel);
                String field2 = null;
                ArrayList field1 = null;
                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char)header;
                    if(fieldId != 1) {
                        switch(fieldId) {
                            case 2: {
                                field2 = FragmentResults.createString(parcel, header);
                                break;
                            }
                            default: {
                                FragmentResults.skipUnknownField(parcel, header);
                            }
                        }
                    }
                    else {
                        field1 = FragmentResults.createStringList(parcel, header);
                    }
                }
                FragmentResults.ensureAtEnd(parcel, end);
                return new zag(field2, field1);
            }
            // Kind 24 reads id 1 as an int and id 2 as a nested zat built by zat.CREATOR. zat is
            // also the type this class's default branch constructs.
            case 24: {
                int end = FragmentResults.validateObjectHeader(parcel);
                int field1 = 0;
                zat field2 = null;
                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char)header;
                    if(fieldId != 1) {
                        switch(fieldId) {
                            case 2: {
                                field2 = (zat)FragmentResults.createParcelable(parcel, header, zat.CREATOR);
                                break;
                            }
                            default: {
                                FragmentResults.skipUnknownField(parcel, header);
                            }
                        }
                    }
                    else {
                        field1 = FragmentResults.readInt(parcel, header);
                    }
                }
                FragmentResults.ensureAtEnd(parcel, end);
                return new zai(field1, field2);
            }
            // Kind 25 reads id 1 as an int, id 2 as a ConnectionResult and id 3 as a nested zav.
            // The nested fields stay null when absent.
            case 25: {
                int end = FragmentResults.validateObjectHeader(parcel);
                int field1 = 0;
                ConnectionResult connectionResult = null;
                zav field3 = null;
                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char)header;
                    if(fieldId != 1) {
                        switch(fieldId) {
                            case 2: {
                                connectionResult = (ConnectionResult)FragmentResults.createParcelable(parcel, header, ConnectionResult.CREATOR);
                                break;
                            }
                            case 3: {
                                field3 = (zav)FragmentResults.createParcelable(parcel, header, zav.CREATOR);
                                break;
                            }
                            default: {
                                FragmentResults.skipUnknownField(parcel, header);
                            }
                        }
                    }
                    else {
                        field1 = FragmentResults.readInt(parcel, header);
                    }
                }
                FragmentResults.ensureAtEnd(parcel, end);
                return new zak(field1, connectionResult, field3);
            }
            // Kind 26 has the same shape as kind 14, id 1 an int and id 2 a String, but builds a
            // ClientIdentity.
            case 26: {
                int end = FragmentResults.validateObjectHeader(parcel);
                int field1 = 0;
                String field2 = null;
                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char)header;
                    if(fieldId != 1) {
                        switch(fieldId) {
                            case 2: {
                                field2 = FragmentResults.createString(parcel, header);
                                break;
                            }
                            default: {
                                FragmentResults.skipUnknownField(parcel, header);
                            }
                        }
                    }
                    else {
                        field1 = FragmentResults.readInt(parcel, header);
                    }
                }
                FragmentResults.ensureAtEnd(parcel, end);
                return new ClientIdentity(field1, field2);
            }
            // Kind 27 reads id 1 as an int and id 2 as a typed list whose elements come from
            // MethodInvocation.CREATOR. MethodInvocation is the same type kind 28 builds.
            case 27: {
                int end = FragmentResults.validateObjectHeader(parcel);
                int field1 = 0;
                ArrayList field2 = null;
                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char)header;
                    if(fieldId != 1) {
                        switch(fieldId) {
                            case 2: {
                                field2 = FragmentResults.createTypedList(parcel, header, MethodInvocation.CREATOR);
                                break;
                            }
                            default: {
                                FragmentResults.skipUnknownField(parcel, header);
                            }
                        }
                    }
                    else {
                        field1 = FragmentResults.readInt(parcel, header);
                    }
                }
                FragmentResults.ensureAtEnd(parcel, end);
                return new TelemetryData(field1, field2);
            }
            // Kind 28 reads nine ids in one switch: ints at 1, 2, 3, 8 and 9, longs at 4 and 5,
            // and Strings at 6 and 7. Id 9 starts at -1 instead of 0.
            case 28: {
                int end = FragmentResults.validateObjectHeader(parcel);
                int field9 = -1;
                int field1 = 0;
                int field2 = 0;
                int field3 = 0;
                int field8 = 0;
                String field6 = null;
                String field7 = null;
                long field4 = 0L;
                long field5 = 0L;
                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch(((char)header)) {
                        case 1: {
                            field1 = FragmentResults.readInt(parcel, header);
                            break;
                        }
                        case 2: {
                            field2 = FragmentResults.readInt(parcel, header);
                            break;
                        }
                        case 3: {
                            field3 = FragmentResults.readInt(parcel, header);
                            break;
                        }
                        case 4: {
                            field4 = FragmentResults.readLong(parcel, header);
                            break;
                        }
                        case 5: {
                            field5 = FragmentResults.readLong(parcel, header);
                            break;
                        }
                        case 6: {
                            field6 = FragmentResults.createString(parcel, header);
                            break;
                        }
                        case 7: {
                            field7 = FragmentResults.createString(parcel, header);
                            break;
                        }
                        case 8: {
                            field8 = FragmentResults.readInt(parcel, header);
                            break;
                        }
                        case 9: {
                            field9 = FragmentResults.readInt(parcel, header);
                            break;
                        }
                        default: {
                            FragmentResults.skipUnknownField(parcel, header);
                        }
                    }
                }
                FragmentResults.ensureAtEnd(parcel, end);
                // Arguments follow id order 1 through 9.
                return new MethodInvocation(field1, field2, field3, field4, field5, field6, field7, field8, field9);
            }
            // Any kind outside 0 to 28 lands here and builds zat. Id 1 is an int, id 2 an Account
            // through Account.CREATOR, id 3 an int and id 4 a GoogleSignInAccount.
            default: {
                int end = FragmentResults.validateObjectHeader(parcel);
                int field3 = 0;
                int field1 = 0;
                Account account = null;
                GoogleSignInAccount signInAccount = null;
                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char)header;
                    if(fieldId != 1) {
                        switch(fieldId) {
                            case 2: {
                                account = (Account)FragmentResults.createParcelable(parcel, header, Account.CREATOR);
                                break;
                            }
                            case 3: {
                                field3 = FragmentResults.readInt(parcel, header);
                                break;
                            }
                            case 4: {
                                signInAccount = (GoogleSignInAccount)FragmentResults.createParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                                break;
                            }
                            default: {
                                FragmentResults.skipUnknownField(parcel, header);
                            }
                        }
                    }
                    else {
                        field1 = FragmentResults.readInt(parcel, header);
                    }
                }
                FragmentResults.ensureAtEnd(parcel, end);
                // Arguments go in id order, and the two nested objects are null when absent.
                return new zat(field1, account, field3, signInAccount);
            }
        }
    }

    /**
     * Creates an array of the type createFromParcel builds for the same kind, with every element
     * starting null. The two switches must stay in step; otherwise storing a created object into
     * an array of another type throws ArrayStoreException.
     */
    @Override
    public final Object[] newArray(int size) {
        // size is not checked here, so a negative value throws NegativeArraySizeException from the
        // array creation.
        switch(this.kind) {
            case 0: {
                return new GoogleSignInOptionsExtensionParcelable[size];
            }
            case 1: {
                return new Entry[size];
            }
            case 2: {
                return new ConnectionResult[size];
            }
            case 3: {
                return new Feature[size];
            }
            case 4: {
                // This zzo is the imported com.google.android.gms.common type used by kind 4.
                return new zzo[size];
            }
            case 5: {
                return new zzq[size];
            }
            case 6: {
                return new zzs[size];
            }
            case 7: {
                return new zzae[size];
            }
            case 8: {
                return new zzaj[size];
            }
            case 9: {
                return new zzbe[size];
            }
            case 10: {
                return new zzbf[size];
            }
            case 11: {
                return new zzno[size];
            }
            case 12: {
                return new zzon[size];
            }
            case 13: {
                // The fully qualified name keeps this measurement zzo apart from the imported zzo
                // used for kind 4.
                return new com.google.android.gms.measurement.internal.zzo[size];
            }
            case 14: {
                return new Scope[size];
            }
            case 15: {
                return new Status[size];
            }
            case 16: {
                return new RecaptchaAction[size];
            }
            case 17: {
                return new RecaptchaActionType[size];
            }
            case 18: {
                return new RecaptchaHandle[size];
            }
            case 19: {
                return new RecaptchaResultData[size];
            }
            case 20: {
                return new BitmapTeleporter[size];
            }
            case 21: {
                return new DataHolder[size];
            }
            case 22: {
                return new zaa[size];
            }
            case 23: {
                return new zag[size];
            }
            case 24: {
                return new zai[size];
            }
            case 25: {
                return new zak[size];
            }
            case 26: {
                return new ClientIdentity[size];
            }
            case 27: {
                return new TelemetryData[size];
            }
            case 28: {
                return new MethodInvocation[size];
            }
            // Matches the default branch of createFromParcel, so any unknown kind yields zat
            // arrays.
            default: {
                return new zat[size];
            }
        }
    }
}
