/*
 * Collects HTTP client settings in public mutable fields, starting from the defaults that the
 * no-argument constructor assigns. Callers change fields directly or through setConnectTimeout,
 * which turns a Duration into milliseconds. The two interceptor lists are final and start empty,
 * so callers add to them rather than replace them. Fields the constructor does not assign, such as
 * trustManager, sslSocketFactory, proxySelector, cookieJar and uiHelper, stay null until a caller
 * sets them.
 */
package unnamed;

import java.net.ProxySelector;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import javax.net.SocketFactory;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public final class HttpClientBuilder {
    public BrushCompanion cookieJarHolder;
    public ViewHost cookieJar;
    public DependencyKey certificatePinner;
    public X509TrustManager trustManager;
    public SocketFactory socketFactory;
    public SSLSocketFactory sslSocketFactory;
    public HostnameVerifier hostnameVerifier;
    public ProxySelector proxySelector;
    public final ArrayList interceptors;
    public final ArrayList networkInterceptors;
    public InsetsPaddingDispatcher eventListenerFactory;
    public TaggedDelegate connectionPool;
    public boolean retryOnConnectionFailure;
    public Tag authenticator;
    public boolean followRedirects;
    public boolean followSslRedirects;
    public Tag proxyAuthenticator;
    public PopupMenuBuilder dispatcher;
    public List protocols;
    public List connectionSpecs;
    public Tag fallbackAuthenticator;
    public int connectTimeout;
    public int readTimeout;
    public short writeTimeout;
    public short maxBufferSize;
    public ViewUtils uiHelper;

    /**
     * Defaults: retry and both kinds of redirect are on, authenticator and fallbackAuthenticator
     * share the same STRING_TAG, and sockets come from the platform default SocketFactory.
     */
    public HttpClientBuilder() {
        this.dispatcher = new PopupMenuBuilder((byte) 5);
        this.connectionPool = new TaggedDelegate((byte) 9);
        this.interceptors = new ArrayList();
        this.networkInterceptors = new ArrayList();
        this.eventListenerFactory = new InsetsPaddingDispatcher((byte) 22);
        this.retryOnConnectionFailure = true;
        Tag tag = Tag.STRING_TAG;
        this.authenticator = tag;
        this.followRedirects = true;
        this.followSslRedirects = true;
        this.cookieJarHolder = BrushCompanion.DEFAULT;
        this.proxyAuthenticator = Tag.DEFAULT;
        this.fallbackAuthenticator = tag;
        this.socketFactory = SocketFactory.getDefault();
        this.protocols = NetworkClient.DEFAULT_PROTOCOLS;
        this.connectionSpecs = NetworkClient.DEFAULT_CONNECTION_SPECS;
        this.hostnameVerifier = DefaultHostnameVerifier.INSTANCE;
        this.certificatePinner = DependencyKey.EMPTY;
        // The connect, read and write timeouts all start at 10000, and maxBufferSize starts at
        // 1024.
        this.connectTimeout = 10000;
        this.readTimeout = 10000;
        // writeTimeout is a short, which holds at most 32767, so 10000 fits unchanged.
        this.writeTimeout = (short) 10000;
        this.maxBufferSize = (short) 1024;
    }

    public final void setConnectTimeout(Duration duration) {
        // Duration.toMillis gives a long, and DurationUtils.toMillisInt turns it into the int
        // field. For example, Duration.ofSeconds(15) passes 15000.
        this.connectTimeout = DurationUtils.toMillisInt(duration.toMillis());
    }
}
