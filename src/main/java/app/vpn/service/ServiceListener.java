package app.vpn.service;

import servicehelpers.ServiceLink;

/**
 * The service's timer listener role as MainFragment implements it.
 */
public interface ServiceListener extends ServiceLink {
}
