/*
 * Renders a network diagnostics section into a kotlinx.html BODY when k is called with that body.
 * It writes a fixed "Network info" h3, then one div per header entry, then h3-plus-div pairs for
 * link properties, network capabilities, transport info and default proxy, each showing that
 * object's toString. A section whose object is null is left out, and the transport section appears
 * only when capabilities are also present. All nodes go through the body's consumer as siblings in
 * this fixed order, and the method returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.html.ApiKt;
import kotlinx.html.BODY;
import kotlinx.html.DIV;
import kotlinx.html.H3;
import kotlinx.html.TagConsumer;
import android.net.LinkProperties;
import android.net.NetworkCapabilities;
import android.net.ProxyInfo;
import android.net.TransportInfo;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class NetworkInfoWriter implements rk2 {
    /**
     * Iterated in insertion order, so header divs appear in the order entries were put; keys and
     * values are cast to String in k, so any other type throws ClassCastException there. An empty
     * map leaves only the heading.
     */
    public final LinkedHashMap headers;
    /**
     * Each of these four may be null; k skips the matching section instead of failing.
     */
    public final LinkProperties linkProperties;
    public final NetworkCapabilities networkCapabilities;
    public final TransportInfo transportInfo;
    public final ProxyInfo proxyInfo;

    public NetworkInfoWriter(LinkedHashMap headers, LinkProperties linkProperties, NetworkCapabilities networkCapabilities, TransportInfo transportInfo, ProxyInfo proxyInfo) {
        this.headers = headers;
        this.linkProperties = linkProperties;
        this.networkCapabilities = networkCapabilities;
        this.transportInfo = transportInfo;
        this.proxyInfo = proxyInfo;
    }

    @Override
    public final Object k(Object obj) {
        // The argument must be a BODY or the cast throws; every node below is built with this
        // body's consumer, so they are streamed one after another at body level rather than
        // nested.
        BODY reportContext = (BODY) obj;
        TagConsumer reportSink = reportContext.getConsumer();
        // An empty attribute map gives a bare h3 with no attributes.
        H3 sectionNode = new H3(ApiKt.getEmptyMap(), reportSink);
        TagConsumer sectionSink = sectionNode.getConsumer();
        sectionSink.onTagStart(sectionNode);
        sectionNode.text("Network info");
        sectionSink.onTagEnd(sectionNode);
        for (Map.Entry header : (Set<Map.Entry>) this.headers.entrySet()) {
            String key = (String) header.getKey();
            String value = (String) header.getValue();
            DIV headerNode = new DIV(ApiKt.getEmptyMap(), reportSink);
            TagConsumer headerSink = headerNode.getConsumer();
            headerSink.onTagStart(headerNode);
            // Joins key and value with a colon and space, so an entry "Accept" mapped to
            // "text/html" yields the div text "Accept: text/html".
            headerNode.text(key + ": " + value);
            headerSink.onTagEnd(headerNode);
        }
        LinkProperties linkProperties = this.linkProperties;
        if (linkProperties != null) {
            // Every node follows the same steps: open on its sink, add text, close. Section titles
            // are h3 and their content a div.
            H3 linkSection = new H3(ApiKt.getEmptyMap(), reportSink);
            TagConsumer linkSink = linkSection.getConsumer();
            linkSink.onTagStart(linkSection);
            linkSection.text("Link properties");
            linkSink.onTagEnd(linkSection);
            DIV linkContent = new DIV(ApiKt.getEmptyMap(), reportSink);
            TagConsumer linkContentSink = linkContent.getConsumer();
            linkContentSink.onTagStart(linkContent);
            // The whole LinkProperties description goes into one div as its toString text, with no
            // per-field breakdown.
            linkContent.text(linkProperties.toString());
            linkContentSink.onTagEnd(linkContent);
        }
        NetworkCapabilities networkCapabilities = this.networkCapabilities;
        if (networkCapabilities != null) {
            H3 capabilitiesSection = new H3(ApiKt.getEmptyMap(), reportSink);
            TagConsumer capabilitiesSink = capabilitiesSection.getConsumer();
            capabilitiesSink.onTagStart(capabilitiesSection);
            capabilitiesSection.text("Network capabilities");
            capabilitiesSink.onTagEnd(capabilitiesSection);
            DIV capabilitiesContent = new DIV(ApiKt.getEmptyMap(), reportSink);
            TagConsumer capabilitiesContentSink = capabilitiesContent.getConsumer();
            capabilitiesContentSink.onTagStart(capabilitiesContent);
            capabilitiesContent.text(networkCapabilities.toString());
            capabilitiesContentSink.onTagEnd(capabilitiesContent);
            // Checked only inside the capabilities branch, so transport info is dropped whenever
            // networkCapabilities is null, even if transportInfo is set.
            TransportInfo transportInfo = this.transportInfo;
            if (transportInfo != null) {
                H3 transportSection = new H3(ApiKt.getEmptyMap(), reportSink);
                TagConsumer transportSink = transportSection.getConsumer();
                transportSink.onTagStart(transportSection);
                transportSection.text("Transport info");
                transportSink.onTagEnd(transportSection);
                DIV transportContent = new DIV(ApiKt.getEmptyMap(), reportSink);
                TagConsumer transportContentSink = transportContent.getConsumer();
                transportContentSink.onTagStart(transportContent);
                transportContent.text(transportInfo.toString());
                transportContentSink.onTagEnd(transportContent);
            }
        }
        ProxyInfo proxyInfo = this.proxyInfo;
        if (proxyInfo != null) {
            H3 proxySection = new H3(ApiKt.getEmptyMap(), reportSink);
            TagConsumer proxySink = proxySection.getConsumer();
            proxySink.onTagStart(proxySection);
            proxySection.text("Default proxy");
            proxySink.onTagEnd(proxySection);
            DIV proxyContent = new DIV(ApiKt.getEmptyMap(), reportSink);
            TagConsumer proxyContentSink = proxyContent.getConsumer();
            proxyContentSink.onTagStart(proxyContent);
            proxyContent.text(proxyInfo.toString());
            proxyContentSink.onTagEnd(proxyContent);
        }
        // Returns Unit.INSTANCE since the output is carried entirely by what was sent to the
        // consumer.
        return Unit.INSTANCE;
    }
}
