package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobParameters;
import android.app.job.JobService;

/**
 * Stand-in for datatransport's JobInfoSchedulerService (not served): a JobService whose job stays
 * running until jobFinished is called.
 */
public class JobInfoSchedulerService extends JobService {
    /**
     * Starts no upload, unlike the library's service.
     */
    @Override
    public boolean onStartJob(JobParameters params) {
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
