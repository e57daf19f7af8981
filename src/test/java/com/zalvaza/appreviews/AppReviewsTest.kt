/*
 * Calls requestReview under Robolectric with a bare activity and no Play Store, then checks that
 * some log entry under AppReviews.TAG starts with the failure prefix.
 */
package com.zalvaza.appreviews
import android.app.Activity
import com.unity3d.player.UnityPlayer
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
@RunWith(RobolectricTestRunner::class)
class AppReviewsTest {
    @Test
    fun requestReviewLogsFailureWithoutPlayStore() {
        UnityPlayer.currentActivity = Robolectric.buildActivity(Activity::class.java).setup().get()
        AppReviews.instance.requestReview()
        // Runs tasks posted to the main looper, so any queued callbacks have logged before the
        // assertion reads the log.
        ShadowLooper.idleMainLooper()
        assertTrue(ShadowLog.getLogsForTag(AppReviews.TAG).any { it.msg.startsWith("ReviewInfo request failed: ") })
    }
}
