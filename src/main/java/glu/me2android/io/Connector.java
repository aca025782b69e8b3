/*
 * Opens an HTTP connection for a URL string and wraps the platform HttpURLConnection in an
 * HttpConnection, sending it through a fixed HTTP proxy when Control.namedBooleans[1] is true.
 */
package glu.me2android.io;

import com.glu.android.cod6.Control;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;

public class Connector {
	public static final int READ       = 0;
	public static final int WRITE      = 1;
	public static final int READ_WRITE = 2;
	
    /**
     * The access and prompt arguments do not affect the result, so this call behaves exactly like
     * open(url).
     */
    public static HttpConnection open(String url, int access, boolean prompt) throws IOException {
    	return open(url);
    }
	
    public static HttpConnection open(String url) throws IOException {
    	HttpConnection urlConnection;
        // Route through the carrier's HTTP proxy when this flag is set
        if (Control.namedBooleans[1]) {
            InetSocketAddress proxyAddress = new InetSocketAddress("wireless.cingular.com", 80);
            Proxy proxy = new Proxy(Proxy.Type.HTTP, proxyAddress);
            
            // The cast expects an http or https URL; any other scheme makes it throw
            // ClassCastException.
            urlConnection = new HttpConnection((HttpURLConnection) new URL(url).openConnection(proxy));
        } else {
            urlConnection = new HttpConnection((HttpURLConnection) new URL(url).openConnection());
        }
        
        return urlConnection;
    }
    
}
