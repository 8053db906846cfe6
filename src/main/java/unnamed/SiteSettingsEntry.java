package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Per-host permission settings with creation and update times in millis. Only updatedAt and the
 * seven permissions are mutable.
 */
public final class SiteSettingsEntry implements Parcelable, HostSettingRule
{
	public static final Parcelable.Creator<SiteSettingsEntry> CREATOR = new ParcelableCreator(9);

	public final String host;

	/** The host under the name the site list's diff compares rows by (LambdaDispatcher kind 21). */
	public final String origin;

	public final long createdAt;

	public long updatedAt;

	public DownloadPriority geolocation;

	public DownloadPriority camera;

	public DownloadPriority microphone;

	public DownloadPriority javascript;

	public DownloadPriority image;

	public DownloadPriority popup;

	public DownloadPriority audio;

	/** CoroutineTask kind 2's mark (no creator): set on a host's rows before they are written; a plain field no other file reads. */
	public boolean enabled;

	/**
	 * Every permission starts at DEFAULT. The two timestamps come from separate clock reads and
	 * can differ by a millisecond.
	 */
	public SiteSettingsEntry(String host)
	{
		this(host, System.currentTimeMillis(), System.currentTimeMillis(), DownloadPriority.DEFAULT, DownloadPriority.DEFAULT, DownloadPriority.DEFAULT, DownloadPriority.DEFAULT, DownloadPriority.DEFAULT, DownloadPriority.DEFAULT, DownloadPriority.DEFAULT);
	}

