/*
 * Describes one row of a grouped script listing: an id, a title flag, year and month, two numbers,
 * a resource file name, the script row's index, content and times, a favourite flag, a double
 * offset and row height, a direction and a group title. Like the other models it is a mutable
 * value object. Its constructor applies a defaults mask before it checks the six String fields for
 * null. equals, hashCode and toString each walk all sixteen fields in declaration order.
 */
package app.model;

import hashing.StringHashes;

import kotlin.jvm.internal.Intrinsics;

import strings.StringBuilders;

import util.IntHashing;

public final class Hp0106Model {

    public int id;
    public boolean isTitle;
    public String year;
    public String month;
    public int no1;
    public int no2;
    public String resFileName;
    public int scriptIndex;
    public String scriptRowContent;
    public long scriptRowStartTime;
    public long scriptRowEndTime;
    public boolean isFavorited;
    public double offset;
    public String direction;
    public double rowHeight;
    public String ymGroupTitle;

    public Hp0106Model() {
        // 65535 is 2^16 - 1, so all sixteen bits are set and every field becomes 0, 0L, 0.0, false
        // or "".
        this(0, false, null, null, 0, 0, null, 0, null, 0L, 0L, false, 0.0, null, 0.0, null, 65535);
    }

    // Substitutes a default value for each argument whose bit is set in flags.
    public Hp0106Model(int id, boolean isTitle, String year, String month, int no1, int no2, String resFileName, int scriptIndex, String scriptRowContent, long scriptRowStartTime, long scriptRowEndTime, boolean isFavorited, double offset, String direction, double rowHeight, String ymGroupTitle, int flags) {
        // The parameters are rewritten before validation, so a null string whose bit is set
        // becomes "" and passes. Bit k (value 2^k) selects the k-th parameter, counting from id at
        // bit 0. For example, flags 3 zeroes id and clears isTitle and leaves the other fields as
        // passed.
        id = (flags & 1) != 0 ? 0 : id;
        isTitle = (flags & 2) != 0 ? false : isTitle;
        year = (flags & 4) != 0 ? "" : year;
        month = (flags & 8) != 0 ? "" : month;
        no1 = (flags & 16) != 0 ? 0 : no1;
        no2 = (flags & 32) != 0 ? 0 : no2;
        resFileName = (flags & 64) != 0 ? "" : resFileName;
        scriptIndex = (flags & 128) != 0 ? 0 : scriptIndex;
        scriptRowContent = (flags & 256) != 0 ? "" : scriptRowContent;
        scriptRowStartTime = (flags & 512) != 0 ? 0L : scriptRowStartTime;
        scriptRowEndTime = (flags & 1024) != 0 ? 0L : scriptRowEndTime;
        isFavorited = (flags & 2048) != 0 ? false : isFavorited;
        offset = (flags & 4096) != 0 ? 0.0 : offset;
        direction = (flags & 8192) != 0 ? "" : direction;
        rowHeight = (flags & 16384) != 0 ? 0.0 : rowHeight;
        ymGroupTitle = (flags & 32768) != 0 ? "" : ymGroupTitle;
        // These checks run after the defaulting above, so they see the substituted values, not the
        // raw arguments.
        Intrinsics.checkNotNullParameter(year, "year");
        Intrinsics.checkNotNullParameter(month, "month");
        Intrinsics.checkNotNullParameter(resFileName, "resFileName");
        Intrinsics.checkNotNullParameter(scriptRowContent, "scriptRowContent");
        Intrinsics.checkNotNullParameter(direction, "direction");
        Intrinsics.checkNotNullParameter(ymGroupTitle, "ymGroupTitle");
        this.id = id;
        this.isTitle = isTitle;
        this.year = year;
        this.month = month;
        this.no1 = no1;
        this.no2 = no2;
        this.resFileName = resFileName;
        this.scriptIndex = scriptIndex;
        this.scriptRowContent = scriptRowContent;
        this.scriptRowStartTime = scriptRowStartTime;
        this.scriptRowEndTime = scriptRowEndTime;
        this.isFavorited = isFavorited;
        this.offset = offset;
        this.direction = direction;
        this.rowHeight = rowHeight;
        this.ymGroupTitle = ymGroupTitle;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Hp0106Model)) {
            return false;
        } else {
            Hp0106Model model = (Hp0106Model) other;
            fields:
            {
                // The comparison stops at the first differing field and nulls model, which the
                // test below reports as false. The doubles offset and rowHeight go through
                // Double.compare, while the longs and ints use ==.
                if (this.id == model.id && this.isTitle == model.isTitle && Intrinsics.areEqual(this.year, model.year) && Intrinsics.areEqual(this.month, model.month) && this.no1 == model.no1 && this.no2 == model.no2 && Intrinsics.areEqual(this.resFileName, model.resFileName) && this.scriptIndex == model.scriptIndex && Intrinsics.areEqual(this.scriptRowContent, model.scriptRowContent) && this.scriptRowStartTime == model.scriptRowStartTime && this.scriptRowEndTime == model.scriptRowEndTime && this.isFavorited == model.isFavorited && Double.compare(this.offset, model.offset) == 0 && Intrinsics.areEqual(this.direction, model.direction) && Double.compare(this.rowHeight, model.rowHeight) == 0 && Intrinsics.areEqual(this.ymGroupTitle, model.ymGroupTitle)) {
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
        // The fields are folded in with multiplier 31 in the same order as equals, so equal models
        // always produce the same hash.
        int hash = Integer.hashCode(this.id) * 31;
        hash = (hash + (this.isTitle ? 1 : 0)) * 31;
        hash = StringHashes.combineHash(this.year, hash, 31);
        hash = StringHashes.combineHash(this.month, hash, 31);
        hash = IntHashing.combine(this.no1, hash, 31);
        hash = IntHashing.combine(this.no2, hash, 31);
        hash = StringHashes.combineHash(this.resFileName, hash, 31);
        hash = IntHashing.combine(this.scriptIndex, hash, 31);
        hash = StringHashes.combineHash(this.scriptRowContent, hash, 31);
        // Long.hashCode mixes the upper and lower halves of each time before it is added.
        hash = (Long.hashCode(this.scriptRowStartTime) + hash) * 31;
        hash = (Long.hashCode(this.scriptRowEndTime) + hash) * 31;
        hash = (hash + (this.isFavorited ? 1 : 0)) * 31;
        // Double.hashCode is derived from the double's bits, so 0.0 and -0.0 hash differently.
        hash = (Double.hashCode(this.offset) + hash) * 31;
        hash = StringHashes.combineHash(this.direction, hash, 31);
        hash = (Double.hashCode(this.rowHeight) + hash) * 31;
        // ymGroupTitle is added last without a multiply, and its direct hashCode call needs it to
        // be non-null, as the constructor guarantees.
        return this.ymGroupTitle.hashCode() + hash;
    }

    @Override
    public String toString() {
        // The output uses the "HP0106Model(" prefix. The final field and ')' are passed to
        // StringBuilders.finish, whose result is returned.
        StringBuilder builder = StringBuilders.start("HP0106Model(id=");
        builder.append(this.id);
        builder.append(", isTitle=");
        builder.append(this.isTitle);
        builder.append(", year=");
        builder.append(this.year);
        builder.append(", month=");
        builder.append(this.month);
        builder.append(", no1=");
        builder.append(this.no1);
        builder.append(", no2=");
        builder.append(this.no2);
        builder.append(", resFileName=");
        builder.append(this.resFileName);
        builder.append(", scriptIndex=");
        builder.append(this.scriptIndex);
        builder.append(", scriptRowContent=");
        builder.append(this.scriptRowContent);
        builder.append(", scriptRowStartTime=");
        builder.append(this.scriptRowStartTime);
        builder.append(", scriptRowEndTime=");
        builder.append(this.scriptRowEndTime);
        builder.append(", isFavorited=");
        builder.append(this.isFavorited);
        builder.append(", offset=");
        builder.append(this.offset);
        builder.append(", direction=");
        builder.append(this.direction);
        builder.append(", rowHeight=");
        builder.append(this.rowHeight);
        builder.append(", ymGroupTitle=");
        return StringBuilders.finish(builder, this.ymGroupTitle, ')');
    }
}
