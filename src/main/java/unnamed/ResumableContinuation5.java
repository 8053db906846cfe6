/*
 * Continuation that holds DownloadHandler.startDownload's saved state across a suspension. q
 * records the resumed result, sets label's sign bit and calls startDownload again with this
 * object, returning what that call returns.
 */
package unnamed;

public final class ResumableContinuation5 extends r01 {
    public Object result;
    public int label;
    public String url;
    public String userAgent;
    public String contentDisposition;
    public String mimeType;
    public String fileName;
    public in1 item;
    public gt4 entity;
    public uk1 callback;
    public boolean flag;
    public final DownloadHandler outer;


    public ResumableContinuation5(DownloadHandler downloadHandler, r01 continuation) {
        super(continuation);
        this.outer = downloadHandler;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object value = this.outer.startDownload(null, null, null, false, null, null, this);
        return value;

    }

}
