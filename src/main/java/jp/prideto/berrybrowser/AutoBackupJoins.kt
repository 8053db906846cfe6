// Thin joins: the names AutoBackupWorker looks its two dependencies up under.
package jp.prideto.berrybrowser

/** The auto-backup settings (destination, last success and job times): AppPrefs holds them. */
typealias BackupConfig = unnamed.AppPrefs

/** The class that schedules the daily auto backup (SuspendActionTask kind 7) and runs one now. */
typealias BackupScheduler = jp.prideto.berrybrowser.settings.util.BackupManager
