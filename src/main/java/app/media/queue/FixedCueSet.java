/*
 * Timeline with a single event at time 0 whose cues are the list given at construction. Before
 * time 0 no cues show; from time 0 on, the whole list does.
 */
package app.media.queue;

import captions.CaptionCue;
import captions.CueTimeline;

import java.util.Collections;
import java.util.List;

import utility.Checks;

public final class FixedCueSet implements CueTimeline {
    public final List<CaptionCue> cues;

    public FixedCueSet(List<CaptionCue> list) {
        this.cues = list;
    }

    @Override // captions.CueTimeline
    public int nextEventIndex(long timeUs) {
        // Any negative time points to event 0. From 0 onward no later event exists, so -1 is
        // returned.
        return timeUs < 0 ? 0 : -1;
    }

    @Override // captions.CueTimeline
    public long eventTime(int i) {
        // Only index 0 is valid, since eventCount always reports one event.
        Checks.checkArgument(i == 0);
        return 0;
    }

    @Override // captions.CueTimeline
    public List<CaptionCue> cuesAt(long timeUs) {
        return timeUs >= 0 ? this.cues : Collections.emptyList();
    }

    @Override // captions.CueTimeline
    public int eventCount() {
        return 1;
    }
}
