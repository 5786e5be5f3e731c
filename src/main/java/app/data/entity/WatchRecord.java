/*
 * Parcelable value object with ints id, watchedCnt and currentMax and non-null strings watchedYmd
 * and date. The constructor, createFromParcel and writeToParcel all follow declaration order (id,
 * watchedCnt, watchedYmd, currentMax, date), so a change to one must be made to all three. equals
 * compares every field, and hashCode folds them in that same order with multiplier 31.
 */
package app.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import hashing.StringHashes;

import strings.StringBuilders;

import util.IntHashing;

public final class WatchRecord implements Parcelable {
    /**
     * Parcelable requires this public static CREATOR field to rebuild instances from a parcel.
     */
    public static final Creator<WatchRecord> CREATOR = new WatchRecord.WatchRecordCreator();
    public int id;

    public int watchedCnt;

    public String watchedYmd;

    public int currentMax;

    public String date;

    public static final class WatchRecordCreator implements Parcelable.Creator<WatchRecord> {
        @Override // android.os.Parcelable.Creator
        public WatchRecord createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The reads are int, int, string, int, string, matching writeToParcel; arguments are
            // evaluated left to right.
            return new WatchRecord(parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readInt(), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public WatchRecord[] newArray(int size) {
            return new WatchRecord[size];
        }
    }

    public WatchRecord(int id, int watchedCnt, String watchedYmd, int currentMax, String date) {
        // Only the two strings are checked; the int counts accept any value.
        Intrinsics.checkNotNullParameter(watchedYmd, "watchedYmd");
        Intrinsics.checkNotNullParameter(date, "date");
        this.id = id;
        this.watchedCnt = watchedCnt;
        this.watchedYmd = watchedYmd;
        this.currentMax = currentMax;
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
        if (!(object instanceof WatchRecord)) {
            return false;
        }
        WatchRecord watchRecord = (WatchRecord) object;
        // Two records are equal only when every field matches, including watchedCnt and
        // currentMax.
        return this.id == watchRecord.id && this.watchedCnt == watchRecord.watchedCnt && Intrinsics.areEqual(this.watchedYmd, watchRecord.watchedYmd) && this.currentMax == watchRecord.currentMax && Intrinsics.areEqual(this.date, watchRecord.date);
    }

    public int hashCode() {
        // Starts from id * 31, folds in watchedCnt, watchedYmd and currentMax with multiplier 31
        // each, and adds date's hash last without a multiply.
        return this.date.hashCode() + IntHashing.combine(this.currentMax, StringHashes.combineHash(this.watchedYmd, IntHashing.combine(this.watchedCnt, Integer.hashCode(this.id) * 31, 31), 31), 31);
    }

    public String toString() {
        // The text opens with the fixed prefix DH05 rather than the class name.
        StringBuilder sb = strings.StringBuilders.start("DH05(id=");
        sb.append(this.id);
        sb.append(", watchedCnt=");
        sb.append(this.watchedCnt);
        sb.append(", watchedYmd=");
        sb.append(this.watchedYmd);
        sb.append(", currentMax=");
        sb.append(this.currentMax);
        sb.append(", date=");
        return StringBuilders.finish(sb, this.date, ')');
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        // The write order (id, watchedCnt, watchedYmd, currentMax, date) must stay in step with
        // the reads in createFromParcel.
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.id);
        out.writeInt(this.watchedCnt);
        out.writeString(this.watchedYmd);
        out.writeInt(this.currentMax);
        out.writeString(this.date);
    }
}
