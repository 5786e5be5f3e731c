/*
 * Comparator over PriorityDecoder.CueEntry objects, shared as one stateless singleton so callers
 * need not allocate their own.
 */
package app.media.queue;

import java.util.Comparator;

// Orders cue entries by priority, highest first.
public final class DescendingPriorityComparator implements Comparator<PriorityDecoder.CueEntry> {

    public static final DescendingPriorityComparator INSTANCE = new DescendingPriorityComparator();

    @Override // java.util.Comparator
    public final int compare(PriorityDecoder.CueEntry entry, PriorityDecoder.CueEntry other) {
        // The arguments are swapped, so priorities 5 and 2 give a negative result and 5 sorts
        // first; arguments that are not CueEntry objects fail the cast.
        return Integer.compare(other.priority, entry.priority);
    }
}
