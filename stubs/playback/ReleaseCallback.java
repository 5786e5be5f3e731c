/*
 * Stand-in for the lambda class that R8 made from ExoPlayer's CeaDecoder output-buffer owner
 * (this::releaseOutputBuffer); it is no public type of any library. It holds the decoder it
 * captured, which AbstractMediaScheduler.RecyclableOutputBuffer reads to take its buffer back.
 */
package playback;

import com.google.android.exoplayer2.decoder.DecoderOutputBuffer;

public final class ReleaseCallback<S extends DecoderOutputBuffer> implements DecoderOutputBuffer.Owner<S> {
    public final Object owner;

    public ReleaseCallback(Object owner) {
        this.owner = owner;
    }

    @Override
    public void releaseOutputBuffer(S outputBuffer) {
        outputBuffer.release();
    }
}
