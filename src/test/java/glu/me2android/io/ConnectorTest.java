/*
 * Checks Connector.open against a local HTTP server. A plain read returns the served body, and
 * setting Control.namedBooleans[1] makes the request fail on a proxy host instead of reaching the
 * server. A string with no protocol is rejected. start runs once before the tests and stores the
 * server address in the static url they all share.
 */
package glu.me2android.io;

import static org.junit.Assert.*;

import com.glu.android.cod6.Control;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.util.Scanner;
import org.junit.*;

public class ConnectorTest {
	static String url;

	@BeforeClass
	public static void start() throws Exception {
		// Port 0 lets the OS choose a free port, which is read back when url is built.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			// The declared length of 2 matches the two bytes of "hi".
			exchange.sendResponseHeaders(200, 2);
			exchange.getResponseBody().write("hi".getBytes());
			exchange.close();
		});
		server.start();
		url = "http://127.0.0.1:" + server.getAddress().getPort();
	}

	@Test
	public void opensAndReads() throws Exception {
		// Scanner.next returns the first whitespace-delimited token, here the whole body "hi".
		assertEquals("hi", new Scanner(Connector.open(url, Connector.READ, true).openInputStream()).next());
	}

	@Test
	public void proxyFlagGoesThroughCarrierProxy() throws Exception {
		// The flag is shared static state, so the finally block resets it to keep later tests
		// reading directly.
		Control.namedBooleans[1] = true;
		try {
			Connector.open(url).openInputStream();
			fail("read directly");
		} catch (UnknownHostException e) {
			// The proxy host cannot be resolved here, so its name in the message shows the request
			// went to the proxy.
			assertEquals("wireless.cingular.com", e.getMessage());
		} finally {
			Control.namedBooleans[1] = false;
		}
	}

	@Test(expected = MalformedURLException.class)
	public void malformedUrl() throws Exception {
		Connector.open("nowhere");
	}
}
