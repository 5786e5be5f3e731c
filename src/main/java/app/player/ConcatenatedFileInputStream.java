/*
 * Presents the files of an Enumeration as one continuous stream, keeping only one file open at a
 * time and closing each before opening the next.
 */
package app.player;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Objects;

public final class ConcatenatedFileInputStream extends InputStream {

	public final Enumeration files;
	public InputStream currentStream;

	public ConcatenatedFileInputStream(Enumeration files) throws IOException {
		this.files = files;
		// The first file is opened at once, and an empty enumeration leaves currentStream null, so
		// every read returns -1.
		advanceToNextFile();
	}

	public final void advanceToNextFile() throws IOException {
		if (currentStream != null) {
			currentStream.close();
		}
		// Each element must be a File, or this cast throws ClassCastException.
		currentStream = files.hasMoreElements() ? new FileInputStream((File) files.nextElement()) : null;
	}

	@Override
	public final void close() throws IOException {
		super.close();
		if (currentStream != null) {
			currentStream.close();
			currentStream = null;
		}
	}

	@Override
	public final int read() throws IOException {
		while (true) {
			if (currentStream == null) {
				return -1;
			}
			int result = currentStream.read();
			if (result != -1) {
				return result;
			}
			// The loop skips empty files, advancing past each exhausted file until it reads a byte
			// or reaches the end of the last file.
			advanceToNextFile();
		}
	}

	@Override
	public final int read(byte[] buffer, int offset, int length) throws IOException {
		// Once the stream is exhausted, -1 is returned before the arguments are checked.
		if (currentStream == null) {
			return -1;
		}
		Objects.requireNonNull(buffer);
		if (offset < 0 || length < 0 || length > buffer.length - offset) {
			throw new IndexOutOfBoundsException();
		}
		if (length == 0) {
			return 0;
		}
		while (true) {
			int bytesRead = currentStream.read(buffer, offset, length);
			if (bytesRead > 0) {
				return bytesRead;
			}
			advanceToNextFile();
			if (currentStream == null) {
				return -1;
			}
		}
	}
}
