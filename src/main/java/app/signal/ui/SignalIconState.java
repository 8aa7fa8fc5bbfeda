/*
 * Holds observable state for a fragment view model in three Drawable slots and four Long slots.
 * Each slot starts with no value until something sets it.
 */
package app.signal.ui;

import android.graphics.drawable.Drawable;

import androidx.lifecycle.MutableLiveData;

import app.startup.ui.FragmentViewModel;

public final class SignalIconState extends FragmentViewModel {
    public final MutableLiveData<Drawable> iconOne = new MutableLiveData<>();
    public final MutableLiveData<Drawable> iconTwo = new MutableLiveData<>();
    public final MutableLiveData<Drawable> iconThree = new MutableLiveData<>();
    public final MutableLiveData<Long> timeOne = new MutableLiveData<>();
    public final MutableLiveData<Long> timeTwo = new MutableLiveData<>();
    public final MutableLiveData<Long> timeThree = new MutableLiveData<>();
    public final MutableLiveData<Long> timeFour = new MutableLiveData<>();
}
