/*
 * Shows the server list, reading stored servers on the IO dispatcher and passing them to
 * ServersLoader on the main thread. Long-pressing a row opens a context menu for subscribed users,
 * where a server can be pinned as a home-screen shortcut or have its shortcut removed. For
 * pinning, onContextItemSelected stores selectedServer, then pins at once if VpnService.prepare
 * needs no consent, or launches the consent intent whose result returns to pinServerShortcut.
 * Shortcut ids take the form "server_" plus the server id, and adding, removing and the menu's
 * visibility check all depend on that form.
 */
package app.main

import app.base.BaseFragment
import app.consent.BillingHolder
import app.consent.ConsentManager
import app.consent.PrefsHelper
import app.consent.SettingsClickListener
import app.databinding.FragmentServersBinding
import app.list.ServersAdapter as ServerListAdapter
import app.log.AppLog
import android.content.Intent
import android.net.VpnService
import android.os.Build
import android.os.Bundle
import android.view.ContextMenu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.brilelin.ovpn.activities.MainActivity
import com.brilelin.ovpn.activities.ShortcutToServiceActivity
import com.brilelin.ovpn.data.models.Server
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.sogpt.pixvpn.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ServersFragment : BaseFragment<MainActivity, FragmentServersBinding>() {
	/**
	 * Its state decides whether a long press may open the context menu.
	 */
	private val services: PrefsHelper.StateFlowAdapter by lazy {
		ConsentManager.Companion.getApplicationServices(
			this
		)
	}
	private var selectedServer: Server? = null
	/**
	 * Activity-result launchers must be registered while the fragment is being created, so this is
	 * a field initializer, not setup in onViewCreated.
	 */
	private val vpnPermissionRequest =
		registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult()) {
			pinServerShortcut(it.resultCode)
		}

	@JvmField val serversAdapter: Lazy<ServerListAdapter> = lazy {
		ServerListAdapter(this).apply {
			// Both branches return true, so the long press is consumed even when only the toast is
			// shown.
			setOnItemLongClickListener { adapterView: RecyclerView.ViewHolder?, view: View?, i: Int, l: Long ->
				if (services.state.subscriptionActivated) {
					requireActivity().openContextMenu(view)
					true
				} else {
					Toast.makeText(requireContext(), R.string.subscription_required, Toast.LENGTH_SHORT).show()
					true
				}
			}
		}
	}

	override val screenTag: String = "ServersFragment"

	override fun getTitleRes(): Int = R.string.servers_list

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		AppLog.log("ServersFragment onViewCreated")

		// Without this registration, openContextMenu on a row would not reach onCreateContextMenu.
		registerForContextMenu(binding.serversList)

		hostActivity?.let { activity ->
			ConsentManager.Companion.appendBannerAd(
				activity,
				binding.bannerAdLayout
			)
		}
		binding.serversList.apply {
			adapter = serversAdapter.value
		}

		binding.close?.let { button ->
			button.setOnClickListener {
				closeMainButtonClicked()
			}
		}
		binding.refresh.setOnClickListener(RefreshClickListener(this, 1))
		// The job is tied to the view lifecycle, so it is cancelled when the view is destroyed.
		viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
			loadServers()
		}
	}

	// -1 means the VPN permission was granted, 0 that it was refused
	private fun pinServerShortcut(currentChecked: Int) {
		if (currentChecked == -1) {
			selectedServer?.let {
				val context = requireContext()
				// For a server with id 7 this gives "server_7". Pushing again with the same id
				// updates that shortcut.
				val id = "server_" + it.id
				ShortcutManagerCompat.pushDynamicShortcut(context, ShortcutInfoCompat.Builder(context, id).apply {
					val shortLabel = it.getCountryCode().uppercase()
					setShortLabel(context.getString(R.string.connect_to, shortLabel))
					val countryText = PrefsHelper.getStoredText()
					// The short label shows the uppercased country code, and the long label shows
					// the full country name resolved from the stored text.
					setLongLabel(context.getString(R.string.connect_to, tools.getCountryName(countryText, it.getCountryCode())))
					// The action and the server id extra are what ShortcutToServiceActivity
					// receives when the shortcut is tapped.
					setIntent(Intent(context, ShortcutToServiceActivity::class.java).apply {
						action = "start_vpn"
						putExtra("selected_server_id", it.id)
					})
					setIcon(IconCompat.createWithResource(context, it.getFlagResId(context, 2131165359)))
				}.build())
			}
		} else if (currentChecked == 0 && Build.VERSION.SDK_INT >= 24) {
			// On a refusal a non-cancelable dialog offers the settings screen. Any other result
			// code, or a refusal below API 24, does nothing.
			val context = requireContext()
			MaterialAlertDialogBuilder(context).setMessage(R.string.nought_alwayson_warning)
				.setPositiveButton(R.string.open_settings, SettingsClickListener(context, 0)).setNegativeButton(android.R.string.cancel, null)
				.setCancelable(false).show()
		}
	}

	override fun onContextItemSelected(item: MenuItem): Boolean {
		// Relies on the adapter having set selectedPosition to the row that was long-pressed.
		val server = serversAdapter.value.items[serversAdapter.value.selectedPosition] as Server
		when (item.itemId) {
			R.id.menu_add_shortcut -> {
				selectedServer = server
				// The subscription is checked again here, this time through BillingHolder rather
				// than services.
				if (BillingHolder.getInstance().subscriptionActivated) {
					// prepare() returns null when the VPN permission is already granted
					val intent = VpnService.prepare(requireContext())
					if (intent == null) {
						pinServerShortcut(-1)
					} else {
						vpnPermissionRequest.launch(intent)
					}
				} else {
					Toast.makeText(requireContext(), R.string.subscription_required, Toast.LENGTH_SHORT).show()
				}
			}
			R.id.menu_remove_shortcut -> {
				ShortcutManagerCompat.removeDynamicShortcuts(requireContext(), listOf("server_" + server.id))
			}
		}
		// Returns true even for unknown item ids, so no other handler sees them.
		return true
	}

	override fun onCreateContextMenu(menu: ContextMenu, v: View, menuInfo: ContextMenu.ContextMenuInfo?) {
		super.onCreateContextMenu(menu, v, menuInfo)
		requireActivity().menuInflater.inflate(R.menu.server_menu, menu)
		val server = serversAdapter.value.items[serversAdapter.value.selectedPosition] as Server
		// Only dynamic shortcuts are checked, and the ids match those built in pinServerShortcut.
		val list = ShortcutManagerCompat.getShortcuts(requireContext(), ShortcutManagerCompat.FLAG_MATCH_DYNAMIC)
		for (shortcut in list) {
			if (shortcut.id == "server_" + server.id) {
				menu.findItem(R.id.menu_add_shortcut).isVisible = false
				// Returning here leaves only the remove item visible.
				return
			}
		}
		menu.findItem(R.id.menu_remove_shortcut).isVisible = false
	}

	// Reads the stored servers and hands them to ServersLoader on the main thread.
	private suspend fun loadServers() {
		val servers = ServersRefreshLoader.storedServers(requireContext())
		// ServersLoader runs on the main thread, since it works on the fragment's views.
		withContext(Dispatchers.Main) { ServersLoader(this@ServersFragment, servers, null).invoke(this, null) }
	}

	private fun closeMainButtonClicked() {
		(activity as? MainActivity)?.let { MainActivity.showMainFragmentWithDefaults(it, false, 3) }
	}

	/**
	 * The parent is null and attachToParent is false, so BaseFragment decides where the root view
	 * goes.
	 */
	override fun createBinding(): FragmentServersBinding = FragmentServersBinding.inflate(
		requireActivity().layoutInflater, null, false
	)
}
