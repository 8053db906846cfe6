/*
 * A coroutine context element that is also a ChildElement, exposing the PreferenceHostKey
 * singleton as the constant DEFAULT_SETTINGS.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface PreferenceHost extends CoroutineContext.Element, ChildElement {

    PreferenceHostKey DEFAULT_SETTINGS = PreferenceHostKey.INSTANCE;
}
