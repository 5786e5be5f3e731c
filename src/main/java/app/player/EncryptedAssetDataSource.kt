/*
 * Serves each encrypted asset through ExoPlayer's BaseDataSource lifecycle. open() fetches the
 * whole decrypted asset from a cache in the companion object, checks the requested position and
 * fixes how many bytes may be read. read() copies slices of that array, and close() ends the
 * transfer. The cache keeps a single asset and is shared by every instance, so reopening the same
 * path after a seek costs no new decryption, while a different path replaces it.
 */
package app.player

import android.content.Context
import android.net.Uri
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.upstream.BaseDataSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSourceException
import com.google.android.exoplayer2.upstream.DataSpec
import java.io.IOException
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * Plays the app's encrypted audio assets (asset:///YYYYMM/N4-...mxy): the whole asset is read and
 * decrypted with the same AES key as the text assets (SharedUtils.readEncryptedAsset, without the
 * Base64 step), then served from the requested position. The last decrypted asset is kept, as every
 * seek opens the source again.
 */
class EncryptedAssetDataSource(private val context: Context) : BaseDataSource(false) {

    /**
     * Hands the player a fresh source each time, while the decrypted bytes stay shared through the
     * companion cache.
     */
    class Factory(private val context: Context) : DataSource.Factory {
        override fun createDataSource(): DataSource = EncryptedAssetDataSource(context)
    }

    private var uri: Uri? = null
    private var data: ByteArray = ByteArray(0)
    private var position = 0
    private var remaining = 0L
    private var opened = false

    override fun open(dataSpec: DataSpec): Long {
        uri = dataSpec.uri
        transferInitializing(dataSpec)
        data = decrypted(dataSpec.uri.path.orEmpty().removePrefix("/"))
        // A position equal to the size is allowed: remaining becomes 0 and the first read reports
        // end of input.
        if (dataSpec.position > data.size) {
            throw DataSourceException(PlaybackException.ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE)
        }
        position = dataSpec.position.toInt()
        // With an unset length the rest of the asset is served: 1000 decrypted bytes opened at 400
        // give remaining 600.
        remaining = if (dataSpec.length != C.LENGTH_UNSET.toLong()) dataSpec.length else (data.size - position).toLong()
        opened = true
        transferStarted(dataSpec)
        return remaining
    }

    override fun read(buffer: ByteArray, offset: Int, length: Int): Int {
        if (length == 0) return 0
        if (remaining == 0L || position >= data.size) return C.RESULT_END_OF_INPUT
        // The smallest of the request, the allowed remainder and the bytes left: asking for 4096
        // with 600 left copies 600.
        val count = minOf(length.toLong(), remaining, (data.size - position).toLong()).toInt()
        System.arraycopy(data, position, buffer, offset, count)
        position += count
        remaining -= count
        bytesTransferred(count)
        return count
    }

    override fun getUri(): Uri? = uri

    override fun close() {
        uri = null
        // transferEnded is reported only after a successful open, so it pairs with transferStarted
        // even if open threw or close runs twice.
        if (opened) {
            opened = false
            transferEnded()
        }
    }

    /**
     * The lock on the companion guards lastPath and lastData, which all instances share and may
     * use from different threads.
     */
    private fun decrypted(path: String): ByteArray = synchronized(Companion) {
        if (path != lastPath) {
            val bytes = try {
                context.assets.open(path).use { it.readBytes() }
            } catch (e: IOException) {
                throw DataSourceException(e, PlaybackException.ERROR_CODE_IO_FILE_NOT_FOUND)
            }
            val cipher = Cipher.getInstance("AES")
            cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(("KEY_PREFIX" + "-x0817").toByteArray(Charsets.UTF_8), "AES"))
            // lastData is assigned before lastPath, so a failed read or decryption leaves the
            // previous cache entry whole.
            lastData = cipher.doFinal(bytes)
            lastPath = path
        }
        lastData
    }

    companion object {
        private var lastPath: String? = null
        private var lastData: ByteArray = ByteArray(0)
    }
}
