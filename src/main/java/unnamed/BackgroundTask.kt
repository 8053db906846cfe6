/*
 * Two suspend extensions: one appends text to one of a host's domain rules and saves it; the other
 * binds a download record to a scheduled job and starts the download, ending the job early when
 * the record is missing or the job was stopped.
 */
package unnamed

import android.app.job.JobParameters
import jp.prideto.berrybrowser.downloader.DownloadJobService
import jp.prideto.berrybrowser.R

suspend fun SortedListFragment.saveDomainRule(host: String, id: Int, text: String) {
    val domainRepository = sortViewModelLazy.value as DomainRuleProvider
    // A host with no stored rule gets a new entity, which the upsert below creates.
    val entity = domainRepository.queryRule(host) ?: DomainRuleEntity(host)
    when (id) {
        R.id.action_other -> entity.otherRule += text
        R.id.action_script -> entity.scriptRule += text
        R.id.action_popup -> entity.popupRule += text
        else -> entity.cookieRule += text
    }
    entity.updatedAt = System.currentTimeMillis()
    domainRepository.upsert(entity)
}

suspend fun DownloadJobService.downloadTask(id: Int, url: String, parameters: JobParameters) {
    val downloadEntity = cleanerLazy.value.getById(id)
    // Every path adds the job id to activeJobs and calls jobFinished with false, so the job is not
    // rescheduled.
    if (downloadEntity == null) {
        activeJobs.add(parameters.jobId)
        jobFinished(parameters, false)
        DialogUtils.showError(this, R.string.download_failed)
        return
    }
    if (stoppedJobs.contains(parameters.jobId)) {
        activeJobs.add(parameters.jobId)
        jobFinished(parameters, false)
        return
    }
    downloadEntity.url = url
    downloadEntity.jobId = parameters.jobId
    activeJobs.add(parameters.jobId)
    store.startDownload(downloadEntity, this, parameters)
    jobFinished(parameters, false)
}