	public SiteSettingsEntry(String host, long createdAt, long updatedAt, DownloadPriority geolocation, DownloadPriority camera, DownloadPriority microphone, DownloadPriority javascript, DownloadPriority image, DownloadPriority popup, DownloadPriority audio)
	{
		Intrinsics.checkNotNullParameter(host, "host");
		Intrinsics.checkNotNullParameter(geolocation, "geolocation");
		Intrinsics.checkNotNullParameter(camera, "camera");
		Intrinsics.checkNotNullParameter(microphone, "microphone");
		Intrinsics.checkNotNullParameter(javascript, "javascript");
		Intrinsics.checkNotNullParameter(image, "image");
		Intrinsics.checkNotNullParameter(popup, "popup");
		Intrinsics.checkNotNullParameter(audio, "audio");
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

	/** A copy with the same host, times and permissions (ProviderFactory3 kind 21: the bottom sheet edits a copy of its input entry). */
	public static SiteSettingsEntry copyOf(SiteSettingsEntry entry)
	{
		return new SiteSettingsEntry(entry.host, entry.createdAt, entry.updatedAt, entry.geolocation, entry.camera, entry.microphone, entry.javascript, entry.image, entry.popup, entry.audio);
	}

	/**
	 * The mapping follows SiteSettingsArgs ordinals, so its constant order must stay geolocation,
	 * camera, microphone, javascript, image, popup, audio. A new constant with no case throws
	 * NoWhenBranchMatchedException.
	 */
	public final DownloadPriority getPermission(SiteSettingsArgs type)
	{
		Intrinsics.checkNotNullParameter(type, "type");
		switch (type.ordinal()) {
			case 0:  return geolocation;
			case 1:  return camera;
			case 2:  return microphone;
			case 3:  return javascript;
			case 4:  return image;
			case 5:  return popup;
			case 6:  return audio;
			default: throw new NoWhenBranchMatchedException();
		}
	}

	/**
	 * True when every type in allTypes maps to DEFAULT. An empty list gives true.
	 */
	public final boolean isAllDefault()
	{
		java.util.List<SiteSettingsArgs> values = SiteSettingsArgs.allTypes;
		if (values == null || !values.isEmpty()) {
			values.getClass();
			java.util.Iterator<SiteSettingsArgs> iterator = values.iterator();
			while (iterator.hasNext()) {
				if (getPermission((SiteSettingsArgs) iterator.next()) != DownloadPriority.DEFAULT) {
					return false;
				}
			}
		}
		return true;
	}

	@Override
	public final int describeContents()
	{
		// No file descriptors are written, so there are no special contents.
		return 0;
	}

	/**
	 * Equality includes both timestamps, so identical permissions with different updatedAt values
	 * are unequal.
	 */
	@Override
	public final boolean equals(Object o)
	{
		if (this == o) {
			return true;
		}

		if (!(o instanceof SiteSettingsEntry)) {
			return false;
		}

		SiteSettingsEntry siteSettingsEntry = (SiteSettingsEntry) o;

		if (!Intrinsics.areEqual(host, siteSettingsEntry.host)) return false;
		if (createdAt != siteSettingsEntry.createdAt) return false;
		if (updatedAt != siteSettingsEntry.updatedAt) return false;
		if (geolocation != siteSettingsEntry.geolocation) return false;
		if (camera != siteSettingsEntry.camera) return false;
		if (microphone != siteSettingsEntry.microphone) return false;
		if (javascript != siteSettingsEntry.javascript) return false;
		if (image != siteSettingsEntry.image) return false;
		if (popup != siteSettingsEntry.popup) return false;
		if (audio != siteSettingsEntry.audio) return false;

		return true;
	}

	/**
	 * Uses the same ordinal mapping as getPermission; keep the two switches aligned.
	 */
	public final void setPermission(SiteSettingsArgs type, DownloadPriority downloadPriority)
	{
		Intrinsics.checkNotNullParameter(type, "type");
		switch (type.ordinal()) {
			case 0:  geolocation = downloadPriority; break;
			case 1:  camera = downloadPriority; break;
			case 2:  microphone = downloadPriority; break;
			case 3:  javascript = downloadPriority; break;
			case 4:  image = downloadPriority; break;
			case 5:  popup = downloadPriority; break;
			case 6:  audio = downloadPriority; break;
			default: throw new NoWhenBranchMatchedException();
		}
	}

	@Override
	public final int hashCode()
	{
		// Host, then both timestamps, then each permission in the order equals checks them, each
		// step multiplying by 31.
		int c = DialogUtils.combine(DialogUtils.combine(host.hashCode() * 31, 31, createdAt), 31, updatedAt);
		int i = (geolocation.hashCode() + c) * 31;
		int i1 = (camera.hashCode() + i) * 31;
		int i2 = (microphone.hashCode() + i1) * 31;
		int i3 = (javascript.hashCode() + i2) * 31;
		int i4 = (image.hashCode() + i3) * 31;
		int i5 = (popup.hashCode() + i4) * 31;
		return audio.hashCode() + i5;
	}

	@Override
	public final String toString()
	{
		StringBuilder sb = new StringBuilder("SiteSettingsEntry(host=");
		sb.append(host);
		sb.append(", createdAt=");
		sb.append(createdAt);
		sb.append(", updatedAt=");
		sb.append(updatedAt);
		sb.append(", geolocation=");
		sb.append(geolocation);
		sb.append(", camera=");
		sb.append(camera);
		sb.append(", microphone=");
		sb.append(microphone);
		sb.append(", javascript=");
		sb.append(javascript);
		sb.append(", image=");
		sb.append(image);
		sb.append(", popup=");
		sb.append(popup);
		sb.append(", audio=");
		sb.append(audio);
		sb.append(")");
		return sb.toString();
	}

	/**
	 * Write order is host, createdAt, updatedAt, then the seven permission names. CREATOR must
	 * read in this same order. Enums are stored by name, so renaming a DownloadPriority constant
	 * breaks reading parcels written before the rename.
	 */
	@Override
	public final void writeToParcel(Parcel dest, int flags)
	{
		Intrinsics.checkNotNullParameter(dest, "dest");
		dest.writeString(host);
		dest.writeLong(createdAt);
		dest.writeLong(updatedAt);
		dest.writeString(geolocation.name());
		dest.writeString(camera.name());
		dest.writeString(microphone.name());
		dest.writeString(javascript.name());
		dest.writeString(image.name());
		dest.writeString(popup.name());
		dest.writeString(audio.name());
	}
	/** The site list's form of getPermission (SiteSettingsFragment's type dialog): the choice unboxed, ordinal + 1. */
	public final int settingFor(SiteSettingsArgs type) {
		return getPermission(type).ordinal() + 1;
	}

	/** The host, as the site list's rows show it (BrowserListAdapter.SettingsAdapter). */
	public final String getDomain() {
		return host;
	}

	/** Sets one permission from its unboxed form (ordinal + 1; DialogClickListener2 kind 14's reset passes 1 = DEFAULT). */
	public final void apply(SiteSettingsArgs type, int level) {
		setPermission(type, DownloadPriority.values()[level - 1]);
	}

	/** Whether the row still holds a permission to store; one back at all-default is removed instead. */
	public final boolean isAllowed() {
		return !isAllDefault();
	}

	/** FilteredListContinuation's name for getPermission. */
	public final DownloadPriority permissionFor(SiteSettingsArgs type) {
		return getPermission(type);
	}

	// The window's host rule (BrowserActivity.hostSettings): a stored host's JavaScript choice overrides the tab's switch on its pages.
	@Override
	public final boolean isEnabled() { return true; }

	@Override
	public final String getPattern() { return host; }

	@Override
	public final boolean getOverridesUserAgent() { return false; }

	@Override
	public final Integer getUserAgentId() { return null; }

	@Override
	public final boolean getOverridesContentMode() { return false; }

	@Override
	public final int getContentMode() { return 0; }

	@Override
	public final boolean getOverridesJavaScript() { return javascript != DownloadPriority.DEFAULT; }

	@Override
	public final boolean getJavaScriptEnabled() { return javascript == DownloadPriority.ALLOW; }

	/** The page's host is this row's host (as BrowserPermissionManager looks rows up). */
	@Override
	public final boolean matches(String url) { return host.equals(android.net.Uri.parse(url).getHost()); }
}
