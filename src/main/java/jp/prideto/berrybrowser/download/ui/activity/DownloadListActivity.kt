/*
 * Hosts DownloadListFragment in a container and keeps a binding to DownloadService while the
 * activity is visible. onStart binds with BIND_AUTO_CREATE and onStop unbinds, so bind and unbind
 * stay paired across each start and stop. The service field is filled by the connection callback.
 * The up button only finishes the activity.
 */
package jp.prideto.berrybrowser.download.ui.activity

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.view.MenuItem
import jp.prideto.berrybrowser.R
import jp.prideto.berrybrowser.download.service.DownloadService
import unnamed.BaseActivity
import unnamed.DownloadListFragment
import unnamed.FragmentBaseBinding

class DownloadListActivity : BaseActivity(), DownloadListFragment.Callback {

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, DownloadListActivity::class.java)
        }
    }

    private lateinit var binding: FragmentBaseBinding

    /**
     * Null until onServiceConnected runs, after onServiceDisconnected, and whenever the received
     * binder is not a DownloadBinder.
     */
    private var service: DownloadService? = null

    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            this@DownloadListActivity
                    .service = (service as? DownloadService.DownloadBinder)
                    ?.getService()
        }

        override fun onServiceDisconnected(name: ComponentName) {
            this@DownloadListActivity.service = null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = FragmentBaseBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Done only on a fresh start. After recreation the fragment manager restores the existing
        // fragment, and replacing it would discard that restored state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .replace(R.id.fragment_container, DownloadListFragment())
                    .commit()
        }
    }

    override fun onStart() {
        super.onStart()
        bindService(Intent(this, DownloadService::class.java),
                serviceConnection, Context.BIND_AUTO_CREATE)
    }

    override fun onStop() {
        super.onStop()
        unbindService(serviceConnection)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
