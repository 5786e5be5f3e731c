/*
 * Parcelable value object with an int id, three non-null strings and an int currentIndex. The
 * constructor, createFromParcel and writeToParcel all use the order id, year, month, currentIndex,
 * date, which differs from the field declaration order, so all three must change together. equals
 * compares every field, and hashCode folds the same fields in that order.
 */
package app.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import hashing.StringHashes;

import strings.StringBuilders;

import util.IntHashing;

public final class RecordWithIndex implements Parcelable {
    /**
     * Parcelable requires this public static CREATOR field to rebuild instances from a parcel.
     */
    public static final Creator<RecordWithIndex> CREATOR = new RecordWithIndex.RecordWithIndexCreator();

    public int id;
    public int currentIndex;
    public String year;
    public String month;
    public String date;

    public static final class RecordWithIndexCreator implements Parcelable.Creator<RecordWithIndex> {
        @Override // android.os.Parcelable.Creator
        public RecordWithIndex createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The reads are int, string, string, int, string, matching the constructor's parameter
            // order and the write order in writeToParcel.
            return new RecordWithIndex(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public RecordWithIndex[] newArray(int size) {
            return new RecordWithIndex[size];
        }
    }

    /**
     * currentIndex comes fourth here, between month and date, not second as in the field list.
     */
    public RecordWithIndex(int id, String year, String month, int currentIndex, String date) {
        // Nulls are rejected for the three strings, which hashCode relies on when it calls
        // date.hashCode() directly.
        Intrinsics.checkNotNullParameter(year, "year");
        Intrinsics.checkNotNullParameter(month, "month");
        Intrinsics.checkNotNullParameter(date, "date");
        this.id = id;
        this.year = year;
        this.month = month;
        this.currentIndex = currentIndex;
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
        if (!(object instanceof RecordWithIndex)) {
            return false;
        }
        RecordWithIndex recordWithIndex = (RecordWithIndex) object;
        // Every field takes part, so two records that differ only in currentIndex are not equal.
        return this.id == recordWithIndex.id && Intrinsics.areEqual(this.year, recordWithIndex.year) && Intrinsics.areEqual(this.month, recordWithIndex.month) && this.currentIndex == recordWithIndex.currentIndex && Intrinsics.areEqual(this.date, recordWithIndex.date);
    }

    public int hashCode() {
        // Starts from id * 31, folds in year, month and then currentIndex with multiplier 31 each,
        // and adds date's hash last without a multiply.
        return this.date.hashCode() + IntHashing.combine(this.currentIndex, StringHashes.combineHash(this.month, StringHashes.combineHash(this.year, Integer.hashCode(this.id) * 31, 31), 31), 31);
    }

    public String toString() {
        // The text opens with the fixed prefix DH01 rather than the class name.
        StringBuilder sb = strings.StringBuilders.start("DH01(id=");
        sb.append(this.id);
        sb.append(", year=");
        sb.append(this.year);
        sb.append(", month=");
        sb.append(this.month);
        sb.append(", currentIndex=");
        sb.append(this.currentIndex);
        sb.append(", date=");
        return StringBuilders.finish(sb, this.date, ')');
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        // The write order (int, year, month, currentIndex, date) must stay in step with the reads
        // in createFromParcel.
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.id);
        out.writeString(this.year);
        out.writeString(this.month);
        out.writeInt(this.currentIndex);
        out.writeString(this.date);
    }
}
