package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobParameters;
import android.app.job.JobService;

/**
 * Stand-in for datatransport's JobInfoSchedulerService (not served): a JobService whose job stays
 * running until jobFinished is called; b is a static state value the caller reads.
 */
public class JobInfoSchedulerService extends JobService {
    public static int b;

    @Override
    public boolean onStartJob(JobParameters params) {
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
