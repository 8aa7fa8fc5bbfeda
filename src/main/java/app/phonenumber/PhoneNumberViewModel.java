package app.phonenumber;

import androidx.lifecycle.MutableLiveData;

import com.google.i18n.phonenumbers.PhoneNumberToCarrierMapper;
import com.google.i18n.phonenumbers.geocoding.PhoneNumberOfflineGeocoder;

import app.startup.ui.FragmentViewModel;

public final class PhoneNumberViewModel extends FragmentViewModel {
    public Object repository;
    /**
     * Starts without a value, so readers get null until something is posted.
     */
    public MutableLiveData<String> phoneNumber = new MutableLiveData<>();
    public Object api;
    /** Place and carrier lookups, made on the first query and kept for the next ones. */
    public PhoneNumberOfflineGeocoder mGeocoder;
    public PhoneNumberToCarrierMapper mCarrierMapper;
}
