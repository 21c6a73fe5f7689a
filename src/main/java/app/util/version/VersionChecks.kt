/*
 * Answers whether the device runs at least Android S or Tiramisu. Preview builds that report an
 * older SDK level but a newer codename also count.
 */
package app.util.version

import android.os.Build
import android.os.ext.SdkExtensions
import java.util.Locale

object VersionChecks {

    /**
     * A release build with codename REL never counts. Otherwise codenames are compared as
     * uppercase strings, so for required Tiramisu the codename TIRAMISU or UPSIDEDOWNCAKE passes
     * while S fails.
     */
    fun isCodenameAtLeast(required: String, codename: String): Boolean {
        if ("REL" == codename) return false
        val requiredNormalized = required.uppercase(Locale.ROOT)
        val codenameNormalized = codename.uppercase(Locale.ROOT)

        return codenameNormalized >= requiredNormalized
    }

    @JvmField
    val extensionLevel: Int = 0

    init {
        // The extension versions are queried, but their values are not kept
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R)
            SdkExtensions.getExtensionVersion(Build.VERSION_CODES.S)
            SdkExtensions.getExtensionVersion(Build.VERSION_CODES.TIRAMISU)
            SdkExtensions.getExtensionVersion(1000000)
        }
    }

    /**
     * The codename test only applies from R upward, so an S preview built on an R SDK level still
     * counts as S.
     */
    fun isAtLeastS() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ||
            (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && isCodenameAtLeast("S", Build.VERSION.CODENAME))

    fun isAtLeastTiramisu() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ||
            (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2 &&
                    isCodenameAtLeast("Tiramisu", Build.VERSION.CODENAME))
}
