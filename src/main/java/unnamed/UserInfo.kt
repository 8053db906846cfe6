// Named only by ExecuteKindTask's else kind that no file creates; members from those calls.
package unnamed

/** What that kind runs (on IO, failures dropped) through SettingsOwner.userInfo; no file shows an implementation. */
interface UserInfo {
    fun user()
}
