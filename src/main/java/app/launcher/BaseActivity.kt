/*
 * Shared base for the app's activities, holding the home NavController, fixed premium flags, a
 * usage-access check, an uninstall flow and a size formatter. navigateTo resolves an id against
 * the current destination the way NavController does for an action or destination id.
 * navControllerHome must be assigned before navigateTo is called. uninstallApp registers a removal
 * receiver, then asks the system to uninstall unless the package is signed like the platform.
 */
package app.launcher

import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.PackageRemovedReceiver
import androidx.navigation.NavDestination
import java.text.DecimalFormat
import androidx.navigation.NavController
import androidx.navigation.NavOptions

abstract class BaseActivity : AppCompatActivity() {

    lateinit var navControllerHome: NavController

    /** No purchase is offered in this app, so the premium reports stay locked. */
    val isPurchased: Boolean = false

    /** The locked reports answer with the premium notice, not with a dialog. */
    val showDialogForPremium: Boolean = false

    /** Whether the user granted usage access to this app in the system settings. */
    val isUsagePermissionGranted: Boolean
        get() {
            val appOps = getSystemService(APP_OPS_SERVICE) as android.app.AppOpsManager
            @Suppress("DEPRECATION")
            val mode = appOps.checkOpNoThrow(android.app.AppOpsManager.OPSTR_GET_USAGE_STATS, android.os.Process.myUid(), packageName)
            // Any mode other than MODE_ALLOWED, including MODE_DEFAULT, counts as not granted.
            return mode == android.app.AppOpsManager.MODE_ALLOWED
        }

    fun uninstallApp(appPackage: String) {
        // A new receiver is registered on each call; the filter needs the package data scheme
        // because PACKAGE_REMOVED broadcasts carry a package: URI and would not match without it.
        val receiver = PackageRemovedReceiver(this, 3)
        val filter = IntentFilter()
        filter.addAction("android.intent.action.PACKAGE_REMOVED")
        filter.addDataScheme("package")
        registerReceiver(receiver, filter)
        val intent = Intent("android.intent.action.DELETE")
        var systemApp = false
        try {
            // Only the first signature of each package is compared. If appPackage is not
            // installed, the exception is swallowed and systemApp stays false, so the uninstall
            // intent is still tried.
            val packageInfo = packageManager.getPackageInfo(appPackage, PackageManager.GET_SIGNATURES)
            val systemPackage = packageManager.getPackageInfo("android", PackageManager.GET_SIGNATURES)
            val packageSignatures = packageInfo.signatures
            // An app signed with the platform key is a system app
            systemApp = packageSignatures != null && systemPackage.signatures!![0] == packageSignatures[0]
        } catch (e: PackageManager.NameNotFoundException) {

        }
        if (systemApp) {
            Toast.makeText(this, "Can not Uninstall system's application", Toast.LENGTH_SHORT).show()
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.data = Uri.fromParts("package", appPackage, null)
            if (intent.resolveActivity(packageManager) != null) {
                setResult(RESULT_OK, intent)
                startActivity(intent)
            }
        }
    }

    fun navigateTo(i: Int) {
        val controller = navControllerHome
        var navOptions: NavOptions?
        var bundle2: Bundle?
        val destinationId: Int
        // With an empty back stack the graph itself is the current node, so ids are resolved
        // against the graph's actions.
        val currentNode = (if (controller.currentBackStack.value.isEmpty()) {
            controller.graph
        } else {
            controller.currentBackStack.value.last().destination
        }) ?: throw IllegalStateException("no current navigation node")
        // i is first read as an action of the current node; if the node has no such action, i is
        // taken as a destination id below.
        val action = currentNode.getAction(i)
        var bundle: Bundle? = null
        if (action != null) {
            val navOptions2 = action.navOptions
            val bundle22 = action.defaultArguments
            destinationId = action.destinationId
            if (bundle22 != null) {
                val bundle3 = Bundle()
                bundle3.putAll(bundle22)
                bundle = bundle3
            }
            bundle2 = bundle
            navOptions = navOptions2
        } else {
            destinationId = i
            bundle2 = null
            navOptions = null
        }
        // An action that points to destination 0 only pops. For example, popUpTo = X with
        // inclusive set pops back to X and removes X too, with no navigation. A popUpToId of -1
        // means no popUpTo is set.
        if (destinationId == 0 && navOptions != null) {
            val popUpTo = navOptions.popUpToId
            if (popUpTo != -1) {
                controller.popBackStack(popUpTo, navOptions.isPopUpToInclusive(), false)
                return
            }
        }
        if (destinationId == 0) {
            throw IllegalArgumentException("Destination id == 0 can only be used in conjunction with a valid navOptions.popUpTo")
        }
        val node = controller.findDestination(destinationId)
        if (node != null) {
            // Only the action's default arguments and options are passed; a plain destination id
            // navigates with neither.
            controller.navigate(node.id, bundle2, navOptions)
            return
        }
        val context = controller.context
        val s = NavDestination.getDisplayName(context, destinationId)
        if (action != null) {
            throw IllegalArgumentException("Navigation destination $s referenced from action ${NavDestination.getDisplayName(context, i)} cannot be found from the current destination $currentNode")
        }
        throw IllegalArgumentException("Navigation action/destination $s cannot be found from the current destination $currentNode")
    }

    companion object{
        /**
         * Binary units: sizes under 1,048,576 bytes show in Kb (512 gives "0.50 Kb"), then Mb and
         * Gb, so 1,572,864 gives "1.50 Mb". DecimalFormat follows the default locale, so the
         * decimal mark can be a comma.
         */
        fun formatSize(size: Long): String {
            val decimalFormat = DecimalFormat("0.00")
            val kilobyte = 1024f
            val megabyte = kilobyte * 1024
            val gigabyte = megabyte * 1024
            val terabyte = gigabyte * 1024
            val sizeF = size.toFloat()
            if (sizeF < megabyte) {
                return "" + decimalFormat.format(sizeF / kilobyte) + " Kb"
            } else if (sizeF < gigabyte) {
                return "" + decimalFormat.format(sizeF / megabyte) + " Mb"
            } else if (sizeF < terabyte) {
                return "" + decimalFormat.format(sizeF / gigabyte) + " Gb"
            }
            // Sizes of 1 TB (1024^4 bytes) or more return an empty string.
            return ""
        }
    }


}
