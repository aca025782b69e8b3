/*
 * Wraps an HttpURLConnection that callers receive and read only through openInputStream, which
 * hands off to the wrapped connection's response stream.
 */
package glu.me2android.io;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public class HttpConnection {
	private final HttpURLConnection connection;

	public HttpConnection(HttpURLConnection connection) {
		this.connection = connection;
	}

	/**
	 * getInputStream sends the request if it has not been sent yet, and throws IOException on
	 * network failure or an error status.
	 */
	public InputStream openInputStream() throws IOException {
		return connection.getInputStream();
	}
}
