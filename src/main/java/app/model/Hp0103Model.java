/*
 * Holds the values of one timed text row: a favourite flag, an index, start and end times,
 * content, a float offset and row height, a direction, year and month, and two numbers. It is a
 * plain mutable value object, not Parcelable. Its only constructor takes a flags mask that
 * substitutes defaults before the not-null checks. equals and hashCode cover all twelve fields in
 * the same order, and toString lists them.
 */
package app.model;

import hashing.StringHashes;

import kotlin.jvm.internal.Intrinsics;

import strings.StringBuilders;

import util.IntHashing;

public final class Hp0103Model {

    public boolean isFavorited;

    public int scripIndex;
    public long lrcStartTime;
    public long lrcEndTime;
    public String lrcContent;
    public float offset;
    public String direction;
    public float rowHeight;
    public String year;
    public String month;
    public int no1;
    public int no2;

    public Hp0103Model() {
        // 4095 is 2^12 - 1, so all twelve bits are set and every field takes its default: false,
        // 0, 0L, 0.0f or "".
        this(false, 0, 0L, 0L, null, 0.0f, null, 0.0f, null, null, 0, 0, 4095);
    }

    // Substitutes a default value for each argument whose bit is set in flags.
    public Hp0103Model(boolean isFavorited, int scripIndex, long lrcStartTime, long lrcEndTime, String lrcContent, float offset, String direction, float rowHeight, String year, String month, int no1, int no2, int flags) {
        // The parameters themselves are overwritten first, so defaulting happens before
        // validation. For example, a null lrcContent with flags 16 becomes "" and passes the check
        // below. Bit k (value 2^k) maps to the k-th parameter, counting from isFavorited at bit 0.
        isFavorited = (flags & 1) != 0 ? false : isFavorited;
        scripIndex = (flags & 2) != 0 ? 0 : scripIndex;
        lrcStartTime = (flags & 4) != 0 ? 0L : lrcStartTime;
        lrcEndTime = (flags & 8) != 0 ? 0L : lrcEndTime;
        lrcContent = (flags & 16) != 0 ? "" : lrcContent;
        offset = (flags & 32) != 0 ? 0.0f : offset;
        direction = (flags & 64) != 0 ? "" : direction;
        rowHeight = (flags & 128) != 0 ? 0.0f : rowHeight;
        year = (flags & 256) != 0 ? "" : year;
        month = (flags & 512) != 0 ? "" : month;
        no1 = (flags & 1024) != 0 ? 0 : no1;
        no2 = (flags & 2048) != 0 ? 0 : no2;
        // Only the four String fields are checked. All the other fields are primitives and cannot
        // be null.
        Intrinsics.checkNotNullParameter(lrcContent, "lrcContent");
        Intrinsics.checkNotNullParameter(direction, "direction");
        Intrinsics.checkNotNullParameter(year, "year");
        Intrinsics.checkNotNullParameter(month, "month");
        this.isFavorited = isFavorited;
        this.scripIndex = scripIndex;
        this.lrcStartTime = lrcStartTime;
        this.lrcEndTime = lrcEndTime;
        this.lrcContent = lrcContent;
        this.offset = offset;
        this.direction = direction;
        this.rowHeight = rowHeight;
        this.year = year;
        this.month = month;
        this.no1 = no1;
        this.no2 = no2;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Hp0103Model)) {
            return false;
        } else {
            Hp0103Model model = (Hp0103Model) other;
            fields:
            {
                // Fields are compared in declaration order and the comparison stops at the first
                // difference. A mismatch nulls model, which the test below reports as false. The
                // float fields offset and rowHeight are compared through Float.compare, not ==.
                if (this.isFavorited == model.isFavorited && this.scripIndex == model.scripIndex && this.lrcStartTime == model.lrcStartTime && this.lrcEndTime == model.lrcEndTime && Intrinsics.areEqual(this.lrcContent, model.lrcContent) && Float.compare(this.offset, model.offset) == 0 && Intrinsics.areEqual(this.direction, model.direction) && Float.compare(this.rowHeight, model.rowHeight) == 0 && Intrinsics.areEqual(this.year, model.year) && Intrinsics.areEqual(this.month, model.month) && this.no1 == model.no1 && this.no2 == model.no2) {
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
        // The running value is multiplied by 31 after each field, and no2 is added last without a
        // multiply.
        int hash = (this.isFavorited ? 1 : 0) * 31;
        hash = IntHashing.combine(this.scripIndex, hash, 31);
        // Long.hashCode XORs the high and low 32 bits, so two times that differ only in their
        // upper bits can still hash differently.
        hash = (Long.hashCode(this.lrcStartTime) + hash) * 31;
        hash = (Long.hashCode(this.lrcEndTime) + hash) * 31;
        hash = StringHashes.combineHash(this.lrcContent, hash, 31);
        // Float.hashCode works from the float's bit pattern, so 0.0f and -0.0f give different
        // hashes.
        hash = (Float.hashCode(this.offset) + hash) * 31;
        hash = StringHashes.combineHash(this.direction, hash, 31);
        hash = (Float.hashCode(this.rowHeight) + hash) * 31;
        hash = StringHashes.combineHash(this.year, hash, 31);
        hash = StringHashes.combineHash(this.month, hash, 31);
        hash = IntHashing.combine(this.no1, hash, 31);
        return Integer.hashCode(this.no2) + hash;
    }

    @Override
    public String toString() {
        // The output starts with the "HP0103Model(" prefix and ends with the ')' appended below.
        StringBuilder builder = StringBuilders.start("HP0103Model(isFavorited=");
        builder.append(this.isFavorited);
        builder.append(", scripIndex=");
        builder.append(this.scripIndex);
        builder.append(", lrcStartTime=");
        builder.append(this.lrcStartTime);
        builder.append(", lrcEndTime=");
        builder.append(this.lrcEndTime);
        builder.append(", lrcContent=");
        builder.append(this.lrcContent);
        builder.append(", offset=");
        builder.append(this.offset);
        builder.append(", direction=");
        builder.append(this.direction);
        builder.append(", rowHeight=");
        builder.append(this.rowHeight);
        builder.append(", year=");
        builder.append(this.year);
        builder.append(", month=");
        builder.append(this.month);
        builder.append(", no1=");
        builder.append(this.no1);
        builder.append(", no2=");
        builder.append(this.no2);
        builder.append(')');
        return builder.toString();
    }
}
