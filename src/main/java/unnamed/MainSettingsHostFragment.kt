package unnamed

import androidx.fragment.app.Fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import androidx.fragment.app.FragmentContainerView
import androidx.preference.Preference
import jp.prideto.berrybrowser.settings_impl.ui.fragment.MainSettingsFragment

abstract class MainSettingsHostFragment : Fragment(), PreferenceStartListener {

    lateinit var navigationCallback: PaneBackCallback

    abstract fun createMainSettingsFragment(): MainSettingsFragment

    /**
     * Taps from the list container (id 2131297580, assigned in onCreateView) replace the detail
     * pane. Taps from the detail container (2131297579) push onto the back stack. Taps from any
     * other container are not handled.
     */
    final override fun onPreferenceTapped(preferenceFragmentCompat: PreferenceListFragment, preference: Preference): Boolean {
        val key = preference.fragment
        val containerId = preferenceFragmentCompat.containerId
        if (containerId == 2131297580) {
            // A preference with no fragment starts its intent if it has one. The tap counts as
            // handled either way.
            if (key == null) {
                val intent = preference.intent
                if (intent == null) {
                    return true
                }
                startActivity(intent, null)
                return true
            }
            val factory = childFragmentManager.fragmentFactory()
            requireContext().classLoader
            val instantiate = factory.create(key)
            if (instantiate != null) {
                instantiate.setArguments(preference.extras)
            }
            // Pops back to the first recorded entry so that detail history from an earlier
            // selection is dropped before the new detail is shown.
            if (childFragmentManager.backStackCount() > 0) {
                val childManager = childFragmentManager
                val firstRecord: TransactionRecord
                if (childManager.backStack.size == 0) {
                    val transitioning = childManager.transitioningRecord
                    if (transitioning == null) {
                        // If the stack is empty and no record is in transition, this reports and
                        // returns false without replacing anything.
                        Failures.indexOutOfBounds()
                        return false
                    }
                    firstRecord = transitioning
                } else {
                    firstRecord = childManager.backStack[0] as TransactionRecord
                }
                childFragmentManager.popBackStackTo(firstRecord.stackId, false)
            }
            val fragmentTransaction = TransactionRecord(childFragmentManager)
            fragmentTransaction.reorderingAllowed = true
            fragmentTransaction.replace(2131297579, instantiate, null)
            // Transition 4099 is applied only when the pane is already open.
            if ((requireView() as SearchableFragment).isOpen()) {
                fragmentTransaction.transition = 4099
            }
            // Opens the detail pane.
            val paneLayout = requireView() as SearchableFragment
            if (!paneLayout.canSlide) {
                paneLayout.preservedOpenState = true
            }
            if (paneLayout.firstLayout || paneLayout.smoothSlideTo(0.0f)) {
                paneLayout.preservedOpenState = true
            }
            fragmentTransaction.commit()
            return true
        }
        // Unlike the list branch, this branch does not null-check the created fragment.
        if (containerId == 2131297579) {
            val factory = childFragmentManager.fragmentFactory()
            requireContext().classLoader
            val instantiate = factory.create(key)
            instantiate.setArguments(preference.extras)
            val fragmentTransaction = TransactionRecord(childFragmentManager)
            fragmentTransaction.reorderingAllowed = true
            fragmentTransaction.replace(2131297579, instantiate, null)
            fragmentTransaction.transition = 4099
            // Adding to the back stack lets back return to the previous detail page.
            fragmentTransaction.addToBackStack()
            fragmentTransaction.commit()
            return true
        }
        return false
    }

    /**
     * Registers this fragment as primary navigation of the parent manager (op 8). It throws if the
     * fragment is already attached to a different manager.
     */
    final override fun onAttach(context: Context) {
        super.onAttach(context)
        val fragmentTransaction = TransactionRecord(parentFragmentManager)
        val manager = attachedManager
        if (manager != null && manager !== fragmentTransaction.manager) {
            throw IllegalStateException("Cannot setPrimaryNavigation for Fragment attached to a different FragmentManager. Fragment "
                    + toString() + " is already attached to a FragmentManager.")
        }
        fragmentTransaction.addOp(TransactionOp(this, 8))
        fragmentTransaction.commit()
    }

