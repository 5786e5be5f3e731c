/*
 * Pools caption input tasks and output buffers, keeps queued inputs in time order, and hands back
 * output once the playback position has reached each input's time. A caller takes a task from
 * dequeueInputBuffer, fills it, and returns it through queueInputBuffer before asking for another.
 * dequeueOutputBuffer pops due tasks and runs the subclass's processTask; when hasNewCues
 * reports a result, it wraps createSubtitle's cues in a pooled output. Tasks go back to freeTasks
 * through releaseTask, and outputs go back to outputBuffers when recycled. flush empties the queue
 * and resets the position and the sequence counter.
 */
package app.media.queue;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.decoder.DecoderOutputBuffer;
import com.google.android.exoplayer2.text.Subtitle;
import com.google.android.exoplayer2.text.SubtitleDecoder;
import com.google.android.exoplayer2.text.SubtitleInputBuffer;
import com.google.android.exoplayer2.text.SubtitleOutputBuffer;

import java.util.ArrayDeque;
import java.util.Objects;
import java.util.PriorityQueue;

import playback.ReleaseCallback;

import com.google.android.exoplayer2.util.Assertions;

public abstract class AbstractMediaScheduler implements SubtitleDecoder {

    /**
     * The task handed out by dequeueInputBuffer and not yet queued. It is null when none is
     * outstanding, which dequeueInputBuffer requires before handing out another.
     */
    public ScheduledTask dequeuedTask;
    public long currentPositionUs;
    public final ArrayDeque<ScheduledTask> freeTasks = new ArrayDeque<>();
    /**
     * Counter stamped on each queued task so that equal timestamps keep their arrival order; flush
     * resets it to 0.
     */
    public long nextSequenceNumber;
    public final ArrayDeque<SubtitleOutputBuffer> outputBuffers;
    /**
     * Ordered by ScheduledTask.compareTo, so the head is the earliest timed task and end-of-stream
     * tasks wait behind all others.
     */
    public final PriorityQueue<ScheduledTask> scheduledTasks;

    public static final class RecyclableOutputBuffer extends SubtitleOutputBuffer {
        public DecoderOutputBuffer.Owner<RecyclableOutputBuffer> recycler;

        public RecyclableOutputBuffer(DecoderOutputBuffer.Owner<RecyclableOutputBuffer> recycler) {
            this.recycler = recycler;
        }

        @Override
        public final void release() {
            // The recycler given at construction is the ReleaseCallback built by the scheduler
            // constructor, and its owner is the scheduler whose pool takes this buffer back.
            AbstractMediaScheduler owner = (AbstractMediaScheduler) ((ReleaseCallback) recycler).owner;
            Objects.requireNonNull(owner);
            // The buffer is cleared before it re-enters the pool, so the next dequeueOutputBuffer
            // never returns stale content.
            clear();
            owner.outputBuffers.add(this);
        }
    }

    public static final class ScheduledTask extends SubtitleInputBuffer implements Comparable<ScheduledTask> {
        public long sequenceNumber;

        public ScheduledTask() {
        }

        // End-of-stream tasks sort last; the rest by time, then by queue order.
        @Override // java.lang.Comparable
        public int compareTo(ScheduledTask scheduledTask) {
            if (isEndOfStream() != scheduledTask.isEndOfStream()) {
                if (isEndOfStream()) {
                    return 1;
                }
                return -1;
            }
            // Two tasks at 1000 us with sequence numbers 3 and 7 fall through to a difference of
            // -4, so the earlier-queued task sorts first. Only the sign of the long difference is
            // returned, so large gaps cannot overflow an int result.
            long difference = this.timeUs - scheduledTask.timeUs;
            if (difference == 0) {
                difference = this.sequenceNumber - scheduledTask.sequenceNumber;
                if (difference == 0) {
                    return 0;
                }
            }
            return difference > 0 ? 1 : -1;
        }
    }

