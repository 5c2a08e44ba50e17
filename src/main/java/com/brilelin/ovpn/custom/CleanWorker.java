package com.brilelin.ovpn.custom;

import android.content.Context;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.io.File;
import kotlin.io.FilesKt;

import y8.d_2;

/**
 * Passes the internal cache directory, then each external cache directory, to FilesKt.deleteRecursively. Any
 * exception ends the loop early, is logged and yields Failure. Success carries Data.EMPTY.
 */
public final class CleanWorker extends Worker {
    public final Context context;

    public CleanWorker(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);

        this.context = context;
    }

    @Override
    public final ListenableWorker.Result doWork() {
        Context context = this.context;
        ListenableWorker.Result result;
        try {
            File cacheDir = context.getCacheDir();
            FilesKt.deleteRecursively(cacheDir);
            File[] externalCacheDirs = context.getExternalCacheDirs();
            for (File file : externalCacheDirs) {
                FilesKt.deleteRecursively(file);
            }
            result = new ListenableWorker.Result.Success(Data.EMPTY);
        } catch (Exception e) {
            d_2.a.l(e);
            result = new ListenableWorker.Result.Failure();
        }
        return result;
    }
}
