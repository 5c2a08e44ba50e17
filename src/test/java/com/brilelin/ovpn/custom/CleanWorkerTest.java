/*
 * Puts one file in a subfolder of the internal cache and one in the first external cache folder,
 * then runs CleanWorker once through WorkManager. The test polls until the work finishes, then
 * expects SUCCEEDED and both files gone.
 */
package com.brilelin.ovpn.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.Configuration;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A plain Application replaces the app's own, so nothing initialises WorkManager before this test
 * does it itself.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CleanWorkerTest {
    @Test
    public void emptiesTheCacheFolders() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        File internal = new File(context.getCacheDir(), "images/a.bin");
        File external = new File(context.getExternalCacheDirs()[0], "b.bin");
        // Creates the images subfolder, so the check also covers files nested below the cache
        // root.
        assertTrue(internal.getParentFile().mkdirs());
        assertTrue(internal.createNewFile());
        assertTrue(external.createNewFile());

        // Runnable::run makes WorkManager's background executor run tasks on the calling thread.
        WorkManager.initialize(context, new Configuration.Builder().setExecutor(Runnable::run).build());
        OneTimeWorkRequest request = OneTimeWorkRequest.from(CleanWorker.class);
        WorkManager.getInstance(context).enqueue(request);

        WorkInfo info = null;
        // At most 100 rounds of 50 ms, about 5 s, with the main looper drained each round.
        for (int i = 0; i < 100 && (info == null || !info.getState().isFinished()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            info = WorkManager.getInstance(context).getWorkInfoById(request.getId()).get();
        }
        assertEquals(WorkInfo.State.SUCCEEDED, info.getState());
        // Both the nested internal file and the external file must have been removed.
        assertFalse(internal.exists());
        assertFalse(external.exists());
    }
}
