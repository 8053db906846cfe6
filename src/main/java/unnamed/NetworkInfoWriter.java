package unnamed;

import kotlin.Unit;
import android.net.LinkProperties;
import android.net.NetworkCapabilities;
import android.net.ProxyInfo;
import android.net.TransportInfo;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Writes a "Network info" title node, then one node per header, then optional sections for link
 * properties, capabilities, transport info and proxy. A null piece is skipped without any output.
 */
public final class NetworkInfoWriter implements rk2 {
    public final LinkedHashMap headers;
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
        ReportContext reportContext = (ReportContext) obj;
        ReportSink reportSink = reportContext.sink;
        ReportNode sectionNode = new ReportNode(reportSink, (byte) 6);
        ReportSink sectionSink = sectionNode.sink;
        sectionSink.open(sectionNode);
        sectionNode.addText("Network info");
        sectionSink.close(sectionNode);
        // LinkedHashMap keeps insertion order, so header lines appear in the order they were
        // added. An empty map still leaves the title node. Keys and values must be Strings, or the
        // casts below throw ClassCastException.
        for (Map.Entry header : (Set<Map.Entry>) this.headers.entrySet()) {
            String key = (String) header.getKey();
            String value = (String) header.getValue();
            ReportNode headerNode = new ReportNode(reportSink, (byte) 3);
            ReportSink headerSink = headerNode.sink;
            headerSink.open(headerNode);
            // String concatenation turns a null key or value into the text "null" rather than
            // failing.
            headerNode.addText(key + ": " + value);
            headerSink.close(headerNode);
        }
        LinkProperties linkProperties = this.linkProperties;
        if (linkProperties != null) {
            // Every node follows the same steps: open on its sink, add text, close. Section titles
            // use kind 6 and their content uses kind 3.
            ReportNode linkSection = new ReportNode(reportSink, (byte) 6);
            ReportSink linkSink = linkSection.sink;
            linkSink.open(linkSection);
            linkSection.addText("Link properties");
            linkSink.close(linkSection);
            ReportNode linkContent = new ReportNode(reportSink, (byte) 3);
            ReportSink linkContentSink = linkContent.sink;
            linkContentSink.open(linkContent);
            linkContent.addText(linkProperties.toString());
            linkContentSink.close(linkContent);
        }
        NetworkCapabilities networkCapabilities = this.networkCapabilities;
        if (networkCapabilities != null) {
            ReportNode capabilitiesSection = new ReportNode(reportSink, (byte) 6);
            ReportSink capabilitiesSink = capabilitiesSection.sink;
            capabilitiesSink.open(capabilitiesSection);
            capabilitiesSection.addText("Network capabilities");
            capabilitiesSink.close(capabilitiesSection);
            ReportNode capabilitiesContent = new ReportNode(reportSink, (byte) 3);
            ReportSink capabilitiesContentSink = capabilitiesContent.sink;
            capabilitiesContentSink.open(capabilitiesContent);
            capabilitiesContent.addText(networkCapabilities.toString());
            capabilitiesContentSink.close(capabilitiesContent);
            // Transport info is written only inside the capabilities branch. When capabilities are
            // null, it is dropped even if it is set.
            TransportInfo transportInfo = this.transportInfo;
            if (transportInfo != null) {
                ReportNode transportSection = new ReportNode(reportSink, (byte) 6);
                ReportSink transportSink = transportSection.sink;
                transportSink.open(transportSection);
                transportSection.addText("Transport info");
                transportSink.close(transportSection);
                ReportNode transportContent = new ReportNode(reportSink, (byte) 3);
                ReportSink transportContentSink = transportContent.sink;
                transportContentSink.open(transportContent);
                transportContent.addText(transportInfo.toString());
                transportContentSink.close(transportContent);
            }
        }
        ProxyInfo proxyInfo = this.proxyInfo;
        if (proxyInfo != null) {
            ReportNode proxySection = new ReportNode(reportSink, (byte) 6);
            ReportSink proxySink = proxySection.sink;
            proxySink.open(proxySection);
            proxySection.addText("Default proxy");
            proxySink.close(proxySection);
            ReportNode proxyContent = new ReportNode(reportSink, (byte) 3);
            ReportSink proxyContentSink = proxyContent.sink;
            proxyContentSink.open(proxyContent);
            proxyContent.addText(proxyInfo.toString());
            proxyContentSink.close(proxyContent);
        }
        return Unit.INSTANCE;
    }
}
