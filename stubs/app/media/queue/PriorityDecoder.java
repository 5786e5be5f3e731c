/*
 * Stand-in for ExoPlayer's CEA-708 decoder, whose cue entry type (Cea708Decoder's private
 * Cea708CueInfo) code outside it cannot reach: only the priority DescendingPriorityComparator reads.
 */
package app.media.queue;

public final class PriorityDecoder {

    public static final class CueEntry {
        public int priority;
    }
}
