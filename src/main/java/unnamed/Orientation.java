/*
 * Labelled value that prints itself according to its kind and, as an Acceptor, sends its label to
 * a profile session's remote proxy along with a callback wrapping a TaskCompleter.
 */
package unnamed;

import android.os.Parcel;

public final class Orientation implements Acceptor {

  public static final Orientation VERTICAL = new Orientation("VERTICAL", (byte) 0);
  /**
   * Both constants use kind 0, so each prints its bare label.
   */
  public static final Orientation HORIZONTAL = new Orientation("HORIZONTAL", (byte) 0);
  public final byte kind;
  public final String label;

  public Orientation(String label, byte kind) {
    this.kind = kind;
    this.label = label;
  }

  /**
   * Sends the label to the remote service through transaction 11.
   */
  @Override
  public void accept(Object obj, Object obj2) {
    // The casts require a ProfileSession first and a TaskCompleter second.
    TaskCompleter taskCompleter = (TaskCompleter) obj2;
    ProfileBase profileBase = (ProfileSession) obj;
    int i = ProfileLoader.DEFAULT_MODE;
    CallbackBase callbackBase = new CallbackBase(taskCompleter);
    AidlProxy aidlProxy = (ProfileStub) profileBase.getProxy();
    Parcel parcelObtainRequestParcel = aidlProxy.obtainRequestParcel();
    ParcelUtils.writeCallback(parcelObtainRequestParcel, callbackBase);
    parcelObtainRequestParcel.writeString(this.label);
    parcelObtainRequestParcel.writeString("");
    parcelObtainRequestParcel.writeString(null);
    aidlProxy.transactAndRead(parcelObtainRequestParcel, 11);
  }

  @Override
  public String toString() {
    // Kind 0 prints the label, kind 1 wraps it in angle brackets, e.g. "<VERTICAL>", and any other
    // kind falls back to Object.toString.
    switch (this.kind) {
      case 0:
        return this.label;
      case 1:
        return "<" + this.label + ">";
      default:
        return super.toString();
    }
  }
}
