/*
 * Shows the Play in-app review prompt over the current Unity activity. The singleton builds one
 * ReviewManager when first accessed. requestReview then runs two asynchronous steps: it fetches a
 * ReviewInfo, and only if that succeeds does it launch the review flow with it, logging each
 * outcome.
 */
package com.zalvaza.appreviews

import android.util.Log
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.unity3d.player.UnityPlayer

object AppReviews {

    val TAG = "AppReviews"
    val UNITY_GAME_OBJECT = "ZalvazaAppReviews"

    /**
     * Exposes the object as a static field so Java or Unity code can reach it.
     */
    @JvmStatic
    val instance: AppReviews = this

    private val reviewManager: ReviewManager

    init
    {
        Log.i(TAG, "init")

        // UnityPlayer.currentActivity must already be set when the object is first touched.
        reviewManager = ReviewManagerFactory.create(UnityPlayer.currentActivity)
    }

    fun requestReview() {
        Log.i(TAG, "requestReview")
        
        val requestTask = reviewManager.requestReviewFlow()
        requestTask.addOnCompleteListener { requestTaskResults ->
            
            if(requestTaskResults.isSuccessful) {
                Log.i(TAG, "ReviewInfo request completed, launching review flow")

                // We got the ReviewInfo object
                val reviewInfo = requestTaskResults.result

                val flow = reviewManager.launchReviewFlow(UnityPlayer.currentActivity, reviewInfo)
                flow.addOnCompleteListener { 
                    Log.i(TAG, "Review flow completed")
                }
                
            } else {
                // On failure nothing is launched, and the caller is not notified.
                Log.i(TAG, "ReviewInfo request failed: ${requestTaskResults.exception}")
            }
        }
    }
}
