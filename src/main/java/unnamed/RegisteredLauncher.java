/*
 * Launches a request registered under a string key in a ResultRegistry: the key is turned into its
 * request code, marked as launched, and passed with the contract and input to the registry's
 * dispatch.
 */
package unnamed;

import java.util.ArrayList;

public final class RegisteredLauncher extends ResultLauncher {
    public final ResultRegistry registry;
    public final String key;
    public final ResultContract contract;
    /**
     * Stored from the constructor's flags; every value runs the same lookup, mark and dispatch
     * steps.
     */
    public final int kind;

    public RegisteredLauncher(ResultRegistry registry, String key, ResultContract contract, int flags) {
        super();
        this.kind = flags;
        this.registry = registry;
        this.key = key;
        this.contract = contract;
    }

    @Override
    public final void launch(Object input) {
        switch(kind) {
            case 0:
                Number innerCode = (Number) registry.keyToCode.get(this.key);

                // A key with no request code fails here, before anything is marked as launched.
                if (innerCode == null) {
                    throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with contract " + contract + " and input " + input + ". You must ensure the ActivityResultLauncher is registered before calling launch().");
                }
                int innerCodeValue = innerCode.intValue();
                // The key is marked before dispatch and unmarked if dispatch throws, so
                // launchedKeys never keeps a key whose launch failed; being an ArrayList, it lists
                // a key launched twice twice.
                registry.launchedKeys.add(this.key);
                try {
                    registry.dispatch(innerCodeValue, contract, input);
                } catch (Exception ex) {
                    registry.launchedKeys.remove(this.key);
                    throw ex;
                }
                break;
            default:
                ResultRegistry registry = this.registry;
                ArrayList<String> launchedKeys = registry.launchedKeys;
                Number requestCode = (Number) registry.keyToCode.get(this.key);
                if (requestCode != null) {
                    int requestCodex = requestCode.intValue();
                    launchedKeys.add(this.key);
                    try {
                        registry.dispatch(requestCodex, this.contract, input);
                        return;
                    } catch (Exception e) {
                        launchedKeys.remove(this.key);
                        throw e;
                    }
                } else {
                    throw new IllegalStateException(("Attempting to launch an unregistered ActivityResultLauncher with contract " + contract + " and input " + input + ". You must ensure the ActivityResultLauncher is registered before calling launch().").toString());
                }
        }
    }

    public void unregister() {
        registry.removeKey(key);
    }
}
