/*
 * Copies an input stream to an output stream in fixed-size chunks. After every chunk, and once
 * before the first read, it reports progress to an optional listener, which can cancel the copy. A
 * cancel request is ignored once progress reaches PERCENT_THRESHOLD percent of the size estimate
 * taken from available().
 */
package com.lantemex.util;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class IoUtils {

	public static final int PERCENT_THRESHOLD = 75;

	public static final int BUFFER_SIZE = 32 * 1024;

	private IoUtils() {
	}

	public static boolean copyStream(InputStream is, OutputStream os,
			CopyListener listener) throws IOException {
		return copyStream(is, os, listener, BUFFER_SIZE);
	}

	public static boolean copyStream(InputStream is, OutputStream os,
			CopyListener listener, int bufferSize) throws IOException {
		boolean shouldStopCopy = false;
		int available = is.available();

		byte[] bytes = new byte[bufferSize];

		int total = 0;
		shouldStopCopy = shouldStopCopy(listener, total, available);

		if (!shouldStopCopy) {
			int count = -1;
			while ((count = is.read(bytes, 0, bufferSize)) != -1) {
				os.write(bytes, 0, count);
				total += count;

				shouldStopCopy = shouldStopCopy(listener, total, available);
				if (shouldStopCopy)
					return false;
			}
			// True means the input was read to its end; false means the listener stopped the copy.
			return true;
		}
		return false;
	}

	private static boolean shouldStopCopy(CopyListener listener, int total,
			int available) {
		if (listener != null) {
			boolean shouldContinue = listener.onBytesCopied(total, available);
			// 监听器要求停止且进度不足阈值（或总量未知）时才停止
			boolean shouldStop = !shouldContinue
					&& (available <= 0 || total * 100 / available < PERCENT_THRESHOLD);
			// Example: with available 1000 and total 800, progress is 80, which is not below 75,
			// so a false from the listener is overridden and copying goes on. At total 500 the
			// copy stops.
			if (shouldStop)
				return true;
		}
		return false;
	}

	/**
	 * Any exception from close is swallowed, including the NullPointerException raised for a null
	 * argument.
	 */
	public static void closeQuietly(Closeable closeable) {
		try {
			closeable.close();
		} catch (Exception e) {
		}
	}

	public static interface CopyListener {
		boolean onBytesCopied(int current, int total);
	}

}
