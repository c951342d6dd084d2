// Stand-in for com.google.android.gms.recaptcha.RecaptchaActionType (play-services-recaptcha is not
// served here): the action's name, parcelable as the app's parcel creators read it.
package com.google.android.gms.recaptcha;

import android.os.Parcel;
import android.os.Parcelable;

public class RecaptchaActionType implements Parcelable {
    public static final Parcelable.Creator<RecaptchaActionType> CREATOR = new Parcelable.Creator<RecaptchaActionType>() {
        @Override
        public RecaptchaActionType createFromParcel(Parcel in) {
            return new RecaptchaActionType(in.readString());
        }

        @Override
        public RecaptchaActionType[] newArray(int size) {
            return new RecaptchaActionType[size];
        }
    };

    final String name;

    public RecaptchaActionType(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
    }
}
