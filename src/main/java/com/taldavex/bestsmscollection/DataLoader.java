/*
 * Wraps the blocking download in read() in a FutureTask run on a new thread, so execute() must
 * come before get(); otherwise get() waits forever. get() blocks until the thread ends and hands
 * back an IOException from read() wrapped in an ExecutionException. JsonParser calls read()
 * directly, on its caller's thread.
 */
package com.taldavex.bestsmscollection;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

/**
 * Downloads the body of a URL on a thread of its own: execute() starts it and get() waits for it.
 * Its callers already run inside an AsyncTask, so it must not queue on AsyncTask's serial executor.
 */
public class DataLoader {
	/**
	 * A FutureTask runs its callable at most once, so a second execute() starts a thread that does
	 * nothing, and every get() returns the same result.
	 */
	private FutureTask<String> task;

	public DataLoader(Context context, final String url) {
		task = new FutureTask<String>(new Callable<String>() {
			@Override
			public String call() throws IOException {
				return read(url);
			}
		});
	}

	public void execute() {
		new Thread(task).start();
	}

	public String get() throws InterruptedException, ExecutionException {
		return task.get();
	}

	/** Returns the body of the URL as UTF-8 text. */
	static String read(String url) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		try {
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			// Copies up to 8192 bytes a pass until read() returns -1 at end of stream; n is the
			// byte count of each chunk, so a short last chunk is not padded.
			for (int n; (n = in.read(buffer)) != -1;) {
				out.write(buffer, 0, n);
			}
			in.close();
			return out.toString("UTF-8");
		} finally {
			// Runs even when getInputStream throws, as it does for an HTTP error status, so the
			// connection is always disconnected.
			connection.disconnect();
		}
	}
}
