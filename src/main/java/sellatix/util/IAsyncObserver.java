package sellatix.util;

import sellatix.util.job.JobStatus;

/**
 * <code>IAsyncObserver</code> is used by asynchronous observables. Observers are notified of the
 * status of the observed job.
 */
public interface IAsyncObserver {
	/**
	 * caller identifies the notifier; status is the observed job's JobStatus.
	 */
	void asyncUpdate(Object caller, JobStatus status);
}
