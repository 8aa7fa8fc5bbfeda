package com.dravivia.server.ctswifi.function.channel;

import androidx.lifecycle.MutableLiveData;

import app.startup.ui.BaseViewModel;

/**
 * State of the channel check; start() (FreChannelViewModel.kt) fills it. channelNumber and
 * channelState are the names the page reads for the channel and the finished flag.
 */
public final class FreChannelViewModel extends BaseViewModel {
    /** The least used channel among the scanned networks. */
    public final MutableLiveData<Integer> channelLiveData = new MutableLiveData<>();
    public final MutableLiveData<Integer> channelNumber = channelLiveData;
    /** True once the check has run its course. */
    public final MutableLiveData<Boolean> finishedLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> channelState = finishedLiveData;
    /** True when the scan results could not be read. */
    public final MutableLiveData<Boolean> errorLiveData = new MutableLiveData<>();
}
