/*
 * What the backup import (UpdateCoroutine kind 4) runs against: the backup service of the signed-in
 * session.
 */
package unnamed

class BackupViewModel(@JvmField val backupService: BackupService)
