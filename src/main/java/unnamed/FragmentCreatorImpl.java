// Stands for FragmentFactory (the one FragmentCreator implementation) under the name TabDialogFragment casts to: FragmentFactory implements it through FragmentProvider.
package unnamed;

public interface FragmentCreatorImpl extends FragmentCreator {
}
