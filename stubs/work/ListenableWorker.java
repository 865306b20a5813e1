// Stand-in for WorkManager's ListenableWorker: holds what its runtime gives it.
package work;

import android.content.Context;

import androidx.work.Data;
import androidx.work.WorkerFactory;
import androidx.work.impl.utils.futures.SettableFuture;

import java.util.UUID;
import java.util.concurrent.Executor;

public abstract class ListenableWorker {
    public Context context;
    public Data inputData = new Data();
    public WorkerFactory workerFactory = new WorkerFactory();
    public UUID id = UUID.randomUUID();
    /**
     * Both run each task inline on the calling thread, unlike WorkManager's executors, which use
     * background threads.
     */
    public Executor taskExecutor = Runnable::run, backgroundExecutor = Runnable::run;

    public abstract SettableFuture startWork();

    public Context getApplicationContext() {
        return context;
    }

    public Data getInputData() {
        return inputData;
    }

    public WorkerFactory getWorkerFactory() {
        return workerFactory;
    }

    public UUID getId() {
        return id;
    }

    public Executor getTaskExecutor() {
        return taskExecutor;
    }

    public Executor getBackgroundExecutor() {
        return backgroundExecutor;
    }
}
