package app.phonenumber;

import androidx.lifecycle.MutableLiveData;

import app.startup.ui.FragmentViewModel;

public final class PhoneNumberViewModel extends FragmentViewModel {
    public Object repository;
    /**
     * Starts without a value, so readers get null until something is posted.
     */
    public MutableLiveData<String> phoneNumber = new MutableLiveData<>();
    public Object api;
}
