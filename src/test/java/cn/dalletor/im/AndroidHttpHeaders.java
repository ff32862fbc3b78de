/*
 * install registers, once per JVM, a URL stream handler factory for the http scheme. The factory
 * wraps each connection opened by the JVM's own handler in Connection. Connection forwards almost
 * every call to the wrapped connection and replaces only getHeaderFields, with a case-insensitive
 * copy. A static flag and a system property together guard the single registration.
 */
package cn.dalletor.im;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The device's http URL connections: on Android they run on OkHttp, whose header map ignores the case of
 * names ("Content-length" is found as "Content-Length"); the JVM's map does not. Libraries that read the map
 * (Aria reads the file length from it) see the headers as on a device. Everything else is the JVM's
 * connection.
 */
final class AndroidHttpHeaders {
    /**
     * Per class loader, like any static field; the JVM-wide system property checked beside it also
     * stops a copy of this class loaded by another loader from registering a second factory.
     */
    private static boolean installed;

    private AndroidHttpHeaders() {
    }

    static synchronized void install() {
        if (installed || Boolean.getBoolean("test.androidHttpHeaders")) {
            return;
        }
        // Both marks are set before the registration is tried, so a failed attempt is not
        // repeated.
        installed = true;
        System.setProperty("test.androidHttpHeaders", "true");
        try {
            // a URL made before the factory keeps the JVM's handler; URLs resolved against it use it too
            URL jvm = new URL("http://127.0.0.1/");
            // URL.setURLStreamHandlerFactory can be called only once per JVM. For protocols other
            // than http the factory returns null, which leaves their default handlers in place.
            URL.setURLStreamHandlerFactory(protocol -> !"http".equals(protocol) ? null : new URLStreamHandler() {
                @Override
                protected URLConnection openConnection(URL u) throws IOException {
                    return new Connection(u, (HttpURLConnection) new URL(jvm, u.toExternalForm()).openConnection());
                }

                @Override
                protected URLConnection openConnection(URL u, java.net.Proxy proxy) throws IOException {
                    // Same as above, with the caller's proxy passed on to the JVM connection.
                    return new Connection(u, (HttpURLConnection) new URL(jvm, u.toExternalForm()).openConnection(proxy));
                }
            });
        } catch (IOException | Error e) {
            // another factory is in place: the JVM's connections stay
        }
    }

    /**
     * A subclass of HttpURLConnection, so callers that cast the opened connection keep working.
     */
    private static final class Connection extends HttpURLConnection {
        /**
         * Holds the request, streams and response; the wrapper keeps no state of its own beyond
         * the URL passed to super.
         */
        private final HttpURLConnection c;

        Connection(URL url, HttpURLConnection c) {
            super(url);
            this.c = c;
        }

        @Override
        public Map<String, List<String>> getHeaderFields() {
            // The comparator ignores case and orders the null key, the JVM's entry for the status
            // line, first; TreeMap's natural ordering would throw on it. Content-length and
            // Content-Length compare as equal, so either spelling finds the entry.
            Map<String, List<String>> map = new TreeMap<>((a, b) -> a == null ? (b == null ? 0 : -1)
                    : b == null ? 1 : a.compareToIgnoreCase(b));
            // A fresh copy is made on each call; if two names differ only in case, the later list
            // replaces the earlier one under the first-seen name.
            map.putAll(c.getHeaderFields());
            return map;
        }

        /**
         * Everything from here forwards unchanged to c, including connect, so the wrapper itself
         * never opens anything.
         */
        @Override public void connect() throws IOException { c.connect(); }
        @Override public void disconnect() { c.disconnect(); }
        @Override public boolean usingProxy() { return c.usingProxy(); }
        @Override public InputStream getInputStream() throws IOException { return c.getInputStream(); }
        @Override public OutputStream getOutputStream() throws IOException { return c.getOutputStream(); }
        @Override public InputStream getErrorStream() { return c.getErrorStream(); }
        @Override public int getResponseCode() throws IOException { return c.getResponseCode(); }
        @Override public String getResponseMessage() throws IOException { return c.getResponseMessage(); }
        @Override public String getHeaderField(String name) { return c.getHeaderField(name); }
        @Override public String getHeaderField(int n) { return c.getHeaderField(n); }
        @Override public String getHeaderFieldKey(int n) { return c.getHeaderFieldKey(n); }
        @Override public long getHeaderFieldDate(String name, long def) { return c.getHeaderFieldDate(name, def); }
        @Override public int getContentLength() { return c.getContentLength(); }
        @Override public long getContentLengthLong() { return c.getContentLengthLong(); }
        @Override public String getContentType() { return c.getContentType(); }
        @Override public String getContentEncoding() { return c.getContentEncoding(); }
        @Override public void setRequestMethod(String method) throws ProtocolException { c.setRequestMethod(method); }
        @Override public String getRequestMethod() { return c.getRequestMethod(); }
        @Override public void setRequestProperty(String key, String value) { c.setRequestProperty(key, value); }
        @Override public void addRequestProperty(String key, String value) { c.addRequestProperty(key, value); }
        @Override public String getRequestProperty(String key) { return c.getRequestProperty(key); }
        @Override public Map<String, List<String>> getRequestProperties() { return c.getRequestProperties(); }
        @Override public void setConnectTimeout(int timeout) { c.setConnectTimeout(timeout); }
        @Override public int getConnectTimeout() { return c.getConnectTimeout(); }
        @Override public void setReadTimeout(int timeout) { c.setReadTimeout(timeout); }
        @Override public int getReadTimeout() { return c.getReadTimeout(); }
        @Override public void setDoInput(boolean doInput) { c.setDoInput(doInput); }
        @Override public boolean getDoInput() { return c.getDoInput(); }
        @Override public void setDoOutput(boolean doOutput) { c.setDoOutput(doOutput); }
        @Override public boolean getDoOutput() { return c.getDoOutput(); }
        @Override public void setUseCaches(boolean useCaches) { c.setUseCaches(useCaches); }
        @Override public boolean getUseCaches() { return c.getUseCaches(); }
        @Override public void setInstanceFollowRedirects(boolean follow) { c.setInstanceFollowRedirects(follow); }
        @Override public boolean getInstanceFollowRedirects() { return c.getInstanceFollowRedirects(); }
        @Override public void setChunkedStreamingMode(int chunk) { c.setChunkedStreamingMode(chunk); }
        @Override public void setFixedLengthStreamingMode(int length) { c.setFixedLengthStreamingMode(length); }
        @Override public void setFixedLengthStreamingMode(long length) { c.setFixedLengthStreamingMode(length); }
        @Override public void setIfModifiedSince(long since) { c.setIfModifiedSince(since); }
        @Override public void setAllowUserInteraction(boolean allow) { c.setAllowUserInteraction(allow); }
        /**
         * Reports c's URL, which was parsed from the same external form as the wrapper's.
         */
        @Override public URL getURL() { return c.getURL(); }
        @Override public String toString() { return c.toString(); }
    }
}
