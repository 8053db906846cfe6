// Named only by WebPageInfoSender's implements; no file calls anything through it, so it declares nothing.
package unnamed;

public interface PageDialogHost {
}
