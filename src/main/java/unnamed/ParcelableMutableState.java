/*
 * Mutable state whose value lives in a chain of ValueRecords, each tagged with a snapshot id.
 * getValue picks the record readable in the current snapshot. setValue writes in place when the
 * latest record already belongs to that snapshot and otherwise obtains a writable copy first; it
 * then notifies the snapshot's write observer. Parceling stores the current value and a code, 0 to
 * 2, for one of three known mutation policies.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableMutableState implements Parcelable, MutableStateRef {
  public static final Parcelable.Creator<ParcelableMutableState> CREATOR = new MultiParcelCreator((byte)0);
  public final StateOptions policy;
  public ValueRecord head;
  public final LockToken lock = new LockToken(0);

  public ParcelableMutableState(Object value, StateOptions policy) {
    this.policy = policy;
    SnapshotFrame snapshot = SnapshotOps.currentSnapshot();
    ValueRecord record = new ValueRecord(snapshot.getId(), value);
    // Outside a RootSnapshot, a second record with id 1 and the same value is chained behind the
    // first.
    if (!(snapshot instanceof RootSnapshot)) {
      record.next = new ValueRecord(1L, value);
    }

    this.head = record;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final Object getValue() {
    ValueRecord current = this.head;
    SnapshotFrame snapshot = SnapshotOps.currentSnapshot();
    StateObserver observer = snapshot.getReadObserver();
    // The read observer is notified before the lookup, on every read.
    if (observer != null) {
      observer.invoke(this);
    }

    ValueRecord record = SnapshotOps.findReadable(current, snapshot.getId(), snapshot.getInvalid());
    // The lookup is retried under SYNC with a freshly fetched snapshot. Only a second miss throws.
    if (record == null) {
      synchronized (SnapshotOps.SYNC) {
        SnapshotFrame latest = SnapshotOps.currentSnapshot();
        record = SnapshotOps.findReadable(this.head, latest.getId(), latest.getInvalid());
        if (record == null) {
          throw new IllegalStateException("Reading a state that was created after the snapshot was taken or in a snapshot that has not yet been applied");
        }
      }
    }
    return record.value;
  }

  @Override
  public final void setValue(Object newValue) {
    ValueRecord record = SnapshotOps.latestRecord(this.head);
    // When the policy judges the new value equivalent, nothing is recorded, counted or observed.
    if (!this.policy.equivalent(record.value, newValue)) {
      ValueRecord current = this.head;
      Object sync = SnapshotOps.SYNC;
      SnapshotFrame snapshot;
      synchronized (sync) {
        snapshot = SnapshotOps.currentSnapshot();
        if (snapshot.isTracking()) {
          snapshot.recordModified(this);
        }
        long id = snapshot.getId();
        // The latest record belongs to another snapshot, so a writable copy is needed.
        if (record.snapshotId != id) {
          synchronized (sync) {
            record = SnapshotOps.writableRecord(current, this);
          }
          record.snapshotId = id;
          snapshot.recordModified(this);
        }
        record.value = newValue;
      }
      // The write count and write observer are updated after SYNC is released.
      snapshot.setWriteCount(snapshot.getWriteCount() + 1);
      StateObserver observer = snapshot.getWriteObserver();
      if (observer != null) {
        observer.invoke(this);
      }
    }
  }

  @Override
  public final String toString() {
    Object value = SnapshotOps.latestRecord(this.head).value;
    int hashCode = this.hashCode();
    return "MutableState(value=" + value + ")@" + hashCode;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // The value goes through getValue, so the read observer fires and the current snapshot's value
    // is parceled.
    parcel.writeValue(this.getValue());
    int policyCode;
    // The policy is stored as a code: 0 for MutationPolicyConstants.TWELVE, 1 for
    // AlternateMutationPolicy, 2 for FallbackMutationPolicy. Any other policy goes to
    // Preconditions.unsupported, and no code is written.
    if (ObjectUtils.areEqual(this.policy, MutationPolicyConstants.TWELVE)) {
      policyCode = 0;
    } else if (ObjectUtils.areEqual(this.policy, AlternateMutationPolicy.INSTANCE)) {
      policyCode = 1;
    } else if (ObjectUtils.areEqual(this.policy, FallbackMutationPolicy.INSTANCE)) {
      policyCode = 2;
    } else {
      Preconditions.unsupported("Only known types of MutableState's SnapshotMutationPolicy are supported");
      return;
    }

    parcel.writeInt(policyCode);
  }
}