    /**
     * Builds a two-pane layout in which each pane's width comes from a dimension resource and its
     * weight from an integer resource.
     */
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val paneLayout = SearchableFragment(inflater.context)
        paneLayout.id = 2131297581
        val listContainer: View = FragmentContainerView(inflater.context)
        listContainer.id = 2131297580
        val listParams = PaneLayoutParams(resources.getDimensionPixelSize(2131166314))
        listParams.weight = resources.getInteger(2131361865)
        paneLayout.addView(listContainer, listParams)
        val detailContainer: View = FragmentContainerView(inflater.context)
        detailContainer.id = 2131297579
        val detailParams = PaneLayoutParams(resources.getDimensionPixelSize(2131166313))
        detailParams.weight = resources.getInteger(2131361864)
        paneLayout.addView(detailContainer, detailParams)
        // Adds the main settings fragment only when none exists, so recreating the view does not
        // add a duplicate.
        if (childFragmentManager.findFragmentById(2131297580) == null) {
            val fragment = createMainSettingsFragment()
            val fragmentTransaction = TransactionRecord(childFragmentManager)
            fragmentTransaction.reorderingAllowed = true
            fragmentTransaction.doAddOp(2131297580, fragment, null, 1)
            fragmentTransaction.commit()
        }
        paneLayout.setLockMode(3)
        return paneLayout
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        navigationCallback = PaneBackCallback(this)
        val paneLayout: View = requireView() as SearchableFragment
        // If layout is already done, the back callback is enabled now. Otherwise it waits for the
        // first layout, when canSlide and isOpen are known.
        if (paneLayout.isLaidOut && !paneLayout.isLayoutRequested) {
            navigationCallback.updateEnabled((requireView() as SearchableFragment).canSlide && (requireView() as SearchableFragment).isOpen())
        } else {
            paneLayout.addOnLayoutChangeListener(LayoutListener(this, 3))
        }
        // Back stack changes in the child manager go to a listener that refers to this fragment.
        childFragmentManager.changeListeners.add(BackStackListener(this, 0))
        // Walks up the view tree, following disjoint parents, to find the back dispatcher owner.
        var current: View? = view
        var owner: BackDispatcherOwner?
        while (true) {
            owner = null
            if (current == null) {
                break
            }
            val tag = current.getTag(2131297940)
            owner = if (tag is BackDispatcherOwner) tag else null
            if (owner != null) {
                break
            }
            var parent: ViewParent? = current.parent
            if (parent == null) {
                val disjointParent = current.getTag(2131297937)
                parent = if (disjointParent is ViewParent) disjointParent else null
            }
            current = if (parent is View) parent else null
        }
        if (owner != null) {
            val dispatcher = owner.getBackDispatcher()
            if (dispatcher != null) {
                // Tying the callback to viewLifecycleOwner removes it when the view is destroyed.
                // If no owner or dispatcher is found, nothing is registered.
                dispatcher.addCallback(viewLifecycleOwner, navigationCallback)
                return
            }
        }
    }

    /**
     * Runs only on first creation. With saved state, the restored detail pane is kept as it was.
     */
    final override fun onViewStateRestored(savedInstanceState: Bundle?) {
        superCalled = true
        if (savedInstanceState == null) {
            val settingsPaneFragment = childFragmentManager.findFragmentById(2131297580)
            if (settingsPaneFragment != null) {
                val preferenceFragment = settingsPaneFragment as PreferenceListFragment
                var detailFragment: Fragment? = null
                // Opens the first preference that names a fragment.
                if (preferenceFragment.preferenceManager.preferenceScreen.preferences.size > 0) {
                    val size = preferenceFragment.preferenceManager.preferenceScreen.preferences.size
                    var index = 0
                    while (index < size) {
                        val preference = preferenceFragment.preferenceManager.preferenceScreen.getPreference(index)
                        val key = preference.fragment
                        if (key == null) {
                            index++
                            continue
                        }
                        val factory = childFragmentManager.fragmentFactory()
                        requireContext().classLoader
                        detailFragment = factory.create(key)
                        if (detailFragment != null) {
                            detailFragment.setArguments(preference.extras)
                        }
                        break
                    }
                }
                // If no preference names a fragment, the detail pane is left empty.
                if (detailFragment != null) {
                    val fragmentTransaction = TransactionRecord(childFragmentManager)
                    fragmentTransaction.reorderingAllowed = true
                    fragmentTransaction.replace(2131297579, detailFragment, null)
                    fragmentTransaction.commit()
                    return
                }
            } else {
                // A missing list fragment is only reported, and nothing else happens.
                ErrorUtils.throwNpe("null cannot be cast to non-null type androidx.preference.PreferenceFragmentCompat")
            }
        }
    }
}
