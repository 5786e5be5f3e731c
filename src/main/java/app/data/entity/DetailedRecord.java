/*
 * Parcelable value object with eight fields: ints id, qsKbn, no1, no2 and scriptIndex, and
 * non-null strings year, month and date. The constructor, createFromParcel and writeToParcel share
 * one order: id, qsKbn, year, month, no1, no2, scriptIndex, date. Inserting or reordering a field
 * means changing all three together, or parcels read back shifted values. equals compares every
 * field, and hashCode folds them in the same order with multiplier 31.
 */
package app.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import hashing.StringHashes;

import strings.StringBuilders;

import util.IntHashing;

public final class DetailedRecord implements Parcelable {
    /**
     * Parcelable requires this public static CREATOR field to rebuild instances from a parcel.
     */
    public static final Creator<DetailedRecord> CREATOR = new DetailedRecord.DetailedRecordCreator();
    public int id;
    public int qsKbn;
    public String year;
    public String month;
    public int no1;
    public int no2;
    public int scriptIndex;
    public String date;

    public static final class DetailedRecordCreator implements Parcelable.Creator<DetailedRecord> {
        @Override // android.os.Parcelable.Creator
        public DetailedRecord createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Two ints, two strings, three ints, then one string, matching the constructor's
            // parameter order; arguments are evaluated left to right, so the reads follow the
            // write order.
            return new DetailedRecord(parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public DetailedRecord[] newArray(int size) {
            return new DetailedRecord[size];
        }
    }

    public DetailedRecord(int id, int qsKbn, String year, String month, int no1, int no2, int scriptIndex, String date) {
        // Only the strings are checked; the int fields accept any value, including negatives.
        Intrinsics.checkNotNullParameter(year, "year");
        Intrinsics.checkNotNullParameter(month, "month");
        Intrinsics.checkNotNullParameter(date, "date");
        this.id = id;
        this.qsKbn = qsKbn;
        this.year = year;
        this.month = month;
        this.no1 = no1;
        this.no2 = no2;
        this.scriptIndex = scriptIndex;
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
        if (!(object instanceof DetailedRecord)) {
            return false;
        }
        DetailedRecord detailedRecord = (DetailedRecord) object;
        // All eight fields must match. The ints are compared first and the strings through
        // Intrinsics.areEqual.
        return this.id == detailedRecord.id && this.qsKbn == detailedRecord.qsKbn && Intrinsics.areEqual(this.year, detailedRecord.year) && Intrinsics.areEqual(this.month, detailedRecord.month) && this.no1 == detailedRecord.no1 && this.no2 == detailedRecord.no2 && this.scriptIndex == detailedRecord.scriptIndex && Intrinsics.areEqual(this.date, detailedRecord.date);
    }

    public int hashCode() {
        // Nested from the inside out: id * 31, then qsKbn, year, month, no1, no2 and scriptIndex
        // are each folded in with multiplier 31, and date's hash is added last without a multiply.
        return this.date.hashCode() + IntHashing.combine(this.scriptIndex, IntHashing.combine(this.no2, IntHashing.combine(this.no1, StringHashes.combineHash(this.month, StringHashes.combineHash(this.year, IntHashing.combine(this.qsKbn, Integer.hashCode(this.id) * 31, 31), 31), 31), 31), 31), 31);
    }

    public String toString() {
        // The text opens with the fixed prefix DH02 rather than the class name, followed by all
        // fields in parcel order.
        StringBuilder sb = strings.StringBuilders.start("DH02(id=");
        sb.append(this.id);
        sb.append(", qsKbn=");
        sb.append(this.qsKbn);
        sb.append(", year=");
        sb.append(this.year);
        sb.append(", month=");
        sb.append(this.month);
        sb.append(", no1=");
        sb.append(this.no1);
        sb.append(", no2=");
        sb.append(this.no2);
        sb.append(", scriptIndex=");
        sb.append(this.scriptIndex);
        sb.append(", date=");
        return StringBuilders.finish(sb, this.date, ')');
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        // The write sequence must mirror createFromParcel exactly, since a parcel carries no field
        // names and values are read back by position alone.
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.id);
        out.writeInt(this.qsKbn);
        out.writeString(this.year);
        out.writeString(this.month);
        out.writeInt(this.no1);
        out.writeInt(this.no2);
        out.writeInt(this.scriptIndex);
        out.writeString(this.date);
    }
}
