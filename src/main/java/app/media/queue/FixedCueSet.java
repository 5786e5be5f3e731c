/*
 * Timeline with a single event at time 0 whose cues are the list given at construction. Before
 * time 0 no cues show; from time 0 on, the whole list does.
 */
package app.media.queue;

import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.Subtitle;

import java.util.Collections;
import java.util.List;

import com.google.android.exoplayer2.util.Assertions;

public final class FixedCueSet implements Subtitle {
    public final List<Cue> cues;

    public FixedCueSet(List<Cue> cues) {
        this.cues = cues;
    }

    @Override // com.google.android.exoplayer2.text.Subtitle
    public int getNextEventTimeIndex(long timeUs) {
        // Any negative time points to event 0. From 0 onward no later event exists, so -1 is
        // returned.
        return timeUs < 0 ? 0 : -1;
    }

    @Override // com.google.android.exoplayer2.text.Subtitle
    public long getEventTime(int index) {
        // Only index 0 is valid, since eventCount always reports one event.
        Assertions.checkArgument(index == 0);
        return 0;
    }

    @Override // com.google.android.exoplayer2.text.Subtitle
    public List<Cue> getCues(long timeUs) {
        return timeUs >= 0 ? this.cues : Collections.emptyList();
    }

    @Override // com.google.android.exoplayer2.text.Subtitle
    public int getEventTimeCount() {
        return 1;
    }
}
