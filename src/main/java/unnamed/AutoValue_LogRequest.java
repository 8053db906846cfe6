/*
 * Holds one immutable log request: a wall-clock time, an uptime, client info, an optional numeric
 * source, an optional source name and a list of events. equals, hashCode and toString all work
 * from these same six fields plus the QoS tier, which is always DEFAULT and is never stored. Equal
 * objects therefore always get equal hashes. A null source or source name counts as equal only to
 * another null.
 */
package unnamed;

import java.util.ArrayList;

public final class AutoValue_LogRequest extends ProtoMessage {
   public final ArrayList logEvents;
   public final String logSourceName;
   public final Integer logSource;
   public final ClientInfo clientInfo;
   public final long requestUptimeMs;
   public final long requestTimeMs;

   /**
    * Every argument is stored as given. clientInfo and logEvents must be non-null, because equals
    * and hashCode call methods on them without null checks. The event list is kept by reference,
    * so changing it later changes this object's equality and hash.
    */
   public AutoValue_LogRequest(long requestTimeMs, long requestUptimeMs, ClientInfo clientInfo, Integer logSource, String logSourceName, ArrayList logEvents) {
      QosTier qosTier = QosTier.DEFAULT;
      this.requestTimeMs = requestTimeMs;
      this.requestUptimeMs = requestUptimeMs;
      this.clientInfo = clientInfo;
      this.logSource = logSource;
      this.logSourceName = logSourceName;
      this.logEvents = logEvents;
   }

   @Override
   public boolean equals(Object other) {
      // The identity case returns true at once and skips every field comparison.
      if (other != this) {
         if (!(other instanceof ProtoMessage)) {
            return false;
         } else {
            var request = (AutoValue_LogRequest)((ProtoMessage)other);
            QosTier qosTier = QosTier.DEFAULT;
            var otherEvents = request.logEvents;
            var otherSourceName = request.logSourceName;
            var otherSource = request.logSource;
            var otherClientInfo = request.clientInfo;
            long otherTimeMs = request.requestTimeMs;
            // Fields are compared in a fixed order, and the method returns false at the first
            // mismatch, so the two cheap long comparisons come first.
            if (this.requestTimeMs == otherTimeMs) {
               if (this.requestUptimeMs != request.requestUptimeMs) {
                  return false;
               } else if (this.clientInfo.equals(otherClientInfo)) {
                  var source = this.logSource;
                  boolean same;
                  // This is a null-safe comparison: null matches only null, and otherwise
                  // Integer.equals decides.
                  if (source == null) {
                     same = otherSource == null;
                  } else {
                     same = source.equals(otherSource);
                  }

                  if (same) {
                     var sourceName = this.logSourceName;
                     if (sourceName == null) {
                        same = otherSourceName == null;
                     } else {
                        same = sourceName.equals(otherSourceName);
                     }

                     if (same && this.logEvents.equals(otherEvents) && qosTier.equals(qosTier)) {
                        return true;
                     }
                  }

                  return false;
               } else {
                  return false;
               }
            } else {
               return false;
            }
         }
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      long timeMs = this.requestTimeMs;
      long uptimeMs = this.requestUptimeMs;
      int clientHash = this.clientInfo.hashCode();
      Integer source = this.logSource;
      // A null source or source name adds 0 to the hash, which matches equals treating two nulls
      // as equal.
      int nameHash = 0;
      int sourceHash;
      if (source == null) {
         sourceHash = 0;
      } else {
         sourceHash = source.hashCode();
      }

      String sourceName = this.logSourceName;
      if (sourceName != null) {
         nameHash = sourceName.hashCode();
      }

      // Each long is folded into an int by XOR-ing its high and low 32 bits. For example, timeMs =
      // 2^32 + 5 folds to 1 ^ 5 = 4. Each field hash is then XOR-ed into the running value, and
      // the result is multiplied by 1000003.
      int hash = ((((int)(timeMs ^ timeMs >>> 32) ^ 1000003) * 1000003 ^ (int)(uptimeMs >>> 32 ^ uptimeMs)) * 1000003 ^ clientHash) * 1000003;
      hash = (hash ^ sourceHash) * 1000003;
      // The last steps mix in the event list's hash and the hash of the constant DEFAULT tier, so
      // the tier shifts every hash by the same amount.
      return ((hash ^ nameHash) * 1000003 ^ this.logEvents.hashCode()) * 1000003 ^ QosTier.DEFAULT.hashCode();
   }

   @Override
   public String toString() {
      long timeMs = this.requestTimeMs;
      long uptimeMs = this.requestUptimeMs;
      ClientInfo info = this.clientInfo;
      Integer source = this.logSource;
      String sourceName = this.logSourceName;
      ArrayList events = this.logEvents;
      QosTier qosTier = QosTier.DEFAULT;
      StringBuilder builder = new StringBuilder();
      // The output has the shape LogRequest{requestTimeMs=…, requestUptimeMs=…, …}, with the
      // fields in the same order as equals uses them.
      builder.append("LogRequest{requestTimeMs=");
      builder.append(timeMs);
      builder.append(", requestUptimeMs=");
      builder.append(uptimeMs);
      builder.append(", clientInfo=");
      builder.append(info);
      builder.append(", logSource=");
      builder.append(source);
      builder.append(", logSourceName=");
      builder.append(sourceName);
      builder.append(", logEvents=");
      builder.append(events);
      builder.append("");
      builder.append(qosTier);
      builder.append("}");
      return builder.toString();
   }
}
