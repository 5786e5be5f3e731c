/*
 * Orders the mock exams of the test list (Hp0101Model rows) by year, then by month, oldest first,
 * the order the exam list has everywhere else.
 */
package app.viewmodel;

import java.util.Comparator;

import app.model.Hp0101Model;
import kotlin.comparisons.ComparisonsKt;

public final class TestItemComparator implements Comparator<Hp0101Model> {
    @Override
    public int compare(Hp0101Model first, Hp0101Model second) {
        int byYear = ComparisonsKt.compareValues(first.year, second.year);
        return byYear != 0 ? byYear : ComparisonsKt.compareValues(first.month, second.month);
    }
}
