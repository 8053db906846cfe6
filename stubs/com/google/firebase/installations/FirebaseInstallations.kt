// Stand-in: Firebase Installations is not served by this registry (no installation server); called members only.
package com.google.firebase.installations

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseInstallations private constructor() {
    /** This installation's id, made locally once per process (nothing is registered with a server). */
    private val id: String by lazy { UUID.randomUUID().toString().replace("-", "") }

    fun getId(): Task<String> = Tasks.forResult(id)

    companion object {
        private val instance = FirebaseInstallations()

        @JvmStatic
        fun getInstance(): FirebaseInstallations = instance
    }
}
