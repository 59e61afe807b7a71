/*
 * A Parcelable record of seven nullable strings. writeToParcel writes the fields in declaration
 * order, and CREATOR reads them back in the same order. Getters expose only three of the fields.
 */
package com.iflytek.cloud.util.b.a;

import android.os.Parcel;
import android.os.Parcelable;

public class a implements Parcelable {
    /**
     * Reads the seven strings in the same order writeToParcel writes them. Adding or reordering a
     * field means changing both methods, or every later value shifts into the wrong field.
     */
    public static final Parcelable.Creator<a> CREATOR = new Parcelable.Creator<a>() {
        @Override
        public a createFromParcel(Parcel source) {
            a record = new a();
            record.a_3 = source.readString();
            record.b = source.readString();
            record.c = source.readString();
            record.d = source.readString();
            record.e = source.readString();
            record.f = source.readString();
            record.g = source.readString();
            return record;
        }

        @Override
        public a[] newArray(int size) {
            return new a[size];
        }
    };
    /**
     * Every field starts as null, and Parcel's writeString and readString carry null through
     * unchanged.
     */
    private String a_3 = null;
    private String b = null;
    private String c = null;
    private String d = null;
    private String e = null;
    private String f = null;
    private String g = null;

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    public a() {
    }

    // The sixth field (f) is not set by this constructor.
    public a(String a, String b, String c, String d, String e, String g) {
        this.a_3 = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.g = g;
    }

    public String a() {
        return this.a_3;
    }

    public String b() {
        return this.b;
    }

    public String c() {
        return this.d;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.a_3);
        dest.writeString(this.b);
        dest.writeString(this.c);
        dest.writeString(this.d);
        dest.writeString(this.e);
        // f is written even when the six-argument constructor left it null, so the record always
        // takes seven slots in the parcel.
        dest.writeString(this.f);
        dest.writeString(this.g);
    }
}
