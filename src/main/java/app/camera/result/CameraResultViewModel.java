/*
 * Empty view model for the camera result screen; all of its behaviour comes from
 * FragmentViewModel.
 */
package app.camera.result;

import app.startup.ui.FragmentViewModel;

public final class CameraResultViewModel extends FragmentViewModel {
}
