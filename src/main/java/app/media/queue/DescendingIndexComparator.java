/*
 * Comparator over PriorityDecoder.CueEntry objects, shared as one stateless singleton so callers
 * need not allocate their own.
 */
package app.media.queue;

import java.util.Comparator;

// Orders cue entries by priority, highest first.
public final class DescendingIndexComparator implements Comparator {

    public static final DescendingIndexComparator INSTANCE = new DescendingIndexComparator();

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        PriorityDecoder.CueEntry entry = (PriorityDecoder.CueEntry) obj;
        // The arguments are swapped, so priorities 5 and 2 give a negative result and 5 sorts
        // first; arguments that are not CueEntry objects fail the cast.
        return Integer.compare(((PriorityDecoder.CueEntry) obj2).priority, entry.priority);
    }
}
