/*
 * Runs once ad initialization reports its status. It logs how many adapters reported, builds a
 * RequestConfig from ConsentManager.testDeviceIds and swaps it into the AdsRegistry singleton
 * while holding the registry's lock.
 */
package app.consent;

import ads.RequestConfig;
import client.AdsRegistry;
import client.AdsService;
import initialization.InitStatus;
import logging.AppLog;
import secure.Strings;

import java.util.ArrayList;
import java.util.List;

public final class TestDeviceConfigurator {
    public static void configureTestDevices(InitStatus status) {
        Strings.decode(5911999757838936666L);
        AppLog.tree.debug(Strings.decode(5911999590335212122L) + status.getAdapterStatuses().size());
        List deviceIds = new ArrayList();
        List list = ConsentManager.testDeviceIds;
        deviceIds.clear();
        // A null test-device list yields a configuration with no device IDs instead of failing.
        if (list != null) {
            deviceIds.addAll(list);
        }
        RequestConfig config = new RequestConfig(deviceIds);
        Strings.decode(5911999603220114010L);
        AdsRegistry registry = AdsRegistry.getInstance();
        registry.getClass();
        // swap in the new request configuration under the registry's lock
        synchronized (registry.lock) {
            // The old configuration is read inside the same lock so that the read and the
            // replacement cannot interleave with another writer.
            RequestConfig previous = (RequestConfig) registry.requestConfig;
            registry.requestConfig = config;
            AdsService service = (AdsService) registry.service;
            if (service != null) {
                previous.getClass();
            }
        }
    }
}
