/*
 * A value pair of a required fragment string and an optional key, with equality and hashing over
 * both fields.
 */
package unnamed;

public final class NavParams {

    public final String fragment;
    public final String key;

    public NavParams(String fragment, String key) {
        Checks.checkNotNullParameter(fragment, "fragment");

        this.fragment = fragment;
        this.key = key;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof NavParams)) {
            return false;
        }
        NavParams navParams = (NavParams) o;

        if (!Checks.areEqual(this.fragment, navParams.fragment)) {
            return false;
        }

        if (!Checks.areEqual(this.key, navParams.key)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.fragment.hashCode() * 31;
        String str = this.key;

        // A null key adds 0: fragment "a" with no key hashes to 97*31 = 3007.
        return result + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return Helpers.concat("Params(fragment=", this.fragment, ", key=", this.key, ")");
    }
}
