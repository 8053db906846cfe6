/*
 * Orders HeapNode entries by compareTo so that any node, not only the top, can be removed by its
 * stored index. enqueue appends and sifts up; removeAt moves the last node into the vacated slot
 * and sifts it up or down; swap changes two slots and both nodes' index fields together. Nodes
 * join through setHeap and leave with a null heap and index -1.
 */
package unnamed;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/**
 * Array-backed binary min-heap of {@link HeapNode}s. Each node keeps its own index in the array;
 * the size is updated through an atomic field updater.
 */
public class TaskHeap {
    private volatile int _size$volatile;
    /**
     * The size lives in a volatile int reached only through this updater and counts filled slots
     * from 0.
     */
    public static final AtomicIntegerFieldUpdater sizeUpdater = AtomicIntegerFieldUpdater.newUpdater(TaskHeap.class, "_size$volatile");
    public HeapNode[] heap;

    public final void enqueue(HeapNode node) {
        // The cast requires this heap to be a NodeHeap; any other subclass throws
        // ClassCastException here.
        node.setHeap((NodeHeap) this);
        HeapNode[] arr = this.heap;
        if (arr == null) {
            arr = new HeapNode[4];
            this.heap = arr;
        } else if (sizeUpdater.get(this) >= arr.length) {
            Object[] copyOf = Arrays.copyOf(arr, sizeUpdater.get(this) * 2);
            arr = (HeapNode[]) copyOf;
            this.heap = arr;
        }
        int size = sizeUpdater.get(this);
        TaskHeap.sizeUpdater.set(this, size + 1);
        arr[size] = node;
        node.index = size;
        siftUp(size);
    }

    /**
     * index must be a filled slot from 0 to size-1; the size drops first, so the old last slot
     * becomes the one that is cleared and returned.
     */
    public final HeapNode removeAt(int index) {
        HeapNode[] nodes = this.heap;
        xi2.P(nodes);
        TaskHeap.sizeUpdater.set(this, TaskHeap.sizeUpdater.get(this) - 1);
        if (index < sizeUpdater.get(this)) {
            // Move the last node into the freed slot, then restore the heap order
            swap(index, sizeUpdater.get(this));
            // For index 5 the parent is 2; if the moved node is smaller than that parent it can
            // only rise, so the downward pass is skipped.
            int parent = (index - 1) / 2;
            if (index > 0) {
                HeapNode current = nodes[index];
                xi2.P(current);
                HeapNode parentNode = nodes[parent];
                xi2.P(parentNode);
                if (current.compareTo(parentNode) < 0) {
                    swap(index, parent);
                    siftUp(parent);
                    HeapNode removed = nodes[sizeUpdater.get(this)];
                    xi2.P(removed);
                    removed.setHeap(null);
                    removed.index = -1;
                    nodes[sizeUpdater.get(this)] = null;
                    return removed;
                }
            }

            while (true) {
                // The children of slot i are 2i+1 and 2i+2, so slot 1 has children 3 and 4; the
                // loop ends once the left child is past the last filled slot.
                int child = index * 2;
                int left = child + 1;
                if (left >= sizeUpdater.get(this)) {
                    break;
                }
                HeapNode[] currentNodes = this.heap;
                xi2.P(currentNodes);
                child += 2;
                if (child < sizeUpdater.get(this)) {
                    HeapNode rightNode = currentNodes[child];
                    xi2.P(rightNode);
                    HeapNode leftNode = currentNodes[left];
                    xi2.P(leftNode);
                    // On a tie the left child is chosen; the right child is used only when it is
                    // strictly smaller.
                    if (rightNode.compareTo(leftNode) >= 0) {
                        child = left;
                    }
                } else {
                    child = left;
                }

                HeapNode node = currentNodes[index];
                xi2.P(node);
                HeapNode childNode = currentNodes[child];
                xi2.P(childNode);
                if (node.compareTo(childNode) > 0) {
                    swap(index, child);
                    index = child;
                } else {
                    break;
                }

            }
        }

        // After any swaps the removed node sits in the old last slot, whose index now equals the
        // size.
        HeapNode removed = nodes[sizeUpdater.get(this)];
        xi2.P(removed);
        removed.setHeap(null);
        removed.index = -1;
        nodes[sizeUpdater.get(this)] = null;
        return removed;
    }

    public final void siftUp(int index) {
        while(true) {
            if (index <= 0) {
                break;
            }

            HeapNode[] arr = this.heap;
            xi2.P(arr);
            int parent = (index - 1) / 2;
            HeapNode parentNode = arr[parent];
            xi2.P(parentNode);
            HeapNode node = arr[index];
            xi2.P(node);
            // Equal keys stop the climb, so a node never moves above an equal parent.
            if (parentNode.compareTo(node) <= 0) {
                break;
            }
            else {
                this.swap(index, parent);
                index = parent;
            }

        }

    }

    /**
     * Both index fields follow their nodes to the new slots, so removeAt can keep finding nodes by
     * index.
     */
    public final void swap(int first, int second) {
        HeapNode[] arr = this.heap;
        xi2.P(arr);
        HeapNode secondNode = arr[second];
        xi2.P(secondNode);
        HeapNode firstNode = arr[first];
        xi2.P(firstNode);
        arr[first] = secondNode;
        arr[second] = firstNode;
        secondNode.index = first;
        firstNode.index = second;
    }
}
