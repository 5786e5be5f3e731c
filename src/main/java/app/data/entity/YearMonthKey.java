/*
 * Non-Parcelable key of two non-null strings, year and month. equals compares both, and hashCode
 * is month's hash plus 31 times year's hash, so keys with equal fields hash equally and can be
 * used in hash-based collections.
 */
package app.data.entity;

import kotlin.jvm.internal.Intrinsics;

import strings.StringBuilders;

public final class YearMonthKey {

    public String year;

    public String month;

    public YearMonthKey(String year, String month) {
        Intrinsics.checkNotNullParameter(year, "year");
        Intrinsics.checkNotNullParameter(month, "month");
        this.year = year;
        this.month = month;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof YearMonthKey)) {
            return false;
        }
        YearMonthKey yearMonthKey = (YearMonthKey) object;
        return Intrinsics.areEqual(this.year, yearMonthKey.year) && Intrinsics.areEqual(this.month, yearMonthKey.month);
    }

    public int hashCode() {
        // For year "A" and month "B": 66 + 65 * 31 = 2081.
        return this.month.hashCode() + (this.year.hashCode() * 31);
    }

    public String toString() {
        // The text opens with the fixed prefix DH02YM rather than the class name.
        StringBuilder sb = strings.StringBuilders.start("DH02YM(year=");
        sb.append(this.year);
        sb.append(", month=");
        return StringBuilders.finish(sb, this.month, ')');
    }
}
