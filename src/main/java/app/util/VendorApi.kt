package app.util

import androidx.window.extensions.WindowExtensionsProvider

object VendorApi {

    init {
        VendorApi::class.simpleName
    }

    /**
     * Returns 0 when window extensions are absent or unsupported, so level comparisons treat the
     * device as having no vendor support.
     */
    fun getApiLevel(): Int {
        return try {
            // Attempt to load the WindowExtensions vendor API version. Throws when unsupported.
            WindowExtensionsProvider.getWindowExtensions().vendorApiLevel
        } catch (e: NoClassDefFoundError) {
            0 // Vendor API is unavailable.
        } catch (e: UnsupportedOperationException) {
            0 // API is unsupported in this environment.
        }
    }
}
