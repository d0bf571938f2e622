package nl.obvomex.weer.widget

import android.content.Context
import android.os.Build
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import java.util.concurrent.TimeUnit

class WeatherWidgetWorker(val context: Context, workerParameters: WorkerParameters) :
    CoroutineWorker(context, workerParameters) {

    companion object {
        const val TAG = "weatherWidgetWorker"
        const val WIDGET_ID_KEY = "widget_id_key"
        /**
         * Fifteen minutes is the shortest repeat interval WorkManager allows for periodic work.
         */
        const val WIDGET_REPEAT_INTERVAL_MINUTES = 15L

        fun buildData(id: Int): Data = workDataOf(WIDGET_ID_KEY to id)
    }

    override suspend fun doWork(): Result {
        // 0 stands for a missing widget id, so such runs fail without touching any widget.
        val widgetId = inputData.getInt(WIDGET_ID_KEY, 0)
        if (widgetId != 0) { // 0 is the default when no widget id was passed
            triggerWidgetUpdate(context, widgetId)
            return Result.success()
        } else {
            return Result.failure()
        }
    }

}

fun scheduleUpdateWorker(context: Context, widgetId: Int) {
    // Below API 26 nothing is scheduled, and widgets refresh only by other means.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val workRequest = PeriodicWorkRequestBuilder<WeatherWidgetWorker>(
            WeatherWidgetWorker.WIDGET_REPEAT_INTERVAL_MINUTES,
            TimeUnit.MINUTES
        )
            .setInputData(WeatherWidgetWorker.buildData(widgetId))
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .build()
        // Each widget gets its own work name built from TAG and its widgetId. With KEEP, a request
        // made while that widget's work exists is dropped, so its schedule is not restarted.
        WorkManager.getInstance(context).enqueueUniquePeriodicWork("${WeatherWidgetWorker.TAG}_$widgetId", ExistingPeriodicWorkPolicy.KEEP, workRequest)
    }
}
