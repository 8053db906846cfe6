package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// The licence parts of an ArtifactInfo entry of the licensee artifact list (app/cash/licensee/artifacts.json).

/** An SPDX licence: its identifier, name and link. */
@Serializable
class License(@SerialName("identifier") @JvmField val id: String, @JvmField val name: String, @JvmField val url: String)

/** A licence known only by name and link (either may be missing). */
@Serializable
class LicenseLink(@JvmField val name: String? = null, @JvmField val url: String? = null)

/** The library's source repository link. */
@Serializable
class Scm(@JvmField val url: String)

/** ArtifactInfoSerializer's serializer of element 6 (scm). */
object ScmSerializer : KSerializer<Scm> by Scm.serializer()
