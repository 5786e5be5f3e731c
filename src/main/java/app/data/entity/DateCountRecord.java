/*
 * Parcelable value object with ints id, no1, no2 and count and non-null strings year, month and
 * date. The constructor, createFromParcel and writeToParcel all use declaration order: id, year,
 * month, no1, no2, count, date. Because a parcel carries no field names, changing that order in
 * only one place makes reads return shifted values. equals compares every field, and hashCode
 * folds them in the same order with multiplier 31, so records that are equal hash equally.
 */
package app.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import hashing.StringHashes;

import strings.StringBuilders;

import util.IntHashing;

public final class DateCountRecord implements Parcelable {
    /**
     * Parcelable requires this public static CREATOR field to rebuild instances from a parcel.
     */
    public static final Creator<DateCountRecord> CREATOR = new DateCountRecord.DateCountRecordCreator();
    public int id;
    public String year;
    public String month;
    public int no1;
    public int no2;
    public int count;
    public String date;

    public static final class DateCountRecordCreator implements Parcelable.Creator<DateCountRecord> {
        @Override // android.os.Parcelable.Creator
        public DateCountRecord createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The reads are int, string, string, then three ints and a final string, matching
            // writeToParcel; arguments are evaluated left to right.
            return new DateCountRecord(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public DateCountRecord[] newArray(int size) {
            return new DateCountRecord[size];
        }
    }

    public DateCountRecord(int id, String year, String month, int no1, int no2, int count, String date) {
        // Nulls are rejected for the three strings. hashCode calls date.hashCode() directly and
        // relies on this check.
        Intrinsics.checkNotNullParameter(year, "year");
        Intrinsics.checkNotNullParameter(month, "month");
        Intrinsics.checkNotNullParameter(date, "date");
        this.id = id;
        this.year = year;
        this.month = month;
        this.no1 = no1;
        this.no2 = no2;
        this.count = count;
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
        if (!(object instanceof DateCountRecord)) {
            return false;
        }
        DateCountRecord dateCountRecord = (DateCountRecord) object;
        // Every field must match. The ints are compared with ==, and the strings through
        // Intrinsics.areEqual.
        return this.id == dateCountRecord.id && Intrinsics.areEqual(this.year, dateCountRecord.year) && Intrinsics.areEqual(this.month, dateCountRecord.month) && this.no1 == dateCountRecord.no1 && this.no2 == dateCountRecord.no2 && this.count == dateCountRecord.count && Intrinsics.areEqual(this.date, dateCountRecord.date);
    }

    public int hashCode() {
        // Nested from the inside out: id * 31, then year, month, no1, no2 and count are each
        // folded in with multiplier 31, and date's hash is added last without a multiply. Changing
        // the nesting order changes every stored hash.
        return this.date.hashCode() + IntHashing.combine(this.count, IntHashing.combine(this.no2, IntHashing.combine(this.no1, StringHashes.combineHash(this.month, StringHashes.combineHash(this.year, Integer.hashCode(this.id) * 31, 31), 31), 31), 31), 31);
    }

    public String toString() {
        // The text opens with the fixed prefix DM01 rather than the class name, followed by all
        // fields in declaration order.
        StringBuilder sb = strings.StringBuilders.start("DM01(id=");
        sb.append(this.id);
        sb.append(", year=");
        sb.append(this.year);
        sb.append(", month=");
        sb.append(this.month);
        sb.append(", no1=");
        sb.append(this.no1);
        sb.append(", no2=");
        sb.append(this.no2);
        sb.append(", count=");
        sb.append(this.count);
        sb.append(", date=");
        return StringBuilders.finish(sb, this.date, ')');
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        // The write sequence below is the exact order createFromParcel reads back.
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.id);
        out.writeString(this.year);
        out.writeString(this.month);
        out.writeInt(this.no1);
        out.writeInt(this.no2);
        out.writeInt(this.count);
        out.writeString(this.date);
    }
}
