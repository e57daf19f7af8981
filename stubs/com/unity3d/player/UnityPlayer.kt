// Stand-in for Unity's UnityPlayer: the engine is the host and is not rebuilt.
package com.unity3d.player
object UnityPlayer { lateinit var currentActivity: android.app.Activity }
