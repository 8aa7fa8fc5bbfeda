package app.base.lib.core.dialog

import androidx.fragment.app.FragmentActivity
import app.permission.LocationPermissionFragment

/** The location permission dialog attached to [activity], or a new one. */
fun obtainLocationPermissionFragment(activity: FragmentActivity): LocationPermissionFragment =
    LocationPermissionFragment.obtain(activity)
