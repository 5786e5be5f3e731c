/*
 * Parcelable value object holding an int id and three non-null strings: year, month and date.
 * writeToParcel and the CREATOR's createFromParcel use the same field order (id, year, month,
 * date), so any change to one must be made to the other. equals compares all four fields. hashCode
 * folds them with multiplier 31, so records that are equal also hash equally.
 */
package app.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import hashing.StringHashes;

import strings.StringBuilders;

public final class DateRecord implements Parcelable {
    /**
     * Parcelable requires this public static CREATOR field to rebuild instances from a parcel.
     */
    public static final Creator<DateRecord> CREATOR = new DateRecord.DateRecordCreator();

    public int id;

    public String year;

    public String month;

    public String date;

    public static final class DateRecordCreator implements Parcelable.Creator<DateRecord> {
        @Override // android.os.Parcelable.Creator
        public DateRecord createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the int and the three strings are read in
            // exactly the order writeToParcel wrote them.
            return new DateRecord(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public DateRecord[] newArray(int size) {
            return new DateRecord[size];
        }
    }

    public DateRecord(int id, String year, String month, String date) {
        // Nulls are rejected here; hashCode calls date.hashCode() directly and relies on this
        // check.
        Intrinsics.checkNotNullParameter(year, "year");
        Intrinsics.checkNotNullParameter(month, "month");
        Intrinsics.checkNotNullParameter(date, "date");
        this.id = id;
        this.year = year;
        this.month = month;
        this.date = date;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DateRecord)) {
            return false;
        }
        DateRecord dateRecord = (DateRecord) object;
        return this.id == dateRecord.id && Intrinsics.areEqual(this.year, dateRecord.year) && Intrinsics.areEqual(this.month, dateRecord.month) && Intrinsics.areEqual(this.date, dateRecord.date);
    }

    public int hashCode() {
        // Starts from id * 31, folds in year and then month through StringHashes.combineHash with
        // multiplier 31, and adds date's hash last without a final multiply.
        return this.date.hashCode() + StringHashes.combineHash(this.month, StringHashes.combineHash(this.year, Integer.hashCode(this.id) * 31, 31), 31);
    }

    public String toString() {
        // The text opens with the fixed prefix DH00 rather than the class name, followed by each
        // field in declaration order.
        StringBuilder sb = strings.StringBuilders.start("DH00(id=");
        sb.append(this.id);
        sb.append(", year=");
        sb.append(this.year);
        sb.append(", month=");
        sb.append(this.month);
        sb.append(", date=");
        return StringBuilders.finish(sb, this.date, ')');
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        // The write order here is the read order in createFromParcel: int, then year, month and
        // date.
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.id);
        out.writeString(this.year);
        out.writeString(this.month);
        out.writeString(this.date);
    }
}
