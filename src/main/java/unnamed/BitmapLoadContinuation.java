/*
 * Continuation object for ImageSearcher.findLargestBitmap. invokeSuspend saves the resume value,
 * marks the label as resumed and calls the function again with this object. The function picks up
 * where it stopped from the label and the iterator and bitmap fields.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BitmapLoadContinuation extends ContinuationImpl {
    public int label;
    public final ImageSearcher loader;
    public Iterator iterator;
    public Bitmap bitmap;
    public Object result;

    public BitmapLoadContinuation(ImageSearcher loader, ContinuationImpl completion) {
        super(completion);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit tells the suspend function that it is being resumed
        this.label |= 0x80000000;
        // The first argument is passed as null on every resume, so a resumed call gets its input
        // only from this object.
        return this.loader.findLargestBitmap(null, this);
    }
}
