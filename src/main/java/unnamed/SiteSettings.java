// The settings table's row in the form its Java readers use (SiteSettingsEntry with each permission unboxed to an int:
// 1 DEFAULT, 2 BLOCK, 3 ALLOW, as ContentSettingRepository.fromSettingName gives them); members from those callers.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.Objects;

public final class SiteSettings implements Parcelable {
    public static final Parcelable.Creator<SiteSettings> CREATOR = new ParcelCreator(15);

    public final String host;
    /** The same host, under the name the permission dialog and the list's diff read. */
    public final String origin;
    public final long createdAt;
    public long updatedAt;
    public int geolocation;
    public int camera;
    public int microphone;
    public int javascript;
    public int image;
    public int popup;
    public int audio;

    public SiteSettings(String host, long createdAt, long updatedAt, int geolocation, int camera, int microphone,
            int javascript, int image, int popup, int audio) {
        this.host = host;
        this.origin = host;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.geolocation = geolocation;
        this.camera = camera;
        this.microphone = microphone;
        this.javascript = javascript;
        this.image = image;
        this.popup = popup;
        this.audio = audio;
    }

    /** A copy the permission dialog edits, so the entry it was opened with stays as it was. */
    public static SiteSettings of(SiteSettings s) {
        return new SiteSettings(s.host, s.createdAt, s.updatedAt, s.geolocation, s.camera, s.microphone, s.javascript,
                s.image, s.popup, s.audio);
    }

    /** The stored row (SiteSettingsEntry) as the site list shows it: each permission's ordinal + 1, as fromSettingName gives it. */
    public static SiteSettings of(SiteSettingsEntry e) {
        return new SiteSettings(e.host, e.createdAt, e.updatedAt, e.geolocation.ordinal() + 1, e.camera.ordinal() + 1,
                e.microphone.ordinal() + 1, e.javascript.ordinal() + 1, e.image.ordinal() + 1, e.popup.ordinal() + 1,
                e.audio.ordinal() + 1);
    }

    public final int getPermission(SiteSettingsArgs type) {
        switch (type) {
            case GEOLOCATION: return geolocation;
            case CAMERA: return camera;
            case MICROPHONE: return microphone;
            case JAVASCRIPT: return javascript;
            case IMAGE: return image;
            case POPUP: return popup;
            default: return audio;
        }
    }

    /** The site list's name for getPermission (SiteSettingsFragment's type dialog). */
    public final int settingFor(SiteSettingsArgs type) {
        return getPermission(type);
    }

    /** The host, as the site list's rows show it. */
    public final String getDomain() {
        return host;
    }

    public final void setPermission(SiteSettingsArgs type, int state) {
        switch (type) {
            case GEOLOCATION: geolocation = state; break;
            case CAMERA: camera = state; break;
            case MICROPHONE: microphone = state; break;
            case JAVASCRIPT: javascript = state; break;
            case IMAGE: image = state; break;
            case POPUP: popup = state; break;
            default: audio = state; break;
        }
    }

    /** True when every permission is DEFAULT (such a row is removed rather than stored). */
    public final boolean isDefault() {
        for (SiteSettingsArgs type : SiteSettingsArgs.values()) {
            if (getPermission(type) != 1) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /** The order ParcelCreator 15 reads back. */
    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeString(host);
        out.writeLong(createdAt);
        out.writeLong(updatedAt);
        out.writeString(ContentSettingRepository.toSettingName(geolocation));
        out.writeString(ContentSettingRepository.toSettingName(camera));
        out.writeString(ContentSettingRepository.toSettingName(microphone));
        out.writeString(ContentSettingRepository.toSettingName(javascript));
        out.writeString(ContentSettingRepository.toSettingName(image));
        out.writeString(ContentSettingRepository.toSettingName(popup));
        out.writeString(ContentSettingRepository.toSettingName(audio));
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SiteSettings)) {
            return false;
        }
        SiteSettings s = (SiteSettings) o;
        return Objects.equals(host, s.host) && createdAt == s.createdAt && updatedAt == s.updatedAt
                && geolocation == s.geolocation && camera == s.camera && microphone == s.microphone
                && javascript == s.javascript && image == s.image && popup == s.popup && audio == s.audio;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(host, createdAt, updatedAt, geolocation, camera, microphone, javascript, image, popup, audio);
    }
}