    public AbstractMediaScheduler() {
        // The pools are fixed at ten input tasks and two output buffers. When either pool is
        // empty, the dequeue methods return null instead of allocating.
        for (int i = 0; i < 10; i++) {
            this.freeTasks.add(new ScheduledTask());
        }
        this.outputBuffers = new ArrayDeque<>();
        for (int i = 0; i < 2; i++) {
            this.outputBuffers.add(new RecyclableOutputBuffer(new ReleaseCallback(this)));
        }
        this.scheduledTasks = new PriorityQueue<>();
    }

    @Override
    public void release() {
    }

    @Override
    public void setPositionUs(long positionUs) {
        this.currentPositionUs = positionUs;
    }

    @Override
    public void queueInputBuffer(SubtitleInputBuffer inputBuffer) {
        // Only the task most recently handed out by dequeueInputBuffer may be queued; any other
        // buffer fails the argument check.
        Assertions.checkArgument(inputBuffer == this.dequeuedTask);
        ScheduledTask scheduledTask = (ScheduledTask) inputBuffer;
        // Decode-only inputs are never scheduled, and the task goes straight back to the free
        // pool.
        if (scheduledTask.isDecodeOnly()) {
            releaseTask(scheduledTask);
        } else {
            scheduledTask.sequenceNumber = this.nextSequenceNumber;
            this.nextSequenceNumber = 1 + nextSequenceNumber;
            this.scheduledTasks.add(scheduledTask);
        }
        this.dequeuedTask = null;
    }

    public abstract Subtitle createSubtitle();

    @Override
    public SubtitleOutputBuffer dequeueOutputBuffer() {
        // Without a free output buffer nothing can be returned, so due tasks stay queued until a
        // buffer is recycled.
        if (this.outputBuffers.isEmpty()) {
            return null;
        }
        while (!this.scheduledTasks.isEmpty()) {
            ScheduledTask head = this.scheduledTasks.peek();
            // The head is the earliest task. If it is still later than the current position, every
            // other queued task is too, so the loop stops.
            if (head.timeUs <= this.currentPositionUs) {
                ScheduledTask task = this.scheduledTasks.poll();
                SubtitleOutputBuffer outputBuffer;
                if (task.isEndOfStream()) {
                    outputBuffer = this.outputBuffers.pollFirst();
                    // For an end-of-stream task, the end-of-stream flag is added to an output that
                    // carries no cue content.
                    outputBuffer.addFlag(C.BUFFER_FLAG_END_OF_STREAM);
                } else {
                    processTask(task);
                    // When processing produced nothing, the task is recycled and the loop moves on
                    // to the next due task.
                    if (!hasNewCues()) {
                        releaseTask(task);
                        continue;
                    }
                    Subtitle subtitle = createSubtitle();
                    outputBuffer = this.outputBuffers.pollFirst();
                    outputBuffer.setContent(task.timeUs, subtitle, Long.MAX_VALUE);
                }
                // The task is recycled only after its time and cues have been copied into the
                // output.
                releaseTask(task);
                return outputBuffer;
            }
            break;
        }
        return null;
    }

    @Override
    public SubtitleInputBuffer dequeueInputBuffer() {
        // The previous task must have been queued or flushed first, so two calls without a
        // queueInputBuffer in between fail the state check.
        Assertions.checkState(this.dequeuedTask == null);
        if (this.freeTasks.isEmpty()) {
            return null;
        }
        ScheduledTask scheduledTask = this.freeTasks.pollFirst();
        this.dequeuedTask = scheduledTask;
        return scheduledTask;
    }

    @Override
    public void flush() {
        this.nextSequenceNumber = 0;
        this.currentPositionUs = 0;
        while (!this.scheduledTasks.isEmpty()) {
            ScheduledTask task = this.scheduledTasks.poll();
            releaseTask(task);
        }
        // A task that was handed out but never queued is reclaimed here too, so it is not lost
        // from the free pool.
        ScheduledTask scheduledTask = this.dequeuedTask;
        if (scheduledTask != null) {
            releaseTask(scheduledTask);
            this.dequeuedTask = null;
        }
    }

    public abstract boolean hasNewCues();

    public abstract void processTask(SubtitleInputBuffer inputBuffer);

    // Resets the task and returns it to the free pool.
    public final void releaseTask(ScheduledTask scheduledTask) {
        scheduledTask.clear();
        this.freeTasks.add(scheduledTask);
    }
}
