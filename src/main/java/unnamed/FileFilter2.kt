/*
 * Picks the GeoIP files a previous version left in the files directory (any "tor-geoip" name, the
 * temp file included) so that TorManager can delete them before installing the current one.
 */
package unnamed

import java.io.File
import java.io.FileFilter

class FileFilter2 : FileFilter {
    override fun accept(file: File): Boolean = file.name.startsWith("tor-geoip")
}
