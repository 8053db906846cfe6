/*
 * Dispatches one event object to a FragmentManager, with eventType fixed at construction choosing
 * both the expected object type and the manager method called. Each branch first checks
 * manager.N() and does nothing when it is false, and every call passes false as its flag argument.
 */
package unnamed;

import android.content.res.Configuration;

import androidx.fragment.app.FragmentManager;

public final class FragmentEventListener implements EventConsumer {
    public final int eventType;
    public final FragmentManager fragment;

    public FragmentEventListener(FragmentManager fragmentManager, int eventType) {
        this.eventType = eventType;
        this.fragment = fragmentManager;
    }

    @Override
    public final void accept(Object obj) {
        // Each branch casts obj without checking, so an object of the wrong type for this
        // eventType throws ClassCastException.
        switch (this.eventType) {
            case 0: {
                Configuration configuration = (Configuration) obj;
                FragmentManager manager = this.fragment;
                if (manager.N()) {
                    manager.i(false, configuration);
                }
                return;
            }
            case 1: {
                Integer num = (Integer) obj;
                FragmentManager manager = this.fragment;
                // Only an Integer equal to 80 leads to the call; other values are dropped.
                if (manager.N() && num.intValue() == 80) {
                    manager.m(false);
                }
                return;
            }
            case 2: {
                FlagHolder flagHolder = (FlagHolder) obj;
                FragmentManager manager = this.fragment;
                if (manager.N()) {
                    manager.n(flagHolder.value, false);
                }
                return;
            }
            // Any eventType other than 0, 1 or 2 lands here.
            default: {
                PictureInPictureFlag pipFlag = (PictureInPictureFlag) obj;
                FragmentManager manager = this.fragment;
                if (manager.N()) {
                    manager.s(pipFlag.value, false);
                }
                return;
            }
        }
    }
}
