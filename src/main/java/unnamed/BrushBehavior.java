/*
 * Builds a Java view of a native brush behavior. The constructor takes ownership of a native
 * handle, walks the native nodes by index and rebuilds each one as a Java node object. Value nodes
 * wait on a stack until a later node takes them as inputs. Terminal nodes are collected, in native
 * order, into the nodes list. The developer comment is read from native once, after all nodes.
 * Equality, hashing and the string form depend only on the nodes list and the comment, never on
 * the native handle.
 */
package unnamed;

import kotlin.collections.ArrayDeque;
import kotlin.reflect.KProperty;
import androidx.ink.brush.BrushBehaviorNative;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class BrushBehavior
{
    /**
     * Holds one property reference, naming nativePointer on BrushBehavior; it is built in the
     * static block before any instance exists.
     */
    public static final KProperty[] PROPERTIES;
    public static final Tag CODEC;
    /**
     * Owns the native object and is built with a reference to BrushBehaviorNative.free. Every
     * native read below goes through handle.nativePointer.
     */
    public final NativeCleaner handle;
    /**
     * Read from native once, at the end of construction. hashCode calls hashCode on it, so it is
     * expected to be non-null.
     */
    public final String developerComment;
    /**
     * Unmodifiable list of the terminal nodes in native order. Value nodes appear here only as
     * inputs nested inside them.
     */
    public final List nodes;

    static {
        PROPERTIES = new KProperty[] {
                new ListenerPropertyRef(
                        BrushBehavior.class,
                        "nativePointer",
                        "getNativePointer()J",
                        0
                )
        };
        CODEC = new Tag((byte) 22);
    }

    public BrushBehavior(Producer handle) {
        BrushBehaviorNative nativeObj = BrushBehaviorNative.INSTANCE;
        NativeCleaner nativeHandle = new NativeCleaner(
                handle,
                new NativeFunctionRef(
                        1,
                        nativeObj,
                        BrushBehaviorNative.class,
                        "free",
                        "free(J)V",
                        0,
                        (byte) 5
                )
        );
        this.handle = nativeHandle;
        ArrayList arrayList = new ArrayList();
        ArrayDeque stack = new ArrayDeque();
        KProperty[] propsHandle = PROPERTIES;
        KProperty prop0 = propsHandle[0];
        int idx = 0;
        int nodeIdx;
        // The node count is read once. Nodes are then visited by index from 0 up to count minus 1.
        int nodeCount = nativeObj.getNodeCount(this.handle.nativePointer);
        // Nodes arrive in post-order: value nodes are stacked until a node consumes them as inputs.
        while (idx < nodeCount) {
            ListUtil nhFactory = NativeNodeHolder.factory;
            // Each holder gets a task bound to this behavior and the current index, so it can
            // reach its own native node.
            NativeCopyTask nct = new NativeCopyTask(this, idx, (byte) 1);

            BrushBehaviorNative nativeBrush = BrushBehaviorNative.INSTANCE;
            KProperty prop1 = propsHandle[0];
            nodeIdx = idx;
            // The native type code picks the node class and how many stacked inputs it takes:
            // codes 0 to 2 take none, 3 to 6 and 9 take one, 7 and 10 take two, and 8 takes three.
            int type = nativeBrush.getNodeTypeInt(this.handle.nativePointer, idx);

            NativeNodeHolder nodeHolder;
            switch (type) {
            case 0: {
                    nodeHolder = new BehaviorSourceNode(nct);
                    break;
            }
            case 1: {
                    nodeHolder = new ConstantSourceNode(nct);
                    break;
            }
            case 2: {
                    nodeHolder = new RandomSourceNode(nct);
                    break;
            }
            case 3: {
                    // removeLast on an empty Kotlin ArrayDeque throws, so a node whose inputs were
                    // not emitted before it fails here.
                    BrushNode sideNode = (BrushNode) stack.removeLast();
                    nodeHolder = new FilterNode(nct, sideNode);
                    break;
            }
            case 4: {
                    BrushNode inputNode = (BrushNode) stack.removeLast();
                    nodeHolder = new DampingNodeWrapper(nct, inputNode);
                    break;
            }
            case 5: {
                    BrushNode valueNode = (BrushNode) stack.removeLast();
                    nodeHolder = new SmoothingNode(nct, valueNode);
                    break;
            }
            case 6: {
                    BrushNode child = (BrushNode) stack.removeLast();
                    nodeHolder = new IntegralNode(nct, child);
                    break;
            }
            case 7: {
                    int version = BinaryOpNode.VERSION;
                    // The stack is last-in first-out, so the right input is popped before the
                    // left. For nodes A and B followed by a type 7 node, B is popped as right and
                    // A as left, giving BinaryOpNode(nct, A, B).
                    BrushNode right = (BrushNode) stack.removeLast();
                    BrushNode left = (BrushNode) stack.removeLast();
                    nodeHolder = new BinaryOpNode(nct, left, right);
                    break;
            }
            case 8: {
                    int version = InterpolatingNode.VERSION;
                    // The three pops run in reverse. For I, S and L pushed in that order, the
                    // constructor receives (I, S, L) in push order.
                    BrushNode lastNode = (BrushNode) stack.removeLast();
                    BrushNode secondLast = (BrushNode) stack.removeLast();
                    BrushNode inputNode = (BrushNode) stack.removeLast();
                    nodeHolder = new InterpolatingNode(nct, inputNode, secondLast, lastNode);
                    break;
            }
            case 9: {
                    BrushNode child = (BrushNode) stack.removeLast();
                    nodeHolder = new TargetValueNode(nct, child);
                    break;
            }
            case 10: {
                    int version = PolarNode.VERSION;
                    BrushNode right = (BrushNode) stack.removeLast();
                    BrushNode left = (BrushNode) stack.removeLast();
                    nodeHolder = new PolarNode(nct, left, right);
                    break;
            }
            default: {
                    // Codes outside 0 to 10 are reported through illegalArgument, with the code in
                    // the message.
                    Preconditions.illegalArgument(Texts.concat(type, "Unknown node type: "));
                    throw null;
            }
            }

            // A BaseStateHolder is stored as a terminal node and is never pushed, so no later node
            // can take it as an input. This check runs before the BrushNode check.
            if (nodeHolder instanceof BaseStateHolder) {
                arrayList.add(nodeHolder);
            } else if (nodeHolder instanceof BrushNode) {
                stack.addLast((BrushNode) nodeHolder);
            } else {
                // A holder that is neither kind is reported as an illegal argument.
                ReportSubmitHandler.throwIllegalArgumentValue(
                        "Node must either be a TerminalNode or ValueNode: ",
                        nodeHolder);
                throw null;
            }
            idx = nodeIdx + 1;
        }
        // Wrapped as unmodifiable so that callers cannot change nodes through it.
        List frozen = Collections.unmodifiableList(CollectionConversions.toList(arrayList));
        this.nodes = frozen;
        BrushBehaviorNative nativeBrush = BrushBehaviorNative.INSTANCE;
        KProperty prop2 = PROPERTIES[0];
        String comment = nativeBrush.getDeveloperComment(this.handle.nativePointer);
        this.developerComment = comment;
    }

    @Override public final boolean equals(Object other) {
        if (other instanceof BrushBehavior) {
            if (other == this) return true;
            BrushBehavior bb = (BrushBehavior) other;
            List otherNodes = bb.nodes;
            // Comments are compared only when the node lists already match.
            boolean nodesEqual = Intrinsics.areEqual(this.nodes, otherNodes);
            if (nodesEqual) {
                String otherComment = bb.developerComment;
                String thisComment = this.developerComment;
                nodesEqual = Intrinsics.areEqual(thisComment, otherComment);
            }
            return nodesEqual;
        }
        return false;
    }

    @Override public final int hashCode() {
        int listHash = this.nodes.hashCode();
        // The hash is 31 times the list hash plus the comment hash, the same two fields that
        // equals compares.
        int mult = listHash * 31;
        String commentHash = this.developerComment;
        int commentHashCode = commentHash.hashCode();
        return commentHashCode + mult;
    }

    @Override public final String toString() {
        String result = "BrushBehavior(";
        String suffix = ")";
        String com = this.developerComment;
        List nodesList = this.nodes;
        // The result has the form BrushBehavior(<nodes>, developerComment=<comment>), with no
        // label before the node list.
        return result + nodesList + ", developerComment=" + com + suffix;
    }
}
