package unnamed;

/**
 * A BrowserEvent that also exposes a WebViewTab through getProcessDetails.
 */
public interface ProcessHolder extends BrowserEvent
{
	WebViewTab getProcessDetails();
}
