package app.permission

import androidx.fragment.app.FragmentActivity

/** The location permission dialog attached to [activity], or a new one. */
fun obtainLocationPermissionFragment(activity: FragmentActivity): LocationPermissionFragment =
    LocationPermissionFragment.obtain(activity)
