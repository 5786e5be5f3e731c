/*
 * Holds seventeen public, mutable fields as a value object that Android can pass between
 * components as a Parcelable. Every instance goes through the full constructor, either directly,
 * from the mask constructor that substitutes defaults, or from ParcelCreator. equals, hashCode and
 * toString all cover the same fields in declaration order. writeToParcel and
 * ParcelCreator.createFromParcel are a matched pair: the creator reads back exactly the sequence
 * the writer emits and passes it to the full constructor, so the not-null checks run again on
 * every unparcelled copy.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import hashing.StringHashes;

import kotlin.jvm.internal.Intrinsics;

import strings.StringBuilders;

import util.IntHashing;

public final class Hp0101Model implements Parcelable {

    public int no;
    public String year;
    public String month;
    public String qty;
    public String csvName2;
    public String title1;
    public String title2;
    public String isFree;
    public int studying;
    public int currentIndex;
    public String errorInfo;
    public int doneQ;
    public int totalQ;
    public String progressDisp;
    public boolean isChecked;
    public String customType;
    public String customYm;

    /**
     * Android uses this creator to rebuild instances and arrays from a Parcel, so it must stay in
     * step with writeToParcel.
     */
    public static final Creator<Hp0101Model> CREATOR = new ParcelCreator();

    public Hp0101Model() {
        // 131071 is 2^17 - 1, which sets all seventeen mask bits, so every field gets its default:
        // 0 for ints, false for isChecked and "" for the strings. The null arguments are therefore
        // never used.
        this(0, null, null, null, null, null, null, null, 0, 0, null, 0, 0, null, false, null, null, 131071);
    }

    /**
     * All eleven String parameters are checked against null before any field is assigned, so a
     * rejected call leaves no partly built object. The int and boolean fields need no check and
     * may hold any value, including negatives.
     */
    public Hp0101Model(int no, String year, String month, String qty, String csvName2, String title1, String title2, String isFree, int studying, int currentIndex, String errorInfo, int doneQ, int totalQ, String progressDisp, boolean isChecked, String customType, String customYm) {
        Intrinsics.checkNotNullParameter(year, "year");
        Intrinsics.checkNotNullParameter(month, "month");
        Intrinsics.checkNotNullParameter(qty, "qty");
        Intrinsics.checkNotNullParameter(csvName2, "csvName2");
        Intrinsics.checkNotNullParameter(title1, "title1");
        Intrinsics.checkNotNullParameter(title2, "title2");
        Intrinsics.checkNotNullParameter(isFree, "isFree");
        Intrinsics.checkNotNullParameter(errorInfo, "errorInfo");
        Intrinsics.checkNotNullParameter(progressDisp, "progressDisp");
        Intrinsics.checkNotNullParameter(customType, "customType");
        Intrinsics.checkNotNullParameter(customYm, "customYm");
        this.no = no;
        this.year = year;
        this.month = month;
        this.qty = qty;
        this.csvName2 = csvName2;
        this.title1 = title1;
        this.title2 = title2;
        this.isFree = isFree;
        this.studying = studying;
        this.currentIndex = currentIndex;
        this.errorInfo = errorInfo;
        this.doneQ = doneQ;
        this.totalQ = totalQ;
        this.progressDisp = progressDisp;
        this.isChecked = isChecked;
        this.customType = customType;
        this.customYm = customYm;
    }

    // Substitutes a default value for each argument whose bit is set in defaultsMask.
    public Hp0101Model(int no, String year, String month, String qty, String csvName2, String title1, String title2, String isFree, int studying, int currentIndex, String errorInfo, int doneQ, int totalQ, String progressDisp, boolean isChecked, String customType, String customYm, int defaultsMask) {
        // Bit k (value 2^k) selects the k-th parameter, counting from no at bit 0. For example,
        // mask 9 is 1 + 8, so no becomes 0 and qty becomes "", while year, month and the other
        // fields whose bits are clear are taken from the arguments.
        this((defaultsMask & 1) != 0 ? 0 : no,
                (defaultsMask & 2) != 0 ? "" : year,
                (defaultsMask & 4) != 0 ? "" : month,
                (defaultsMask & 8) != 0 ? "" : qty,
                (defaultsMask & 16) != 0 ? "" : csvName2,
                (defaultsMask & 32) != 0 ? "" : title1,
                (defaultsMask & 64) != 0 ? "" : title2,
                (defaultsMask & 128) != 0 ? "" : isFree,
                (defaultsMask & 256) != 0 ? 0 : studying,
                (defaultsMask & 512) != 0 ? 0 : currentIndex,
                (defaultsMask & 1024) != 0 ? "" : errorInfo,
                (defaultsMask & 2048) != 0 ? 0 : doneQ,
                (defaultsMask & 4096) != 0 ? 0 : totalQ,
                (defaultsMask & 8192) != 0 ? "" : progressDisp,
                (defaultsMask & 16384) != 0 ? false : isChecked,
                (defaultsMask & 32768) != 0 ? "" : customType,
                (defaultsMask & 65536) != 0 ? "" : customYm);
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcelled form contains no file descriptors.
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Hp0101Model)) {
            return false;
        } else {
            Hp0101Model model = (Hp0101Model) other;
            // The labelled block compares every field in declaration order and stops at the first
            // mismatch. On a mismatch it nulls model, and the test below turns that into false.
            // Ints and the boolean use ==, and the strings go through Intrinsics.areEqual.
            fields:
            {
                if (this.no == model.no && Intrinsics.areEqual(this.year, model.year) && Intrinsics.areEqual(this.month, model.month) && Intrinsics.areEqual(this.qty, model.qty) && Intrinsics.areEqual(this.csvName2, model.csvName2) && Intrinsics.areEqual(this.title1, model.title1) && Intrinsics.areEqual(this.title2, model.title2) && Intrinsics.areEqual(this.isFree, model.isFree) && this.studying == model.studying && this.currentIndex == model.currentIndex && Intrinsics.areEqual(this.errorInfo, model.errorInfo) && this.doneQ == model.doneQ && this.totalQ == model.totalQ && Intrinsics.areEqual(this.progressDisp, model.progressDisp) && this.isChecked == model.isChecked && Intrinsics.areEqual(this.customType, model.customType) && Intrinsics.areEqual(this.customYm, model.customYm)) {
                    break fields;
                }

                model = null;
            }

            if (model == null) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // Each field is folded into a running value with multiplier 31, in the same order as
        // equals. Every field that feeds the hash is also compared in equals, so equal models
        // always hash alike.
        int hash = Integer.hashCode(this.no) * 31;
        hash = StringHashes.combineHash(this.year, hash, 31);
        hash = StringHashes.combineHash(this.month, hash, 31);
        hash = StringHashes.combineHash(this.qty, hash, 31);
        hash = StringHashes.combineHash(this.csvName2, hash, 31);
        hash = StringHashes.combineHash(this.title1, hash, 31);
        hash = StringHashes.combineHash(this.title2, hash, 31);
        hash = StringHashes.combineHash(this.isFree, hash, 31);
        hash = IntHashing.combine(this.studying, hash, 31);
        hash = IntHashing.combine(this.currentIndex, hash, 31);
        hash = StringHashes.combineHash(this.errorInfo, hash, 31);
        hash = IntHashing.combine(this.doneQ, hash, 31);
        hash = IntHashing.combine(this.totalQ, hash, 31);
        hash = StringHashes.combineHash(this.progressDisp, hash, 31);
        // The boolean adds 1 or 0 before the multiply. For example, a running value of 2 becomes
        // 93 when isChecked is true and 62 when it is false.
        hash = (hash + (this.isChecked ? 1 : 0)) * 31;
        hash = StringHashes.combineHash(this.customType, hash, 31);
        // The last field is added without a final multiply. The direct hashCode call relies on
        // customYm being non-null, which the constructor enforces.
        return this.customYm.hashCode() + hash;
    }

    @Override
    public String toString() {
        // The builder returned for the "HP0101Model(no=" prefix gets each field as ", name=value".
        // The last field and the closing ')' are passed to StringBuilders.finish,
        // whose result is returned.
        StringBuilder builder = StringBuilders.start("HP0101Model(no=");
        builder.append(this.no);
        builder.append(", year=");
        builder.append(this.year);
        builder.append(", month=");
        builder.append(this.month);
        builder.append(", qty=");
        builder.append(this.qty);
        builder.append(", csvName2=");
        builder.append(this.csvName2);
        builder.append(", title1=");
        builder.append(this.title1);
        builder.append(", title2=");
        builder.append(this.title2);
        builder.append(", isFree=");
        builder.append(this.isFree);
        builder.append(", studying=");
        builder.append(this.studying);
        builder.append(", currentIndex=");
        builder.append(this.currentIndex);
        builder.append(", errorInfo=");
        builder.append(this.errorInfo);
        builder.append(", doneQ=");
        builder.append(this.doneQ);
        builder.append(", totalQ=");
        builder.append(this.totalQ);
        builder.append(", progressDisp=");
        builder.append(this.progressDisp);
        builder.append(", isChecked=");
        builder.append(this.isChecked);
        builder.append(", customType=");
        builder.append(this.customType);
        builder.append(", customYm=");
        return StringBuilders.finish(builder, this.customYm, ')');
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The write order is the wire format. ParcelCreator reads the same types in the same
        // order, so reordering, adding or removing a line here needs the identical change there.
        out.writeInt(this.no);
        out.writeString(this.year);
        out.writeString(this.month);
        out.writeString(this.qty);
        out.writeString(this.csvName2);
        out.writeString(this.title1);
        out.writeString(this.title2);
        out.writeString(this.isFree);
        out.writeInt(this.studying);
        out.writeInt(this.currentIndex);
        out.writeString(this.errorInfo);
        out.writeInt(this.doneQ);
        out.writeInt(this.totalQ);
        out.writeString(this.progressDisp);
        // A Parcel has no boolean write here, so the flag is stored as the int 1 or 0 and decoded
        // as != 0 on the way back.
        out.writeInt(this.isChecked ? 1 : 0);
        out.writeString(this.customType);
        out.writeString(this.customYm);
    }

    public static final class ParcelCreator implements Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so each read call takes the next value in
            // the order that writeToParcel wrote it.
            return new Hp0101Model(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readInt() != 0, parcel.readString(), parcel.readString());
        }

        @Override
        public Object[] newArray(int size) {
            // Used by Android when unparcelling arrays. The slots start as null.
            return new Hp0101Model[size];
        }
    }
}
